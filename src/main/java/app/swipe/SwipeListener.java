/*
 * Callback contract for swipe gestures on RecyclerView rows, with the swiped item typed as T.
 */
package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener<T> {

    void onSwiped(RecyclerView.ViewHolder viewHolder, T item, int direction);

    void onSwipedClear();

    void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, int direction);

}
