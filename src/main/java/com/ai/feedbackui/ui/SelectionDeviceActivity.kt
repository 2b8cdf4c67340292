/*
 * Lets the user pick which devices a feedback question concerns, by ticking devices in a list,
 * typing a serial or scanning one, and then sends the chosen serials to the feedback screen.
 * initView2 reads the device list and question from the launching intent and builds
 * DeviceListAdapter. initObserver wires the row clicks, the input watcher and the scan and next
 * buttons. The adapter's mSelectList map of serial to checked state is shared by row rendering,
 * the next-button label and submitFeedback. Scan results come back through onActivityResult into
 * the input field, and kiwibitEnabled decides both which scanner runs and how its result is read.
 */
package com.ai.feedbackui.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.a4xstandarddesign.CustomerRecycleView
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.applyNavigationBarsBottomAndSideMargin
import com.ai.feedbackcore.Question
import com.ai.feedbackui.FeedbackUI
import com.ai.feedbackui.R
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.facebook.drawee.backends.pipeline.Fresco
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * Both listener interfaces lead into DeviceListAdapter.itemClick, so tapping a row or its checkbox
 * toggles the same selection.
 */
class SelectionDeviceActivity : BaseToolBarActivity(), BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    private var deviceAdapter: DeviceListAdapter? = null
    private var question: Question? = null
    private var deviceRecycleView: CustomerRecycleView? = null
    /**
     * Read once when the activity is constructed. It picks the scan flow, how onActivityResult
     * reads scan results, and the status colors and icons in the rows.
     */
    private val kiwibitEnabled = AppFuntionHelper.isKIWIBIT()

    /**
     * Assigned in initView2 from the "DEVICE_BEAN_LIST" extra, or an empty list if that extra is
     * absent. launchScan reads it to choose between its two kiwibit flows.
     */
    private lateinit var mDevices: ArrayList<DeviceBean>

    companion object {
        // With kiwibitEnabled and at least one device, the scan dialog is started for a result
        // with request code 1. With no devices it is started without a result and carries the
        // question and a direct-jump flag, so nothing comes back here. Without kiwibitEnabled,
        // ScanQrCodeActivity is started with request code 1011.
        fun launchScan(acivity: SelectionDeviceActivity) {
            if (acivity.kiwibitEnabled) {
                if (acivity.mDevices.size>0){
                    acivity.startActivityForResult(
                        Intent("action.SCAN_QR_CODE_DIALOG").apply {
                            setPackage(acivity.context.packageName)
                            putExtra("type", 3)
                        }, 1
                    )
                }else{//添加设备
                    acivity.context.startActivity(
                        Intent("action.SCAN_QR_CODE_DIALOG").apply {
                            setPackage(acivity.context.packageName)
                            putExtra("EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE", true)
                            putExtra("SELECTTION_QUESTION", acivity.question)
                            putExtra("type", 3)
                        }
                    )
                }
            } else {
                acivity.toFeedbackQuestionScanQrCodeActivityForResult( acivity,acivity.question)
            }
        }

        // Builds a comma-separated serial string from the checked adapter entries, then appends
        // the typed or scanned input. For example, with {A=true, B=false, C=true} and input "C"
        // the result is "A,C"; the order of entries follows HashMap iteration. The string, the
        // question and the "FROM" extra (empty if absent) are passed to FeedbackUI's feedback
        // screen.
        fun submitFeedback(acivity: SelectionDeviceActivity) {
            val mSelectList = StringBuilder()
            val tvScanInput = acivity.findViewById<TextInputEditText>(R.id.tv_scan_input).text.toString()
            if (acivity.deviceAdapter != null) {
                val mData = acivity.deviceAdapter?.mSelectList
                if (mData?.isNotEmpty() == true) {
                    for (userSn in mData.entries) {
                        LogUtils.d(acivity.TAG, "mSelectList-------for")
                        // Only true entries count, since a second tap leaves a serial in the map
                        // with false. A checked serial equal to the input is skipped here so that
                        // it appears only once, at the end.
                        if (userSn.value && tvScanInput != userSn.key) {
                            LogUtils.d(acivity.TAG, "mSelectList-------userSn.key:" + userSn.key)
                            mSelectList.append(userSn.key).append(",")
                        }

                    }
                }
            }
            // Appended last and without a following comma.
            if (!TextUtils.isEmpty(tvScanInput)) mSelectList.append(tvScanInput)
            LogUtils.d(
                acivity.TAG,
                "mSelectList:$mSelectList---tv_scan_input.text.toString():${acivity.findViewById<TextInputEditText>(R.id.tv_scan_input).text},mSelectQuestion ${acivity.question}"
            )
            FeedbackUI.getInstance().toFeedbackActivity(
                acivity.context,
                mSelectList.toString(),
                acivity.question,
                acivity.intent.getStringExtra("FROM") ?: ""
            )

        }
    }


    override fun getToolBarTitle(): String {
        return resources.getString(R.string.service_center)
    }

    /**
     * In the kiwibit flow the "result" extra is read whatever the request or result code.
     * Otherwise only a result code of 1011 is handled, and the value is read from
     * "EXTRA_SERIALNUMBER". A non-empty value fills the input, moves the cursor to its end and
     * relabels the next button as confirm.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (kiwibitEnabled) {
            val result: String = data?.getStringExtra("result") ?: ""
            if (!TextUtils.isEmpty(result)) {
                findViewById<TextInputEditText>(R.id.tv_scan_input).setText(result)
                findViewById<TextInputEditText>(R.id.tv_scan_input).setSelection(findViewById<TextInputEditText>(R.id.tv_scan_input).text.toString().length)
                findViewById<TextView>(R.id.tv_next)?.text = getString(R.string.confirm)
            }
        } else {
            when (resultCode) {
                1011 -> {
                    val mesSn: String? = data?.getStringExtra("EXTRA_SERIALNUMBER")
                    if (!TextUtils.isEmpty(mesSn)) {
                        findViewById<TextInputEditText>(R.id.tv_scan_input).setText(mesSn)
                        findViewById<TextInputEditText>(R.id.tv_scan_input).setSelection(findViewById<TextInputEditText>(R.id.tv_scan_input).text.toString().length)
                        findViewById<TextView>(R.id.tv_next)?.text = getString(R.string.confirm)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The row listeners attach only if deviceAdapter already exists when this runs; otherwise the
     * null-safe calls do nothing. The text watcher re-evaluates the next-button label after every
     * edit, so clearing the input with nothing ticked brings back skip.
     */
    override fun initObserver() {
        deviceAdapter?.onItemChildClickListener = this
        deviceAdapter?.onItemClickListener = this
        findViewById<TextInputEditText>(R.id.tv_scan_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                deviceAdapter?.checkHasDeviceSelected()
            }
        })
        findViewById<SimpleDraweeView>(R.id.iv_scan).setOnClickListener {
            launchScan(this)
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            submitFeedback(this)
        }
    }

    /**
     * Every child click goes to itemClick, and the only child registered in convert is the
     * checkbox. The view passed is the checkbox itself, and View.findViewById returns the view
     * itself when its id matches, so updateItemCheckUi still finds it.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            else -> deviceAdapter?.itemClick(view, position)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        deviceAdapter?.itemClick(view, position)
    }

    /**
     * Inner so it can reach the activity's views, strings, TAG and kiwibitEnabled. mSelectList
     * maps userSn to checked state, and a missing key counts as unchecked.
     */
    inner class DeviceListAdapter(layoutResId: Int, data: List<DeviceBean>) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(layoutResId, data) {
        var mSelectList = hashMapOf<String, Boolean>()
        /**
         * The label is skip only when no entry is true and the input is empty. Any ticked device
         * or any typed text gives confirm.
         */
        fun checkHasDeviceSelected() {
            var hasDeviceSelected = false
            mSelectList.forEach {
                if (it.value) {
                    hasDeviceSelected = true
                }
            }
            if (!hasDeviceSelected && TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.tv_scan_input).text)) {
                findViewById<TextView>(R.id.tv_next)?.text = getString(R.string.skip)
            } else {
                findViewById<TextView>(R.id.tv_next)?.text = getString(R.string.confirm)
            }
        }

        /**
         * Implement this method and use the helper to adapt the view to the given item.
         *
         * @param helper A fully initialized helper.
         * @param item   The item that needs to be displayed.
         */
        override fun convert(helper: BaseViewHolder, item: DeviceBean) {
            val itemView = helper.itemView
            // Re-applying the checked state on every bind keeps a recycled row from showing
            // another device's checkbox state.
            updateItemCheckUi(itemView, item.userSn ?: "")

            helper.setText(R.id.tv_device_name, item.deviceName)
            helper.addOnClickListener(R.id.iv_item_checkbox)

            mContext.let {
                Glide.with(it).load(item.icon)
                    .placeholder(R.mipmap.ic_camera_place_holder_small).into(helper.getView<View>(R.id.iv_logo) as ImageView)
            }
            helper.setText(R.id.tv_location_name, item.locationName)

            // Only an explicit 0 is shown as offline. A null online value falls through to the
            // online/sleep branch.
            if (item.online != null && item.online == 0) {//离线显示
                helper.setTextColor(
                    R.id.tv_device_statue,
                    mContext.resources.getColor(if (kiwibitEnabled) R.color.tertiary
                    else R.color.theme_color_a30)
                )
                helper.setText(R.id.tv_device_statue, R.string.offline)
                // In the kiwibit style the offline icon is tinted with the tertiary color instead
                // of being shown as-is.
                if (kiwibitEnabled) {
                    (helper.getView<View>(R.id.iv_image_statue) as ImageView).let {
                        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.device_statue_offline)!!
                        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(mContext.resources.getColor(R.color.tertiary)))
                        it.setImageDrawable(drawable)
                    }
                } else {
                    helper.setImageResource(R.id.iv_image_statue, R.mipmap.device_statue_offline)
                }
            } else {//在线，或者睡眠
                // Devices whose model cannot stand by always read online. Otherwise, including
                // when deviceModel or canStandby is null, awake == 1 reads online and any other
                // value reads sleep.
                if (item.deviceModel?.canStandby == false) {
                    helper.setText(R.id.tv_device_statue, R.string.online)
                } else {
                    helper.setText(
                        R.id.tv_device_statue,
                        if (item.awake == 1) R.string.online else R.string.sleep
                    )
                }
                helper.setTextColor(R.id.tv_device_statue, mContext.resources.getColor(R.color.theme_color))
                if (kiwibitEnabled) {
                    (helper.getView<View>(R.id.iv_image_statue) as ImageView).let {
                        val drawable = ContextCompat.getDrawable(mContext, R.mipmap.device_statue_active)!!
                        DrawableCompat.setTintList(drawable, ColorStateList.valueOf(mContext.resources.getColor(R.color.theme_color)))
                        it.setImageDrawable(drawable)
                    }
                } else {
                    helper.setImageResource(R.id.iv_image_statue, R.mipmap.device_statue_active)
                }
            }
        }

        /**
         * Toggles the tapped row's serial: an existing key flips, and a new key becomes true. A
         * null userSn is written under "". The checkbox and the next-button label are then
         * refreshed.
         */
        fun itemClick(view: View, position: Int) {
            LogUtils.d(TAG, "mSelectList-------itemClick")
            if (mSelectList.containsKey(data[position].userSn)) {
                LogUtils.d(TAG, "mSelectList-------change")
                mSelectList[data[position].userSn ?: ""] = !mSelectList[data[position].userSn]!!
            } else {
                LogUtils.d(TAG, "mSelectList-------add")
                mSelectList[data[position].userSn ?: ""] = true
            }
            updateItemCheckUi(view, data[position].userSn ?: "")
            checkHasDeviceSelected()
        }

        /**
         * The checkbox shows the stored value for userSn, or unchecked when the serial has never
         * been tapped.
         */
        fun updateItemCheckUi(view: View, userSn: String) {
            view.findViewById<MaterialCheckBox>(R.id.iv_item_checkbox).apply {
                if (mSelectList.containsKey(userSn)) {
                    isChecked = mSelectList[userSn]!!
                } else isChecked = false
            }


        }
    }

    protected override fun getLayoutId2(): Int {
        return R.layout.activity_selection_device
    }

    /**
     * Finishes and returns early when opened with IS_FEEDBACK_FIRST_FROME, or when no Question
     * extra is present. The list is therefore built only when there is a question to submit.
     */
    override fun initView2() {
        super.initView2()
        if (finishIfFeedbackFirst()) return
        val cameraViewModel = ViewModelUtils.get(CameraViewModel::class.java, this)
        mDevices = (intent.getSerializableExtra("DEVICE_BEAN_LIST") as ArrayList<DeviceBean>?) ?: ArrayList()
        question = intent.getSerializableExtra("SELECTTION_QUESTION") as? Question
        if (question == null) {
            this.finish()
            return
        }

        LogUtils.d(TAG, "mDevices----size:" + mDevices.size)
        deviceRecycleView = findViewById(R.id.crv_device)
        deviceRecycleView?.mode = PullToRefreshBase.Mode.DISABLED
        // The pull-to-refresh wrapper's refreshable view is cast to the RecyclerView that holds
        // the rows; refreshing was disabled on the line above.
        var recyclerView: RecyclerView? = if (deviceRecycleView == null) null else deviceRecycleView!!.refreshableView as RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        deviceAdapter = DeviceListAdapter(R.layout.feedback_item_device_manager, mDevices)
        recyclerView?.adapter = deviceAdapter
        deviceAdapter?.bindToRecyclerView(recyclerView)

        // Loads the scan icon from the app's own resource through a res URI, so Fresco plays it if
        // it is animated.
        findViewById<SimpleDraweeView>(R.id.iv_scan).controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.Builder().scheme("res").path((R.mipmap.question_qrcode_scan).toString()).build())
            .setAutoPlayAnimations(true).build()
    }

    /**
     * Finishes this screen when it was started with IS_FEEDBACK_FIRST_FROME set.
     */
    private fun finishIfFeedbackFirst(intent: Intent? = getIntent()): Boolean {
        // The default argument reads getIntent(). onNewIntent passes the new intent because
        // getIntent() keeps returning the original one unless setIntent is called.
        if (intent != null && intent.getBooleanExtra("IS_FEEDBACK_FIRST_FROME", false)) {
            LogUtils.d(TAG, "checkFinish---finish")
            finish()
            return true
        }
        return false
    }

    override fun initData() {
        super.initData()
        applyNavigationBarsBottomAndSideMargin(findViewById<View>(R.id.tv_next))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.d(TAG, "onNewIntent---")
        // A relaunch carrying IS_FEEDBACK_FIRST_FROME closes this screen even while it is already
        // open.
        finishIfFeedbackFirst(intent)
    }


    /**
     * Starts FeedbackActivity with the "FROM" extra. With clearTop the flags are replaced by
     * FLAG_ACTIVITY_CLEAR_TOP, so an existing FeedbackActivity in the task is reused and the
     * activities above it are closed.
     */
    fun toFeedbackActivity(context: Context, clearTop: Boolean, from: String?) {
        val intent = Intent(context, FeedbackActivity::class.java)
        intent.putExtra("FROM", from)
        if (clearTop) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }
    /**
     * Starts ScanQrCodeActivity for a result with request code 1011, passing the question and a
     * flag that marks a feedback device scan.
     */
    fun toFeedbackQuestionScanQrCodeActivityForResult(context: Activity, question: Question?) {
        val intent = Intent(context, ScanQrCodeActivity::class.java)
        intent.putExtra("SELECTTION_QUESTION",question)
        intent.putExtra("EXTRA_FEEDBACK_SCAN_DEVICE",true)
        context.startActivityForResult(intent, 1011)
    }


}
