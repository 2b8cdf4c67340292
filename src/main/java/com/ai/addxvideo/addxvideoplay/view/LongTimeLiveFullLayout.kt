/*
 * Inflates a dismissible panel that slides in from 80 pixels to the left while fading in over 300
 * ms each time it is made visible. The close icon hides it again, and refreshLayout can shift its
 * bottom margin.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxvideo.R

class LongTimeLiveFullLayout : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.long_time_live_full_layout, this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_stay).setTextColor(
            ContextCompat.getColor(context, R.color.theme_color)
        )
        // 从左侧滑入并淡入
        val viewY = this.translationX
        val transAnimator =
            ObjectAnimator.ofFloat(this, "translationX", viewY - 80f, viewY)
        val alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)

        // The constructor body runs after the property initializer below, so this assignment is
        // not undone by its null default.
        animatorSet = AnimatorSet()
        animatorSet?.play(transAnimator)?.with(alphaAnimator)
        animatorSet?.duration = 300L
    }

    var animatorSet: AnimatorSet? = null

    fun refreshLayout(margin: Int) {
        // 特殊功能：仅特定定制版本生效
        if (!AppFuntionHelper.isShenMou()) return
        // Requires the parent to be a RelativeLayout; otherwise this cast throws.
        val lp: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
        lp.bottomMargin = margin
        // Assigning the params back makes the new margin take effect.
        layoutParams = lp
    }

    /**
     * Any call that makes the panel visible replays the slide and fade, even if it was already
     * visible; hiding leaves the animation alone.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            animatorSet?.start()
        }
    }
}
