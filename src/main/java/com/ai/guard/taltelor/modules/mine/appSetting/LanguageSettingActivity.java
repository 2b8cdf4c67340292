/*
 * Hosts the language picker. initListener builds a LanguageAdapter and checks either the
 * follow-system row or the saved locale. initObserver then attaches the check listener, so
 * initListener must have created the adapter first. On a new check the listener stores the choice
 * through LanguageUtils and flags whether the saved language changed. changeLanguage then either
 * pushes the new language code to the service, with LanguageSwitchCallback finishing or reverting,
 * or only redraws the check.
 */
package com.ai.guard.taltelor.modules.mine.appSetting;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.LanguageUtils;
import com.ai.guard.taltelor.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class LanguageSettingActivity extends BaseToolBarActivity {

    private RecyclerView recyclerView;
    private LanguageAdapter adapter;

    public static final int SYSTEM_POSITION = 0;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.language);
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_language_setting;
    }

    @Override
    protected final void initObserver() {
        adapter.setOnCheckChangeListener((pos, newPos, oldPos) -> {
            // Mutable flag set by the branches below and read by changeLanguage.
            AtomicBoolean needRestartApp = new AtomicBoolean(false);

            // 保存语言设置，语言有变化时需要重新加载界面
            if (pos.index == SYSTEM_POSITION) {
                Locale systemLoacle = LanguageUtils.getAppSupportLocaleBySystem();
                LanguageUtils.updatePreferencesSystemLocale(systemLoacle, LanguageSettingActivity.this);
                if (!systemLoacle.equals(LanguageUtils.getSavedLocale(LanguageSettingActivity.this))) {
                    LanguageUtils.setSavedLanguage(systemLoacle.getLanguage(), systemLoacle.getCountry(), LanguageSettingActivity.this);
                    needRestartApp.set(true);
                }
            } else {
                // Picking a specific language clears the system preference, which initListener
                // reads to choose between the follow-system row and the saved locale.
                LanguageUtils.updatePreferencesSystemLocale(null, LanguageSettingActivity.this);
                if (!pos.locale.equals(LanguageUtils.getSavedLocale(LanguageSettingActivity.this))) {
                    LanguageUtils.setSavedLanguage(pos.locale.getLanguage(), pos.locale.getCountry(), LanguageSettingActivity.this);
                    needRestartApp.set(true);
                }
            }

            changeLanguage(LanguageSettingActivity.this, needRestartApp, pos, oldPos);
        });
    }

    public static void changeLanguage(LanguageSettingActivity activity, AtomicBoolean needRestartApp,
            LanguageAdapter.LanguageItem pos, int oldPos) {
        if (needRestartApp.get()) {
            // A null locale, as on the follow-system row, falls back to the app-supported system
            // locale.
            Locale targetLocale = LanguageUtils.getAppSupportLocaleBySystem();
            if (pos != null && pos.locale != null) {
                targetLocale = pos.locale;
            }
            String languageCode = LanguageUtils.getAppSupportLanuageByLocale(targetLocale);
            activity.showLoadingDialog();
            // oldPos goes to the callback so a failed update can put the check back on the
            // previous row.
            LanguageUtils.updateLanguageToService(languageCode, activity, new LanguageSwitchCallback(activity, pos, oldPos), oldPos);
        } else {
            // Nothing was saved, so only the check moves to the picked row's list position.
            refreshCheckPosition(activity, pos != null ? activity.adapter.getData().indexOf(pos) : oldPos);
        }
    }

    static void refreshCheckPosition(LanguageSettingActivity activity, int position) {
        activity.adapter.setCheckPosition(position);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected final void initListener() {
        recyclerView = findViewById(R.id.rv_languages);
        adapter = new LanguageAdapter(R.layout.item_language);
        // 跟随系统时选中“跟随系统”，否则选中保存的语言
        if (LanguageUtils.getPreferencesSystemLocale(LanguageSettingActivity.this) != null) {
            adapter.setCheckLocale(null);
        } else {
            Locale locale = LanguageUtils.getSavedLocale(LanguageSettingActivity.this);
            adapter.setCheckLocale(locale);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected final void initData() {
        super.initData();
        RecyclerView view = findViewById(R.id.rv_languages);
        if (view != null) {
            EdgeToEdgeKt.applyNavigationBarsBottomAndSidePadding(view);
        }
    }
}
