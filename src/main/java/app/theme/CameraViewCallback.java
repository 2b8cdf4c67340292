/*
 * Single-method callback given a View and an int position.
 */
package app.theme;

import android.view.View;

public interface CameraViewCallback {
    void onClickListener(View view, int position);
}
