package com.ai.addxsettings.viewmodel

import com.ai.addx.model.request.AiEventEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.utils.FeatureToggles

suspend fun DeviceConfigViewModel.fetchAiEvent(sn: String): AiEventResponse? {
    // Queries one serial number; the third argument comes from FeatureToggles on every call,
    // independent of sn.
    val response =
        ApiClient.getInstance().queryAiEventInfo(AiEventEntry(false, listOf(sn), FeatureToggles.INSTANCE.mergeBirdNotification()))
    return GlobalSwap.await(response)
}
