/*
 * Carries solution id, slot name and experiment key, all required, as a BaseEntry.
 */
package com.ai.addx.model

import com.ai.addx.model.request.BaseEntry

class NothanksRequest(
    var solutionId: String,
    var slotName: String,
    var experimentKey: String
) : BaseEntry()
