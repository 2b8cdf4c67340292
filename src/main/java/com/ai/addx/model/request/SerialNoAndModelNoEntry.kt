/*
 * Declared open so it can be subclassed; serialNumber is nullable but modelNo is required.
 */
package com.ai.addx.model.request

open class SerialNoAndModelNoEntry(val serialNumber: String?, val modelNo: String) : BaseEntry()
