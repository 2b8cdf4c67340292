/*
 * Receives a Bitmap result or an error message, each paired with an int code.
 */
package com.player;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onError(int i, String str);

    void onSuccess(int i, Bitmap bitmap);
}
