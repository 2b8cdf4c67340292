/*
 * Receives the result of sending the new language to the service. On success it applies the
 * language to BaseSdk, recreates the main activity, schedules a TaskRunner after two seconds,
 * sends a changeLanguage event with the saved language code to Flutter and notifies the account
 * listener. On failure it closes the loading dialog, shows a network error toast and moves the
 * check back to the row stored in position.
 */
package com.ai.guard.taltelor.modules.mine.appSetting;

import com.a4x.a4xlibrary.view.TaskRunner;
import com.ai.addxbase.R;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.ResultCallback;
import com.ai.guard.taltelor.utils.Utils;

import java.util.HashMap;

import com.idlefish.flutterboost.FlutterBoost;

final class LanguageSwitchCallback implements ResultCallback<Integer> {
    final LanguageSettingActivity activity;
    final LanguageAdapter.LanguageItem item;
    final int position;

    LanguageSwitchCallback(LanguageSettingActivity activity, LanguageAdapter.LanguageItem item, int position) {
        this.activity = activity;
        this.item = item;
        this.position = position;
    }

    @Override
    public void success(Integer o) {
        // A null item or locale means follow system: BaseSdk gets null and the listener gets the
        // supported system language.
        if (item != null && item.locale != null) {
            BaseSdk.getInstance().updateLanguage(item.locale.getLanguage(), null);
        } else {
            BaseSdk.getInstance().updateLanguage(null, null);
        }
        Utils.recreateMainActivity();
        BaseSdk.getInstance().getmApplicationHandler().postDelayed(new TaskRunner(15), 2000L);
        HashMap<String, Object> param = new HashMap<>();
        param.put("languageCode", LanguageUtils.getSupportLocalBySaveLocalToFlutter());
        FlutterBoost.instance().sendEventToFlutter("changeLanguage", param);
        BaseSdk.getInstance().getAccountChangeListener().onLanguageChanged((item != null && item.locale != null ? item.locale : LanguageUtils.getAppSupportLocaleBySystem()).getLanguage());
    }

    @Override
    public void fail(int code, String msg) {
        LanguageSettingActivity activity = this.activity;
        activity.dismissLoadingDialog();
        ToastUtils.showShort(R.string.network_error);
        LanguageSettingActivity.refreshCheckPosition(activity, position);
    }
}
