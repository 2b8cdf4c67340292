/*
 * Tracking node that tags events with the account string given at construction as spmB and the
 * fixed value action_area as spmC.
 */
package com.ai.guard.taltelor.modules.mine.account;

import com.a4x.tracker_core.TrackNode;
import com.a4x.tracker_core.TrackParams;

import java.io.Serializable;

public final class ActionAreaTrackNode implements TrackNode, Serializable {

    public final String account;

    public ActionAreaTrackNode(String str) {
        this.account = str;
    }

    @Override
    public final void fillTrackParams(TrackParams trackParams) {
        trackParams.put("spmB", this.account);
        trackParams.put("spmC", "action_area");
    }
}
