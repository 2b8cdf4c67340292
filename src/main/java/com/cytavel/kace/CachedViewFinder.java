/*
 * Interface for looking up views by id through a cache.
 */
package com.cytavel.kace;

import android.view.View;

public interface CachedViewFinder {


    <T extends View> T findViewByIdCached(CachedViewFinder viewFinder, int id, Class<T> clazz);

}
