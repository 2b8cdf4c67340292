/*
 * Builds a detection-preference panel with one toggle row per event object and a sentence
 * summarising which ones are enabled. createUI inflates the layout once and caches the root, the
 * key-to-row map and the description view. initUI and the other methods only act on what createUI
 * cached. initUI shows the rows for the reported event objects, or every row when force-show-all
 * is on, sets their checked state and forwards toggles to the caller's listener. updateUI then
 * reflects each toggle's load result, refreshDescription rebuilds the summary, and release drops
 * the cached views so the next createUI inflates a new layout.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.AiEventResponse
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.settingcore.DetectionPreferences

class MotionPreferenceManager {

    private var rootView: View? = null
    private var itemViews: MutableMap<String, SettingItemView>? = null
    private var descriptionView: TextView? = null

    /**
     * This order, not the map order, sets the order of labels in the summary: if person and bird
     * are both checked, bird is listed first.
     */
    val descList = listOf(
        "bird",
        "nuisance_animal",
        "person",
        "vehicle",
        "package",
        "pet",
    )

    fun createUI(context: Activity): View {
        // Inflation happens only on the first call; later calls return the same cached view, even
        // when passed a different Activity.
        if (rootView == null) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_motion_preference, null)

            itemViews = mutableMapOf<String, SettingItemView>(
                "bird" to view.findViewById(R.id.item_bird),
                "nuisance_animal" to view.findViewById(R.id.item_nuisance_animal),
                "person" to view.findViewById(R.id.item_person),
                "pet" to view.findViewById(R.id.item_pet),
                "vehicle" to view.findViewById(R.id.item_car),
                "package" to view.findViewById(R.id.item_package),
            )

            descriptionView = view.findViewById(R.id.description)

            itemViews?.values?.forEach {
                // When the feature check is true, each row's background and the root's background
                // are cleared.
                if(AppFuntionHelper.features.IsTaltelor()){
                    it.background = null
                    view.background = null
                }
            }
            rootView = view
        }
        // The assertion holds because rootView was either assigned just above or cached by an
        // earlier call.
        return rootView!!
    }

    fun initUI(
        stateMap: List<AiEventResponse.AiEventItem>,
        onCheckedChangeListener: CheckedChangeListener,
    ) {
        val forceShowAll = DetectionPreferences.isForceShowAllOptionsEnabled()
        rootView?.let {
            // The root is only ever made visible here, never hidden. With an empty list and
            // force-show-all off, it keeps whatever visibility it already had.
            if (stateMap.isNotEmpty() || forceShowAll) {
                it.isVisible = true
            }
        }
        LogUtils.d(
            "DetPrefV2",
            "initUI stateMap=${stateMap.map { it.eventObject }} uiMapKeys=${itemViews?.keys} forceShowAll=$forceShowAll"
        )
        // If the same eventObject appears twice, associateBy keeps the last item.
        val stateByObject = stateMap.associateBy { it.eventObject }
        // With force-show-all, rows missing from stateMap are rendered too. Their lookup in
        // stateByObject is null, so they show unchecked.
        val keysToRender = if (forceShowAll) {
            itemViews?.keys ?: emptyList()
        } else {
            stateMap.map { it.eventObject }
        }
        keysToRender.forEach {
            val view = itemViews?.get(it)
            // An eventObject with no row in the map is logged and skipped rather than failing the
            // loop.
            if (view == null) {
                LogUtils.w("DetPrefV2", "initUI skip eventObject=${it} (no matching view in uiMap)")
                return@forEach
            }
            val aiEventItem = stateByObject[it]
            view.isVisible = true
            view.setChecked(aiEventItem?.checked == true)
            // Forward toggles together with the event object this view stands for
            view.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChangeListener.onCheckedChanged(it, isChecked)
            }
        }
        refreshDescription()
    }

    internal fun refreshDescription() {
        val view = rootView ?: return
        val desc = descriptionView ?: return
        // The summary is not rebuilt while the root is hidden, for example after initUI received
        // an empty list with force-show-all off.
        if (!view.isVisible) return
        val enableList = ArrayList<String>()
        descList.forEach {
            val eventObjectView = itemViews?.get(it)
            if (eventObjectView?.isVisible == true && eventObjectView.isChecked()) {
                enableList.add(it)
            }
        }

        val smb = StringBuilder()
        val resources = view.resources

        // Zero checked rows gives the "anything" text. Two rows give the first label, the "or"
        // string, then the second label. Three rows such as bird, person and pet give bird, the
        // comma string, person, the "or" string, then pet.
        when (enableList.size) {
            0 -> {
                smb.append(resources.getString(R.string.detection_preference_anything))
            }

            1 -> {
                smb.append(getOptionLabel(resources, enableList[0]))
            }

            else -> {
                enableList.forEachIndexed { i, it ->
                    val label = getOptionLabel(resources, it)
                    if (i == 0) {
                        smb.append(label)
                    } else if (i == enableList.size - 1) {
                        smb.append(resources.getString(R.string.detection_preference_disc_or))
                        smb.append(label)
                    } else {
                        smb.append(resources.getString(R.string.detection_preference_comma))
                        smb.append(label)
                    }
                }
            }
        }
        // The joined labels are substituted into the detection_preference_disc1 format string.
        desc.text = resources.getString(R.string.detection_preference_disc1, smb.toString())
    }

    /**
     * Unknown keys yield an empty label; every key in descList has a case here.
     */
    private fun getOptionLabel(
        resources: Resources,
        it: String,
    ): String = when (it) {
        "bird" -> resources.getString(R.string.bird)
        "nuisance_animal" -> resources.getString(R.string.ai_nuisance_animal)
        "person" -> resources.getString(R.string.notification_detection_people)
        "vehicle" -> resources.getString(R.string.ai_car)
        "package" -> resources.getString(R.string.package_tag)
        "pet" -> resources.getString(R.string.ai_pet)
        else -> ""
    }


    /**
     * An unknown eventObject returns without change. Loading shows state 1 and either outcome
     * resets it to 0. The description is refreshed only on success, while an error calls
     * toggleSilently on the row.
     */
    fun updateUI(eventObject: String, data: LoadResult<Boolean>) {
        val view = itemViews?.get(eventObject) ?: return
        data.onSuccess {
            view.setLoadingState(0)
            refreshDescription()
        }.onLoading {
            view.setLoadingState(1)
        }.onError {
            view.setLoadingState(0)
            view.toggleSilently()
        }
    }

    /**
     * Receives the row's event-object key together with the new checked state.
     */
    interface CheckedChangeListener {
        fun onCheckedChanged(eventObject: String, checked: Boolean)
    }

    /**
     * After this call, createUI inflates a fresh layout instead of returning the old one.
     */
    fun release() {
        rootView = null
        itemViews?.clear()
        itemViews = null
    }
}
