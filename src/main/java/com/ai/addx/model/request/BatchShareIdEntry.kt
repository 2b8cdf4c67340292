/*
 * Request entry carrying a list of serial numbers, extending BaseEntry.
 */
package com.ai.addx.model.request

class BatchShareIdEntry (val serialNumberList: List<String>) : BaseEntry()
