/*
 * Models a load as one of three states: Success carrying data, Error carrying a nullable
 * exception, or Loading. The onSuccess, onError and onLoading helpers run their action only when
 * the state matches. Each returns the same instance, so the helpers can be chained. getOrNull
 * gives data only for Success and null otherwise.
 */
package com.ai.addxbase.mvvm

import Callbacks2.Action

sealed class LoadResult<out T> {
    data class Success<T>(val data: T) : LoadResult<T>()
    data class Error<T>(val error: Exception?) : LoadResult<T>()

    class Loading<T>() : LoadResult<T>()
    companion object Factory {
        inline fun <reified T> success(data: T): Success<T> = Success(data)
        inline fun <reified T> error(exception: Exception?): Error<T> = Error(exception)
        inline fun <reified T> loading(): Loading<T> = Loading()
    }

    public fun getOrNull(): T? {
        return if (this is Success) data
        else null
    }
    inline fun onError(action: (exception: Throwable?) -> Unit): LoadResult<T> {
        if (this is Error<T>) action(error)
        return this
    }
    inline fun onLoading(action: Action<Unit>): LoadResult<T> {
        if (this is Loading<T>) action()
        return this
    }
    inline fun onSuccess(action: (value: T) -> Unit): LoadResult<T> {
        if (this is Success) action(data)
        return this
    }
}
