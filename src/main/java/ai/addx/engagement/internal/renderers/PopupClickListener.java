/*
 * One click listener class serves two popup actions, chosen by an integer id fixed at
 * construction.
 */
package ai.addx.engagement.internal.renderers;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
    public final int id;
    public final ImageRenderer.PopupView view;

    public PopupClickListener(ImageRenderer.PopupView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls handleCtaClick. Any other id, for example 1, dismisses the popup through
        // handleDismiss.
        switch (id) {
            case 0: ImageRenderer.PopupView.handleCtaClick(this.view); return;
            default: ImageRenderer.PopupView.handleDismiss(this.view); return;
        }
    }
}
