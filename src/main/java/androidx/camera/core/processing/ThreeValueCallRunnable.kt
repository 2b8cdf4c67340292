/*
 * Runs one deferred call picked by an integer case id, passing the three values stored when the
 * runnable was built. The constructor captures a receiver, a case id and two arguments, and run()
 * reads them once, casts each to the types that branch expects and hands them to a static helper
 * or a short inline block. The fields are fixed for the runnable's life, so each run repeats the
 * same call. Every branch casts before calling, so a mismatched or null value throws inside run()
 * before any work starts.
 */
package androidx.camera.core.processing

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.ImageProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.room.QueryInterceptorDatabase
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper

import com.a4x.payment.fragment.AwarenessV2Fragment
import com.ixlevan.track.payClickTrack
import com.player.internal.TimerManager
import com.torlavex.DefaultDesensitizationProcessor
import com.torlavex.DesensitizationCallback
import com.belvovia.common.utils.LogUtils
import com.ai.addx.themeMain.R
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.ai.guard.taltelor.notification.NotifyBean
import com.ai.guard.taltelor.notification.NotificationHandler
import com.ai.guard.taltelor.weiget.dialog.WarningDialogManager
import com.ai.theme.ThemeLibraryView
import com.ai.webpage.WebViewManager
import com.facebook.imagepipeline.producers.vicohome_1789958764_0O0oOO0O
import com.facebook.imagepipeline.producers.vicohome_1789958764_0OO0O0Oo
import com.google.common.util.concurrent.vicohome_1789958764_00O0oo00O
import com.google.common.util.concurrent.vicohome_1789958764_00OO000o0
import com.google.common.util.concurrent.vicohome_1789958764_0O0oO00O
import com.lib.flutter_blue_plus.FlutterBluePlusPlugin

import io.flutter.embedding.android.KeyboardMap
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi
import io.sentry.IScope
import io.sentry.ReplayRecording
import io.sentry.SpanContext
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.PersistingScopeObserver

import kotlin.jvm.internal.Ref

import org.webrtc.EglBase
import org.webrtc.EglRenderer

import Callbacks2.Callback

/** Runs one of several deferred calls, chosen by the index, with the three captured values. */
class ThreeValueCallRunnable(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    /**
     * The generic casts to Map.Entry, Completer, MutableMap, HashMap, Array and List are checked
     * only against the raw type at runtime, so wrong element types show up later inside the callee
     * rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Ids 0 to 28 each pick exactly one branch with no fallthrough, and any other id, negative
        // ones included, runs the else branch.
        when (caseId) {
            0 -> {
                // The receiver goes in as the first explicit argument of a static helper, so the
                // call acts on that instance. Most branches below follow the same pattern.
                DefaultSurfaceProcessor.vicohome_1789958764_o00Oo0Oo(receiver as DefaultSurfaceProcessor, firstArg as Runnable, secondArg as Runnable)
            }

            1 -> {
                InternalImageProcessor.vicohome_1789958764_0o00OOoo0(receiver as InternalImageProcessor, firstArg as ImageProcessor.Request, secondArg as CallbackToFutureAdapter.Completer<ImageProcessor.Response>)
            }

            2 -> {
                SurfaceProcessorNode.vicohome_1789958764_0o00OOoOo(receiver as SurfaceProcessorNode, firstArg as SurfaceEdge, secondArg as Map.Entry<SurfaceProcessorNode.OutConfig, SurfaceEdge>)
            }

            3 -> {
                DualSurfaceProcessor.vicohome_1789958764_0o00OOoOo(receiver as DualSurfaceProcessor, firstArg as Runnable, secondArg as Runnable)
            }

            4 -> {
                // All three values are cast to separate types here, with none standing for a
                // processor or surface object.
                Util.fenritor_o00OOoo(receiver as vicohome_1789958764_00O0oo00O, firstArg as vicohome_1789958764_00OO000o0, secondArg as vicohome_1789958764_0O0oO00O)
            }

            5 -> {
                // The second argument goes through uncast, so any value, null included, reaches
                // the helper unchanged.
                Util.vicohome_1789958764_0o00OOoOo(receiver as vicohome_1789958764_00OO000o0, firstArg as Runnable, secondArg)
            }

            6 -> {
                AudioRendererEventListener.EventDispatcher.fenritor_o00Oo00(receiver as AudioRendererEventListener.EventDispatcher, firstArg as Format, secondArg as DecoderReuseEvaluation)
            }

            7 -> {
                DrmSessionEventListener.EventDispatcher.fenritor_o00OOooo(receiver as DrmSessionEventListener.EventDispatcher, firstArg as DrmSessionEventListener, secondArg as Exception)
            }

            8 -> {
                MediaSourceEventListener.EventDispatcher.fenritor_o00OOooo(receiver as MediaSourceEventListener.EventDispatcher, firstArg as MediaSourceEventListener, secondArg as MediaLoadData)
            }

            9 -> {
                // This branch and the next differ only in the bind-argument container: an Array
                // here and a List in case 10.
                QueryInterceptorDatabase.fenritor_o00Oo000(receiver as QueryInterceptorDatabase, firstArg as String, secondArg as Array<Any?>)
            }

            10 -> {
                QueryInterceptorDatabase.fenritor_o00OOooO(receiver as QueryInterceptorDatabase, firstArg as String, secondArg as List<Any?>)
            }

            11 -> {
                // Here the receiver is the start-up config rather than the class that owns the
                // helper, and the Context comes last.
                WebViewCompat.vicohome_1789958764_0o00OOoo0(receiver as WebViewStartUpConfig, firstArg as WebViewCompat.WebViewStartUpCallback, secondArg as Context)
            }

            12 -> {
                Processor.fenritor_o00OOoo(receiver as Processor, firstArg as vicohome_1789958764_00O0oo00O, secondArg as WorkerWrapper)
            }

            13 -> {
                WorkLauncherImpl.vicohome_1789958764_0o00OOoOo(receiver as WorkLauncherImpl, firstArg as StartStopToken, secondArg as WorkerParameters.RuntimeExtras)
            }

            14 -> {
                val baseActivity = receiver as BaseActivity
                val callback = secondArg as Callback
                // A finishing or destroyed activity returns at once, so neither the log line nor
                // the callback runs and the waiting caller gets no signal.
                if (baseActivity.isFinishing || baseActivity.isDestroyed) return
                // The message is cast as nullable, so a null message prints as the text "null"
                // instead of throwing.
                LogUtils.e("PayOprationHelper", "checkGen3ConsentFlow error: ${firstArg as String?}")
                // The callback runs only after the error is logged, and only while the activity is
                // still live.
                callback.invoke()
            }

            15 -> {
                // The triple supplies the article id in its second slot and the title in its
                // third, and its first slot is never read.
                val triple = firstArg as Triple<*, *, *>
                val fragment = secondArg as AwarenessV2Fragment
                val layout = receiver as LinearLayoutCompat
                // The click is tracked before the article opens, so it is recorded even if the
                // next line throws.
                layout.payClickTrack("spmD" to "question_cell", "question_title" to triple.third)
                // The second slot must be a Number and becomes a Long, for example Int 42 becomes
                // 42L. requireActivity throws if the fragment is no longer attached.
                WebViewManager.getInstance().showArticles(fragment.requireActivity(), (triple.second as Number).toLong())
            }

            16 -> {
                // The receiver goes in first, then the task, then a string key.
                TimerManager.runAndCleanup(receiver as TimerManager, firstArg as Runnable, secondArg as String)
            }

            17 -> {
                DefaultDesensitizationProcessor.processInBackground(receiver as DefaultDesensitizationProcessor, firstArg as MutableMap<Any?, Any?>, secondArg as DesensitizationCallback)
            }

            18 -> {
                NotificationHandler.showPirDialog(receiver as NotificationHandler, firstArg as NotifyBean, secondArg as String)
            }

            19 -> {
                // This is not a call on the receiver: the ContextWrapper is passed as an argument
                // to the shared dialog manager instance, followed by two strings.
                WarningDialogManager.getInstance().show(receiver as ContextWrapper, firstArg as String, secondArg as String)
            }

            20 -> {
                val listener = receiver as ThemeLibraryViewBase.TitleClickListener
                val themeLibraryView = firstArg as ThemeLibraryView
                val isWaitDouble = secondArg as Ref.BooleanRef
                // The title view is looked up through the binding on each run, so it must exist in
                // whichever layout the binding holds.
                val title: TextView = themeLibraryView.binding.findViewById(R.id.tv_title)
                listener.onTitleSingleClick(title)
                // The shared BooleanRef is a captured local, so writing false here is seen by the
                // code that created this runnable. It is cleared only after the listener returns.
                isWaitDouble.element = false
            }

            21 -> {
                vicohome_1789958764_0O0oOO0O.vicohome_1789958764_0o00OOoOo(receiver as vicohome_1789958764_0O0oOO0O, firstArg as com.facebook.imagepipeline.producers.vicohome_1789958764_0O0oO0O, secondArg as vicohome_1789958764_0OO0O0Oo)
            }

            22 -> {
                FlutterBluePlusPlugin.fenritor_o00OOoo(receiver as FlutterBluePlusPlugin, firstArg as String, secondArg as HashMap<String?, Any?>)
            }

            23 -> {
                io.flutter.embedding.android.vicohome_1789958764_0O0oO0O.vicohome_1789958764_0o00OOoOo(receiver as io.flutter.embedding.android.vicohome_1789958764_0O0oO0O, firstArg as KeyboardMap.vicohome_1789958764_00O0o0oOO, secondArg as KeyEvent)
            }

            24 -> {
                WebViewClientProxyApi.WebViewClientCompatImpl.vicohome_1789958764_o00Oo00o(receiver as WebViewClientProxyApi.WebViewClientCompatImpl, firstArg as WebView, secondArg as WebResourceRequest)
            }

            25 -> {
                WebViewClientProxyApi.vicohome_1789958764_00O0o0oOO.fenritor_o00Oo000(receiver as WebViewClientProxyApi.vicohome_1789958764_00O0o0oOO, firstArg as WebView, secondArg as WebResourceRequest)
            }

            26 -> {
                // Unlike the other branches, the receiver slot holds the Bitmap, and the recorder
                // instance arrives as the first argument.
                ScreenshotRecorder.vicohome_1789958764_0o00OOoo0(receiver as Bitmap, firstArg as ScreenshotRecorder, secondArg as ViewHierarchyNode)
            }

            27 -> {
                PersistableLinkedList.vicohome_1789958764_0o00OOoOo(receiver as PersistableLinkedList, firstArg as ReplayRecording, secondArg as ReplayCache)
            }

            28 -> {
                PersistingScopeObserver.fenritor_o00OOoo(receiver as PersistingScopeObserver, firstArg as SpanContext, secondArg as IScope)
            }

            else -> {
                // Any unmatched id ends up here, so a wrong id shows up as a cast failure on these
                // types rather than being skipped silently.
                EglRenderer.vicohome_1789958764_0o00OOoOo(receiver as EglRenderer, firstArg as EglBase.Context, secondArg as IntArray)
            }
        }
    }
}
