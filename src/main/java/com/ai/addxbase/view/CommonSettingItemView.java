/*
 * Builds one row of a settings screen: a horizontal LinearLayout that reads its styled attributes,
 * inflates the layout from getLayoutId() into itself, binds the child views in initViews, then
 * applies text, colors, sizes, icons and arrow visibility. Setters afterwards change the row
 * piecemeal. itemEnable decides whether the caller's listener from setOnClickListener or the
 * separate disabledClickListener is installed on the row. settingMode and loadingEnable decide how
 * setLoadingState trades the switch and description for the progress bar. The value last passed to
 * setChecked is kept so reset can restore it.
 */
package com.ai.addxbase.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.StringUtils;
import com.belvovia.common.utils.DrawableTintUtils;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.R;
import com.ai.addxbase.util.AppFuntionHelper;

import java.util.Locale;

import unnamed.ClickActionListener;

/**
 * AppSetting 界面的item 封装.
 */
public class CommonSettingItemView extends LinearLayout {

    /**
     * Passed as defStyle by the two-argument constructor, so no default style attribute is looked
     * up.
     */
    public static final int DEFAULT_FLAG = 0;

    public TextView descText;

    public TextView contentText;

    public TextView bottomDescText;

    public ImageView arrowIcon;

    ImageView titleIcon;

    FrameLayout flContainer;
    private SwitchCompat switchItem;
    /**
     * Mutated copy of the iconSrc drawable, so tinting it leaves other users of the same resource
     * untouched; null hides the title icon.
     */
    private final Drawable iconDrawable;
    /**
     * Zero means no tint is applied at construction.
     */
    private final int iconTint;
    /**
     * Last value given to setChecked; user taps and toggle do not update it, which is what lets
     * reset undo them.
     */
    private boolean checkedState;
    View clickView;
    ImageView redPointer;

    /**
     * The caller's own listener, kept apart from the one actually installed so that enabling the
     * item can install it again.
     */
    private OnClickListener clickListener;
    private ProgressBar loadingBar;
    /**
     * Only 1 means loading; any other value shows the normal content.
     */
    private int loadingState = 0;
    private boolean itemEnable = true;
    private final int descColor;
    private int arrowTint;

    private int contentTextColor;
    private boolean loadingEnable;
    /**
     * With 1 the switch stays in the row and the arrow is hidden; with any other value
     * setLoadingState always leaves the switch GONE.
     */
    private int settingMode;


    public CommonSettingItemView(Context context) {
        this(context, null);
    }

    /**
     * Sets the switch back to checkedState, firing the switch's OnCheckedChangeListener if the
     * displayed value differs.
     */
    public void reset(){
        setSwitchCheck(checkedState);
    }

    public TextView getBottomDescTextView(){
        return bottomDescText;
    }

    public String getDescText(){
        return descText.getText().toString();
    }
    public boolean getItemEnable(){
        return itemEnable;
    }
    @LayoutRes
    protected int getLayoutId() {
        return R.layout.item_common_setting;
    }

    public int getLoadingState() {
        return loadingState;
    }

    /**
     * Reveals the container as a side effect, so callers that only fetch it to add children need
     * not show it themselves.
     */
    public FrameLayout getMll_container(){
        if (flContainer.getVisibility() == GONE){
            flContainer.setVisibility(VISIBLE);
        }
        return flContainer;
    }
    public SwitchCompat getSwitch() {
        return switchItem;
    }

    public SwitchCompat getSwitchItem() {
        return switchItem;
    }

    public ImageView getTitleIcon(){
        return titleIcon;
    }

    public boolean isChecked() {
        return switchItem.isChecked();
    }

    public boolean isLoadingEnable() {
        return loadingEnable;
    }

    public boolean isSwitchCheck() {
        return isChecked();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // After this, setItemEnable(true) installs no click listener until setOnClickListener is
        // called again.
        clickListener =null;
        super.onDetachedFromWindow();
    }

    public void setArrowColor(@ColorInt int color) {
        this.arrowTint =color;
        // Sets both the image and the background tint, so an arrow drawn by either one is
        // recolored.
        arrowIcon.setImageTintList(ColorStateList.valueOf(arrowTint));
        arrowIcon.setBackgroundTintList(ColorStateList.valueOf(arrowTint));
    }

    public void setArrowVisible(int i) {
        arrowIcon.setVisibility(i);
    }

    public void setBottomDescText(String text){
        if (bottomDescText != null){
            // Null or empty text hides the view instead of leaving a blank line.
            if (TextUtils.isEmpty(text)){
                bottomDescText.setVisibility(GONE);
            }else {
                bottomDescText.setText(text);
                bottomDescText.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Only registers the listener, exactly like setOnCheckedChangeListener; it changes no checked
     * state.
     */
    public void setCheckNoEvent(CompoundButton.OnCheckedChangeListener listener) {
        switchItem.setOnCheckedChangeListener(listener);
    }

    /**
     * Records the value for reset before applying it; the switch's listener fires if the value
     * changes.
     */
    public void setChecked(boolean checked) {
        this.checkedState = checked;
        switchItem.setChecked(checked);
    }
    public void setContentText(String text) {
        // Words are passed through StringUtils.upperAllWords; the SpannableString overload shows
        // its text unchanged.
        contentText.setText(StringUtils.upperAllWords(text));
    }

    public void setContentTextAppearance(@StyleRes int id){
        if(contentText != null) {
            TextViewCompat.setTextAppearance(contentText, id);
        }
    }
    public void setContentTextColor(@ColorInt int color) {
        this.contentTextColor = color;
        this.contentText.setTextColor(contentTextColor);
    }
    public void setDescContent(@StringRes int resId, @ColorRes int color) {
        // The color here is a resource id resolved on the spot, unlike setContentTextColor, which
        // takes a color int.
        descText.setTextColor(getResources().getColor(color));
        descText.setText(resId);
    }
    public void setDescText(String text) {
        descText.setText(text);
    }

    public void setIconTint(int color){
        // Tints the mutated drawable in place, so the title icon updates without being set again;
        // does nothing when no icon was given.
        if (iconDrawable!=null)DrawableCompat.setTint(iconDrawable,color);
    }
    public void setItemColorGray(boolean isGray) {
        // Dims only the two texts, leaving the icons, the switch and click handling as they are.
        if (isGray){
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
        }else {
            contentText.setAlpha(1f);
            descText.setAlpha(1f);
        }
    }
    public void setItemEnable(boolean enable) {
        // Passes null as the disabled-state listener, so while disabled the row has no click
        // listener installed.
        setItemEnable(enable,null);
    }

    public void setLoadingEnable(boolean loadEnable) {
        this.loadingEnable = loadEnable;
    }

    /**
     * Example: settingMode 1, loadingEnable true, state 1 shows the bar and makes the switch and
     * description INVISIBLE, so they keep their space and the row does not shift; state 0 then
     * restores them. With loadingEnable false the state is stored but the bar stays hidden.
     */
    public void setLoadingState(int state) {
        this.loadingState = state;
        if (settingMode==1){
            if (loadingEnable && state==1){
                loadingBar.setVisibility(VISIBLE);
                switchItem.setVisibility(INVISIBLE);
                descText.setVisibility(INVISIBLE);
            }else {
                switchItem.setVisibility(VISIBLE);
                descText.setVisibility(VISIBLE);
                loadingBar.setVisibility(GONE);
            }
        }else {
            // Outside mode 1 the switch is GONE in both branches, so only the description and the
            // bar trade places.
            if (loadingEnable && state==1){
                loadingBar.setVisibility(VISIBLE);
                switchItem.setVisibility(GONE);
                descText.setVisibility(INVISIBLE);
            }else {
                switchItem.setVisibility(GONE);
                descText.setVisibility(VISIBLE);
                loadingBar.setVisibility(GONE);
            }
        }

    }


    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchItem.setOnCheckedChangeListener(listener);
    }

    /**
     * Stores any listener except disabledClickListener itself, so passing that one back cannot
     * overwrite the saved user listener; null clears it.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        //记录用户点击事件原有的监听器
        if (l == null || l!=this.disabledClickListener)this.clickListener = l;
        //如果 item的使能是开启的，那么就正常使用用户点击监听器
        if (itemEnable){
            super.setOnClickListener(this.clickListener);
        }else {
            //否则，使用自己写的监听器
            super.setOnClickListener(this.disabledClickListener);
        }
    }

    public void setRedPointVisible(int i) {
        redPointer.setVisibility(i);
    }

    public void setSwitchCheck(boolean check) {
        setChecked(check);
    }

    /**
     * Unlike setItemEnable, this also dims the arrow and disables the switch, but leaves the row's
     * click listener untouched.
     */
    public void setSwitchEnable(boolean enable) {
        if (enable){
            switchItem.setEnabled(true);
            contentText.setAlpha(1);
            descText.setAlpha(1);
            titleIcon.setAlpha(1);
            arrowIcon.setAlpha(1);
        }else {
            titleIcon.setAlpha(0.3f);
            arrowIcon.setAlpha(0.3f);
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
            switchItem.setEnabled(false);
        }
    }

    public void setSwitchItemVisibility(int i) {
        switchItem.setVisibility(i);
    }

    public void toggle(){
        switchItem.toggle();
    }

    /**
     * Must run after inflation because every lookup reads the inflated children; a layout returned
     * by an overriding getLayoutId needs the same ids.
     */
    protected void initViews() {
        clickView=findViewById(R.id.v_clickview);
        titleIcon  = findViewById(R.id.title_icon);
        flContainer = findViewById(R.id.fl_container);
        contentText =  findViewById(R.id.content_text);
        // Caps the title at the screen width.
        contentText.setMaxWidth(DensityUtils.getScreenWidth(getContext()));
        Locale locale = Locale.getDefault();
        int direction = TextUtils.getLayoutDirectionFromLocale(locale);
        // For right-to-left locales the title aligns to the view's start side.
        if (direction == View.LAYOUT_DIRECTION_RTL){
            contentText.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }
        redPointer  = findViewById(R.id.red_pointer);
        arrowIcon  = findViewById(R.id.iv_arrow);
        descText  = findViewById(R.id.setting_desc);
        bottomDescText = findViewById(R.id.bottom_desc_text);
        switchItem  = findViewById(R.id.switch_item);

        loadingBar  = findViewById(R.id.pb_loading);
        // Recolors the spinner with theme_color.
        loadingBar.setIndeterminateDrawable(DrawableTintUtils.tintDrawable(loadingBar.getIndeterminateDrawable(), getResources().getColor(R.color.theme_color)));
        // arrowTint is read from attributes before this runs, so the arrow gets its color here; -1
        // skips it.
        if (arrowTint!=-1)setArrowColor(arrowTint);
        // Shown here, but hidden again when the constructor calls setLoadingState with the initial
        // state 0.
        loadingBar.setVisibility(VISIBLE);
    }

    /**
     * Field initializers run right after super(...) in the constructor, so this default exists
     * before any setter runs; setItemEnable replaces it.
     */
    private View.OnClickListener disabledClickListener=new ClickActionListener(this, 20);

    public CommonSettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_FLAG);
    }

    public CommonSettingItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read into locals and fields first, and the TypedArray is recycled before
        // any child view exists.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSettingItemView);
        //标题的icon
        Drawable rawIconDrawable = ta.getDrawable(R.styleable.CommonSettingItemView_iconSrc);
        iconDrawable = rawIconDrawable != null ? rawIconDrawable.mutate() : null;
        Drawable arrowDrawable = ta.getDrawable(R.styleable.CommonSettingItemView_arrowSrc);
        // When AppFuntionHelper.isKIWIBIT() is true the fallback colors come from GlobalSwap theme
        // colors, otherwise from fixed defaults; an explicit attribute wins in both cases.
        if(AppFuntionHelper.isKIWIBIT()){
            iconTint = ta.getColor(R.styleable.CommonSettingItemView_iconTint,GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        }else {
            iconTint = ta.getColor(R.styleable.CommonSettingItemView_iconTint,0);
        }
        String contentText = ta.getString(R.styleable.CommonSettingItemView_contextText);
        if(AppFuntionHelper.isKIWIBIT()){
            contentTextColor = ta.getColor(R.styleable.CommonSettingItemView_contentTextColor, GlobalSwap.INSTANCE.colorInt(R.color.onSurface));
        }else {
            contentTextColor = ta.getColor(R.styleable.CommonSettingItemView_contentTextColor,0xFF2F3742);
        }
        String descText = ta.getString(R.styleable.CommonSettingItemView_descText);
        if(AppFuntionHelper.isKIWIBIT()){
            descColor = ta.getColor(R.styleable.CommonSettingItemView_descColor,GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        }else {
            descColor  = ta.getColor(R.styleable.CommonSettingItemView_descColor, GlobalSwap.INSTANCE.colorInt(com.base.resmodule.R.color.color_999A9B));
        }
        // -1 marks an unset size; only positive sizes are applied later, in pixels as getDimension
        // returns them.
        float descTextSize = ta.getDimension(R.styleable.CommonSettingItemView_descTextSize, -1);
        float contentTextSize = ta.getDimension(R.styleable.CommonSettingItemView_contentTextSize,-1);
        boolean showArrow = ta.getBoolean(R.styleable.CommonSettingItemView_showArrow, true);
        settingMode =  ta.getInt(R.styleable.CommonSettingItemView_settingMode, 0);
        loadingEnable = ta.getBoolean(R.styleable.CommonSettingItemView_loadingEnable, false);
        if(AppFuntionHelper.isKIWIBIT()){
            arrowTint = ta.getColor(R.styleable.CommonSettingItemView_arrowTint,GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        }else {
            arrowTint =ta.getColor(R.styleable.CommonSettingItemView_arrowTint,GlobalSwap.INSTANCE.colorInt(R.color.color_3D3E3F));
        }

        ta.recycle();
        setGravity( Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        // Gives a full-width, wrap-height default for when the view is created in code and added
        // without params.
        if (getLayoutParams() == null) {
            setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Children are inflated into this view itself, so initViews can find them.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        initViews();
        setLoadingState(loadingState);
        // Mode 1 always hides the arrow, whatever showArrow says.
        if (settingMode==1){
            showArrow = false;
        }
        arrowIcon.setVisibility(showArrow?VISIBLE:GONE);
        setContentText(contentText);
        // The locals contentText and descText shadow the fields, so the views are reached through
        // this.
        this.contentText.setTextColor(contentTextColor);
        if (contentTextSize>0)this.contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentTextSize);

        this.descText.setTextColor(descColor);
        if (descTextSize>0)this.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX,descTextSize);
        this.descText.setText(descText);
        if (iconDrawable == null) {
            this.titleIcon.setVisibility(View.GONE);
        } else {
            // A zero tint keeps the drawable's own colors.
            if (iconTint!=0)DrawableCompat.setTint(iconDrawable,iconTint);
            this.titleIcon.setImageDrawable(iconDrawable);
        }
        if (arrowDrawable != null) {
            this.arrowIcon.setImageDrawable(arrowDrawable);
        }
        // The red dot starts hidden; setRedPointVisible shows it.
        redPointer.setVisibility(GONE);
    }

    public void setContentText(SpannableString text) {
        contentText.setText(text);
    }

    public void setDescContent(String content, @ColorRes int color) {
        descText.setTextColor(getResources().getColor(color));
        descText.setText(content);
    }

    public void setDescText(@StringRes int resId) {
        descText.setText(resId);
    }

    /**
     * Unlike the String overload, this always shows the view, even for an empty string resource.
     */
    public void setBottomDescText(@StringRes int resId) {
        if (this.bottomDescText != null) {
            this.bottomDescText.setText(resId);
            this.bottomDescText.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the disabled-state listener with the one passed, possibly null, then installs
     * either the caller's saved listener or that one. The arrow is not dimmed here, unlike in
     * setSwitchEnable.
     */
    public void setItemEnable(boolean enable,OnClickListener clickListener1) {
        this.disabledClickListener = clickListener1;
        this.itemEnable = enable;
        if(itemEnable){
            super.setOnClickListener(this.clickListener);
            contentText.setAlpha(1);
            descText.setAlpha(1);
            titleIcon.setAlpha(1);
        }else {

            super.setOnClickListener(this.disabledClickListener);
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
            titleIcon.setAlpha(0.3f);
        }
    }
}
