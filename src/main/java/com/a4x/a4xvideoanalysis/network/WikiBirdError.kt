/*
 * A suspend callable that reports failure to a listener with code -10000000 and a null message.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.CodeCallback

class WikiBirdError(private val listener: CodeCallback<BirdModel>) {
    suspend operator fun invoke() {
        listener.onError(-10000000, null)
    }
}
