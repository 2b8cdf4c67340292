/*
 * Click handler for a CommonEditTextAppend: action 0 clears the text and its error message, and
 * any other action calls toggleEyeVisibility on the target.
 */
package com.ai.a4xstandarddesign

import android.view.View

class AppendClickListener(
     val target: CommonEditTextAppend,
     val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                target.mEditText.setText(null)
                target.cleanErrorText()
            }
            else ->{
                CommonEditTextAppend.toggleEyeVisibility(target)
            }
        }

    }
}
