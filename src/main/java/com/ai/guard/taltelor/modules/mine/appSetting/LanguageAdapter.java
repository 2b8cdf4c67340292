/*
 * Builds the rows of a language picker and tracks the one checked row. Each constructor fills
 * items from LanguageUtils.supportLocales, keeping only locales that have a label string resource,
 * then registers the adapter as its own click listener. Clicks and the setCheck methods replace
 * checkedItem and redraw, and only a click on a position different from the checked row's index
 * reports to the OnCheckChangeListener.
 */
package com.ai.guard.taltelor.modules.mine.appSetting;

import android.view.View;

import com.belvovia.common.utils.AppPackageUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.LanguageUtils;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends BaseQuickAdapter<LanguageAdapter.LanguageItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * In the one-argument constructor, index is the locale's place in supportLocales plus one, and
     * 0 is the follow-system row with a null locale. Skipped locales make index differ from list
     * position: with en, iw, fr and no he label, fr keeps index 3 while sitting at position 2.
     */
    public class LanguageItem {
        public int index;
        public Locale locale;
        public String label;

        public LanguageItem(int index, Locale locale, String label) {
            this.index = index;
            this.locale = locale;
            this.label = label;
        }
    }

    /**
     * Compared by reference in convert, so it must be an element of the shown data for a check
     * mark to appear.
     */
    private LanguageItem checkedItem;
    public interface OnCheckChangeListener {
        // 更新选中语言
        // pos: 新的语言
        // newPos: 新选中的位置索引
        // oldPos: 旧的位置索引
        void onCheckChange(LanguageItem pos, int newPos, int oldPos);
    }

    private OnCheckChangeListener checkChangeListener;

    private final ArrayList<LanguageItem> items = new ArrayList<>();

    public LanguageAdapter(int layoutResId) {
        super(layoutResId);
        // Row 0 is follow-system with a null locale and index 0, matching the activity's
        // SYSTEM_POSITION.
        items.add(new LanguageItem(0, null, GlobalSwap.INSTANCE.resConfig(R.string.app_lang_follow_system).config()));
        for (int i = 0; i < LanguageUtils.supportLocales.size(); i++) {
            Locale l = LanguageUtils.supportLocales.get(i);
            String lang = l.getLanguage().toLowerCase();
            // 希伯来语、印尼语的旧语言代码换成资源名使用的代码
            if (lang.equals("iw")) {
                lang = "he";
            } else if (lang.equals("in")) {
                lang = "id";
            }
            String languageResourcePrefix = "com_belvovia_strings_addx_language_";
            String stringofLanguageSuccess  = languageResourcePrefix + lang;
            // Returns 0 when no label string exists, e.g. "he" looks up
            // com_belvovia_strings_addx_language_he; such locales get no row.
            int resourceIdOfLanguageItem = MyApp.getInstance().getResources().getIdentifier(stringofLanguageSuccess, "string", AppPackageUtils.getAppPackageName(MyApp.getInstance()));

            LogUtils.d(TAG, "add language : " + l.getLanguage() + ",contains:" + (resourceIdOfLanguageItem != 0));

            if (resourceIdOfLanguageItem != 0) {
                items.add(new LanguageItem(i + 1, l, GlobalSwap.INSTANCE.resConfig(resourceIdOfLanguageItem).config()));
            }
        }

        checkedItem = items.get(0);
        setOnItemClickListener(this);
        setNewData(items);
    }

    /**
     * Keeps only locales whose lowercased code is in supportLanguages, adds no follow-system row
     * and uses the unshifted supportLocales position as index; at least one locale must match and
     * have a label for items.get(0) to succeed.
     */
    public LanguageAdapter(int layoutResId, List<String> supportLanguages) {
        super(layoutResId);
        if (supportLanguages == null || supportLanguages.size() <= 0) {
            throw new IllegalArgumentException("support languages can not be null");
        }
        for (int i = 0; i < LanguageUtils.supportLocales.size(); i++) {
            Locale l = LanguageUtils.supportLocales.get(i);
            if (supportLanguages.contains(l.getLanguage().toLowerCase())) {
                String lang = l.getLanguage().toLowerCase();
                int resourceIdOfLanguageItem = MyApp.getInstance().getResources().getIdentifier("com_belvovia_strings_addx_language_" + lang, "string", AppPackageUtils.getAppPackageName(MyApp.getInstance()));
                if (resourceIdOfLanguageItem != 0) {
                    items.add(new LanguageItem(i, l, GlobalSwap.INSTANCE.resConfig(resourceIdOfLanguageItem).config()));
                }
            }
        }

        checkedItem = items.get(0);
        setOnItemClickListener(this);
        setNewData(items);
    }

    @Override
    protected final void convert(BaseViewHolder helper, LanguageItem item) {
        // The check mark is shown on the row holding checkedItem.
        helper.setVisible(R.id.iv_check, checkedItem == item);
        helper.setText(R.id.tv_language, item.label);
    }

    public LanguageItem getmCheckItem() {
        return checkedItem;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The previous check is read from the row's index, and the listener receives that value as
        // oldPos.
        int oldPosition = checkedItem.index;
        // Clicking the checked position fires no callback.
        if (position != oldPosition) {
            checkedItem = mData.get(position);
            notifyDataSetChanged();
            if (checkChangeListener != null) {
                checkChangeListener.onCheckChange(checkedItem, position, oldPosition);
            }
        }
    }

    public void setCheckPosition(int position) {
        checkedItem = mData.get(position);
        notifyDataSetChanged();
    }

    /**
     * The first row whose language equals selectLanguage, ignoring case and country, wins; the
     * follow-system row is skipped, and with no match the check stays where it was.
     */
    public void setCheckPositionByLaunguage(String selectLanguage) {
        for (LanguageItem perlactItem : items) {
            if (perlactItem.locale != null && perlactItem.locale.getLanguage().equalsIgnoreCase(selectLanguage)) {
                checkedItem = perlactItem;
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setCheckLocale(Locale locale) {
        LanguageItem newCheckedItem = null;
        // Null selects the follow-system row; otherwise Locale.equals requires language, country
        // and variant to agree.
        if (locale == null && items != null && !items.isEmpty()) {
            LogUtils.d(TAG, "getItemByLocale--system default locale");
            newCheckedItem = items.get(0);
        } else {
            for (LanguageItem lanItem : items) {
                Locale tmpLocale = lanItem.locale;
                if (tmpLocale != null && tmpLocale.equals(locale)) {
                    LogUtils.d(TAG, "getItemByLocale--local get locale");
                    newCheckedItem = lanItem;
                    break;
                }
            }
        }

        // No match falls back to the second row, the first real language in the one-argument
        // constructor; e.g. with three rows and an unlisted locale, items.get(1) is checked.
        if (newCheckedItem == null) {
            newCheckedItem = items.size() > 1 ? items.get(1) : items.get(0);
        }

        checkedItem = newCheckedItem;
        notifyDataSetChanged();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }
}
