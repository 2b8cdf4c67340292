/*
 * Mutable data holder that pairs two integer values with a tag name string.
 */
package com.ai.addxbase

data class TagInfo(
    var name: Int,
    var icon: Int,
    var tagName: String
)
