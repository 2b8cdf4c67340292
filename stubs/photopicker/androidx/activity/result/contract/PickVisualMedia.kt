// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia (activity 1.6+).
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.PickVisualMediaRequest

/** Picks one image or video: the system photo picker where there is one, else the document picker. */
open class PickVisualMedia : ActivityResultContract<PickVisualMediaRequest, Uri?>() {

    interface VisualMediaType {
        val mimeType: String?
    }

    object ImageOnly : VisualMediaType {
        override val mimeType: String = "image/*"
    }

    object VideoOnly : VisualMediaType {
        override val mimeType: String = "video/*"
    }

    object ImageAndVideo : VisualMediaType {
        override val mimeType: String? = null
    }

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val mimeType = input.mediaType.mimeType
        // Only API 33 and up get the system photo picker here; the library's contract also uses it
        // on Android 11 and 12 when the R SDK extension level is 2 or more.
        if (Build.VERSION.SDK_INT >= 33) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            if (mimeType != null) {
                intent.type = mimeType
            }
            return intent
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
        if (mimeType != null) {
            intent.type = mimeType
        } else {
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null
        }
        return intent.data ?: intent.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri
    }
}
