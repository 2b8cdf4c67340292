/*
 * Carries a selected index through view state saving, storing it in a Parcel after the superclass
 * state and reading it back through CREATOR. The Parcel constructor must read in the same order
 * that writeToParcel writes.
 */
package com.ai.a4xstandarddesign.segmented;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * SelectedItemState
 * 功能：保存选中项的状态。
 */
public class SelectedItemState extends View.BaseSavedState {
    private int selectedItem;

    SelectedItemState(Parcelable superState) {
        super(superState);
    }

    /**
     * Superclass state is read first and the int after it; swapping either side misreads the
     * index.
     */
    SelectedItemState(Parcel source) {
        super(source);
        selectedItem = source.readInt();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(selectedItem);
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild the state.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<SelectedItemState>() {
        @Override
        public SelectedItemState createFromParcel(Parcel source) {
            return new SelectedItemState(source);
        }

        @Override
        public SelectedItemState[] newArray(int size) {
            return new SelectedItemState[size];
        }
    };
}
