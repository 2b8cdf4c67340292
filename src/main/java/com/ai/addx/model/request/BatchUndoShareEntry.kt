/*
 * Request entry pairing a target user id with an hbSerialNumber.
 */
package com.ai.addx.model.request

class BatchUndoShareEntry(val targetUserId: Int, val hbSerialNumber: String) : com.ai.addx.model.request.BaseEntry()
