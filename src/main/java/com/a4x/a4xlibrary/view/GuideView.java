package com.a4x.a4xlibrary.view;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * First-run guide over the library: dims the screen in the background colour except a rounded hole
 * around the target view, and lays the tip text and the custom view (the "next" button) out below
 * the hole. show() puts it on top of the activity, hide() takes it away; taps on the dimmed area
 * go to its click listener and never reach the screen below.
 */
public class GuideView extends RelativeLayout {

    public enum MyShape { RECTANGULAR }

    public enum Direction { BOTTOM }

    private final Activity activity;
    private View targetView;
    private View textGuideView;
    private View customGuideView;
    private int offsetX;
    private int offsetY;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    /** Corner radius of the hole. */
    private int radius;
    /** Space kept around the target on every side of the hole. */
    private int radius1;
    /** Extra width of the hole, half on each side of the target. */
    private int stepWidth;
    /** Whether the guide content is placed below the whole hole (true) or below the target itself. */
    private boolean contain;
    private int bgColor;
    private final RectF hole = new RectF();
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        setClickable(true);
        // CLEAR only punches through on a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void show() {
        if (getParent() != null || activity.isFinishing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The hole needs this overlay's and the target's final positions.
        post(this::layoutGuide);
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        removeAllViews();
    }

    private void layoutGuide() {
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationInWindow(own);
        targetView.getLocationInWindow(target);
        float left = target[0] - own[0];
        float top = target[1] - own[1];
        float right = left + targetView.getWidth();
        float bottom = top + targetView.getHeight();
        hole.set(left - radius1 - stepWidth / 2f, top - radius1, right + radius1 + stepWidth / 2f, bottom + radius1);

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (textGuideView != null) content.addView(detach(textGuideView));
        if (customGuideView != null) content.addView(detach(customGuideView));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Direction.BOTTOM: the content starts under the hole (or the target), moved by the offsets.
        params.leftMargin = Math.max(0, (int) hole.left + offsetX);
        params.topMargin = (int) (contain ? hole.bottom : bottom) + offsetY;
        addView(content, params);
        invalidate();
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        if (!hole.isEmpty()) {
            canvas.drawRoundRect(hole, radius, radius, holePaint);
        }
        super.onDraw(canvas);
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Activity activity) {
            guideView = new GuideView(activity);
        }

        public static Builder newInstance(Activity activity) {
            return new Builder(activity);
        }

        public Builder setTargetView(View targetView) {
            guideView.targetView = targetView;
            return this;
        }

        public Builder setTextGuideView(View view) {
            guideView.textGuideView = view;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setOffset(int x, int y) {
            guideView.offsetX = x;
            guideView.offsetY = y;
            return this;
        }

        public Builder setDirction(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setRadius(int radius) {
            guideView.radius = radius;
            return this;
        }

        public Builder setRadius1(int radius1) {
            guideView.radius1 = radius1;
            return this;
        }

        public Builder setStepWidth(int stepWidth) {
            guideView.stepWidth = stepWidth;
            return this;
        }

        public Builder setContain(boolean contain) {
            guideView.contain = contain;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            guideView.bgColor = bgColor;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
