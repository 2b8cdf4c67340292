/*
 * Passes clicks on a guide view on to that view's click listener, and does nothing when no
 * listener is set.
 */
package com.a4x.a4xlibrary.view;

import android.view.View;

final class GuideViewClickListener implements View.OnClickListener {
    final GuideView guideView;

    GuideViewClickListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        if (this.guideView.clickListener != null) {
            this.guideView.clickListener.onClickedGuideView();
        }
    }
}
