/*
 * Opens a purchase page from an activity, given a string and a Runnable.
 */
package com.app.payment;

import android.app.Activity;

public interface PurchaseLauncher {
    public void openPurchasePage(Activity activity, String str, Runnable runnable);
}
