package com.cytavel.kace;

import android.view.View;

/**
 * Redeclares the cached lookup with the same signature and contract.
 */
public interface ExtendedCachedViewFinder extends CachedViewFinder {

    /**
     * Finds a view by id from the cache.
     *
     * @return view
     */
    @Override
    <T extends View> T findViewByIdCached(CachedViewFinder viewFinder, int id, Class<T> clazz);
}
