/*
 * Long-click listener that forwards each long press to CameraFragment.handleLongClick for the
 * stored fragment.
 */
package com.ai.guard.taltelor.modules.home;

import android.view.View;

public final class CameraLongClickListener implements View.OnLongClickListener {
    public final CameraFragment fragment;

    public CameraLongClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        CameraFragment.handleLongClick(fragment);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
