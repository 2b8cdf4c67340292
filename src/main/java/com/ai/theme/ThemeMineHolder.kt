/*
 * Wires the "mine" page layout to a single item-click listener and provides setters that fill in
 * user, VIP and red-point state. In onCreate, each setting row forwards its click to
 * mItemClickListener with a fixed integer code, and the listener decides what each row does.
 * setOnItemClickListener may be called before or after onCreate, because the listener is read only
 * when a click happens. Every setter dereferences binding with !!, so the setters must run after
 * onCreate has assigned it.
 */
package com.ai.theme

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ai.addx.themeMain.R
import com.ai.addxbase.theme.ThemeMineViewBase
import com.ai.guard.taltelor.utils.AppUtils
import com.ai.addxbase.view.CommonSettingItemView

/**
 * “我的”页外挂（基类：[ThemeMineViewBase]）。
 */
class ThemeMineHolder : ThemeMineViewBase() {

    /**
     * With the listener cleared, later clicks do nothing.
     */
    override fun onDestroy() {
        mItemClickListener = null
    }

    override fun setOnItemClickListener(listener: ThemeMineViewBase.OnItemClickListener) {
        mItemClickListener =listener
    }


    /**
     * Delegates to the three-argument overload, so both entry points wire the same views.
     */
    override fun onCreate(context: Context, content: View) {
        onCreate(context, content, "")
    }

    override fun onCreate(context: Context, content: View, tenentId: String) {
        // The base onCreate runs before binding and context are assigned here.
        super.onCreate(context, content, tenentId)
        binding = content
        this.context = context

        // Click codes per row: iv_account_setting 1008, cloud_save 1009, rl_manager 1001,
        // share_device 1002, rl_language 1003, rl_linkage 1011, rl_location_manager 1004,
        // rl_feedback 1056, rl_help_center 1006, rl_about 1007, ai_assistant 2014. The ?. call
        // ignores clicks while no listener is set.
        binding!!.findViewById<LinearLayout>(R.id.iv_account_setting).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1008)
        }
        binding!!.findViewById<ConstraintLayout>(R.id.cloud_save).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1009)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_manager).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1001)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.share_device).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1002)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_language).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1003)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_linkage).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1011)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_location_manager).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1004)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_feedback).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1056)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_help_center).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1006)
        }
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_about).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                1007)
        }

        // The about row's text is the about string resource formatted with the app name from
        // AppUtils.
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_about).setContentText(context.getString(R.string.about, AppUtils.getAppName()))

        // aiAssistant
        binding!!.findViewById<CommonSettingItemView>(R.id.ai_assistant).setOnClickListener {
            mItemClickListener?.onClickListener(it,
                2014)
        }
    }


    /**
     * The row is set to GONE rather than INVISIBLE, so a hidden rl_linkage row takes up no space.
     */
    override fun setShowAlexaItem(showAlexa: Boolean) {
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_linkage).setVisibility(
            if (showAlexa) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )
    }

    override fun setRedPointVisible(visible: Int) {
    }

    /**
     * Passes the int straight to the feedback row's red point, so it expects a View visibility
     * value.
     */
    override fun setFAQRedPoint(visible: Int) {
        binding!!.findViewById<CommonSettingItemView>(R.id.rl_feedback).setRedPointVisible(visible)
    }

    override fun setUserInfo(userName: String, userAccount: String) {
        binding!!.findViewById<TextView>(R.id.tv_nick_name).text =  userName
        binding!!.findViewById<TextView>(R.id.tv_account).text =  userAccount
    }

    /**
     * Only vip_plan_desc gets the colour and visibility; vip_plan_name shows the given title
     * whatever visible is.
     */
    override fun setVipInfo(title: String, desc: String, descColor: Int, visible: Int) {
        binding!!.findViewById<TextView>(R.id.vip_plan_name).text = title
        binding!!.findViewById<TextView>(R.id.vip_plan_desc).apply {
            this.text = desc
            this.setTextColor(descColor)
            this.visibility = visible
        }
    }

    /**
     * The ai_assistant row is shown only when isVip is true and is removed from the layout
     * otherwise.
     */
    override fun setAiAssistentVisable(isVip: Boolean) {
        if (isVip) {
            binding!!.findViewById<CommonSettingItemView>(R.id.ai_assistant).visibility = View.VISIBLE
        } else {
            binding!!.findViewById<CommonSettingItemView>(R.id.ai_assistant).visibility = View.GONE
        }
    }

    /**
     * Layout resource handed to the base class as this page's layout.
     */
    override val layoutId: Int
        get() = R.layout.fragment_mine_theme_main

}
