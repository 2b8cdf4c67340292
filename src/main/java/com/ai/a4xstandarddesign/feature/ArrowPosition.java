package com.ai.a4xstandarddesign.feature;

/**
 * Enum defining the possible positions for the arrow pointing to the highlighted view.
 */
public enum ArrowPosition {
    /**
     * All three positions lie on the top edge; no bottom placement is defined.
     */
    TOP_LEFT,      // Arrow at top left
    TOP_CENTER,    // Arrow at top center
    TOP_RIGHT      // Arrow at top right
}
