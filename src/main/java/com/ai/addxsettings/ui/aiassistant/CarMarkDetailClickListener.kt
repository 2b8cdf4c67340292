/*
 * Handles taps on the car mark detail screen and picks its behaviour from the action code fixed at
 * construction. Code 0 goes back, 1 deletes the selected images, 2 opens the rename screen for a
 * result, and any other code marks or unmarks the current label.
 */
package com.ai.addxsettings.ui.aiassistant

import android.content.Intent
import android.view.View

import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.R

import kotlin.jvm.internal.Ref

class CarMarkDetailClickListener(val activity: CarMarkDetailActivity, val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> CarMarkDetailActivity.deleteSelectedImages(activity)
            2 -> {
                val intent = Intent(activity, CarMarkChangeNameActivity::class.java)
                intent.putExtra(CarMarkDetailActivity.CHANGE_NAME,activity.labelBean?.labelName)
                activity.startActivityForResult(intent,CarMarkDetailActivity.CHANGE_NAME_CODE)
            }
            else->{//mark or unmark
                // Wraps a one-item list holding the current label id; both the unmark confirmation
                // and markLabel act on this list.
                val list = Ref.ObjectRef<ArrayList<String>>().apply {
                    element = arrayListOf<String>().apply {
                        add(activity.labelBean?.labelId!!)
                    }
                }
                // An already marked label asks for confirmation first. The OK button runs
                // LabelActionClickListener with action 1, which cancels the mark.
                if(activity.labelBean?.marked!!){
                    CommonCornerDialog(activity)
                        .setMessage(R.string.remove_tag_tips)
                        .setLeftText(R.string.cancel)
                        .setRightText(R.string.ok)
                        .setRightClickListener(LabelActionClickListener(activity,list,1))
                        .show()
                }else{
                    //当前车辆没有被con，但是又用来了5个车，不能再mark了
                    if(activity.markedLabelIds!!.contains(activity.labelBean?.labelId)||activity.markedLabelIds!!.size < 5){
                        activity.markLabel(list.element)
                    }else{
                        ToastUtils.showShort(R.string.five_vehicle_marked)
                    }
                }
            }
        }
    }
}
