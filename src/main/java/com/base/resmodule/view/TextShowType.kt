package com.base.resmodule.view

/** How A4XTextView capitalises its text. */
enum class TextShowType {
    NORMAL, CAP_FIRST_LETTER, CAP_ALL_WORDS
}
