/*
 * Pads a view by its starting padding plus the system bars, display cutout and keyboard, and marks
 * those insets as used for child views. Each side takes the larger of the bar inset and the cutout
 * inset, and the bottom also considers the keyboard. The returned insets zero the sides that were
 * padded, so children do not pad for them again.
 */
package ui.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.a4x.ixlevan.webview.StripePaymentWebViewActivity
import kotlin.math.max

class InsetsPaddingListener(
        private val paddingLeft: Int,
        private val paddingTop: Int,
        private val paddingRight: Int,
        private val paddingBottom: Int,
        private val activity: StripePaymentWebViewActivity,
) : OnApplyWindowInsetsListener {

    /**
     * Padding is recomputed from the constructor values on every call, so repeated inset
     * dispatches do not add up.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val cutout = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())
        val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

        // For example, bottom padding 8 with navigation bar 48, cutout 0 and keyboard 300 becomes
        // 308, so an open keyboard replaces the bar height rather than adding to it.
        view.setPadding(
                paddingLeft + max(navigationBars.left, cutout.left),
                paddingTop + max(statusBars.top, cutout.top),
                paddingRight + max(navigationBars.right, cutout.right),
                paddingBottom + maxOf(navigationBars.bottom, cutout.bottom, ime.bottom)
        )

        // Status bars keep all but their top, navigation bars keep only their top, the cutout is
        // cleared and the keyboard keeps all but its bottom, matching the sides padded above.
        val statusBarsInset = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBarsInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val imeInset = windowInsets.getInsets(WindowInsetsCompat.Type.ime())

        // Report the insets applied as padding above as consumed
        return WindowInsetsCompat.Builder(windowInsets)
                .setInsets(
                        WindowInsetsCompat.Type.statusBars(),
                        Insets.of(
                                statusBarsInset.left,
                                0,
                                statusBarsInset.right,
                                statusBarsInset.bottom,
                        ),
                )
                .setInsets(
                        WindowInsetsCompat.Type.navigationBars(),
                        Insets.of(0, navigationBarsInset.top, 0, 0),
                )
                .setInsets(
                        WindowInsetsCompat.Type.displayCutout(),
                        Insets.NONE,
                )
                .setInsets(
                        WindowInsetsCompat.Type.ime(),
                        Insets.of(imeInset.left, imeInset.top, imeInset.right, 0),
                )
                .build()
    }
}
