/*
 * Collects SDK settings into one SdkConfig through chained setters that each return the same
 * builder, then fills missing language and country from the system at build time. The tracker and
 * logger setters never touch the config. They install their delegates into shared singletons at
 * once, so they apply even if build is never called. build returns the very instance the setters
 * wrote to, so setter calls made after build still change it.
 */
package app.config

import android.content.Context
import com.belvovia.common.EventTracker
import com.belvovia.common.Logger
import com.a4x.log.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BindCallback
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.util.LocationUtils

class SdkConfigBuilder {

    /**
     * The one instance that every setter writes to and that build returns; it is never copied.
     */
    private val config = SdkConfig()

    fun setContext(context: Context): SdkConfigBuilder {
        // Keeps only the application context, so the config never holds the activity or other
        // short-lived context passed in.
        config.context = context.applicationContext
        return this
    }

    fun setDeviceId(deviceId: String): SdkConfigBuilder {
        config.deviceId = deviceId
        return this
    }

    fun setDeviceName(deviceName: String): SdkConfigBuilder {
        config.deviceName = deviceName
        return this
    }

    fun setTrackerDelegate(delegate: Tracker): SdkConfigBuilder {
        EventTracker.shared.tracker = delegate
        return this
    }

    fun setLoggerDelegate(delegate: Logger): SdkConfigBuilder {
        LogUtils.setLogDelegate(delegate)
        return this
    }

    fun setIsDebug(debug: Boolean): SdkConfigBuilder {
        config.debugMode = debug
        return this
    }

    fun setAccountChangeListener(listener: BindCallback): SdkConfigBuilder {
        config.accountListener = listener
        return this
    }

    fun setLanguage(language: String): SdkConfigBuilder {
        config.language = language
        return this
    }

    fun setCountryNo(countryNo: String): SdkConfigBuilder {
        config.countryNo = countryNo
        return this
    }

    fun setTenantId(tenantId: String): SdkConfigBuilder {
        config.tenantId = tenantId
        return this
    }

    fun build(): SdkConfig {
        return config.apply {
            // System locale defaults are only filled in for the main process
            if (!com.ai.guard.taltelor.utils.AppUtils.isMainProcess(context)) {
                return@apply
            }

            // A language given to setLanguage is kept; only a null one is replaced by the
            // supported language derived from the system.
            if (language == null) {
                language = LanguageUtils.getAppSupportLanuageBySystem()
            }

            if (countryNo == null) {
                countryNo = LanguageUtils.getSystemLocale().country
            }
        }
    }
}
