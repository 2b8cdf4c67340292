/*
 * Single-method callback that receives an ApiResponse carrying a typed result.
 */
package com.ixlevan;

public interface ResultCallback<T> {

    void onResult(ApiResponse<T> result);
}
