/*
 * Contract for a themed guide page: it supplies a layout id, is set up with a content view in
 * onCreate, reports jump and complete clicks to a GuideClickListener, and is torn down in
 * onDestroy.
 */
package app.theme

import android.content.Context
import android.view.View
import com.belvovia.common.utils.LogUtils
import com.ai.theme.ThemeGuideHolder

abstract class GuidePageViewBase {
    companion object {
        fun create(): GuidePageViewBase {
            try {
                return ThemeGuideHolder::class.java.newInstance() as GuidePageViewBase
            } catch (e: Exception) {
                LogUtils.e("ThemeMineBase", e.toString())
                throw IllegalArgumentException("ThemeMineBase init failed")
            }
        }
    }

    abstract fun onCreate(context: Context, contentView: View)
    abstract val layoutId: Int

    abstract fun onDestroy()

    abstract fun setOnUiClickListener(listener: GuideClickListener)
    interface GuideClickListener {
        fun onJumpClick()
        fun onCompleteClick()
    }
}
