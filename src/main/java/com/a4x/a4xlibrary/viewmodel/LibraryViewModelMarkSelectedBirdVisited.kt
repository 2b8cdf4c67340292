/*
 * Sends a birds-visit request for stdName, suspends until BaseCoreSwap.await returns, then runs
 * the callback.
 */
package com.a4x.a4xlibrary.viewmodel

import com.ai.addx.model.request.BirdsVisitEntry
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxnet.ApiClient

suspend fun markBirdVisitedThenRun(stdName: String, callback: Runnable) {
    val resp = ApiClient.getInstance().birdsVisit(BirdsVisitEntry(null, stdName))
    BaseCoreSwap.await(resp)
    callback.run()
}
