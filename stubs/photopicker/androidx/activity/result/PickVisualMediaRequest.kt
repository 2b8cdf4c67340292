// Stand-in for androidx.activity.result.PickVisualMediaRequest (activity 1.6+, not usable with this aapt).
package androidx.activity.result

import androidx.activity.result.contract.PickVisualMedia

/** What the photo picker may offer: images, videos or both. */
class PickVisualMediaRequest(val mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo) {

    class Builder {
        private var mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo

        fun setMediaType(mediaType: PickVisualMedia.VisualMediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        fun build(): PickVisualMediaRequest = PickVisualMediaRequest(mediaType)
    }
}
