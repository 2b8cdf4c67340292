/*
 * Callback fired when a fragment closes, carrying one string argument.
 */
package com.app.payment;

public interface FragmentCloseListener {
    void onFragmentClosed(String str);
}
