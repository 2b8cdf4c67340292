package androidx.appcompat.widget;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Command-list step of the service_framework command helpers: adds one command name to the list
 * and hands the list back read-only.
 */
public final class vicohome_1789958764_00O0o0oOO {

    private vicohome_1789958764_00O0o0oOO() {
    }

    // A null name throws NullPointerException instead of entering the list.
    public static List fenritor_o00OoO(Object name, List list, Object added, List target) {
        Objects.requireNonNull(name);
        target.add(added);
        return Collections.unmodifiableList(list);
    }
}
