/*
 * Singleton that owns the download progress popup and keeps it at the bottom of the current
 * activity's window. show and reBeginNewDownload create the popup or retarget it to an activity;
 * relayoutDownloadWindow reshows it at an offset built from window insets and an optional anchor
 * view, then registers insets and global layout callbacks that move it through updateOffset.
 * showMagicPixReminder is incremented on each relayout and hide, and callbacks compare it with the
 * value they captured, so callbacks from an earlier showing change nothing. downloadCompleted
 * posts hideRunnable on the application handler to clear listenerLock and hide the popup.
 */
package app.download.m3u8;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.ui.LibraryEventPlayActivity;
import com.a4x.a4xlibrary.weiget.window.LibraryDownloadProgressPopupWindow;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ScreenUtils;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxsettings.ui.fragment.DispatchingClickListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * 下载进度显示
 */
public final class LibraryDownloadHelper {

    private static final String TAG = "LibraryDownloadHelper";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private volatile static LibraryDownloadHelper instance = new LibraryDownloadHelper();

    public static LibraryDownloadHelper getInstance() {
        return instance;
    }

    /**
     * Set true by downloadCompleted and false by reBeginNewDownload.
     */
    public volatile boolean downloadDone;

    private LibraryDownloadHelper() {

    }

    /**
     * Holds the DownloadHolder made by the latest relayout; unbindHolder sets it back to null.
     */
    private final AtomicReference<DownloadHolder> confirmMagicPixToggle = new AtomicReference<>();
    public LibraryDownloadProgressPopupWindow popupWindow;
    /**
     * Weakly held anchor from setBottomAnchor, used as the last fallback when the known panels are
     * not shown in this window; the weak reference does not keep a finished screen's view alive.
     */
    private final AtomicReference<WeakReference<View>> bottomAnchorRef =
            new AtomicReference<>(new WeakReference<>(null));
    /**
     * Decor view the current callbacks were registered for; updateOffset drops any call whose
     * decor differs. It starts as an empty weak reference, so get().get() yields null rather than
     * throwing.
     */
    private final AtomicReference<WeakReference<View>> decorViewRef =
            new AtomicReference<>(new WeakReference<>(null));
    /**
     * Global layout listener from the latest relayout, kept so clearLayoutListener can remove it
     * from the same observer.
     */
    @Nullable
    private final AtomicReference<ViewTreeObserver.OnGlobalLayoutListener> layoutListenerRef =
            new AtomicReference<>();
    /**
     * Generation number of the current showing: captured by each relayout's callbacks and
     * incremented by hide and relayout, so a mismatch means the callback belongs to an older
     * showing.
     */
    private final AtomicLong showMagicPixReminder = new AtomicLong();
    /**
     * Set by reBeginNewDownload and cleared by hideRunnable; while set, show relayouts the popup
     * even if every task reports completed.
     */
    public volatile boolean listenerLock;
    /**
     * Last y offset given to the popup, so updateOffset skips update calls when layout repeats
     * with the same offset.
     */
    private volatile int lastOffset = Integer.MIN_VALUE;

    /**
     * getAndSet(null) makes the listener removable only once; removal is skipped when the observer
     * is no longer alive, since a dead observer cannot be used. Resetting decorViewRef makes any
     * later callback fail the decor comparison in updateOffset.
     */
    private void clearLayoutListener() {
        AtomicReference<WeakReference<View>> ref = this.decorViewRef;
        View decorView = ref.get().get();
        ViewTreeObserver.OnGlobalLayoutListener listener = layoutListenerRef.getAndSet(null);
        if (decorView != null && listener != null) {
            ViewTreeObserver vto = decorView.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.removeOnGlobalLayoutListener(listener);
            }
        }
        ref.set(new WeakReference<>(null));
    }

    /**
     * True only for a view that is attached, shown and inside this same window, so an anchor from
     * another window never moves the popup.
     */
    private static boolean isAnchoredTo(@Nullable View anchor, View decorView) {
        if (anchor == null || !anchor.isAttachedToWindow() || !anchor.isShown()) return false;
        return anchor.getRootView() == decorView;
    }

    /**
     * Takes the largest bottom inset of navigation bars, display cutout and keyboard, never below
     * 0; for example 48, 0 and 600 give 600. With no root insets the floor is 0.
     */
    private int computeBottomOffset(Activity activity, View decorView, boolean isGone) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        int printedPointsBottom = insets == null ? 0 : DensityUtils.safeBottomInset(
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                insets.getInsets(WindowInsetsCompat.Type.displayCutout()).bottom,
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
        return computeOffsetWithAnchor(activity, decorView, isGone, printedPointsBottom);
    }

    /**
     * @param imeBottomPx 窗口底部 inset（像素），为 null 时从根视图重新读取
     */
    private void updateOffset(@Nullable Activity activity, @Nullable View decorView, boolean isGone, @Nullable Integer imeBottomPx, long expectedReminderId) {
        // Ignores calls for a gone or finishing activity, or when the activity's window now has a
        // different decor view.
        if (activity == null || decorView == null || activity.isDestroyed() || activity.isFinishing() || activity.getWindow().getDecorView() != decorView) {
            return;
        }
        if (popupWindow == null || !popupWindow.isShowing()) return;
        // The insets callback passes the inset bottom directly; the layout listener passes null,
        // so insets are read again from the root view.
        int offset = imeBottomPx == null ? computeBottomOffset(activity, decorView, isGone) :
                computeOffsetWithAnchor(activity, decorView, isGone, imeBottomPx);
        long currentReminderId = showMagicPixReminder.get();
        Object capturedDecor = decorViewRef.get().get();
        int lastOff = lastOffset;
        // Stops when a newer show or hide changed the generation, when the decor is no longer the
        // tracked one, or when the offset is unchanged.
        if (expectedReminderId != currentReminderId || decorView != capturedDecor || lastOff == offset) return;
        lastOffset = offset;
        // PopupWindow.update with -1 width and height keeps the current size and only moves it to
        // the new y.
        popupWindow.update(0, offset, -1, -1);
    }

    private int computeOffsetWithAnchor(Activity activity, View decorView, boolean isGone,
                                        int printedPointsBottom) {
        int[] loc = new int[2];
        decorView.getLocationOnScreen(loc);
        int decorBottom = loc[1] + decorView.getHeight();
        // A decor with no height yet gives a bottom at or above its top, so the screen height is
        // used instead.
        if (decorBottom <= loc[1]) {
            decorBottom = ScreenUtils.getScreenHeight(activity);
        }
        View anchor = null;
        // Only when isGone is an anchor looked for, in order cl_, edit_panel, then the stored
        // bottom anchor; otherwise the offset is just the inset floor.
        if (isGone) {
            View clcl = activity.findViewById(R.id.cl_);
            if (isAnchoredTo(clcl, decorView)) {
                anchor = clcl;
            } else {
                View editPanel = activity.findViewById(R.id.edit_panel);
                if (isAnchoredTo(editPanel, decorView)) {
                    anchor = editPanel;
                } else {
                    View manualRef = bottomAnchorRef.get().get();
                    if (isAnchoredTo(manualRef, decorView)) {
                        anchor = manualRef;
                    }
                }
            }
        }
        Integer anchorTopScreen = null;
        if (anchor != null) {
            int[] anchorLoc = new int[2];
            anchor.getLocationOnScreen(anchorLoc);
            anchorTopScreen = anchorLoc[1];
        }
        // Example: decor bottom 2400, anchor top 2200 and insets 100 give max(100, 200) = 200, so
        // the popup sits just above the anchor; with no anchor the result is 100.
        return DensityUtils.bottomOffset(decorBottom, anchorTopScreen, printedPointsBottom);
    }

    /**
     * One shared instance, so reBeginNewDownload can remove a hide that downloadCompleted posted
     * earlier.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            listenerLock = false;
            hide();
        }
    };

    /**
     * With isScroll the hide runs after 3000 ms and the popup first gets the finish call;
     * otherwise the hide is posted with no delay and still runs later on the handler, not inside
     * this call.
     */
    public void downloadCompleted(boolean isScroll) {
        downloadDone = true;
        BaseSdk.getInstance().getmApplicationHandler().postDelayed(hideRunnable, isScroll ? 3 * 1000 : 0);
        if (popupWindow != null && isScroll) {
            popupWindow.finish(new DispatchingClickListener(this, 19));
        }
    }

    /**
     * The generation is bumped before the listener is removed and the popup dismissed, so any
     * callback already queued sees a mismatch and does nothing.
     */
    public void hide() {
        showMagicPixReminder.incrementAndGet();
        clearLayoutListener();
        if (popupWindow != null) popupWindow.dismiss();
    }

    public boolean isShowing() {
        if (popupWindow != null) {
            return popupWindow.isShowing();
        }
        return false;
    }

    /**
     * Cancels a pending hide from the previous batch, so a new batch's popup is not dismissed by
     * the earlier completion's delayed hide.
     */
    public LibraryDownloadProgressPopupWindow reBeginNewDownload(Activity activity) {
        if (popupWindow == null) {
            popupWindow = new LibraryDownloadProgressPopupWindow(activity);
        } else {
            popupWindow.update(activity);
        }
        downloadDone = false;
        listenerLock = true;
        BaseSdk.getInstance().getmApplicationHandler().removeCallbacks(hideRunnable);
        return popupWindow;
    }

    public void relayoutDownloadWindow(Activity activity, boolean isNotToBottom) {
        // An event-play screen that is not attached is left alone and the popup is not shown on
        // it.
        if (activity instanceof LibraryEventPlayActivity) {
            if (!((LibraryEventPlayActivity) activity).isAttached()) {
                return;
            }
        }

        LogUtils.i(TAG, "relayoutDownloadWindow--------" + "isNotToBottom:" + isNotToBottom);
        if (null != popupWindow && !activity.isDestroyed()) {
            View decorView = activity.getWindow().getDecorView();
            int initialOffset = computeBottomOffset(activity, decorView, isNotToBottom);
            // New generation, captured by both callbacks below; any older callback now fails its
            // check.
            long reminderId = showMagicPixReminder.incrementAndGet();
            // Seeded with the shown offset, so a first callback that computes the same value makes
            // no update call.
            lastOffset = initialOffset;
            popupWindow.dismiss();
            popupWindow.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, initialOffset);
            // Runs while decorViewRef still names the previous decor, so the old listener is
            // removed from its own observer before the new decor is stored.
            clearLayoutListener();
            // Callbacks hold the activity and decor only weakly, so a registered listener does not
            // keep a closed screen alive.
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            WeakReference<View> decorViewRefLocal = new WeakReference<>(decorView);
            decorViewRef.set(decorViewRefLocal);
            int insetsMask = WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout() |
                    WindowInsetsCompat.Type.ime();
            EdgeToEdgeKt.observeWindowInsets(decorView, insetsMask, inset -> {
                updateOffset(activityRef.get(), decorViewRefLocal.get(), isNotToBottom, inset.bottom, reminderId);
                return Unit.INSTANCE;
            });
            ViewTreeObserver.OnGlobalLayoutListener globalListener =
                    () -> updateOffset(activityRef.get(), decorViewRefLocal.get(), isNotToBottom, null, reminderId);
            layoutListenerRef.set(globalListener);
            ViewTreeObserver vto = decorView.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(globalListener);
            }
            DownloadHolder holder = new DownloadHolder(popupWindow);
            confirmMagicPixToggle.set(holder);
            LibraryDownloadQueueController.getInstance().bindHolder(activity, holder);
        } else {
            LogUtils.i(TAG, "relayoutDownloadWindow------mWindow is null");
        }
    }

    /**
     * Stores the view weakly; it is used only if attached and shown in the popup's window.
     */
    public void setBottomAnchor(View anchor) {
        bottomAnchorRef.set(new WeakReference<>(anchor));
    }

    public void setBottomHeight(Activity activity, View anchor) {
        setBottomAnchor(anchor);
    }

    /**
     * Clears the holder here after the queue controller is told to unbind.
     */
    public void unbindHolder(Activity activity) {
        LibraryDownloadQueueController.getInstance().unbindHolder(activity);
        confirmMagicPixToggle.set(null);
    }

    /**
     * Always returns the popup, but it is shown again only when some task is incomplete or
     * listenerLock is set; with all tasks completed and no lock it stays as it is.
     */
    public LibraryDownloadProgressPopupWindow show(Activity activity, boolean isNotToBottom) {
        LogUtils.i(TAG, "show---------LibraryDownloadProgressPopupWindow---" + "isNotToBottom:" + isNotToBottom);
        if (popupWindow == null) {
            popupWindow = new LibraryDownloadProgressPopupWindow(activity);
        } else {
            popupWindow.update(activity);
        }

        LogUtils.i(TAG, "show---------LibraryDownloadProgressPopupWindow" + "----checkDownload:" +
                        LibraryDownloadQueueController.getInstance().isAllTaskCompleted() + "----mIsNeedShowDownloadWindows:" +
                listenerLock);
        if (!LibraryDownloadQueueController.getInstance().isAllTaskCompleted() || listenerLock) {
            LogUtils.i(TAG, "show---------LibraryDownloadProgressPopupWindow" + "-ok");
            relayoutDownloadWindow(activity, isNotToBottom);
        }

        return popupWindow;
    }
}
