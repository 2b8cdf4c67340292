// Stand-in for Material's BottomSheetDragHandleView (material 1.7+; the build serves 1.4.0):
// a handle that expands or collapses the bottom sheet it sits in.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Toggles the enclosing sheet between expanded and collapsed; false when there is none. */
    public boolean expandOrCollapseBottomSheetIfPossible() {
        View child = this;
        ViewParent parent = getParent();
        while (parent instanceof View) {
            if (child.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior<?> behavior =
                        ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) behavior;
                    sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                            ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
                    return true;
                }
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return false;
    }
}
