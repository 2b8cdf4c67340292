/*
 * Request body whose supportDeviceDiff flag defaults to true, built on BaseEntry.
 */
package com.a4x.ixlevan.model.request

import com.ai.addx.model.request.BaseEntry

data class VipContrastRequest(
    var supportDeviceDiff: Boolean = true
) : BaseEntry()
