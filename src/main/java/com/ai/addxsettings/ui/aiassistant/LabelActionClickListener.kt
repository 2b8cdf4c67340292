/*
 * Runs a label action on click. Code 0 submits image deletion with the Ref wrapper itself, and any
 * other code cancels the marking of the wrapped label list.
 */
package com.ai.addxsettings.ui.aiassistant

import android.view.View

import kotlin.jvm.internal.Ref

class LabelActionClickListener(val activity: CarMarkDetailActivity, val labelList:Ref.ObjectRef<ArrayList<String>>, val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0 -> CarMarkDetailActivity.submitImageDeletion(activity,labelList)
            else -> activity.cancelMarkLabel(labelList.element)
        }
    }
}
