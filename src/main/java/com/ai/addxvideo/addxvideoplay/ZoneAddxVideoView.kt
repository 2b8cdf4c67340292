/*
 * A video player view that lays zone shapes over the live picture and, in full screen, edits one
 * zone. In normal mode it only shows the zone list on zoneView, scaled to the device screen ratio.
 * In full screen it wires name-edit, save, delete and back controls around CustomerAiView. Every
 * add, update or delete is handed to ZoneOperaCallback. The view lookups happen in
 * onInitOrReloadUi, so setEditZone and the click handlers reach the edit widgets only after that
 * has run in full screen; before then the safe calls skip them. editZone and its points snapshot
 * are the state shared by the save, cancel and delete paths.
 */
package com.ai.addxvideo.addxvideoplay

import android.content.Context
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvovia.common.ui.ConstraintHelper
import com.belvovia.common.utils.EmojiUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.view.CustomerAiView
import com.ai.addxvideo.addxvideoplay.view.ZoneView
import com.cytavel.kace.ViewFinderHelper

@RequiresApi(11)
class ZoneAddxVideoView : AddxBaseVideoView {
    override var eventPlayerName: String = "activity_zone_player"

    companion object {
        const val zeroConstant = 0
    }

    private var zoneView: ZoneView? = null

    //改变区域
    private var editZone: ZoneView.ZoneItem? = null

    /**
     * Points snapshot taken in setEditZone; cancelZoneEdit puts it back into editZone to undo
     * shape edits.
     */
    private var zonePoints: Array<ZoneView.ZonePoint>? = null
    private var zoneEditView: CustomerAiView? = null
    /**
     * Filled only when setZones is called in full screen; onInitOrReloadUi applies it once the
     * view is reloaded in normal mode.
     */
    private var zones: List<ZoneView.ZoneItem>? = null
    /**
     * Delete, save and confirm do nothing through it while this is null.
     */
    private var zoneOperaCallback: ZoneOperaCallback? = null
    private var fullFunctionsView: View? = null
    private var deleteBtn: ImageView? = null
    private var backBtn: ImageView? = null
    private var editZoneNameLayout: View? = null
    private var zoneNameLayout: View? = null
    private var closeEditZoneNameView: View? = null
    private var editNameBtn: ImageView? = null
    private var clearEditBtn: View? = null
    private var saveBtn: ImageView? = null
    private var zoneNameText: TextView? = null
    private var zoneNameEdit: EditText? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    fun setZoneOperaCallback(zoneOperaCallback: ZoneOperaCallback) {
        this.zoneOperaCallback = zoneOperaCallback
    }

    @RequiresApi(api = VERSION_CODES.JELLY_BEAN)
    override fun onInitOrReloadUi() {
        // Only full screen looks up the edit widgets, so in normal mode they stay null and their
        // listeners and text updates are skipped.
        if (mIsFullScreen) {
            fullFunctionsView = mAddxVideoContentView.findViewById(R.id.full_funtions)
            zoneView = mAddxVideoContentView.findViewById(R.id.player_zone_view)
            zoneNameText = mAddxVideoContentView.findViewById(R.id.tv_zone_name)
            zoneNameEdit = mAddxVideoContentView.findViewById<EditText>(R.id.et_zone_name)
            editNameBtn = mAddxVideoContentView.findViewById(R.id.iv_edit_zone_name)
            zoneEditView = mAddxVideoContentView.findViewById(R.id.player_zone_edit_view)
            deleteBtn = mAddxVideoContentView.findViewById(R.id.iv_delete)
            saveBtn = mAddxVideoContentView.findViewById(R.id.iv_zone_save)
            backBtn = mAddxVideoContentView.findViewById(R.id.iv_back)
            EmojiUtils.disableEmoji(zoneNameEdit)
            clearEditBtn = findViewById(R.id.iv_edit_clear)
            editZoneNameLayout = findViewById(R.id.rl_edit_zone_name)
            zoneNameLayout = findViewById(R.id.ll_zone_name)
            closeEditZoneNameView = findViewById(R.id.iv_close_edit_zone_name)
            setFullScreenRatio()
        } else {
            zoneView = mAddxVideoContentView.findViewById(R.id.player_zone_view)
            // Sizes the zone overlay to the device screen ratio; needs dataSourceBean set and the
            // overlay's parent to be a ConstraintLayout, or the cast throws.
            ConstraintHelper.setConstraintDimensionRatio(mAddxVideoContentView.findViewById<ZoneView>(R.id.player_zone_view).parent as ConstraintLayout, R.id.player_zone_view,
                    DeviceUtil.getDeviceScreenRatio(dataSourceBean!!))
        }
        fullScreenBtn?.visibility = View.GONE
        startBtn = mAddxVideoContentView.findViewById(R.id.start)
        startBtn?.setOnClickListener(this)
        loadingLayout = mAddxVideoContentView.findViewById(R.id.loading)
        deleteBtn?.setOnClickListener { deleteZone() }
        backBtn?.setOnClickListener { showSaveChangeDialog() }

        editNameBtn?.setOnClickListener { showZoneNameEdit() }
        closeEditZoneNameView?.setOnClickListener { hideZoneNameEdit() }
        clearEditBtn?.setOnClickListener { clearZoneName() }
        //保存区域
        saveBtn?.setOnClickListener { saveZone() }
        // In full screen the list stays cached, because the zone list is not shown there.
        if (zones != null && !mIsFullScreen) {
            zoneView?.setZones(zones!!)
        }

    }

    interface ZoneOperaCallback {
        fun onDelete(zoneItem: ZoneView.ZoneItem)
        fun onAdd(zoneItem: ZoneView.ZoneItem)
        fun onUpdate(zoneItem: ZoneView.ZoneItem)
    }

    fun setEditZone(zone: ZoneView.ZoneItem) {
        editZone = zone
        // 保存点位副本，取消编辑时用于恢复
        zonePoints = zone.zonePoints.let { zonePoints -> Array(zonePoints.size) { i -> ZoneView.ZonePoint().apply { x = zonePoints[i].x; y = zonePoints[i].y } } }

        // The live zone object goes to the edit view, while the snapshot holds new ZonePoint
        // copies: a 4-point zone gives four fresh objects with the same x and y.
        zoneEditView?.setZone(zone)
        // Label and edit field start with the same name; showSaveChangeDialog treats any later
        // difference between them as a rename.
        zoneNameText?.text = zone.zoneName
        zoneNameEdit?.setText(zone.zoneName)

    }


    override fun getFullScreenLayoutId(): Int {
        return R.layout.layout_webrtc_zone_full
    }

    override fun getNormalLayoutId(): Int {
        return R.layout.layout_webrtc_zone_normal
    }


    /**
     * 设置区域列表，全屏时先保存，否则直接显示在zoneView上
     */
    fun setZones(zones: List<ZoneView.ZoneItem>) {
        if (mIsFullScreen) {
            this.zones = zones
        } else {
            zoneView?.setZones(zones)
        }
    }


    /**
     * The zone container is visible only while playing; idle and connecting hide it.
     */
    override fun changeUIToPlaying() {
        LogUtils.d("ZoneAddxVideoView", "changeUIToPlaying, mIsFullScreen= $mIsFullScreen")
        super.changeUIToPlaying()
        loadingLayout?.visibility = View.INVISIBLE
        startBtn?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.INVISIBLE
        ViewFinderHelper.findViewById(this, R.id.cl_zone_container, ConstraintLayout::class.java)?.visibility = View.VISIBLE
    }

    override fun changeUIToIdle() {
        super.changeUIToIdle()
        loadingLayout?.visibility = View.INVISIBLE
        startBtn?.visibility = View.VISIBLE
        // Drops any pending post of startBtnAction from this view's queue.
        this.removeCallbacks(startBtnAction)
        errorLayout?.visibility = View.INVISIBLE
        ViewFinderHelper.findViewById(this, R.id.cl_zone_container, ConstraintLayout::class.java)?.visibility = View.INVISIBLE
    }


    override fun changeUIToConnecting() {
        LogUtils.d("ZoneAddxVideoView", "changeUIToConnecting, mIsFullScreen= $mIsFullScreen")
        super.changeUIToConnecting()
        loadingLayout?.visibility = View.VISIBLE
        startBtn?.visibility = View.INVISIBLE
        errorLayout?.visibility = View.INVISIBLE
        ViewFinderHelper.findViewById(this, R.id.cl_zone_container, ConstraintLayout::class.java)?.visibility = View.INVISIBLE
    }

    private fun deleteZone() {
        // Works only in full screen with a zone and a callback; this view does not leave edit mode
        // after the delete call.
        if (editZone == null || zoneOperaCallback == null || !mIsFullScreen) {
            return
        }
        zoneOperaCallback?.onDelete(editZone!!)
    }

    private fun cancelZoneEdit() {
        LogUtils.d("ZoneAddxVideoView", "showSaveChangeDialog---left cancel")
        // Puts the snapshot array back into the zone and hands it to the edit view again, so the
        // shape shown returns to its original points.
        editZone?.zonePoints = zonePoints
        zoneEditView?.setZone(editZone)
        backToNormal()
    }

    private fun showSaveChangeDialog() {
        val zoneName = zoneNameText?.text.toString()
        val editName = zoneNameEdit?.text.toString().trim()
        // A blank edited name leaves via backToNormal without the dialog and without restoring the
        // points snapshot.
        if (StringUtils.isSpace(editName)) {
            backToNormal()
            return
        }
        // Names are compared after trimming only the edit text: label "Door" and edit "Door "
        // count as equal, so only a shape change opens the dialog.
        if (zoneName != editName || zoneEditView!!.isChanged) {
            val commonCornerDialog = CommonCornerDialog(context)
            commonCornerDialog.setMessage(R.string.change_not_save)
            commonCornerDialog.setLeftText(R.string.no)
            commonCornerDialog.setRightText(R.string.yes)
            // Keeps the dialog open on "yes", so confirmZoneNameSave can leave it showing when the
            // name is blank and dismiss it itself otherwise.
            commonCornerDialog.setDismissAfterRightClick(false)

            //放弃保存区域
            commonCornerDialog.setLeftClickListener { cancelZoneEdit() }

            commonCornerDialog.setRightClickListener { confirmZoneNameSave(commonCornerDialog) }

            commonCornerDialog.show()
        } else {
            backToNormal()
        }
    }

    /**
     * 清空区域名称的输入框和显示
     */
    private fun clearZoneName() {
        zoneNameEdit?.setText("")
        zoneNameText?.text = ""
    }

    private fun showZoneNameEdit() {
        editZoneNameLayout?.visibility = View.VISIBLE
        // Moves the cursor to the end of the current name.
        zoneNameEdit?.text?.length?.let { zoneNameEdit?.setSelection(it) }
        zoneNameLayout?.visibility = View.INVISIBLE
        closeEditZoneNameView?.visibility = View.VISIBLE
    }

    private fun hideZoneNameEdit() {
        editZoneNameLayout?.visibility = View.INVISIBLE
        zoneNameLayout?.visibility = View.VISIBLE
        closeEditZoneNameView?.visibility = View.INVISIBLE
        if (zoneNameText == null) {
            return
        }
        // Copies the trimmed edit text into the label, so after closing the editor a rename alone
        // no longer makes showSaveChangeDialog ask about unsaved changes.
        zoneNameText!!.text = zoneNameEdit?.text.toString().trim()
    }

    private fun confirmZoneNameSave(dialog: CommonCornerDialog) {
        // With no callback, or outside full screen, nothing is saved and the dialog is just
        // dismissed.
        if (!(zoneOperaCallback == null || !mIsFullScreen)) {
            if (StringUtils.isSpace(zoneNameEdit?.text.toString().trim())) {
                ToastUtils.showShort(R.string.name_required)
                // Returns before dismiss, so the dialog stays open for the user to fix the name.
                return
            }
            val zoneName = zoneNameEdit?.text.toString().trim()
            LogUtils.d("ZoneAddxVideoView", "zone name is :$zoneName")
            if (editZone != null) {
                editZone!!.zoneName = zoneName
                // -1000 表示尚未保存的新区域
                if (editZone!!.zoneId == -1000) {
                    zoneOperaCallback?.onAdd(editZone!!)
                } else {
                    // Only the update path calls backToNormal here; after onAdd the view stays in
                    // its current state.
                    zoneOperaCallback?.onUpdate(editZone!!)
                    backToNormal()
                }
            }
        }
        dialog.dismiss()
    }

    /**
     * Same name check and add-or-update choice as confirmZoneNameSave, but with no dialog, and it
     * never calls backToNormal.
     */
    private fun saveZone() {
        if (editZone == null) {
            return
        }
        // The blank-name toast comes before the mode and callback check, so it shows even when
        // nothing would be saved.
        if (StringUtils.isSpace(zoneNameEdit?.text.toString().trim())) {
            ToastUtils.showShort(R.string.name_required)
            return
        }
        if (zoneOperaCallback != null && mIsFullScreen) {
            editZone!!.zoneName = zoneNameEdit?.text.toString().trim()
            // Same marker as the dialog path: a zone still carrying it is added, any other zone is
            // updated.
            if (editZone!!.zoneId == -1000) {
                zoneOperaCallback?.onAdd(editZone!!)
            } else {
                zoneOperaCallback?.onUpdate(editZone!!)
            }
        }
    }


}
