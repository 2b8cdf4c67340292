/*
 * Request body holding only the fields it inherits from BaseEntry.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class CooldownEntry extends BaseEntry {

}
