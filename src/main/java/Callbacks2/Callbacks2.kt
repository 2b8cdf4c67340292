package Callbacks2

/**
 * Deferred work handed from one class to another: called with no arguments, it gives a T
 * (Unit for a plain action). Classes implement it with `override fun invoke(): T`; callers pass
 * lambdas.
 */
typealias Callback<T> = () -> T

/** A plain action with no result. */
typealias Callback0 = () -> Unit

/** The action LoadResult.onLoading runs. */
typealias Action<T> = () -> T
