/*
 * Receives the user's location list and copies it into the activity's shared list, then pushes
 * that list into the adapter so the screen redraws.
 */
package com.ai.guard.taltelor.modules.home.addDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.CodeCallback;

import java.util.List;

final class LocationListCallback implements CodeCallback<List<LocationBean>> {
    final LocationManagerActivity activity;

    @Override // com.ai.addxbase.CodeCallback
    public void onSuccess(int code, @NonNull String msg, @Nullable List<LocationBean> result) {
        LocationManagerActivity activity = this.activity;
        // The list is cleared before the null check, so a success with a null result leaves the
        // screen empty rather than showing stale entries.
        LocationManagerActivity.getLocations(activity).clear();
        if (result != null) {
            LocationManagerActivity.getLocations(activity).addAll(result);
        }
        if (LocationManagerActivity.getAdapter(activity) != null) {
            // The adapter was built on this same list instance, so it is handed back here and a
            // full redraw is requested.
            LocationManagerActivity.getAdapter(activity).replaceData(LocationManagerActivity.getLocations(activity));
            LocationManagerActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

    /**
     * Failures change nothing, so the list on screen stays as it was.
     */
    @Override // com.ai.addxbase.CodeCallback
    public void onError(int code, @Nullable String msg) {
    }

    LocationListCallback(LocationManagerActivity activity) {
        this.activity = activity;
    }
}
