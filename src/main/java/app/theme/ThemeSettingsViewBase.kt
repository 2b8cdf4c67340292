/*
 * Defines the contract a theme's device settings screen must meet and builds the one
 * implementation the app uses. A host gets the layout from getLayoutId(), passes the inflated view
 * to onCreate, and feeds state in through setSettingConfigData, setDeviceBaseInfo and
 * updateSettingConfig. User actions return through the click, switch and refresh listener
 * interfaces. SettingConfigData and DeviceBaseInfo are mutable holders whose defaults let a view
 * read any field before the host fills it.
 */
package app.theme

import android.content.Context
import android.text.SpannableString
import android.view.View

import com.belvovia.common.utils.LogUtils
import com.ai.theme.ThemeDeviceSettingsHolder

abstract class ThemeSettingsViewBase {
    companion object {
        // Instantiates the theme-specific settings view reflectively
        fun create(): ThemeSettingsViewBase {
            // newInstance needs a public no-argument constructor. Any exception from construction,
            // or from the cast when the class does not extend this one, is caught below.
            try {
                return ThemeDeviceSettingsHolder::class.java
                    .newInstance() as ThemeSettingsViewBase
            } catch (e: Exception) {
                // Only the exception's text reaches the log. Callers get an
                // IllegalArgumentException with a fixed message, so create() never returns null.
                LogUtils.e("ThemeDeviceSettingsHolder", e.toString())
                throw IllegalArgumentException("ThemeDeviceSettingsHolder init failed")
            }

        }

        /** Told once the settings view's animation has loaded. */
        interface Listener {
            fun onAnimationLoaded()
        }

    }

    abstract fun getLayoutId(): Int

    abstract fun onCreate(context: Context, view: View)

    abstract fun onDestroy()

    /**
     * By default this only logs the pair. Subclasses override it to react to one changed setting
     * without resending the whole SettingConfigData.
     */
    open fun updateSettingConfig(key: String, value: Any) {
        LogUtils.d("ThemeSettingsViewBase", "key:$key , value :$value")
    }

    /**
     * Empty by default, so a theme that shows no config data can leave it alone.
     */
    open fun setSettingConfigData(configData: SettingConfigData) {}

    open fun setDeviceBaseInfo(baseInfo: DeviceBaseInfo) {}

    abstract fun setRefreshListener(onRefreshListener: OnRefreshListener)

    abstract fun setOnItemClickListener(onItemClickListener: OnItemClickListener)

    open fun setOnSwitchCheckedChangeListener(onSwitchCheckedChangeListener: OnSwitchCheckedChangeListener) {}

    abstract fun setRefreshing(refreshing: Boolean)

    abstract fun setItemVisibleOrNot(visibleItems: HashSet<Int>)

    abstract fun setFirewearRedPointVisiblity(visiblity: Int)

    /**
     * Returns false unless a subclass overrides it to opt in.
     */
    open fun shouldShowDetailSettingsUI(): Boolean {
        return false
    }

    interface OnItemClickListener {
        fun onClickListener(itemView: View, position: Int)
    }

    interface OnSwitchCheckedChangeListener {
        fun onSwitchOnCheckedChangeListener(itemView: View, isChecked: Boolean, position: Int)
    }

    interface OnRefreshListener {
        fun onRefresh()
    }

    class SettingConfigData {
        var cloudServiceButtonType: Int = 0
        var isAlarmOpen: Boolean = false
        var isMotionCheckOpen: Boolean = false
        var isAnimalAlarmOpen: Boolean = false
        var isIndicatorLightOpen: Boolean = false
        /**
         * Unlike the other strings here, this one is nullable, so readers must handle null as well
         * as the empty default.
         */
        var cloudServiceButtonText: String? = ""
        var cloudServiceText: String = ""
        var motionString: String = ""
        var sleepString: String = ""
        var activityZoneString: String = ""
        var notificationIcons: List<Int> = listOf()
        var aiPushIcons: List<Int> = listOf()
        var doorbellString: String = ""
        var ringString: String = ""
    }

    class DeviceBaseInfo {
        var supportBattery: Boolean = false
        var supportRocker: Boolean = false
        var charging: Int = 0
        var batteryLevel: Int = 0
        /**
         * This field, showSim4gDeviceInfo and isAdmin default to true. Every other flag here
         * starts false, zero or null.
         */
        var supportNotifiIconShow: Boolean = true
        var stateString: String? = null
        var moreSettingResId: Int? = null
        var locationName: String? = null
        var showMainThemeWeakNet: Boolean = false
        var deviceName: String? = null
        var deviceIcon: String? = null
        var deviceOnline: Boolean = false
        var showSdcardFormatTip: Boolean = false
        var deviceShareUserString: SpannableString? = null
        var newVersion: Int = 0
        var showSim4gDeviceInfo: Boolean = true
        var showSim4gPlanExpire: Boolean = false
        var deviceNetType: Int = 0
        var supportBirdDetect: Boolean = false
        var supportNuisanceAnimalDetect: Boolean = false
        var deviceCategory: Int = 0
        var supportNuisanceAnimalAlarm: Boolean = false
        var calculateSignalLevel: Int = 0
        var isApConn: Boolean = false
        var isAdmin: Boolean = true
        var devicePushString: String = ""
        var sdcardManageDesc: String = ""
        var deviceDeleteText: String = ""
        var baseInfoAlpha: Float = 1.0f
        var deviceWeakNetText: String = ""
    }
}
