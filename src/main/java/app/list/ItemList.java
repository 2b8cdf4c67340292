package app.list;

/**
 * getItem, getName and getExtra are all looked up by the same position.
 */
public interface ItemList {

    int getCount();

    ListItem getItem(int position);

    String getName(int position);

    // Extra data, maybe null.
    Integer getExtra(int position);

}
