/*
 * Supplies the theme for the recordings library: the record list layout and style, a toolbar, and
 * the binding of each RecordBean into a row. The toolbar title tells single taps from double taps,
 * and the toolbar switches between a default layout and a manager layout. onCreate must run first,
 * because binding and context are lateinit and every other method reads them. Toolbar clicks go to
 * the ToolbarListener, and toolbar state lives in isSelectAll and in locals captured by the click
 * handlers. setToolbarDefault and the reset methods find toolbar views through binding, so they
 * reach the toolbar only when the content group lies inside the view given to onCreate.
 */
package com.ai.theme

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvovia.common.ui.FlowLayout
import com.a4x.a4xlibrary.model.response.RecordBean
import com.ai.addx.themeMain.R
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.tagInfos
import com.ai.addxbase.theme.ThemeLibraryViewBase
import com.ai.addxbase.util.DateUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

import java.util.HashSet
import java.util.Locale

class ThemeLibraryHolder : ThemeLibraryViewBase() {

    private lateinit var binding: View
    private lateinit var context: Context

    private var isSelectAll = false

    override fun setLibraryMainRecordStyle(view: RecyclerView) {
        // LinearLayoutManager lays rows out in one vertical list by default; the cast assumes the
        // list's parent is a View.
        view.layoutManager = LinearLayoutManager(context)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getRecordItemView(): Int {
        return R.layout.theme_main_item_record
    }

    @SuppressLint("SetTextI18n")
    override fun initToolbarAndAttachToRoot(
        content: ViewGroup,
        toolbarListener: ToolbarListener,
        monthStr: String
    ) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_library_toolbar, null)
        content.addView(view)
        // isManagerMode is captured by the click listeners and isSelectAll is shared with
        // resetToolbarSelectAll, so each call to this method starts both at false.
        isSelectAll = false
        var isManagerMode = false

        //区分单击与双击标题
        var isWaitDouble = false
        view.findViewById<TextView>(R.id.tv_title).setOnClickListener(object : View.OnClickListener {
            private var startTime: Long = 0
            var runnable = Runnable {
                toolbarListener.onTitleSingleClick(view.findViewById(R.id.tv_title))
                isWaitDouble = false
            }

            @SuppressLint("SetTextI18n")
            override fun onClick(v: View) {
                // Every tap first cancels any pending single-click runnable. Example: taps at 0 ms
                // and 150 ms cancel the runnable and fire onTitleDoubleClick once with no single
                // click, while a lone tap at 0 ms fires onTitleSingleClick at about 200 ms.
                v.removeCallbacks(runnable)
                when (isWaitDouble) {
                    false -> {
                        //单击首次发送一个延时runnable
                        isWaitDouble = true
                        startTime = System.currentTimeMillis()
                        v.postDelayed(runnable, 200)
                    }
                    true -> {
                        isWaitDouble = if (System.currentTimeMillis() - startTime <= 200) {
                            //双击事件
                            toolbarListener.onTitleDoubleClick(v)
                            false
                        } else {
                            //双击失败，重新发送200毫秒的延时runnable
                            startTime = System.currentTimeMillis()
                            v.postDelayed(runnable, 200)
                            false
                        }
                    }
                }
            }
        })
        //单击全选按钮
        view.findViewById<TextView>(R.id.tv_select_all).setOnClickListener {
            // The first tap sets isSelectAll to true and the label to deselect_all;
            // resetToolbarSelectAll puts both back.
            isSelectAll = !isSelectAll
            toolbarListener.onSelectAll(it, isSelectAll)
            view.findViewById<TextView>(R.id.tv_select_all).setText(if (isSelectAll) R.string.deselect_all else R.string.select_all)
        }
        //单击编辑完成按钮
        view.findViewById<TextView>(R.id.tv_done).setOnClickListener {
            isManagerMode = false
            // This is called without a title, so the current title text stays while the default
            // layout returns.
            setToolbarDefault()
            toolbarListener.onDoneClick(it)
        }
        //单击激活筛选条件
        view.findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            toolbarListener.onFilterClick(it)
        }
        //单击激活编辑模式
        view.findViewById<ImageView>(R.id.iv_manager).setOnClickListener {
            isManagerMode = !isManagerMode
            // The string returned by onManagerModeChange becomes the suffix of the manager
            // subtitle.
            setToolBarManager(toolbarListener.onManagerModeChange(isManagerMode))
        }
        //设置初始标题
        setToolbarDefault(monthStr)
    }
    /**
     * 恢复顶部主标题样式
     */
    fun setToolbarDefault(monthStr: String? = null) {
        binding.findViewById<RelativeLayout>(R.id.layout_manager).visibility = View.INVISIBLE
        binding.findViewById<RelativeLayout>(R.id.layout_default).visibility = View.VISIBLE
        monthStr?.let { binding.findViewById<TextView>(R.id.tv_title).text = it }
    }
    /**
     * 设置顶部标题为管理模式
     */
    @SuppressLint("SetTextI18n")
    private fun setToolBarManager(str: String) {
        binding.findViewById<RelativeLayout>(R.id.layout_manager).visibility = View.VISIBLE
        binding.findViewById<RelativeLayout>(R.id.layout_default).visibility = View.INVISIBLE
        // The subtitle joins the current title and str with a comma, so a title of March and a str
        // of 2 give March,2.
        binding.findViewById<TextView>(R.id.tv_sub_title).text =
            String.format(
                Locale.getDefault(),
                "%s,%s",
                binding.findViewById<TextView>(R.id.tv_title).text,
                str
            )
    }
    /**
     *  初始化
     */
    override fun onCreate(context: Context, view: View) {
        this.binding = view
        this.context = context

    }

    override fun onDestroy() {

    }
    /**
     * 填入录像数据
     */
    override fun convert(helper: BaseViewHolder, item: RecordBean, isShowCb: Boolean) {
        val sdv = helper.getView<SimpleDraweeView>(R.id.item_thumb)
        val requestBuilder = Fresco.newDraweeControllerBuilder()
            .setUri(item.imageUrl)
            .setTapToRetryEnabled(true)
            .setOldController(sdv.controller)
        sdv.controller = requestBuilder.build()
        // timestamp is multiplied by 1000 before formatting, so it is read as seconds.
        val text: String = DateUtils.formatHourMinuteFriendly(item.timestamp * 1000L)
        helper.setText(R.id.item_time, text)
        // period is split by 60 into two zero-padded fields, so 125 gives 02:05, while -1 is shown
        // as -:- instead.
        val duration: Int = item.period.toInt()
        val hour = duration / 60
        val minute = duration % 60
        if (duration == -1) {
            val text1 = String.format(Locale.getDefault(), "-:-")
            helper.setText(R.id.tv_duration, text1)
        } else {
            val text1 = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            helper.setText(R.id.tv_duration, text1)
        }

        helper.setText(R.id.item_device_name, item.deviceName)
        //显示收藏或缺失标记icon
        val marked = helper.getView<ImageView>(R.id.item_flag)
        // marked 1 wins over missing; otherwise missing 0 clears the icon, and any other missing
        // value shows the missing mark.
        if (item.marked == 1) {
            marked.setImageResource(R.mipmap.library_marked)
        } else if (item.missing == 0) {
            marked.setImageDrawable(null)
        } else {
            marked.setImageResource(R.mipmap.library_missing)
        }
        //显示视频智能标签
        val tags = item.tags
        val tagView = helper.getView<FlowLayout>(
            R.id.tag_root
        )
        // Rows are recycled, so old tag icons are removed before new ones are added.
        tagView.removeAllViews()
        if (!TextUtils.isEmpty(tags)) {
            try {
                // Only tags found as keys in tagInfos count. Their icons go into a HashSet, so two
                // tags sharing one icon show it once, and icons appear in set order, not tag
                // order. Any exception is printed and keeps the icons added so far.
                val temp = tags.split(",").toTypedArray()
                val iconSet: HashSet<Int> = HashSet<Int>()
                for (str in temp) {
                    when (str) {
                        in tagInfos -> {
                            val info = tagInfos.get(str)
                            iconSet.add(info!!.icon)
                        }
                    }
                }
                for (i in iconSet) {
                    val view = ImageView(context)
                    view.setImageResource(i)
                    tagView.addView(view)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The checkbox visibility follows isShowCb, its checked and selected states follow
        // item.isSelect, and its clicks go to the adapter's child click listener.
        helper.setGone(R.id.cb_library_record, isShowCb)
        helper.setChecked(R.id.cb_library_record, item.isSelect)
        helper.addOnClickListener(R.id.cb_library_record)
        helper.getView<View>(R.id.cb_library_record).isSelected = item.isSelect

    }

    override fun callOnDoneClick() {
        // performClick runs the tv_done handler, so manager mode ends, the default layout returns
        // and onDoneClick is called as if the user had tapped.
        binding.findViewById<TextView>(R.id.tv_done).performClick()
    }

    override fun resetToolbarSelectAll() {
        isSelectAll = false
        binding.findViewById<TextView>(R.id.tv_select_all).setText(R.string.select_all)
    }

    override fun resetToolbarTitle(date: String?, icon: Drawable?) {
        // Each null argument leaves that part of the title unchanged; the icon goes on the end
        // side of the text.
        date?.let { binding.findViewById<TextView>(R.id.tv_title).text = it }
        icon?.let {
            binding.findViewById<TextView>(R.id.tv_title)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
    }
}
