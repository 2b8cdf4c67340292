/*
 * Creates a new DefaultDesensitizationProcessor for the given Android Context on each call.
 */
package com.torlavex

import android.content.Context

object DesensitizationProcessorFactory {
    fun createDefaultProcessor(context: Context): DesensitizationProcessor {
        return DefaultDesensitizationProcessor(context)
    }
}
