package app.download.m3u8;

import com.a4x.a4xlibrary.weiget.window.LibraryDownloadProgressPopupWindow;

/**
 * The download progress window that LibraryDownloadQueueController reports to while it is bound.
 */
public final class DownloadHolder {
    public final LibraryDownloadProgressPopupWindow progressDialog;

    public DownloadHolder(LibraryDownloadProgressPopupWindow progressDialog) {
        this.progressDialog = progressDialog;
    }
}
