package cardlayout

/**
 * Height of an image card: the image's aspect ratio at the available width, kept between the
 * style's minimum and maximum; the fallback height while the width or the image size is unknown.
 */
object HeightCalculator {
    @JvmStatic
    fun calculateHeight(
        availableWidth: Int,
        imageWidth: Int?,
        imageHeight: Int?,
        fallbackHeight: Int,
        minHeight: Int,
        maxHeight: Int,
    ): Int {
        if (availableWidth <= 0 || imageWidth == null || imageHeight == null || imageWidth <= 0 || imageHeight <= 0) {
            return fallbackHeight
        }
        val height = (availableWidth.toLong() * imageHeight / imageWidth).toInt()
        return if (maxHeight > 0) height.coerceIn(minHeight, maxOf(minHeight, maxHeight)) else maxOf(height, minHeight)
    }
}
