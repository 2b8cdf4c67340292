package com.ai.addx.model;

import java.io.Serializable;

/**
 * Marker for the beans that are read from and written to the cloud API's JSON; they may also be
 * put into Intents and preferences.
 */
public interface JsonBean extends Serializable {
}
