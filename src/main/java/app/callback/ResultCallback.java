/*
 * Callback reporting either an error code and message, or success with a typed result.
 */
package app.callback;

public interface ResultCallback<T> {
    void onError(int errorCode, String msg);

    void onSuccess(int code, String msg, T responseObj);

}
