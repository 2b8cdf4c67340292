package app.download.m3u8;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * The floating download indicator shown at the bottom of the library screens while clips are
 * being downloaded. It lives in the decor view of the activity that shows it; anchored, it sits
 * above the bottom bar of the screen (the view given to setBottomAnchor, or the edit bar).
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /** Set once a batch has finished; cleared by a new batch (and on logout). */
    public boolean downloadDone;

    private boolean downloading;
    private WeakReference<Activity> hostRef;
    private WeakReference<View> indicatorRef;
    private WeakReference<View> bottomAnchorRef;
    private boolean anchored;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        View indicator = indicatorRef != null ? indicatorRef.get() : null;
        return indicator != null && indicator.getParent() != null;
    }

    public void setBottomAnchor(View anchor) {
        bottomAnchorRef = anchor != null ? new WeakReference<>(anchor) : null;
    }

    /** A new batch starts: the indicator comes up on this activity. */
    public void reBeginNewDownload(Activity activity) {
        downloading = true;
        downloadDone = false;
        show(activity, anchored);
    }

    /** The batch ended; the indicator goes away whether it succeeded or not. */
    public void downloadCompleted(boolean success) {
        downloading = false;
        downloadDone = true;
        hide();
    }

    /** Shows the indicator on this activity while a batch is running; otherwise nothing. */
    public void show(Activity activity, boolean anchored) {
        this.anchored = anchored;
        if (activity == null || activity.isFinishing() || !downloading) {
            return;
        }
        Activity host = hostRef != null ? hostRef.get() : null;
        if (host != activity) {
            hide();
        }
        if (!isShowing()) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setIndeterminate(true);
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(indicator, layoutParams(activity));
            indicatorRef = new WeakReference<>(indicator);
            hostRef = new WeakReference<>(activity);
        } else {
            relayoutDownloadWindow(activity, anchored);
        }
    }

    public void hide() {
        View indicator = indicatorRef != null ? indicatorRef.get() : null;
        if (indicator != null && indicator.getParent() instanceof ViewGroup) {
            ((ViewGroup) indicator.getParent()).removeView(indicator);
        }
        indicatorRef = null;
        hostRef = null;
    }

    /** Moves the indicator above (anchored) or onto the bottom edge of the screen. */
    public void relayoutDownloadWindow(Activity activity, boolean anchored) {
        this.anchored = anchored;
        View indicator = indicatorRef != null ? indicatorRef.get() : null;
        if (indicator == null || activity == null) {
            return;
        }
        indicator.setLayoutParams(layoutParams(activity));
    }

    private FrameLayout.LayoutParams layoutParams(Activity activity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        View anchor = bottomAnchorRef != null ? bottomAnchorRef.get() : null;
        if (anchored) {
            params.bottomMargin = anchor != null ? anchor.getHeight()
                    : Math.round(60 * activity.getResources().getDisplayMetrics().density);
        }
        return params;
    }
}
