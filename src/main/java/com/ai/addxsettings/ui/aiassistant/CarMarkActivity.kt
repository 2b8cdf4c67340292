/*
 * Shows a user's vehicle marks in a three-column grid with a "known" section for marked vehicles
 * and an "other" section for unmarked ones, and lets the user select up to four to merge or
 * delete. Loading is a chain of LiveData steps, each routed through CarMarkObserver to a handler.
 * A non-empty device list triggers queryEventObjectSwitch, a "vehicle" event object then triggers
 * queryCarMarks, and that result builds a new CarMarkAdapter. Any break in the chain swaps the
 * grid for an error layout. Edit mode is toggled from the toolbar's right button and fills the
 * adapter's ordered selection map, which submitMerge and submitDelete send to updateCarMarks; a
 * successful update reloads the list.
 */
package com.ai.addxsettings.ui.aiassistant

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.StringUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.request.CarReIdBean
import com.ai.addx.model.request.ContentTab
import com.ai.addx.model.request.UpdateCarMarkEntry
import com.ai.addx.model.response.AiEventResponse
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.CameraViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.util.applyNavigationBarsBottomSurface
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel.UpdateCarMarkType
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel.UpdateCarMarkResult as UpdateResult
import com.ai.webpage.WebViewManager
import com.bumptech.glide.Glide

class CarMarkActivity : BaseToolBarActivity() {
    private val logTag = CarMarkActivity::class.java.simpleName
    /**
     * Registered as a field initializer because AndroidX requires result callbacks to be
     * registered before the activity reaches STARTED. Every result from the detail screen goes to
     * onEditResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onEditResult(it) }
    private lateinit var mCarMarkViewModel: CarMarkViewModel
    private lateinit var mCameraViewModel: CameraViewModel
    /**
     * Stays null until the first successful car-mark load. It is then replaced by a new instance
     * on every reload, which also replaces its selection map.
     */
    private var adapter: CarMarkAdapter? = null
    /**
     * A ViewStub can be inflated only once, so the inflated view is kept here and shown again on
     * later errors instead of being inflated a second time.
     */
    private var errorView: View? = null
    /**
     * Read by the adapter to decide whether taps select items or open details and whether badges
     * show. isExchangeDetailPage also reads it.
     */
    var mIsEditing: Boolean = false
    /**
     * Reverses the enter branch of toggleEditing. Insets are requested again because the bottom
     * action bar's visibility just changed and the inset handlers set up in initData size the
     * surface around it. Clearing the selection and rebinding hides every badge.
     */
    private fun exitEditMode() {
        myToolBar.setRightText(R.string.edit)
        findViewById<LinearLayoutCompat>(R.id.ll_bottom_opt_container).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_car_mark_container)?.let { it1 ->
            ViewCompat.requestApplyInsets(it1)
        }

        mIsEditing = false
        adapter?.mSelectedMap?.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.familiar_vehicle)
    }

    /**
     * Shared first step of every show*Error method. It blanks the toolbar's right text so the edit
     * toggle is not offered while the grid is hidden, then reveals the lazily inflated error view.
     * Each caller fills in that view's icon and text afterwards.
     */
    private fun showErrorContainer() {
        LogUtils.d(logTag, "inflateBaseError---------")
        myToolBar.setRightText("")
        findViewById<ConstraintLayout>(R.id.cl_car_mark_container).visibility = View.GONE
        if (errorView == null) {
            val vs_error: ViewStub = findViewById(R.id.vs_error)
            val view = vs_error.inflate()
            errorView = view
        }
        errorView?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * With exactly one item selected there is nothing to merge, so it shows the success toast and
     * leaves edit mode without sending a request. Otherwise it totals the image counts of all
     * selected items for the warning below. With nothing selected the total stays 0 and the
     * no_item_selected toast is shown.
     */
    fun mergeLabel() {
        var carNum = 0
        val selectSet = adapter?.mSelectedMap?.entries
        if ((adapter?.mSelectedMap?.size)!! == 1) {
            ToastUtils.showShort(R.string.merged_successfully)
            exitEditMode()
        } else {
            selectSet?.forEach { it ->
                carNum += (it.key.images?.size)!!
            }
            // Pressing OK in this dialog goes through CarMarkActionListener type 2 to submitMerge,
            // which reads the same selection map.
            val carMarkLabelDialog = CarMarkLabelDialog(this)
            val cars = arrayListOf<String>()
            if ((adapter?.mSelectedMap?.size ?: 0) > 0) {
                adapter?.mSelectedMap?.keys?.let {
                    for (item in it) {
                        item.coverImageUrl?.let { url -> cars.add(url) }
                    }
                    // Cover thumbnails are only passed to the dialog when isKIWIBIT is false.
                    if(!AppFuntionHelper.isKIWIBIT()){
                        carMarkLabelDialog.setCars(cars)
                    }

                    carMarkLabelDialog.setTitleText(R.string.same_one_vehicle)
                        .setLeftText(R.string.cancel)
                        .setRightText(R.string.ok).setRightClickListener(CarMarkActionListener(this,2))
                    // Example: two selected vehicles with 12 and 9 images give 21, which is above
                    // 20, so the title becomes merge_vehicles and the merge_tips message is added.
                    // Totals of 20 or less keep the same_one_vehicle title with no message.
                    if (carNum > 20) {
                        carMarkLabelDialog.setTitleText(R.string.merge_vehicles)
                        carMarkLabelDialog.setMessage(R.string.merge_tips)
                    }
                    carMarkLabelDialog.show()
                }
            } else {
                ToastUtils.showShort(R.string.no_item_selected)
            }
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * One list holds three kinds of rows: TAB section headers, NO_DATA placeholders and vehicle
     * items. Each row's view type is its bean's type field. mSelectedMap is a linked map, so
     * iteration follows selection order. Its value is the 1-based badge number and its keys are
     * the beans themselves. Outside edit mode the map keeps its last contents: every marked item
     * right after a load, and nothing after exitEditMode.
     */
    inner class CarMarkAdapter(carMarkList: ArrayList<CarReIdBean>) :
        RecyclerView.Adapter<CarMarkLabelViewHolder>() {
        var mCarMarkList: ArrayList<CarReIdBean>? = carMarkList

        //image 排序
        var mSelectedMap = linkedMapOf<CarReIdBean, Int>()

        /**
         * In edit mode the badge is always visible; selected items show their selection number and
         * unselected ones an empty badge. Outside edit mode INVISIBLE hides the badge but keeps
         * its space, so the cell layout does not shift when editing is toggled.
         */
        fun setFocus(tv_focus: AppCompatTextView?, position: Int) {
            if (mIsEditing) {
                tv_focus?.visibility = View.VISIBLE
                val isFocus = mSelectedMap.containsKey(mCarMarkList!![position])
                tv_focus?.isSelected = isFocus
                tv_focus?.text = if (isFocus) mSelectedMap[mCarMarkList!![position]]
                    .toString() else ""
            } else {
                tv_focus?.visibility = View.INVISIBLE
            }
        }

        override fun getItemCount(): Int {
            return mCarMarkList!!.size
        }

        /**
         * Headers and placeholders share the non-vehicle layout, and every other type gets the
         * vehicle cell. The views are inflated with no parent, so their root layout_ attributes
         * are not applied.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CarMarkLabelViewHolder {
            if (viewType == ContentTab.TAB || viewType == ContentTab.NO_DATA) {
                return CarMarkLabelViewHolder(View.inflate(this@CarMarkActivity, R.layout.item_non_vehicle_data, null))
            } else {
                return CarMarkLabelViewHolder(View.inflate(this@CarMarkActivity, R.layout.inflater_car_mark_label, null))
            }
        }
        override fun onBindViewHolder(
            holder: CarMarkLabelViewHolder,
            position: Int
        ) {
            // Header and placeholder rows are styled here and return early, so they never get a
            // click listener or badge. TAB rows are left-aligned with 16dp start padding. NO_DATA
            // rows are centered and 100dp tall, and their image shows only when isKIWIBIT is true.
            if ((getItemViewType(position) == ContentTab.TAB) || (getItemViewType(position) == ContentTab.NO_DATA)) {
                (holder.carView?.findViewById<LinearLayout>(R.id.empty_data_container))?.apply {
                    this.gravity = if (getItemViewType(position) == ContentTab.TAB) {
                        Gravity.START
                    } else {
                        Gravity.CENTER
                    }
                }
                holder.carView?.findViewById<AppCompatTextView>(R.id.tv_title)?.apply {
                    text = mCarMarkList!![position].textName
                    if (getItemViewType(position) == ContentTab.TAB) {
                        val f =
                            this@CarMarkActivity.resources.getDimension(R.dimen.dp_16).toInt()
                        setPadding(f, DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f))
                        gravity = Gravity.LEFT
                    } else {
                        setPadding(0, 0, 0, 0)
                        gravity = Gravity.CENTER
                        height = DensityUtils.dp2px(100f)
                    }
                }
                holder.carView?.findViewById<View>(R.id.iv_no_vehicle_item)?.visibility = if (getItemViewType(position) == ContentTab.NO_DATA) {
                    if (AppFuntionHelper.isKIWIBIT()){
                        View.VISIBLE
                    }else View.GONE
                } else View.GONE
                return
            }
            // 每行第三列不留右间距
            if (mCarMarkList!![position].categoryIndex % 3 == 0) {
                // categoryIndex counts from 1 within each section, and each section starts on a
                // fresh row after its full-width header. So an index divisible by 3 is the third
                // column. Example: indices 3 and 6 get no right gap, while 1, 2, 4 and 5 get 4dp.
                holder.carView?.findViewById<ImageView>(R.id.sdv_image)?.setPadding(
                    0,
                    DensityUtils.dp2px(4f),
                    0,
                    0
                )
            } else {
                holder.carView?.findViewById<ImageView>(R.id.sdv_image)?.setPadding(
                    0,
                    DensityUtils.dp2px(4f),
                    DensityUtils.dp2px(4f),
                    0
                )
            }
            // The position is captured at bind time. Every change in this screen rebinds rows
            // through notifyDataSetChanged or a new adapter, so each row's listener is refreshed
            // with its position.
            holder.carView?.setOnClickListener { onItemClick(position) }
            // The cover image is cleared for items without a cover URL; the badge is always refreshed.
            if (!TextUtils.isEmpty(mCarMarkList!![position].coverImageUrl)) {
                holder.carView?.findViewById<ImageView>(R.id.sdv_image)?.let {
                    Glide.with(this@CarMarkActivity).load(mCarMarkList!![position].coverImageUrl)
                        .into(it)
                }
            } else {
                holder.carView?.findViewById<ImageView>(R.id.sdv_image)?.let {
                    // Clearing first cancels any load still pending on this recycled view, so an
                    // earlier item's cover cannot arrive later and replace the empty image.
                    Glide.with(this@CarMarkActivity).clear(it)
                    it.setImageDrawable(null)
                }
            }
            // The lookup may be null, and setFocus accepts a nullable view, so the badge step runs
            // even when the view is missing.
            holder.carView?.findViewById<AppCompatTextView>(R.id.tv_focus).also {
                setFocus(it, position)
            }
        }

        /**
         * Also read by the span size lookup in initListener to make headers and placeholders span
         * the full row.
         */
        override fun getItemViewType(position: Int): Int {
            return mCarMarkList!![position].type
        }

        /**
         * In edit mode a new pick is refused once four items are already selected; deselecting is
         * still allowed. Removing an item renumbers the rest in selection order, for example A=1,
         * B=2, C=3 becomes A=1, C=2 after removing B. Adding an item takes size plus one. Outside
         * edit mode it opens the detail screen with this bean and the label ids currently held in
         * the selection map.
         */
        fun onItemClick(position: Int) {
            if (mIsEditing) {
                if ((mSelectedMap.size >= 4 && !mSelectedMap.containsKey(
                        mCarMarkList!![position]
                    ))
                ) {
                    ToastUtils.showShort(R.string.select_4vehicle)
                    return
                }
                if (mSelectedMap.containsKey(mCarMarkList!![position])) {
                    mSelectedMap.remove(mCarMarkList!![position])
                    var number = 1
                    mSelectedMap.entries.forEach {
                        it.setValue(number)
                        number++
                    }
                } else {
                    mSelectedMap.put(mCarMarkList!![position], mSelectedMap.size + 1)
                }
                this.notifyDataSetChanged()
                return
            }
            val intent = Intent(this@CarMarkActivity, CarMarkDetailActivity::class.java)
            intent.putExtra(LABEL_EXTRA, mCarMarkList!![position])
            val labelIds = arrayListOf<String?>().apply {
                mSelectedMap.keys.forEach {
                    this.add(it.labelId)
                }
            }
            intent.putExtra(IS_MARK, labelIds)
            activityResultLauncher.launch(intent)
        }

    }

    /**
     * Holds only the row's root view. Bind code looks up child views on each bind.
     */
    class CarMarkLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var carView: View? = view
    }

    /**
     * The delete dialog title is singular for one selected item and plural for more. Pressing OK
     * goes through CarMarkActionListener type 3 to submitDelete. With no selection only a toast is
     * shown.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_delete_label -> {
                if ((adapter?.mSelectedMap?.size ?: 0) > 0) {
                    val dialog = CommonCornerDialog(this)
                        .setLeftText(R.string.cancel)
                        .setRightText(R.string.ok)
                        .setRightClickListener(CarMarkActionListener(this,3))
                    if ((adapter?.mSelectedMap?.size ?: 0) == 1) {
                        dialog.setTitleText(R.string.delete_vehicle)
                    } else {
                        dialog.setTitleText(R.string.delete_vehicles)
                    }
                    dialog.show()
                } else {
                    ToastUtils.showShort(R.string.no_item_selected)
                }
            }

            R.id.tv_merge_label -> {
                mergeLabel()
            }
        }
    }



    /**
     * Called from onUpdateStateChanged on a successful delete. The reload that refreshes the grid
     * is started there, after this call.
     */
    fun refreshDeleteLabels() {
        ToastUtils.showShort(R.string.deleted_successfully)
        exitEditMode()
    }

    fun refreshMergeLabels() {
        ToastUtils.showShort(R.string.merged_successfully)
        exitEditMode()
    }

    /**
     * Each show*Error method follows the same pattern: hide the grid through showErrorContainer,
     * then set the error icon and description for its case.
     */
    fun showNetError() {
        showErrorContainer()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)
            ?.setImageResource(R.mipmap.error_network_unavailable)

        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)
            ?.text = getString(R.string.error_no_net)
    }

    fun showNoDataError() {
        showErrorContainer()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)
            ?.setImageResource(R.mipmap.carmark_no_data)

        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)
            ?.text = getString(R.string.car_reid_describ)
    }

    fun showNoHasDeviceError() {
        showErrorContainer()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)
            ?.setImageResource(R.mipmap.car_mark_no_find_camera)

        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)
            ?.text = getString(R.string.add_camera_first)
    }

    /**
     * The description is a span built from two strings, with the tap_to_know part clickable
     * through CarMarkActionListener type 1. LinkMovementMethod is what lets the clickable span
     * receive taps in a plain text view.
     */
    @SuppressLint("CutPasteId")
    fun showNoSupportError() {
        showErrorContainer()
        errorView?.findViewById<AppCompatImageView>(R.id.iv_err_icon)
            ?.setImageResource(R.mipmap.car_mark_nosuport)
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.movementMethod =
            LinkMovementMethod.getInstance()
        errorView?.findViewById<AppCompatTextView>(R.id.iv_err_desc)?.text = StringUtils.getSingleSpan(
            getString(R.string.not_support_vehicle_marking),
            getString(R.string.tap_to_know),
            0xFF1484E4.toInt(), CarMarkActionListener(this,1)
        )
    }

    fun toJumpLearnMore(view: View) {
        WebViewManager.getInstance().showArticles(this, 4409754919577)
    }

    /**
     * Wires the bottom bar buttons to onClick and attaches one observer per LiveData, each
     * carrying the type code that picks its handler. It reads the lateinit view models, so
     * initListener must have run first, or Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initObserver() {
        findViewById<AppCompatTextView>(R.id.tv_delete_label).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_merge_label).setOnClickListener(this)
        mCameraViewModel.listDeviceLiveData
            .observe(this, CarMarkObserver(this,0))
        mCarMarkViewModel.mCarMarkSupport.observe(this, CarMarkObserver(this,1))
        mCarMarkViewModel.mCarLabel.observe(this, CarMarkObserver(this,2))
        mCarMarkViewModel.mUpdateCarMarkType.observe(this, CarMarkObserver(this,3))
    }

    /**
     * If either the container or the bottom bar is missing, the insets setup is skipped.
     * clipToPadding false lets the grid scroll under the bottom inset padding instead of being
     * clipped at it.
     */
    override fun initData() {
        super.initData()
        findViewById<RecyclerView>(R.id.gl_known_container)?.apply {
            val container =
                this@CarMarkActivity.findViewById<View>(R.id.cl_car_mark_container) ?: return@apply
            val bottomActions =
                this@CarMarkActivity.findViewById<View>(R.id.ll_bottom_opt_container) ?: return@apply
            clipToPadding = false
            applyNavigationBarsBottomSurface(
                container,
                bottomActions,
            )
            applyNavigationBarsBottomAndSidePadding(this)
        }
    }

    /**
     * While editing, it leaves edit mode before returning true, so the grid has already gone back
     * to normal view by the time true is returned.
     */
    protected override fun isExchangeDetailPage(): Boolean {
        if (mIsEditing) {
            exitEditMode()
            return true
        }
        return false
    }

    protected override fun getLayoutId2(): Int {
        return R.layout.activity_car_mark
    }

    /**
     * Sets up both view models, which later steps depend on. The loading dialog opened here stays
     * up until a handler in the loading chain dismisses it.
     */
    override fun initListener() {
        mCameraViewModel = ViewModelUtils.get(CameraViewModel::class.java, this)
        mCarMarkViewModel = ViewModelUtils.get(CarMarkViewModel::class.java, this)
        myToolBar.setOnRightClickListener(CarMarkActionListener(this,0))
        //宫格列表效果（每行3个）
        val gridLayoutManager = GridLayoutManager(activity, 3)
        // Headers and placeholders take all 3 spans, so each section starts on a new row; vehicle
        // items take 1. Before any adapter exists, every position gets 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType: Int? = adapter?.getItemViewType(position)
                if (itemViewType != null) {
                    return if (itemViewType == ContentTab.TAB || itemViewType == ContentTab.NO_DATA) {
                        3
                    } else 1
                }
                return 1
            }

        }
        val gridView = this.findViewById<RecyclerView>(R.id.gl_known_container)
        gridView.layoutManager = gridLayoutManager
        showLoadingDialog()
    }

    /**
     * First step of the loading chain. Its result arrives in onDeviceListChanged.
     */
    override fun onInitFinished() {
        mCameraViewModel.listDevice()
    }

    /**
     * The enter branch shows the bottom action bar and re-requests insets for it. It starts
     * editing with an empty selection, so the marked items placed in the map at load time are not
     * preselected.
     */
    fun toggleEditing() {
        if (mIsEditing) {
            exitEditMode()
        } else {
            myToolBar.setRightText(R.string.cancel)
            findViewById<LinearLayoutCompat>(R.id.ll_bottom_opt_container).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_car_mark_container)?.let { it1 ->
                ViewCompat.requestApplyInsets(it1)
            }

            mIsEditing = true
            adapter?.mSelectedMap?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * RET_CODE is the result code the detail screen must return for this screen to reload. IS_MARK
     * and LABEL_EXTRA are the intent extra keys passed to that screen.
     */
    companion object Constants {
        val RET_CODE = 2001
        val IS_MARK = "IS_MARK"
        val LABEL_EXTRA = "LABEL_EXTRA"

    }


    /**
     * Click dispatcher: 0 toggles editing, 1 opens the article, 2 submits a merge, 3 submits a
     * delete. Any other code does nothing.
     */
    internal class CarMarkActionListener(
        private val activity: CarMarkActivity,
        private val Type: Int,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when(Type){
                0 ->{activity.toggleEditing()}
                1 ->{activity.toJumpLearnMore(v)}
                2 ->{activity.submitMerge()}
                3 ->{activity.submitDelete()}
            }

        }
    }
    /**
     * LiveData dispatcher: 0 for the device list, 1 for AI event settings, 2 for car marks, 3 for
     * update results. Each handler reads the Pair's first element as a status and its second as
     * the payload.
     */
    internal class CarMarkObserver(
        private val activity: CarMarkActivity,
        private val Type: Int,
    ) : androidx.lifecycle.Observer<Pair<*, *>> {
        override fun onChanged(it: Pair<*, *>) {
            when(Type){
                0->{activity.onDeviceListChanged(it)}
                1->{activity.onAiEventsLoaded(it)}
                2->{activity.onCarMarksLoaded(it)}
                3->{activity.onUpdateStateChanged(it)}
            }

        }
    }
    /**
     * Status 0 with a non-empty list moves on to the AI event check. A null list counts as size 0
     * and shows the no-camera error. Status 1 shows the network error. Any other status, including
     * null, only dismisses the loading dialog.
     */
    private fun onDeviceListChanged(it: Pair<*, *>){
        when (it.first as Int?) {
            0 -> {
                val list = it.second as List<*>?
                val size = if (list != null) list.size else 0
                if (size > 0) {
                    mCarMarkViewModel.queryEventObjectSwitch()
                } else {
                    showNoHasDeviceError()
                    dismissLoadingDialog()
                }
            }
            1 -> {
                showNetError()
                dismissLoadingDialog()
            }
            else -> {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * One eventObject equal to "vehicle" in any group is enough to continue. In that case the
     * loading dialog is left open for onCarMarksLoaded to dismiss. If no such entry exists, the
     * not-supported error is shown and the dialog is closed.
     */
    private fun onAiEventsLoaded(it: Pair<*, *>){
        when (it.first) {
            RxViewModel.State.SUCCESS -> {
                var hasSip = false
                (it.second as Iterable<*>).forEach { group ->
                    (group as AiEventResponse.AiEventGroup).list?.forEach { subItem ->
                        if (subItem.eventObject == "vehicle") hasSip = true
                    }
                }
                if (hasSip) {
                    mCarMarkViewModel.queryCarMarks()
                } else {
                    showNoSupportError()
                    dismissLoadingDialog()
                }
            }

            RxViewModel.State.NET_ERROR -> {
                showNetError()
                dismissLoadingDialog()
            }

            else -> {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * LOADING reopens the dialog, so a reload started after an update or an edit shows progress
     * again. SUCCESS with a null or empty list shows the no-data error. NET_ERROR shows the
     * network error, and ERROR only dismisses the dialog.
     */
    private fun onCarMarksLoaded(it: Pair<*, *>){
        when (it.first) {
            RxViewModel.State.LOADING -> {
                showLoadingDialog()
            }

            RxViewModel.State.SUCCESS -> {
                if (it.second != null && (it.second as ArrayList<*>).size != 0) {
                    val list = it.second as ArrayList<CarReIdBean>
                    // Restores the edit toggle that showErrorContainer blanks whenever an error
                    // layout was shown before.
                    myToolBar.setRightText(R.string.edit)
                    var text_label_number = 1
                    var unlabeled_number = 1
                    val annotationList = mutableListOf<CarReIdBean>()
                    val unlabeledList = mutableListOf<CarReIdBean>()
                    val carMarkList = arrayListOf<CarReIdBean>()
                    // Splits the input by the marked flag and numbers each group from 1 for the
                    // column padding rule. Example: marked M1, M2 and unmarked U1 give the rows
                    // TAB, M1(1), M2(2), TAB, U1(1).
                    list.forEach { it ->
                        if(it.marked){
                            it.categoryIndex = text_label_number++
                            annotationList.add(it)
                        }else{
                            it.categoryIndex = unlabeled_number++
                            unlabeledList.add(it)
                        }
                    }

                    val annotationBean = CarReIdBean()
                    annotationBean.type = ContentTab.TAB
                    annotationBean.textName = getString(R.string.known_vehicle)
                    carMarkList.add(annotationBean)
                    // A section with no vehicles gets a NO_DATA placeholder row, so its header
                    // never stands alone.
                    if(annotationList.size>0){
                        carMarkList.addAll(annotationList)
                    }else{
                        val annotation = CarReIdBean()
                        annotation.type = ContentTab.NO_DATA
                        annotation.textName = getString(R.string.mark_first)
                        carMarkList.add(annotation)
                    }
                    val unlabeledBean = CarReIdBean()
                    unlabeledBean.type = ContentTab.TAB
                    unlabeledBean.textName = getString(R.string.other)
                    carMarkList.add(unlabeledBean)
                    if(unlabeledList.size>0){
                        carMarkList.addAll(unlabeledList)
                    }else{
                        val unlabeled = CarReIdBean()
                        unlabeled.type = ContentTab.NO_DATA
                        unlabeled.textName = getString(R.string.No_new_gallery)
                        carMarkList.add(unlabeled)
                    }
                    var focus_number = 1
                    adapter = CarMarkAdapter(carMarkList)

                    // Preloads every marked item into the selection map, numbered 1 to n in list
                    // order. onItemClick sends these label ids as IS_MARK until something clears
                    // the map.
                    annotationList.forEach { it ->
                        adapter?.mSelectedMap?.put(it, focus_number++)
                    }
                    findViewById<RecyclerView>(R.id.gl_known_container).adapter = adapter
                } else {
                    showNoDataError()
                }
                dismissLoadingDialog()
            }

            RxViewModel.State.NET_ERROR -> {
                showNetError()
                dismissLoadingDialog()
            }

            RxViewModel.State.ERROR -> {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * On success it shows the toast for the update type, closes the dialog and reloads the marks,
     * which leave edit mode through refreshMergeLabels or refreshDeleteLabels. On ERROR it shows a
     * failure toast chosen by the update type. NET_ERROR only closes the dialog, leaving edit mode
     * and the selection as they were.
     */
    private fun onUpdateStateChanged(it: Pair<*, *>){
        when (it.first) {
            RxViewModel.State.LOADING -> {
                showLoadingDialog()
            }

            RxViewModel.State.SUCCESS -> {
                when ((it.second as UpdateResult).mUpdateCarMarkType) {
                    UpdateCarMarkType.MERGE -> {
                        refreshMergeLabels()
                    }

                    UpdateCarMarkType.DELETE_LABEL -> {
                        refreshDeleteLabels()
                    }

                    else -> {
                    }
                }
                dismissLoadingDialog()
                mCarMarkViewModel.queryCarMarks()
            }

            RxViewModel.State.NET_ERROR -> {
                dismissLoadingDialog()
            }

            RxViewModel.State.ERROR -> {
                when((it.second as UpdateResult).mUpdateCarMarkType){
                    UpdateCarMarkType.MERGE -> {ToastUtils.showShort(R.string.merged_failed)}
                    UpdateCarMarkType.DELETE_LABEL -> {ToastUtils.showShort(R.string.failed_to_delete_and_try)}
                    else ->{}
                }
                dismissLoadingDialog()
            }

            else -> {
            }
        }
    }

    fun submitMerge() {
        // 其余选中项合并到第一个选中项的标签
        val mergeLabelSet = arrayListOf<UpdateCarMarkEntry.MergeItem>()
        // The linked map makes this the first item selected, not the first in the grid.
        val firstCarSetItem = adapter?.mSelectedMap?.keys?.elementAtOrNull(0)
        val firstLabelId = firstCarSetItem?.labelId
        // Items sharing the first item's labelId are skipped, so no item is merged into its own
        // label. Example: selected labels a, b, c in that order give the pairs (b, a) and (c, a).
        adapter?.mSelectedMap?.keys?.forEach { it ->
            if (firstLabelId != it.labelId) {
                mergeLabelSet.add(UpdateCarMarkEntry.MergeItem(it.labelId, firstLabelId))
            }
        }
        val updateCarMarkEntry = UpdateCarMarkEntry()
        updateCarMarkEntry.merges = mergeLabelSet
        mCarMarkViewModel.updateCarMarks(updateCarMarkEntry, UpdateCarMarkType.MERGE)
    }

    /**
     * Sends every selected label id in selection order. It is reached only through the dialog in
     * onClick, which opens only when at least one item is selected.
     */
    fun submitDelete() {
        val deleteLabelIds = arrayListOf<String>()
        adapter?.mSelectedMap?.keys?.forEach { it ->
            deleteLabelIds.add(it.labelId!!)
        }
        val updateCarMarkEntry = UpdateCarMarkEntry()
        updateCarMarkEntry.deleteLabelIds = deleteLabelIds
        mCarMarkViewModel.updateCarMarks(updateCarMarkEntry, UpdateCarMarkType.DELETE_LABEL)
    }
    /**
     * Only RET_CODE triggers a reload with a loading dialog. Any other result, such as a plain
     * back press, leaves the list as it was.
     */
    private fun onEditResult(it: ActivityResult){
        if (it.resultCode == RET_CODE) {
            showLoadingDialog()
            mCarMarkViewModel.queryCarMarks()
        }
    }
}
