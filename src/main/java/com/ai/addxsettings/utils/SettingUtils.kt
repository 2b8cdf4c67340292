/*
 * Maps AI detection type names to icon resource ids, with the bird and nuisance_animal icons
 * chosen by isKIWIBIT().
 */
package com.ai.addxsettings.utils

import androidx.annotation.DrawableRes
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R

object SettingUtils {
    /**
     * The map is built once on first use, so isKIWIBIT() is read only at that moment.
     */
    private val aiTypeToIconMap by lazy {
        mapOf(
            "person" to R.mipmap.ai_people,
            "pet" to R.mipmap.ai_dog,
            "vehicle" to R.mipmap.ai_car,
            "package" to R.mipmap.ai_package,
            "other" to R.mipmap.ai_other,
            "bird" to if (AppFuntionHelper.isKIWIBIT()) {
                R.drawable.ic_ai_bird
            } else {
                R.mipmap.ai_birds
            },
            "nuisance_animal" to if (AppFuntionHelper.isKIWIBIT()){
                R.drawable.ic_ai_nuisance_animal
            }else{
                R.mipmap.ai_other
            }
        )
    }

    @DrawableRes
    fun getAiTypeIcon(type: String?): Int? {
        // A null or unknown type, such as "cat", returns null.
        return aiTypeToIconMap[type]
    }
}
