/*
 * Defines the abstract camera-screen view that a theme implements: the abstract methods are setup,
 * teardown, visibility, dark-mode, title, list-background and click-callback hooks, and the open
 * ones have empty bodies. Instances come only from the companion factory, which builds
 * CameraToolbar by reflection and casts it to this type.
 */
package app.theme

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.common.utils.LogUtils
import com.ai.theme.CameraToolbar

abstract class ThemeCameraViewBase {

    abstract fun onCreate(context: Context, view: View)

    abstract fun onDestroy()

    abstract fun setDisturbViewVisible(visibility: Int)

    abstract fun setUiMode(darkMode: Boolean)

    abstract fun setCameraText(title: String)

    abstract fun setListViewContainerBg(root: View, isGridMode: Boolean)

    abstract fun setOnItemClickListener(listener: CameraViewCallback)
    /**
     * Open with an empty body, so a theme that does not override it ignores the call; the two
     * methods below work the same way.
     */
    open fun setNoonlightViewVisible(visibility: Int) {}

    open fun setRecycleViewStyle(isGridMode: Boolean, devicesRecycleView: RecyclerView) {}

    open fun attachToolbar(root: ViewGroup) {

    }

    companion object ThemeCameraFactory {
        fun create(): ThemeCameraViewBase {
            return try {
                // Reads a static field of the theme class before creating it
                @Suppress("UNUSED_VARIABLE")
                val initMarker = CameraToolbar.INIT_MARKER
                val clazz: Class<*> = CameraToolbar::class.java
                // Needs an accessible no-argument constructor; a failed cast throws
                // ClassCastException, which the catch below handles.
                clazz.newInstance() as ThemeCameraViewBase
            } catch (e: Exception) {
                LogUtils.e("ThemeCameraHolder", e.toString())
                // Any failure is logged only as its toString text and turns into this
                // IllegalArgumentException.
                throw IllegalArgumentException("ThemeCameraHolder init failed")
            }
        }
    }

}
