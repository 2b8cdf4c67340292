/*
 * Passes a bird list result to a callback: an error code of zero calls onSuccess with the list,
 * and any other code calls onError with a message.
 */
package com.a4x.a4xvideoanalysis.network

import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.CodeCallback

private suspend fun notifyBirdListResult(errorCode: Int, listener: CodeCallback<List<BirdModel>>, list: List<BirdModel>){
    if(errorCode == 0){
        listener.onSuccess(errorCode, "", list)
    } else {
        listener.onError(errorCode, "request error ${errorCode}")
    }
}
