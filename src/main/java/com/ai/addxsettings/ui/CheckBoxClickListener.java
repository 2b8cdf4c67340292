/*
 * Turns a click on any view into checking one MaterialCheckBox.
 */
package com.ai.addxsettings.ui;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

final class CheckBoxClickListener implements View.OnClickListener {
    final MaterialCheckBox checkBox;

    CheckBoxClickListener(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Only ever sets true, so repeated clicks keep the box checked rather than toggling it.
        this.checkBox.setChecked(true);
    }
}
