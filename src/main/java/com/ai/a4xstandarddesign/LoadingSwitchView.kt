/*
 * A switch that is swapped for a tinted progress spinner while loading. The constructor inflates
 * the layout, reads enableLoading, defaultChecked and loadingTint from XML, tints the spinner and
 * applies the checked state. Setting loadingState or loading enablement re-runs
 * updateLoadingState, which shows one of the two views at a time. The checked field is written by
 * setChecked and, once a listener is set, by every switch change, and reset() reapplies it.
 */
package com.ai.a4xstandarddesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvovia.common.utils.DrawableTintUtils
import com.ai.addxbase.R

class LoadingSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private  var loadingEnabled = false
    private  var loadingTint = 0
    // Last known checked state; reset() restores the switch to it
    private var checked = false
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private val switchView: SwitchCompat
    private val loadingProgress: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading_switch, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingSwitchView)
        loadingEnabled = a.getBoolean(R.styleable.LoadingSwitchView_enableLoading, true)
        checked = a.getBoolean(R.styleable.LoadingSwitchView_defaultChecked, false)
        // If the attributes are absent, the defaults are loading enabled, unchecked, and the
        // theme_color resource as the tint.
        loadingTint = a.getColor(R.styleable.LoadingSwitchView_loadingTint,
            context.resources.getColor(R.color.theme_color)
        )
        // The TypedArray is recycled only after all values have been copied into fields.
        a.recycle()
        
        switchView = findViewById(R.id.switch_item)
        loadingProgress = findViewById(R.id.pb_loading)
        
        loadingProgress.indeterminateDrawable =
            DrawableTintUtils.tintDrawable(loadingProgress.indeterminateDrawable, loadingTint)
        
        switchView.isChecked = checked
        
        // loadingState is declared below this block, so here it still holds its default 0, and the
        // switch is shown.
        updateLoadingState()
    }
    

    /**
     * Only value 1 shows the spinner, and only while loading is enabled; any other value, for
     * example 2, shows the switch.
     */
    var loadingState: Int = 0
        set(value) {
            field = value
            updateLoadingState()
        }

    fun getSwitch(): SwitchCompat? {
        return switchView
    }

    fun isChecked(): Boolean {
        return switchView.isChecked
    }

    fun reset(){
        setSwitchCheck(checked)
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        switchView.isChecked = checked
    }

    fun setLoadingEnable(loadingEnable: Boolean) {
        this.loadingEnabled = loadingEnable
        updateLoadingState()
    }

    fun setLoadingTint(tint: Int) {
        this.loadingTint = tint
        loadingProgress.indeterminateDrawable =
            DrawableTintUtils.tintDrawable(loadingProgress.indeterminateDrawable, loadingTint)
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        checkedChangeListener = listener
        // The listener is wrapped so that checked follows both user and programmatic toggles;
        // calling this again replaces the previous wrapper.
        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            checked = isChecked
            checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    fun setSwitchCheck(checked: Boolean) {
        setChecked(checked)
    }
    fun setSwitchEnable(enable: Boolean) {
        switchView.isEnabled = enable
        // The disabled state is shown by fading the whole view, including the spinner, to 30%
        // opacity.
        alpha = if (enable) 1f else .3f
    }
    fun toggle() {
        switchView.toggle()
    }

    fun updateLoadingState() {
        // INVISIBLE keeps the switch's space in the layout while the spinner is shown, whereas the
        // hidden spinner is GONE.
        if (loadingEnabled && loadingState == 1) {
            loadingProgress.visibility = View.VISIBLE
            switchView.visibility = View.INVISIBLE
        } else {
            switchView.visibility = View.VISIBLE
            loadingProgress.visibility = View.GONE
        }
    }

    companion object

}
