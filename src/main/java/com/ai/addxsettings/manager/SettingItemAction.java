/*
 * Setting entry contract: execute runs its action, and loadUI builds its view under parent.
 */
package com.ai.addxsettings.manager;

import android.app.Activity;
import android.view.View;

public interface SettingItemAction {
    void execute(Activity activity);

    View loadUI(Activity activity, View parent);
}
