/*
 * Holds one page of RecordEventBean entries with two int totals, eventCount and libraryCount, both
 * 0 by default.
 */
package record;

import com.a4x.a4xlibrary.model.response.RecordEventBean;

import java.util.List;

public final class EventPage {
    private int eventCount;
    private int libraryCount;
    private List<? extends RecordEventBean> list;

    public final int getEventCount() {
        return this.eventCount;
    }

    public final int getLibraryCount() {
        return this.libraryCount;
    }

    /**
     * The field accepts a list of any RecordEventBean subtype, and this getter returns that same
     * reference through an unchecked cast. The result is null if setList was never called.
     */
    public final List<RecordEventBean> getList() {
        return (List<RecordEventBean>) this.list;
    }

    public final void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public final void setLibraryCount(int libraryCount) {
        this.libraryCount = libraryCount;
    }

    public final void setList(List<? extends RecordEventBean> list) {
        this.list = list;
    }
}
