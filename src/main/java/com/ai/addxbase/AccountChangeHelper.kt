package com.ai.addxbase

import android.content.Context
import taltelor.prefs.AppPreferences
import com.belvovia.common.utils.SharedPrefs

/**
 * Account switch side-effects: resets the bird tab flags and removes KEY_SMART_PUSH_PLUS_BATCH_REQUESTED.
 */
object AccountChangeHelper {

    /**
     * Every switch gets the same resets: both bird tab flags become false and the batch-request
     * key is dropped.
     */
    fun onAccountChange(context: Context, lastAccount: String, newAccount: String) {
        AppPreferences.getInstance(context).apply {
            setNeedAddBirdTab(false)
            setNeedShowBirdTab(false)
        }
        SharedPrefs.getInstance(context).remove("KEY_SMART_PUSH_PLUS_BATCH_REQUESTED")
    }
}
