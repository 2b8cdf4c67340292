/*
 * Shows the detail screen for one car label taken from the starting Intent, as a three-column grid
 * whose first cell is a header (cover image, name, mark toggle, edit button) followed by the
 * label's images. initListener reads the label and builds the inner adapter, which holds the edit
 * mode flag and the set of selected images. Mark, unmark, delete and rename requests go to
 * CarMarkViewModel, whose two LiveData results are watched by CarMarkResultObserver instances. The
 * refresh methods then apply a finished request to labelBean and the adapter. Back navigation
 * first leaves edit mode and only finishes the screen when not editing.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.request.CarReIdBean
import com.ai.addx.model.request.ContentTab
import com.ai.addx.model.request.ImageBean
import com.ai.addx.model.request.UpdateCarMarkEntry
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.util.applyNavigationBarsBottomAndSidePadding
import com.ai.addxbase.util.applyNavigationBarsBottomSurface
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R
import com.bumptech.glide.Glide

class CarMarkDetailActivity : BaseToolBarActivity() {

    /**
     * The label being shown; the refresh methods change it in place by flipping marked or setting
     * labelName.
     */
    private var labelBean: CarReIdBean? = null
    private lateinit var mCarMarkViewModel: CarMarkViewModel

    private var markedLabelIds: ArrayList<String>? = null
    /**
     * Read by the adapter on every bind: when true the header is collapsed, selection circles show
     * and the bottom delete bar is visible. Only setEditing and exitEdit change it.
     */
    var mIsEditing: Boolean = false

    private var descAdapter: CarMarkDescAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_car_mark_detail

    override fun initListener() {
        // Routed through isExchangeDetailPage so the toolbar back button leaves edit mode before
        // it closes the screen.
        myToolBar.setOnLeftClickListener {
            isExchangeDetailPage()
        }
        mCarMarkViewModel = ViewModelUtils.get(CarMarkViewModel::class.java, this)
        // The Intent must carry a CarReIdBean under LABEL_EXTRA; the non-null cast throws if the
        // extra is missing.
        val parcelableExtra: CarReIdBean? =
            intent.getSerializableExtra(CarMarkActivity.LABEL_EXTRA) as CarReIdBean
        labelBean = parcelableExtra

        markedLabelIds = intent.getStringArrayListExtra(CarMarkActivity.IS_MARK)
        labelBean?.let {
            // Builds the adapter list as one synthetic header bean (isTab = true) at index 0, then
            // the label's images; images must be non-null.
            val remock = arrayListOf<ImageBean>()
            val tab = ImageBean()
            tab.isTab = true
            remock.add(tab)
            remock.addAll(labelBean?.images!!)

            descAdapter = CarMarkDescAdapter(remock)
            val gridLayoutManager = GridLayoutManager(this, 3)
            // The header spans all 3 columns and each image takes 1, so 7 images give a header row
            // and then rows of 3, 3 and 1.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (descAdapter?.getItemViewType(position) == ContentTab.TAB) {
                        3
                    } else {
                        1
                    }
                }

            }
            val gl_img_container = findViewById<RecyclerView>(R.id.gl_img_container)
            gl_img_container.layoutManager = gridLayoutManager
            gl_img_container.addItemDecoration(
                CarMarkGridSpacingItemDecoration(
                    3,
                    DensityUtils.dp2px(4f),
                    false
                )
            )
            gl_img_container.adapter = descAdapter
        }
    }



    /**
     * Returns true in both branches. In edit mode it only leaves edit mode; otherwise it sets
     * RET_CODE as the result and finishes.
     */
    override fun isExchangeDetailPage(): Boolean {
        return if (mIsEditing ){
            descAdapter?.exitEdit()
            true
        }else {
            setResult(CarMarkActivity.RET_CODE)
            finish()
            true
        }
    }
    override fun initData() {
        super.initData()
        // Stops early if any of the three views is missing from the layout.
        val imgContainer = findViewById<RecyclerView>(R.id.gl_img_container) ?: return
        val detailContainer = findViewById<View>(R.id.car_mark_detail_container) ?: return
        val bottomOptContainer = findViewById<View>(R.id.ll_bottom_opt_container) ?: return
        // Lets grid content scroll into the bottom inset padding applied just below instead of
        // being clipped by it.
        imgContainer.clipToPadding = false
        applyNavigationBarsBottomSurface(
            detailContainer,
            bottomOptContainer
        )
        applyNavigationBarsBottomAndSidePadding(imgContainer)
    }
    override fun getToolBarTitle(): String {
        return getString(R.string.familiar_vehicle)
    }

    override fun initObserver() {
        // Collects the ids of the selected images in the order they were selected, since
        // mSelectedMap is a LinkedHashMap. Every selected bean needs a non-null id. With nothing
        // selected it shows a toast instead of the confirmation dialog.
        findViewById<View>(R.id.delete)?.setOnClickListener {
            val imgs = ArrayList<String>()
            descAdapter?.mSelectedMap?.forEach { (bean, _) ->
                imgs.add(bean.id!!)
            }
            if (imgs.size > 0) {
                deleteImages(imgs)
            } else {
                ToastUtils.showShort(R.string.no_item_selected)
            }
        }
        // Each LiveData gets its own observer instance, built with 0 for the type stream (mark,
        // unmark, delete) and 1 for the name stream.
        mCarMarkViewModel.mUpdateCarMarkType.observe(this, CarMarkResultObserver(this, 0))
        mCarMarkViewModel.mUpdateCarMarkName.observe(this, CarMarkResultObserver(this, 1))
    }

    inner class CarMarkDescAdapter(var mImageBeanList: ArrayList<ImageBean>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * These three header views are cached when the header is bound and stay null until then;
         * setEditing, exitEdit and updateLabelMark work on them.
         */
        var mSubTitle: AppCompatTextView? = null
        var mTitle: AppCompatTextView? = null
        var mHead: View? = null
        /**
         * The value is the map size plus one at insertion time. Removals do not renumber: after
         * selecting A (1) and B (2), deselecting A and selecting C, C also gets 2.
         */
        var mSelectedMap =  LinkedHashMap<ImageBean, Int>()
        override fun getItemCount(): Int {
            return mImageBeanList?.size!!
        }

        override fun getItemViewType(position: Int): Int {
            // Every item must have isTab set; a null isTab throws here.
            return if (mImageBeanList!!.get(position).isTab!!) {
                ContentTab.TAB
            } else {
                ContentTab.DATA
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            if (getItemViewType(position) == ContentTab.TAB) {
                LogUtils.d("", "onBindViewHolderonBindViewHolder------")
                mHead = holder.itemView
                // In edit mode the header keeps its grid slot but is hidden with zero height, so
                // the images move to the top.
                if (mIsEditing) {
                    mHead?.visibility = View.GONE
                    mHead?.layoutParams?.height = 0
                } else {
                    mHead?.visibility = View.VISIBLE
                    mHead?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT

                }
                val iv_car_category = holder.itemView.findViewById<ImageView>(R.id.iv_car_category)
                Glide.with(this@CarMarkDetailActivity).load(labelBean?.coverImageUrl).into(iv_car_category)
                mTitle = holder.itemView.findViewById(R.id.tv_title)
                mSubTitle = holder.itemView.findViewById(R.id.tv_subtitle)
                // Opens the rename screen with the current name; the new name comes back through
                // onActivityResult.
                holder.itemView.findViewById<ConstraintLayout>(R.id.cl_change_name_contariner).setOnClickListener {
                    val intent = Intent(this@CarMarkDetailActivity, CarMarkChangeNameActivity::class.java)
                    intent.putExtra(CHANGE_NAME, labelBean?.labelName)
                    startActivityForResult(intent, CHANGE_NAME_CODE)
                }
                // Sends unmark if the label is marked and mark otherwise, and sends nothing when
                // labelId is null. The button look changes only once a refresh method runs after
                // the request.
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_mark).setOnClickListener {
                    val labelId = labelBean?.labelId ?: return@setOnClickListener
                    if (labelBean?.marked == true) {
                        cancelMarkLabel(arrayListOf(labelId))
                    } else {
                        markLabel(arrayListOf(labelId))
                    }
                }
                updateLabelMark()
                holder.itemView.findViewById<AppCompatTextView>(R.id.tv_edit).setOnClickListener {
                    setEditing()
                }
                // A list of size 1 holds only the header, so there is nothing to edit.
                if (mImageBeanList?.size == 1) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_edit).visibility = View.GONE
                }
            } else {
                if (mImageBeanList!!.get(position) != null) {
                    val sdv_image = holder.itemView.findViewById<ImageView>(R.id.sdv_image)
                    Glide.with(this@CarMarkDetailActivity).load(mImageBeanList!!.get(position).url).into(sdv_image)
                    var focusTextView = holder.itemView.findViewById<AppCompatImageView>(R.id.tv_focus)
                    setFocus(holder.itemView.findViewById<AppCompatImageView>(R.id.tv_focus), position)
                    // Taps change the selection only in edit mode, and then redraw just this
                    // cell's circle.
                    holder.itemView.setOnClickListener {
                        if (mIsEditing) {
                            if (mSelectedMap.containsKey(mImageBeanList!!.get(position))) {
                                mSelectedMap.remove(mImageBeanList!!.get(position))
                            } else {
                                mSelectedMap.put(mImageBeanList!!.get(position), mSelectedMap.size + 1)
                            }
                            setFocus(focusTextView, position)
                        }
                    }

                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == ContentTab.TAB) {
                val view = View.inflate(this@CarMarkDetailActivity, R.layout.inflater_carmark_desc_head, null)
                return object : RecyclerView.ViewHolder(view) {}
            } else {
                val view = View.inflate(this@CarMarkDetailActivity, R.layout.inflater_car_mark_desc_label, null)
                return object : RecyclerView.ViewHolder(view) {}
            }
        }


        /**
         * Collapses the header at once and shows the bottom bar, then requests insets again so the
         * bottom surface padding fits the new layout. It sets the flag before notifyDataSetChanged
         * so every cell rebinds with its selection circle.
         */
        fun setEditing() {
            mHead?.visibility = View.GONE
            mHead?.layoutParams?.height = 0
            findViewById<View>(R.id.ll_bottom_opt_container).visibility = View.VISIBLE
            ViewCompat.requestApplyInsets(findViewById(R.id.car_mark_detail_container))
            this@CarMarkDetailActivity.mIsEditing = true
            notifyDataSetChanged()
        }

        /**
         * Reverses setEditing and rebinds so the circles hide again; mSelectedMap is left as it
         * is.
         */
        fun exitEdit() {
            mHead?.visibility = View.VISIBLE
            mHead?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            findViewById<View>(R.id.ll_bottom_opt_container).visibility = View.GONE
            ViewCompat.requestApplyInsets(findViewById(R.id.car_mark_detail_container))
            this@CarMarkDetailActivity.mIsEditing = false
            notifyDataSetChanged()
        }

        /**
         * In edit mode a selected image shows a filled circle with a check mark and an unselected
         * one shows an empty outlined circle. Outside edit mode the view is INVISIBLE, so it still
         * takes up its space.
         */
        fun setFocus(view: AppCompatImageView?,position: Int) {
            if (mIsEditing) {
                view?.visibility = View.VISIBLE
                if (mSelectedMap.containsKey(mImageBeanList!!.get(position))) {
                    view?.setBackgroundResource(R.drawable.bg_circle_fill_themecolor)
                    view?.setImageResource(R.mipmap.carmark_selected)
                } else {
                    view?.setBackgroundResource(R.drawable.bg_circle_fill_white_stoke_themecolor)
                    view?.setImageDrawable(null)
                }
            } else {
                view?.visibility = View.INVISIBLE
            }
        }

        /**
         * labelBean.marked must be non-null. A marked label gets the theme background, white text
         * and a visible title, which shows labelName or the known_vehicle text when the name is
         * empty. Runs on every header bind and after each mark toggle.
         */
        fun updateLabelMark() {
            val markView = mHead?.findViewById<AppCompatTextView>(R.id.tv_mark)
            if (labelBean?.marked!!) {
                markView?.background = getDrawable(R.drawable.a4x_shape_rect_theme_half_circle)
                markView?.setTextColor(Color.parseColor("#ffffff"))
                mTitle?.let {
                    if (labelBean?.labelName.isNullOrEmpty()) {
                        it.text = getString(R.string.known_vehicle)
                    } else {
                        it.text = labelBean?.labelName
                    }
                }
                mTitle?.visibility = View.VISIBLE
                mSubTitle?.visibility = View.VISIBLE
            } else {
                // Clears the name in memory, so marking the label again shows the fallback title
                // until it is renamed.
                labelBean?.labelName = ""
                markView?.background = getDrawable(R.drawable.bg_fill_f5f6fa_corners_whole)
                markView?.setTextColor(Color.parseColor("#333333"))
                mTitle?.text = ""
                mTitle?.visibility = View.GONE
                mSubTitle?.visibility = View.GONE
            }

        }

        /**
         * Removes every selected bean from the list, clears the selection and redraws. It leaves
         * edit mode when only the header remains.
         */
        fun updateAfterDeleted() {
            val iterator = mSelectedMap.entries.iterator()
            while (iterator.hasNext()){
                mImageBeanList?.remove(iterator.next().key)
            }
            mSelectedMap.clear()
            notifyDataSetChanged()
            // only the header item is left
            if (mImageBeanList?.size == 1) {
                exitEdit()
            }
        }
    }



    /**
     * Sends labelId mapped to the chosen image ids, but only after the user confirms; labelId must
     * be non-null. The dialog title is singular for one image and plural otherwise.
     */
    fun deleteImages(imgs :ArrayList<String>) {
        var ret = HashMap<String, ArrayList<String>>()
        ret.put(labelBean?.labelId!!, imgs)
        var dialog = CommonCornerDialog(this).setLeftText(R.string.cancel)
            .setRightText(R.string.ok).setRightClickListener {
                showLoadingDialog()
                val updateCarMarkEntry = UpdateCarMarkEntry()
                updateCarMarkEntry.deleteLabelImages = ret
                mCarMarkViewModel.updateCarMarks(
                    updateCarMarkEntry,
                    CarMarkViewModel.UpdateCarMarkType.DELETE_IMAGE
                )
            }
        if (imgs.size==1){
            dialog.setTitleText(R.string.delete_photo)
        }else{
            dialog.setTitleText(R.string.delete_photos)
        }
        dialog
            .show()
    }

    companion object{
        /**
         * Extra key used both to send the current name to the rename screen and to read the new
         * name back.
         */
        val CHANGE_NAME = "CHANGE_NAME"
        /**
         * Used as the request code, and onActivityResult also expects it as the result code.
         */
        val CHANGE_NAME_CODE = 302
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }




    /**
     * Shows the loading dialog, then asks the view model to unmark the given label ids.
     */
    fun cancelMarkLabel(labels :ArrayList<String>) {
        showLoadingDialog()
        val updateCarMarkEntry = UpdateCarMarkEntry()
        updateCarMarkEntry.unmarkLabelIds = labels
        mCarMarkViewModel.updateCarMarks(
            updateCarMarkEntry,
            CarMarkViewModel.UpdateCarMarkType.CANCEL_MARK
        )
    }



    /**
     * Same as cancelMarkLabel, but fills markLabelIds and sends MARK.
     */
    fun markLabel(labels :ArrayList<String>) {
        showLoadingDialog()
        val updateCarMarkEntry = UpdateCarMarkEntry()
        updateCarMarkEntry.markLabelIds = labels
        mCarMarkViewModel.updateCarMarks(
            updateCarMarkEntry,
            CarMarkViewModel.UpdateCarMarkType.MARK
        )
    }

    /**
     * Flips marked instead of setting it, so it relies on labelBean still holding the state from
     * before the request. refreshMarkLabelUi below does the same.
     */
    fun refreshUnMarkLabelUi(labels :ArrayList<String>) {
        labelBean?.let {
            labelBean?.marked = !labelBean?.marked!!
        }
        descAdapter?.updateLabelMark()
    }

    fun refreshMarkLabelUi(labels :ArrayList<String>) {
        labelBean?.let {
            labelBean?.marked = !labelBean?.marked!!
        }
        descAdapter?.updateLabelMark()
    }

    /**
     * The images to remove are taken from the adapter's current selection.
     */
    fun refreshDeleteImageUi(imageMap :java.util.HashMap<String, java.util.ArrayList<String>>) {
        ToastUtils.showShort(R.string.deleted_successfully)
        descAdapter?.updateAfterDeleted()
    }

    /**
     * Shows loading and sends the rename; labelName may be null when the rename screen returned no
     * extra.
     */
    fun updateLabelName(labelId: String, labelName: String?) {
        showLoadingDialog()
        mCarMarkViewModel.updateCarMarkName(labelId,labelName)
    }

    /**
     * Always stores the name on labelBean, but updates the title text only if the header has been
     * bound.
     */
    fun refreshUpdateCarMarkNameUi(name: String) {
        labelBean?.labelName = name
        descAdapter?.mTitle ?: return
        descAdapter?.mTitle?.text = name
    }

    /**
     * Compares resultCode, not requestCode, with CHANGE_NAME_CODE, so the rename screen must
     * finish with that code for the name to be saved. labelId must be non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == CHANGE_NAME_CODE) {
            val stringExtra :String? = data?.getStringExtra(CHANGE_NAME)

            updateLabelName(labelBean?.labelId!!, stringExtra)
        }
    }

}
