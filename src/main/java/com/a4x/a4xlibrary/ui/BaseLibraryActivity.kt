/*
 * Base screen for library playback pages. It finds the bottom share, delete, download and mark
 * views and makes itself their click listener. It also gives subclasses shared flows: downloading
 * at a speed every selected record supports, deleting after an admin check and a confirmation
 * dialog, sending an alarm to the first event's device, clearing an event's missing flag on the
 * server, and returning the current position as the activity result. Playback follows the
 * lifecycle: onPause, or losing window focus while resumed, records what the player was doing and
 * pauses it with reason SYSTEM. onResume, or regaining focus, resumes it only when that reason is
 * still SYSTEM and resume is not suppressed. initObserver only attaches listeners to the views
 * that initListener found, so it has an effect only after initListener has run.
 */
package com.a4x.a4xlibrary.ui

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.LibraryMode
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.response.BaseResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.OrientationListener
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxnet.ApiClient
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cytavel.kace.AndroidExtensionsBase
import app.download.m3u8.DownloadManager
import kotlin.jvm.internal.Ref
import com.belvovia.common.rxjava.BaseSubscriber
import record.RemovalState
import com.shuyu.gsyvideoplayer.GSYVideoManager

abstract class BaseLibraryActivity : BaseToolBarActivity(), View.OnClickListener, AndroidExtensions {
    /**
     * Sent back to the caller under CURRENT_POSITION by buildResultIntent.
     */
    @JvmField
    var currentPosition = 0;
    /**
     * Set by pauseVideoForSystem to 1 or 2 and cleared to 0 once a resume succeeds, so the same
     * pause is never resumed twice.
     */
    var playStateWhenLeave = 0
    var tvShare: TextView? = null
    var tvDelete: TextView? = null
    /**
     * When true, handleNotification opens the alarm confirmation. Nothing in this class resets it.
     */
    @JvmField
    var alarmPending: Boolean = false
    var tvMark: TextView? = null
    var tvDownload: TextView? = null
    @JvmField
    var currentVideoPlayer: VideoPlayer? = null
    /**
     * When true, resultActivity leaves the activity result untouched.
     */
    @JvmField
    var skipResult = false
    var alarmDialog: CommonCornerDialog? = null
    val TAG = BaseLibraryActivity::class.java.simpleName
    /**
     * True only between onResume and onPause, so focus changes while paused cannot start or stop
     * playback.
     */
    private var resumed = false
    /**
     * Blocks automatic resume and makes pauseVideoForSystem discard any saved play state.
     */
    private var suppressResume = false
    
    /**
     * USER and SYSTEM both stop pauseVideoForSystem from recording again. Only SYSTEM lets
     * resumeVideoIfPaused restart playback.
     */
    internal enum class PauseReason {
        NONE,
        USER,
        SYSTEM
    }
    
    private var pauseReason = PauseReason.NONE

    companion object {
        private const val EXTRA_CURRENT_POSITION = "CURRENT_POSITION"
        private const val DEVICE_TYPE_CLOUD = "cloud"
        private const val DEVICE_TYPE_SD_CARD = "sd_card"

        /**
         * Reports only the first record's trace id and framerate for the whole batch. An empty
         * list sends nothing. The storage type comes from LibraryMode at call time.
         */
        private fun trackDownloadEvent(speed: Float, beanList: MutableList<RecordBean>) {
            if (beanList.isEmpty()) {
                return
            }
            val bean = beanList[0]
            val deviceType = if (LibraryMode.getIsLibraryCloud()) DEVICE_TYPE_CLOUD else DEVICE_TYPE_SD_CARD
            Tracker.postSelfEventTrack(
                "library_video_download", hashMapOf(
                    "spmB" to "library_player_page",
                    "spmC" to "media_module",
                    "spmD" to "library_video_download",
                    "video_id" to bean.traceId,
                    "speed" to speed.toString(),
                    "original_fps" to bean.framerate.toString(),
                    "storage_type" to deviceType
                )
            )
        }
    }

    override fun initObserver() {
        tvDownload?.setOnClickListener(this)
        tvMark?.setOnClickListener(this)
        tvDelete?.setOnClickListener(this)
        tvShare?.setOnClickListener(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == orientationSensorListener) {
            orientationSensorListener = com.a4x.a4xlibrary.ui.OrientationListener(this)
        }
    }

    var orientationSensorListener: OrientationListener? = null

    override fun getToolBarTitle(): String? {
        return null
    }

    /**
     * Does nothing when there are no record events or the first one has no serial number. Both the
     * error path and the success path hide the loading dialog and any showing alarm dialog. The
     * alarm counts as sent only when the response result is 0.
     */
    fun doAlarm() {
        if (checkList(recordEvents)) {
            return
        }
        val deviceId = recordEvents?.firstOrNull()?.serialNumber ?: return
        showLoadingDialog()
        ApiClient.getInstance().doAlarm(deviceId, object : BaseSubscriber<BaseResponse>() {
            override fun doOnError(e: Throwable?) {
                dismissLoadingDialog()
                alarmDialog?.takeIf { it.isShowing }?.dismiss()
                ToastUtils.showShort(R.string.sent_alarm_failed)
            }

            override fun doOnNext(value: BaseResponse?) {
                dismissLoadingDialog()
                alarmDialog?.takeIf { it.isShowing }?.dismiss()
                if (value?.getResult() == 0) {
                    ToastUtils.showShort(R.string.sent_alarm_successfully)
                } else {
                    ToastUtils.showShort(R.string.sent_alarm_failed)
                }
            }
        })
    }

    @JvmField
    var recordEvents: MutableList<RecordEventBean>? = null

    open fun handleNotification() {
        if (alarmPending) {
            showAlarmConfirmDialog()
        }
    }

    /**
     * Runs only while the activity is RESUMED, so a click that arrives during a transition is
     * dropped. The speed list is the intersection of every record's supportedSpeed, matched by the
     * numeric speed. For example, A = [1x/1.0, 0.5x/0.5] and B = [1x/1.0] leave [1x], so no dialog
     * appears and the download runs at 1.0.
     */
    fun onClickDownload(downloadRecords: MutableList<RecordBean>, beanList: MutableList<RecordBean>?, isGalleryActivity: Boolean) {
        if (beanList.isNullOrEmpty()) {
            LogUtils.d(TAG, "onClickDownload  beanList is null")
            return
        }
        if(lifecycle.currentState != Lifecycle.State.RESUMED){
            LogUtils.e(TAG, "onClickDownload---Lifecycle != Lifecycle.State.RESUMED")
            return
        }
        val supportedSpeed = Ref.ObjectRef<List<Pair<String, Float>>>()

        // Keep only the speeds that every selected record supports
        beanList.forEach {
            // This cast is unchecked: a wrong element type fails only later, when a Pair field is
            // read.
            val tempSpeeds = it.supportedSpeed as List<Pair<String, Float>>
            LogUtils.i(TAG, "supportedSpeed: $tempSpeeds")
            LogUtils.i(TAG, "bean.framerate: ${it.framerate}, bean.highFramerate: ${it.highFramerate}")

            if (supportedSpeed.element == null) {
                supportedSpeed.element = tempSpeeds
            } else {
                // The filter keeps elements of the list built so far, so labels always come from
                // the first record whose speed also appears in all later records.
                supportedSpeed.element = supportedSpeed.element.filter { a ->
                    return@filter tempSpeeds.find { a.second == it.second } != null
                }
            }
        }

        // An empty intersection, such as [0.5] against [0.25], falls back to normal speed instead
        // of blocking the download.
        if (supportedSpeed.element.isNullOrEmpty()) {
            supportedSpeed.element = listOf(Pair("1x", 1f))
        }

        LogUtils.i(TAG, "Final supportedSpeed (intersection) size: ${supportedSpeed.element.size}, supportedSpeed: ${supportedSpeed.element}")

        // Dialog rows are built in the same order as supportedSpeed.element, so the clicked
        // position indexes straight back into it to get the speed.
        if (supportedSpeed.element.size > 1) {
            CommonBottomDialog.Builder(this).displayedValues(supportedSpeed.element.map {
                if (it.second == 1f) {
                    "${getString(R.string.normal_speed)}(${it.first})"
                } else {
                    "${getString(R.string.slow_motion)}(${it.first})"
                }
            }.toTypedArray()
            ).itemClick { position, value ->
                val speed = supportedSpeed.element[position].second
                beanList.forEach {
                    it.setDownloadSpeed(speed)
                }
                trackDownloadEvent(speed, beanList)
                // Both branches do the same three steps in this order: restart the download
                // manager, place its window for gallery or detail layout, then hand the records to
                // LibraryCore with a listener bound to the same list.
                DownloadManager.getInstance().apply {
                    reBeginNewDownload(this@BaseLibraryActivity)
                    relayoutDownloadWindow(this@BaseLibraryActivity, isGalleryActivity)
                    LibraryCore.sInstance.downloadSource(beanList, false, VideoDownloadListener(beanList))
                }
            }.show()
        } else {
            beanList.forEach {
                it.setDownloadSpeed(1f)
            }
            trackDownloadEvent(1f, beanList)
            DownloadManager.getInstance().apply {
                reBeginNewDownload(this@BaseLibraryActivity)
                relayoutDownloadWindow(this@BaseLibraryActivity, isGalleryActivity)
                LibraryCore.sInstance.downloadSource(beanList, false, VideoDownloadListener(beanList))
            }
        }
    }

    /**
     * Called from isExchangeDetailPage when leaving a non-fullscreen page, so the caller receives
     * the position unless skipResult is set.
     */
    fun resultActivity() {
        if (!skipResult) {
            setResult(RESULT_OK, buildResultIntent())
        }
    }

    open fun buildResultIntent(): Intent {
        val intent = Intent()
        intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition)
        return intent
    }

    /**
     * True means there is nothing to act on: a null list and an empty list are treated the same.
     */
    fun checkList(beanList: MutableList<*>?): Boolean {
        return null == beanList || beanList.isEmpty()
    }

    /**
     * Only the first record's adminId is compared with the current user, so a mixed selection is
     * judged by its first item. The dialog stays open after Delete is clicked, and DeleteCallback
     * decides whether to close it.
     */
    fun onClickedDeleteIntelnal(bean: MutableList<RecordBean>, ids: MutableList<String>, optListener: ResultCallback, o: Any?) {
        val currentUser = AccountManager.getInstance().user
        if (currentUser?.id != bean.firstOrNull()?.adminId) {
            ToastUtils.showShort(R.string.toast_del_one_is_guest)
            return
        }
        val deleteDialog = CommonCornerDialog(this)
        deleteDialog.setLeftText(R.string.cancel)
            .setRightText(R.string.delete)
            .setTitleText(R.string.dialog_title_del_one)
            .setMessage(R.string.delete_one_dialog_message)
        deleteDialog.setDismissAfterRightClick(false)
        deleteDialog.setCanceledOnTouchOutside(false)
        deleteDialog.setRightClickListener {
            LibraryCore.sInstance.deleteRecord(ids, DeleteCallback(deleteDialog, optListener, o))
        }
        deleteDialog.show()
    }

    interface ResultCallback {
        fun callback(result: Boolean, o: Any?)
    }

    /**
     * onError reports false but leaves the dialog open. A success with removed > 0 shows a toast,
     * closes the dialog and reports true. removed == 0 shows a retry toast, keeps the dialog and
     * reports nothing. A negative code or null data closes the dialog without calling back.
     */
    class DeleteCallback(
        private val dialog: CommonCornerDialog, private val deleteCallback: ResultCallback, private val payload: Any?,
    ) : CodeCallback<RemovalState> {
        override fun onError(code: Int, msg: String?) {
            deleteCallback.callback(false, payload)
        }

        override fun onSuccess(code: Int, msg: String, data: RemovalState?) {
            if (code >= 0 && data != null) {
                if (data.removed > 0) {
                    ToastUtils.showShort(R.string.delete_success)
                    dialog.dismiss()
                    deleteCallback.callback(true, payload)
                } else {
                    ToastUtils.showShort(R.string.failed_to_delete_and_try)
                }
            } else {
                dialog.dismiss()
            }
        }
    }

    /**
     * Any earlier dialog is closed before the empty check, so a stale confirmation never stays up.
     * The new one is stored in the field so doAlarm and onPause can dismiss it.
     */
    fun showAlarmConfirmDialog() {
        alarmDialog?.dismiss()
        if (checkList(recordEvents)) {
            return
        }
        val alarmDialog = CommonCornerDialog(context)
        alarmDialog.setRightClickListener { doAlarm() }
        alarmDialog.setLeftText(R.string.cancel)
        alarmDialog.setRightText(R.string.yes)
        alarmDialog.setTitleText(R.string.sure_to_turn_alarm_on)
        alarmDialog.setMessage(GlobalSwap.resConfig(R.string.do_alarm_tips).configDevice())
        alarmDialog.show()
        this.alarmDialog = alarmDialog
    }

    /**
     * Sends status 0 for all of the event's trace ids. Only a non-negative reply clears the local
     * missing flag, and errors are ignored, so the flag stays set after a failure.
     */
    fun updateReadStatueToServer(bean: RecordEventBean) {
        LibraryCore.sInstance.setReadStatus(0, bean.traceIds, ClearMissingCallback(bean))
    }

    class ClearMissingCallback(private val bean: RecordEventBean) : CodeCallback<String> {
        override fun onSuccess(code: Int, msg: String, data: String?) {
            if (code >= 0) {
                bean.setMissing(0)
            }
        }

        override fun onError(code: Int, msg: String?) {

        }
    }

    /**
     * Hides the download window and releases every GSY player, so none keeps playing after this
     * page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        DownloadManager.getInstance().hide()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Returns true when the back press only leaves fullscreen. That exit happens only when a
     * current player is set. Returns false after setting the result, so the page itself closes.
     */
    final override fun isExchangeDetailPage(): Boolean {
        LogUtils.d(TAG, "gallery=========onBack====isFullState:" + GSYVideoManager.isFullState(this) + "====isPlaying:" + GSYVideoManager.instance().isPlaying())
        if (GSYVideoManager.isFullState(this)) {
            if (currentVideoPlayer != null) {
                GSYVideoManager.backFromWindowFull(this)
            } else {
                LogUtils.d(TAG, "gallery=========onBack===currentVideoPlayer == null")
            }
            return true
        } else {
            resultActivity()
            return false
        }
    }

    final override fun initListener() {
        tvShare = findViewById(R.id.tv_share)
        tvDelete = findViewById(R.id.tv_delete)
        tvDownload = findViewById(R.id.tv_download)
        tvMark = findViewById(R.id.tv_mark)

        // Recolors the bottom bar and its four labels with a white background and dark text on
        // this build variant.
        if (AppFuntionHelper.isHomeGuard()) {
            val color = ContextCompat.getColor(this, R.color.color_333333)
            findViewById<View>(R.id.cl_)?.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            tvShare?.setTextColor(color)
            tvDelete?.setTextColor(color)
            tvDownload?.setTextColor(color)
            tvMark?.setTextColor(color)
        }
    }

    /**
     * Lets code in this module block automatic resume, and the saving of play state, while it
     * controls the player itself.
     */
    internal fun setSuppressResume(value: Boolean) {
        suppressResume = value
    }

    internal fun setPauseReason(reason: PauseReason) {
        pauseReason = reason
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        resumeVideoIfPaused()
    }

    override fun onPause() {
        super.onPause()
        alarmDialog?.dismiss()
        resumed = false
        pauseVideoForSystem()
    }

    /**
     * Focus changes act only while resumed, so a dialog or system overlay pauses and restarts
     * playback without a full lifecycle pass.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (resumed) {
                resumeVideoIfPaused()
            }
        } else {
            if (resumed) {
                pauseVideoForSystem()
            }
        }
    }

    /**
     * Leaves without action unless resume is allowed and the pause came from the system. When
     * offline it shows a toast but keeps the saved state, so a later focus or resume event can try
     * again. A player of type 2 is never touched.
     */
    private fun resumeVideoIfPaused() {
        if (suppressResume) {
            return
        }
        if (pauseReason != PauseReason.SYSTEM) {
            return
        }

        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showShort(R.string.failed_to_get_information_and_try)
            return
        }

        currentVideoPlayer?.let {
            if (it.type == 2) {
                return
            }
            val isPreparing = it.isPreparing()
            // A player paused while preparing is told to continue preparing, and the saved state
            // is cleared at once.
            if (isPreparing) {
                LogUtils.d(TAG, "gallery===onResume=====Preparing, clear mPauseBeforePrepared")
                it.resumePreparingAfterSystemPause()
                playStateWhenLeave = 0
                pauseReason = PauseReason.NONE
            } else {
                val isInPlaying = it.getCurrentState() == 2
                val isPlaying = GSYVideoManager.instance().isPlaying()
                // Resumes only when the player is not both in state 2 and reported as playing by
                // the manager, and only if a 1 or 2 state was saved. The playing UI is forced only
                // if the manager reports playback after videoResume.
                if (!isInPlaying || !isPlaying) {
                    LogUtils.d(TAG, "gallery===onResume=====Playing")
                    if (playStateWhenLeave == 2 || playStateWhenLeave == 1) {
                        it.videoResume()
                        if (GSYVideoManager.instance().isPlaying()) {
                            it.forcePlayingUi()
                        }
                        playStateWhenLeave = 0
                        pauseReason = PauseReason.NONE
                    }
                }
            }
        }
    }

    // Remembers the state before pausing: 1 = preparing, 2 = playing, 0 = nothing to resume
    private fun pauseVideoForSystem() {
        // An existing pause is kept, so onPause following a focus loss does not overwrite the
        // state saved first.
        if (pauseReason == PauseReason.SYSTEM || pauseReason == PauseReason.USER) {
            return
        }
        // While the page is closing or resume is suppressed, the saved state is dropped so that
        // nothing restarts later.
        if (isFinishing || isDestroyed || suppressResume) {
            playStateWhenLeave = 0
            pauseReason = PauseReason.NONE
            return
        }
        val player = currentVideoPlayer ?: return
        if (player.type == 2) {
            return
        }
        val isPreparing = player.isPreparing()
        playStateWhenLeave = when {
            isPreparing -> 1
            player.isInPlayingState() || GSYVideoManager.instance().isPlaying() -> 2
            else -> 0
        }
        // With nothing playing, the reason stays unchanged, so the next resume finds no SYSTEM
        // pause and does nothing.
        if (playStateWhenLeave == 0) {
            return
        }
        if (pauseReason != PauseReason.USER) {
            pauseReason = PauseReason.SYSTEM
        }
        if (isPreparing) {
            LogUtils.d(TAG, "gallery===pauseForSystem=====Preparing, set mPauseBeforePrepared")
            player.pausePreparingForSystem()
        } else {
            player.videoPauseForSystem()
        }
    }

    /**
     * Each AndroidExtensions lookup is delegated to this single cache instance.
     */
    private val viewCache = AndroidExtensionsImpl()
    final override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

}
