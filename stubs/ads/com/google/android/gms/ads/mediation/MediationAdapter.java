// Stand-in for AdMob's MediationAdapter: a third-party ad network adapter (none here).
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
