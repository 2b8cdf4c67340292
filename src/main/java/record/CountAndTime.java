/*
 * Pairs a count with a dateTimestamp. Both are boxed Integers that stay null until set, so
 * unboxing either getter's result can throw.
 */
package record;

public final class CountAndTime {
    private Integer count;
    private Integer dateTimestamp;

    public final Integer getCount() {
        return count;
    }

    public final Integer getDateTimestamp() {
        return dateTimestamp;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setDateTimestamp(Integer dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }
}
