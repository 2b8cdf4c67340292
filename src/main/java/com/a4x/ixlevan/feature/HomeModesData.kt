/*
 * Holds one home's security modes and the selected mode id, and works out which SceneMode is
 * current. processSelectedMode flags every mode against selectedModeId and caches the match, and
 * getCurrentMode fills that cache on first use and then returns it.
 */
package com.a4x.ixlevan.feature

import com.ai.addx.model.module.NoonlightStatus
import java.io.Serializable

class HomeModesData : Serializable {

    var homeId: Int? = null
    var homeName: String? = null

    var securityModes: List<SceneMode>? = null
    var selectedModeId: Int? = null

    var noonlight: NoonlightStatus? = null
    var delayTime: Int? = null

    /**
     * This cache is never cleared, so changing selectedModeId alone does not refresh it until
     * processSelectedMode finds a new match.
     */
    private var _currentMode: SceneMode? = null

    /**
     * 从[securityModes]中选出被选中[SceneMode]
     */
    fun processSelectedMode() {
        val selId = selectedModeId ?: return
        securityModes?.forEach { m ->
            m.selected = m.id == selId
            if (m.selected == true) {
                _currentMode = m
            }
        }
    }

    fun getCurrentMode(): SceneMode? {
        if (_currentMode == null) {
            _currentMode = securityModes?.find { it.id == selectedModeId }
        }
        return _currentMode
    }

    fun getCurrentModeKey(): String? {
        return getCurrentMode()?.key
    }

}
