/*
 * Shows a list of devices passed in through the intent, lets the user check devices and type or
 * scan a serial number, then opens the feedback screen with the chosen serials and the selected
 * question. The devices go from the intent extras into mDevices and then into DeviceListAdapter.
 * The adapter's mSelectList keeps each device's checked state, keyed by userSn. Clicks toggle that
 * map, and checkHasDeviceSelected sets the next button to read skip or confirm. The next button
 * reads the map and the input field to build the serial string that is forwarded.
 */
package com.ai.guard.taltelor.modules.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbind.devicebind.utils.BindJumpUtils
import com.ai.addxbind.devicebind.zendesk.Question
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * 描述： 服务中心
 */
class SelectionDeviceActivity : BaseToolBarActivity(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Stays empty when the intent has no device list, and an empty list makes initView finish the
     * activity.
     */
    private var mDevices: List<DeviceBean> = emptyList()
    private var mCrvDevice: CustomerRecycleView? = null
    private lateinit var mCameraViewModel: CameraViewModel
    /**
     * Read from the intent and passed unchanged to both the scan screen and the feedback screen.
     * It is null when the extra is absent.
     */
    private var mSelectQuestion: Question? = null
    private var mAdapter: DeviceListAdapter? = null;

    override fun getLayoutId(): Int = R.layout.activity_selection_device


    override fun getToolBarTitle(): String = resources.getString(R.string.service_center)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(TAG, "onNewIntent---")
        // Only the new intent's flag is checked. getIntent() is not replaced, so a new intent
        // without the flag changes nothing.
        if (checkFinish(intent)) {
            return
        }
    }

    /**
     * The default argument reads the launch intent. It returns true, after calling finish(), only
     * when the flag extra is present and true; a missing extra counts as false.
     */
    private fun checkFinish(intent: Intent? = getIntent()): Boolean {
        if (intent != null && intent.getBooleanExtra("IS_FEEDBACK_FIRST_FROME", false)) {
            LogUtils.d(TAG, "checkFinish---finish")
            finish()
            return true;
        }
        return false;
    }

    override fun initView() {
        super.initView()
        // Returning here skips all view and adapter setup, so mAdapter stays null and the
        // null-safe calls in addListeners do nothing.
        if (checkFinish()) {
            return
        }
        setToolbarWhiteBgAndTitleMiddle();
        mCameraViewModel = ViewModelUtils.get(CameraViewModel::class.java, this)

        val deviceList = intent.getSerializableExtra("DEVICE_BEAN_LIST")
        (deviceList)?.let {
            // This is an unchecked cast, so the extra must have been put as an ArrayList of
            // DeviceBean.
            mDevices = it as ArrayList<DeviceBean>
        }
        val intentSelectQuestion = intent.getSerializableExtra("FEEDBACK_SELECT_QUESTION")
        (intentSelectQuestion)?.let {
            mSelectQuestion = it as Question
        }
        // finish() does not stop this method, so the setup below still runs with the empty list.
        if (mDevices.isEmpty()){
            LogUtils.w(TAG, "deviceList---not has devices")
            finish();
        }
        LogUtils.d(TAG, "mDevices----size:${mDevices.size}")
        mCrvDevice = findViewById(R.id.crv_device)
        // Pull-to-refresh is turned off because the list comes only from the intent and is never
        // reloaded.
        mCrvDevice?.mode = PullToRefreshBase.Mode.DISABLED
        val recyclerView = mCrvDevice?.refreshableView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        mAdapter = DeviceListAdapter(R.layout.feedback_item_device_manager, mDevices)
        recyclerView?.adapter = mAdapter
        mAdapter?.bindToRecyclerView(recyclerView);
        // The res scheme with a resource id as its path points Fresco at a local mipmap. Auto-play
        // starts the icon if it is animated.
        findViewById<SimpleDraweeView>(R.id.iv_scan).controller = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.Builder()
                .scheme("res")
                .path(
                    "${R.mipmap.ic_scan}"
                )
                .build())
            .setAutoPlayAnimations(true)
            .build()
    }

    override fun addListeners() {
        super.addListeners()
        mAdapter?.onItemChildClickListener = this;
        mAdapter?.onItemClickListener =  this

        // Every edit checks the button label again, so typing into an empty field with nothing
        // checked turns skip into confirm.
        findViewById<TextInputEditText>(R.id.tv_scan_input).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                mAdapter?.checkHasDeviceSelected()
            }
        })
        findViewById<SimpleDraweeView>(R.id.iv_scan).setOnClickListener {
            BindJumpUtils.toFeedbackQuestionScanQrCodeActivityForResult(this,mSelectQuestion)
        }
        // Builds a comma-joined list of the checked serials, leaves out one equal to the typed
        // serial, and adds the typed serial last. Example: with {A=true, B=false} and input "C"
        // the result is "A,C". With empty input it is "A,", and with nothing at all it is "".
        // Order follows HashMap iteration.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            val stringBuilder = StringBuilder()
            val userSn = findViewById<TextInputEditText>(R.id.tv_scan_input).text.toString()
            if (mAdapter != null && !mAdapter!!.mSelectList.isEmpty()){
                for ((key, value) in mAdapter!!.mSelectList){
                    LogUtils.d(TAG, "mSelectList-------for")
                    // only devices that are still checked are reported
                    if (value && userSn != key){
                        LogUtils.d(TAG, "mSelectList-------userSn.key:$key")
                        stringBuilder.append(key)
                        stringBuilder.append(",")
                    }
                }
            }
            if (!TextUtils.isEmpty(userSn)){
                stringBuilder.append(userSn)
            }
            LogUtils.d(TAG, "mSelectList------:$stringBuilder---tv_scan_input.text.toString():${findViewById<TextInputEditText>(R.id.tv_scan_input).text}")
            BindJumpUtils.toFeedbackActivity(context, stringBuilder.toString(),mSelectQuestion)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is compared, and the request code is ignored. setText fires the
        // text watcher too, and the explicit confirm label matches what the watcher sets for a
        // non-empty field.
        if (resultCode == 1011){
            val inputData = data?.getStringExtra("EXTRA_SERIALNUMBER")
            if (!TextUtils.isEmpty(inputData)){
                findViewById<TextInputEditText>(R.id.tv_scan_input).setText(inputData)
                // Puts the cursor after the scanned serial.
                findViewById<TextInputEditText>(R.id.tv_scan_input).setSelection(findViewById<TextInputEditText>(R.id.tv_scan_input).text.toString().length)
                findViewById<TextView>(R.id.tv_next).text = getString(R.string.confirm)
            }
        }
    }

    inner class DeviceListAdapter(layoutResId: Int, data: List<DeviceBean>) : BaseQuickAdapter<DeviceBean, BaseViewHolder>(layoutResId, data) {
        /**
         * Maps userSn to its checked state. false means it was unchecked after being checked, and
         * a missing key means it was never clicked. Devices without a userSn all share the "" key.
         */
        var mSelectList:HashMap<String,Boolean> = HashMap()

        /**
         * A missing key shows as unchecked. On a checkbox child view, findViewById returns the
         * view itself because its id matches.
         */
        fun updateItemCheckUi(view:View,userSn:String){
            val ivItemCheckbox = view.findViewById<MaterialCheckBox>(R.id.iv_item_checkbox);
            if (mSelectList.containsKey(userSn)){
                ivItemCheckbox.isChecked = mSelectList[userSn]!!
            }else{
                ivItemCheckbox.isChecked = false
            }
        }
        /**
         * The label is skip only when no entry is true and the input is empty. Any checked device
         * or any typed text gives confirm.
         */
        fun checkHasDeviceSelected(){
            var hasSelect = false
            for ((_,value) in mSelectList){
                if (value){
                    hasSelect = true
                }
            }
            if (!hasSelect && TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.tv_scan_input).text)){
                findViewById<TextView>(R.id.tv_next).text = getString(R.string.skip);
            }else{
                findViewById<TextView>(R.id.tv_next).text = getString(R.string.confirm);
            }
        }

        /**
         * The first click adds the serial as true, and later clicks flip it: true, false, true.
         * Afterwards the visible checkbox and the button label are updated.
         */
        fun itemClick(view:View,position: Int){
            LogUtils.d(TAG, "mSelectList-------itemClick")
            val userSn = data[position]!!.userSn ?: ""
            if (mSelectList.containsKey(userSn)){
                LogUtils.d(TAG, "mSelectList-------change")
                mSelectList[userSn] = !mSelectList[userSn]!!
            }else{
                LogUtils.d(TAG, "mSelectList-------add")
                mSelectList[userSn] = true
            }
            updateItemCheckUi(view,userSn)
            checkHasDeviceSelected()

        }
        /**
         * Rebinding reapplies the stored check state, so a recycled row never keeps the checkbox
         * of another device.
         */
        override fun convert(helper: BaseViewHolder, item: DeviceBean) {
            val itemView = helper.itemView
            updateItemCheckUi(itemView,item.userSn ?: "")
            helper.setText(R.id.tv_device_name, item.deviceName)
            // Routes checkbox taps to onItemChildClick instead of onItemClick.
            helper.addOnClickListener(R.id.iv_item_checkbox)
            Glide.with(mContext).load(item.icon).placeholder(R.mipmap.ic_camera_place_holder_small).into(helper.getView(R.id.iv_logo) as ImageView)
            helper.setText(R.id.tv_location_name, item.locationName)
            // online 0 means offline. Otherwise, a model that cannot stand by is always shown as
            // online, and one that can is shown as online only when awake is 1, else as sleep.
            if (item.online == 0) {
                helper.setTextColor(R.id.tv_device_statue, mContext!!.resources.getColor(R.color.theme_color_a30))
                helper.setText(R.id.tv_device_statue, R.string.offline)
                helper.setImageResource(R.id.iv_image_statue, R.mipmap.device_statue_offline)
            } else {
                if (!item.deviceModel.canStandby) {
                    helper.setText(R.id.tv_device_statue, R.string.online)
                } else {
                    helper.setText(R.id.tv_device_statue, if (item.awake == 1) R.string.online else R.string.sleep)
                }
                helper.setTextColor(R.id.tv_device_statue, mContext.resources.getColor(R.color.theme_color))
                helper.setImageResource(R.id.iv_image_statue, R.mipmap.device_statue_active)
            }
        }
    }

    /**
     * A tap on the checkbox toggles the device the same way a tap on the row does.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter?.itemClick(view,position)
    }

    /**
     * A tap on the row passes the row view, and updateItemCheckUi finds the checkbox inside it.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter?.itemClick(view,position)
    }
}
