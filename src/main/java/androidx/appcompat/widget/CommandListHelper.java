package androidx.appcompat.widget;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Command-list step of the service_framework command helpers: adds one command name to the list
 * and hands the list back read-only.
 */
public final class CommandListHelper {

    private CommandListHelper() {
    }

    // A null name throws NullPointerException instead of entering the list.
    public static List addToReadOnlyList(Object name, List list, Object added, List target) {
        Objects.requireNonNull(name);
        target.add(added);
        return Collections.unmodifiableList(list);
    }
}
