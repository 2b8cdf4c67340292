package com.ai.addxbase.mvvm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ai.addxbase.util.EdgeToEdgeKt;

/**
 * A full-screen fragment that closes when swiped from left to right, like a back press; subclasses
 * hear it in {@link #onDismiss}. Its header (by default the toolbar) is kept below the status bar
 * and its footer above the navigation bar.
 */
public abstract class SwipeDismissFragment extends BaseFragment {

    private static final float MIN_FLING_DISTANCE_DP = 80f;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final float minDistance = MIN_FLING_DISTANCE_DP * view.getResources().getDisplayMetrics().density;
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) return false;
                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();
                if (dx > minDistance && Math.abs(dx) > Math.abs(dy) * 2) {
                    onDismiss();
                    return true;
                }
                return false;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        View header = getHeaderView(view);
        if (header != null) {
            EdgeToEdgeKt.applySystemBarsTopPadding(header);
        }
        View footer = getFooterView(view);
        if (footer != null) {
            EdgeToEdgeKt.applyNavigationBarsBottomAndSidePadding(footer);
        }
    }

    /** The page's toolbar in root; none by default. */
    @Nullable
    protected View findToolbar(@NonNull View root) {
        return null;
    }

    /** The view at the top of the page that the status bar inset goes to; the toolbar by default. */
    @Nullable
    protected View getHeaderView(@NonNull View root) {
        return findToolbar(root);
    }

    /** The view at the bottom of the page that the navigation bar inset goes to; none by default. */
    @Nullable
    protected View getFooterView(@NonNull View root) {
        return null;
    }

    /** Removes this fragment; when it is the activity's only content, the activity finishes. */
    public void onDismiss() {
        if (!isAdded()) return;
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else if (manager.getFragments().size() > 1) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        } else {
            requireActivity().finish();
        }
    }
}
