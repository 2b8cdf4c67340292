/*
 * Chooses between a Flutter and a native multi-camera view from an A/B test number. The number is
 * read on every routing call through a replaceable provider.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addxbase.ABTest

object LiveQuadRouter {
    private val defaultRawValueProvider: () -> Int = {
        runCatching {
            ABTest.instance.getNumber("live_quad_flutter_num").toInt().sanitizedRawValue()
        }.getOrDefault(0)
    }

    var rawValueProvider: () -> Int = defaultRawValueProvider

    fun routeMultiCamView(
        channelNeedPlay: Boolean,
        onFlutter: () -> Unit,
        onNative: () -> Unit
    ) {
        if (rawValueProvider().shouldEnterFlutter(channelNeedPlay)) {
            onFlutter()
        } else {
            onNative()
        }
    }

    fun Int.sanitizedRawValue(): Int = if (this < 0) 0 else this

    // Bit 0 enables Flutter when the flag is set, bit 1 when it is not
    fun Int.shouldEnterFlutter(channelNeedPlay: Boolean): Boolean {
        // For example, a value of 2 enters Flutter only when channelNeedPlay is false.
        val mask = if (channelNeedPlay) 1 else 2
        return this and mask != 0
    }

    fun resetForTesting() {
        rawValueProvider = defaultRawValueProvider
    }
}
