package com.ai.guard.taltelor.modules.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.a4x.payment.modes.ModesFeatureView
import com.ixlevan.track.payTrack
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SharedPrefs
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DeviceCoverImageModel
import com.ai.addxbase.ABTest
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.dialog.PopupChainManager
import com.ai.guard.taltelor.dialog.PopupDialogChain
import com.ai.guard.taltelor.dialog.PopupDialogTask
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.weiget.view.SlidingIconView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ai.guard.taltelor.modules.home.CameraTextListener
import taltelor.prefs.AppPreferences

/**
 * Home fragment showing the camera list.
 */
class CameraFragment : BaseFragment(), BaseQuickAdapter.OnItemChildClickListener,
    NetStateChangeHelper.NetStateListener, CameraTextListener {

    internal var deviceGroups = LinkedHashMap<String, MutableList<DeviceBean>>()
    internal var coverImages: List<DeviceCoverImageModel?>? = null
    private var cameraPresenter: NoonlightButtonStateManager? = null
    internal var deviceAdapter: DeviceAdapter? = null
    private var modesFeatureView: ModesFeatureView? = null
    private var errorContainer: ViewGroup? = null
    internal var selectedHomeId: Int? = null
    private var bottomContainer: ViewGroup? = null
    private var countDownTimer: NoDisturbDateTimer? = null
    private var slidingIconView: SlidingIconView? = null


    internal fun refreshDeviceThumbnails() {
        // Nothing is refreshed while either the device groups or the cover list is empty, so
        // thumbnails keep whatever values they already had.
        if (deviceGroups.isEmpty() || coverImages == null || coverImages!!.isEmpty()) {
            return
        }
        // Only the list stored under the localized "all devices" string is updated. The key is
        // that string resource's value, not a fixed id.
        val deviceList: MutableList<DeviceBean>? = deviceGroups[getString(R.string.all_device)]
        val iterator = deviceList?.iterator()
        while (iterator != null && iterator.hasNext()) {
            val device = iterator.next()
            if (coverImages?.size == 0) {
                deviceAdapter?.setPlayerViewThumbImg(device)
                continue
            }
            val count = coverImages?.size!!
            var i = 0
            while (i < count) {
                // The first cover whose serial number matches wins. A device with no match keeps
                // its old thumbnail time and URL but is still redrawn.
                if (device.serialNumber == coverImages?.get(i)?.serialNumber) {
                    device.thumbImgTime = coverImages?.get(i)?.lastPushTime
                    device.thumbImgUrl = coverImages?.get(i)?.lastPushImageUrl
                    break
                }
                i++
            }
            deviceAdapter?.setPlayerViewThumbImg(device)
        }
    }

    private fun registerSceneModesTourChains() {
        LogUtils.d(TAG, "registerSceneModesTourChains >>>> invoked")
        if (context == null) {
            LogUtils.e(TAG, "Context is null, cannot perform operation")
            return
        }

        val chainManager = PopupChainManager
        // Registration happens at most once per chain id, so calling this again is harmless.
        if (chainManager.isChainRegistered("modes_feature_dialog_chain")) {
            LogUtils.e(TAG, "CHAIN_MODES_FEATURE isChainRegistered, so return")
            return
        }

        val tasks = mutableListOf<PopupDialogTask>()
        tasks.add(
            PopupDialogTask(
                taskId = "modes_feature_tour",
                priority = 400,
                conditionCheck = { callback ->
                    try {
                        // The tour shows only if it has never been dismissed and the modes view is
                        // currently visible.
                        val shouldShow = !SharedPrefs.getInstance(MyApp.getInstance())
                            .getBoolean("KEY_VIP_MODES_TOUR_TIPS")
                                && getModesFeatureView().visibility == View.VISIBLE

                        callback(shouldShow)
                    } catch (e: Exception) {
                        LogUtils.e(TAG, "Failed to check modes dialog condition: ${e.message}")
                        callback(false)
                    }
                },
                show = { onComplete ->
                    Tracker.postTrack(
                        View(MyApp.getInstance()),
                        SpmEventType.EXP,
                        hashMapOf(
                            "spmB" to "home_page",
                            "spmC" to "modes_tutorial_overlay",
                            "spmD" to 0
                        )
                    )
                    try {
                        val targetViews: List<View> = getModesFeatureView().getAllItemViews()
                        // With nothing to highlight, completing at once lets the chain continue
                        // instead of waiting on a tour that never appears.
                        if (targetViews.isEmpty()) {
                            onComplete()
                            return@PopupDialogTask
                        }
                        val helper = FeatureTourHelper.Builder(requireContext())
                            .setTargetViews(targetViews)
                            .setRadius(8)
                            .setTitle(getString(R.string.introduce_modes))
                            .setContent(getString(R.string.mode_intro_on_tutorial))
                            .setButtonText(getString(R.string.set_up_modes_now))
                            .setDismissCallback(object : FeatureTourHelper.TourDismissCallback {
                                override fun onDismiss(isAllCompleted: Boolean) {
                                    // The flag is set whether or not every step was completed, so
                                    // dismissing early also stops the tour for good.
                                    try {
                                        SharedPrefs.getInstance(MyApp.getInstance())
                                            .put("KEY_VIP_MODES_TOUR_TIPS", true)
                                    } catch (e: Exception) {
                                        LogUtils.e(TAG, "Error in dismiss callback: ${e.message}")
                                    } finally {
                                        // In finally so the chain advances even if saving the flag
                                        // throws.
                                        onComplete()
                                    }
                                }
                            })
                            .build()

                        helper?.show()
                    } catch (e: Exception) {
                        // If building or showing the tour fails, the chain still completes.
                        LogUtils.e(TAG, "Failed to show modes dialog: ${e.message}")
                        onComplete()
                    }
                }
            )
        )

        val chain = PopupDialogChain(
            chainId = "modes_feature_dialog_chain",
            tag = "camera_modes_feature",
            priority = 400,
            tasks = tasks
        )
        chainManager.registerChain("modes_feature_dialog_chain", chain)
    }

    internal fun startHideNotDisturbCounterAnim() {
        // The timer is cancelled before the visibility checks, so it stops even when no animation
        // runs.
        countDownTimer?.cancel()
        if (view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter) == null) {
            return
        }
        // Animates only when the counter is currently shown. A hidden or missing counter is left
        // alone.
        if (view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter) == null || view?.findViewById<RelativeLayout>(
                R.id.ll_no_disturb_counter
            )?.visibility != View.VISIBLE
        ) {
            return
        }
        // One LayoutParams object is shared by every step. Reassigning it on each frame makes the
        // new width take effect.
        val layoutParams = requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).layoutParams
        val hiddenTransX = DensityUtils.dp2px(-70f).toFloat()
        val expandedWidth: Int = DensityUtils.dp2px(88f)
        val collapsedWidth = DensityUtils.dp2px(40f)
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.clearAnimation()
        // Last step: slide the collapsed counter out of sight
        val animStep3: () -> Unit = {
            requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).animate().setDuration(200)
                .setUpdateListener { animation: ValueAnimator ->
                    val fraction = animation.animatedFraction
                    // Width stays at the collapsed size while translationX moves from 0 to -70dp,
                    // taking the counter off-screen before it is set to GONE.
                    layoutParams.width = collapsedWidth
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).layoutParams =
                        layoutParams
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).translationX =
                        hiddenTransX * fraction
                }.withEndAction {
                    requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).visibility = View.GONE
                }.start()
        }
        val animStep2: () -> Unit = {
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).removeAllAnimatorListeners()
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).setAnimation(R.raw.close_no_disturb)
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).repeatCount = 0
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).repeatMode = LottieDrawable.REVERSE
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).playAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb)
                .addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animStep3()
                    }
                })
        }
        view?.findViewById<RelativeLayout>(R.id.ll_no_disturb_counter)?.clearAnimation()
        // Step 1 of 3: over 200 ms the width shrinks from 88dp to 40dp while the countdown
        // animation loops. Step 2 (close animation) and step 3 (slide out) follow in order through
        // end callbacks.
        requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).animate().setDuration(200)
            .setUpdateListener { animation: ValueAnimator ->
                val fraction = animation.animatedFraction
                // Linear interpolation from expanded to collapsed. At fraction 0.5 the width is 88
                // - 48 × 0.5 = 64dp, converted to pixels.
                val targetValue = expandedWidth - (expandedWidth - collapsedWidth) * fraction
                layoutParams.width = targetValue.toInt()
                requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).layoutParams = layoutParams
            }.withStartAction {
                requireView().findViewById<RelativeLayout>(R.id.ll_no_disturb_counter).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_dialog)
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).setAnimation(R.raw.counting_down)
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).repeatCount =
                    LottieDrawable.INFINITE
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).repeatMode =
                    LottieDrawable.RESTART
                requireView().findViewById<LottieAnimationView>(R.id.anim_no_disturb).playAnimation()
            }.withEndAction { animStep2() }.start()
    }

    private fun updateChatbotEntryVisibility(loggedIn: Boolean) {
        // If the A/B check fails, the entry stays hidden.
        val chatbotOn: Boolean = try {
            ABTest.getInstance().isOn("home_ai_chatbot")
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to check ABTest setting: ${e.message}")
            false
        }
        // If reading the preference fails, the default is to show. The entry is still gated by
        // login and the A/B flag.
        val showVico: Boolean = try {
            AppPreferences.getInstance(MyApp.getInstance()).showVicoOnHomepage
        } catch (e: Exception) {
            LogUtils.e(TAG, "Failed to check Vico visibility setting: ${e.message}")
            true
        }
        val visible = loggedIn && chatbotOn && showVico

        slidingIconView?.visibility = if (visible) View.VISIBLE else View.GONE

        // An exposure event is sent on every call that ends with the entry visible, not only when
        // it first appears.
        if (visible) {
            payTrack(
                View(MyApp.getInstance()),
                "spmB" to "home_page",
                "spmC" to "chatbot_entry",
            )
        }
    }

    companion object
}
