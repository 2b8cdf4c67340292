/*
 * Finds a descendant view by id within a given view.
 */
package com.cytavel.kace;

import android.view.View;

public class ViewFinderHelper {

    public static <T extends View> T findViewById(View view, int id, Class<T> clazz) {
        return view.findViewById(id);
    }
}
