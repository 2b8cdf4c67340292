/*
 * Request entry with a required shareId, an integer status and a targetId.
 */
package com.ai.addx.model.request

class HandleBatchApprovalEntry(
    val shareId: String,
    val status: Int,
    val targetId: Int,
    ) : BaseEntry()
