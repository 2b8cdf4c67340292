/*
 * Request entry carrying a single non-null hbSerialNumber, extending BaseEntry.
 */
package com.ai.addx.model.request

class DomainShareStatusEntry(val hbSerialNumber: String) : BaseEntry()
