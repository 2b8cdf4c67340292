/*
 * Initializes UnifiedPayCore with the flag true from a suspend context.
 */
package com.ai.guard.taltelor.modules

import com.ixlevan.UnifiedPayCore

internal suspend fun requestPayType() {
    UnifiedPayCore.initialize(true)
}
