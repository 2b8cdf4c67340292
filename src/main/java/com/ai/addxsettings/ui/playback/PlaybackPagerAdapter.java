/*
 * Serves PlaybackActivity's fragments array to a ViewPager2: the page count is the array's length,
 * and each position returns the element at that index.
 */
package com.ai.addxsettings.ui.playback;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pages of PlaybackActivity's pager: its control fragments, in the order of its tabs.
 */
final class PlaybackPagerAdapter extends FragmentStateAdapter {

    private final PlaybackActivity activity;

    PlaybackPagerAdapter(PlaybackActivity activity, FragmentActivity host) {
        super(host);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each element must be a Fragment. The adapter returns that same instance rather than
        // creating a new one.
        return (Fragment) activity.fragments[position];
    }

    @Override
    public int getItemCount() {
        return activity.fragments.length;
    }
}
