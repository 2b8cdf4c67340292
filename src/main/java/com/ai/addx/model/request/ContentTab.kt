/*
 * Holds the integer constants DATA (0), TAB (1) and NO_DATA (2) in a companion object.
 */
package com.ai.addx.model.request

class ContentTab {

    companion object {
        val DATA = 0
        val NO_DATA = 2
        val TAB = 1
    }
}
