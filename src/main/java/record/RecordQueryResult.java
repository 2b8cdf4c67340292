/*
 * Has the same shape as RecordPage: a list of any RecordBean subtype plus an int total. The list
 * is null until set, and getList returns it through an unchecked cast.
 */
package record;

import com.a4x.a4xlibrary.model.response.RecordBean;

import java.util.List;

public final class RecordQueryResult {
    private List<? extends RecordBean> list;
    private int total;

    public final List<RecordBean> getList() {
        return (List<RecordBean>) this.list;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setList(List<? extends RecordBean> list) {
        this.list = list;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
