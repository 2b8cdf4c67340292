/*
 * Once more than an hour has passed since NodePreferences last recorded an update, queries the
 * node host for the user's email. A successful answer is stored through AccountManager.
 */
package com.ai.guard.taltelor.modules

import android.content.Context
import com.ai.addx.model.request.NodeUrlEntry
import com.ai.addxbase.AccountManager
import com.ai.addxbase.GlobalSwap
import com.ai.addxnet.ApiClient
import com.ai.addxnet.NodePreferences
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 距上次更新超过 1 小时时，重新查询节点信息并更新缓存
 */
internal suspend fun updateZendeskInfoOnHour(context: Context) {
    // Because of abs, a stored time in the future also counts. For example, a gap of 3,600,001 ms
    // triggers a refresh, but exactly 3,600,000 ms does not.
    if (abs(System.currentTimeMillis() - NodePreferences.getInstance(context).lastUpdateTime) > TimeUnit.HOURS.toMillis(1)) {
        val email = AccountManager.getInstance().user?.email ?: ""

        // A null response or a non-zero result leaves the cached node info unchanged.
        GlobalSwap.await(ApiClient.getInstance().queryNodeHost(NodeUrlEntry(email)))
            ?.let { response ->
                if (response.result == 0) {
                    AccountManager.getInstance().updateNodeInfo(context, response)
                }
            }
    }
}
