/*
 * Optional theme hook for dialogs and tag resources, loaded by class name in create. Every method
 * here returns null, so callers must treat null as "no themed resource".
 */
package app.theme

import android.app.Activity
import android.app.Dialog
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.TagInfo
import java.util.HashMap

abstract class GlobalResProviderBase {
    companion object {
        fun create(): GlobalResProviderBase? {
            try {
                // If the class is absent or cannot be built or cast, the error is logged and
                // create returns null instead of throwing.
                return Class.forName("com.ai.theme.ThemeGlobalResProvider").newInstance() as GlobalResProviderBase
            } catch (e: Exception) {
                LogUtils.e("ThemeGlobalResProvider", e.toString())
                return null
            }
        }
    }

    open fun getSportMoveDialog(activity: Activity, positive: Runnable): Dialog? {
        return null
    }

    open fun getFullScreen(activity: Activity, positive: Runnable): Dialog? {
        return null
    }

    open fun getAllTagInfos(): HashMap<String, TagInfo>? {
        return null
    }

    open fun getTagImageByTag(tag: String?): Int? {
        return null
    }
}
