/*
 * A dialog whose layout, window placement and per-view settings all come from a mutable Builder.
 * Builder methods record a layout id, placement flags and sparse maps keyed by view id: click
 * listeners, backgrounds, text colors, texts and visibilities. build() passes the Builder to the
 * private constructor, which sets the content view, configures the window and applies each map
 * entry to the matching view once. Click handling and back handling still read the builder field
 * afterwards, so changing that Builder later affects a dialog already built.
 */
package com.ai.addxbase.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.DrawableUtils

open class CustomLayoutDialog : Dialog {

    var builder: Builder

    private constructor(context: Context, builder: Builder) : super(context, 0) {
        this.builder = builder
        // layoutToBottom takes precedence, so the full flag is ignored in this branch.
        if (builder.layoutToBottom) {
            val containerView = FrameLayout(context)
            // With a null root, the layout's own root layout params are dropped; containerParams
            // decides its width, height and bottom gravity instead.
            val inflatedLayout = View.inflate(context, builder.layout, null)
            var containerParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            containerParams.gravity = Gravity.BOTTOM
            containerView.addView(inflatedLayout, containerParams)
            setContentView(containerView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        } else {
            setContentView(builder.layout)
            if (builder.full) {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                window?.setBackgroundDrawable(DrawableUtils.getRectGraientDrawble(Color.TRANSPARENT, 0,
                    Color.WHITE, DensityUtils.dp2px(8f)))
            }
        }
        // Without anim(), the window keeps its default animations.
        builder.animStyle?.let {
            window?.setWindowAnimations(it)
        }
        //点击事件
        for (i in 0..<builder.clickListeners.size()) {
            val key = builder.clickListeners.keyAt(i)
            findViewById<View>(key)?.setOnClickListener {
                // The listener is looked up when the view is clicked, not when it is wired. A
                // listener registered again for the same id on the builder therefore replaces the
                // old one.
                this.builder.clickListeners[key].onClick(it, this)
            }
        }
        for (i in 0..<builder.backgrounds.size()) {
            val key = builder.backgrounds.keyAt(i)
            findViewById<View>(key)?.background = builder.backgrounds.get(key)
        }
        // On an empty array this is 0..-1, an empty range, so nothing runs.
        for (i in 0 .. builder.textColors.size() - 1) {
            val key = builder.textColors.keyAt(i)
            findViewById<View>(key)?.let {
                // Views that are not TextView subclasses are skipped, but Button and EditText
                // qualify.
                if (it is TextView) {
                    it.setTextColor(builder.textColors.get(key))
                }
            }
        }
        for (i in 0 .. builder.texts.size() - 1) {
            val key = builder.texts.keyAt(i)
            findViewById<View>(key)?.let {
                if (it is TextView) {
                    it.text = builder.texts.get(key)
                }
            }
        }
        for (i in 0 .. builder.visiableViews.size() - 1) {
            val key = builder.visiableViews.keyAt(i)
            findViewById<View>(key)?.let {
                // The value is applied raw, so it should be View.VISIBLE, INVISIBLE or GONE.
                it.visibility = builder.visiableViews.get(key)
            }
        }
        // One flag blocks both outside-touch cancelling here and back-press dismissal in
        // onBackPressed.
        setCanceledOnTouchOutside(!builder.interruptBack)
    }

    override fun onBackPressed() {
        if (builder.interruptBack) {
            // do nothing
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Declared final so subclasses cannot override it. Content is already set in the constructor,
     * before onCreate runs.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives the dialog so a handler can dismiss it.
     */
    fun interface ClickListener {
        fun onClick(v: View, dialog : Dialog)
    }

    class Builder {
        /**
         * Must be set to a real layout resource before build(), since the constructor inflates it
         * directly.
         */
        var layout = 0
        var full = false
        var layoutToBottom = false

        /**
         * SparseArray.put replaces an existing key, so for a duplicate view id the last call wins.
         */
        var clickListeners: SparseArray<ClickListener> = SparseArray()

        var backgrounds: SparseArray<Drawable> = SparseArray()

        var textColors: SparseArray<Int> = SparseArray()

        var texts: SparseArray<String> = SparseArray()

        var visiableViews: SparseArray<Int> = SparseArray()
        var animStyle: Int? = null
        var interruptBack = false
        var context: Context

        constructor(context: Context) {
            this.context = context
        }

        fun layout(layout: Int): Builder {
            this.layout = layout
            return this
        }

        fun layoutToBottom(): Builder {
            layoutToBottom = true
            return this
        }

        fun background(resid: Int, drawable: Drawable): Builder {
            backgrounds.put(resid, drawable)
            return this
        }

        fun anim(animStyle: Int): Builder {
            this.animStyle = animStyle
            return this
        }

        /**
         * Each call creates a new dialog that shares this same Builder instance.
         */
        fun build(): CustomLayoutDialog {
            return CustomLayoutDialog(context, this)
        }

        fun setVisiable(id: Int, visiable: Int): Builder {
            visiableViews.put(id, visiable)
            return this
        }

        fun click(id: Int, clickListener: ClickListener): Builder {
            clickListeners.put(id, clickListener)
            return this
        }

        fun setInterruptBack(): Builder {
            interruptBack = true
            return this
        }

        fun text(resid: Int, text: String): Builder {
            texts.put(resid, text)
            return this
        }

        /**
         * Only has an effect when layoutToBottom() was not called.
         */
        fun fullScrren(full : Boolean): Builder {
            this.full = full
            return this
        }

        fun textColor(resid: Int, @ColorInt color: Int): Builder {
            textColors.put(resid, color)
            return this
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        fun show(): CustomLayoutDialog {
            val create = build()
            create.show()
            return create
        }
    }
}
