/*
 * Turns a CancelAction into an error handler: any throwable calls cancel, and the throwable itself
 * is ignored.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addxbase.CancelAction

class FuzzySearchBirdNameCanceller(private val fuzzySearchBirdName: CancelAction): ((Throwable) -> Unit) {
    override fun invoke(e: Throwable) {
        fuzzySearchBirdName.cancel()
    }
}
