/*
 * Resolves views by id for an activity, fragment, dialog or view, caching each found view until
 * the owner's root view changes.
 */
package com.cytavel.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The per-owner view cache: looks a view up once in the owner's view tree and keeps it by id
 * until the owner's root view changes.
 */
public class AndroidExtensionsImpl implements ExtendedCachedViewFinder {

    private final SparseArray<View> cache = new SparseArray<>();
    private View cachedRoot;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdCached(CachedViewFinder viewFinder, int id, Class<T> clazz) {
        View root = rootOf(viewFinder);
        // A new root, such as a fragment's recreated view, clears the cache so views of the old
        // tree aren't returned.
        if (root != cachedRoot) {
            cache.clear();
            cachedRoot = root;
        }
        View view = cache.get(id);
        // Ids that aren't found are not cached, so they are searched again on each call; a null
        // root gives null.
        if (view == null && root != null) {
            view = root.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller uses the result.
        return (T) view;
    }

    private static View rootOf(Object owner) {
        if (owner instanceof Activity) {
            return ((Activity) owner).getWindow().getDecorView();
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getView();
        }
        if (owner instanceof Dialog) {
            return ((Dialog) owner).getWindow() == null ? null : ((Dialog) owner).getWindow().getDecorView();
        }
        if (owner instanceof View) {
            return (View) owner;
        }
        return null;
    }
}
