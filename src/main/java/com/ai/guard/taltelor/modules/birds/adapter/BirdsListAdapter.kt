/*
 * Binds bird sighting sections to a list with two row kinds: title rows show one line of text, and
 * item rows show one to three bird cards. convert picks the row kind from each section's viewType.
 * For item rows it decides which of the three card slots are visible, then passes each
 * BirdSightingInfo to refreshItem with that slot's view ids. refreshItem loads the bird image with
 * Glide and turns the last visit time, held in seconds, into a relative or dated label.
 * addTitleItem keeps one title row at position 0 and updates it in place when one is already
 * there.
 */
package com.ai.guard.taltelor.modules.birds.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.ai.addx.model.response.BirdSightingInfo
import com.ai.addx.model.response.BirdsListResponse.BirdsSection
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.util.DateUtils
import com.ai.guard.taltelor.R
import com.base.resmodule.view.GlideRectTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Multi-type adapter whose rows are BirdsSection objects; row kind 1 is a title and kind 2 is a
 * group of up to three birds.
 */
class BirdsListAdapter : BaseMultiItemQuickAdapter<BirdsSection, BaseViewHolder> {

    /**
     * Unit factors for the visit-age calculation in refreshItem; all arithmetic with them is Long
     * integer division, so partial units are dropped.
     */
    private val secondsPerMinute = 60L
    private val minutesPerDay = 1440L
    private val minutesPerHour = 60L

    /**
     * Passing null gives the base adapter no initial data; both layouts are registered here so the
     * base can inflate the right one per row kind, 2 for bird groups and 1 for the title.
     */
    constructor() : super(null) {
        addItemType(2, R.layout.view_birds_item)
        addItemType(1, R.layout.view_birds_title)
    }

    // A section tells its row kind through BirdsAdapterModels.AdapterItem, not MultiItemEntity.
    override fun getDefItemViewType(position: Int): Int = getItem(position)?.itemType ?: super.getDefItemViewType(position)

    /**
     * Fills count into the title string, e.g. count 12 substitutes "12" into bird_tab_title1.
     */
    fun addTitleItem(count: Int) {
        val title = GlobalSwap.resConfig(R.string.bird_tab_title1)
            .configWith(count.toString())
        // When position 0 already holds a kind-1 section, only its text is replaced and that row
        // is redrawn, so repeated calls never stack title rows; the !! throws if the list holds
        // null at 0.
        if (mData != null && mData.size > 0) {
            val bird = mData[0]!!
            if (bird.itemType == 1) {
                bird.title = title
                notifyItemChanged(0)
                return
            }
        }
        // Otherwise a new title section is inserted at the top, shifting every existing row down
        // by one.
        val bird = BirdsSection()
        bird.viewType = 1
        bird.title = title
        addData(0, bird)
    }

    override fun convert(helper: BaseViewHolder, item: BirdsSection) {
        val bird = item
        // Dispatches on viewType; a section with any other value binds nothing.
        when (bird.viewType) {
            1 -> helper.getView<TextView>(R.id.bird_list_title).text = bird.title
            2 -> {
                // Registers the three card containers and the three extra-action views for click
                // handling on every bind, recycled holders included.
                helper.addOnClickListener(R.id.bird_item_first)
                helper.addOnClickListener(R.id.bird_item_second)
                helper.addOnClickListener(R.id.bird_item_third)
                helper.addOnClickListener(R.id.bird_extra_actions_first)
                helper.addOnClickListener(R.id.bird_extra_actions_second)
                helper.addOnClickListener(R.id.bird_extra_actions_third)

                val first = helper.getView<ViewGroup>(R.id.bird_item_first)
                val second = helper.getView<ViewGroup>(R.id.bird_item_second)
                val third = helper.getView<ViewGroup>(R.id.bird_item_third)

                // Slot visibility depends on group size: one bird uses only the first card, two
                // use the second and third, three use all; other sizes leave visibility as the
                // holder last had it.
                if (bird.birdsItem.size == 1) {
                    first.visibility = View.VISIBLE
                    second.visibility = View.GONE
                    third.visibility = View.GONE
                } else if (bird.birdsItem.size == 2) {
                    first.visibility = View.GONE
                    second.visibility = View.VISIBLE
                    third.visibility = View.VISIBLE
                } else if (bird.birdsItem.size == 3) {
                    first.visibility = View.VISIBLE
                    second.visibility = View.VISIBLE
                    third.visibility = View.VISIBLE
                }
                // Two birds occupy the second and third slots
                if (bird.birdsItem.size == 2) {
                    // Elements are cast to BirdSightingInfo; any other element type throws
                    // ClassCastException here.
                    val s = bird.birdsItem[0] as BirdSightingInfo
                    val t = bird.birdsItem[1] as BirdSightingInfo
                    refreshItem(
                        s,
                        helper,
                        R.id.bird_second_image,
                        R.id.bird_second_new,
                        R.id.bird_second_time,
                        R.id.bird_second_visit,
                        R.id.bird_second_name
                    )
                    refreshItem(
                        t,
                        helper,
                        R.id.bird_third_image,
                        R.id.bird_third_new,
                        R.id.bird_third_time,
                        R.id.bird_third_visit,
                        R.id.bird_third_name
                    )
                    // Returning skips the index-based loop below, which would otherwise put bird 1
                    // into the second slot and bird 0 into the hidden first slot.
                    return
                }
                // For one or three birds the list index maps straight to the slot; indexes past 2
                // have no branch and are not shown.
                bird.birdsItem.forEachIndexed { index, v ->
                    val birdsInfo = bird.birdsItem[index] as BirdSightingInfo
                    when (index) {
                        0 -> refreshItem(
                            birdsInfo,
                            helper,
                            R.id.bird_first_image,
                            R.id.bird_first_new,
                            R.id.bird_first_time,
                            R.id.bird_first_visit,
                            R.id.bird_first_name
                        )

                        1 -> refreshItem(
                            birdsInfo,
                            helper,
                            R.id.bird_second_image,
                            R.id.bird_second_new,
                            R.id.bird_second_time,
                            R.id.bird_second_visit,
                            R.id.bird_second_name
                        )

                        2 -> refreshItem(
                            birdsInfo,
                            helper,
                            R.id.bird_third_image,
                            R.id.bird_third_new,
                            R.id.bird_third_time,
                            R.id.bird_third_visit,
                            R.id.bird_third_name
                        )
                    }
                }
            }
        }
    }

    fun refreshItem(
        birdsInfo: BirdSightingInfo,
        helper: BaseViewHolder,
        @IdRes imageId: Int,
        @IdRes newId: Int,
        @IdRes timeId: Int,
        @IdRes visitId: Int,
        @IdRes nameId: Int
    ) {
        val birdImage = helper.getView<ImageView>(imageId)
        val birdNew = helper.getView<TextView>(newId)
        val birdTime = helper.getView<TextView>(timeId)
        val birdVisit = helper.getView<TextView>(visitId)
        val birdName = helper.getView<TextView>(nameId)
        // The image is center-cropped first, then passed through GlideRectTransform with 24 when
        // AppFuntionHelper.isKIWIBIT() is true and 4 otherwise; DiskCacheStrategy.ALL caches both
        // the source and the transformed result.
        Glide.with(birdImage.context)
            .load(birdsInfo.birdImageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                CenterCrop(),
                GlideRectTransform(mContext, if (AppFuntionHelper.isKIWIBIT()) 24 else 4)
            )
            .into(birdImage)
        // A zero or absent visit time shows no relative-time text.
        if ((birdsInfo.lastVisitTime ?: 0L) != 0L) {
            // lastVisitTime is in seconds, as this subtraction and the later *1000 show; the age
            // is truncated to whole minutes, e.g. 200000 s gives 3333 minutes, 2 days and 55
            // hours, so the days branch shows 2.
            val nowSeconds = DateUtils.getUTCTime() / 1000
            val timeMinutes =
                (nowSeconds - (birdsInfo.lastVisitTime
                    ?: 0L)) / secondsPerMinute
            val timeDays = timeMinutes / minutesPerDay
            val timeHours = timeMinutes / minutesPerHour
            // Branches run from the coarsest unit down and the first match wins; over 30 days
            // shows the visit date, while exactly 30 days still falls in the weeks branch as 30/7
            // = 4.
            if (timeDays > 30L) {
                birdTime.text = DateUtils.millis2String(
                    (birdsInfo.lastVisitTime ?: 0L) * 1000,
                    DateUtils.yyyyMMddFormat
                )
            } else if (timeDays >= 14L) {
                // Days 14 to 30 show whole weeks, e.g. 20 days gives 2.
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_weeks)
                    .configWith((timeDays / 7).toString())
            } else if (timeDays >= 7L) {
                // Days 7 to 13 always divide to 1 week.
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_week)
                    .configWith((timeDays / 7).toString())
            } else if (timeDays > 1L) {
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_days)
                    .configWith(timeDays.toString())
            } else if (timeDays == 1L) {
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_day)
                    .configWith(timeDays.toString())
            } else if (timeHours > 1L) {
                // The hour branches are reached only when days is 0, so hours here is below 24.
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_hours)
                    .configWith(timeHours.toString())
            } else if (timeHours == 1L) {
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_hour)
                    .configWith(timeHours.toString())
            } else if (timeMinutes > 1L) {
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_mins)
                    .configWith(timeMinutes.toString())
            } else if (timeMinutes == 1L) {
                birdTime.text = GlobalSwap.resConfig(R.string.bird_tab_last_seen_min)
                    .configWith(timeMinutes.toString())
            } else {
                // Less than one minute, and also a visit time later than now (negative age), falls
                // through to the found-now text.
                birdTime.setText(R.string.bird_found_now)
            }
        } else {
            birdTime.text = ""
        }
        // Only exactly 1 uses the singular string; 0 and larger counts use the plural.
        val visitCnt = GlobalSwap.resConfig(
            if (birdsInfo.visitedTimes == 1)
                R.string.bird_visits_time
            else
                R.string.bird_visits_times
        )
            .configWith(birdsInfo.visitedTimes.toString())
        birdVisit.text = visitCnt
        // A null name shows as empty text, so a recycled card does not keep the previous bird's
        // name.
        birdName.text = birdsInfo.birdName ?: ""
        // The new badge is shown only for sightings flagged neverViewed and hidden otherwise, so
        // recycled cards are reset.
        if (birdsInfo.neverViewed) {
            birdNew.visibility = View.VISIBLE
        } else birdNew.visibility = View.GONE
    }
}
