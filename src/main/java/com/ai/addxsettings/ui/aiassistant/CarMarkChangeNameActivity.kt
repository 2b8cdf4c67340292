package com.ai.addxsettings.ui.aiassistant

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import com.google.android.material.textfield.TextInputEditText

/**
 * Renames a vehicle label: starts with the CHANGE_NAME extra, and saving returns the new name
 * under CHANGE_NAME with result code CHANGE_NAME_CODE. Leaving with unsaved changes asks first.
 */
class CarMarkChangeNameActivity : BaseToolBarActivity() {

    private var originalName: String = ""

    private val nameEdit: TextInputEditText
        get() = findViewById(R.id.text_input_edi_text__change_name)

    override fun getToolBarTitle(): String {
        return getString(R.string.familiar_vehicle)
    }

    protected override fun getLayoutId2(): Int {
        return R.layout.activity_car_mark_change_name
    }

    override fun initData() {
        super.initData()
        originalName = intent.getStringExtra(CarMarkDetailActivity.CHANGE_NAME) ?: ""
        nameEdit.setText(originalName)
        nameEdit.setSelection(originalName.length)
        myToolBar.setRightText(R.string.save)
        myToolBar.setOnRightClickListener(ChangeNameClickListener(this, 1))
        nameEdit.doAfterTextChanged { text ->
            // Only a changed name needs the "not saved" question on the way back.
            if (text?.toString() != originalName) {
                myToolBar.setOnLeftClickListener(ChangeNameClickListener(this, 0))
            } else {
                myToolBar.setOnLeftClickListener { finish() }
            }
        }
    }

    /** Returns the entered name to the label page. */
    fun save() {
        val name = nameEdit.text?.toString()?.trim() ?: ""
        setResult(CarMarkDetailActivity.CHANGE_NAME_CODE, Intent().putExtra(CarMarkDetailActivity.CHANGE_NAME, name))
        finish()
    }
}
