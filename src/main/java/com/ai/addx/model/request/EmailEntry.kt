/*
 * Request entry with a mutable emailType that defaults to zero.
 */
package com.ai.addx.model.request

class EmailEntry(var emailType: Int = 0) : BaseEntry()
