/*
 * Wraps a list of CountAndTime entries. The list is null until setList runs, and it is stored and
 * returned as the same reference.
 */
package record;

import java.util.List;

public final class CountAndTimeList {
    private List<CountAndTime> list;

    public final List<CountAndTime> getList() {
        return this.list;
    }

    public final void setList(List<CountAndTime> list) {
        this.list = list;
    }
}
