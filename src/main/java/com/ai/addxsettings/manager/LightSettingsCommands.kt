/*
 * Runs the overall light group and the indicator lamp group by calling execute on each, in the
 * order their setters were called.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class LightSettingsCommands {

    private val commands = LinkedHashSet<SettingItemAction>()


    fun execute(activity: Activity){
        commands.forEach {
            it.execute(activity)
        }
    }

    fun setOverallLightCommands(info: OverallLightCommandGroup) {
        commands.add(info)
    }


    fun setIndicateLampCommands(info: IndicatorLampGroup) {
        commands.add(info)
    }

}
