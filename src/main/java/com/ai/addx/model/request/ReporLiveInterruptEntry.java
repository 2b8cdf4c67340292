/*
 * Declares no members, so it has exactly the fields ReporLiveCommonEntry inherits.
 */
package com.ai.addx.model.request;

public class ReporLiveInterruptEntry extends ReporLiveCommonEntry {
}
