/*
 * Collects the night-vision setting items in the order they are added, each paired with a string
 * key. execute then builds one group container and adds every item's view to it, tagged with its
 * key. getItem finds an item by that key. The setters must run before execute, because execute
 * builds only what is already in the set.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getItemGroupUI

class NightModeCommandGroup : SettingItemAction {
    /**
     * linkedSetOf keeps insertion order, so rows appear in the order the setters were called.
     */
    val commands: MutableSet<Pair<String, SettingItemAction>> = linkedSetOf()
    var item: ViewGroup? = null

    override fun execute(activity: Activity) {
        // With no items nothing is built, and item keeps its previous value.
        if (commands.isEmpty()) {
            return
        }
        // A fresh container is built on each call and replaces the previous one.
        item = loadUI(activity, null)
        commands.forEach {
            val t = it.second.loadUI(activity, item)
            // The key tag lets each row be found in the container later.
            t?.tag = it.first
            item?.addView(t)
        }
    }

    fun setAmbientLightSensitivity(modifiable: Modifiable, key: String) {
        // Keyed by modifiable.name, while color mode and white mode use the key argument.
        commands.add(Pair(modifiable.name, AmbientLightItem(modifiable)))
    }

    fun setColorMode(modifiable: Modifiable, key: String) {
        commands.add(Pair(key, NightVisionColorItem(key, modifiable)))
    }

    fun setNightVisionSwitch(modifiable: Modifiable) {
        commands.add(Pair(modifiable.name, NightVersionSwitchCommand(modifiable)))
    }

    fun setStarlightSensor(key: String) {
        commands.add(Pair(key, StarLightSensorCommand()))
    }

    fun setWhiteMode(modifiable: Modifiable, key: String) {
        commands.add(Pair(key, RadioCommand(key, modifiable)))
    }

    /**
     * Linear scan that returns the first pair whose key matches, or null when none does.
     */
    fun getItem(name: String): SettingItemAction? {
        commands.forEach {
            if (it.first == name) {
                return it.second
            }
        }
        return null
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup? {
        // The tip text is set up with the device category from the shared DeviceAttributes
        // instance.
        val desc =
            GlobalSwap.FlutterPageSwapper.resConfig(R.string.night_version_tips)
                .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        return getItemGroupUI(
            activity, desc, true
        )
    }
}
