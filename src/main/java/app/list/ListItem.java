/*
 * Mutable list row holding a name, an integer tag and a trailing icon value. The single-argument
 * constructor leaves tag at 0, and trailingIconRes stays 0 until its setter is called.
 */
package app.list;

public class ListItem {

    private String name;

    private int tag;

    private int trailingIconRes;

    public ListItem(String name) {
        this.name = name;
    }

    public ListItem(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public int getTag() {
        return tag;
    }

    public int getTrailingIconRes() {
        return trailingIconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTrailingIconRes(int res) {
        this.trailingIconRes = res;
    }
}
