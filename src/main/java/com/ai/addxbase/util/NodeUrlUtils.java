package com.ai.addxbase.util;

import android.content.Context;

import com.ai.guard.taltelor.utils.NodeUtils;

/** Addresses derived from the API node that this installation uses. */
public final class NodeUrlUtils {

    private NodeUrlUtils() {
    }

    /** The event collector serves on the API host of the node. */
    public static String getTrackerUrl(Context context) {
        return NodeUtils.getBaseUrl(context);
    }
}
