// Stand-in for the GrowthBook Kotlin SDK (com.sdk.growthbook, not served at the version the app uses): a failed feature refresh.
package com.sdk.growthbook.Utils

class GBError(val error: Throwable?) {
    val errorMessage: String = error?.message ?: "unknown error"

    override fun toString(): String = "GBError($errorMessage)"
}
