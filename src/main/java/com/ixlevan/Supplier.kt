package com.ixlevan

/**
 * A step a payment flow runs at a given point, e.g. when the Stripe verification starts.
 */
fun interface Supplier<T> {
    operator fun invoke(): T
}
