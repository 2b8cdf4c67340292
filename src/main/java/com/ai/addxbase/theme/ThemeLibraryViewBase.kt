package com.ai.addxbase.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.addx.model.DeviceBean
import com.belvovia.common.utils.LogUtils

/**
 * The themed parts of the library page: its toolbar (cloud/local tabs, month title), the middle bar
 * (manage, select all, filter, done) and the record rows. The theme module supplies the
 * implementation ([create]).
 */
abstract class ThemeLibraryViewBase {

    /** Events of the toolbar: tabs, device selector and title taps. */
    interface TitleBarListener {
        fun onSDCardReview(view: View)
        fun onShowMultiDeviceSelector(view: View)
        fun onSDCardReviewDone(deviceBean: DeviceBean)
        fun onCloudLibrary()
        fun onTitleSingleClick(view: View)
        fun onTitleDoubleClick(view: View)
    }

    interface ThemeCallback : TitleBarListener

    interface SelectAllListener {
        fun onSelectAll(view: View, isSelect: Boolean)
    }

    interface OnFilterClickListener {
        fun onFilterClick(view: View?)
    }

    /** Events of the middle bar: manager mode, select all, filter and done. */
    interface ToolbarListener : SelectAllListener, OnFilterClickListener {
        fun onDoneClick()
        fun onManagerModeChange(): String
    }

    interface OnLibraryViewListener : ToolbarListener

    /** Which storage the library shows tabs for; the value is kept in the preferences. */
    enum class LibraryType(val value: Int) {
        None(0),
        Cloud(1),
        SDCard(2),
        All(3);

        companion object {
            @JvmStatic
            fun fromValue(value: Int): LibraryType = values().firstOrNull { it.value == value } ?: None
        }
    }

    abstract fun onCreate(context: Context, content: View)
    abstract fun onDestroy()
    abstract fun getTitleBarListener(): TitleBarListener
    abstract fun getToolbarListener(): ToolbarListener
    abstract fun initToolbarAndAttachToRoot(content: ViewGroup, listener: TitleBarListener, month: String): View
    abstract fun initMiddleAndAttachToRoot(content: ViewGroup, listener: ToolbarListener)
    abstract fun getRecordItemView(): Int
    abstract fun getSDReviewItemView(): Int
    abstract fun callOnDoneClick()
    abstract fun resetToolbarTitle(title: String?, titleEndDrawable: Drawable?)
    abstract fun resetToolbarSelectAll()
    abstract fun setLibraryCountText(text: SpannableStringBuilder)
    abstract fun resetLibraryType(): Boolean
    abstract fun showSdPop()
    abstract fun setLibraryMonthStyle(isLocal: Boolean, listener: TitleBarListener)
    abstract fun setLibraryMode(libraryMode: Int, listener: TitleBarListener)
    abstract fun setLibraryMainRecordStyle(view: RecyclerView)
    abstract fun setShowSDCardTab(type: Int)

    companion object {
        val LIBRARY_CLOUD = 0
        val LIBRARY_SD_REVIEW = 1

        /** The theme module's library view, looked up by name so the base needs no theme classes. */
        fun create(): ThemeLibraryViewBase {
            return try {
                Class.forName("com.ai.theme.ThemeLibraryView").newInstance() as ThemeLibraryViewBase
            } catch (e: Exception) {
                LogUtils.e("ThemeLibraryViewBase", e.toString())
                throw IllegalStateException("no library theme", e)
            }
        }
    }
}
