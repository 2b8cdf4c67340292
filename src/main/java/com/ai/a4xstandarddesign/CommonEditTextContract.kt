/*
 * Shared interface for the edit-text widgets; every member except setPasswordEyeIconVisible,
 * removeTextChangedListener and autoFillText has a no-op or default body, so implementers must
 * supply only those three.
 */
package com.ai.a4xstandarddesign

import android.text.Editable
import android.text.TextWatcher

interface  CommonEditTextContract{
    fun setHint(text:String) {}
    fun setInputType(type: Int) {}
    fun setPasswordEyeIconVisible(visable: Boolean)
    fun setErrorText(errorText: String) {}
    fun setNumberNormalType() {}
    fun setPasswordNormalType() {}
    fun setEmailNormalType() {}
    /**
     * The defaults return an empty string here and null from getEditableText, so callers cannot
     * tell an unimplemented widget from an empty one.
     */
    fun getText():String = ""
    fun setText(text: String) {}
    fun setSelection(index:Int) {}
    fun setMaxEditLength(length:Int){}
    fun getEditableText():Editable? =null
    fun addTextChangedListener(textWatcher: TextWatcher) {}
    fun removeTextChangedListener(watcher: TextWatcher)
    fun autoFillText(email: String)
    /*
     激活状态背景*/
    fun setContentTitleBackground(color: Int) {}
    fun setDeleteIconVisiable(visable: Boolean) {}
    fun setEnabled(boolean: Boolean){}
    fun setOriginPasswordVisible(boolean: Boolean){}
    fun cleanErrorText(){}

}
