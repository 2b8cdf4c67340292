/*
 * Contract for the themed account and settings screen. create chooses the holder class by build
 * type, and callers then push user, VIP, red-point and setting-item state into it and receive item
 * clicks through a listener. context and binding are lateinit and never assigned here, so reading
 * either before an implementation sets it throws UninitializedPropertyAccessException. Most
 * optional hooks below have empty default bodies.
 */
package app.theme

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.theme.ThemeMineSettingsHolder
import Callbacks2.Callback

abstract class MineViewBase {
    companion object {
        /**
         * HomeGuard builds load HGThemeMineHolder by name; all others use ThemeMineSettingsHolder. Any
         * failure is logged and rethrown as IllegalArgumentException.
         */
        fun create(): MineViewBase {
            try {
                if (AppFuntionHelper.isHomeGuard()) {
                    return Class.forName("com.ai.theme.HGThemeMineHolder").newInstance() as MineViewBase
                }
                // This returns without a cast only because ThemeMineSettingsHolder is a
                // compile-time subtype, while the HomeGuard class is checked only by the runtime
                // cast above.
                return ThemeMineSettingsHolder::class.java.newInstance()
            } catch (e: Exception) {
                LogUtils.e("ThemeMineBase", e.toString())
                throw IllegalArgumentException("ThemeMineBase init failed")
            }
        }
    }

    lateinit var context: Context
    /**
     * Never set in this class; whether setOnItemClickListener fills it is left to each
     * implementation.
     */
    var mItemClickListener: ItemClickListener? = null

    lateinit var binding: View

    abstract fun onCreate(context: Context, contentView: View)

    /**
     * Tenant-aware overload whose default does nothing and does not forward to the two-argument
     * onCreate.
     */
    open fun onCreate(context: Context, content: View, tenentId: String) {

    }

    abstract fun getLayoutId(): Int

    abstract fun onDestroy()
    abstract fun setUserInfo(accountStr: String, icon: String)
    abstract fun setRedPointVisible(i: Int)
    abstract fun setVipInfo(
        accountStr: String,
        vipName: String,
        status: Int,
        vipInfo: UserVipResponse.VipInfo?
    )

    abstract fun setAiAssistentVisable(isVisible: Boolean)

    abstract fun setFAQRedPoint(state: Int)

    abstract fun setOnItemClickListener(listener: ItemClickListener)
    interface ItemClickListener {
        fun onClickListener(view: View, position: Int)
    }

    /**
     * Null by default, meaning there is no coverage entry container.
     */
    open fun getCoverageEntryContainer(): FrameLayout? {
        return null
    }

    /**
     * Empty by default; orgListCallback may be omitted and is then null.
     */
    open fun updateSmartPushPlus(isOn: Boolean, orgListCallback: Callback<Unit>? = null) {

    }

    open fun updateSmartPushPlusRedTip(isOn: Boolean) {

    }

    open fun setShowAlexaItem(isShow: Boolean) {

    }

    open fun payTrack() {

    }

    open fun addSettingItem(
        contextText: String,
        resId: Int,
        position: Int,
        needRed: Boolean = true,
        newBgRes: Drawable,
        status: Boolean
    ) {

    }


    open fun removeSettingItem(resId: Int) {

    }


    open fun refreshItemTip(resId: Int, state: Boolean) {

    }
}
