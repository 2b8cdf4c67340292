/*
 * Reacts to the end of a batch video download started from the library fragment. It first tells
 * the download manager the batch is finished. On failure it reports a download tracking event with
 * the batch totals and shows a retry toast. On success it clears the selection on every record the
 * fragment holds, refreshes the list and shows a success toast. Progress callbacks are ignored.
 */
package com.a4x.a4xlibrary.ui;

import androidx.annotation.Nullable;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.ai.addxbase.util.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.download.m3u8.BatchDownloadListener;
import app.download.m3u8.DownloadManager;
import app.download.m3u8.ShareFinishListener;
import taltelor.live.TrackManager;

final class LibraryFragmentDownloadFinishCallback implements BatchDownloadListener {
    final LibraryFragment fragment;
    final List records;

    @Override
    public void onProgress(int i, int i2, float f) {
    }

    LibraryFragmentDownloadFinishCallback(LibraryFragment libraryFragment, List list) {
        this.fragment = libraryFragment;
        this.records = list;
    }

    @Override
    public void onFinish(boolean z, @Nullable List<String> list, @Nullable ShareFinishListener shareFinishListener) {
        DownloadManager.getInstance().downloadCompleted(z);
        if (!z) {
            // Report the failed batch with its total duration, size and trace ids
            StringBuilder sb = new StringBuilder();
            int totalDuration = 0;
            int totalSize = 0;
            // Totals come from the records captured at construction, not from the fragment's
            // current list. For two records with periods 10.6 and 5, each period is cast on its
            // own, giving 10 + 5 = 15s.
            for (int i = 0; i < this.records.size(); i++) {
                RecordBean recordBean = (RecordBean) this.records.get(i);
                totalSize += recordBean.getFileSize();
                totalDuration += (int) recordBean.getPeriod();
                sb.append(recordBean.getTraceId());
                sb.append(",");
            }
            HashMap segmentation = TrackManager.get().getSegmentation(TrackManager.ExtraTrackEvents.librarySelectedDownloadEvent);
            segmentation.put("video_duration_sum", totalDuration + "s");
            // Integer division truncates the size, so a total of 3000 is reported as 2KB.
            segmentation.put("video_size_sum", totalSize / 1024 + "KB");
            segmentation.put("videoId", sb.toString());
            segmentation.put("result", z);
            TrackManager.get().reportEvent(segmentation);
            ToastUtils.showShort(R.string.download_faild_and_try);
            return;
        }
        for (Iterator iterator = this.fragment.records.iterator(); iterator.hasNext();) {
            RecordEventBean bean = (RecordEventBean) iterator.next();
            bean.setSelect(false);
        }
        this.fragment.notifyRecordsChanged();
        ToastUtils.showShort(R.string.record_success);
    }
}
