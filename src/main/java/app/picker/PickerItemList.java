/*
 * Read-only index access over a list of picker entries.
 */
package app.picker;

import java.util.List;

public class PickerItemList<T> {
    private List<T> items;

    public PickerItemList(List<T> items) {
        this.items = items;
    }

    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // An out-of-range index returns an empty string instead of throwing, so an empty list
        // yields "" for every index.
        return "";
    }

    public int getItemsCount() {
        return items.size();
    }

    public int indexOf(Object item) {
        // Matches by equals and returns -1 when absent.
        return items.indexOf(item);

    }
}
