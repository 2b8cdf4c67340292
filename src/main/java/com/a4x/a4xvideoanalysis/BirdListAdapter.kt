/*
 * Binds bird analysis results to rows. Each bind tags the row with a fixed tracking node and posts
 * an exposure event. It then shows the species name, the confidence as a whole percent on both a
 * label and a progress bar, and the icon cropped to a circle through Glide.
 */
package com.a4x.a4xvideoanalysis

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.base.resmodule.view.GlideCircleTransform
import com.bumptech.glide.Glide
import com.cytavel.kace.ViewFinderHelper

class BirdListAdapter(data: List<*>) : BaseQuickAdapter<BirdModel, BaseViewHolder>(R.layout.item_ai_bird_analysis_list, data as List<Nothing>) {
    override fun convert(helper: BaseViewHolder, item: BirdModel) {
        val trackNode = TrackNode(
            "spmB" to "library_player_page",
            "spmC" to "bird_possible_species_popup",
            "spmD" to "birds_possible_species"
        )
        helper.getView<ConstraintLayout>(R.id.bird_analysis_item).apply {
            Tracker.setTrackNode(this, trackNode)
            // Posted on every bind, so a recycled row that is bound again posts another exposure.
            Tracker.postTrack(this, SpmEventType.EXP)
        }
        helper.setText(R.id.title, item.matchName)
        // Scaled by 100 and truncated toward zero, so a confidence of 0.876 gives 87.6 and then
        // 87.
        val percent = (item.confidence * 100f).toInt()
        helper.setText(R.id.percent, "$percent%")
        ViewFinderHelper.findViewById(helper.itemView, R.id.progress, ProgressBar::class.java).progress = percent
        Glide.with(mContext)
                .load(item.wikiBirdIcon)
                .transform(GlideCircleTransform(mContext))
                .into(helper.getView<View>(R.id.icon) as ImageView)
    }

    /**
     * Null when the list is empty; otherwise the first element cast to BirdModel.
     */
    val firstItem: BirdModel?
        get() = if (data.isEmpty()) null else data[0] as BirdModel?
}
