/*
 * Draws a horizontally scrolling playback timeline whose centre pointer marks pointTime, with time
 * ticks, merged bars for recorded video slices, a 'no more video' label before the first slice and
 * a 'live now' label at the current time. Scroll offset and time are tied by pointTime =
 * drawStartTime + scrollX * msPerPx, where msPerPx comes from the active scale level and the pinch
 * ratio, so each path that moves one of them recomputes the other. Touch events feed a
 * GestureDetector for drag and fling and a ScaleGestureDetector for pinch. Drags and flings run
 * through the OverScroller, and computeScroll keeps them between the first slice and now. onDraw
 * reports tick layout, level changes, day crossings and the time to start playback once a drag or
 * fling settles. setData must be called before the first draw.
 */
package com.ai.addxsettings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.DrawableTintUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.VideoSliceBean;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.util.DateUtils;
import com.ai.addxsettings.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 描述: 回放事件轴
 */

public class PlaybackAxisView extends View {
    private static final String TAG = "PlaybackAxisView";
    /**
     * Selects the pattern used by formatToTimeStr: ticks use HOUR_MINUTE, the drag badge uses
     * MONTH, and log lines use DAY and HOUR.
     */
    enum TimeUnit{
        YEAR,
        MONTH,
        DAY,
        HOUR,
        HOUR_MINUTE,
        MINUTE,
    }
    private int scrollState = 0;//1 手指滑动  2 当前view被惯性滑动 3手指触摸时自动滑动
    /**
     * scrollToTime sets state 3. onDraw fires onScrollIdle only when lastScrollState is 1 or 2 and
     * scrollState is 0, so programmatic scrolls never report idle.
     */
    private int lastScrollState = 0;//1 手指滑动  2 当前view被惯性滑动 3手指触摸时自动滑动
    private ScaleGestureDetector scaleDetector;
    /**
     * Pinch factor applied within the current level. onDraw resets it to 1 and steps the level
     * once it reaches 0.5 or 2, so at ratio 1 one level's span fills the usable width.
     */
    private float scaleRatio = 1f;
    /**
     * Set on ACTION_DOWN and cleared once a second finger lands or the scale detector consumes an
     * event, so drag and fling stay off until the next fresh touch.
     */
    private boolean singleTouchEnabled;//多点手势不会响应单点滑动
    /**
     * Tick duration is the level divided by this value: 24 h gives 3 h per tick, and 4 min gives
     * 30 s.
     */
    private int ticksPerLevel = 8;//几段刻度，时间刻度=总时间除以段数
    /**
     * Ordered from coarse to fine, so index 0 is the widest span and pinching out moves to higher
     * indices.
     */
    private long[] scaleLevels = new long[]{//刻度，单位毫秒
            //24小时，16小时，8小时，4小时，2小时，40分，24分，16分，8分，4分
            24 * 60 * 60 * 1000, 16 * 60 * 60 * 1000, 8 * 60 * 60 * 1000, 4 * 60 * 60 * 1000, 2 * 60 * 60 * 1000,
            40 * 60 * 1000, 24 * 60 * 1000, 16 * 60 * 1000, 8 * 60 * 1000, 4 * 60 * 1000};
    private int scaleLevelIndex;
    /**
     * Time under the centre pointer. It is derived from the scroll offset while not scaling, and
     * held fixed during a pinch so the zoom pivots on it.
     */
    private long pointTime;
    /**
     * Time at scroll offset 0. Together with msPerPx it converts scrollX to a time, and it is
     * recomputed when the pointer time is set or the scale changes so the mapping stays
     * consistent.
     */
    private long drawStartTime;
    private int pointerColor;
    private int pointerStrokeWidth = 3;
    private int axisTop = DensityUtils.dp2px(40f);
    /**
     * Lower bound for drag clamping, fling stopping and scroll clamping; supplied by
     * setFirstSlice.
     */
    private long firstSliceStartTime;
    private TextPaint textPaint;
    private int textColorDark = Color.parseColor("#333333");
    private int textColorLight = Color.parseColor("#999999");
    private int monthBadgeColor = Color.parseColor("#FF686868");
    /**
     * Used as a colour for the badge text; -1 is 0xFFFFFFFF, opaque white.
     */
    private int shouldHideCover = -1;
    private int sliceColor = Color.parseColor("#CDCFD3");
    private OverScroller scroller;
    private boolean touching;
    /**
     * Walked in key order by onDraw, which stops at the first slice starting past the visible
     * window, so the key order must follow start time.
     */
    private TreeMap<Long, VideoSliceBean> data;
    /**
     * Pointer time of the previous non-scale draw, compared with pointTime to detect crossing
     * local midnight.
     */
    private long lastPointTime;
    /**
     * True when the pointer lies over a drawn slice group in the latest draw.
     */
    private boolean hitEvent;
    /**
     * Raw list of lists of VideoSliceBean rebuilt by each onDraw; each inner list is a run of
     * nearby slices drawn as one bar.
     */
    private ArrayList sliceGroups;
    private float timeTextWidth;
    /**
     * When true, onDraw treats the frame as a pinch frame: it keeps pointTime, may switch level,
     * and recomputes drawStartTime instead of pointTime.
     */
    private boolean scaleMode;
    private PlaybackAxisListener listener;
    /**
     * Posted by setScaleLevelIndex after 100 ms. It re-enables sync and re-applies pointTime, so
     * drawStartTime is recomputed with the new level's msPerPx.
     */
    private Runnable restorePointTimeTask = new Runnable() {
        @Override
        public void run() {
            drawStartTimeSyncEnabled = true;
            setPointTime(pointTime);
        }
    };
    /**
     * Baseline y that vertically centres tick labels on y = 50, the same height as the tick dots.
     */
    private float textBaseline;
    /**
     * While false, setPointTime only stores the time and leaves drawStartTime and the view
     * untouched.
     */
    private boolean drawStartTimeSyncEnabled = true;
    private GestureDetector gestureDetector;
    private GestureDetector.OnGestureListener gestureListener;
    /**
     * Created lazily by formatToTimeStr and cached, one per pattern.
     */
    private SimpleDateFormat hourMinuteFormat;
    private SimpleDateFormat minuteFormat;
    private SimpleDateFormat hourFormat;
    private SimpleDateFormat dayFormat;
    private SimpleDateFormat englishMonthFormat;
    private SimpleDateFormat chineseMonthFormat;
    private SimpleDateFormat fullFormat;

    public PlaybackAxisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PlaybackAxisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlaybackAxisView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    public PlaybackAxisView(Context context) {
        super(context);
        initView(null);
    }

    /**
     * Local midnight of the day containing timestamp, in the default time zone. onDraw compares
     * two of these to detect a day change.
     */
    private static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Ticks to draw: enough to span the width plus two spare on each side. With width 1080 and
     * item width 117.5, ceil(9.19) + 4 = 14, so drawTimeTicks loops i from -7 to 6.
     */
    private int getDrawCount() {
        return (int) Math.ceil(getWidth() / getItemWidth()) + 4;
    }

    /**
     * Milliseconds per tick: 24 h / 8 = 3 h at level 0, and 4 min / 8 = 30 s at the last level.
     */
    private long getItemDuration() {
        return scaleLevels[scaleLevelIndex] / ticksPerLevel;
    }

    /**
     * Pixels per tick: the width minus a 60 px margin and one label width, split into the tick
     * count and stretched by the pinch ratio. For width 1080 and a label 80 px wide, (1080 - 60 -
     * 80) / 8 = 117.5 px at ratio 1.
     */
    private float getItemWidth() {
        return (getWidth() - 60 - timeTextWidth * 2 / 2) / ticksPerLevel * scaleRatio;
    }

    /**
     * Time scale of the axis; 3 h per 117.5 px tick is about 91,915 ms per pixel. Every
     * time-to-pixel conversion in the view divides or multiplies by it.
     */
    private float getMillisSecondsPerPx() {
        return getItemDuration() / getItemWidth();
    }

    private void initView(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PlaybackAxisView);
        pointerColor = typedArray.getColor(R.styleable.PlaybackAxisView_pointer_color, Color.parseColor("#5AC4A7"));
        typedArray.recycle();
        sliceGroups = new ArrayList();
        scaleLevelIndex = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        // Scroll offset 0 maps to the current time until setPointTime or setDrawStartTime rebases
        // it.
        drawStartTime = calendar.getTimeInMillis();
        scroller = new OverScroller(getContext());
        // A friction well above the platform default, so flings slow down and stop quickly.
        scroller.setFriction(0.1f);
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                LogUtils.d(TAG, "OnScaledetector=" + detector.getScaleFactor());
                float scaleFactor = detector.getScaleFactor();
                if (scaleFactor == 1) return true;
                float nextRatio = scaleRatio * scaleFactor;
                // At the finest level zooming in further, or at the coarsest level zooming out
                // further, snaps the ratio back to 1, so no step past the table ends is requested.
                // Otherwise onDraw turns a ratio crossing 0.5 or 2 into a level step.
                if (scaleLevelIndex == scaleLevels.length - 1 && nextRatio > 1) {
                    scaleRatio = 1;
                } else if (scaleLevelIndex == 0 && nextRatio < 1) {
                    scaleRatio = 1;
                } else {
                    scaleRatio = nextRatio;
                }
                // Redraws in scale mode, where onDraw keeps pointTime fixed and rebuilds
                // drawStartTime around it.
                invalidateWithStatue(true);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                LogUtils.d(TAG, "onScaleBegin");
                // Freezes the pointer time from the current scroll before the ratio changes, so
                // the pinch zooms around this time.
                pointTime = drawStartTime + (long) (getMillisSecondsPerPx() * getScrollX());
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                LogUtils.d(TAG, "onScaleBegin");
            }

        });
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.d(TAG, "onDown");
                // A touch during a fling or programmatic scroll stops it at once, and the touch is
                // treated as a finger drag.
                if (scroller.computeScrollOffset()) {
                    scroller.forceFinished(true);
                    lastScrollState = scrollState;
                    scrollState = 1;
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtils.d(TAG, "onFling," + "e1.x=" + e1.getX() + ",e2.x=" + e2.getX() + ",velocityX=" + velocityX + ",velocityY=" + velocityY);
                // The velocity is negated because the content moves against the finger. The bounds
                // are left open because computeScroll stops the fling at the first slice or at now
                // and clamps the position.
                scroller.fling(getScrollX(), 0, -(int) velocityX, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                lastScrollState = scrollState;
                scrollState = 2;
                invalidateWithStatue(false);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogUtils.d(TAG, "onScroll,distanceX=" + distanceX + ",distanceY=" + distanceY);
                // Only single-finger drags move the axis; multi-finger moves go to the scale
                // detector.
                if (e1.getPointerCount() == 1) {
                    // A negative distance scrolls toward earlier times. firstHangoff is the time
                    // from the pointer back to the first slice, usually negative, so the drag is
                    // clamped to stop on that slice. With an empty map no left limit applies.
                    if (distanceX < 0) {
                        //左侧不能越过第一段视频的开始时间点
                        long firstHangoff = firstSliceStartTime - pointTime;
                        if (!data.isEmpty() && distanceX < (firstHangoff / getMillisSecondsPerPx())) {
                            distanceX = firstHangoff / getMillisSecondsPerPx();
                        }
                    } else {
                        // Dragging toward later times is clamped so the pointer can reach the
                        // current time but not pass it.
                        long lastHangoff = Calendar.getInstance().getTimeInMillis() - pointTime;
                        if (distanceX > (lastHangoff / getMillisSecondsPerPx())) {
                            distanceX = lastHangoff / getMillisSecondsPerPx();
                        }
                    }

                    // A zero-duration startScroll makes the next computeScroll jump straight to
                    // the new offset, so drags share the fling's clamping path.
                    scroller.startScroll(getScrollX(), 0, (int) distanceX, 0, 0);
                    // onScrollStart fires only when the drag begins from idle, not when it takes
                    // over a fling.
                    if (scrollState == 0 && listener != null) {
                        listener.onScrollStart();
                    }
                    lastScrollState = scrollState;
                    scrollState = 1;
                    invalidateWithStatue(false);
                }
                return true;

            }

        };

        gestureDetector = new GestureDetector(getContext(), gestureListener);
        //初始化画笔
        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(30);
        // Width of a typical HH:mm label. It centres labels on their tick and is subtracted from
        // the usable width in getItemWidth.
        timeTextWidth = textPaint.measureText("00:00");
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + 50;
        if (listener != null)
            listener.onLevelChanged(scaleLevels, scaleLevelIndex);
    }


    private void drawTimeTicks(long pointTime, Canvas canvas) {
        // Holds milliseconds per pixel.
        float widthPerSec = getMillisSecondsPerPx();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pointTime);
        // Reference instant in local time early in 1970; Calendar months are zero-based, so 1 is
        // February. Hour, minute and second are zeroed, so tick durations, which all divide a day
        // evenly, fall on local clock multiples.
        calendar.set(1970, 1, 1, 0, 0, 0);
        long calibrateZero = calendar.getTimeInMillis();//获取基准起点
        // d is how far pointTime lies past the last tick boundary, and dist is the same in pixels.
        // With 3 h ticks and the pointer at 10:30, d is 1.5 h, so tick i = 0 is 09:00, drawn 1.5 h
        // worth of pixels left of the pointer.
        long d = (pointTime - calibrateZero) % getItemDuration();
        float dist = d / widthPerSec;
        int count = getDrawCount();
        for (int i = -count / 2; i < count / 2; i++) {
            float x = i * getItemWidth() - dist + getScrollX(); // 从当前屏幕中心向前向后绘制
            float textStartPoint = x - timeTextWidth / 2;
            long itemStartTime = pointTime - d + getItemDuration() * ( i);
            String timeStr = formatToTimeStr(itemStartTime, TimeUnit.HOUR_MINUTE);
            int textColor = textColorDark;
            // When zoomed out inside a level, labels are thinned: every fourth tick gets text, the
            // tick midway between gets a dot, and the rest get nothing. At ratio 1 or above, ticks
            // alternate between label and dot.
            if (scaleRatio < 1) {
                int factor = 4;
                // seqNum counts ticks from the reference instant, so the label pattern stays tied
                // to absolute times and does not shift while scrolling.
                long seqNum = (itemStartTime - calibrateZero) / getItemDuration();
                if (seqNum % factor == 0) {
                    textPaint.setColor(textColor);
                    canvas.drawText(timeStr, textStartPoint, textBaseline, textPaint);
                } else if (seqNum % factor == 2) {
                    textPaint.setColor(textColorLight);
                    canvas.drawCircle(x, 50, 3, textPaint);
                }
            } else {
                int factor = 2;
                textColor = textColorLight;
                if ((itemStartTime - calibrateZero) / (getItemDuration()) % factor == 0) {
                    textColor = textColorDark;
                    textPaint.setColor(textColor);
                    canvas.drawText(timeStr, textStartPoint, textBaseline, textPaint);
                } else {
                    textPaint.setColor(textColor);
                    canvas.drawCircle(x, 50, 3, textPaint);
                }
            }
            // Reports each drawn tick with its span, including the spare ticks drawn off screen.
            if (this.listener != null)
                this.listener.onDrawItem(i, itemStartTime, itemStartTime + getItemDuration(), getItemDuration());
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // A fling stops by itself once the pointer reaches the first slice or the current
            // time, and the redraw then reports idle. Drags and programmatic scrolls are only
            // clamped below.
            if (scrollState == 2) {
                if (pointTime <= firstSliceStartTime) {
                    //手指快速左滑动 到头自动停止
                    scroller.forceFinished(true);
                    lastScrollState = scrollState;
                    scrollState = 0;
                    invalidate();
                    return;
                } else if (pointTime >= Calendar.getInstance().getTimeInMillis()) {
                    //手指快速右滑动 到头自动停止
                    scroller.forceFinished(true);
                    lastScrollState = scrollState;
                    scrollState = 0;
                    invalidate();
                    return;
                }
            }
            int currX = scroller.getCurrX();
            // Allowed scroll range in pixels relative to drawStartTime, from the first slice start
            // to the current time. A first slice 2 h before drawStartTime at about 91,915 ms/px
            // gives a max_left of about -78 px.
            float max_left = (firstSliceStartTime - drawStartTime) / getMillisSecondsPerPx();
            float max_right = (Calendar.getInstance().getTimeInMillis() - drawStartTime) / getMillisSecondsPerPx();
            getMillisSecondsPerPx();
            if (currX < max_left) {
                currX = (int) max_left;
            } else if (currX > max_right) {
                currX = (int) max_right;
            }
            scrollTo(currX, 0);
            invalidate();
        } else {
            // Once the scroller is done and no finger is down, the previous state is recorded and
            // the view goes idle. onDraw then sees lastScrollState 1 or 2 with scrollState 0 and
            // reports onScrollIdle.
            if (!touching) {
                // 拖动处理完成切换到静止状态
                lastScrollState = scrollState;
                scrollState = 0;
            }
        }
        LogUtils.d(TAG, "computeScrollOffset=" + !scroller.isFinished());
        super.computeScroll();
    }

    /**
     * Draws text centred horizontally on centerX and vertically around centery. When selected, a
     * 240 by 100 px rounded box in the theme colour is drawn behind it and the text turns white.
     */
    public void drawTextButton(float centerX, float centery, String text, Canvas canvas, boolean selected) {
        Paint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(40);
        int w = 120;
        int h = 50;
        //背景
        if (selected) {
            paint.setColor(getResources().getColor(R.color.theme_color));
            RectF rectF = new RectF(centerX - w, centery - h, centerX + w, centery + h);
            canvas.drawRoundRect(rectF, 24, 24, paint);
        }

        paint.setColor(selected ? Color.WHITE : Color.BLACK);
        //计算文字的宽度和高度
        float textWidth = paint.measureText(text);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Distance from the vertical centre to the baseline, so adding it to centery centres the
        // glyphs.
        float textHeight = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        //开始绘制文字
        canvas.drawText(text, centerX - textWidth / 2, textHeight + centery, paint);

    }

    /**
     * Formats a time with the pattern for the given unit, creating each formatter on first use.
     * MONTH chooses the Chinese or English pattern from the current language on every call, and
     * each is cached separately.
     */
    public String formatToTimeStr(long itemStartTime, TimeUnit type) {
        Date date = new Date(itemStartTime);
        SimpleDateFormat format = null;
        switch (type) {
            case MONTH:
                if (LanguageUtils.isZhCn(getContext())) {
                    if (chineseMonthFormat == null) {
                        chineseMonthFormat = new SimpleDateFormat("MM月dd日 / HH:mm:ss", Locale.CHINA);//1月1日
                    }
                    format = chineseMonthFormat;
                } else {
                    if (englishMonthFormat == null) {
                        englishMonthFormat = new SimpleDateFormat("MM.dd / HH:mm:ss", Locale.ENGLISH);//1月1日
                    }
                    format = englishMonthFormat;
                }
                break;
            case YEAR:
                if (fullFormat == null) {
                    fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//1970-01-01 00:00:00
                }
                format = fullFormat;
                break;
            case DAY:
                if (dayFormat == null) {
                    dayFormat = new SimpleDateFormat("dd HH:mm:ss", Locale.getDefault());//1号
                }
                format = dayFormat;
                break;
            case HOUR:
                if (hourFormat == null) {
                    hourFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());//02:12:43
                }
                format = hourFormat;
                break;
            case HOUR_MINUTE:
                if (hourMinuteFormat == null) {
                    hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());//02:00
                }
                format = hourMinuteFormat;
                break;
            case MINUTE:
                if (minuteFormat == null) {
                    minuteFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());//12:43
                }
                format = minuteFormat;
                break;
        }
        return format.format(date);
    }

    public TreeMap<Long, VideoSliceBean> getData() {
        return data;
    }

    public long getDrawStartTime() {
        return drawStartTime;
    }

    public long getFirstSliceStartTime() {
        return firstSliceStartTime;
    }

    public PlaybackAxisListener getListener() {
        return listener;
    }

    public long getPointTime() {
        return pointTime;
    }


    public int getScaleLevelIndex() {
        return scaleLevelIndex;
    }

    public long[] getScaleLevels() {
        return scaleLevels;
    }

    /**
     * Sets whether the next onDraw runs as a pinch frame and schedules it. Touch, scroll and
     * setPointTime paths pass false; only onScale passes true.
     */
    public void invalidateWithStatue(boolean scaleMode) {
        this.scaleMode = scaleMode;
        invalidate();
        LogUtils.d(TAG, "invalidateWithStatue=" + scaleMode);
    }

    /**
     * Meaningful only after a draw: onDraw sets it from the pointer's position over the slice
     * groups.
     */
    public boolean isHitEvent() {
        return hitEvent;
    }

    @Override
    final protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifts the origin to the middle, so content at x = scrollX appears at the centre of the
        // screen, where the pointer is drawn.
        canvas.translate(getWidth() / 2f, 0);
        // A pinch frame clears both scroll states so no idle report follows, then applies any
        // level step. A ratio of 0.5 or less moves one level coarser, and 2 or more moves one
        // level finer, each resetting the ratio to 1. At the ends of the table only the ratio is
        // reset.
        if (scaleMode) {
            lastScrollState = 0;
            scrollState = 0;
            LogUtils.d(TAG, "scale mode scaleRate=" + scaleRatio);
            if (scaleRatio <= 0.5f) {
                scaleRatio = 1.0f;
                if (scaleLevelIndex > 0) {
                    scaleLevelIndex = scaleLevelIndex - 1;
                    if (listener != null)
                        listener.onLevelChanged(scaleLevels, scaleLevelIndex);
                }
            } else if (scaleRatio >= 2f) {
                scaleRatio = 1.0f;
                if (scaleLevelIndex < scaleLevels.length - 1) {
                    scaleLevelIndex = scaleLevelIndex + 1;
                    if (listener != null)
                        listener.onLevelChanged(scaleLevels, scaleLevelIndex);
                }
            }
            drawTimeTicks(pointTime, canvas);
            // Re-anchors the time at scroll offset 0, so the unchanged scrollX still maps to
            // pointTime under the new scale.
            drawStartTime = pointTime - (long) (getScrollX() * getMillisSecondsPerPx());
        } else {
            LogUtils.d(TAG, "non scale mode");
            // Outside a pinch, the pointer time follows the scroll offset.
            pointTime = drawStartTime + (long) (getScrollX() * getMillisSecondsPerPx());
            LogUtils.d(TAG, "retrieveLocalVideo--onScrollToNewDay--drawStartTime:" + drawStartTime + "--pointTime:" + pointTime+"---getScrollX:"+(long) (getScrollX() * getMillisSecondsPerPx()));
            drawTimeTicks(pointTime, canvas);
            // While moving, crossing local midnight is reported with its direction: false for an
            // earlier day, true for a later one.
            if (scrollState != 0 && listener != null) {
                long lastStartOfDay = startOfDay(lastPointTime);
                long currentStartOfDay = startOfDay(pointTime);
                if (currentStartOfDay != lastStartOfDay) {
                    LogUtils.d(TAG, "retrieveLocalVideo--onScrollToNewDay--drawStartTime:" + drawStartTime + "----pointTime:" + pointTime +"---lastPointTime:"+lastPointTime);
                    if (pointTime < lastPointTime) {
                        listener.onScrollToNewDay(pointTime, false);
                    } else if (pointTime > lastPointTime) {
                        listener.onScrollToNewDay(pointTime, true);
                    }
                }
            }
            lastPointTime = pointTime;
        }
        long drawEventStart = System.currentTimeMillis();
        // Slices are only considered within two screen widths on each side of the pointer.
        long startPoint = (long) (pointTime - getWidth() * 2 * getMillisSecondsPerPx());
        long endPoint = (long) (pointTime + getWidth() * 2 * getMillisSecondsPerPx());
        // Time covered by 60 px, the minimum bar width drawn below.
        long combineInterval = (long) (getMillisSecondsPerPx() * 60);
        sliceGroups.clear();
        for (Map.Entry<Long, VideoSliceBean> entry : data.entrySet()) {
            VideoSliceBean video = entry.getValue();
            long endTime = video.getEndTime();
            long startTime = video.getStartTime();
            // Entries wholly before the window are skipped, and the first one starting after the
            // window ends the walk.
            if (endTime < startPoint) {
                //当前显示的时间片段之前数据不处理
            } else if (startTime > endPoint) {
                break;
            } else {
                if (sliceGroups.isEmpty()) {
                    ArrayList group = new ArrayList();
                    group.add(video);
                    sliceGroups.add(group);
                } else {
                    List sliceGroup = (List) sliceGroups.get(sliceGroups.size() - 1);
                    VideoSliceBean firstVideo = (VideoSliceBean) sliceGroup.get(0);
                    VideoSliceBean lastVideo = (VideoSliceBean) sliceGroup.get(sliceGroup.size() - 1);
                    // If the group is still no wider than 60 px, its bar is drawn padded to 60 px,
                    // so slices starting before the end of that bar plus a 10 px tolerance join
                    // it. Otherwise the limit is the group's last end plus 10 px. At 1000 ms/px, a
                    // 0–20 s group accepts starts before 70 s, and a 0–100 s group accepts starts
                    // before 110 s.
                    long sliceInterval = lastVideo.getEndTime() - firstVideo.getStartTime();
                    long timeSpace = (long) (10 * getMillisSecondsPerPx());//点击位置误差
                    long mergeStartPoint = sliceInterval <= combineInterval ? firstVideo.getStartTime() + combineInterval + timeSpace : lastVideo.getEndTime() + timeSpace;
                    // Overlapping slices are only logged; they are still grouped by the rule
                    // above.
                    if (startTime < lastVideo.getEndTime()) {
                        LogUtils.e(TAG, "find a video startTime small than before video end time " + " startTime=" + formatToTimeStr(startTime, TimeUnit.DAY));
                    }
                    if (startTime < mergeStartPoint) {
                        sliceGroup.add(video);
                    } else {
                        ArrayList nextSliceGroup = new ArrayList();
                        nextSliceGroup.add(video);
                        sliceGroups.add(nextSliceGroup);
                    }
                }
            }
        }
        int[] hitIndex = new int[]{0, 0};
        hitEvent = false;
        long liveStartTime = 0;
        if (!sliceGroups.isEmpty()) {
            for (Object sliceGroup : sliceGroups) {
                RectF rectF = new RectF();
                List videoSlices = (List) sliceGroup;
                long endVideoTime = ((VideoSliceBean) videoSlices.get(videoSlices.size() - 1)).getEndTime();
                long startVideoTime = ((VideoSliceBean) ((List) sliceGroup).get(0)).getStartTime();
                // Bars shorter than 60 px are widened to 60 px, so short recordings stay visible
                // and can be hit.
                float len = (endVideoTime - startVideoTime) / getMillisSecondsPerPx();
                if (len < 60) {
                    len = 60;
                }
                // Left edge measured from the pointer, which sits at scrollX.
                float startX = ((startVideoTime - pointTime) / getMillisSecondsPerPx()) + getScrollX();
                rectF.set(startX, getHeight() / 2 - 30, startX + len, getHeight() / 2 + 30);
                textPaint.setColor(sliceColor);
                canvas.drawRoundRect(rectF, 30, 30, textPaint);

                // 中心位滑动位置判断
                if (sliceGroups.indexOf(sliceGroup) == 0 && startVideoTime == firstSliceStartTime) {
                    drawTextButton(startX - getWidth() / 4f, getHeight() / 2f, getResources().getString(R.string.sdcard_no_more_video), canvas, false);
                }
                // Hit test: the pointer at scrollX lies within the bar, with the bar's bounds
                // rounded outward to whole pixels.
                if (getScrollX() <= Math.ceil(startX + len) && getScrollX() >= Math.floor(startX)) {
                    hitIndex[0] = sliceGroups.indexOf(sliceGroup);
                    hitEvent = true;
                }
                // When a drag or fling has just settled, this picks where playback should start in
                // the hit group. A pointer in front of a slice or in a gap gives that slice's
                // start, a pointer inside a slice gives the pointer time, and a pointer past all
                // slices gives the last end. In the final group that end is moved back 4 s, but
                // not before the slice's start: a last slice 10:00:00–10:00:30 with the pointer at
                // 10:00:40 gives 10:00:26.
                if ((lastScrollState == 2 || lastScrollState == 1) && scrollState == 0 && hitEvent && liveStartTime == 0) {
                    for (int i = 0; i < ((List) sliceGroup).size(); i++) {
                        long iStartTime = ((VideoSliceBean) ((List) sliceGroup).get(i)).getStartTime();
                        long iEndTime = ((VideoSliceBean) ((List) sliceGroup).get(i)).getEndTime();
                        if (pointTime < iStartTime) {
                            liveStartTime = iStartTime;
                            break;
                        } else if (pointTime <= iEndTime) {
                            liveStartTime = pointTime;
                            break;
                        } else if (i == ((List) sliceGroup).size() - 1) {
                            if (hitIndex[0] == sliceGroups.size() - 1) {
                                //最后一组的末尾，播放时间倒退一点
                                liveStartTime = iEndTime - 4000 >= iStartTime ? iEndTime - 4000 : iStartTime;
                            } else {
                                liveStartTime = iEndTime;
                            }
                        }
                    }
                }
            }
            if (listener != null) {
                // Reported after a finger drag or fling settles; programmatic scrolls (state 3)
                // and pinch frames never report.
                if ((lastScrollState == 2 || lastScrollState == 1) && scrollState == 0) {
                    listener.onScrollIdle(0, 0, pointTime, 0, hitEvent, liveStartTime);
                    LogUtils.e(TAG, "onScrollIdle," + "pointTime=" + pointTime + ",liveStartTime=" + liveStartTime + ",hitEvent=" + hitEvent + ",pointTime=" + formatToTimeStr(pointTime, TimeUnit.DAY) + ",liveStartTime=" + formatToTimeStr(liveStartTime, TimeUnit.DAY));
                    if (hitEvent)
                        LogUtils.e("hitEventInfo", "groupIndex=" + hitIndex[0] + ",index=" + hitIndex[1]);
                }
            }
        } else if (listener != null) {
            // With no slices in range, idle is still reported, with no hit and a start time of 0.
            if ((lastScrollState == 2 || lastScrollState == 1) && scrollState == 0) {
                listener.onScrollIdle(0, 0, pointTime, 0, false, 0);
                LogUtils.d(TAG, "onScrollIdle_data_empty," + "pointTime=" + pointTime + ",liveStartTime=" + 0 + ",hitEvent=" + false + ",pointTime=" + formatToTimeStr(pointTime, TimeUnit.DAY) + ",liveStartTime=" + formatToTimeStr(0, TimeUnit.DAY));
            }
        }
        // Places the 'live now' label a quarter width right of the current time's position on the
        // axis.
        long rightHangoff = Calendar.getInstance().getTimeInMillis() - pointTime;
        float left_offset = rightHangoff / getMillisSecondsPerPx();
        drawTextButton(left_offset + getScrollX() + getWidth() / 4f, getHeight() / 2f, getResources().getString(R.string.playback_is_living_now), canvas, false);
        LogUtils.e("drawEventCostTime", (System.currentTimeMillis() - drawEventStart) + "");
        textPaint.setColor(pointerColor);
        textPaint.setStrokeWidth(pointerStrokeWidth);
        // Pointer line from axisTop down, with the tinted head bitmap centred on axisTop.
        canvas.drawLine(getScrollX(), axisTop, getScrollX(), getHeight(), textPaint);
        Bitmap bitmap = DrawableTintUtils.getGradientBitmap(getContext(), R.mipmap.playback_pointer_head, new int[]{pointerColor});
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        canvas.drawBitmap(bitmap, getScrollX() - bw / 2, axisTop - bh / 2, textPaint);
        // && binds before ||, so the date badge shows during any finger drag or fling, or while
        // touching outside scale mode.
        if (scrollState == 2 || scrollState == 1 || touching && !scaleMode) {
            String month = formatToTimeStr(pointTime, TimeUnit.MONTH);
            float offset = textPaint.measureText(month);
            textPaint.setColor(monthBadgeColor);
            RectF bgRectF = new RectF();
            bgRectF.set(getScrollX() - offset / 2 - 30, 20, getScrollX() + offset / 2 + 30, 80);
            canvas.drawRoundRect(bgRectF, 8, 8, textPaint);
            textPaint.setColor(shouldHideCover);
            canvas.drawText(month, getScrollX() - offset / 2, textBaseline, textPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        boolean result = false;
        // Only multi-finger events go to the scale detector.
        if (count >= 2) {
            result = scaleDetector.onTouchEvent(event);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                LogUtils.d("MotionEvent", count + "ACTION_DOWN");
                touching = true;
                // Resetting on the first down re-enables single-finger gestures after an earlier
                // pinch.
                singleTouchEnabled = true;
                invalidateWithStatue(false);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtils.d("MotionEvent", count + "ACTION_POINTER_DOWN");
                // A second finger disables drag and fling for the rest of this gesture, even if it
                // lifts again.
                if (count == 2) {
                    singleTouchEnabled = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The redraw lets computeScroll see touching as false and move to idle once the
                // scroller has stopped.
                touching = false;
                invalidateWithStatue(false);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                LogUtils.d("MotionEvent", count + "ACTION_POINTER_UP");
                break;
        }
        // A consumed pinch also turns off single-finger handling. Otherwise only a single finger,
        // with single touch still enabled, reaches the gesture detector.
        if (result) {
            singleTouchEnabled = false;
            return true;
        } else {
            //多点触摸不是滑动事件
            if (singleTouchEnabled && count == 1) {
                return gestureDetector.onTouchEvent(event);
            } else {
                return result;
            }
        }
    }

    /**
     * Animates the pointer to timestamp over the scroller's default duration, clamped by
     * computeScroll between the first slice and now. State 3 with lastScrollState cleared means no
     * onScrollIdle is reported, although day changes still are.
     */
    public void scrollToTime(long timestamp) {
        lastScrollState = 0;
        scrollState = 3;
        long delta = timestamp - pointTime;
        // Converts the time gap to pixels: 1 h at about 91,915 ms/px is 39 px.
        int distance = (int) (delta / getMillisSecondsPerPx());
        scroller.startScroll(getScrollX(), 0, distance, 0);
        invalidateWithStatue(false);
        LogUtils.d(TAG, "scrollToTime:" + formatToTimeStr(timestamp, TimeUnit.HOUR));
    }

    /**
     * The map is kept without copying. It must be set before the view draws or a drag begins,
     * since both read it.
     */
    public void setData(TreeMap<Long, VideoSliceBean> data) {
        this.data = data;
    }

    public void setDrawStartTime(long drawStartTime) {
        this.drawStartTime = drawStartTime;
    }

    public void setFirstSlice(long firstSliceStartTime) {
        this.firstSliceStartTime = firstSliceStartTime;
    }

    public void setListener(PlaybackAxisListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the pointer time. When sync is on, drawStartTime is rebased so the current scrollX
     * maps to it, and the view redraws; scrollX 39 at about 91,915 ms/px puts drawStartTime about
     * 1 h before pointTime.
     */
    public void setPointTime(long pointTime) {
        this.pointTime = pointTime;
        LogUtils.d(TAG, "retrieveLocalVideo--onScrollToNewDay--drawStartTime---setPointTime---pointTime:" + this.pointTime);
        if (drawStartTimeSyncEnabled) {
            drawStartTime = pointTime - (long) (getScrollX() * getMillisSecondsPerPx());
            invalidateWithStatue(false);
        }
        LogUtils.d(TAG, "setPointTime:" + DateUtils.formatLogDay(pointTime));
    }

    /**
     * Changes the level without redrawing. Sync is paused and the restore task is re-posted, so
     * several calls within 100 ms apply pointTime once, after the last call.
     */
    public void setScaleLevelIndex(int scaleLevelIndex) {
        this.scaleLevelIndex = scaleLevelIndex;
        drawStartTimeSyncEnabled = false;
        removeCallbacks(restorePointTimeTask);
        postDelayed(restorePointTimeTask, 100);
    }

    /**
     * onScale and onDraw bound the level index by this array's length; getScaleLevels returns this
     * same array.
     */
    public void setScaleLevels(long[] scaleLevels) {
        this.scaleLevels = scaleLevels;
    }

    /**
     * Takes effect on the next draw, which then keeps pointTime and rebases drawStartTime.
     */
    public void setScaleMode(boolean scaleMode) {
        this.scaleMode = scaleMode;
    }

    /**
     * A ratio of 0.5 or less, or 2 or more, makes the next pinch-mode draw step the level.
     */
    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    /**
     * Only resets the state; a running scroller keeps moving, and computeScroll still applies and
     * clamps its offsets.
     */
    public void stopScroll() {
        scrollState = 0;
    }

    /**
     * onDrawItem, onScrollToNewDay and onScrollIdle are called during drawing, onLevelChanged when
     * a pinch steps the level, and onScrollStart when a drag starts from idle.
     */
    public interface PlaybackAxisListener {
        void onDrawItem(int index, long itemStartTime, long itemEndTime, long itemDuration);

        void onLevelChanged(long[] scaleLevels, int scaleLevelIndex);

        void onScale(float scaleRatio, long pointTime);
        /**
         * isNextDay is true when the pointer moved forward into a later day.
         */
        void onScrollToNewDay(long pointTime, boolean isNextDay);

        /**
         * This view passes 0 for groupIndex, itemIndex and offset; liveStartTime is 0 when no
         * group is hit.
         */
        void onScrollIdle(long groupIndex, long itemIndex, long pointTime, long offset, boolean hitEvent, long liveStartTime);

        void onScrollStart();
    }

}
