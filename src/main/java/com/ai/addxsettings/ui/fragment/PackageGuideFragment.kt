/*
 * Shows a guide for package detection as three swipeable pages, each with an image, a title, a
 * body and two tips. Most texts come from string resources passed through GlobalSwap, often with
 * the device category. The device is read from the host AISettingActivity when the view is
 * created. The page list is stored in mPageIfs before the ViewPager adapter is attached, because
 * the adapter's count and items read it. Each page is a GuideFragment that gets its position and
 * PageInfo through a Bundle and prefixes both tips with a coloured bullet.
 */
package com.ai.addxsettings.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.belvovia.common.utils.DensityUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.AISettingActivity
import com.base.resmodule.view.MyToolBar
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

class PackageGuideFragment : SwipeDismissFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_package_detection_guide_root

    var device: DeviceBean? = null

    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves device null when the host is not an AISettingActivity, so no
        // ClassCastException is thrown.
        device = (activity as? AISettingActivity)?.device

        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.user_guide_package)
            .setOnLeftClickListener {
                // The toolbar's left button pops this screen through the navigation graph.
                Navigation.findNavController(requireView()).navigateUp()
            }.setLeftDrawable(R.mipmap.ic_arrow_black)
        view.setOnTouchListener(null)

        val data: ArrayList<PageInfo> = ArrayList()
        // First page. The image variant depends on isKIWIBIT. Its last tip appends the device
        // category to the text before configWith is applied.
        data.add(
            PageInfo(
                if (AppFuntionHelper.isKIWIBIT())
                    R.mipmap.b_package_detection_guide_1 else R.mipmap.package_detection_guide_1,
                GlobalSwap.resConfig(R.string.package_guide_one).config(),
                GlobalSwap.resConfig(R.string.package_guide_two).configWith(DeviceUtil.getDeviceCategray(device)),
                GlobalSwap.resConfig(R.string.package_guide_two_4).configWith(DeviceUtil.getDeviceCategray(device)),
                GlobalSwap.resConfig(R.string.package_guide_two_3).append(DeviceUtil.getDeviceCategray(device))
                    .configWith(DeviceUtil.getDeviceCategray(device))
            )
        )
        // Second page. It reuses the first page's image, and its two tips are plain resource
        // strings with no GlobalSwap config.
        data.add(
            PageInfo(
                if (AppFuntionHelper.isKIWIBIT()) R.mipmap.b_package_detection_guide_1 else R.mipmap.package_detection_guide_1,
                GlobalSwap.resConfig(R.string.package_guide_three).configWith(DeviceUtil.getDeviceCategray(device)),
                GlobalSwap.resConfig(R.string.package_guide_four_tips)
                    .configWith(DeviceUtil.getDeviceCategray(device)),
                getString(R.string.package_guide_four_tips_2),
                getString(R.string.package_guide_four_tips_3)
            )
        )
        data.add(
            PageInfo(
                if (AppFuntionHelper.isKIWIBIT())
                    R.mipmap.b_package_detection_guide_2 else R.mipmap.package_detection_guide_2,
                GlobalSwap.resConfig(R.string.package_guide_four).config(),
                getString(R.string.package_guide_five),
                getString(R.string.package_guide_six_2),
                getString(R.string.package_guide_six_3),
            )
        )
        // mPageIfs is lateinit, so this assignment must come before the adapter is set; reading it
        // earlier throws UninitializedPropertyAccessException.
        mPageIfs = data
        requireView().findViewById<ViewPager>(R.id.pager).adapter = GuidePageAdapter(childFragmentManager)
        // Tabs are built from the pager adapter. With autoRefresh false, they are not rebuilt if
        // the adapter's data changes later.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.pager), false)
        mPageIfs.listIterator().apply {
            while (hasNext()) {
                // nextIndex() is read before next() advances the iterator, so tab i gets page i's
                // title. At the start, nextIndex is 0 and next() returns page 0, whose indexTitle
                // goes on tab 0.
                requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(nextIndex())?.text = next().indexTitle
                requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(nextIndex())?.customView?.findViewById<TextView>(R.id.text)?.let { view ->
                }
            }
        }
    }

    lateinit var mPageIfs: ArrayList<PageInfo>
    val mSmallDot = DensityUtils.dp2px(8f)

    inner class GuidePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        // Returns the size of the list built in onViewCreated, which is three pages.
        override fun getCount(): Int {
            return mPageIfs.size
        }

        // Each page is a new GuideFragment whose data travels in its arguments, so a recreated
        // fragment can rebuild its views from the Bundle alone.
        override fun getItem(position: Int): GuideFragment {
            val fragment = GuideFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            // PageInfo implements Serializable so it can be stored with putSerializable.
            bundle.putSerializable("info", mPageIfs[position])
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * image is a drawable resource id. indexTitle labels both the tab and the page heading.
     * content is the body, and tips_one and tips_two are the two bulleted lines.
     */
    class PageInfo(var image: Int, var indexTitle: String, var content: String, var tips_one: String, var tips_two: String) : Serializable

    class GuideFragment : BaseFragment() {

        /**
         * The prefix "• " is two characters, so the span 0 to 2 colours the bullet and its space
         * only. For example, tips "Stay close" becomes "• Stay close", and only indexes 0 and 1
         * are coloured.
         */
        fun addPoint(tips: String) = SpannableStringBuilder("• $tips").apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#5BDFBB")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_package_detection_guide
        }

        @SuppressLint("SetTextI18n")
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Without arguments, the views keep the contents set by the layout.
            if (arguments != null) {
                val position = requireArguments().getInt("position")
                val info = requireArguments().getSerializable("info") as PageInfo
                requireView().findViewById<ImageView>(R.id.image).setImageResource(info.image)
                requireView().findViewById<TextView>(R.id.index_content).text = info.indexTitle
                // The page number shown is one-based, so position 0 displays "1".
                requireView().findViewById<TextView>(R.id.index_title).text = "${position + 1}"
                requireView().findViewById<TextView>(R.id.content).text = info.content
                requireView().findViewById<TextView>(R.id.tv_tips_one).text = addPoint(info.tips_one)
                requireView().findViewById<TextView>(R.id.tv_tips_two).text = addPoint(info.tips_two)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
