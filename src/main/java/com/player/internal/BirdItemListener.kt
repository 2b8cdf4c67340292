package com.player.internal

import com.ai.addx.model.request.BirdMarkMistakeEntry
import com.ai.addx.model.response.BirdSightingInfo
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.guard.taltelor.modules.birds.BirdsFragment

/**
 * The bottom menu of a bird card: goToVideo opens the bird's record as a card click does,
 * mistakeFile marks the sighting as misrecognized.
 */
class BirdItemListener(
    private val goToVideo: String,
    private val birdsInfo: BirdSightingInfo,
    private val fragment: BirdsFragment,
    private val mistakeFile: String,
) : CommonBottomDialog.ItemClickListener {
    override fun onItemClick(position: Int, content: String) {
        when (content) {
            goToVideo -> {
                val section = fragment.birdsAdapter.data.indexOfFirst { it.birdsItem.contains(birdsInfo) }
                fragment.clickBird(birdsInfo, section)
            }
            mistakeFile -> fragment.birdsViewModel.markAsMistake(BirdMarkMistakeEntry().apply {
                traceId = birdsInfo.lastTraceId ?: ""
                birdStdName = birdsInfo.birdStdName
            })
        }
    }
}
