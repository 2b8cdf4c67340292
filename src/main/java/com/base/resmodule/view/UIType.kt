package com.base.resmodule.view

/** What CommonEmptyErrorView shows: nothing, an empty list, or a load or network error. */
enum class UIType {
    NORMAL, EMPTY, ERROR_NO_NETWORK, ERROR_LOAD_DATA
}
