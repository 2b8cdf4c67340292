/*
 * Binds a list of DoorBellRingKey entries to rows holding a CommonChooseItemView, with one
 * checkKey string deciding how every row looks. setCheckKey stores the key and redraws all rows.
 * An empty key unchecks every row. Any other key sets state 2, checks the row whose id matches and
 * shows that row's name from DeviceOptionHelper. A tap plays the item's url, clears the key, sets
 * the tapped view to state 1 and reports the position to the listener.
 */
package com.ai.addxsettings.adapter

import android.view.View

import com.ai.addx.model.response.VoiceReiceverResponse
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceOptionHelper
import com.ai.addxvideo.addxvideoplay.AudioPlayer

class RingKeyAdapter (layoutId : Int, data : MutableList<VoiceReiceverResponse.DoorBellRingKey>) : BaseQuickAdapter<VoiceReiceverResponse.DoorBellRingKey, BaseViewHolder>(layoutId), BaseQuickAdapter.OnItemClickListener{
    private var checkKey : String? = ""
    private var checkChangeListener : OnCheckChangeListener? = null
    init {
        setNewData(data)
        setOnItemClickListener(this)
    }
    override fun convert(helper: BaseViewHolder, item: VoiceReiceverResponse.DoorBellRingKey) {
        val data = item as VoiceReiceverResponse.DoorBellRingKey
        // A null key is not empty, so it takes the else branch and checks only rows whose id is
        // also null.
        if(checkKey == ""){
            (helper.getView(R.id.cc_check) as CommonChooseItemView).setChecked(false)
        }else{
            (helper.getView(R.id.cc_check) as CommonChooseItemView).setState(2)
            (helper.getView(R.id.cc_check) as CommonChooseItemView).setChecked(checkKey == data.id)
            data.id?.let {
                DeviceOptionHelper.getRingKeyName(mContext,it)?.let { name -> (helper.getView(R.id.cc_check) as CommonChooseItemView).setContentText(name) }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        AudioPlayer.getInstance(mContext)?.playAudio((data[position] as VoiceReiceverResponse.DoorBellRingKey).url)
        // Clearing the key makes the rebind uncheck every row. State 1 is then set on the tapped
        // view alone, and the empty-key branch of convert never resets state.
        setCheckKey("")
        ((view.findViewById(R.id.cc_check)) as CommonChooseItemView).setState(1)
        checkChangeListener?.onCheckChange(position)
    }

    fun setCheckKey(key : String?){
        checkKey = key
        notifyDataSetChanged()
    }

    fun setOnCheckChangeListener(changeListener : OnCheckChangeListener?){
        checkChangeListener = changeListener
    }
    fun interface OnCheckChangeListener{
        fun onCheckChange(position : Int)
    }
}
