/*
 * Holds one page of bird sightings from a response and regroups its entries into sections of at
 * most three for an adapter. BirdsPageData carries total, page and the raw list, and buildPageData
 * slices that list into BirdsSection objects in order. Each section reports its adapter type
 * through viewType, which starts at 2.
 */
package com.ai.addx.model.response

import com.ai.addx.model.JsonBean
import com.ai.addx.model.BirdsAdapterModels

class BirdsListResponse : BaseResponse() {

    var data: BirdsPageData? = null

    class BirdsPageData : JsonBean {
        var total: Int? = 0
        var page: Int? = 0
        var list: List<BirdSightingInfo>? = null
        //构造分组数据
        fun buildPageData(): List<BirdsSection> {
            val pages: ArrayList<BirdsSection> = arrayListOf()
            // A null or empty list returns an empty section list.
            if (!list.isNullOrEmpty()){
                var i = 0
                while (i < list!!.size) {
                    // With 7 entries the slices are 0–3, 3–6 and 6–7, giving sections of 3, 3 and
                    // 1; clamping end to size keeps subList in bounds.
                    var end = i + 3
                    if (end >= list!!.size) {
                        end = list!!.size
                    }
                    val item = BirdsSection()
                    item.birdsItem.addAll(list!!.subList(i, end))
                    pages.add(item)
                    i = end
                }
            }
            return pages
        }
    }

    class BirdsSection : BirdsAdapterModels.AdapterItem {
        /**
         * itemType always mirrors viewType, so setting viewType changes how the adapter sees this
         * section.
         */
        override val itemType: Int get() = viewType
        private var errorContainer: Int = 2

        var viewType: Int
            get() = errorContainer
            set(value) {
                errorContainer = value
            }

        private var coverImage: String = ""

        var title: String
            get() = coverImage
            set(value) {
                coverImage = value
            }
        private val coverUrl: ArrayList<BirdSightingInfo> = arrayListOf()
        /**
         * Returns the backing list itself, so additions through birdsItem change this section's
         * contents.
         */
        val birdsItem: MutableList<BirdSightingInfo> get() = coverUrl

        companion object
    }

}
