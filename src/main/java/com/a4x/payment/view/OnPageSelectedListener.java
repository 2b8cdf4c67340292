/*
 * Callback that receives the position of a newly selected page.
 */
package com.a4x.payment.view;

public interface OnPageSelectedListener {
    void onPageSelected(int position);
}
