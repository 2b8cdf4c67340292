/*
 * Response holding a list of HomeModesData, one entry per home. It has two helpers that treat a
 * null list like an empty one. getHasData reports whether any entry exists. getHomeById performs a
 * linear search and returns null when nothing matches.
 */
package com.a4x.ixlevan.feature;

import androidx.annotation.Nullable;

import com.ai.addx.model.response.BaseResponse;

import java.util.Iterator;
import java.util.List;

public final class SceneModesResponse extends BaseResponse {
    @Nullable
    private List<HomeModesData> data;

    @Nullable
    public final List<HomeModesData> getData() {
        return this.data;
    }

    public final void setData(@Nullable List<HomeModesData> data) {
        this.data = data;
    }

    /**
     * True only when the list is non-null and has at least one element.
     */
    public final boolean getHasData() {
        List data = this.data;
        return !(data == null || data.isEmpty());
    }

    @Nullable
    public final HomeModesData getHomeById(int homeId) {
        List<HomeModesData> homes = this.data;
        HomeModesData result;
        if (homes != null) {
            Iterator iterator = homes.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                Object element = iterator.next();
                Integer id = ((HomeModesData) element).getHomeId();
                // Comparing the Integer with the int unboxes it, so ids are compared by value. A
                // null id is skipped instead of throwing. For ids [3, null, 7, 7], looking up 7
                // returns the first 7 entry.
                if (id != null && id == homeId) {
                    found = element;
                    break;
                }
            }

            result = (HomeModesData) found;
        } else {
            result = null;
        }

        return result;
    }

}
