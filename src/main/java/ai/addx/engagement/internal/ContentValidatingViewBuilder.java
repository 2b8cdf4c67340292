package ai.addx.engagement.internal;

import ai.addx.engagement.TouchpointBlock;

/**
 * Extends a view builder with a check of whether a block's content is usable.
 */
public interface ContentValidatingViewBuilder extends ContentViewBuilder {
    boolean isContentValid(TouchpointBlock touchpointBlock);
}
