// Stand-in for Bugsnag's OnErrorCallback.
package com.bugsnag.android;

public interface OnErrorCallback {
    boolean onError(Event event);
}
