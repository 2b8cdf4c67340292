/*
 * A suspend callable that hands a prepared BirdModel to the listener's onSuccess with code 0 and
 * an empty message.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.CodeCallback

class WikiBirdSuccess(private val listener: CodeCallback<BirdModel>, private val resultReturn: BirdModel) {
    suspend operator fun invoke() {
        listener.onSuccess(0, "", resultReturn)
    }
}
