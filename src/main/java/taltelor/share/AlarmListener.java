/*
 * Callback with hooks for an alarm operation's start, success and failure.
 */
package taltelor.share;

public interface AlarmListener {
    void onSuccess();

    void onFailed();

    void onStart();
}
