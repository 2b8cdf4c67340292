/*
 * Holds one row of the species chooser list, built only through the factory as a section title, a
 * bird from a BirdModel, or a fixed "not a bird" or "unknown bird" option. The row kind comes from
 * which fields are set, and the adapter picks its layout from getItemType.
 */
package com.a4x.a4xvideoanalysis

import android.content.Context
import com.ai.addx.model.response.BirdModel
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.adapter.base.entity.MultiItemEntity

class BirdOption private constructor() : MultiItemEntity {

    /**
     * Any non-null optionsTitle makes the row a title (type 1). Every other row, including the
     * fixed options, is type 2.
     */
    override fun getItemType(): Int {
        return if (optionsTitle != null) {
            1/*itemType_title*/
        } else {
            2/*itemType_common*/
        }
    }

    var optionsTitle: String? = null
    var titleTopMargin: Int = 0
    var birdStdName: String? = null
    var birdIconUrl: String? = null
    var optionDisplayText: String? = null
    var otherOptionType: Int = 0 // 其他选项类型（1=Not a bird, 0=unknown bird）
    /**
     * -1 means there is no drawable. The adapter treats null the same way and shows no fixed icon.
     */
    var birdIconRes: Int? = -1

    // 构造各类选项
    companion object Factory {

        fun createTitle(title: String, topMargin: Int): BirdOption {
            return BirdOption().apply {
                optionsTitle = title
                titleTopMargin = topMargin
            }
        }

        fun createBirdInfo(bird: BirdModel): BirdOption {
            return BirdOption().apply {
                birdStdName = bird.stdName
                birdIconUrl = bird.wikiBirdIcon
                optionDisplayText = bird.matchName
            }
        }

        fun createOtherOption(context: Context, optionType: Int): BirdOption {
            val coreSwap = BaseCoreSwap
            // Any optionType other than 1 gives the unknown bird option, including values other
            // than 0.
            return if (optionType == 1/*OPTION_NOT_A_BIRD*/) {
                // 创建“不是鸟”选项
                return BirdOption().apply {
                    otherOptionType = optionType
                    birdIconRes = R.drawable.ic_others // 选项icon
                    optionDisplayText = coreSwap.string(R.string.not_a_bird_selection, context)
                }
            } else {
                // 创建“未知种类”选项
                return BirdOption().apply {
                    otherOptionType = optionType
                    birdIconRes = R.drawable.library_birds // 选项icon
                    optionDisplayText = coreSwap.string(R.string.unknown_bird_selection, context)
                }
            }
        }
    }

}
