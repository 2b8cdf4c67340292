/*
 * Request with an optional serialNumber and hubSn, both null by default.
 */
package com.ai.addx.model.request

class FrpSdEndRequest(var serialNumber: String? = null, var hubSn: String? = null) : BaseEntry()
