/*
 * Shows a full-width popup with a download label and a percentage that callers refresh per item,
 * then switch to a completion label with a click action. The context is held weakly, and text that
 * needs a localized string is only set while it is still alive. show and hide toggle the content
 * view's visibility rather than dismissing the popup.
 */
package com.ai.guard.taltelor.weiget.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ai.guard.taltelor.R;

import java.lang.ref.WeakReference;

public class LibraryDownloadProgressPopupWindow extends BasePopupWindow {
    private TextView tvCurrentDownload;
    private TextView tvProgress;
    private WeakReference<Context> mContext;
    /**
     * False until setShowProgress(true), so updateProgress and the completion label in finish do
     * nothing before then.
     */
    private boolean mIsContineShowProgress;

    public LibraryDownloadProgressPopupWindow(Context context) {
        super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView(context);
        mContext = new WeakReference<>(context);
    }

    //刷新view
    @SuppressLint("SetTextI18n")
    public void update(Context context) {
        // Swaps the old context's download string inside the label for the new context's, keeping
        // a suffix such as 2/5; if the old context is gone the label stays as is, but the new
        // context is still stored.
        Context oldContext = mContext.get();
        if (oldContext != null) {
            String download = tvCurrentDownload.getText().toString().replace(oldContext.getString(R.string.download),
                    context.getString(R.string.download));
            tvCurrentDownload.setText(download);
        }
        mContext = new WeakReference<>(context);
    }

    private void initView(Context context) {
        View mView = View.inflate(context, R.layout.popup_window_download, null);
        tvCurrentDownload = mView.findViewById(R.id.tv_curr_download);
        tvProgress = mView.findViewById(R.id.tv_progress);
        setContentView(mView);
        setBackgroundDrawable(null);
        tvCurrentDownload.setText(context.getString(R.string.download));
        tvProgress.setText("...");
    }

    //更新进度显示
    @SuppressLint("SetTextI18n")
    public void updateProgress(int currentIndex, int totalNum, int progress) {
        Context context = mContext.get();
        if (mIsContineShowProgress && context != null) {
            // For example currentIndex 2, totalNum 5, progress 40 gives the download string
            // followed by 2/5 and a space, and 40%.
            tvCurrentDownload.setText(context.getString(R.string.download) + currentIndex + "/" + totalNum + " ");
            tvProgress.setText(progress + "%");
        }
    }

    //是否继续显示进度
    public void setShowProgress(Boolean showProgress) {
        this.mIsContineShowProgress = showProgress;
    }

    //下载完成
    @SuppressLint("SetTextI18n")
    public void finish(View.OnClickListener onClickListener) {
        // The listener and the cleared percentage apply even when progress display is off.
        tvCurrentDownload.setOnClickListener(onClickListener);
        Context context = mContext.get();
        if (mIsContineShowProgress && context != null) {
            tvCurrentDownload.setText(context.getString(R.string.go_album_download));
        }
        tvProgress.setText("");
    }

    //显示
    public void show() {
        if (getContentView() != null) {
            getContentView().setVisibility(View.VISIBLE);
        }
    }

    //隐藏
    public void hide() {
        if (getContentView() != null) {
            // INVISIBLE keeps the view's layout space, unlike GONE.
            getContentView().setVisibility(View.INVISIBLE);
        }
    }
}
