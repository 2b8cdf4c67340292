package com.ai.addxbind.devicebind.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The bind course page's WebView; the page watches its scrolling through a touch listener
 * (BindTouchListener) to show the bind button.
 */
class ScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
