/*
 * Shows which cameras work with a voice-assistant platform (Google Home when the "PLATFORM" extra
 * equals "googlehome" ignoring case, otherwise Alexa) and lets the user link or unlink that
 * account. initStatusBar reads the intent extras, initListener sets up the view models, the
 * adapter and the platform texts and then requests the supported-device list, and addListeners
 * observes the results. A successful device-list response refills devices and goes through
 * showDeviceList, which either draws the list card or hands the stored status to show() for an
 * empty or unlinked layout. Binding, unbinding, firmware upgrade and device-detail requests each
 * show a loading dialog that their observer later dismisses.
 */
package com.ai.addxavlinkage.ui

import com.ai.a4xstandarddesign.CustomerRecycleView
import android.widget.TextView
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableTintUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxavlinkage.utils.RvSupportAlexaDevicesAdapter
import com.ai.addxavlinkage.viewmodel.AccountViewModel
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.MineViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel
import com.ai.webpage.WebViewManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.rxbus.RxBus
import com.example.addxavlinkage.R
import com.handmark.pulltorefresh.library.PullToRefreshBase
import linkage.PlatformLinkApi
import kotlin.math.floor

class PlatformActivity : BaseToolBarActivity(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Each of these getters calls findViewById on every access, so they are only valid after the
     * layout is set.
     */
    private val cd_platform: View get() = findViewById(R.id.cd_platform)
    private val crv_support_devices: CustomerRecycleView get() = findViewById(R.id.crv_support_devices)
    private val iv_empty: View get() = findViewById(R.id.iv_empty)
    private val iv_empty_kb: View get() = findViewById(R.id.iv_empty_kb)
    private val tv_bind_alexa: TextView get() = findViewById(R.id.tv_bind_alexa)
    private val tv_empty: TextView get() = findViewById(R.id.tv_empty)
    private val tv_empty1: TextView get() = findViewById(R.id.tv_empty1)
    private val tv_empty_title: View get() = findViewById(R.id.tv_empty_title)
    private val tv_title: View get() = findViewById(R.id.tv_title)
    private val tv_unbind: View get() = findViewById(R.id.tv_unbind)


    companion object {
        const val NO_STATUS = 0
    }

    /**
     * Filled from the "SUPPORT_PLATFORM" extra, later cleared and refilled on each successful list
     * response. It is also the list given to the adapter, so item positions index into it.
     */
    private lateinit var devices: ArrayList<DeviceBean>
    private lateinit var mViewModel: DeviceConfigViewModel
    private lateinit var mMineViewModel: MineViewModel
    private val codec: String = "h264"
    /**
     * Taken from the "STATUS" extra (default 0) and not changed later. Only -1 lets showDeviceList
     * draw the device card. Any other value is passed to show().
     */
    private var status: Int = 0

    private lateinit var adapter: RvSupportAlexaDevicesAdapter
    private lateinit var mAccountViewModel: AccountViewModel
    /**
     * The help article opened by the toolbar's right icon. It is read at click time, so show()
     * changing it changes what the icon opens.
     */
    private var article: WebViewManager.Article? = null
    private var platform: String? = null
    private var titleRes: Int = 0
    /**
     * Evaluated once when the activity is constructed. initToolBar calls
     * AppFuntionHelper.isKIWIBIT() again instead of reading this field.
     */
    private var isKiwibit: Boolean = AppFuntionHelper.isKIWIBIT()

    /**
     * titleRes stays 0 until initStatusBar runs, so the title must be read after that call.
     */
    override fun getToolBarTitle(): String {
        return getString(titleRes)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alexa_settings
    }


    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        status = intent.getIntExtra("STATUS", NO_STATUS)
        // The cast is to a non-null type, so the activity needs this extra. Without it the cast
        // throws.
        devices =
            intent.getSerializableExtra("SUPPORT_PLATFORM") as ArrayList<DeviceBean>
        platform = intent.getStringExtra("PLATFORM")
        LogUtils.i(tag, platform.toString())
        // Kotlin's nullable equals returns false for a null platform here, so a missing "PLATFORM"
        // extra gives the Alexa title.
        titleRes =
            if (platform.equals("googlehome", ignoreCase = true)) R.string.google_assistant else com.example.addxavlinkage.R.string.amazon_alexa
    }

    override fun initListener() {
        mMineViewModel = ViewModelUtils.get(MineViewModel::class.java, this)
        mViewModel = ViewModelUtils.get(DeviceConfigViewModel::class.java, this)
        mAccountViewModel = ViewModelUtils.get(AccountViewModel::class.java, this)
        crv_support_devices.mode = PullToRefreshBase.Mode.DISABLED
        val recyclerView = crv_support_devices.refreshableView as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = RvSupportAlexaDevicesAdapter(R.layout.item_device_supportalexa).apply {
            setContext(this@PlatformActivity)
        }
        adapter.setOnItemChildClickListener(this)
        recyclerView.adapter = adapter
        // Sets the empty-state texts and the default "not bound" article per platform. On Alexa,
        // the Kiwibit build uses its own strings.
        if (platform.equals("googlehome", ignoreCase = true)) {
            tv_empty.setText(R.string.not_account_google_tips1)
            tv_empty1.setText(R.string.not_account_google_tips2)
            tv_bind_alexa.setText(R.string.account_google_button)
            article = WebViewManager.Article.GOOGLE_NO_BIND
            // Unbind is never shown for Google Home. showDeviceList() shows it only for Alexa.
            tv_unbind.visibility = View.GONE
        } else {
            if (isKiwibit) {
                tv_empty.setText(R.string.b_page_alexa_desc2)
                tv_empty1.setText(R.string.b_page_alexa_desc3)
                tv_bind_alexa.setText(R.string.b_page_alexa_desc1)
            } else {
                tv_empty.setText(R.string.not_account_alexa_tips1)
                tv_empty1.setText(R.string.account_alexa_succeed_tips2)
                tv_bind_alexa.setText(R.string.account_alexa_button)
            }
            article = WebViewManager.Article.ALEXA_NO_BIND
        }
        // Starts the first load. The answer arrives in the supportAlexaDevices observer set up in
        // addListeners.
        mMineViewModel.getSupportAlexaDevices()
    }

    override fun initToolBar() {
        super.initToolBar()
        // Right click opens whichever article is current. Left click just closes the activity.
        myToolBar.setTitle(toolBarTitle).setRightShowDrawable(true).setOnRightClickListener {
            LogUtils.i(tag, article.toString())
            WebViewManager.getInstance().showArticles(this, article)
        }.setOnLeftClickListener {
            finish()
        }
        // On Kiwibit the help icon is tinted with the onBackground colour. Otherwise the mipmap is
        // used as is.
        if (AppFuntionHelper.isKIWIBIT()) {
            myToolBar.setRightDrawable(
                DrawableTintUtils.tintDrawable(
                    context,
                    R.mipmap.question_help_center,
                    R.color.onBackground
                )
            )
        } else {
            myToolBar.setRightDrawable(R.mipmap.question_help_center)
        }
    }

    override fun addListeners() {
        tv_bind_alexa.setOnClickListener {
            bindPlatform()
        }
        tv_unbind.setOnClickListener {
            showUnbindDialog()
        }
        mViewModel.mCodeSwitchData.observe(this) {
            when (it.second) {
                // A successful code switch reloads the list so the device rows reflect the change.
                // A failure closes the loading dialog and shows a toast.
                RxViewModel.State.SUCCESS -> mMineViewModel.getSupportAlexaDevices()
                // LOADING leaves the dialog opened in onItemChildClick on screen until a final
                // state arrives.
                RxViewModel.State.LOADING -> Unit
                else -> {
                    dismissLoadingDialog()
                    ToastUtils.showShort(R.string.open_fail_retry)
                }
            }
        }
        // The result of getDevices(). The dialog is always dismissed, but the detail screen opens
        // only when the flag is true and a device is present, with "need_ota" set to true.
        mMineViewModel.mSingleDeviceData.observe(this) {
            dismissLoadingDialog()
            if (it.first && it.second != null) {
                val intent = Intent(context, DeviceBaseInfoActivity::class.java)
                intent.putExtra("DEVICE_BEAN", it.second)
                intent.putExtra("need_ota", true)
                context.startActivity(intent)
            }
        }
        // The dialog is dismissed on every emission, including states other than success and
        // error, which change nothing else.
        mMineViewModel.supportAlexaDevices.observe(this) {
            dismissLoadingDialog()
            when (it.first) {
                RxViewModel.State.SUCCESS -> {
                    // Clearing first keeps repeated loads, such as the reload after a code switch,
                    // from piling up duplicate rows.
                    devices.clear()
                    if (platform.equals(
                            "googlehome",
                            ignoreCase = true
                        )
                    ) {
                        // The list is filled only when both the linked and firmware-unsupported
                        // lists are present. If either is null, devices stays empty after clear()
                        // and showDeviceList() still runs.
                        if (it.second.platformLinkedDevicesMap?.googlehome != null && it.second.firmwareNotSupportDeviceInfoMap?.googlehome != null) {
                            it.second.platformLinkedDevicesMap?.googlehome?.let { it1 ->
                                devices.addAll(
                                    it1
                                )
                            }
                            it.second.firmwareNotSupportDeviceInfoMap?.googlehome
                                ?.let { it2 ->
                                    devices.addAll(
                                        it2
                                    )
                                }
                        }
                    } else {
                        if (it.second.platformLinkedDevicesMap?.alexa != null && it.second.firmwareNotSupportDeviceInfoMap?.alexa != null) {
                            it.second.platformLinkedDevicesMap?.alexa?.let { it1 ->
                                devices.addAll(
                                    it1
                                )
                            }
                            it.second.firmwareNotSupportDeviceInfoMap?.alexa
                                ?.let { it2 ->
                                    devices.addAll(
                                        it2
                                    )
                                }
                        }
                    }
                    showDeviceList()
                }
                // A failed load switches to the unlinked layout, the same one shown after a
                // successful unbind.
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> show(1)
                else -> {
                }
            }
        }
    }

    private fun showDeviceList() {
        // Any status other than -1, including the default 0, gives an empty layout instead of the
        // card.
        if (status != -1) {
            show(status)
            return
        }
        if (!isKiwibit) {
            // Limit the card height to the number of 50dp rows that fit on screen
            val layoutParams = cd_platform.layoutParams
            // Example: a 800dp screen gives 800 - 135 - 50 = 615dp, so number = 12.3. With 20
            // devices, 20 > 12.3 and the card is floor(12.3) = 12 rows tall. With 5 devices it is
            // 5 rows of 50dp.
            val phoneHeight =
                DensityUtils.px2dp(DensityUtils.getScreenHeight(context)) - 135 - 50
            val number = (phoneHeight / 50.0)
            if (devices.size > number) {
                layoutParams.height =
                    (floor(number) * DensityUtils.dp2px(50f)).toInt()
            } else {
                layoutParams.height = devices.size * DensityUtils.dp2px(50f)
            }
            cd_platform.layoutParams = layoutParams
        }
        cd_platform.visibility = View.VISIBLE
        tv_title.visibility = View.VISIBLE
        // The unbind link is shown only outside Google Home. show(1) hides it again.
        if (!platform.equals(
                "googlehome",
                ignoreCase = true
            )
        ) {
            tv_unbind.visibility = View.VISIBLE
        }
        // Hands over the same list object that onItemChildClick indexes by position.
        adapter.setNewData(devices as List<Any>)
    }

    internal fun bindPlatform() {
        showLoadingDialog()
        // Requests the link parameters for the current tenant and platform. The LiveData observer
        // handles the reply; a null return from the call attaches no observer.
        PlatformLinkApi.get().bindPlatform(
            BaseSdk.getInstance().getmTenantId(),
            PlatformConfig.Platform.getPlatForm(platform),
            null,
            mAccountViewModel
        )?.observe(this) {
            dismissLoadingDialog()
            when (it.first) {
                AccountViewModel.State.SUCCESS -> {
                    // The reply is a JSON string whose "loginParams" member is parsed a second
                    // time as its own object. An empty or null reply does nothing beyond
                    // dismissing the dialog.
                    if (!it.second.isNullOrEmpty()) {
                        val loginParams: Any? = JSON.parseObject(it.second).get("loginParams")
                        val jsonObject: JSONObject = JSON.parseObject(loginParams.toString())
                        val lwaLoginUrl = jsonObject.get("lwaLoginUrl")
                        val alexaAppSkillLinkUrl = jsonObject.get("alexaAppSkillLinkUrl")
                        val googleDeepLinkUrl = jsonObject.get("googleDeepLinkUrl")
                        // Alexa linking needs both URLs. The Google deep link is checked on its
                        // own, so a reply carrying both kinds opens both apps.
                        if (lwaLoginUrl != null && alexaAppSkillLinkUrl != null) {
                            PlatformLinkApi.get().openAlexaAppToAppUrl(
                                this,
                                alexaAppSkillLinkUrl.toString(),
                                lwaLoginUrl.toString()
                            )
                        }
                        if (googleDeepLinkUrl != null) {
                            PlatformLinkApi.get().openGoogleHomeAppToAppUrl(this, googleDeepLinkUrl.toString())
                        }
                    }
                }
                else -> ToastUtils.showShort(R.string.error_no_net)
            }
        }
    }

    internal fun showUnbindDialog() {
        val dialog = CommonCornerDialog(this)
        // Only the two buttons close the dialog. Touching outside it does not.
        dialog.setCanceledOnTouchOutside(false)
        val cornerDialog = dialog.setTitleText(R.string.b_page_alexa_unlink_popup_title)
            .setLeftText(R.string.cancel)
            .setRightText(R.string.b_page_alexa_link_failed_popup_btn)
            .setLeftClickListener { dialog.dismiss() }
            .setRightClickListener {
                // The right button starts the unbind request, then closes the dialog while the
                // loading dialog from next() takes over.
                next()
                dialog.dismiss()
            }
        // Kiwibit builds insert the app name into the message through BaseCoreSwap. Other builds
        // use a fixed string.
        if (isKiwibit) {
            cornerDialog.setMessage(
                BaseCoreSwap.resConfig(R.string.b_page_alexa_unlink_popup_desc).configAppName()
            )
        } else {
            cornerDialog.setMessage(R.string.alexa_auth_cancel_pop_window_text)
        }
        dialog.show()
    }

    private fun next() {
        showLoadingDialog()
        PlatformLinkApi.get().unBind(
            BaseSdk.getInstance().getmTenantId(),
            PlatformConfig.Platform.getPlatForm(platform),
            null,
            mAccountViewModel
        )?.observe(this) {
            dismissLoadingDialog()
            when (it.first) {
                // On success, the screen switches to the unlinked layout and
                // "EVENT_AVLINKAGE_UNBIND" is posted on the default RxBus for other subscribers.
                AccountViewModel.State.SUCCESS -> {
                    ToastUtils.showShort(R.string.alexa_auth_cancel_succeed_toast)
                    show(1)
                    RxBus.getDefault().post("EVENT_AVLINKAGE_UNBIND")
                }
                else -> ToastUtils.showShort(R.string.alexa_auth_cancel_failed_toast)
            }
        }
    }

    /**
     * Only starts the request. The mSingleDeviceData observer dismisses the dialog and opens the
     * detail screen.
     */
    fun getDevices(sn: String) {
        showLoadingDialog()
        mMineViewModel.getSingleDevice(sn)
    }

    /**
     * The argument is used instead of the status field. Status 1 means unlinked: it resets the
     * not-bound article and text and hides the card, title and unbind link. Status 2 means no
     * supported camera: it changes the article and text but does not touch the bind button. Every
     * value other than 2, including 0, makes the bind button and second tip visible.
     */
    fun show(status: Int) {
        if (status == 1) {
            if (platform.equals("googlehome", ignoreCase = true)) {
                article = WebViewManager.Article.GOOGLE_NO_BIND
                tv_empty.text = getString(R.string.not_account_google_tips1)
            } else {
                article = WebViewManager.Article.ALEXA_NO_BIND
                tv_empty.text = getString(R.string.not_account_alexa_tips1)
            }
            cd_platform.visibility = View.GONE
            tv_title.visibility = View.GONE
            tv_unbind.visibility = View.GONE
        }
        if (status == 2) {
            if (platform.equals("googlehome", ignoreCase = true)) {
                article = WebViewManager.Article.GOOGLE_NO_DEVICES
                tv_empty.text = getString(R.string.nocamera_spt_google)
            } else {
                article = WebViewManager.Article.ALEXA_NO_DEVICES
                tv_empty.text = getString(R.string.nocamera_spt_alexa)
            }
        } else {
            tv_bind_alexa.visibility = View.VISIBLE
            tv_empty1.visibility = View.VISIBLE
        }
        // Runs for every status, so the empty text and image always appear. Kiwibit also gets its
        // own title and image.
        tv_empty.visibility = View.VISIBLE
        iv_empty.visibility = View.VISIBLE
        if (isKiwibit) {
            tv_empty_title.visibility = View.VISIBLE
            iv_empty_kb.visibility = View.VISIBLE
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the upgrade view in a row is handled; other child clicks do nothing. A null serial
        // number is sent as "", and the fixed "h264" codec is passed. The result comes back
        // through mCodeSwitchData.
        if (view.id == R.id.tv_alexa_upgrade) {
            showLoadingDialog()
            mViewModel.undistracted(devices[position].serialNumber ?: "", codec)
        }
    }
}
