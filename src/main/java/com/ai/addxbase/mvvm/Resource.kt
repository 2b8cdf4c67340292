package com.ai.addxbase.mvvm

/** The state of a value that is being loaded or saved: loading, its result, or the error. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val error: Throwable) : Resource<Nothing>()
}
