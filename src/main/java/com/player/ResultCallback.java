/*
 * Receives a String result or an error message, each paired with an int code.
 */
package com.player;

public interface ResultCallback {
    void onError(int i, String str);

    void onSuccess(int i, String str);
}
