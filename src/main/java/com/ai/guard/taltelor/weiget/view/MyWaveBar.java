/*
 * Splits the padded height evenly among the string labels, draws each one centred in its slot, and
 * turns touches into a label. Down and move events map the finger's y to a slot, draw that label
 * bold and call the listener only when the slot changes. Up or cancel clears the highlight.
 * setIndexItems replaces the labels and resets the selection.
 */
package com.ai.guard.taltelor.weiget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index bar beside the country list: draws the group letters top to bottom and reports
 * the letter under the finger while it is touched or dragged.
 */
public class MyWaveBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final List<String> indexItems = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectIndexItemListener listener;
    /**
     * Index of the bold label, or -1 for none; reset on up, cancel and setIndexItems.
     */
    private int selected = -1;

    public MyWaveBar(Context context) {
        this(context, null);
    }

    public MyWaveBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp turned into pixels through scaledDensity, so the text follows the user's font
        // scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.DKGRAY);
    }

    public void setIndexItems(List<?> items) {
        indexItems.clear();
        if (items != null) {
            for (Object item : items) {
                // Each item becomes a string through String.valueOf, so a null item shows as
                // "null".
                indexItems.add(String.valueOf(item));
            }
        }
        selected = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        int usable = getHeight() - getPaddingTop() - getPaddingBottom();
        // Zero with no items, which makes onTouchEvent hand the event to View.
        return indexItems.isEmpty() ? 0 : (float) usable / indexItems.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < indexItems.size(); i++) {
            paint.setFakeBoldText(i == selected);
            // Shifting by half of (descent + ascent) centres the glyphs vertically: with h = 40
            // and no top padding, slot 2 is centred at y = 100.
            float y = getPaddingTop() + h * i + h / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(indexItems.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float h = itemHeight();
        if (h <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 26 labels on 260 px and no padding, h = 10, so y = 57 gives index 5; the
                // clamp maps drags above or below the bar to the first or last label.
                int index = (int) ((event.getY() - getPaddingTop()) / h);
                index = Math.max(0, Math.min(indexItems.size() - 1, index));
                // The listener runs only on a change of slot, so dragging within one slot reports
                // once.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems.get(index));
                    }
                }
                // Returning true on down makes the view receive the move and up events that
                // follow.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
