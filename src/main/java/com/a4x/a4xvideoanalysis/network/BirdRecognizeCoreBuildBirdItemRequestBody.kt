/*
 * Fills a bird record with an icon and, when asked, a description. Both requests run at the same
 * time in the caller's coroutine scope. It returns the same record, changed in place, or null when
 * there is no match name.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BirdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private suspend fun CoroutineScope.buildBirdItemRequestBody(
    birdItem: BirdModel,
    needWikiDetail: Boolean,
    birdRecognizeCore: BirdRecognizeCore,
): BirdModel? {
    val matchName = birdItem.matchName
    // A null or empty match name skips both requests and returns null, and the record is left
    // untouched.
    return if(matchName != null && matchName.isNotEmpty()) {
        //wikiBirdIcon
        val wikiBirdIconDefer = async {
            birdRecognizeCore.requestBirdIcon(birdItem.enName, matchName, birdItem.currentLanguage)
        }
        //wikiBirdDesc
        val wikiBirdDescDefer = if(needWikiDetail){
            async {
                birdRecognizeCore.requestBirdDetail(matchName, birdItem.enName, birdItem.currentLanguage)
            }
        } else {
            null
        }
        // Both async requests were started before either await, so waiting for the description
        // first does not hold back the icon request.
        val wikiBirdDec = wikiBirdDescDefer?.await()
        //set
        birdItem.wikiBirdIcon = wikiBirdIconDefer.await()
        birdItem.wikiBirdDesc = wikiBirdDec
        birdItem
    } else {
        null
    }

}
