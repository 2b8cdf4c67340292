/*
 * Answers feature and branding questions by comparing the tenant id held by the BaseSdk singleton
 * against fixed strings, and gives fixed answers for the remaining switches. The tenant checks
 * read the id again on each call, so every answer follows whatever BaseSdk holds at that moment.
 * The features and supportPayment fields both point back at the companion itself, so each name
 * reaches the same methods. For ad and guidance decisions, the rules live in two
 * @VisibleForTesting overloads that take their inputs as parameters, and the no-argument versions
 * feed them the live tenant. Bind way and device bind type resolve to the nested enums and fall
 * back to their ALL constants.
 */
package com.ai.addxbase.util

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.ai.addxbase.BaseSdk
import com.ai.addxnet.ApiClient

class AppFuntionHelper {

    @SuppressLint("WrongConstant")
    companion object {
        /**
         * The tenant comparisons go through this function, or read BaseSdk directly, so none of
         * them caches the id.
         */
        fun tenantId(): String {
            return BaseSdk.getInstance().getmTenantId()
        }

        fun isAPPMonkey(): Boolean {
            return tenantId() == "monkeyvision"
        }

        @JvmStatic
        fun isAskariApp() = ("askari" == tenantId())

        @JvmStatic
        fun isChinaPush() = false

        /**
         * True for two tenants, the same two for which shouldShowNotificationPush returns true.
         */
        @JvmStatic
        fun isChinaPay() = ("guard" == tenantId()) || ("shenmou" == tenantId())

        @JvmStatic
        fun isItron() = ("itroncam" == tenantId())

        @JvmStatic
        fun isKIWIBIT() = (tenantId() == "kiwibit")

        /** The same check, read as a property. */
        val isKIWIBIT: Boolean
            /**
             * Without a distinct JVM name, this getter would compile to isKIWIBIT(), the same
             * signature as the function above, and the two would clash.
             */
            @JvmName("isKIWIBITValue")
            get() = isKIWIBIT()

        /** The feature checks, under the names the callers reach them by. */
        @JvmField
        val features: Companion = this

        /**
         * Like features, this is the companion itself, so supportPayment.supportWeChatPay() runs
         * the same method as a direct call.
         */
        @JvmField
        val supportPayment: Companion = this

        /** The web pages (H5) are served from the cloud API's host. */
        @JvmStatic
        fun getH5BaseUrlOnSDK(): String = ApiClient.getInstance().getmBaseUrl()

        @JvmStatic
        fun isProvisionhome() = ("provisionhome" == tenantId())

        @JvmStatic
        fun isUniarLift() = ("uniarchlife" == tenantId())

        fun isDzeesHome() = (tenantId() == "dzeesHome")

        fun isHomeGuard() = (tenantId() == "homeguardsmart")

        fun userVipInfosMode1(): Boolean {
            return false
        }

        /**
         * Compares against the same tenant as isAskariApp, so the two always agree.
         */
        fun isMoMoPay() = (tenantId() == "askari")

        @JvmStatic
        fun supportAliPay() = false

        @JvmStatic
        fun supportAlexa() = ("vicoo" == tenantId());

        @JvmStatic
        fun supportWeChatPay() = true

        fun supportAPConnect() = (tenantId() == "guard")

        /**
         * Negates the same BaseSdk flag that isUseingInSDK returns, so it always equals
         * shouldShowVipInfo.
         */
        @JvmStatic
        fun supportBindDeviceUpdate() = !(BaseSdk.getInstance().getmIsThrid())

        @JvmStatic
        fun supportMinePageFAQ() = true

        @JvmStatic
        fun supportMinePageFeedback() = true

        @JvmStatic
        fun isMONKEY() = (tenantId() == "monkeyvision")

        // A missing tenant id also counts as a custom app.
        @JvmStatic
        fun isCustomAppExcludeDzees(): Boolean {
            // Only the three listed tenants give false; every other id, including unknown ones,
            // gives true, so shouldShowChat is exactly its negation.
            return when (BaseSdk.getInstance().getmTenantId()) {
                "vicoo", "guard", "dzeesHome" -> false
                else -> true
            }
        }

        @JvmStatic
        fun IsTaltelor() = ("vicoo" == tenantId())

        @JvmStatic
        fun isShenMou() = ("shenmou" == tenantId())

        @JvmStatic
        fun isUseingInSDK() = BaseSdk.getInstance().getmIsThrid()

        /**
         * Tied to the same tenant check as isKIWIBIT, so both change together.
         */
        fun supportDayNightMode() = isKIWIBIT()

        fun getFeedbackEmail(): String {
            return ""
        }

        fun useProductInfos(): Int? {
            // Returns null for two tenants and 1 for every other tenant, so callers must handle a
            // nullable Int.
            if (isMONKEY() || isHomeGuard()) return null
            return 1
        }

        @JvmStatic
        fun shouldShowVipInfo(): Boolean {
            return !isUseingInSDK()
        }

        fun getExplorePageInfo(): Pair<Int, String>? {
            val strInfo = ""
            val strImage = ""
            if (strInfo.isNotEmpty()) {
                // toInt() throws NumberFormatException for a non-numeric string before the range
                // check is reached.
                val index = strInfo.toInt()
                if (index > 3 || index < 0) throw IllegalArgumentException("project_properties.json explorePage.exploreIndex must >=3 and <=0)")
                return Pair(index, strImage)
            }
            return null
        }

        @JvmStatic
        fun isAdMobAllowed(): Boolean {
            // The enabled flag is fixed to true here, so the answer depends only on the tenant
            // passed to the overload below.
            return isAdMobAllowed(
                admobEnabled = true,
                tenant = tenantId()
            )
        }

        @JvmStatic
        fun shouldShowChat(): Boolean {
            return when (tenantId()) {
                "guard", "vicoo", "dzeesHome" -> true
                else -> false
            }
        }

        @JvmStatic
        fun shouldShowNotificationPush(): Boolean {
            return when (tenantId()) {
                "guard", "shenmou" -> true
                else -> false
            }
        }

        @JvmStatic
        fun shouldShowShortSummaryPostSuccessGuidance(): Boolean {
            // The brand passed is always TALTELOR_BRAND, so guidance is hidden only for tenant
            // "vicoo".
            return shouldShowShortSummaryPostSuccessGuidance(
                brand = TALTELOR_BRAND,
                tenantId = tenantId()
            )
        }

        @JvmStatic
        fun runShortSummaryPostSuccessFlow(
            shouldShowGuidance: Boolean,
            showGuidance: () -> Unit,
            continueWithoutGuidance: () -> Unit
        ) {
            // Runs exactly one of the two callbacks, synchronously on the caller's thread; the
            // flag can come from shouldShowShortSummaryPostSuccessGuidance().
            if (shouldShowGuidance) {
                showGuidance.invoke()
            } else {
                continueWithoutGuidance.invoke()
            }
        }

        // The configured bind way is "null"; it is matched against the known ways.
        fun supportBindWay(): SupportBindWay {
            // "null" matches neither "bind_way_wifi" nor "bind_way_cable", so this returns
            // BIND_ALL.
            return when ("null") {
                SupportBindWay.BIND_WIFI.bindWay -> {
                    SupportBindWay.BIND_WIFI
                }
                SupportBindWay.BIND_CABLE.bindWay -> {
                    SupportBindWay.BIND_CABLE
                }
                else -> {
                    SupportBindWay.BIND_ALL
                }
            }
        }

        // The configured bind type is "null"; it is matched against the known types.
        fun supportDeviceBindType(): SupportBindDeviceType {
            // "null" matches neither "type_battery" nor "type_plugin", so this returns TYPE_ALL.
            return when ("null") {
                SupportBindDeviceType.TYPE_BATTERY.bindType -> {
                    SupportBindDeviceType.TYPE_BATTERY
                }
                SupportBindDeviceType.TYPE_PLUGIN.bindType -> {
                    SupportBindDeviceType.TYPE_PLUGIN
                }
                else -> {
                    SupportBindDeviceType.TYPE_ALL
                }
            }
        }

        @JvmStatic
        @VisibleForTesting
        fun isAdMobAllowed(
            admobEnabled: Boolean,
            tenant: String?
        ): Boolean {
            // Both conditions must hold; for example, (false, matching tenant) gives false, and a
            // null tenant gives false.
            return admobEnabled && "vicoo" == tenant
        }

        @JvmStatic
        @VisibleForTesting
        fun shouldShowShortSummaryPostSuccessGuidance(
            brand: String?,
            tenantId: String?
        ): Boolean {
            // Hidden only when both match: brand "taltelor" with tenant "vicoo" gives false, while
            // any other brand, a null brand or another tenant gives true.
            return brand != TALTELOR_BRAND || tenantId != "vicoo"
        }

        private const val TALTELOR_BRAND = "taltelor"
    }

    /**
     * Each constant carries the string that supportBindWay compares the configured value against.
     */
    enum class SupportBindWay(var bindWay: String) {
        BIND_WIFI("bind_way_wifi"),
        BIND_CABLE("bind_way_cable"),
        BIND_ALL("bind_all"),
    }


    /**
     * Each constant carries the string that supportDeviceBindType compares the configured value
     * against.
     */
    enum class SupportBindDeviceType(var bindType: String) {
        TYPE_BATTERY("type_battery"),
        TYPE_PLUGIN("type_plugin"),
        TYPE_ALL("type_all"),
    }

}
