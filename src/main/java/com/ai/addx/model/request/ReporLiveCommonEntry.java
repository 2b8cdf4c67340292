/*
 * Declares no members of its own, so it carries exactly the fields of ReporLiveBaseEntry.
 */
package com.ai.addx.model.request;

public class ReporLiveCommonEntry extends ReporLiveBaseEntry {
}
