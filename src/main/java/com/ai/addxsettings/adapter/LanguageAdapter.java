/*
 * Builds the rows of a single-choice language list and tracks which row is checked. Either
 * constructor fills items with LanguageItem rows, checks the first row, registers the adapter as
 * its own click listener and passes the list to setNewData. Clicks and the setCheck methods
 * replace checkItem and call notifyDataSetChanged, after which convert shows the check icon only
 * on the row whose position field matches checkItem. OnCheckChangeListener is called for user
 * clicks only, never for the setCheck methods.
 */
package com.ai.addxsettings.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.belvovia.common.utils.AppPackageUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxsettings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends BaseQuickAdapter<LanguageAdapter.LanguageItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final ArrayList<LanguageItem> items;
    /**
     * Set from items.get(0) in both constructors, so an empty list throws
     * IndexOutOfBoundsException at construction.
     */
    private LanguageItem checkItem;
    private OnCheckChangeListener checkChangeListener;

    /**
     * Pairs each LanguageUtils.availableLocales entry with the R.array.language string at the same
     * index, so that array needs at least as many entries as there are locales.
     */
    public LanguageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        String[] languages = MyApp.getInstance().getResources().getStringArray(R.array.language);
        items = new ArrayList<>();
        for (int i = 0; i < LanguageUtils.availableLocales.size(); i++) {
            items.add(new LanguageItem(i, LanguageUtils.availableLocales.get(i), languages[i]));
        }
        checkItem = items.get(0);
        setOnItemClickListener(this);
        setNewData(items);
    }

    /**
     * Keeps only those supportLocales whose lowercase language code appears in languages, in
     * supportLocales order, and labels each row from a device_language_ string resource.
     */
    public LanguageAdapter(@LayoutRes int layoutResId, List<String> languages) {
        super(layoutResId);
        items = new ArrayList<>();
        if (languages!=null && languages.size()>0) {
            // Rewrites "cn" to "zh" in the caller's own list so it can match Locale.getLanguage();
            // only the first "cn" is replaced.
            int ccIndex = languages.indexOf("cn");
            if (ccIndex>=0){
                languages.set(ccIndex, "zh");
            }
            for (int i = 0; i < LanguageUtils.supportLocales.size(); i++) {
                Locale locale = LanguageUtils.supportLocales.get(i);
                if (languages.contains(locale.getLanguage().toLowerCase())){
                    String resultLanguage = locale.getLanguage().toLowerCase();
                    // Resource names use cn and ge where the locale codes are zh and de, so "de"
                    // looks up device_language_ge.
                    if (resultLanguage.equals("zh")) {
                        resultLanguage = "cn";
                    }
                    if (resultLanguage.equals("de")) {
                        resultLanguage = "ge";
                    }
                    resultLanguage = "device_language_" + resultLanguage;
                    LogUtils.d(TAG, new Object[]{"resultLanguage = " + resultLanguage});
                    int resId = MyApp.getInstance().getResources().getIdentifier(resultLanguage, "string", AppPackageUtils.getAppPackageName(MyApp.getInstance()));
                    // getIdentifier returns 0 when no such resource exists, and that locale is
                    // skipped; the row keeps its supportLocales index as position, so positions
                    // can have gaps.
                    if (resId != 0) {
                        String stringValue = GlobalSwap.flutterPageSwapper.resConfig(resId).config();
                        items.add(new LanguageItem(i, locale, stringValue));
                    }
                }
            }
        } else {
            initLanguagesWhenNull();
        }
        // Covers a non-empty list that matched nothing; if device_language_en is also missing,
        // items stays empty and get(0) below throws.
        if (items.size() <= 0) {
            initLanguagesWhenNull();
        }
        checkItem = items.get(0);
        setOnItemClickListener(this);
        setNewData(items);
    }



    /**
     * Appends one English row at position 0 using LanguageUtils.defaultLocale, or adds nothing
     * when the device_language_en resource is absent.
     */
    public void initLanguagesWhenNull(){
        String resultLanguage = "device_language_en";
        int resId = MyApp.getInstance().getResources().getIdentifier(resultLanguage, "string", AppPackageUtils.getAppPackageName(MyApp.getInstance()));
        if (resId != 0) {
            String stringValue = GlobalSwap.flutterPageSwapper.resConfig(resId).config();
            items.add(new LanguageItem(0, LanguageUtils.defaultLocale, stringValue));
        }
    }

    @Override
    protected final void convert(BaseViewHolder helper, LanguageItem item) {
        // The checked row is matched by its position field, not by row index or by object
        // identity.
        helper.setVisible(R.id.iv_check, checkItem.position == item.position);
        helper.setText(R.id.tv_language, item.name);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.d(TAG, "CLICK position = " + position + "    mCheckItem.positioin = " + checkItem.position);
        // oldPos and position are both row indexes, the same kind that setCheckPosition takes.
        int oldPos = mData.indexOf(checkItem);
        checkItem = mData.get(position);
        notifyDataSetChanged();
        if (checkChangeListener != null) {
            checkChangeListener.onCheckChange(checkItem, position, oldPos);
        }
    }

    /**
     * Takes a row index into the adapter data; an out-of-range value throws from get.
     */
    public void setCheckPosition(int position) {
        checkItem = mData.get(position);
        notifyDataSetChanged();
    }

    /**
     * Compares language codes ignoring case and checks the first match; with no match checkItem
     * stays as it was, but the list is still redrawn.
     */
    public void setCheckPositionByLaunguage(String postionLaunguage){
        for (LanguageItem item : items) {
            if(item.locale.getLanguage().equalsIgnoreCase(postionLaunguage)){
                checkItem = item;
                break;
            };
        }
        notifyDataSetChanged();
    }

    /**
     * Locale.equals also compares country and variant. With no match, the second row is checked
     * when there are at least two rows, otherwise the first; for rows en, de, fr and
     * Locale.JAPANESE, the de row is checked.
     */
    public void setCheckLocale(Locale locale){
        LanguageItem selectItem = null;
        for (LanguageItem item : items) {
            if(item.locale.equals(locale)){
                selectItem = item;
                break;
            };
        }
        if (selectItem!=null){
            checkItem = selectItem;
        }else{
            if (items.size()>1){
                checkItem = items.get(1);
            }else{
                checkItem = items.get(0);
            }
        }

        notifyDataSetChanged();
    }

    public LanguageItem getmCheckItem() {
        return checkItem;
    }

    public class LanguageItem {
        /**
         * Index of the locale in its source list, or 0 for the English fallback; convert uses it
         * to find the checked row.
         */
        public int position;
        public Locale locale;
        public String name;

        public LanguageItem(int position, Locale locale, String name) {
            this.position = position;
            this.locale = locale;
            this.name = name;
        }
    }

    /**
     * Called only from onItemClick after checkItem is updated; lastPosition comes from indexOf, so
     * it is -1 when the previous item is not in the data.
     */
    public interface OnCheckChangeListener {
        void onCheckChange(LanguageItem languageItem, int position, int lastPosition);
    }
}
