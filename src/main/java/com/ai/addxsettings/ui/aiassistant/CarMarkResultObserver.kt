/*
 * Observes state-and-payload pairs from the car mark view model and refreshes
 * CarMarkDetailActivity. Action 0 handles mark, unmark and image deletion updates, and any other
 * code handles renames.
 */
package com.ai.addxsettings.ui.aiassistant

import android.util.Pair

import androidx.lifecycle.Observer

import com.ai.addxbase.mvvm.RxViewModel

class CarMarkResultObserver(val activity: CarMarkDetailActivity, val action:Int):Observer<Pair<RxViewModel.State,Any>>{
    override fun onChanged(pair: Pair<RxViewModel.State, Any>) {
        when(action) {
            0->{
                if(pair.first==RxViewModel.State.SUCCESS){
                    // The payload's type selects which refresh runs, and mArg is cast to match it.
                    // For mark and unmark it is a list of label ids; for image deletion it is a
                    // map of string lists.
                    when((pair.second as CarMarkViewModel.UpdateCarMarkResult).mUpdateCarMarkType){
                        CarMarkViewModel.UpdateCarMarkType.MARK-> activity.refreshMarkLabelUi((pair.second as CarMarkViewModel.UpdateCarMarkResult).mArg as ArrayList<String>)
                        CarMarkViewModel.UpdateCarMarkType.CANCEL_MARK-> activity.refreshUnMarkLabelUi((pair.second as CarMarkViewModel.UpdateCarMarkResult).mArg as ArrayList<String>)
                        CarMarkViewModel.UpdateCarMarkType.DELETE_IMAGE-> activity.refreshDeleteImageUi((pair.second as CarMarkViewModel.UpdateCarMarkResult).mArg as HashMap<String, ArrayList<String>>)
                        else -> {}
                    }
                }
                // The loading dialog closes whatever the state, so a failed request does not leave
                // it showing.
                activity.dismissLoadingDialog()
            }
            else -> {
                if(pair.first==RxViewModel.State.SUCCESS){
                    activity.refreshUpdateCarMarkNameUi(pair.second as String)
                }
                activity.dismissLoadingDialog()
            }
        }
    }
}
