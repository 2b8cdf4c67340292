/*
 * Start-up hooks: set up logging with a context, and refresh the UI after a language change.
 */
package com.ai.addxbase;

import android.content.Context;

public interface AppBootstrap {
    void initLogSDK(Context context);
    void onLanguageChangeUpdateUI();
}
