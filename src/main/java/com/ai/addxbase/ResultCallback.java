/*
 * Result callback: success receives the data, fail a numeric code and message.
 */
package com.ai.addxbase;

public interface ResultCallback<T> {

    public void success(T data);

    public void fail(int code, String msg);

}
