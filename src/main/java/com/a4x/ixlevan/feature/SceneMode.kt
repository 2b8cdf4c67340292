/*
 * Represents a security mode by id, key and selection flag, with a factory that builds an
 * unselected mode from a numeric id.
 */
package com.a4x.ixlevan.feature

import java.io.Serializable

class SceneMode : Serializable {

    var id: Int? = null
    var key: String? = null
    var selected: Boolean? = null

    companion object {

        const val MODE_AWAY = "away"
        const val MODE_HOME = "home"
        const val MODE_DISARMED = "disarmed"

        fun fromId(id: Int): SceneMode {
            return SceneMode().apply {
                this.id = id
                // Ids 1, 2 and 3 map to away, home and disarmed; any other id leaves key null.
                this.key = when (id) {
                    1 -> MODE_AWAY
                    2 -> MODE_HOME
                    3 -> MODE_DISARMED
                    else -> null
                }
                this.selected = false
            }
        }

    }

}
