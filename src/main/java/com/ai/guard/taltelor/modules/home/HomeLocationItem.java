/*
 * Wraps a HomeLocationBean as a SelectableItem so TitlePopupWindowWarpper can list it. The display
 * name and id come from the bean, while the selection flag lives only in this wrapper.
 */
package com.ai.guard.taltelor.modules.home;

import com.ai.addx.model.HomeLocationBean;
import com.ai.guard.taltelor.R;

import java.util.ArrayList;
import java.util.List;

public class HomeLocationItem implements SelectableItem {

    private final HomeLocationBean homeLocation;
    /**
     * Starts false whatever the bean holds; only setSelect changes it.
     */
    private boolean selected;
    /**
     * Zero means no icon, and the popup adapter then hides the icon view and gives the text a
     * start margin instead.
     */
    private int iconResId = 0;

    public HomeLocationItem(HomeLocationBean homeLocation) {
        this.homeLocation = homeLocation;
        // -777 是特殊标识，显示管理图标
        if (homeLocation.homeId == -777) {
            iconResId = R.mipmap.ic_home_manage;
        }
    }

    /**
     * Makes one item per bean, keeping the list order; a null list gives an empty list, never
     * null.
     */
    public static List<HomeLocationItem> from(List<HomeLocationBean> homes) {
        List<HomeLocationItem> items = new ArrayList<>();
        if (homes != null) {
            for (HomeLocationBean home : homes) {
                items.add(new HomeLocationItem(home));
            }
        }

        return items;
    }

    @Override
    public String getDisplayName() {
        return homeLocation.getHomeName();
    }

    public HomeLocationBean getHomeLocation() {
        return homeLocation;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int getId() {
        return homeLocation.getHomeId();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelect(boolean b) {
        selected = b;
    }
}
