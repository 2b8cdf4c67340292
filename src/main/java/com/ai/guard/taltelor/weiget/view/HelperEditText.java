/*
 * Edit field that keeps the cursor at the end of its text while it has focus. Pastes from the
 * context menu and multi-character commits from the keyboard go to a PasteListener instead of
 * being inserted. Every keyboard connection is wrapped so that key events are reported to a
 * separate listener. Single-character deletions from the keyboard are turned into DEL key presses,
 * so they reach that listener too.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Selection;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class HelperEditText extends AppCompatEditText {

  public static final int DEFAULT_INPUT_TYPE = 0;

  private PasteListener pasteListener;
  private View.OnKeyListener deleteListener;

  public HelperEditText(Context context) {
    super(context);
  }

  public HelperEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HelperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected final void onSelectionChanged(int selStart, int selEnd) {
    super.onSelectionChanged(selStart, selEnd);
    // Selection changes made while the field has no focus are left alone.
    if(!hasFocus()) {
      return;
    }
    String newText = getText() == null ? "" : getText().toString();
    int length = newText.length();
    // Example: with text "abc" and the cursor at 1, the posted task moves it to 3. With the cursor
    // already at 3 nothing is posted, which ends the loop that the task's own selection change
    // would otherwise restart.
    if((length > 0) && ((selStart != length) || (selEnd != length))) {
      post(new CursorToEndRunnable(this));
    }
  }

  public void setPasteListener(final PasteListener l) {
    this.pasteListener = l;
  }

  /**
   * Runs later, after the current selection change has finished, and sets a collapsed selection at
   * the text's end.
   */
  private static class CursorToEndRunnable implements Runnable {
    private final HelperEditText editText;

    public CursorToEndRunnable(HelperEditText editText) {
      this.editText = editText;
    }

    @Override public void run() {
      if(editText != null && editText.getText() != null) {
        Selection.setSelection(editText.getText(), editText.getText().toString().length());
      }
    }
  }

  private String getClipboardText() {
    String result = "";
    ClipboardManager clipboard =
        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    if(clipboard != null && clipboard.hasPrimaryClip()) {
      ClipData clip = clipboard.getPrimaryClip();
      if(clip != null && clip.getItemCount() != 0) {
        CharSequence pasted = clip.getItemAt(0).getText();
        if(pasted != null && pasted.length() != 0) {
          result = pasted.toString();
        }
      }
    }
    // Gives null rather than an empty string, so the caller falls back to the normal paste.
    return result.length() > 0 ? result : null;
  }

  @Override public boolean onTextContextMenuItem(int id) {
    // Paste is intercepted only when a listener is set and the clipboard's first item has
    // non-empty text; returning true keeps the widget from inserting it.
    if((id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
        && pasteListener != null) {
      String clipboardText = getClipboardText();
      if(clipboardText != null) {
        pasteListener.onPaste(this, clipboardText);
        return true;
      }
    }

    return super.onTextContextMenuItem(id);
  }

  @Override public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
    // The wrapper is created as mutable and wraps the connection the superclass builds.
    return new PasteAwareInputConnection(super.onCreateInputConnection(editorInfo), true);
  }

  private class PasteAwareInputConnection extends InputConnectionWrapper {

    public PasteAwareInputConnection(InputConnection target, boolean mutable) {
      super(target, mutable);
    }

    @Override public boolean commitText(CharSequence text, int newCursorPosition) {
      // More than one character committed at once is treated as pasted text.
      if(!TextUtils.isEmpty(text) && text.length() > 1 && pasteListener != null) {
        // Returns without calling super, so the committed text is never inserted by the field
        // itself.
        pasteListener.onPaste(HelperEditText.this, text.toString());
        return true;
      }

      return super.commitText(text, newCursorPosition);
    }

    @Override public boolean deleteSurroundingText(int beforeLength, int afterLength) {
      // these deletions are reported as a backspace key press
      if(beforeLength <= 1 && afterLength == 0) {
        // Example: deleting (1,0) or (0,0) becomes a DEL down and up, while (2,0) or (1,1) is
        // passed through; the up event is sent only if the down event returned true.
        return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(
            new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
      }
      return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override public boolean sendKeyEvent(KeyEvent event) {
      // Every key event sent through this connection, down and up, is reported first; the
      // listener's return value is ignored and the event is always forwarded.
      if(deleteListener != null) {
        deleteListener.onKey(HelperEditText.this, event.getKeyCode(), event);
      }
      return super.sendKeyEvent(event);
    }
  }

  public void setDeleteEventListener(View.OnKeyListener onKeyListener) {
    this.deleteListener = onKeyListener;
  }

  public interface PasteListener {
    void onPaste(HelperEditText editText, String pasteText);
  }
}
