package com.ai.addxbase.util

/** Which guide the install-guide web page opens on. */
enum class WebGuidePageType(val value: String) {
    installGuide("installGuide"),
    dingdongGuide("dingdongGuide")
}
