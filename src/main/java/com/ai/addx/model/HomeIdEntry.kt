/*
 * Wraps an optional home id in a BaseEntry; it is null when not given.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

class HomeIdEntry(
    var homeId: Int? = null
) : BaseEntry()
