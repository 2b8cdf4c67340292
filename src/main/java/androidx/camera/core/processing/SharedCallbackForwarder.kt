/*
 * Serves as a single callback object for many unrelated listener interfaces and holds three
 * untyped slots: target, value and extra. What each slot means depends on which interface method
 * fires. Each callback casts the slots to the types its path expects and hands them on, so the
 * creator must fill them to match the callback that will actually be called, or a
 * ClassCastException is thrown at that moment. Only attachCompleter, onChange and the adapter form
 * of onItemClick read caseId. Every other callback has one path whatever caseId holds.
 */
package androidx.camera.core.processing

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.camera.core.DynamicRange
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import androidx.work.ListenableFutureKt

import com.a4x.a4xlibrary.ui.LibraryEventPlayActivity
import com.a4x.ai.callback.ImageAlgorithmCallBack
import com.a4x.payment.fragment.AwarenessV2Fragment
import com.a4x.payment.fragment.VipContrastFragment
import com.a4x.payment.view.PlanCompareView
import com.player.internal.ApiClient
import com.player.internal.PlayControl
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.segmented.SegmentedControlView
import com.ai.addxbase.MagicPixCallback
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.ai.addxbase.util.EnvConfig
import com.ai.addxbind.devicebind.utils.BindResponseHelper
import com.ai.addxnet.NetworkManager
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.guard.taltelor.modules.mine.account.LoginActivity
import com.ai.guard.taltelor.MultiCallbackDispatcher
import com.ai.guard.taltelor.GiveAMarkHelper
import com.ai.guard.taltelor.utils.SamplingConfig
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.ai.theme.ThemeLibraryView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.sdk.sdk.SDKPlugin

import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.core.internal.gestures.SentryGestureListener

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineStart

import org.json.JSONObject

import java.util.concurrent.Executor

import adapter.ItemListAdapter
import callback.Block
import events.EventContext
import events.PendingEvent
import sync.SyncGuard
import tasks.OnCompleteListener
import tasks.Task
import transport.EventScheduler

/**
 * Shared callback that forwards to one of several captured handlers, chosen by [caseId].
 */
class SharedCallbackForwarder(
    val target: Any?,
    val caseId: Int,
    val value: Any?,
    val extra: Any?
) : CallbackToFutureAdapter.Resolver<Any?>, CancellationSignal.OnCancelListener,
    SegmentedControlView.OnSegmentChangeListener,
    CheckLinearLayoutContainer.CheckChangeListener,
    ImageAlgorithmCallBack,
    ApiClient.WakeupListener,
    OnCompleteListener<Any?>,
    CommonBottomDialog.ItemClickListener,
    Sentry.OptionsConfiguration<SentryAndroidOptions>,
    PlayControl.DataChannelMessageListener,
    Scope.IWithTransaction,
    SyncGuard.CriticalSection<Any?> {

    /**
     * Passes the transaction supplied by the scope to the handler, together with the captured
     * listener, scope and earlier transaction. caseId plays no part here.
     */
    override fun accept(transaction: ITransaction?) {
        SentryGestureListener.`vicohome_1789958764_0o00OOoo0`(
            target as SentryGestureListener, value as IScope, extra as ITransaction, transaction
        )
    }

    /**
     * Returns whatever the chosen handler returns, which CallbackToFutureAdapter keeps as the
     * future's debug tag. Cases 0 and 1 both expect a DynamicRange and a map of SurfaceOutput. Any
     * caseId other than 0, 1 or 3, for example 2, falls to the coroutine branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (caseId) {
            0 -> DefaultSurfaceProcessor.`vicohome_1789958764_o00Oo00o`(
                target as DefaultSurfaceProcessor, value as DynamicRange,
                extra as Map<Int?, SurfaceOutput>, completer
            )

            1 -> DualSurfaceProcessor.`vicohome_1789958764_o00Oo00o`(
                target as DualSurfaceProcessor,
                value as DynamicRange, extra as Map<Int?, SurfaceOutput>, completer
            )

            // Here target must be an Executor, value a String and extra a Block, and the completer
            // is passed last, as in every branch.
            3 -> ListenableFutureKt.`fenritor_o00OOooO`(
                target as Executor,
                value as String,
                extra as Block,
                completer
            )

            else -> ListenableFutureKt.`vicohome_1789958764_0o00OOoo0`(
                target as CoroutineContext,
                value as CoroutineStart,
                extra as Function2<*, *, *>,
                completer
            )
        }
    }

    /**
     * Reads the DSN from target, the sampling settings from value and a Context from extra, and
     * writes them into the Sentry options.
     */
    override fun configure(options: SentryAndroidOptions) {
        (target as String).let { dsn ->
            (value as SamplingConfig).let { samplingConfig ->
                (extra as Context).let { context ->
                    options.setDsn(dsn)
                    // The environment name is a fixed prefix followed by the env that EnvConfig
                    // reports when this runs.
                    options.setEnvironment("com.sample.cloud_" + EnvConfig.getInstance().env)
                    options.setRelease("4.6.0(a9d60f)")
                    options.setEnableAutoSessionTracking(true)
                    options.setEnableNdk(true)
                    options.setEnableUncaughtExceptionHandler(true)
                    // Sentry consults a configured traces sampler ahead of this fixed rate. The
                    // sampler set next receives the same SamplingConfig.
                    options.setTracesSampleRate(samplingConfig.defaultRate)
                    options.setTracesSampler(MultiCallbackDispatcher(samplingConfig, 4))
                    options.setAttachViewHierarchy(true)
                    options.setAttachViewHierarchy(true)
                    // The before-send hook is built from the Context in extra, so every event
                    // passes through it before it is sent.
                    options.setBeforeSend(androidx.work.impl.fenritor_0oOOoOO(context))
                }
            }
        }
    }

    /**
     * Schedules the pending event through the captured scheduler inside the guarded section and
     * always returns null.
     */
    override fun execute(): Any? {
        EventScheduler.scheduleEvent(
            target as EventScheduler,
            value as EventContext,
            extra as PendingEvent
        )
        return null
    }

    /**
     * Forwards the two Runnables and the Transition to the cancellation handler without checking
     * caseId.
     */
    override fun onCancel() {
        FragmentTransitionSupport.`vicohome_1789958764_0o00OOoOo`(
            target as Runnable, value as Transition, extra as Runnable
        )
    }

    /**
     * caseId 6 passes the new segment index and two captured Views to the awareness handler. Any
     * other caseId goes to the plan comparison handler, with target cast to a binding. The view
     * argument is passed on in neither branch.
     */
    override fun onChange(i: Int, view: View?) {
        when (caseId) {
            6 -> AwarenessV2Fragment.onSelectionChanged(
                target as AwarenessV2Fragment,
                value as View,
                extra as View,
                i
            )

            else -> VipContrastFragment.onPlanSelectionChanged(
                target as unnamed.VipContrastBinding,
                value as PlanCompareView, extra as VipContrastFragment, i
            )
        }
    }

    /**
     * Launches the review flow only when the review request succeeded, using the Activity in value
     * as host.
     */
    override fun onComplete(reviewRequest: Task<Any?>) {
        target as ReviewManager
        target.let { manager ->
            value as Activity
            value.let { context ->
                reviewRequest.let { task ->
                    extra as GiveAMarkHelper.MarkListener?
                    run {
                        LogUtils.d("GiveAMarkHelper", "directGiveAmarkToGooglePlay addOnCompleteListener")
                        if (task.isSuccessful) {
                            LogUtils.d(
                                "GiveAMarkHelper",
                                "directGiveAmarkToGooglePlay addOnCompleteListener success"
                            )
                            // The result is cast to ReviewInfo, so a successful task that carries
                            // another result type throws here instead of launching the flow.
                            val reviewInfo = task.result as ReviewInfo
                            manager.launchReviewFlow(context, reviewInfo)
                                .addOnCompleteListener(unnamed.IndexedCallback(extra, 28))
                        } else {
                            // A failed request reports to the listener in extra. When extra is
                            // null, no one is notified and the block just yields Unit.
                            extra?.onErrorListener()
                            Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the message named canChangeResolution is acted on, and every other name is ignored. The
     * plugin, the event id and the serial number come from target, value and extra.
     */
    override fun onDataChannelMessage(s: String, s1: String?) {
        target as SDKPlugin
        target.let { that ->
            value as String
            value.let { eventId ->
                extra as String
                extra.let { serialNumber ->
                    run {
                        if (s == "canChangeResolution") {
                            try {
                                // This local value shadows the class property. A missing key
                                // defaults to 1, so {} gives true, {"value":0} gives false and
                                // {"value":1} gives true.
                                val value = JSONObject(s1).optInt("value", 1) == 1
                                // The three type names line up in order with the three values: the
                                // int 10, the parsed flag and the serial number.
                                that.callbackMethod(
                                    "onDeviceMsgPush", eventId,
                                    listOf("int", "bool", "string"),
                                    listOf(10, value, serialNumber)
                                )
                            } catch (e: Exception) {
                                // JSON in s1 that fails to parse is caught and logged, so no push
                                // is sent for that message.
                                SentryLogcatAdapter.e(
                                    "LiveStateListenerLog",
                                    "canChangeResolution parse failed: ${e.message}"
                                )
                            }
                        } else {
                            Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * The sign of i2 decides the outcome. The chosen bitmap is stored in the ObjectRef held in
     * target, so the code that created it can read the result after the callback.
     */
    override fun onImageProcessed(bs: ByteArray?, i: Int, i1: Int, i2: Int) {
        target as Ref.ObjectRef<Bitmap?>
        target.let { resultBitmap ->
            value as MagicPixCallback
            value.let { callBack ->
                extra as Bitmap
                extra.let { bitmap ->
                    run {
                        when {
                            // A positive i2, for example 3, builds a new bitmap from bs using i
                            // and i1 and reports success with code 3.
                            i2 > 0 -> {
                                resultBitmap.element = BitmapUtils.byteArrayToBitmap(bs, i, i1)
                                callBack.onSuccess(i2, "", resultBitmap.element)
                            }

                            // A zero i2 makes the original Bitmap from extra the result, and
                            // success is reported with code 0.
                            i2 == 0 -> {
                                resultBitmap.element = bitmap
                                callBack.onSuccess(i2, "", resultBitmap.element)
                            }

                            else -> {
                                // A negative i2, for example -1, reports failure with that code
                                // and leaves the ObjectRef unchanged.
                                callBack.onError(i2, "magicPix convert fail")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * caseId 5 forwards the clicked position, the captured event list, the Activity and the View
     * to the library event handler. Any other caseId handles a theme item, and only that branch
     * passes the adapter argument on.
     */
    override fun onItemClick(adapter: ItemListAdapter?, i: Int) {
        when (caseId) {
            5 -> {
                target as List<*>
                target.let { events ->
                    value as LibraryEventPlayActivity
                    value.let { activity ->
                        extra as View
                        extra.let { view ->
                            run {
                                LibraryEventPlayActivity.onEventItemClick(i, view, activity, events)
                            }
                        }
                    }
                }
            }

            else -> {
                target as ThemeLibraryView
                target.let { `this` ->
                    value as ThemeLibraryViewBase.Item
                    value.let { event ->
                        extra as View
                        extra.let { view ->
                            ThemeLibraryView.onThemeItemClick(
                                `this`,
                                event,
                                view,
                                adapter
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the response code with the captured String, Block and function. The message s is
     * not passed on.
     */
    override fun onResponse(i: Int, s: String?) {
        BindResponseHelper.handleResponse(
            target as String,
            value as Block,
            extra as Function2<*, *, *>,
            i
        )
    }

    /**
     * Picks a server by the clicked name s and ignores i. The StringBuilder in extra is appended
     * to in place, so text added on one click stays in it for later clicks.
     */
    override fun onItemClick(i: Int, s: String?) {
        target as LoginActivity
        target.let { activity ->
            value as Boolean
            value.let { test ->
                extra as StringBuilder
                extra.let { strUrl ->
                    run {
                        // When value is false, s and the fixed domain suffix are appended, and the
                        // whole builder text becomes the base URL.
                        when {
                            // When value is true, s equal to test sets the test base URL directly,
                            // and prod shows the switch dialog with the builder unchanged. Any
                            // other name, such as eu, first appends eu and a hyphen and then shows
                            // the dialog.
                            test -> {
                                if (s == "test") NetworkManager.getInstance(activity)
                                    .setBaseUrl("https://api-test.service.example")
                                else {
                                    if (s != "prod")
                                        strUrl.append(s).append("-")
                                    activity.showSwitchDialog(
                                        false,
                                        strUrl
                                    )
                                }
                            }
                            else -> NetworkManager.getInstance(activity)
                                .setBaseUrl(strUrl.append(s).append(".cloud.example").toString())
                        }
                    }
                }
            }
        }
    }
}
