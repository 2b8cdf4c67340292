package com.ai.a4xstandarddesign;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ai.addxbase.R;

/**
 * Focus change listener implementation that handles focus state changes in CommonEditTextAppend.
 * This class manages the visual appearance of the EditText based on focus state and error status.
 */
public final class AppendFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Reference to the CommonEditTextAppend instance that this listener is attached to.
     */
    final CommonEditTextAppend editText;

    /**
     * Constructs a new AppendFocusChangeListener for the specified CommonEditTextAppend.
     *
     * @param editText The CommonEditTextAppend instance to attach this listener to
     */
    AppendFocusChangeListener(CommonEditTextAppend editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Clear auto-filled state when user focuses and clearOnFocus is enabled
            if (editText.autoFilled && editText.clearAutoFillOnFocus) {
                // Auto-fill is cleared on focus only when clearAutoFillOnFocus is also set;
                // otherwise it stays until the text changes.
                editText.clearAutoFillState();
            }
            // In error status the title and background are left untouched on both focus gain and
            // loss, so the error styling is kept.
            if (!editText.getErrorStatus()) {
                editText.getInputContentTitle().setVisibility(View.VISIBLE);
                editText.getInputContentTitle().setTextColor(ContextCompat.getColor(editText.getContext(), R.color.primary));
                if (!editText.autoFilled) {
                    editText.getInputParent().setBackground(editText.getInputParentFocusBackground());
                }
            }
        } else {
            if (!editText.getErrorStatus()) {
                editText.getInputContentTitle().setVisibility(View.GONE);
                if (!editText.autoFilled) {
                    editText.getInputParent().setBackground(editText.getInputParentDefaultBackground());
                }
            }
        }
        // Forwards the event to whatever listener getView() currently holds, after the styling
        // above has been applied.
        View.OnFocusChangeListener oriOnFocusChangeListener = editText.getView().getOnFocusChangeListener();
        if (oriOnFocusChangeListener != null)
            oriOnFocusChangeListener.onFocusChange(v, hasFocus);
    }
}
