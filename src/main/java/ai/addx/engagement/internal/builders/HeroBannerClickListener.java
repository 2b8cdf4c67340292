/*
 * Click listener for a hero banner view; it keeps only the banner and the index fixed at
 * construction, and holds no other state.
 */
package ai.addx.engagement.internal.builders;

import android.view.View;

// Routes a click to one of the banner's two click handlers, selected by index.
public final class HeroBannerClickListener implements View.OnClickListener {
    public final int action;
    public final HeroBannerViewBuilder.HeroBannerView bannerView;

    public HeroBannerClickListener(HeroBannerViewBuilder.HeroBannerView heroBannerView, int i) {
        this.action = i;
        this.bannerView = heroBannerView;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onPrimaryClick, and any other value, not only 1, falls through to
        // onSecondaryClick. For example, a listener built with index 5 acts as secondary.
        switch (this.action) {
            case 0:
                HeroBannerViewBuilder.HeroBannerView.onPrimaryClick(this.bannerView);
                return;
            default:
                HeroBannerViewBuilder.HeroBannerView.onSecondaryClick(this.bannerView);
                return;
        }
    }
}
