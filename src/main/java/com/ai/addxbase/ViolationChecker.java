/*
 * Checks a string, returning a Boolean paired with an integer and a string.
 */
package com.ai.addxbase;

import kotlin.Pair;

public interface ViolationChecker {
    Pair<Boolean, Pair<Integer, String>> isViolated(String str);
}
