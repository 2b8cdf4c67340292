/*
 * Holds the log tag that FrescoHelper's logging uses.
 */
@file:JvmName("FrescoHelperKt")

package com.ai.addxsettings.ui.aiassistant

val TAG = "FrescoHelper"
