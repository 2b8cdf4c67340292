package com.ai.guard.taltelor.weiget.window

import android.content.Context
import android.widget.PopupWindow

/**
 * Base of the app's popup menus; a subclass sets its content view, size and touch rules.
 */
open class BasePopupWindow(context: Context) : PopupWindow(context)
