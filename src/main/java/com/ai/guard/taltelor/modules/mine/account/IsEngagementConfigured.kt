/*
 * Supplies, on each call, whether the engagement SDK reports itself configured.
 */
package com.ai.guard.taltelor.modules.mine.account

import ai.addx.engagement.EngagementSDK

object IsEngagementConfigured : Callbacks2.Callback<Boolean> {
    override fun invoke(): Boolean {
        return EngagementSDK.isConfigured
    }
}
