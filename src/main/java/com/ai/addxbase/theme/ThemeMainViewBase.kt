package com.ai.addxbase.theme

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.contentprovider.MyApp

import java.util.LinkedHashMap

/**
 * Main-page host. The concrete class is loaded by name in create().
 */
abstract class ThemeMainViewBase {
    open var mListener: OnItemClickListener? = null

    /**
     * 事件监听类
     */
    interface OnItemClickListener {
        fun onClickListener(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Layout id of the main page.
     */
    abstract fun getLayoutId(): Int

    /**
     * LinkedHashMap keeps the tab type ids in the order they were inserted.
     */
    abstract fun onCreate(
        context: Context,
        content: View,
        spportTypes: LinkedHashMap<Int, Fragment>
    )

    abstract fun onDestroy()

    /**
     * set the first show tab fragment
     * @param selectionType  one of the constants
     */
    open fun setTabSelection(selectionType: Int) {
        // A throwaway View built on the app context stands in for a real clicked view.
        mListener?.onClickListener(View(MyApp.getInstance()), selectionType)
    }

    open fun setMainRedPointVisible(visible: Int) {
    }

    /**
     * this support  block for the every tab fragment.
     * @return
     */
    abstract fun getCurrentFragment(): Fragment?
    /**
     * this support  block
     * @return
     */
    abstract fun getFragment(type: Int): Fragment?


    open var currentType: Int? = null

    /**
     * return a tag of selected ,return null if no clicked.
     */
    fun getHomePageType(): Int? {
        var mcurrentType = currentType
        return mcurrentType;
    }

    interface BottomListener {
        fun onBottomViewClick(view: View, position: Int)
    }

    companion object {

        /**
         * Any load or cast failure is logged and turned into an IllegalArgumentException, so
         * callers never get null.
         */
        fun create(): ThemeMainViewBase {
            try {
                val accountModule = Class.forName("com.ai.theme.ThemeMainHolder").newInstance()
                return accountModule as ThemeMainViewBase
            } catch (e: Exception) {
                LogUtils.e("ThemeMainHolder", e.toString())
            }
            throw IllegalArgumentException("ThemeMainHolder init failed")
        }

    }

    open fun setLibraryEditOptionsAnim(show:Boolean){

    }

}
