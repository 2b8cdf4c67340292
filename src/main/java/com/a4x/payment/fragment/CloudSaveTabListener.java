/*
 * Tab click listener that hands the clicked index to CloudSaveFragment's tab-selection handler,
 * always with the flag fixed at construction.
 */
package com.a4x.payment.fragment;

public final class CloudSaveTabListener implements CloudSaveFragment.OnIndexClickListener {
    final CloudSaveFragment fragment;
    final boolean tabSelectFlag;

    CloudSaveTabListener(CloudSaveFragment cloudSaveFragment, boolean tabSelectFlag) {
        this.fragment = cloudSaveFragment;
        this.tabSelectFlag = tabSelectFlag;
    }

    @Override // com.a4x.payment.fragment.CloudSaveFragment.OnIndexClickListener
    public void onClick(int i) {
        CloudSaveFragment._access$onTabSelected(this.fragment, i, this.tabSelectFlag);
    }
}
