/*
 * One click-listener class serves both buttons of a PickerView and tells them apart by the id
 * given at construction.
 */
package app.picker;

import android.view.View;

import com.ai.addxsettings.view.picker.PickerView;

public final class PickerClickListener implements View.OnClickListener {
    public final int id;
    public final PickerView picker;

    public PickerClickListener(PickerView picker, int id) {
        this.id = id;
        this.picker = picker;
    }

    @Override
    public final void onClick(View v) {
        // Only id 0 cancels; every other id, not just 1, confirms.
        switch (id) {
            case 0:
                PickerView.cancel(picker);
                break;
            default:
                PickerView.confirm(picker);
        }
    }
}
