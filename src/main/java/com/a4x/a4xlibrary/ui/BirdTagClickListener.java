/*
 * Handles a tap on a bird tag shown in a flow layout. It always records a click tracking event for
 * the tag name on that layout. When an analysis key is set, it also opens the AI bird analysis
 * page, built from the values captured in the constructor.
 */
package com.a4x.a4xlibrary.ui;

import android.view.View;

import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.utils.LibraryTagHelper;
import com.a4x.a4xvideoanalysis.AiBirdAnalysisLauncher;
import com.a4x.a4xvideoanalysis.BirdAnalysisArgs;
import com.a4x.tracker_core.SpmEventType;
import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.StringUtils;

public final class BirdTagClickListener implements View.OnClickListener {
    public final FlowLayout flowLayout;
    public final String tagName;
    public final String analysisKey;
    public final RecordBean record;
    public final boolean analysisFlag;
    public final String analysisParam;
    public final String analysisExtra;

    public BirdTagClickListener(FlowLayout flowLayout, String tagName, String analysisKey, RecordBean recordBean, boolean analysisFlag, String analysisParam, String analysisExtra) {
        this.flowLayout = flowLayout;
        this.tagName = tagName;
        this.analysisKey = analysisKey;
        this.record = recordBean;
        this.analysisFlag = analysisFlag;
        this.analysisParam = analysisParam;
        this.analysisExtra = analysisExtra;
    }

    @Override
    public final void onClick(View view) {
        View flowLayout = this.flowLayout;
        // Tracking runs before the key check, so taps on tags without an analysis key are still
        // counted.
        LibraryTagHelper.trackBirdTag(flowLayout, SpmEventType.CLK, this.tagName);
        // The analysis page is only opened when a key is present
        if (!StringUtils.isEmpty(this.analysisKey)) {
            // The record's video event may be null, so an empty string is passed in its place and
            // the arguments never hold null for it.
            String videoEvent = this.record.getVideoEvent() != null ? this.record.getVideoEvent() : "";
            BirdAnalysisArgs args = new BirdAnalysisArgs(this.analysisKey, this.analysisFlag, this.analysisParam,
                    this.tagName, this.analysisExtra, videoEvent);
            AiBirdAnalysisLauncher.launchAiBirdAnalysisPage(flowLayout.getContext(), args);
        }
    }
}
