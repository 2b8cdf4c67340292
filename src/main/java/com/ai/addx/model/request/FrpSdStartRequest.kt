/*
 * Request with an optional serialNumber, hubSn and timeoutMillis, all null by default.
 */
package com.ai.addx.model.request

class FrpSdStartRequest(var serialNumber: String? = null, var hubSn: String? = null, var timeoutMillis: Int? = null) : BaseEntry()
