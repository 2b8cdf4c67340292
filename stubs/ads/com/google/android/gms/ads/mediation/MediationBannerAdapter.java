// Stand-in for AdMob's MediationBannerAdapter.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAdapter extends MediationAdapter {
    View getBannerView();
}
