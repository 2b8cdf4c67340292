/*
 * Turns a SceneMode into a list-item model. fromSceneMode looks up the mode's key in a private
 * table of three known modes to choose its title string and icon resources. It copies id, key and
 * selected, with a fallback value for each null. An unknown or null key takes HOME's resources but
 * keeps its own key, or an empty string. The display fields are set in apply after construction,
 * so they are outside the data class's equals, hashCode and copy.
 */
package com.a4x.payment.modes

import com.app.payment.R
import com.a4x.ixlevan.feature.SceneMode

data class ModeItemBean(
    val id: Int,
    val key: String,
    var selected: Boolean = false
) {
    /**
     * Declared in the body rather than the constructor, so two beans with equal id, key and
     * selected compare equal even when these differ.
     */
    var name: Int = 0
    var icon: Int = 0
    var isLoading = false
    var selectedIcon: Int = 0
    var hasSettings = true

    companion object {
        private enum class Mode(
            val key: String,
            val displayName: Int,
            val normalIcon: Int,
            val selectedIcon: Int,
            val hasSettings: Boolean = true
        ) {
            HOME("home", R.string.home_mode_title, R.mipmap.mode_home_normal, R.mipmap.mode_home_selected),
            AWAY("away", R.string.away_mode_title, R.mipmap.mode_away_normal, R.mipmap.mode_away_selected),
            DISARMED("disarmed", R.string.disarmed_mode_title, R.mipmap.mode_disarmed_normal, R.mipmap.mode_disarmed_selected);

            companion object ModeLookup {
                fun fromKey(key: String?): Mode {
                    // Any key that matches no entry, including null, resolves to HOME.
                    return values().firstOrNull { it.key == key } ?: HOME
                }
            }
        }

        fun fromSceneMode(sceneMode: SceneMode): ModeItemBean {
            // The lookup uses the raw nullable key, while the bean below stores an empty string
            // for null.
            val mode = Mode.ModeLookup.fromKey(sceneMode.key)

            return ModeItemBean(
                id = sceneMode.id ?: 0,
                key = sceneMode.key ?: "",
                selected = sceneMode.selected ?: false
            ).apply {
                name = mode.displayName
                icon = mode.normalIcon
                selectedIcon = mode.selectedIcon
                hasSettings = mode.hasSettings
                isLoading = false
            }
        }
    }
}
