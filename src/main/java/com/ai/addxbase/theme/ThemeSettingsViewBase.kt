/*
 * Declares the abstract settings screen that a theme module implements and a host screen drives.
 * create() loads one fixed implementation class by reflection, so the host never refers to the
 * concrete class. The host feeds the view through BaseInfo, SettingConfigInfo, an item-visibility
 * set and the refresh and red-point setters. It gets user actions back through the
 * OnItemClickListener and OnRefreshListener callbacks. The lifecycle is bracketed by onCreate and
 * onDestroy.
 */
package com.ai.addxbase.theme

import android.content.Context
import android.text.SpannableString
import android.view.View
import com.belvovia.common.utils.LogUtils

abstract class ThemeSettingsViewBase {
    companion object {
        fun create(): ThemeSettingsViewBase {
            // The named class must subclass this type and have an accessible no-argument
            // constructor. Any Exception, such as a missing class, a failed instantiation or a
            // failed cast, is logged and swallowed here.
            try {
                val theme =
                    Class.forName("com.ai.theme.ThemeDeviceSettingsHolder").newInstance() as ThemeSettingsViewBase
                return theme
            } catch (e: java.lang.Exception) {
                LogUtils.e("ThemeDeviceSettingsHolder", e.toString())
            }
            // Reached only when the try block failed, so create() either returns an instance or
            // throws and never returns null.
            throw IllegalArgumentException("ThemeDeviceSettingsHolder init failed")
        }
    }

    abstract fun onCreate(context: Context, content: View)
    abstract fun onDestroy()
    /**
     * Each implementation supplies its own layout resource id.
     */
    abstract val layoutId: Int

    /**
     * 设置基本信息
     */
    open fun setDeviceBaseInfo(info: BaseInfo) {
    }

    /**
     * 设置主题需要用到的数据
     */
    open fun setSettingConfigData(info: SettingConfigInfo) {
    }

    /**
     * Returns false by default; an implementation overrides it to opt into the detail settings UI.
     */
    open fun shouldShowDetailSettingsUI(): Boolean {
        return false
    }

    /**
     * 设置各个item是否可见
     */
    abstract fun setItemVisibleOrNot(
        itemInfos: HashSet<Int>,
    )

    /**
     * 设置监听事件
     */
    abstract fun setOnItemClickListener(onItemClickListener: OnItemClickListener)

    abstract fun setRefreshListener(listener: OnRefreshListener)

    abstract fun setRefreshing(refresh: Boolean)

    abstract fun setFirewearRedPointVisiblity(visibility: Int)

    interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * 事件监听接口
     */
    interface OnItemClickListener {
        /**
         * The id tells the listener which item was clicked, since every item shares this single
         * callback.
         */
        fun onClickListener(view: View, id: Int)
    }

    /**
     * Every field defaults to an empty string or an empty list, so implementations can read them
     * without null checks.
     */
    class SettingConfigInfo {
        /**
         * 精彩瞬间翻译
         */
        var motionString: String = ""

        /**
         * 隐私观察器翻译
         */
        var sleepString: String = ""

        /**
         * 活动取翻译
         */
        var activityZoneString: String = ""

        /**
         * 设备推送配置
         */
        var notificationIcons: List<Int> = emptyList()

        /**
         * ai推送配置
         */
        var aiPushIcons: List<Int> = emptyList()

        /**
         * 没有可门铃可显示
         */
        var doorbellString: String = ""

        /**
         * 未开启铃声显示
         */
        var ringString: String = ""
    }

    /**
     * 当前界面显示需要的数据
     */
    class BaseInfo {
        /**获取当前设备添加分享邀请请在的用户队列string**/
        var deviceShareUserString: SpannableString? = null

        /**判断当前设备是否是通过ap配网**/
        var isApConn: Boolean = false

        /**获取当前设备图标地址**/
        var deviceIcon: String? = null

        /**获取当前设备名**/
        var deviceName: String? = null

        /**获取当前设备所在区域名**/
        var locationName: String? = null

        /**获取当前设备的状态（已离线/已睡眠/联网中）**/
        var stateString: String? = null

        /**获取当前设备的网络强度状态*（强/中/弱）*/
        var calculateSignalLevel = 0

        /**获取当前是否弱网**/
        var showMainThemeWeakNet: Boolean = false

        /**获取当前设备是否有新版本**/
        var newVersion: Int = 0

        /**获取当前设备是否是有线设备0是 wi-fi 1是  其他是不支持**/
        var deviceNetType: Int = 0

        /**获取当前设备是否支持电池**/
        var supportBattery: Boolean = false

        /**获取当前设备充电状态**/
        var charging = 0

        /**获取当前设备电池量**/
        var batteryLevel = 0

        /**判断当前设备是否支持摇头**/
        var supportRocker: Boolean = false

        /**设备设置更多跳转的地方**/
        var moreSettingResId: Int? = null

        /**
         * 用于多语言适配，获取推送方式的最大长度的数据
         */
        var devicePushString: String = ""

        /**
         *  用于多语言适配，sdcard管理左侧的文字，找到推送方式较长的语言
         */
        var sdcardManageDesc: String = ""

        /**
         * Defaults to 1f, which is fully opaque.
         */
        var baseInfoAlpha: Float = 1f

        /**
         * Defaults to true, so admin behaviour applies unless the host sets it to false.
         */
        var isAdmin: Boolean = true

        var deviceWeakNetText: String = ""

        var deviceDeleteText: String = ""
    }
}
