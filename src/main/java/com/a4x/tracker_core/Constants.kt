/*
 * Lazily built map renaming spm keys to pre_-prefixed referrer keys.
 */
package com.a4x.tracker_core

val referrerKeyMap by lazy {
    mapOf("spmB" to "pre_spmB", "spmC" to "pre_spmC", "spmD" to "pre_spmD")
}
