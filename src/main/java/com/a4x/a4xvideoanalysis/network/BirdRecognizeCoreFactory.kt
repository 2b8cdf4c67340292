/*
 * Creates a new BirdRecognizeCore on each call, so it can be passed wherever a plain factory
 * function is expected.
 */
package com.a4x.a4xvideoanalysis.network

class BirdRecognizeCoreFactory: (() -> BirdRecognizeCore) {
    override fun invoke(): BirdRecognizeCore {
        return BirdRecognizeCore()
    }

}
