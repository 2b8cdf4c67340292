package unnamed

import ai.addx.engagement.paywall.PaywallAndroidBridge
import ai.addx.engagement.paywall.PaywallWebViewActivity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.vicohome_1789958764_0O0oOO
import androidx.arch.core.util.Function
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.os.CancellationSignal
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpResult

import com.a4x.a4xlibrary.ui.ShortSummaryFeedbackFragment
import com.a4x.ai.callback.VideoStreamAlgorithmCallback
import com.app.payment.PayOprationHelper
import com.ixlevan.ApiResponse
import com.ixlevan.PayType
import com.ixlevan.PurchaseInfo
import com.player.AiFrameProcessor
import com.player.ReportListener
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.ActivityLauncher
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.addxmonitor.FileLogUpload
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity
import com.ai.addxvideo.addxvideoplay.addxplayer.WebrtcPlayerWrap
import com.ai.feedbackui.ui.FeedbackActivity
import com.ai.feedbackui.ui.SelectionQuestionActivity
import com.ai.guard.taltelor.GiveAmarkHelper
import com.ai.guard.taltelor.SplashActivity
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer
import com.google.android.ump.ConsentInformation
import com.google.common.collect.ImmutableList

import java.io.File
import java.util.HashMap

// Shared implementation of many callback interfaces; for interfaces used by several
// call sites, [id] selects the handler that [target] is forwarded to.
class CallbackDispatcher(val target: Any?, val id: Int) : CheckLinearLayoutContainer.CheckChangeListener, WebViewCompat.WebMessageListener, OnApplyWindowInsetsListener, Function<Any?, Any?>, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, Consumer<Any?>, WebViewCompat.WebViewStartUpCallback, BaseQuickAdapter.OnItemChildClickListener, ActivityLauncher.PageCloseListener, VideoStreamAlgorithmCallback, FileLogUpload.Callback, ActivityResultCallback<Any?>, ReportListener, BaseQuickAdapter.OnItemClickListener, TaskApi.OnCompleteListener<Boolean?>, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Id 24 is the car-mark edit result; every other id is treated as a picked image Uri, which
     * may be null.
     */
    override fun onActivityResult(p0: Any?) = when (id) {
        24 -> CarMarkActivity.onEditResult(target as CarMarkActivity, p0 as ActivityResult)
        else -> FeedbackActivity.processPickedImage(target as FeedbackActivity, p0 as Uri?)
    }

    override fun create(p0: Int, p1: TrackGroup, p2: IntArray) = DefaultTrackSelector.vicohome_1789958764_0o00OOoOo(
        target as DefaultTrackSelector.Parameters,
        p0,
        p1,
        p2
    )

    override fun createAdaptiveTrackSelection(p0: ExoTrackSelection.Definition) = RandomTrackSelection.Factory.vicohome_1789958764_0o00OOoOo(
        target as RandomTrackSelection.Factory,
        p0
    )

    override fun invoke(p0: Any?, p1: FlagSet) = SimpleBasePlayer.fenritor_o00Oo(target as SimpleBasePlayer, p0 as Player.Listener, p1)

    /**
     * Converts a seek timestamp in microseconds to a FLAC sample number, the unit the binary
     * search compares.
     */
    override fun timeUsToTargetTime(p0: Long) = (target as FlacStreamMetadata).getSampleNumber(p0)

    /**
     * Id 8 sends the Tracks update to a listener; all other ids send the MediaMetadata update.
     */
    override fun invoke(p0: Any?) = when (id) {
        8 -> SimpleBasePlayer.fenritor_o00OOooO(target as Tracks, p0 as Player.Listener)
        else -> SimpleBasePlayer.vicohome_1789958764_0o00Oooo0(target as MediaMetadata, p0 as Player.Listener)
    }

    /**
     * Id 14 hands cues to the extractor; every other id collects them into the target list
     * builder.
     */
    override fun accept(p0: Any?) {
        when (id) {
            14 -> SubtitleExtractor.vicohome_1789958764_0o00OOoOo(target as SubtitleExtractor, p0 as CuesWithTiming)
            else -> (target as ImmutableList.Builder<CuesWithTiming>).add(p0 as CuesWithTiming)
        }
    }

    override fun onSuccess(p0: WebViewStartUpResult) = WebViewCompat.fenritor_o00OOoo(
        target as WebViewCompat.WebViewStartUpCallback,
        p0
    )

    override fun onItemChildClick(
        p0: BaseQuickAdapter<*, *>,
        p1: View,
        p2: Int,
    ) = ShortSummaryFeedbackFragment.onOptionChildClick(target as ShortSummaryFeedbackFragment, p1, p2)

    override fun invoke(p0: String, p1: Int) = FileLogUpload.onBindingLogResult(target as File, p0, p1)

    /**
     * Id 3 selects the lifecycle provider's function; every other id uses the process provider's.
     */
    override fun apply(p0: Any?): Any? = when (id) {
        3 -> LifecycleCameraProvider.Companion.vicohome_1789958764_0o00OOoo0(
            target as androidx.camera.core.impl.utils.vicohome_1789958764_00O0o0oOO,
            p0
        )
        else -> ProcessCameraProvider.Companion.vicohome_1789958764_0o00OOoOo(target as vicohome_1789958764_0O0oOO, p0)
    }

    override fun onCallback(p0: ActivityLauncher.PageCloseEvent) {
        when (id) {
            18 -> with(target as PayOprationHelper.Companion.PayFlowRequest) {
                val context = this.context
                // Nothing further runs unless the page closed with RESULT_OK and the paying
                // activity is still alive, so neither the loading dialog nor any pay callback is
                // touched on a finishing or destroyed activity.
                if (p0.resultCode != android.app.Activity.RESULT_OK || context.isFinishing || context.isDestroyed) return

                // A missing "code" extra reads as -1, while missing result data leaves code null.
                val code = p0.data?.getIntExtra("code", -1)
                val msg = p0.data?.getStringExtra("msg")
                val airwallexErrorCode = p0.data?.getStringExtra("airwallex_error_code")
                val airwallexProviderCode = p0.data?.getStringExtra("airwallex_provider_code")
                LogUtils.d(
                    "PayHelper",
                    "startCardPay code:$code msg:$msg airwallexErrorCode:$airwallexErrorCode airwallexProviderCode:$airwallexProviderCode"
                )
                // Only a code of exactly 0 counts as success; a missing result (null) or any other
                // value, including the -1 default, maps to 3010.
                val resp = if (code != null && code == 0) {
                    ApiResponse<Int>(0, msg)
                } else {
                    ApiResponse<Int>(3010, msg)
                }
                // subCode keeps the raw code even when the response is 3010, so -1 stays
                // distinguishable from a code the card page actually sent.
                resp.subCode = code
                // An order is attached only when at least one provider field came back, and its
                // map holds just the non-null ones.
                if (airwallexErrorCode != null || airwallexProviderCode != null) {
                    resp.order = PurchaseInfo().also { info ->
                        info.purchase = HashMap<String, String>().apply {
                            airwallexErrorCode?.let { put("airwallex_error_code", it) }
                            airwallexProviderCode?.let { put("airwallex_provider_code", it) }
                        }
                    }
                }
                val product = productId
                val price = price
                val source = source
                val callback = callback
                val trackParams = trackParams
                val payType = PayType.card_pay
                val noonlight = isNoonlight

                // The dialog is dismissed before the success or error handler runs, so it never
                // outlives the result.
                context.dismissLoadingDialog()
                // resp.code can only be 0 or 3010 here, so these two branches cover every outcome.
                when (resp.code) {
                    0 -> PayOprationHelper.onVipListPaySuccess(
                        context,
                        product,
                        payType,
                        price,
                        source,
                        callback,
                        trackParams,
                        noonlight
                    )

                    3010 -> PayOprationHelper.onGooglePayError(context, resp, product, payType, price, source, trackParams)
                }
            }
            // A resultCode of -1 is Activity.RESULT_OK; every other result code reports failure.
            19 -> (target as PayOprationHelper.PayResultListener?)?.onPayResult(p0.resultCode == -1)
            21 -> with(target as GlobalSwap.FlutterOption) {
                // The close event is forwarded before clear() is called, so the listener still
                // gets this event.
                pageCloseListener?.onCallback(p0)
                clear()
            }
            else -> (target as BaseActivity).apply {
                // The bind-guide success step runs only for RESULT_OK (-1); other results are
                // ignored.
                if (p0.resultCode == -1) {
                    BindJumpUtils.onBindGuideSuccess(this, getIntent())
                }
            }
        }
    }

    /**
     * The task's outcome is logged but not checked, so the listener fires whether or not the
     * request succeeded.
     */
    override fun onComplete(p0: TaskApi.Task<Boolean?>) {
        LogUtils.d("GiveAMarkHelper", "directGiveAmarkToGooglePlay $p0")
        (target as GiveAmarkHelper.OnMarkCompleteListener?)?.onCompleteListener()
    }

    override fun onFragmentResult(
        p0: String,
        p1: Bundle,
    ) = FragmentKt.vicohome_1789958764_0o00OOoOo(target as (String, Bundle) -> Unit, p0, p1)

    override fun onPostMessage(
        p0: WebView,
        p1: WebMessageCompat,
        p2: Uri,
        p3: Boolean,
        p4: JavaScriptReplyProxy,
    ) {
        // Null message data is posted as an empty string, so postMessage never receives null.
        val msg = p1.data ?: ""
        // Only the main frame gets a target origin, built as scheme://host[:port]
        val targetOrigin = if (p3) {
            buildString {
                append(p2.scheme)
                append("://")
                append(p2.host)
                if (p2.port != -1) {
                    append(":")
                    append(p2.port)
                }
            }
        } else {
            // Subframe messages carry no origin, so the bridge gets null instead of an origin
            // built from an embedded frame.
            null
        }
        (target as PaywallAndroidBridge).postMessage(msg, targetOrigin)
    }

    override fun onApplyWindowInsets(
        p0: View,
        p1: WindowInsetsCompat,
    ): WindowInsetsCompat {
        PaywallWebViewActivity.applyWindowInsets(target as PaywallWebViewActivity, p0, p1)
        // The insets are returned unconsumed, so child views still receive them after the activity
        // applies them.
        return p1
    }

    override fun onChange(
        p0: Int,
        p1: View,
    ) = CheckOptionPanel.updateToBuyButtonText(target as CheckOptionPanel, p0)

    override fun onCancel() = SpecialEffectsController.Operation.vicohome_1789958764_0o00OOoOo(
        target as SpecialEffectsController.Operation
    )

    override fun onCommitContent(
        p0: InputContentInfoCompat,
        p1: Int,
        p2: Bundle?,
    ) = InputConnectionCompat.vicohome_1789958764_0o00OOoOo(target as View, p0, p1, p2)

    override fun onVideoStreamProcessed(
        p0: ByteArray?,
        p1: Int,
        p2: Int,
        p3: Int,
    ) = AiFrameProcessor.handleAiOutput(target as AiFrameProcessor, p0, p1, p2, p3)

    override fun onConsentInfoUpdateFailure(p0: ConsentError.BuilderParent) = SplashActivity.onConsentInfoUpdateFailed(
        target as SplashActivity,
        p0
    )

    override fun onItemClick(
        p0: BaseQuickAdapter<*, *>,
        p1: View,
        p2: Int,
    ) = SelectionQuestionActivity.onQuestionSelected(target as SelectionQuestionActivity, p2)

    override fun onReport(p0: String, p1: ReportListener.ReportData) = WebrtcPlayerWrap.handleReport(
        target as WebrtcPlayerWrap,
        p0,
        p1
    )
}
