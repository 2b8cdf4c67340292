/*
 * Keeps one app-wide download progress popup and decides when it is shown, where it sits, and when
 * it hides after downloads finish. The window is created on first use and is otherwise rebound to
 * the current activity with update. Two volatile flags drive what the user sees.
 * mIsNeedShowDownloadWindows lets show keep displaying the window for three seconds after
 * completion, and mDownloadCompleted gates the gallery shortcut on the finished window. Each
 * layout pass wraps the window in a ViewHolder and binds it to LibraryDownloadQueueController,
 * which pushes progress into it.
 */
package com.ai.guard.taltelor.modules.library.download;

import com.ai.addxbase.BaseSdk;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ScreenUtils;
import com.ai.addxbase.A4xContext;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.window.LibraryDownloadProgressPopupWindow;

public class LibraryDownloadHelper {
    public LibraryDownloadProgressPopupWindow mWindow;
    private volatile static LibraryDownloadHelper mLibraryDownloadHelper = new LibraryDownloadHelper();
    private volatile ViewHolder mWindowHolder;
    private static final String TAG = "LibraryDownloadHelper";
    public volatile boolean mDownloadCompleted;
    private int mBottomHeight = 0;
    public volatile boolean mIsNeedShowDownloadWindows;

    private LibraryDownloadHelper() {
    }

    public static LibraryDownloadHelper getInstance() {
        return mLibraryDownloadHelper;
    }

    public LibraryDownloadProgressPopupWindow reBeginNewDownload(Activity activity) {
        if (mWindow == null) {
            mWindow = new LibraryDownloadProgressPopupWindow(activity);
        } else {
            mWindow.update(activity);
        }
        mDownloadCompleted = false;
        mIsNeedShowDownloadWindows = true;
        // Cancels a hide still pending from an earlier completion, so that timer cannot dismiss
        // the window of this new download.
        BaseSdk.getInstance().getmApplicationHandler().removeCallbacks(mDownloadHideRunnable);
        return mWindow;
    }

    /**
     * Offset from the screen bottom to the top of bottom_container. For example, a 2000 px screen
     * with the container top at 1850 gives 150. It stays 0 until this method runs.
     */
    public void setmBottomHeight(Activity activity) {
        View viewById = activity.findViewById(R.id.bottom_container);
        int[] local = new int[2];
        viewById.getLocationOnScreen(local);
        int sh = ScreenUtils.getScreenHeight(activity);
        mBottomHeight = sh - local[1];
        LogUtils.d(TAG, "mBottomHeight:" + mBottomHeight + "---sh:" + sh);

    }

    public void downloadCompleted() {
        mDownloadCompleted = true;
        if (mWindow != null) {
            mWindow.finish(v -> {
                if (mDownloadCompleted) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK is required when the context that starts the gallery
                    // is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setType("vnd.android.cursor.dir/image");
                    BaseSdk.getInstance().getmContext().startActivity(intent);
                }
            });
            // After three seconds the hide runnable clears the show flag and dismisses the window.
            // A call to show during that gap still displays it.
            BaseSdk.getInstance().getmApplicationHandler().postDelayed(mDownloadHideRunnable, 3 * 1000);
        }
    }

    public Runnable mDownloadHideRunnable = new Runnable() {
        @Override
        public void run() {
            mIsNeedShowDownloadWindows = false;
            if (mWindow != null) {
                mWindow.dismiss();
            }
        }
    };

    public void relayoutDownloadWindow(Activity activity, boolean isNotToBottom) {
        LogUtils.d(TAG, "relayoutDownloadWindow--------isNotToBottom:" + isNotToBottom + "---mBottomHeight:" + mBottomHeight);
        if (mWindow != null) {
            if (isNotToBottom) {//不在底部
                // The window is dismissed before each showAtLocation so it can be placed again at
                // the new offset. It sits mBottomHeight above the bottom edge when isNotToBottom
                // is true, and flush with the edge otherwise.
                mWindow.dismiss();
                mWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, mBottomHeight);
            } else {
                mWindow.dismiss();
                mWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
            // A fresh holder is bound on every layout so progress callbacks reach the window now
            // attached to this activity.
            mWindowHolder = new ViewHolder(mWindow);
            LibraryDownloadQueueController.getInstance().bindHolder(activity, mWindowHolder);
        } else {
            LogUtils.d(TAG, "relayoutDownloadWindow------mWindow is null");
        }
    }

    public LibraryDownloadProgressPopupWindow show(Activity activity, boolean isNotToBottom) {
        LogUtils.d(TAG, "show---------LibraryDownloadProgressPopupWindow---isNotToBottom:" + isNotToBottom);
        if (mWindow == null) {
            mWindow = new LibraryDownloadProgressPopupWindow(activity);
        } else {
            mWindow.update(activity);
        }

        LogUtils.d(TAG, "show---------LibraryDownloadProgressPopupWindow----checkDownload:" + LibraryDownloadQueueController.getInstance().isAllTaskCompleted() + "----" + "mIsNeedShowDownloadWindows:" + mIsNeedShowDownloadWindows);
        // The window appears only while some task is unfinished or the show flag is still set.
        // With no tasks, isAllTaskCompleted returns true, so the flag alone decides.
        if (!LibraryDownloadQueueController.getInstance().isAllTaskCompleted() || mIsNeedShowDownloadWindows) {
            LogUtils.d(TAG, "show---------LibraryDownloadProgressPopupWindow-ok");
            relayoutDownloadWindow(activity, isNotToBottom);
        }
        return mWindow;
    }

    public void hide() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }

    public void unbindHolder(Activity activity) {
        LibraryDownloadQueueController.getInstance().unbindHolder(activity);
        mWindowHolder = null;
    }

    public boolean isShowing() {
        if (mWindow != null) {
            return mWindow.isShowing();
        }
        return false;
    }
}
