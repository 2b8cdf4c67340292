package com.ai.guard.taltelor.modules.home.camera

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ai.addxsettings.ui.fragment.DispatchingClickListener
import com.ai.guard.taltelor.R
import java.util.TreeSet

/**
 * The tip bar above the home device list. Several tips may be wanted at once; only the one with the
 * highest priority is shown. The network tip follows the connectivity of the phone.
 */
class CameraTipButtonMgr(private val context: Context, private val tipView: TextView) : NetworkStateListener {

    enum class State(val priority: Int, val textRes: Int) {
        NOONLIGHT_TIP(1, R.string.vip_noonlight_title),
        NETWORK_ERROR(2, R.string.error_no_net)
    }

    private val activeStates = TreeSet<State>(StatePriorityComparator<State>())
    private val clickActions = HashMap<State, (State) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var shownState: State? = null
    private var animator: ValueAnimator? = null

    init {
        tipView.visibility = View.GONE
        tipView.setOnClickListener(DispatchingClickListener(this, 11))
        NetworkStateMonitor.registerListener(context.applicationContext, this)
    }

    fun showTip(state: State, onClick: ((State) -> Unit)? = null) {
        if (onClick != null) clickActions[state] = onClick else clickActions.remove(state)
        activeStates.add(state)
        refresh()
    }

    fun hideTip(state: State) {
        activeStates.remove(state)
        clickActions.remove(state)
        refresh()
    }

    fun release() {
        NetworkStateMonitor.unregisterListener(this)
        handler.removeCallbacksAndMessages(null)
        animator?.cancel()
        activeStates.clear()
        clickActions.clear()
    }

    override fun onNetworkAvailable() {
        handler.post(CameraTipRunnable(this, 0))
    }

    override fun onNetworkUnavailable() {
        handler.post(CameraTipRunnable(this, 1))
    }

    // Shows the top-priority tip, or slides the bar away when none is wanted.
    private fun refresh() {
        val top = activeStates.firstOrNull()
        if (top == shownState) return
        shownState = top
        animator?.cancel()
        if (top == null) {
            animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200).apply {
                addUpdateListener(CameraTipAnimationListener(this@CameraTipButtonMgr, 0))
                start()
            }
            return
        }
        tipView.setText(top.textRes)
        tipView.visibility = View.VISIBLE
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
            addUpdateListener(CameraTipAnimationListener(this@CameraTipButtonMgr, 2))
            start()
        }
    }

    companion object {
        @JvmStatic
        fun onTipButtonClicked(mgr: CameraTipButtonMgr) {
            val state = mgr.shownState ?: return
            mgr.clickActions[state]?.invoke(state)
        }

        // Hide: fades the bar out and removes it once invisible.
        @JvmStatic
        fun handleUpdateThree(mgr: CameraTipButtonMgr, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            mgr.tipView.alpha = value
            if (value <= 0f) mgr.tipView.visibility = View.GONE
        }

        // Switch between two tips: the text stays fully shown.
        @JvmStatic
        fun handleUpdateTwo(mgr: CameraTipButtonMgr, animation: ValueAnimator) {
            mgr.tipView.alpha = 1f
        }

        // Show: fades the bar in.
        @JvmStatic
        fun handleUpdateOne(mgr: CameraTipButtonMgr, animation: ValueAnimator) {
            mgr.tipView.alpha = animation.animatedValue as Float
        }
    }
}
