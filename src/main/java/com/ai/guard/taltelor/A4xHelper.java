/*
 * Reacts to a change of app language.
 */
package com.ai.guard.taltelor;

import com.ai.addxbase.BaseSdk;

import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.GlobalStaticVariableKt;
import com.ai.addxsettings.manager.GlobalViewHelper;
import com.ai.guard.taltelor.utils.Utils;

public class A4xHelper {
    private static String TAG = A4xHelper.class.getSimpleName();
    /**
     * This flag gates the UI rebuild, so no activity is recreated before the home page is up.
     */
    public static boolean mHomePageLauched = false;

    public static void reloadHomePageWhenLanguageChanged(String language) {
        // The activity is recreated, the chat-server support flag is reset to null and the global
        // views are reloaded, but only once the home page has been launched.
        if (mHomePageLauched) {
            LogUtils.d(TAG, "reloadHomePageWhenLanguageChanged--recreateMainActivity");
            Utils.recreateMainActivity();
            GlobalStaticVariableKt.setSupportZendeskChatServer(null);
            GlobalViewHelper.Companion.getInstance().reloadUiWhenLaunguageChange();
        } else {
            LogUtils.d(TAG, "reloadHomePageWhenLanguageChanged--mHomePageLauched is false");
        }
        // TextUtils.isEmpty treats both null and an empty string as empty, and in that case null
        // is passed, which the log describes as falling back to the system locale.
        if (!TextUtils.isEmpty(language)) {
            BaseSdk.getInstance().updateLanguage(language, null);
        } else {
            LogUtils.d(TAG, "reloadHomePageWhenLanguageChanged--change language to system locale");
            BaseSdk.getInstance().updateLanguage(null, null);
        }
    }
}
