package ai.addx.engagement.internal.builders

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * An ImageView that loads its picture from a URL off the main thread. Until the picture is in
 * (or when it fails), a light placeholder fill shows unless [showsPlaceholderBackground] is off.
 */
internal class ImagePlaceholderView(context: Context) : ImageView(context) {

    var showsPlaceholderBackground: Boolean = true
        set(value) {
            field = value
            updatePlaceholder()
        }

    private var currentUrl: String? = null

    init {
        updatePlaceholder()
    }

    private fun updatePlaceholder() {
        setBackgroundColor(if (showsPlaceholderBackground && drawable == null) PLACEHOLDER_COLOR else Color.TRANSPARENT)
    }

    /** Shows the picture at [url]; null clears the view. A later call wins over a pending load. */
    fun setImage(url: String?) {
        currentUrl = url
        setImageDrawable(null)
        updatePlaceholder()
        if (url.isNullOrEmpty()) return
        LOADER.execute {
            val bitmap = try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                try {
                    if (conn.responseCode in 200..299) conn.inputStream.use { BitmapFactory.decodeStream(it) } else null
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                null
            }
            MAIN.post {
                if (currentUrl == url && bitmap != null) {
                    setImageBitmap(bitmap)
                    updatePlaceholder()
                }
            }
        }
    }

    private companion object {
        const val PLACEHOLDER_COLOR = 0xFFEDEFF2.toInt()
        val LOADER = Executors.newFixedThreadPool(2)
        val MAIN = Handler(Looper.getMainLooper())
    }
}
