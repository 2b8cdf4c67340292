package pritero

data class Size(val width: Int, val height: Int) {
    /**
     * Written out by hand; it gives the same text as the data-class default.
     */
    override fun toString() = "Size(width=$width, height=$height)"
}
