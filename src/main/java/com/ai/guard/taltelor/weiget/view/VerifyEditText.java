package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.belvovia.common.utils.KeyboardUtils;
import com.belvovia.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification code input: one single-digit box per code digit. Typing moves to the next box,
 * delete on an empty box moves back, and a pasted code is spread over the boxes.
 */
public class VerifyEditText extends LinearLayout {
    public static final int DEFAULT_LENGTH = 6;
    // Delay before the cursor is moved to the end of a box, after the input method has settled.
    public static int bufferingFinished = 50;

    private final List<HelperEditText> editTexts = new ArrayList<>();
    private InputListener inputListener;
    private int focusIndex;

    public interface InputListener {
        void inputComplete(VerifyEditText editText, String content);

        void onTextChanged(VerifyEditText editText, String content);
    }

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DEFAULT_LENGTH; i++) {
            HelperEditText box = new HelperEditText(context);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            box.setLayoutParams(lp);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Two characters are let in so the watcher can keep the newest one.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
            box.addTextChangedListener(new VerifyEditTextWatcher(this));
            box.setDeleteEventListener(new VerifyEditKeyListener(this));
            box.setOnKeyListener(new VerifyEditKeyListener(this));
            box.setPasteListener(new VerifyEditTextPasteListener(this));
            box.setOnFocusChangeListener(new FocusChangeDispatcher(this, 0));
            editTexts.add(box);
            addView(box);
        }
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    public String getContent() {
        StringBuilder sb = new StringBuilder();
        for (HelperEditText box : editTexts) {
            if (box.getText() != null) {
                sb.append(box.getText().toString());
            }
        }
        return sb.toString();
    }

    public boolean isInputComplete() {
        for (HelperEditText box : editTexts) {
            if (box.getText() == null || box.getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    static InputListener getInputListener(VerifyEditText view) {
        return view.inputListener;
    }

    // The code is sent on its own once every box holds a digit.
    static boolean isAutoSubmit(VerifyEditText view) {
        return view.isInputComplete();
    }

    static int getFocusIndex(VerifyEditText view) {
        return view.focusIndex;
    }

    static void setFocusIndex(VerifyEditText view, int index) {
        view.focusIndex = index;
    }

    static List<HelperEditText> getEditTexts(VerifyEditText view) {
        return view.editTexts;
    }

    static void onEditTextFocusChange(VerifyEditText view, View focused) {
        int index = view.editTexts.indexOf(focused);
        if (index >= 0) {
            view.focusIndex = index;
            HelperEditText box = view.editTexts.get(index);
            box.postDelayed(new CursorToEndRunnable(box, 1), bufferingFinished);
        }
    }

    // Delete on an empty box clears the box before it and moves the focus there.
    static boolean handleKeyDown(VerifyEditText view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        HelperEditText current = view.editTexts.get(view.focusIndex);
        if (current.getText() != null && current.getText().length() > 0) {
            return false;
        }
        if (view.focusIndex > 0) {
            view.focusIndex--;
            HelperEditText previous = view.editTexts.get(view.focusIndex);
            previous.setText("");
            previous.requestFocus();
            return true;
        }
        return false;
    }

    // A pasted code fills the boxes from the first one; non-digits are skipped.
    static void handlePaste(VerifyEditText view, HelperEditText editText, String pasteText) {
        LogUtils.d("VerifyEditText", "paste length = " + (pasteText == null ? 0 : pasteText.length()));
        if (pasteText == null) {
            return;
        }
        String digits = pasteText.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return;
        }
        int count = Math.min(digits.length(), view.editTexts.size());
        for (int i = 0; i < count; i++) {
            view.focusIndex = i;
            view.editTexts.get(i).setText(String.valueOf(digits.charAt(i)));
        }
        view.editTexts.get(Math.min(count, view.editTexts.size() - 1)).requestFocus();
    }

    public static void openKeyboard(VerifyEditText view) {
        HelperEditText box = view.editTexts.get(view.focusIndex);
        box.requestFocus();
        KeyboardUtils.showSoftInput(box);
    }
}
