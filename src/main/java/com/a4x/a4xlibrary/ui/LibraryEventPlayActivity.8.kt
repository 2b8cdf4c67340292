package com.a4x.a4xlibrary.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.a4x.a4xlibrary.LibraryCore
import com.a4x.a4xlibrary.R
import com.a4x.a4xlibrary.model.response.RecordBean
import com.a4x.a4xlibrary.model.response.RecordEventBean
import com.a4x.a4xlibrary.utils.DateRangeFormatter
import com.a4x.a4xlibrary.videoview.VideoPlayer
import com.a4x.a4xlibrary.viewmodel.LibraryViewModel
import com.ixlevan.track.PaymentTrack
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addx.model.request.SetMarkEntry
import com.ai.addxbase.LanguageUtils
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.permission.PermissionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.notification.NotifyBean

class LibraryEventPlayActivity : BaseLibraryActivity(),
    View.OnClickListener,
    BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener, RvEventRecordAdapter.TagClickListener {

    @JvmField
    val LOG_TAG: String = LibraryEventPlayActivity::class.java.simpleName

    companion object

    private var sCurrentEvents: List<RecordBean>? = null
    private var bottomBar: ConstraintLayout? = null
    @JvmField
    var isPlaybackDownloadPage = false
    private var viewPagerAdapter: LibraryViewPagerAdapter? = null
    private var playHelper: EventPlayHelper? = null
    private var currentRecord: RecordBean? = null
    @JvmField
    var sCurrentSession: Long = 0L
    @JvmField
    var needRefresh = false

    private var viewModel: LibraryViewModel? = null
    private var extraFlag = false
    private var extraView: View? = null
    private var mAttached = false
    private var mPlaySource: String? = null


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        LogUtils.d(LOG_TAG, "onAttachedToWindow---------LibraryEventPlayActivity")
        // Read through isAttached().
        mAttached = true
        val downloadManager = DownloadManager.getInstance()
        downloadManager.show(activity, isPlaybackDownloadPage)
    }


    override fun onClick(v: View) {
        // Every action below needs a current event list and a position inside it; a position at or
        // past the end does nothing.
        val events = currentEvents!!

        if (events.isEmpty() || this.currentPosition >= events.size) {
            return
        }
        val eventAdapter = getEventAdapter()
        val lists = LiveSessionManager.getInstance().getDownloadRecords()


        val data = eventAdapter.data
        if (data.isEmpty() || checkList(data)) {
            return
        }
        when (v.id) {
            R.id.tv_download -> {
                // Only selected items with a non-empty traceId are downloaded, so selected items
                // without one are silently left out.
                val downloadList = data.filter { it.isSelect && !it.traceId.isNullOrEmpty() }.toMutableList()

                if (downloadList.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                // If permission is refused, the selection is cleared and the list redrawn, so the
                // user starts a new selection.
                PermissionHelper.requestStorageePermission(this, R.string.android_storage_perm_download, object :
                    PermissionHelper.RequestPermissionListener {
                    override fun onGrantedResult(result: Boolean) {
                        if (result) {
                            handleDownloadLogic(lists, eventAdapter, downloadList)
                            return
                        }
                        eventAdapter.clearSelectStatus()
                        eventAdapter.notifyDataSetChanged()
                    }

                })

            }

            R.id.tv_share -> {

                val shareList = data.filter { it.isSelect }.toMutableList()
                if (shareList.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                requestSharePermission(shareList)

            }

            R.id.tv_delete -> {
                // Worked out before the dialog opens, so the choice reflects the selection at tap
                // time. Because of the empty check above, true means every shown item is selected.
                val isAllMarkIndex: Boolean = data.all {
                    it.isSelect
                }
                val deleteTraceIdList = data.filter { it.isSelect }.map { it.traceId }.toMutableList()

                if (deleteTraceIdList.isEmpty()) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                onClickedDeleteIntelnal(data, deleteTraceIdList, object : LibraryPresenter.DeleteDilaogCallBack {
                    override fun onConfirmClicked(cancel: CheckBox?) {
                        // A null checkbox counts as unchecked, so marks are only cancelled when
                        // the box exists and is ticked.
                        var isCancel = false
                        if (cancel != null) {
                            isCancel = cancel.isChecked
                        }
                        // With every item deleted, nothing is left to show, so the screen closes
                        // with RESULT_OK instead of updating the list.
                        if (isAllMarkIndex) {
                            LogUtils.i(LOG_TAG, "onClick   isAllMarkIndex")
                            if (isCancel) {
                                viewModel?.cancelMark(data)
                            }
                            setResult(Activity.RESULT_OK)
                            finish()

                        } else {
                            if (isCancel) {
                                viewModel?.cancelMark(data)
                            }
                            eventAdapter.data?.let {
                                it.filter { it.isSelect == true }
                                    .forEach {
                                        val removeIndex = it.absoluteIndex

                                        // Selected items without an absoluteIndex are not removed
                                        // from the adapter.
                                        removeIndex?.let {
                                            eventAdapter.removeAt(it)
                                        }

                                    }

                            }
                            eventAdapter.cancelEdit()
                            updateUI()
                        }

                    }
                }, eventAdapter)

            }

            R.id.tv_mark -> {
                val entry = SetMarkEntry()
                entry.marked = 0
                val selectList = ArrayList<String>()
                // Comma-joined traceIds of the selection, e.g. "a,b,". markList holds the marked
                // items in the same form.
                val noMarkList = StringBuffer()
                val markList = StringBuffer()
                var isMark: Boolean
                data.forEach {
                    if (it.isSelect) {
                        selectList.add(it.traceId)
                        noMarkList.append(it.traceId)
                        noMarkList.append(",")
                    }
                    if (it.marked == 1) {
                        markList.append(it.traceId)
                        markList.append(",")
                    }
                }
                // Cached only the first time, so later taps compare against the marked set seen
                // then, not the current one.
                if (!StringUtils.isEmpty(markList.toString()) && eventAdapter.isMarkList == null) {
                    eventAdapter.isMarkList = markList.toString()
                }
                // The selection counts as already marked only if its joined string appears inside
                // the cached one. With the cache "a,b,c,", selecting a and b gives "a,b," and
                // unmarks (marked 0); selecting a and c gives "a,c," and marks (marked 1).
                isMark = if (eventAdapter.isMarkList != null) {
                    if (!eventAdapter.isMarkList!!.contains(noMarkList)) {
                        entry.marked = 1
                        false
                    } else {
                        true
                    }
                } else {
                    entry.marked = 1
                    false
                }
                if (eventAdapter.isMarkList != null && eventAdapter.isMarkList!!.contains(noMarkList)) {
                    entry.marked = 0
                    isMark = true
                }

                if (selectList.size < 1) {
                    ToastUtils.showShort(R.string.no_item_selected)
                    return
                }
                entry.traceIds = StringUtils.getSubString(noMarkList)
                LogUtils.i(LOG_TAG, "$isMark    ")//上次是否为收藏状态true or false
                LogUtils.i(LOG_TAG, "${eventAdapter.isMarkList}   ")//上次是否为收藏状态List
                LogUtils.d(LOG_TAG, "setMarkStatus entry: $entry")
                LibraryCore.sInstance.setMarkStatus(entry.marked, entry.traceIds, object : HTTPResponseCallback<List<Boolean>>() {
                    override fun onSuccess(response: List<Boolean>) {
                        LogUtils.i(LOG_TAG, "onSuccess: $response")
                        // After marking, the screen stays and leaves edit mode. After unmarking,
                        // it shows a toast and closes with RESULT_OK.
                        if (!isMark) {
                            runOnUiThread {
                                eventAdapter.cancelEdit()
                                updateUI()
                            }
                        } else {
                            ToastUtils.showShort(R.string.guide_add_marked)
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                    }

                    override fun onFailure(code: Int, errorMsg: String) {
                        LogUtils.d(LOG_TAG, "onFailure: $errorMsg code:$code")
                        ToastUtils.showShort(errorMsg)
                    }
                })

            }


        }


    }

    private fun switchItem(adapter: BaseQuickAdapter<*, *>, itemIndex: Int) {
        val data = adapter.data
        if (checkList(data)) {
            return
        }
        LogUtils.d(LOG_TAG, "switchItem itemIndex: $itemIndex")
        // Clears any earlier pause state before the new item is set up.
        mSuppressResume = false
        mPauseReason = BaseLibraryActivity.PauseReason.NONE
        (adapter as RvEventRecordAdapter).setItemIndexAndState(itemIndex, 1)
        adapter.notifyDataSetChanged()
        val view = viewPagerAdapter!!.getViewByPos(this.currentPosition)
        val videoPlayer = view.findViewById<VideoPlayer>(R.id.video_player)
        currentVideoPlayer = videoPlayer
        val record = adapter.data[itemIndex] as RecordBean
        setupPlayer(record, videoPlayer!!, true)
        // For mediaType 2 the cover is hidden and no start-loading event is sent or playback
        // started.
        if (record.mediaType == 2) {
            videoPlayer.setCoverUiInvisiable(this)
        } else {

            val params = HashMap<String, Any>()
            // The event is tagged with the current player session so it can be matched with other
            // events from the same session.
            params["player_session_id"] = sCurrentSession
            Tracker.postSelfEventTrack("event_video_start_loading", params)
            videoPlayer.onVideoResume()
            videoPlayer.startPlayLogic()
        }

    }

    private fun updateToolBarTitle(bean: RecordEventBean) {
        if (bean.isCrossCamera) {
            myToolBar.title = getString(R.string.cross_camera_event)
            // A null deviceNameMap shows zero cameras.
            val count = bean.deviceNameMap?.size ?: 0
            val videoCount = bean.libraryCount
            myToolBar.subText = getString(R.string.cameras_and_clips_count, count, videoCount)
            val subTextView = myToolBar.subTextView
            subTextView.textSize = 13f
            subTextView.letterSpacing = -0.01f
            subTextView.setTextColor(Color.parseColor("#858585"))
            subTextView.setTypeface(subTextView.typeface, Typeface.NORMAL)
        } else {
            myToolBar.title = bean.deviceName
            myToolBar.subText = formatTimeRange(bean.startTime, bean.endTime)
        }
    }

    private fun formatTimeRange(start: Int, end: Int): String {
        val is24Hour = DateUtils.is24HourFormat(this)
        val supportLanguage = LanguageUtils.getSupportLocalBySaveLocal()
        // Seconds become milliseconds as Long before multiplying: 1700000000 * 1000 would overflow
        // Int, but 1700000000 * 1000L gives 1700000000000.
        return DateRangeFormatter.format(start * 1000L, 1000L * end, is24Hour, supportLanguage)
    }

    private fun setBottomBarVisible(visible: Boolean) {
        val bar = bottomBar ?: return
        if (visible) {
            // Insets are null before the bar is attached, and the bottom inset then falls back to
            // 0.
            val insets = ViewCompat.getRootWindowInsets(bar)?.getInsets(
                WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout()
            )
            val bottomInset = insets?.bottom ?: 0
            val params = bar.layoutParams
            // The bar is 60dp plus the navigation bar or cutout inset, so its buttons sit above
            // the system bar. For example, a 48px inset on a device where 60dp is 165px gives
            // 213px.
            params.height = DensityUtils.dp2px(60f) + bottomInset
            bar.layoutParams = params
        }
        bar.visibility = if (visible) View.VISIBLE else View.GONE
        // Asks the root to dispatch insets again, since showing or hiding the bar changes the
        // space left below the content.
        ViewCompat.requestApplyInsets(findViewById(R.id.activity_main))
    }

    override fun buildResultIntent(): Intent {
        val intent = super.buildResultIntent()
        // The refresh flag is only added when set; callers see no extra otherwise.
        if (needRefresh) {
            intent.putExtra("EXTRA_LIBRARY_NEED_REFRESH", true)
        }
        return intent
    }

    fun getNotifyRecordBean(): RecordBean? = currentRecord
    fun getNotifyRecordBeanList(): List<RecordBean>? = sCurrentEvents

    override fun getPvTrackParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // Any source other than "notification", including null, is reported as "library_page".
        map["source"] = if ("notification" == mPlaySource) "notification" else "library_page"
        PaymentTrack.get().getPayCommon(map)
        return map
    }

    override fun handleNotification() {
        if (!isFromNotification) return
        val extras = intent.extras
        val notifyBean = BundleCompat.getParcelable(extras ?: Bundle(), "KEY_NOTIFY_BEAN", NotifyBean::class.java)
        // Uses the parcelled bean's msgType first, then the int extra, and finally 0.
        val msgType = notifyBean?.msgType ?: intent.getIntExtra("extra_notification_msg_type", 0)
        // Message type 502 skips the base notification handling entirely.
        if (msgType == 502) return
        super.handleNotification()
    }

    fun isAttached(): Boolean = mAttached


}
