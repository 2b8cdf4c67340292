/*
 * A settings row that inflates a shared layout with an icon, content text, sub-content text,
 * description, arrow, switch, progress bar, red dot and an extra container. It is configured from
 * XML attributes in the three-argument constructor, which both shorter constructors chain to.
 * settingMode chooses between a switch row (1) and a description-and-arrow row. setLoadingState
 * can swap either for a spinner when loading is enabled. Click handling is split:
 * setOnClickListener caches the caller's listener, and setItemEnable decides whether that listener
 * or a separate disabled listener is installed, dimming the row to 0.3 alpha when disabled. The
 * cached checked value and cached checked listener let reset and the silent setters restore the
 * switch without firing events.
 */
package com.ai.a4xstandarddesign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.belvovia.common.utils.DrawableTintUtils;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.R;
import com.ai.addxbase.util.AppFuntionHelper;

import unnamed.ClickActionListener;

/**
 * 通用设置项
 */
public class SettingItemView extends LinearLayout {


    public static final int DEFAULT_VALUE = 0;

    /**
     * Visible only while the item is disabled, and then also given the disabled click listener.
     * setItemEnable(true) makes it INVISIBLE again.
     */
    View clickView;

    ImageView titleIcon;

    FrameLayout containerLayout;

    TextView contentText;

    TextView subContentText;

    ImageView redPoint;

    /**
     * setting title 的箭头图标
     */
    public ImageView arrowIcon;

    /**
     * 设置的desc描述
     */
    public TextView descText;

    private SwitchCompat switchItem;

    private ProgressBar loadingBar;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Zero leaves the icon drawable untinted, so an explicit tint of 0 is ignored too.
     */
    private final int iconTint;

    private final int contentTextColor;
    private final int subContentTextColor;

    private final int descColor;

    /**
     * 1 shows the switch and always hides the arrow. Any other value shows descText, with the
     * arrow following sShowArrow.
     */
    private final int settingMode;
    /**
     * Used once in the constructor. The value -1 skips the tint, and because Color.WHITE is also
     * -1 as an int, the white default (or any explicit white) leaves the arrow untinted.
     */
    private int arrowTint;

    /**
     * 缓存原本存在的checked状态
     */
    private boolean checked;

    /**
     * 加载状态状态
     * 0 idle,默认状态
     * 1 请求中
     */
    private int loadingState = 0;

    /**
     * 开启加载状态 和 关闭加载状态
     */
    private boolean loadingEnable;

    public SettingItemView(Context context) {
        this(context, null);
    }

    /**
     * Null and empty text both give GONE, so the row collapses instead of keeping blank space.
     */
    private static void toggleVisibilityByText(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public String getDescText() {
        return descText.getText().toString();
    }

    public boolean getItemEnable() {
        return itemEnable;
    }

    public int getLoadingState() {
        return loadingState;
    }

    /**
     * A GONE container is made VISIBLE before it is returned, so callers can add children without
     * toggling visibility themselves.
     */
    public FrameLayout getMll_container() {
        if (containerLayout.getVisibility() == View.GONE) {
            containerLayout.setVisibility(View.VISIBLE);
        }
        return containerLayout;
    }

    /**
     * @return switch
     */
    @Deprecated
    public SwitchCompat getSwitchItem() {
        return switchItem;
    }

    public ImageView getTitleIcon() {
        return titleIcon;
    }

    /**
     * Reads the live switch, not the cached checked field, so the result also reflects toggle
     * calls.
     */
    public boolean isChecked() {
        return switchItem.isChecked();
    }

    public boolean isLoadingEnable() {
        return loadingEnable;
    }

    public boolean isSwitchCheck() {
        return isChecked();
    }

    /**
     * The cached click listener is kept, so setOnClickListener or setItemEnable can install it
     * again after the view is re-attached.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 恢复初始状态
     */
    public void reset() {
        // Returns to the last value passed to setChecked or setCheckedSilently, because toggle and
        // toggleSilently never update that cache. The checked listener fires if the state changes.
        setSwitchCheck(checked);
    }

    public void setArrowVisible(int visible) {
        arrowIcon.setVisibility(visible);
    }

    public void setCheckNoEvent(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        // Replaces only the switch's listener, not the cached one. The next setCheckedSilently or
        // toggleSilently puts back the listener from setOnCheckedChangeListener.
        switchItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * 设置选中状态
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The switch calls its listener only when the state actually changes.
        switchItem.setChecked(checked);
    }

    /**
     * 不触发事件，设置选中时用
     */
    public void setCheckedSilently(boolean checked) {
        // Detaching first stops the switch from calling back. Afterwards the cached listener is
        // restored, even if setCheckNoEvent had installed a different one.
        switchItem.setOnCheckedChangeListener(null);
        setChecked(checked);
        switchItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setContentText(String text) {
        contentText.setText(text);
        toggleVisibilityByText(contentText, text);
    }

    public void setContentText(SpannableString text) {
        contentText.setText(text);
        toggleVisibilityByText(contentText, text);
    }

    public void setDescContent(@StringRes int textId, @ColorRes int colorId) {
        // The colour is resolved from a resource id, not taken as a colour int.
        descText.setTextColor(getResources().getColor(colorId));
        descText.setText(textId);
    }

    public void setDescContent(String text, @ColorRes int colorId) {
        descText.setTextColor(getResources().getColor(colorId));
        descText.setText(text);
    }

    public void setDescText(String text) {
        descText.setText(text);
    }

    public void setDescText(@StringRes int textId) {
        descText.setText(textId);
    }

    /**
     * Only the content and desc texts are dimmed. The icon, arrow and click listeners are
     * unchanged, unlike setItemEnable.
     */
    public void setItemColorGray(boolean isGray) {
        if (isGray) {
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
        } else {
            contentText.setAlpha(1f);
            descText.setAlpha(1f);
        }
    }

    public void setItemEnable(boolean itemEnable) {
        setItemEnable(itemEnable, null);
    }

    /**
     * Passing null, as the one-argument form does, replaces the default ClickActionListener. A
     * disabled item then runs no click callback, either on itself or on clickView.
     */
    public void setItemEnable(boolean itemEnable, OnClickListener disabledClickListener) {
        this.disabledClickListener = disabledClickListener;
        this.itemEnable = itemEnable;
        if (itemEnable) {
            // Both branches go through the override. In the disabled branch the argument is the
            // same object as disabledClickListener, so the cached enabled listener is not
            // overwritten and comes back on re-enable.
            setOnClickListener(clickListener);
            contentText.setAlpha(1f);
            descText.setAlpha(1f);
            titleIcon.setAlpha(1f);
            clickView.setVisibility(View.INVISIBLE);
        } else {
            setOnClickListener(disabledClickListener);
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
            titleIcon.setAlpha(0.3f);
            clickView.setVisibility(View.VISIBLE);
            clickView.setOnClickListener(disabledClickListener);
        }
    }

    /**
     * Takes effect only at the next setLoadingState call; visibility is not refreshed here.
     */
    public void setLoadingEnable(boolean loadingEnable) {
        this.loadingEnable = loadingEnable;
    }

    /**
     * When loadingEnable is true and the state is 1, the spinner shows and the switch and desc
     * become INVISIBLE, so the row keeps its width. In every other case the spinner is GONE:
     * settingMode 1 then shows the switch, any other mode shows descText. Any state except 1
     * counts as idle.
     */
    public void setLoadingState(int state) {
        this.loadingState = state;
        if (loadingEnable && loadingState == 1) {
            loadingBar.setVisibility(View.VISIBLE);
            switchItem.setVisibility(View.INVISIBLE);
            descText.setVisibility(View.INVISIBLE);
        } else {
            if (settingMode == 1) {
                switchItem.setVisibility(View.VISIBLE);
                descText.setVisibility(View.INVISIBLE);
            } else {
                switchItem.setVisibility(View.INVISIBLE);
                descText.setVisibility(View.VISIBLE);
            }
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Cached so the silent setters can detach and reattach it.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        switchItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    private OnClickListener clickListener;

    private boolean itemEnable = true;

    /**
     * Installed while disabled, until setItemEnable replaces it (null included).
     */
    private OnClickListener disabledClickListener = new ClickActionListener(this, 16);

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // A listener identical to the disabled one is never cached as the enabled listener. Two
        // nulls also match, which keeps the cache through setItemEnable(false) with no listener.
        if (l != disabledClickListener) {
            this.clickListener = l;
        }

        // The installed listener depends on itemEnable at call time. A listener set while disabled
        // is stored but only installed by a later setItemEnable(true).
        if (itemEnable) {
            super.setOnClickListener(this.clickListener);
        } else {
            super.setOnClickListener(disabledClickListener);
        }
    }

    public void setRedPointVisible(int visible) {
        redPoint.setVisibility(visible);
    }

    public void setSubContentText(SpannableString text) {
        subContentText.setText(text);
        toggleVisibilityByText(subContentText, text);
    }

    public void setSubContentText(String text) {
        subContentText.setText(text);
        toggleVisibilityByText(subContentText, text);
    }

    public void setSwitchCheck(boolean checked) {
        setChecked(checked);
    }

    public void setSwitchEnable(boolean switchEnable) {
        // Changes only the switch's enabled state and the alpha of the texts, icon and arrow.
        // Click listeners and clickView are left alone.
        if (switchEnable) {
            switchItem.setEnabled(true);
            contentText.setAlpha(1);
            descText.setAlpha(1);
            titleIcon.setAlpha(1);
            arrowIcon.setAlpha(1);
        } else {
            titleIcon.setAlpha(0.3f);
            arrowIcon.setAlpha(0.3f);
            contentText.setAlpha(0.3f);
            descText.setAlpha(0.3f);
            switchItem.setEnabled(false);
        }
    }

    public void setSwitchItemVisibility(int visibility) {
        switchItem.setVisibility(visibility);
    }

    public void toggle() {
        switchItem.toggle();
    }

    /**
     * 不触发事件toggle
     */
    public void toggleSilently() {
        // The flip is not written to the checked cache, so reset undoes it.
        switchItem.setOnCheckedChangeListener(null);
        switchItem.toggle();
        switchItem.setOnCheckedChangeListener(checkedChangeListener);
    }

    public SettingItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All attributes are read before the recycle call below; the typed array must not be used
        // after it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        Drawable iconDrawable = typedArray.getDrawable(R.styleable.SettingItemView_sIconSrc);

        // 判断是kiwibit并设置默认颜色
        if (AppFuntionHelper.isKIWIBIT()) {
            // When the AppFuntionHelper check passes, default colours come from colour resources
            // via GlobalSwap. Otherwise they are fixed ARGB constants, 0 or white.
            iconTint = typedArray.getColor(R.styleable.SettingItemView_sIconTint, GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        } else {
            iconTint = typedArray.getColor(R.styleable.SettingItemView_sIconTint, 0);
        }

        String contentTextString = typedArray.getString(R.styleable.SettingItemView_sContextText);
        if (AppFuntionHelper.isKIWIBIT()) {
            contentTextColor = typedArray.getColor(R.styleable.SettingItemView_sContextTextColor, GlobalSwap.INSTANCE.colorInt(R.color.onSurface));
        } else {
            contentTextColor = typedArray.getColor(R.styleable.SettingItemView_sContextTextColor, 0xFF181D19);
        }
        // A default of -1 marks an unset size. Only positive values are applied below, as pixels.
        float contentTextSize = typedArray.getDimension(R.styleable.SettingItemView_sContextSize, -1);

        String subContentTextString = typedArray.getString(R.styleable.SettingItemView_sSubContextText);
        if (AppFuntionHelper.isKIWIBIT()) {
            subContentTextColor = typedArray.getColor(R.styleable.SettingItemView_sSubContextTextColor, GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        } else {
            subContentTextColor = typedArray.getColor(R.styleable.SettingItemView_sSubContextTextColor, 0xFF181D19);
        }
        float subContentTextSize = typedArray.getDimension(R.styleable.SettingItemView_sSubContextTextSize, -1);

        String descTextString = typedArray.getString(R.styleable.SettingItemView_sDescText);
        // 判断是kiwibit并设置默认颜色
        if (AppFuntionHelper.isKIWIBIT()) {
            descColor = typedArray.getColor(R.styleable.SettingItemView_sDescColor, GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        } else {
            descColor = typedArray.getColor(R.styleable.SettingItemView_sDescColor, 0xFF181D19);
        }
        float descTextSize = typedArray.getDimension(R.styleable.SettingItemView_sDescTextSize, -1);

        boolean showArrow = typedArray.getBoolean(R.styleable.SettingItemView_sShowArrow, true);

        settingMode = typedArray.getInt(R.styleable.SettingItemView_sSettingMode, 0);

        loadingEnable = typedArray.getBoolean(R.styleable.SettingItemView_sLoadingEnable, false);

        // 判断是kiwibit并设置默认颜色
        if (AppFuntionHelper.isKIWIBIT()) {
            arrowTint = typedArray.getColor(R.styleable.SettingItemView_sArrowTint, GlobalSwap.INSTANCE.colorInt(R.color.outLine));
        } else {
            arrowTint = typedArray.getColor(R.styleable.SettingItemView_sArrowTint, Color.WHITE);
        }

        typedArray.recycle();

        setGravity(Gravity.CENTER_VERTICAL);

        // Inflating into this makes the layout's views children of the row, so every findViewById
        // lookup must come after this call.
        LayoutInflater.from(getContext()).inflate(R.layout.a4x_standard_item_common_setting, this);

        clickView = findViewById(R.id.v_clickview);
        titleIcon = findViewById(R.id.title_icon);
        containerLayout = findViewById(R.id.fl_container);
        contentText = findViewById(R.id.content_text);
        subContentText = findViewById(R.id.sub_content_text);
        redPoint = findViewById(R.id.red_pointer);
        arrowIcon = findViewById(R.id.iv_arrow);
        descText = findViewById(R.id.setting_desc);
        switchItem = findViewById(R.id.switch_item);
        loadingBar = findViewById(R.id.pb_loading);

        // The spinner is tinted with theme_color whichever colour branch was taken above.
        loadingBar.setIndeterminateDrawable(DrawableTintUtils.tintDrawable(loadingBar.getIndeterminateDrawable(), getResources().getColor(R.color.theme_color)));

        // 设置默认的颜色
        if (arrowTint != -1) {
            arrowIcon.setImageTintList(ColorStateList.valueOf(arrowTint));
            arrowIcon.setBackgroundTintList(ColorStateList.valueOf(arrowTint));
        }

        // setLoadingState settles the final visibility. With the initial state 0 the spinner ends
        // GONE, and the switch or desc is shown according to settingMode.
        loadingBar.setVisibility(View.VISIBLE);
        setLoadingState(loadingState);


        // Despite its name this holds arrow visibility. settingMode 1 hides the arrow; otherwise
        // sShowArrow decides, and the arrow is shown by default.
        boolean isLoading = settingMode == 1 ? false : showArrow;
        arrowIcon.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        contentText.setText(contentTextString);
        contentText.setTextColor(contentTextColor);
        if (contentTextSize > 0) {
            contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        }
        toggleVisibilityByText(contentText, contentTextString);

        // The later toggleVisibilityByText sets the final visibility anyway, so this step does not
        // change the outcome.
        if (!TextUtils.isEmpty(subContentTextString)) {
            subContentText.setVisibility(View.VISIBLE);
        }
        subContentText.setText(subContentTextString);
        subContentText.setTextColor(subContentTextColor);
        if (subContentTextSize > 0) {
            subContentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, subContentTextSize);
        }
        toggleVisibilityByText(subContentText, subContentTextString);

        descText.setTextColor(descColor);
        if (descTextSize > 0) {
            descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, descTextSize);
        }
        // Desc visibility does not follow its text; setLoadingState controls it.
        descText.setText(descTextString);

        // Without sIconSrc the icon view is GONE, so later alpha changes on it are not visible.
        if (iconDrawable == null) {
            titleIcon.setVisibility(View.GONE);
        } else {
            Drawable drawable = iconDrawable;
            if (iconTint != 0) {
                DrawableCompat.setTint(drawable, iconTint);
            }
            titleIcon.setImageDrawable(drawable);
        }
        // The red dot starts hidden until setRedPointVisible shows it.
        redPoint.setVisibility(View.GONE);
    }
}
