/*
 * Hands text pasted into a HelperEditText to VerifyEditText.handlePaste together with the box that
 * received it.
 */
package com.ai.guard.taltelor.weiget.view;

final class VerifyEditTextPasteListener implements HelperEditText.PasteListener {
    final VerifyEditText verifyEditText;

    VerifyEditTextPasteListener(VerifyEditText verifyEditText) {
        this.verifyEditText = verifyEditText;
    }

    @Override
    public void onPaste(HelperEditText view, String pasteText) {
        VerifyEditText.handlePaste(this.verifyEditText, view, pasteText);
    }

}
