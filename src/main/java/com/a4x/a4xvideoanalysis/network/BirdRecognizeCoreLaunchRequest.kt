/*
 * Gets one bird record filled in by handing it to BirdRecognizeCore, and returns the record or
 * null that comes back.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BirdModel

private suspend fun requestBirdItem(birdRecognizeCore: BirdRecognizeCore, birdItem: BirdModel, needWikiDetail: Boolean): BirdModel? {
    return birdRecognizeCore.buildBirdItemRequest(birdItem, needWikiDetail)
}
