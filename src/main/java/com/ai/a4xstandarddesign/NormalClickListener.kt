/*
 * Click handler for a CommonEditTextNormal: action 0 clears its text, and any other value calls
 * togglePasswordVisible on the target.
 */
package com.ai.a4xstandarddesign

import android.view.View

class NormalClickListener(
     val target: CommonEditTextNormal,
     val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->target.mEditText.setText(null)
            else ->{
                CommonEditTextNormal.togglePasswordVisible(target)
            }
        }

    }
}
