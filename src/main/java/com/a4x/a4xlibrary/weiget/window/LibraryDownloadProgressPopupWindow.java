/*
 * Shows a download popup with two text views: a label made of the download string plus counts, and
 * a percentage. It holds the last Context only through a weak reference, so text updates are
 * skipped once that Context is gone. Progress and finish text change only after
 * setShowProgress(true). update swaps in a new Context and rewrites the label using that Context's
 * string.
 */
package com.a4x.a4xlibrary.weiget.window;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a4x.a4xlibrary.R;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.view.BasePopupWindow;

import java.lang.ref.WeakReference;

public class LibraryDownloadProgressPopupWindow extends BasePopupWindow {
    /**
     * errorContainer holds the label (tv_curr_download) and coverImage holds the percentage
     * (tv_progress); the constructor finds both once.
     */
    private TextView coverImage, errorContainer;
    private WeakReference<Context> coverUrl;
    private boolean coverOrientation;

    public LibraryDownloadProgressPopupWindow(Context context) {
        this(View.inflate(context, R.layout.popup_window_download, null), context);
    }

    private LibraryDownloadProgressPopupWindow(View contentView, Context context) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        errorContainer = contentView.findViewById(R.id.tv_curr_download);
        coverImage = contentView.findViewById(R.id.tv_progress);
        setContentView(contentView);
        setBackgroundDrawable(null);
        errorContainer.setText(context.getString(R.string.download));
        coverImage.setText("...");
        coverUrl = new WeakReference<Context>(context);
    }

    public void update(Context context){
        Context lastContext = coverUrl.get();
        if (lastContext != null){
            // Replaces the download word as the old Context resolved it with the word from the new
            // Context, so counts already shown, such as 3/10, are kept.
            String oldText = errorContainer.getText().toString().replace(lastContext.getString(R.string.download),context.getString(R.string.download));
            errorContainer.setText(oldText);
        }
        coverUrl = new WeakReference<Context>(context);
    }
    public void setShowProgress(Boolean imgPathStr) {
        coverOrientation = imgPathStr;
    }
    public void show(){
        if (getContentView() != null){
            getContentView().setVisibility(View.VISIBLE);
        }
    }
    public void hide(){
        if (getContentView() != null){
            getContentView().setVisibility(View.INVISIBLE);
        }
    }
    public void updateProgress(int curSize, int totalSize, int progress) {
        Context context = coverUrl.get();
        // For example, updateProgress(3, 10, 30) sets the label to the download string followed by
        // 3/10 and a space, and sets the percentage to 30%.
        if (coverOrientation == true && context != null) {
            errorContainer.setText(context.getString(R.string.download)+curSize+"/"+totalSize+" ");
            coverImage.setText(progress + "%");
        }
    }
    public void finish(View.OnClickListener onClickListener){
        errorContainer.setOnClickListener(onClickListener);
        Context context = coverUrl.get();
        if (coverOrientation == true && context != null) {
            errorContainer.setText(context.getString(R.string.go_album_download));
        }
        // The percentage is cleared even when the progress flag is off or the Context is gone and
        // the label is left as it was.
        coverImage.setText("");
    }
    public void dismissDialog(){
        LogUtils.d("dialog", "dismissDialog------>");
        dismiss();
    }

}
