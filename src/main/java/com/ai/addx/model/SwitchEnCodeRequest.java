/*
 * Request type that declares no fields of its own, so it carries only what BaseEntry holds.
 */
package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class SwitchEnCodeRequest extends BaseEntry {

}
