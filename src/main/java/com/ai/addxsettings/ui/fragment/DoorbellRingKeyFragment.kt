/*
 * Lists the doorbell ring tones offered by the device's "doorBellRing" modifiable attribute and
 * lets the user pick one. Each option is parsed with fastjson into a DoorBellRingKey, and the
 * attribute's current value marks the checked key. A check change sends the chosen key id through
 * the hosting DeviceVoiceSettingV1Activity's view model and stores the position in the second
 * voice command item's tag. Audio playback pauses whenever the fragment pauses.
 */
package com.ai.addxsettings.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.addx.model.response.VoiceReiceverResponse
import com.ai.addxbase.mvvm.SwipeDismissFragment
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxsettings.R
import com.ai.addxsettings.adapter.RingKeyAdapter
import com.ai.addxsettings.manager.DoorbellRingItem
import com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxvideo.addxvideoplay.AudioPlayer
import com.alibaba.fastjson.JSON
import com.base.resmodule.view.MyToolBar

class DoorbellRingKeyFragment : SwipeDismissFragment() {


    override fun getLayoutId(): Int {
        return R.layout.fragment_doorbell_ringkey
    }
    private lateinit var mAdapter: RingKeyAdapter

    /**
     * Holds the parsed options in attribute order; the adapter is built on this list, so adapter
     * positions index into it.
     */
    private val keys: ArrayList<VoiceReiceverResponse.DoorBellRingKey> = arrayListOf()

    /** Null until the ring key list was built (only when the device has a doorBellRing attribute). */
    fun getAdapter(): RingKeyAdapter? = if (::mAdapter.isInitialized) mAdapter else null

    override fun onPause() {
        activity?.let {
            // Stops any ring preview that is still playing when the screen goes to the background.
            AudioPlayer.getInstance(it)?.pause()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MyToolBar>(R.id.my_tool_bar)
            .setTitle(R.string.setting_db_tone)
            .setOnLeftClickListener {
                onBackPressed()
            }
            .setLeftDrawable(R.mipmap.ic_arrow_black)
            .let {
                if (!AppFuntionHelper.isKIWIBIT()) it.setBackgroundColor(Color.WHITE)
            }

        // mAdapter is only created when a "doorBellRing" attribute exists; without it the
        // list is left empty below.
        for (j in DeviceAttributes.INSTANCE.attributes?.modifiableAttributes ?: emptyList()){
            if (j.name == "doorBellRing"){
                for (i in j.options ?: emptyList()){
                    // Each option is turned into a string with toString and parsed again as JSON
                    // into a DoorBellRingKey.
                    val key = JSON.parseObject(i.toString(),
                        VoiceReiceverResponse.DoorBellRingKey::class.java)
                    keys.add(key)
                }
                mAdapter = RingKeyAdapter(R.layout.item_common_check,keys)
                // The current value is parsed the same way, and its id picks the row shown as
                // checked.
                val key = JSON.parseObject("${j.value}",
                    VoiceReiceverResponse.DoorBellRingKey::class.java)
                mAdapter.setCheckKey(key.id)
            }
        }

        // Set before the early return, so the list has a layout manager even when there are no
        // options.
        requireView().findViewById<RecyclerView>(R.id.ll_device_ringkey).layoutManager = LinearLayoutManager(context)
        if (!::mAdapter.isInitialized) return
        requireView().findViewById<RecyclerView>(R.id.ll_device_ringkey).adapter = mAdapter
        mAdapter.setOnCheckChangeListener { position ->
            val activityView = activity as DeviceVoiceSettingV1Activity
            activityView.deviceConfigViewModel.updateAttributes("doorBellRing",(mAdapter.data[position] as VoiceReiceverResponse.DoorBellRingKey).id)
            // Gives null when there are fewer than two commands or the second one is not a
            // DoorbellRingItem; the next line then skips the tag update.
            val t = (activityView.mVoiceInfoCommands.commands.elementAtOrNull(1) as? DoorbellRingItem)?.item
            t?:return@setOnCheckChangeListener
            // The stored tag is one-based: picking the first row, position 0, stores 1.
            t.tag = position + 1
        }


    }

}
