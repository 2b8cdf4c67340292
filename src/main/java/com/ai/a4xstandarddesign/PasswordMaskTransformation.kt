/*
 * Keeps the platform's password masking and, when AppFuntionHelper.isKIWIBIT() returns true, shows
 * each small bullet as a large filled circle; otherwise every character passes through unchanged.
 */
package com.ai.a4xstandarddesign

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ai.addxbase.util.AppFuntionHelper

class PasswordMaskTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        val originalTransformation = super.getTransformation(source, view)
        return MaskedCharSequence(originalTransformation)
    }

    private class MaskedCharSequence(private val sequence: CharSequence) : CharSequence {
        val bigDot: Char
            get() = '\u25CF' // 黑色实心圆点
        val dot: Char
            get() = '\u2022' // 默认小圆点

        override val length: Int
            get() = sequence.length

        /**
         * The flag is read on every character access, so a change shows up on the next redraw
         * without a new transformation.
         */
        override fun get(index: Int): Char {
            var b =    AppFuntionHelper.isKIWIBIT()
            return if(b){
                if (sequence[index] == dot) bigDot else sequence[index]

            }else{
                sequence[index]
            }

        }

        /**
         * Subsequences come straight from the wrapped sequence, so they keep the small bullet even
         * when get() returns the big one.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return sequence.subSequence(startIndex, endIndex)
        }
    }
}
