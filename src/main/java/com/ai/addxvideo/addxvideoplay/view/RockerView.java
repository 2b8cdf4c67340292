/*
 * A touch-driven directional control that runs in one of two modes. In joystick mode it draws a
 * circular area with a draggable knob and turns the drag into a vector whose components run from
 * -1 to 1, with y pointing up. In button mode it splits the view into four 90° ring sectors (top,
 * right, bottom and left) and reports a fixed unit direction for the pressed sector. Attributes
 * read in the constructor choose the mode and the look, and onSizeChanged then builds the geometry
 * that onDraw and onTouchEvent rely on. While a touch is active, positionUpdater calls
 * updateResult and reports resultX and resultY to the listener every callbackInterval milliseconds
 * until the finger lifts.
 */
package com.ai.addxvideo.addxvideoplay.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxvideo.R;
import com.airbnb.lottie.SimpleColorFilter;

import java.util.ArrayList;

import unnamed.TextFormatKt;

public class RockerView extends View {

    // 定义常量
    private final static String TAG = "RockerView";

    // 默认背景
    private static final int BACKGROUND_DEFAULT = 3;
    // 纯色背景
    private static final int BACKGROUND_COLOR = 1;
    // shape属性
    private static final int BACKGROUND_SHAPE = 2;
    // 图片背景
    private static final int BACKGROUND_PICTURE = 0;

    // 摇杆图片背景
    private static final int ROCKER_BACKGROUND_PICTURE = 4;
    // 摇杆纯色背景
    private static final int ROCKER_BACKGROUND_COLOR = 5;
    // 摇杆shape属性
    private static final int ROCKER_BACKGROUND_SHAPE = 6;
    // 摇杆默认背景
    private static final int ROCKER_BACKGROUND_DEFAULT = 7;

    /**
     * Edge length used by onMeasure for any dimension whose measure spec is not EXACTLY.
     */
    private static final int DEFAULT_SIZE = DensityUtils.dp2px(150f);
    private static final float STROKE_WIDTH = DensityUtils.dp2px(0.5f);
    /**
     * Radius of the hole cut out of the centre of every button-mode sector, so that the middle of
     * the control belongs to no sector.
     */
    private static final float CIRCLE_RADIUS = DensityUtils.dp2px(30f);

    // 摇杆模式
    private @interface RockerMode {
        // 虚拟摇杆模式
        int JOYSTICK = 0;
        // 十字按钮模式
        int BUTTON = 1;
    }

    /**
     * 虚拟摇杆种类
     */
    private int mode = RockerMode.JOYSTICK;

    // 虚拟摇杆部分
    // 摇杆锁定的X偏移量
    private float directionX;
    // 摇杆锁定的Y偏移量
    private float directionY;
    // 摇杆中心点坐标
    private Point rockerCenter;
    // 区域中心点坐标
    private Point areaCenter;
    // 摇杆半径
    private int rockerRadius;
    // 区域半径
    private int areaRadius;

    /**
     * Scale applied to areaRadius when a picture or shape area background is drawn, and when the
     * hit rectangle is built from it. Defaults to 2/3.
     */
    private float areaRadiusRatio;

    /**
     * Fraction of the area radius used for the knob radius, applied once in onSizeChanged.
     * Defaults to 3/7.
     */
    private float rockerRadiusRatio;
    // 摇杆变化监听器
    private OnPositionChangeListener positionChangeListener;

    // 允许上下左右四个方向旋转
    private boolean canRotate = true;
    // 画区域背景图的画笔
    private Paint areaPaint;
    // 区域背景
    private Bitmap areaBitmap;
    // 区域背景的绘制坐标区域
    private Rect areaSrcRect;
    // 区域背景的绘制目标区域
    private Rect areaDstRect;
    // 区域背景的类型
    private int areaBackgroundType = BACKGROUND_DEFAULT;
    // 区域背景的颜色
    private int areaColor;
    // 画摇杆背景图的画笔
    private Paint rockerPaint;
    // 摇杆背景图
    private Bitmap rockerBitmap;
    // 摇杆背景颜色
    private int rockerColor;
    // 摇杆背景的绘制坐标区域
    private Rect rockerSrcRect;
    // 摇杆背景的绘制目标区域
    private Rect rockerDstRect;
    // 摇杆背景的类型
    private int rockerBackgroundType = ROCKER_BACKGROUND_DEFAULT;
    // 回调间隔
    private long callbackInterval = 200;
    // 报告当前摇杆位置的线程
    private Runnable positionUpdater = new Runnable() {

        @Override
        public void run() {
            // The loop reschedules itself only while a listener is set and rotation is allowed, so
            // calling setCanRotate(false) ends the reports after the next tick. removeCallbacks on
            // touch up or cancel stops it as well.
            if (positionChangeListener != null && canRotate) {
                updateResult();
                positionChangeListener.onRockerPositionChange(resultX, resultY);
                postDelayed(positionUpdater, callbackInterval);
            }
        }
    };
    // 未使能的背景
    private Bitmap disableForegroundBitmap;

    /**
     * Last value reported to the listener. In joystick mode it is the dead-zoned direction; in
     * button mode it is one of (0,1), (1,0), (0,-1), (-1,0) or (0,0).
     */
    private float resultX;
    private float resultY;

    private Drawable backgroundDrawable;
    private int touchColor;
    private int circleColor;
    private int bgColor;
    private int strokeColor;
    /**
     * Button-mode hit and draw areas in the order top, right, bottom, left. This order must match
     * the pressedIndex cases in updateResult.
     */
    private ArrayList<Region> sectorRegions;
    /**
     * 0 means no button is pressed; 1 to 4 is the sectorRegions index plus one.
     */
    int pressedIndex = 0;
    /**
     * View bounds inset by twice the stroke width in button mode; it supplies the sector centre,
     * the circle and the background drawable bounds.
     */
    Rect baseRect = new Rect();
    private int bgStartColor;
    private int bgEndColor;
    private LinearGradient bgGradient;
    private SimpleColorFilter tintFilter;

    /**
     * When the rockerMode attribute is missing the view starts in button mode. Joystick mode
     * requires disableForeground to be a BitmapDrawable, because the cast on its drawable has no
     * fallback.
     */
    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RockerView);
        mode = ta.getInt(R.styleable.RockerView_rockerMode, RockerMode.BUTTON);
        Drawable areaBackground = ta.getDrawable(R.styleable.RockerView_areaBackground);

        if (mode == RockerMode.JOYSTICK) {
            disableForegroundBitmap = ((BitmapDrawable)ta.getDrawable(R.styleable.RockerView_disableForeground)).getBitmap();
            if (areaBackground != null) {
                // bitmap
                if (areaBackground instanceof BitmapDrawable) {
                    areaBitmap = ((BitmapDrawable)areaBackground).getBitmap();
                    areaBackgroundType = BACKGROUND_PICTURE;
                    // shape
                } else if (areaBackground instanceof GradientDrawable) {
                    // A shape drawable is rasterised at its intrinsic size, so it needs an
                    // explicit size for drawableToBitmap to work.
                    areaBitmap = drawableToBitmap(areaBackground);
                    areaBackgroundType = BACKGROUND_SHAPE;
                    // color-drawable
                } else if (areaBackground instanceof ColorDrawable) {
                    areaColor = ((ColorDrawable)areaBackground).getColor();
                    areaBackgroundType = BACKGROUND_COLOR;
                } else {
                    areaBackgroundType = BACKGROUND_DEFAULT;
                }
            } else {
                areaBackgroundType = BACKGROUND_DEFAULT;
            }

            // Usage:摇杆背景类型标签
            Drawable rockerBackground = ta.getDrawable(R.styleable.RockerView_rockerBackground);

            // 设置摇杆背景类型
            if (rockerBackground != null) {
                // bitmap
                if (rockerBackground instanceof BitmapDrawable) {
                    rockerBitmap = ((BitmapDrawable)rockerBackground).getBitmap();
                    rockerBackgroundType = ROCKER_BACKGROUND_PICTURE;
                    // shape
                } else if (rockerBackground instanceof GradientDrawable) {
                    rockerBitmap = drawableToBitmap(rockerBackground);
                    rockerBackgroundType = ROCKER_BACKGROUND_SHAPE;
                    // color-drawable
                } else if (rockerBackground instanceof ColorDrawable) {
                    rockerColor = ((ColorDrawable)rockerBackground).getColor();
                    rockerBackgroundType = ROCKER_BACKGROUND_COLOR;
                } else {
                    rockerBackgroundType = ROCKER_BACKGROUND_DEFAULT;
                }
            } else {
                rockerBackgroundType = ROCKER_BACKGROUND_DEFAULT;
            }
            // rockerRadius is still 0 at this point; onSizeChanged sets it later.
            LogUtils.d(TAG, "initAttribute: mAreaBackground = " + areaBackground + "   mRockerBackground = " + rockerBackground + "  mRockerRadius = " + rockerRadius);
            // 设置摇杆区域所占比例，相对于控件所占区域
            areaRadiusRatio = ta.getFloat(R.styleable.RockerView_areaRadiusRatio, 2 / 3f);
            // 设置摇杆所占比例，相对于摇杆区域
            rockerRadiusRatio = ta.getFloat(R.styleable.RockerView_rockerRadiusRatio, 3 / 7f);
        } else {
            // Button mode draws areaBackground as an overlay on top of the sectors, and
            // onSizeChanged sets its bounds, so this mode expects the attribute to be present.
            backgroundDrawable = areaBackground;
            strokeColor = ta.getColor(R.styleable.RockerView_buttonModeStrokeColor, Color.GRAY);
            bgColor = ta.getColor(R.styleable.RockerView_buttonModeBgColor, Color.GRAY);
            touchColor = ta.getColor(R.styleable.RockerView_buttonModeTouchColor, Color.GRAY);
            // A circleColor of 0 turns off the outer ring in onDraw.
            circleColor = ta.getColor(R.styleable.RockerView_buttonModeCircleColor, 0);
            // The gradient is built only when both end colours are non-zero; otherwise sectors are
            // filled with bgColor.
            bgStartColor = ta.getColor(R.styleable.RockerView_bgStartColor, 0);
            bgEndColor = ta.getColor(R.styleable.RockerView_bgEndColor, 0);
            // A zero tint leaves tintFilter null, and setColorFilter(null) in onDraw then clears
            // any filter.
            int tintColor = ta.getColor(R.styleable.RockerView_arrotTint, 0);
            if (tintColor != 0) {
                tintFilter = new SimpleColorFilter(tintColor);
            }
        }

        // 释放
        ta.recycle();

        // 初始化
        areaPaint = new Paint();
        // 抗锯齿
        areaPaint.setAntiAlias(true);
        rockerPaint = new Paint();
        // 抗锯齿
        rockerPaint.setAntiAlias(true);
        // 初始化中心点数据,防止获取不到
        areaCenter = new Point();
        rockerCenter = new Point();

    }

    /**
     * Converts the current state into the values the listener receives. Joystick mode copies the
     * direction and zeroes each axis whose magnitude is at most 0.2. For example, (0.15, -0.6)
     * becomes (0, -0.6). Button mode maps pressedIndex to a unit step.
     */
    private void updateResult() {
        if (mode == RockerMode.JOYSTICK) {
            // 除以半径获取到的是移动距离占半径的比例
            resultX = directionX;
            resultY = directionY;
            if (Math.abs(resultX) <= 0.2f) {
                resultX = 0;
            }
            if (Math.abs(directionY) <= 0.2f) {
                resultY = 0;
            }
        } else {
            // The y sign follows the joystick convention, where up is positive. Top is therefore
            // +1 and bottom is -1, even though screen y grows downward.
            switch (this.pressedIndex) {
                case 1:
                    // 上按钮按下
                    resultX = 0;
                    resultY = 1;
                    break;
                case 2:
                    // 右按钮按下
                    resultX = 1;
                    resultY = 0;
                    break;
                case 3:
                    // 下按钮按下
                    resultX = 0;
                    resultY = -1;
                    break;
                case 4:
                    // 左按钮按下
                    resultX = -1;
                    resultY = 0;
                    break;
                default:
                    resultX = 0;
                    resultY = 0;
                    break;
            }
        }
        LogUtils.d(TAG, "MOVE " + "result x = " + directionX + " > " + resultX + "   " + ", " + " y =" + directionY + " > " + resultY);
    }

    /**
     * Drawable转Bitmap
     *
     * @param drawable
     *          drawable
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable is drawn once into a bitmap of its intrinsic size. createBitmap rejects a
        // width or height that is not above zero, so a drawable that reports -1 cannot be
        // converted.
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Translucent drawables get ARGB_8888 to keep their alpha; opaque ones use the smaller
        // RGB_565.
        Bitmap.Config config =  drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds one button as a ring sector. A 90° wedge from the centre of baseRect starting at
     * angle sp, minus the same wedge of the small centre circle. Angles follow the Android arc
     * convention (0° at three o'clock, clockwise), so -135 gives the top quarter.
     */
    private Region createSectorRegion(RectF rectF, RectF regionRectF, RectF layerRectF, int sp) {
        Path path1 = new Path();
        path1.moveTo(baseRect.centerX(), baseRect.centerY());
        // Because arcTo does not force a move, a straight edge runs from the centre to the arc
        // start, and close() adds the edge back to the centre.
        path1.arcTo(regionRectF, sp, 90);
        path1.close();
        Path layerPath = new Path();
        layerPath.moveTo(baseRect.centerX(), baseRect.centerY());
        layerPath.arcTo(layerRectF, sp, 90);
        layerPath.close();
        // Subtracting the inner wedge leaves the part between CIRCLE_RADIUS and the outer oval.
        // This is why touches near the middle hit no sector.
        path1.op(layerPath, Path.Op.DIFFERENCE);

        // The clip region covers the whole view, so the path is turned into a Region that
        // contains() can test in onTouchEvent.
        Region region1 = new Region();
        //设置这个区域的范围
        region1.setPath(path1, new Region(0, 0, (int)rectF.right, (int)rectF.bottom));
        return region1;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 区域绘制
        if (mode == RockerMode.JOYSTICK) {
            // When rotation is disabled, the normal area and knob are replaced by the
            // disableForeground bitmap alone.
            if (canRotate) {
                // Picture and shape backgrounds are stretched to a square of side 2 × areaRadius ×
                // areaRadiusRatio. With areaRadius 150 and the 2/3 default, that is a 200 px
                // square around the centre.
                if (areaBackgroundType == BACKGROUND_PICTURE || BACKGROUND_SHAPE == areaBackgroundType) {
                    if (areaSrcRect == null) {
                        areaSrcRect = new Rect(0, 0, areaBitmap.getWidth(), areaBitmap.getHeight());
                    } else {
                        areaSrcRect.set(0, 0, areaBitmap.getWidth(), areaBitmap.getHeight());
                    }
                    if (areaDstRect == null) {
                        int currentAreaRadius = (int)(areaRadius * areaRadiusRatio);
                        areaDstRect = new Rect(areaCenter.x - currentAreaRadius, areaCenter.y - currentAreaRadius, areaCenter.x + currentAreaRadius,
                            areaCenter.y + currentAreaRadius);
                    } else {
                        int currentAreaRadius = (int)(areaRadius * areaRadiusRatio);
                        areaDstRect.set(areaCenter.x - currentAreaRadius, areaCenter.y - currentAreaRadius, areaCenter.x + currentAreaRadius,
                            areaCenter.y + currentAreaRadius);
                    }
                    canvas.drawBitmap(areaBitmap, areaSrcRect, areaDstRect, areaPaint);
                } else if (BACKGROUND_COLOR == areaBackgroundType) {
                    // 纯色背景
                    areaPaint.setColor(areaColor);
                    // Colour and default backgrounds use the full areaRadius, not the ratio-scaled
                    // one, so they can be larger than a picture background.
                    canvas.drawCircle(areaCenter.x, areaCenter.y, areaRadius, areaPaint);
                } else {
                    // 默认背景情况
                    areaPaint.setColor(Color.GRAY);
                    canvas.drawCircle(areaCenter.x, areaCenter.y, areaRadius, areaPaint);
                }
                // 摇杆绘制
                if (ROCKER_BACKGROUND_PICTURE == rockerBackgroundType || ROCKER_BACKGROUND_SHAPE == rockerBackgroundType) {
                    // Bitmap 源大小
                    if (rockerSrcRect == null) {
                        // The source rectangle is made once, because the knob bitmap never changes
                        // after construction.
                        rockerSrcRect = new Rect(0, 0, rockerBitmap.getWidth(), rockerBitmap.getHeight());
                    }
                    // 目标大小
                    if (rockerDstRect == null) {
                        rockerDstRect = new Rect(rockerCenter.x - rockerRadius, rockerCenter.y - rockerRadius, rockerCenter.x + rockerRadius,
                            rockerCenter.y + rockerRadius);
                    } else {
                        rockerDstRect.set(rockerCenter.x - rockerRadius, rockerCenter.y - rockerRadius, rockerCenter.x + rockerRadius,
                            rockerCenter.y + rockerRadius);
                    }
                    canvas.drawBitmap(rockerBitmap, rockerSrcRect, rockerDstRect, rockerPaint);
                } else if (ROCKER_BACKGROUND_COLOR == rockerBackgroundType) {
                    // 纯色背景
                    rockerPaint.setColor(rockerColor);
                    canvas.drawCircle(rockerCenter.x, rockerCenter.y, rockerRadius, rockerPaint);
                } else {
                    // 默认背景
                    rockerPaint.setColor(Color.RED);
                    canvas.drawCircle(rockerCenter.x, rockerCenter.y, rockerRadius, rockerPaint);
                }
            } else {
                // areaDstRect is created here only if missing and is not reset, so it keeps the
                // size from whichever branch created it first.
                if (areaSrcRect == null) {
                    areaSrcRect = new Rect(0, 0, disableForegroundBitmap.getWidth(), disableForegroundBitmap.getHeight());
                } else {
                    areaSrcRect.set(0, 0, disableForegroundBitmap.getWidth(), disableForegroundBitmap.getHeight());
                }
                if (areaDstRect == null) {
                    int currentAreaRadius = (int)(areaRadius * areaRadiusRatio);
                    areaDstRect = new Rect(areaCenter.x - currentAreaRadius, areaCenter.y - currentAreaRadius, areaCenter.x + currentAreaRadius,
                        areaCenter.y + currentAreaRadius);
                }
                // areaDstRect is also the touch hit area for ACTION_DOWN once it exists.
                canvas.drawBitmap(disableForegroundBitmap, areaSrcRect, areaDstRect, areaPaint);
            }
            // 按钮模式
        } else {
            if (sectorRegions != null) {
                for (int i = 0; i < sectorRegions.size(); i++) {
                    Region region1 = sectorRegions.get(i);
                    // pressedIndex is one-based, so sector i is highlighted when pressedIndex is
                    // i+1.
                    if ((this.pressedIndex - 1) == i) {
                        areaPaint.setStyle(Paint.Style.FILL);
                        areaPaint.setColor(touchColor);
                        canvas.drawPath(region1.getBoundaryPath(), areaPaint);
                    } else {
                        // Setting the shader makes the gradient take over the fill colour when
                        // bgGradient exists. Clearing it afterwards keeps the gradient off the
                        // strokes and the ring.
                        areaPaint.setShader(bgGradient);
                        areaPaint.setStyle(Paint.Style.FILL);
                        areaPaint.setColor(bgColor);
                        canvas.drawPath(region1.getBoundaryPath(), areaPaint);
                        areaPaint.setShader(null);
                    }
                    areaPaint.setStyle(Paint.Style.STROKE);
                    areaPaint.setStrokeWidth(STROKE_WIDTH);
                    areaPaint.setColor(strokeColor);
                    canvas.drawPath(region1.getBoundaryPath(), areaPaint);
                }
            }
            // After the sector loop the paint is left in STROKE style, so this draws an outline
            // ring just inside baseRect.
            if (circleColor != 0) {
                areaPaint.setColor(circleColor);
                areaPaint.setStrokeWidth(2 * STROKE_WIDTH);
                canvas.drawCircle(baseRect.centerX(), baseRect.centerY(), baseRect.width() / 2.0f, areaPaint);
            }
            // The background drawable is drawn last, so it sits on top of the sectors. Its bounds
            // come from onSizeChanged.
            backgroundDrawable.setColorFilter(tintFilter);
            backgroundDrawable.draw(canvas);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an EXACTLY spec is honoured. For example, width EXACTLY 300 and height AT_MOST 500
        // measure as 300 by DEFAULT_SIZE, so wrap_content and match_parent under loose parents
        // both fall back to the default.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 获取摇杆操作区域默认的尺寸
        int defaultSize = DEFAULT_SIZE;
        // 设置摇杆操作区域宽高最终的取值
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : defaultSize, heightMode == MeasureSpec.EXACTLY ? heightSize : defaultSize);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The joystick centre is the view centre, and the area radius is half the smaller side.
        // For example, 400x300 gives centre (200,150), areaRadius 150, and with the 3/7 ratio
        // rockerRadius (int)64.28 = 64.
        if (mode == RockerMode.JOYSTICK) {
            int xCenter = w / 2;
            int yCenter = h / 2;
            areaCenter.set(xCenter, yCenter);
            rockerCenter.set(xCenter, yCenter);
            int minCenter = w > h ? yCenter : xCenter;
            areaRadius = minCenter;
            // rockerRadius is computed only while it is still 0, so later resizes keep the knob
            // size from the first layout.
            if (rockerRadius == 0) {
                // 摇杆半径按比例取自区域半径
                rockerRadius = (int)(minCenter * rockerRadiusRatio);
            }
        } else {
            if (sectorRegions != null) {
                sectorRegions.clear();
            } else {
                sectorRegions = new ArrayList<>();
            }
            // The inset of twice the stroke width keeps the sector outlines inside the view. The
            // previous regions are cleared first, so a resize rebuilds exactly four.
            int i = (int)(2 * STROKE_WIDTH);
            int right = w - i;
            int bottom = h - i;
            baseRect.set(i, i, right, bottom);
            RectF regionRect = new RectF(i, i, right, bottom);
            RectF areaRect = new RectF(0, 0, w, h);
            RectF imageArea = new RectF(regionRect.centerX() - CIRCLE_RADIUS, regionRect.centerY() - CIRCLE_RADIUS, regionRect.centerX() + CIRCLE_RADIUS, regionRect.centerY() + CIRCLE_RADIUS);
            backgroundDrawable.setBounds(baseRect);
            // The start angles -135, -45, 45 and 135 produce the top, right, bottom and left
            // quarters, added in the order that pressedIndex 1 to 4 expects.
            Region topRegion = createSectorRegion(areaRect, regionRect,imageArea, -135);
            Region rightRegion = createSectorRegion(areaRect, regionRect,imageArea,  -45);
            Region bottomRegion = createSectorRegion(areaRect, regionRect,imageArea,  45);
            Region leftRegion = createSectorRegion(areaRect, regionRect,imageArea, 135);
            sectorRegions.add(topRegion);
            sectorRegions.add(rightRegion);
            sectorRegions.add(bottomRegion);
            sectorRegions.add(leftRegion);
            // The gradient runs vertically over the height of baseRect, from the start colour at
            // the top to the end colour at the bottom, and clamps beyond that.
            if (bgStartColor != 0 && bgEndColor != 0) {
                bgGradient = new LinearGradient(0, 0, 0, baseRect.height(), bgStartColor, bgEndColor, Shader.TileMode.CLAMP);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        ViewParent parent = getParent();
        switch (mode) {
            case RockerMode.JOYSTICK:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int ex = (int)motionEvent.getX();
                        // A down outside the area returns false, so the view gets no further
                        // events for that gesture. Without areaDstRect, the hit square uses the
                        // full areaRadius.
                        int ey = (int)motionEvent.getY();
                        // 判断范围触摸范围
                        if (areaDstRect != null ? areaDstRect.contains(ex, ey)
                            : new Rect(areaCenter.x - areaRadius, areaCenter.y - areaRadius, areaCenter.x + areaRadius, areaCenter.y + areaRadius).contains(ex, ey)) {
                            // The listener gets onRockerStartTouch before the periodic reports
                            // begin on the next message-queue turn.
                            if (positionChangeListener != null) {
                                // 回调
                                positionChangeListener.onRockerStartTouch(canRotate);
                                // 启动线程
                                post(positionUpdater);
                            }
                            // Stops an enclosing scrolling parent from taking over the drag while
                            // the knob is held.
                            if (parent != null) {
                                // 请求不拦截
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        } else {
                            return false;
                        }
                    // A hit on ACTION_DOWN falls through to here, so the knob jumps to the touch
                    // point straight away.
                    case MotionEvent.ACTION_MOVE:
                        int x = (int)motionEvent.getX();
                        int y = (int)motionEvent.getY();
                        Point point = new Point(x, y);
                        // 取得摇杆相关信息
                        float r = areaRadius;
                        float smallR = rockerRadius;
                        // allr is how far the knob centre can travel so that the knob stays inside
                        // the area. With r 150 and smallR 64, allr is 86.
                        float allr = r - smallR;
                        // 暂存中心点
                        Point oldCenter = new Point(areaCenter.x, areaCenter.y);
                        // 触点到中心点的横向距离
                        float pa = point.x - oldCenter.x;
                        // 触点到中心点的纵向距离
                        float pb = point.y - oldCenter.y;
                        // 天勾股定理
                        float ph = (float)Math.sqrt(pa * pa + pb * pb);
                        // sin、cos、tan, 两边除
                        double cos = pa / ph;
                        // acos only returns 0 to π, so the sign is taken from whether the touch is
                        // above the centre. This gives negative angles for the upper half in
                        // screen coordinates.
                        int line = point.y < oldCenter.y ? -1 : 1;
                        double angle = Math.acos(cos) * line;
                        long degreeCurrent = Math.round(angle / Math.PI * 180);
                        // Inside the reachable circle the direction is the raw offset over allr,
                        // with y flipped. For example, pa 43 and pb 0 give (0.5, 0). At the exact
                        // centre ph is 0 and cos is NaN, but this branch runs, so NaN is not used.
                        if (ph + smallR <= r) {
                            this.directionX = pa / allr;
                            this.directionY = -(pb / allr);
                            LogUtils.df(TAG, "MOVE  X : %s  Y : %s", pa / allr, -(pb / allr));
                        } else {
                            // 换算锁定坐标
                            int x0 = (int)(oldCenter.x + allr * Math.cos(angle));
                            // Outside the circle the knob is clamped to the point at distance allr
                            // along the touch angle, and the direction is recomputed from that
                            // clamped point, which keeps its length at about 1.
                            int y0 = (int)TextFormatKt.evaluateSine(angle, allr, oldCenter.y);
                            // 重设性质
                            this.directionX = (x0 - oldCenter.x) / allr;
                            this.directionY = -((y0 - oldCenter.y) / allr);
                            LogUtils.df(TAG, "MOVE  X : %s  Y : %s", directionX, directionY);
                            point = new Point(x0, y0);
                        }
                        // The knob now follows the touch or clamped point; the up handler later
                        // moves it back to the area centre.
                        rockerCenter = point;
                        rockerCenter.set(rockerCenter.x, rockerCenter.y);
                        // 通知重绘
                        invalidate();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (positionChangeListener != null) {
                            // 触发回调
                            positionChangeListener.onRockerEndTouch();
                        }
                        // 停止线程
                        removeCallbacks(positionUpdater);
                        float upX = motionEvent.getX();
                        float upY = motionEvent.getY();
                        // 摇杆回到区域中心
                        rockerCenter.set(areaCenter.x, areaCenter.y);
                        // The direction fields are not reset here, but the updater has already
                        // been removed, so no further reports are sent.
                        invalidate();
                        LogUtils.d(TAG, "onTouchEvent: 抬起位置 : x = " + upX + " y = " + upY);
                        return true;
                    default:
                        return true;
                }
            // Each joystick path returns before this case, so control reaches it only in button
            // mode.
            case RockerMode.BUTTON:
            default:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        int ex = (int)motionEvent.getX();
                        int ey = (int)motionEvent.getY();
                        boolean contains = false;
                        // Holds whether a sector was hit and its one-based index; the first sector
                        // whose region contains the touch wins.
                        Pair<Boolean, Integer> resultInfo = new Pair<>(false, 0);
                        if (sectorRegions != null) {
                            for (int i = 0; i < sectorRegions.size(); i++) {
                                Region region = sectorRegions.get(i);
                                if (region.contains(ex, ey)) {
                                    contains = true;
                                    resultInfo = new Pair<>(contains, i + 1);
                                    break;
                                }
                            }
                        }
                        // A hit consumes the down and starts the reports. A miss falls through to
                        // the move case's break and on to super.onTouchEvent.
                        if (resultInfo.first) {
                            this.pressedIndex = resultInfo.second;
                            invalidate();
                            if (positionChangeListener != null) {
                                positionChangeListener.onRockerStartTouch(canRotate);
                                post(positionUpdater);
                            }
                            if (parent != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }
                    // Moves are ignored, so sliding a finger off the pressed sector keeps it
                    // pressed until the finger lifts.
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Clears the highlight and stops the periodic reports; after this
                        // updateResult would yield (0,0).
                        this.pressedIndex = 0;
                        invalidate();
                        if (positionChangeListener != null) {
                            positionChangeListener.onRockerEndTouch();
                        }
                        removeCallbacks(positionUpdater);
                        break;
                    default:
                        break;
                }
                break;
        }
        // Reached only in button mode, for moves, ups, cancels and missed downs.
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Changes both the drawing and the touch reporting. In joystick mode, false shows the disabled
     * bitmap, and in both modes it ends the position loop at its next tick.
     */
    public void setCanRotate(final boolean canRotate) {
        this.canRotate = canRotate;
        invalidate();
    }

    /**
     * Without a listener, touches still move the knob or highlight a button, but no position loop
     * is started.
     */
    public void setOnPositionChangeListener(OnPositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    /**
     * 摇杆监听器
     */
    public interface OnPositionChangeListener {

        /**
         * 监听摇杆位置变化
         *
         * @param x
         *          x坐标
         * @param y
         *          y坐标
         */
        void onRockerPositionChange(float x, float y);

        /**
         * 摇杆开始触碰
         *
         * @param isAccessActive
         *          是否允许旋转
         */
        void onRockerStartTouch(boolean isAccessActive);

        /**
         * 摇杆结束触碰
         */
        void onRockerEndTouch();
    }
}
