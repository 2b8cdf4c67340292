/*
 * Wraps a MotionPreferenceManager. loadUI creates a fresh manager and returns its UI, and the init
 * and update calls forward to that manager. Until loadUI runs, the manager is null, so both
 * forwarding calls do nothing; execute has no effect.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.AiEventResponse
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.view.CommonChooseItemView

class MotionPreferenceItem : SettingItemAction {

    private var manager: MotionPreferenceManager? = null

    var mItem: CommonChooseItemView? = null

    override fun execute(activity: Activity) {
    }

    override fun loadUI(activity: Activity, view: View?): View {
        val motionPreferenceManager = MotionPreferenceManager()
        manager = motionPreferenceManager
        // Each loadUI call replaces the manager, so later calls reach only the most recently
        // created UI.
        return motionPreferenceManager.createUI(activity)
    }

    fun initUiState(
        stateMap: List<AiEventResponse.AiEventItem>,
        onCheckedChangeListener: MotionPreferenceManager.CheckedChangeListener
    ) {
        manager?.initUI(stateMap, onCheckedChangeListener)
    }

    /**
     * Forwards the load result of a change for the named event to the manager.
     */
    fun updateUiState(eventObject: String, netState: LoadResult<Boolean>) {
        manager?.updateUI(eventObject, netState)
    }
}
