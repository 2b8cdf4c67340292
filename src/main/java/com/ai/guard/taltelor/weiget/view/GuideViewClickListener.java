/*
 * Forwards clicks on a GuideView to that view's listener from GuideView.getClickListener, when one
 * is set.
 */
package com.ai.guard.taltelor.weiget.view;

import android.view.View;

final class GuideViewClickListener implements View.OnClickListener {
    final GuideView guideView;

    GuideViewClickListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View view2) {
        // With no listener set, the click is ignored.
        if (GuideView.getClickListener(this.guideView) != null) {
            GuideView.getClickListener(this.guideView).onClickedGuideView();
        }
    }
}
