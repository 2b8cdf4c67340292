/*
 * Adapts one captured object to many callback interfaces. Each override casts target to the type
 * that variant expects, then forwards the call, logs, or reads and writes the object's state.
 * Methods with several variants pick one by type, so the pairing of target and type at
 * construction decides what a callback does. A mismatched pair fails with ClassCastException only
 * when the callback fires. Instances keep no state beyond these two fields, no method calls
 * another, and some variants reach non-public members through reflection, looking them up on each
 * call.
 */
package com.ai.guard.taltelor

import ai.addx.engagement.paywall.PaywallFlutterFallbackHandler
import ai.addx.engagement.paywall.PaywallOpenFallback
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.view.dialog.CommonCornerDialog
import app.account.login.LoginSuccessConsumer
import app.image.ImageProxy
import app.language.settings.LanguageDialogDismissListener
import app.theme.ThemeSettingsViewBase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.idlefish.flutterboost.FlutterBoost
import lifecycle.PageLifecycle
import com.ai.addxsettings.view.picker.PickerView
import com.ai.addxsettings.view.picker.WheelView
import com.ai.guard.taltelor.flutter.FlutterEventHandler
import com.ai.guard.taltelor.modules.GuideActivity
import com.ai.guard.taltelor.modules.home.selectCountry.SelectRegionActivity
import com.ai.guard.taltelor.modules.mine.account.CannotGetVerificationCodeDescActivity
import com.ai.guard.taltelor.modules.mine.appSetting.LanguageAdapter
import com.ai.guard.taltelor.modules.mine.appSetting.LanguageSettingActivity
import com.ai.guard.taltelor.utils.AppOpenAdManager
import com.ai.guard.taltelor.utils.JumpUtils
import com.ai.theme.ThemeDeviceSettingsHolder
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.SamplingContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryOptions
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.protocol.SentryId
import io.sentry.util.HintUtils
import io.sentry.util.LogUtils as SentryLogUtils
import okhttp3.Call
import okhttp3.EventListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback implementation: [target] is the captured object and [type]
 * selects the behaviour of the methods that have several variants.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : AppOpenAdManager.AdShowedListener,
    AppOpenAdManager.ShowFinishedCallback,
    PaywallFlutterFallbackHandler,
    com.belvovia.common.ActivityLauncher.PageCloseListener,
    SentryOptions.TracesSamplerCallback,
    PullToRefreshBase.OnRefreshListener<androidx.recyclerview.widget.RecyclerView>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    OnCompleteListener<Any?>,
    io.flutter.embedding.engine.systemchannels.KeyEventChannel.EventResponseHandler,
    io.flutter.plugin.common.BasicMessageChannel.Reply<Any>,
    ScopeCallback,
    HintUtils.SentryHintFallback,
    Scope.IWithPropagationContext,
    LanguageAdapter.OnCheckChangeListener,
    ProxyHost.Alarms.AlarmListener,
    EventListener.Factory,
    WheelView.OnItemSelectedListener,
    BaseQuickAdapter.OnItemClickListener,
    GlobalSwap.EventCenter.EventListener2<Map<*, *>>,
    ThemeSettingsViewBase.Companion.Listener,
    Callbacks2.Callback<Any?>
{
    /**
     * Records the ad as shown in element 0 of the captured array, so any holder of the same array
     * sees the change; an empty array throws.
     */
    @Override
    override fun onAdShowed() {
        LogUtils.d("SplashActivity", "Ad showing on splash, will navigate after dismiss")
        (target as BooleanArray)[0] = true
    }

    /**
     * Finishing after the jump removes the guide page, so going back from home does not return to
     * it.
     */
    @Override
    override fun onFinished() {
        LogUtils.d("SplashActivity", "Ad dismissed on guide page, navigating to home")
        val activity: Activity = target as GuideActivity
        JumpUtils.toMainActivity(activity)
        activity.finish()
    }

    /**
     * The fallback's reason, error and URL are only logged, and the captured lambda gets none of
     * them; a null error logs its message as null.
     */
    @Override
    override fun openFlutterPaywall(fallback: PaywallOpenFallback) {
        @Suppress("UNCHECKED_CAST")
        val h5Callback = target as () -> Unit
        val reason = fallback.reason
        val error = fallback.error
        val errorMessage = error?.message
        val h5Url = fallback.h5Url
        SentryLogcatAdapter.w("EngagementSdkBootstrap", "routeAction: H5 paywall fallback reason=$reason error=$errorMessage h5Url=$h5Url")
        h5Callback.invoke()
    }

    /**
     * Page-close events go straight to the Flutter event handler.
     */
    @Override
    override fun onCallback(oo: com.belvovia.common.ActivityLauncher.PageCloseEvent) {
        (target as FlutterEventHandler).onPageClose(oo)
    }

    /**
     * Only the transaction's name, operation and parentSampled reach the config; the rest of the
     * sampling context is not read.
     */
    @Override
    override fun sample(context: SamplingContext): Double? {
        val config = target as com.ai.guard.taltelor.utils.SampleRateConfig
        return config.sampleRate(context.transactionContext.name, context.transactionContext.operation, context.transactionContext.parentSampled)
    }

    /**
     * The refreshing view passed in is ignored.
     */
    @Override
    override fun onRefresh(base: PullToRefreshBase<androidx.recyclerview.widget.RecyclerView>?) = run {
        (target as ThemeDeviceSettingsHolder).onPullRefresh()
    }

    /**
     * The drag handle's expand-or-collapse result is reported as whether the command was handled;
     * the arguments are ignored.
     */
    @Override
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).expandOrCollapseBottomSheetIfPossible()
    }

    // MaterialShapeDrawable.OnCornerSizeChangeListener (material 1.8+) can't be implemented
    // against the served material 1.4.0, so nothing calls this yet: the button redraws with
    // its new corners.
    fun onCornerSizeChange(f: Float) = run {
        (target as MaterialButton).invalidate()
    }

    /**
     * Type 8 draws a MaskableFrameLayout's children and any other type a NavigationView's;
     * Method.invoke dispatches virtually, so a subclass override of dispatchDraw runs.
     */
    @Override
    override fun run(canvas: Canvas) {
        val view: android.view.ViewGroup = when (type) {
            8 -> target as MaskableFrameLayout
            else -> target as NavigationView
        }
        // Draws the view's children; dispatchDraw is protected in ViewGroup.
        android.view.ViewGroup::class.java.getDeclaredMethod("dispatchDraw", Canvas::class.java)
            .apply { isAccessible = true }.invoke(view, canvas)
    }

    /**
     * Asks for confirmation before switching language. One AtomicBoolean, starting false, goes to
     * both the dismiss listener and the confirm click handler, so a value one of them sets is what
     * the other reads. The dialog cannot be dismissed by touching outside it, and its message has
     * the item's label filled in.
     */
    @Override
    override fun onCheckChange(item: LanguageAdapter.LanguageItem, newPos: Int, oldPos: Int) {
        val activity = target as LanguageSettingActivity
        val isDialogCreated = java.util.concurrent.atomic.AtomicBoolean(false)
        CommonCornerDialog(activity).apply {
            // oldPos goes to the dismiss listener together with the chosen item; newPos is not forwarded.
            setOnDismissListener(LanguageDialogDismissListener(activity, isDialogCreated, item, oldPos))
            setRightText(R.string.confirm)
                .setLeftText(R.string.cancel)
                .setTitleText(R.string.switch_language)
                .setRightClickListener(com.ai.addxsettings.ui.fragment.DispatchingClickListener(isDialogCreated, 14))
                .setCancelOutside(false)
                .setMessage(GlobalSwap.resConfig(R.string.switch_language_descr).configWith(item.label))
                .show()
        }
    }

    /**
     * The task's result and success are not checked: completion of either kind closes target,
     * which is a Closeable for type 10 and an ImageProxy otherwise.
     */
    @Override
    override fun onComplete(o: Task<Any?>) = run {
        when (type) {
            10 -> (target as java.io.Closeable).close()
            else -> (target as ImageProxy).close()
        }
    }

    /**
     * Passes the framework's handled flag through unchanged.
     */
    @Override
    override fun onFrameworkResponse(handled: Boolean) = run {
        (target as io.flutter.embedding.android.KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(handled)
    }

    /**
     * Turns the framework's reply into a handled flag for the wrapped handler: {"handled": true}
     * gives true, while a null reply or a missing or unparsable handled field gives false, and the
     * unparsable case is also logged.
     */
    @Override
    override fun reply(o: Any?) = run {
        val handled: Boolean = when {
            o != null -> try {
                val json = o as JSONObject
                json.getBoolean("handled")
            } catch (e: JSONException) {
                android.util.Log.e(
                    "KeyEventChannel",
                    "Unable to unpack JSON message: $e",
                )
                false
            }
            else -> false
        }
        (target as io.flutter.embedding.engine.systemchannels.KeyEventChannel.EventResponseHandler).onFrameworkResponse(handled)
    }

    /**
     * Type 17 logs that the hint is not an instance of clazz; any other type passes the hint alone
     * to the wrapped consumer, without clazz.
     */
    @Override
    override fun accept(hint: Any?, clazz: Class<*>) = run {
        when (type) {
            17 -> SentryLogUtils.logNotInstanceOf(clazz, hint, target as ILogger)
            else -> @Suppress("UNCHECKED_CAST") (target as HintUtils.SentryNullableConsumer<Any?>).accept(hint)
        }
    }

    /**
     * Both reflective lookups run on every call, and a method that cannot be found throws out of
     * the callback.
     */
    @Override
    override fun run(scope: IScope) {
        // Type 14 clears the gesture listener's transaction from the scope; any other type sets
        // the replay strategy's (buffer or session) current replay id on the scope.
        when (type) {
            // clearScope is package-private in sentry-android-core.
            14 -> SentryGestureListener::class.java.getDeclaredMethod("clearScope", IScope::class.java)
                .apply { isAccessible = true }.invoke(target as SentryGestureListener, scope)
            // The replay strategies are internal classes of sentry-android-replay.
            else -> scope.replayId = target.javaClass.getMethod("getCurrentReplayId").invoke(target) as SentryId
        }
    }

    /**
     * The passed-in context is neither read nor kept.
     */
    @Override
    override fun accept(context: PropagationContext) = run {
        // A new trace: the scope gets a fresh propagation context.
        (target as IScope).propagationContext = PropagationContext()
    }

    @Override
    override fun create(call: Call): EventListener {
        // Every call gets the same listener.
        return target as EventListener
    }

    /**
     * Forwards only the index to PickerView's static handler, with target as the picker.
     */
    @Override
    override fun onItemSelected(i: Int) = run {
        PickerView.onWheelItemSelected(target as PickerView<*>, i)
    }

    /**
     * The clicked view is dropped; only the adapter and the position are forwarded.
     */
    @Override
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) = run {
        SelectRegionActivity.onCountryItemClick(target as SelectRegionActivity, adapter, i)
    }

    /**
     * A null map is ignored, and so is any eventType other than the two below. A login success
     * passes the token to the consumer, or null if the token is absent. notReceiveAuthCode opens
     * CannotGetVerificationCodeDescActivity from FlutterBoost's current activity, not from target.
     */
    @Override
    override fun onReceive(map: Map<*, *>?) {
        map ?: return
        when (map["eventType"]) {
            "loginVerifySuccess" -> (target as LoginSuccessConsumer).accept(map["token"] as String?)
            "notReceiveAuthCode" -> {
                val activity = FlutterBoost.instance().currentActivity()
                activity.startActivity(Intent(activity, CannotGetVerificationCodeDescActivity::class.java))
            }
        }
    }

    @Override
    override fun handle(e: Throwable) = run {
        (target as ProxyHost.Alarms.AlarmListener).handle(e)
    }

    /**
     * Type 27 returns the loaded client metrics, type 28 runs the Runnable and returns null, and
     * any other type returns cleanUp's result.
     */
    override fun invoke(): Any? = when (type) {
        27 -> (target as PageLifecycle.MetricsStore).loadClientMetrics()
        28 -> {
            (target as Runnable).run()
            null
        }
        else -> (target as PageLifecycle.Task).cleanUp()
    }

    @Override
    override fun onAnimationLoaded() = run {
        (target as ThemeSettingsViewBase.Companion.Listener).onAnimationLoaded()
    }
}
