/*
 * Annotation kept at runtime whose companion holds integer codes for four main tabs.
 */
package com.ai.addxbase.theme

@Retention(AnnotationRetention.RUNTIME)
annotation class MainSupportType {
    companion object {
        const val TYEP_CAMERA = 11111001
        const val TYPE_LIBRARY = 11111002
        const val TYPE_MINE = 11111003
        const val TYPE_EXPLORE = 11111004
    }
}
