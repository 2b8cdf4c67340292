/*
 * Names why a presentation was refused, such as a popup conflict or a host not resumed; the
 * constants carry no extra string.
 */
package ai.addx.engagement.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PresentationRejectReason {
    ACTIVE_POPUP_CONFLICT,
    HOST_NOT_RESUMED,
    INVALID_CONTENT,
    INVALID_HOST,
    UNSUPPORTED_RENDERER,
    WINDOW_REJECTED;

    private static final EnumEntries<PresentationRejectReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PresentationRejectReason> getEntries() {
        return $ENTRIES;
    }
}
