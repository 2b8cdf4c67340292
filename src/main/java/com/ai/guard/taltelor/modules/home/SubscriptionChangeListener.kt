/*
 * Rebuilds the fragment's payment-failure banners each time the VIP info changes. It first empties
 * the pay container, then treats tier entries "0" (cloud) and "1" (4G) the same way. For each
 * entry it parses the state string, writes a preference flag when the state is ACTIVE, and calls
 * buildPayFailView for a grace or hold state when AppPreferences allows that banner. Because the
 * container is cleared before anything is built, each notification starts from an empty container.
 */
package com.ai.guard.taltelor.modules.home

import taltelor.prefs.AppPreferences
import android.view.ViewGroup
import com.a4x.payment.modes.SubscriptionState
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.addxbase.AccountVipManager
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.weiget.view.SubscriptionFailedView.ProductType

class SubscriptionChangeListener internal constructor(private val fragment: CameraFragment) :
    AccountVipManager.VipChangeListener {
    override fun onChange(data: UserVipResponse.VipInfo) {
        //去除所有popup后根据通知的VipInfo重新写入
        if (null != fragment.view) {
            // fragment.view is null before the view is created or after it is destroyed, which is
            // why it is checked first.
            val container =
                fragment.view!!.findViewById<ViewGroup>(R.id.pay_container)
            container?.removeAllViews()
        }
        // Without an activity nothing is rebuilt, since every AppPreferences call below needs it;
        // the container stays cleared.
        if (null != fragment.activity) {
            val tierDeviceInfoMap = data.tierDeviceInfoMap
            //cvr 付费状态
            if (tierDeviceInfoMap.containsKey("0")) {
                // A null entry or state becomes an empty string, so fromJson always receives a
                // string.
                val tierDeviceInfo = tierDeviceInfoMap["0"]
                //cvr 付费状态
                val subscriptionState = SubscriptionState.fromJson(
                    tierDeviceInfo?.subscriptionState ?: ""
                )
                //grace期判断逻辑
                val isInGracePeriod =
                    listOf(
                        SubscriptionState.IN_GRACE_PERIOD,
                        SubscriptionState.IN_GRACE_PERIOD_AFTER_PAUSE
                    ).contains(
                        subscriptionState
                    )
                //hold期判断逻辑
                val isOnHold =
                    listOf(
                        SubscriptionState.ON_HOLD,
                        SubscriptionState.ON_HOLD_AFTER_PAUSE
                    ).contains(subscriptionState)

                //如果是Active状态，刷新SP中的状态标志
                if (subscriptionState == SubscriptionState.ACTIVE) {
                    // Only ACTIVE writes this flag; other states leave the stored value unchanged.
                    AppPreferences
                        .getInstance(fragment.getActivity())
                        .putPayHoldPeriod(
                            true, ProductType.SERVICE_CLOUD.toString()
                        )
                }
                //根据当前状态判断是否需要显示
                if ((AppPreferences
                        .getInstance(fragment.getActivity())
                        .shouldShowGracePeriod(
                            ProductType.SERVICE_CLOUD.toString()
                        ) && isInGracePeriod)
                ) {
                    // The grace and hold lists share no state, so at most one banner is built for
                    // this tier; a missing tierNameKey is passed as an empty string.
                    fragment.buildPayFailView(
                        tierDeviceInfo?.tierNameKey ?: "",  //grace期
                        ProductType.SERVICE_CLOUD
                    )
                }
                //判断是否需要弹出
                if ((AppPreferences
                        .getInstance(fragment.getActivity())
                        .shouldShowHoldPeriod(
                            ProductType.SERVICE_CLOUD.toString()
                        ) && isOnHold)
                ) {
                    // Also gated by a stored preference, here shouldShowHoldPeriod for the cloud
                    // product.
                    fragment.buildPayFailView(
                        tierDeviceInfo?.tierNameKey ?: "",  //hold期
                        ProductType.SERVICE_CLOUD
                    )
                }
            }

            //4g付费状态
            if (tierDeviceInfoMap.containsKey("1")) {
                // Same flow as entry "0", but every preference key and banner uses
                // ProductType.SERVICE_4G, so both tiers can show a banner at once.
                val tierDeviceInfo = tierDeviceInfoMap["1"]
                //4g付费状态
                val subscriptionState = SubscriptionState.fromJson(
                    tierDeviceInfo?.subscriptionState ?: ""
                )
                //grace期判断逻辑
                val isInGracePeriod =
                    listOf(
                        SubscriptionState.IN_GRACE_PERIOD,
                        SubscriptionState.IN_GRACE_PERIOD_AFTER_PAUSE
                    ).contains(
                        subscriptionState
                    )
                //hold期判断逻辑
                val isOnHold =
                    listOf(
                        SubscriptionState.ON_HOLD,
                        SubscriptionState.ON_HOLD_AFTER_PAUSE
                    ).contains(subscriptionState)

                //如果是Active状态，刷新SP中的状态标志
                if (subscriptionState == SubscriptionState.ACTIVE) {
                    // Same ACTIVE-only write as for the cloud tier, keyed by the 4G product.
                    AppPreferences.getInstance(fragment.getActivity())
                        .putPayHoldPeriod(
                            true, ProductType.SERVICE_4G.toString()
                        )
                }
                //根据当前状态判断是否需要显示
                if ((AppPreferences.getInstance(fragment.getActivity())
                        .shouldShowGracePeriod(
                            ProductType.SERVICE_4G.toString()
                        ) && isInGracePeriod)
                ) {
                    // Grace banner for 4G, built only when the stored 4G preference allows it.
                    fragment.buildPayFailView(
                        tierDeviceInfo?.tierNameKey ?: "",  //grace期
                        ProductType.SERVICE_4G
                    )
                }

                //判断是否需要弹出
                if ((AppPreferences.getInstance(fragment.getActivity())
                        .shouldShowHoldPeriod(
                            ProductType.SERVICE_4G.toString()
                        ) && isOnHold)
                ) {
                    // Hold banner for 4G; it cannot appear together with the grace banner above.
                    fragment.buildPayFailView(
                        tierDeviceInfo?.tierNameKey ?: "",
                        ProductType.SERVICE_4G
                    )
                }
            }
        }
    }
}
