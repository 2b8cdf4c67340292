package ai.addx.engagement.internal;

import ai.addx.engagement.TouchpointBlock;

import android.content.Context;
import android.view.View;

/**
 * Builds an Android view for a block, identified by its block type, and passes renderer callbacks
 * into it.
 */
public interface ContentViewBuilder {
    String getBlockType();

    View makeView(Context context, TouchpointBlock touchpointBlock, RendererCallbacks rendererCallbacks);
}
