package pritero

data class Size2(val width: Int, val height: Int) {
    /**
     * Replaces the data-class default, so output reads "Size(...)" rather than "Size2(...)".
     */
    override fun toString() = "Size(width=$width, height=$height)"
}
