/*
 * Holds core and traceId so that a later suspend call runs requestBirdNameLocal.
 */
package com.a4x.a4xvideoanalysis.network

class BirdNameAwait(private val core: BirdRecognizeCore, private val traceId: String) {
    suspend operator fun invoke() = core.requestBirdNameLocal(traceId)
}
