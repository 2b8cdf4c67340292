package com.a4x.a4xlibrary.manager

/**
 * Tracks paging progress for each source.
 *
 * @property pageSize Number of items per page, must be positive
 */
internal class ProgressTracker(
    val pageSize: Int,
) {
    /**
     * A zero or negative size would make every range empty and mark each source finished after its
     * first page.
     */
    init {
        require(pageSize > 0)
    }

    private data class Progress(
        var next: Int = 0,
        var finished: Boolean = false,
        var eventCount: Int = 0,
        var libraryCount: Int = 0,
    )

    private val progressBySource = mutableMapOf<String, Progress>()

    /**
     * Update progress for a single source.
     */
    fun accept(source: String, actualSize: Int, events: Int, libraries: Int) {
        /**
         * Throws NoSuchElementException unless range() was called for this source first, since
         * only range() creates entries.
         */
        progressBySource.getValue(source).apply {
            next += actualSize
            // A page shorter than pageSize ends the source. A full last page (for example, 40
            // items at pageSize 20) costs one extra, empty request.
            finished = actualSize < pageSize
            // Counts replace the previous values for this source rather than adding to them.
            eventCount = events
            libraryCount = libraries
        }
    }

    /**
     * Total accumulated events across all sources.
     */
    fun getEventCount(): Int = progressBySource.values.sumOf { it.eventCount }

    /**
     * Total accumulated libraries across all sources.
     */
    fun getLibraryCount(): Int = progressBySource.values.sumOf { it.libraryCount }

    /**
     * True if any source is not finished.
     */
    val hasMore: Boolean
        get() = progressBySource.values.any { !it.finished } &&
            progressBySource.isNotEmpty()

    /**
     * Returns the next page range for a source, or null if that source is finished.
     */
    fun range(source: String): IntRange? {
        // With pageSize 20 and next 40, this yields 40..59.
        val progress = progressBySource.getOrPut(source) { Progress() }
        return if (progress.finished) null
        else progress.next until progress.next + pageSize
    }
}
