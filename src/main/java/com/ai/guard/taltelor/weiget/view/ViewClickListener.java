/*
 * Callback for a click that also passes a string tag.
 */
package com.ai.guard.taltelor.weiget.view;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view, String tag);
}
