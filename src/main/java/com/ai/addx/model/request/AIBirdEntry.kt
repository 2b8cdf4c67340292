/*
 * Request entry with an optional serial number; includeBird defaults to true.
 */
package com.ai.addx.model.request

data class AIBirdEntry(val serialNumber: String? = null, val includeBird: Boolean = true) : BaseEntry()
