/*
 * Interface for looking up a view by its integer id.
 */
package com.cytavel.kace;

import android.view.View;

public interface ViewFinder {

    <V extends View> V findViewById(int id);
}
