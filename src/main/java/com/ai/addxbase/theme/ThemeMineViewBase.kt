package com.ai.addxbase.theme

import android.content.Context
import android.view.View

/**
 * Host of the "Mine" page: the theme draws the account, plan and settings entries into the page
 * and reports clicks on them to the listener.
 */
abstract class ThemeMineViewBase {

    interface OnItemClickListener {
        fun onClickListener(view: View, type: Int)
    }

    lateinit var context: Context
    var binding: View? = null
    var mItemClickListener: OnItemClickListener? = null

    abstract val layoutId: Int

    abstract fun onCreate(context: Context, content: View)

    open fun onCreate(context: Context, content: View, tenentId: String) {
    }

    abstract fun onDestroy()

    abstract fun setOnItemClickListener(listener: OnItemClickListener)

    open fun setShowAlexaItem(showAlexa: Boolean) {
    }

    open fun setRedPointVisible(visible: Int) {
    }

    open fun setFAQRedPoint(visible: Int) {
    }

    abstract fun setUserInfo(userName: String, userAccount: String)

    abstract fun setVipInfo(title: String, desc: String, descColor: Int, visible: Int)

    open fun setAiAssistentVisable(isVip: Boolean) {
    }
}
