/*
 * Holds a single int removed value, 0 until setRemoved runs.
 */
package record;

public final class RemovalState {
    private int removed;

    public final int getRemoved() {
        return removed;
    }

    public final void setRemoved(int removed) {
        this.removed = removed;
    }
}
