/*
 * Shows a paid-plan promotion screen with an auto-rotating card pager and a subscribe button.
 * onCreate fills the title and price text, wires the pager, indicator dots and buttons, then picks
 * one of two purchase paths: a direct free-VIP request or a Google subscription whose progress
 * arrives through the shared PayViewModel.mPayResultState. Both paths end in payResult, which
 * shows an outcome dialog and, on success, finishes with RESULT_OK. The pager advances every three
 * seconds through mDotRunnable; touches pause and restart it. Tracking events read a show counter
 * stored in SharedPrefs and the enter time recorded in onStart.
 */
package com.ai.guard.taltelor.modules.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.Utils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.payment.AddxPayState
import com.ai.addx.model.request.BaseEntry
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.helper.SharePreManager
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.AppUrlManager
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxnet.ApiClient
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.PaymentTrack
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.manager.GooglePayHelper
import com.ai.guard.taltelor.manager.PayHelper
import com.ai.guard.taltelor.viewmodel.PayViewModel
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog

import java.io.Serializable
import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PaymentFreeActivity : BaseActivity(), Utils.OnAppStatusChangedListener {
    private var mLoadingHandler: LoadingDialog?=null
    private lateinit var mPayViewModel: PayViewModel

    /**
     * Seconds since boot, set in onStart; reportPageEvent subtracts it from the current value to
     * get time on page.
     */
    private var mReportEnterTime: Int = 0
    private var themeColor: Int? = null

    /**
     * Card numbers the user has seen, starting with 1 for the first card; onPageSelected maps
     * position 0..3 to 1..4.
     */
    private var mCardShowNum = hashSetOf(1)
    /**
     * Built once on first use; page order here fixes both the pager content and the number of
     * indicator dots that setViewPagerIndicator updates.
     */
    private val mPageIfs by lazy {
        val result = ArrayList<PageInfo>()
        result.add(PageInfo(R.mipmap.payment_free_1,R.string.vip_cloud_storage_descr,R.string.vip_cloud_storage_title))
        result.add(PageInfo(R.mipmap.payment_free_2,R.string.vip_video_length_descr,R.string.vip_video_length_title))
        result.add(PageInfo(R.mipmap.payment_free_3,R.string.vip_smart_push_descr,R.string.vip_smart_push_title))
        result.add(PageInfo(R.mipmap.payment_free_4,R.string.vip_activity_zone_descr,R.string.vip_activity_zone_title))
        return@lazy result
    }

    override fun getLayoutId(): Int = R.layout.activity_payment_free

    override fun clickBackButton(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        increasePayFreeShowForReport()
        AppUtils.registerAppStatusChangedListener(this, this)

        // The plan name comes from the first true case: the monkey flag, then userVipInfosMode1,
        // else the plus plan; the word for "plan" is always appended after a space.
        val planName = (if(AppFuntionHelper.isAPPMonkey) GlobalSwap.string(R.string.plan_monkey_unlimited,this) else if (AppFuntionHelper.userVipInfosMode1()) GlobalSwap.string(R.string.plan_hg_four,this) else GlobalSwap.string(R.string.plan_plus,this)) + " " + GlobalSwap.string(R.string.plan,this)
        findViewById<TextView>(R.id.title_payment).text = StringUtils.getSingleSpan(GlobalSwap.resConfig(R.string.vip_recommend_page_title).configWith(planName),planName,resources.getColor(R.color.theme_color))
        // The description is only set when a price extra was passed; without it this whole block
        // is skipped.
        intent.getStringExtra(PRICE_KEY)?.let {price->
            if (PayViewModel.userInfo().value?.recommendProduct == null) {
                LogUtils.d(TAG, "recommendProduct is null")
                finish()
                return
            }
            val recommendProduct = PayViewModel.userInfo().value?.recommendProduct!!
            val text =  GlobalSwap.resConfig(if (recommendProduct.supportAllCamera()) R.string.free_trial_all_cams_descr else R.string.free_trial_4_cams_descr).configWith(price)
            // The custom font is loaded from assets; if that throws, the same text is shown with
            // only the color span.
            try {
                findViewById<TextView>(R.id.tv_desc).text = StringUtils.getColorTypefaceSpan( text, price,-0xcccccd, Typeface.createFromAsset(assets,"price_font.ttf"))
            }catch (e:Exception){
                findViewById<TextView>(R.id.tv_desc).text = StringUtils.getSingleSpan( text, price,-0xcccccd)
            }
        }

        // Must be set before the pager can fire onPageSelected, because setViewPagerIndicator
        // unwraps it with !!.
        themeColor = resources.getColor(R.color.theme_color)
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                mCardShowNum.add((position+1)%5)
                setViewPagerIndicator(position)
            }
        })
        findViewById<ViewPager>(R.id.view_pager).adapter = GuidePageAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.view_pager).layoutParams = findViewById<ViewPager>(R.id.view_pager).layoutParams.apply {
            // Keeps the card image ratio 1029:600 over the screen width minus margins, plus room
            // for text; e.g. width 1080 with dp(32f)=96 and dp(140f)=420 gives 984*600/1029=573
            // (integer division), so height 993.
            height = (DensityUtils.getScreenWidth(this@PaymentFreeActivity) - GlobalSwap.dp(32f) )*600/1029+ GlobalSwap.dp(140f)
        }
        // A finger lifting or a cancelled gesture restarts the three-second timer; returning false
        // lets the pager still handle the swipe.
        findViewById<ViewPager>(R.id.view_pager).setOnTouchListener{ _, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                LogUtils.d(TAG,"remove callbacks")
                postPageDelay()
            }
            false
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            reportPageEvent("thanks_btn")
            finish()
        }
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            val url: String = AppUrlManager.getInstance().privacyPolicy
            WebViewActivity.start(this@PaymentFreeActivity, url, getString(R.string.privacy_policy))
            reportPageEvent("privacy_policy")
        }

        // Starts auto-rotation; postPageDelay clears any earlier post first, so only one advance
        // is pending.
        postPageDelay()
        if (AppFuntionHelper.isChinaPay()) {
            initChinaPay()
        } else {
            initOverseaPay()
        }
    }

    /**
     * Counts how many times this screen was created; reportPageEvent sends the stored value as
     * show_num.
     */
    private fun increasePayFreeShowForReport(){
        val int = SharedPrefs.getInstance(context).getInt("key_purchase_dialog_show_times", 0)+1
        SharedPrefs.getInstance(context).put("key_purchase_dialog_show_times",int)
    }

    private val grayColor = -0x343435
    private val smallSize = GlobalSwap.dp(8f)

    /**
     * The selected dot gets the theme tint and double width, every other dot gray and base width;
     * getChildAt returning null for a missing dot is skipped.
     */
    private fun setViewPagerIndicator(position: Int) {
        for (index in 0 until mPageIfs.size) {
            if (index == position)  findViewById<LinearLayout>(R.id.dot_root).getChildAt(index)?.let {view ->
                val layoutParams = view.layoutParams
                view.backgroundTintList = ColorStateList.valueOf(themeColor!!)
                layoutParams.width = smallSize*2
                view.layoutParams = layoutParams
            } else findViewById<LinearLayout>(R.id.dot_root).getChildAt(index)?.let {view ->
                val layoutParams = view.layoutParams
                view.backgroundTintList = ColorStateList.valueOf(grayColor)
                layoutParams.width = smallSize
                view.layoutParams = layoutParams
            }
        }
    }

    /**
     * Direct path: a single request grants the free plan, with no store purchase.
     */
    private fun initChinaPay() {
        findViewById<TextView>(R.id.tv_to_buy).setOnClickListener {
            reportPageEvent("subscribe_btn")
            lifecycleScope.launch {
                showLoadingDialog()
                // The request runs on the worker dispatcher while the coroutine waits, so the
                // loading dialog stays up until it returns.
                val response = async(CoroutineDispatchers.worker()) {
                    GlobalSwap.await( ApiClient.getInstance().getFreeVip( BaseEntry()))
                }.await()
                dismissLoadingDialog()
                // A null response is treated as no network, so no result dialog is shown.
                if (response == null){
                    ToastUtils.showShort(R.string.phone_no_net)
                    return@launch
                }
                // Any nonzero result is reported as a failed free trial; only 0 marks the tier as
                // received before showing success.
                if (response.result != 0) payResult(false,false)
                else {
                    SharePreManager.getInstance(MyApp.getInstance()).setIsUserVipTierReceive(true)
                    payResult(true,false)
                }
            }
        }
    }

    private fun initOverseaPay() {
        // The click listener below uses this view model, so it has to be assigned before the
        // button can be tapped.
        mPayViewModel = ViewModelUtils.get(PayViewModel::class.java, this)
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        PayViewModel.mPayResultState.observe(this) { addxPayState ->
            LogUtils.df(TAG, "pay state : %s", addxPayState)
            if (context == null) return@observe
            if (updatePayState(addxPayState)) {
            }
        }
        findViewById<TextView>(R.id.tv_to_buy).setOnClickListener {
            reportPageEvent("subscribe_btn")
            // A missing product id extra falls back to 0, sent as "0".
            mPayViewModel.startGoogleSubscription(
                intent.getIntExtra(PRODUCT_ID_KEY,0).toString()
            ) { readErrorMessage: Int ->
                PayHelper.toastOnError(
                    this,
                    readErrorMessage
                )
            }
        }
    }

    /**
     * Maps each pay state to a dialog, toast or follow-up action; branches that return true skip
     * the loading-dialog dismissal at the end.
     */
    private fun updatePayState(state: AddxPayState): Boolean {
        when (state.payState) {
            //取消订阅
            0 -> {
                payResult(false)
                state.errorKey = "payment_user_cancel"
                reportPayResultEvent(state)
            }
            //支付成功
            1, 4 -> {
                state.errorKey = "payment_pay_success"
                payResult(true)
            }
            //支付失败
            3, 6 -> {
                payResult(false)
                state.errorKey = "payment_pay_failed"
            }

            // Starts the store purchase flow for the product details held by GooglePayHelper.
            10 -> {
                GooglePayHelper.getInstance().buyProduct(
                    this,
                    GooglePayHelper.getInstance().mGoogleProductDetail
                )
                return true
            }

            11 -> {
                state.errorKey = "payment_product_not_exist"
                ToastUtils.showShort(R.string.payment_product_not_exist)
                payResult(false)
                reportPayResultEvent(state)
            }
            12 -> {
                state.errorKey = "payment_product_already_paid"
                ToastUtils.showShort(
                    getString(
                        R.string.payment_product_already_paid,
                        AppUtils.getAppName()
                    )
                )
                payResult(false)
                reportPayResultEvent(state)

            }
            13 -> {
                reportPayResultEvent(state)
            }
            // Shows a loading dialog the user cannot cancel and returns early so it stays visible
            // until a later state reaches the dismissal below.
            14 -> {
                mLoadingHandler = LoadingDialog(this)
                mLoadingHandler!!.setCancelable(false)
                mLoadingHandler!!.show()
                return true
            }
            // Refreshes pay info and returns without dismissing, so any loading dialog stays up
            // for the next state.
            15 -> {
                //支付成功
                mPayViewModel.refreshGooglePayInfoWhenLocalPaySuccess(activity)
                reportPayResultEvent(state)
                return true
            }
            16 -> {
                reportPayResultEvent(state)
                payResult(false)
            }
        }
        // Reached by every state not returning early, including states matching no branch.
        if (mLoadingHandler != null) {
            mLoadingHandler!!.dismiss()
        }
        return false
    }

    /**
     * isSub only selects which pair of tracking names is sent; the direct path passes false, the
     * store path keeps the default true.
     */
    fun payResult(success: Boolean,isSub:Boolean=true) {
        if (isSub){
            reportDialogShow(if (success) "payment_success" else "payment_failure")
        }else {
            reportDialogShow(if (success) "free_trial_success" else "free_trial_failure")
        }

        // Success dialog blocks back and its confirm button closes the screen with RESULT_OK for
        // the caller.
        if (success) CustomLayoutDialog.Builder(this)
            .fullScrren(true)
            .setInterruptBack()
            .layout(R.layout.common_pop_dialog)
            .text(com.ai.addxbase.R.id.title_text, GlobalSwap.string(R.string.plan_activated_alert_title, this))
            .text(com.ai.addxbind.R.id.content_text, GlobalSwap.string(R.string.plan_activated_alert_descr, this))
            .text(R.id.confirm, GlobalSwap.string(R.string.confirm, this))
            .click(R.id.confirm,
                object : CustomLayoutDialog.OnClickListener {
                    override fun onClick(v: View, dialog: Dialog) {
                        dialog.dismiss()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
            .show()
        else CustomLayoutDialog.Builder(this).fullScrren(true)
            .setInterruptBack()
            .layout(R.layout.common_pop_dialog)
            .text(com.ai.addxbase.R.id.title_text, GlobalSwap.string(if (AppFuntionHelper.isChinaPay()) R.string.free_trial_fail_alert_title else R.string.payment_fail_alert_title, this))
            .text(com.ai.addxbind.R.id.content_text, GlobalSwap.string(if (AppFuntionHelper.isChinaPay()) R.string.free_trial_fail_alert_descr else R.string.payment_fail_alert_descr, this))
            .text(R.id.confirm, GlobalSwap.string(R.string.close_btn, this))
            .click(R.id.confirm,
                object : CustomLayoutDialog.OnClickListener {
                    override fun onClick(v: View, dialog: Dialog) {
                        dialog.dismiss()
                    }
                }).show()
    }

    override fun onForeground() {
    }

    /**
     * Each move to background sends a page event, with time measured from the latest onStart.
     */
    override fun onBackground() {
        reportPageEvent("to_background")
    }

    override fun onStart() {
        super.onStart()
        // Reset on every start, so page_on_time covers only the current visible stretch.
        mReportEnterTime = (SystemClock.elapsedRealtime()/1000).toInt()
    }

    /**
     * Creates a new fragment per position, passing its PageInfo under "data" for GuideFragment to
     * read.
     */
    inner class GuidePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", mPageIfs[position])
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount() = mPageIfs.size
    }

    /**
     * Serializable so it can travel in the fragment arguments bundle.
     */
    class PageInfo(@DrawableRes var image:Int, @StringRes var content:Int, @StringRes var title:Int): Serializable
    class GuideFragment : BaseFragment() {
        override fun getLayoutId() = R.layout.fragment_payment_free_card

        @SuppressLint("ClickableViewAccessibility")
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (arguments == null) return

            val data: PageInfo = requireArguments().getSerializable("data") as PageInfo

            requireView().findViewById<ImageView>(R.id.image).setImageResource(data.image)

            requireView().findViewById<TextView>(R.id.content).setText(data.content)
            requireView().findViewById<TextView>(R.id.title_item).setText(data.title)

            // A press on the card stops auto-rotation; the pager's own touch listener restarts it
            // on release.
            requireView().findViewById<LinearLayout>(R.id.payment_item_root).setOnTouchListener{ _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    LogUtils.d(TAG,"remove callbacks")
                    (requireActivity() as PaymentFreeActivity).removeDelay()
                }
                false
            }

        }

    }

    /*------------------------------页面轮播---------------------------*/
    private val mDotRunnable: Runnable = Runnable {
        findViewById<ViewPager>(R.id.view_pager).currentItem = (findViewById<ViewPager>(R.id.view_pager).currentItem + 1) % mPageIfs.size
        postPageDelay()
    }

    /**
     * Removing first keeps repeated calls from stacking several pending advances.
     */
    private fun postPageDelay() {
        removeDelay()
        findViewById<ViewPager>(R.id.view_pager).postDelayed(mDotRunnable, 3000)
    }

    /**
     * Public so GuideFragment can pause rotation through its host activity.
     */
    fun removeDelay() {
        findViewById<ViewPager>(R.id.view_pager).removeCallbacks(mDotRunnable)
    }

    /*--------------------track-----------------------*/
    private fun reportPageEvent(endWay:String){
        // Sends seen cards, seconds on page, how the page ended and the stored show count.
        PaymentTrack.Event("subscription_guide_page_show")
            .with("card_show_num",mCardShowNum.toArray())
            .with("page_on_time", (SystemClock.elapsedRealtime()/1000)-mReportEnterTime)
            .with("end_way",endWay)
            .with("show_num",SharedPrefs.getInstance(context).getInt("key_purchase_dialog_show_times", 0))
            .report()
    }

    private fun reportDialogShow(type:String){
        PaymentTrack.Event("subscribe_result_alert_show")
            .with("type",type)
            .report()
    }

    private fun reportPayResultEvent(state:AddxPayState){
    }

    /**
     * Unregisters the status listener and drops any pending advance so the runnable does not run
     * after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(this)
        findViewById<ViewPager>(R.id.view_pager).removeCallbacks(mDotRunnable)
    }


    companion object {
        const val PRICE_KEY = "PRICE_KEY"
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"

        fun start(context: Activity,price:String?= null,productId:Int? = null) {
            val intent = buildIntent(context,price,productId)
            context.startActivity(intent)
        }

        /**
         * Extras are only added when non-null; without PRICE_KEY the description is left as in the
         * layout, and without PRODUCT_ID_KEY the subscription uses 0.
         */
        fun buildIntent(context: Activity,price:String?= null,productId:Int? = null):Intent {
            val intent = Intent(context, PaymentFreeActivity::class.java)
            price?.let {intent.putExtra(PRICE_KEY,it)}
            productId?.let { intent.putExtra(PRODUCT_ID_KEY,it) }
            return intent
        }

    }
}
