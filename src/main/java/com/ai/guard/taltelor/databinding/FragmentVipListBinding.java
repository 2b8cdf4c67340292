/*
 * Binds a list layout with a LinearLayout root holding two RecyclerViews, three TextViews, a
 * NestedScrollView and a toolbar view. inflate builds the tree from fragment_vip_list and hands it
 * to bind. bind casts the root, resolves all seven required children by ID and builds the
 * immutable binding. Callers then read the public final fields directly, and no code here changes
 * them afterwards.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

// Generated view binding for fragment_vip_list
public final class FragmentVipListBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, since bind passes the root in both slots. No separate view is
     * looked up for it.
     */
    public final LinearLayout content;
    public final RecyclerView currentVipList;
    public final TextView desHistoryTitle;
    public final TextView descCurrentTitle;
    public final RecyclerView historyVipList;
    /**
     * Declared as a plain View, so callers must cast it before using any toolbar-specific method.
     */
    public final View toolbar;
    public final TextView vipEmptyRoot;
    public final NestedScrollView vipListRoot;

    private FragmentVipListBinding(
        LinearLayout rootView,
        LinearLayout content,
        RecyclerView currentVipList,
        TextView desHistoryTitle,
        TextView descCurrentTitle,
        RecyclerView historyVipList,
        View toolbar,
        TextView vipEmptyRoot,
        NestedScrollView vipListRoot
    ) {
        this.rootView = rootView;
        this.content = content;
        this.currentVipList = currentVipList;
        this.desHistoryTitle = desHistoryTitle;
        this.descCurrentTitle = descCurrentTitle;
        this.historyVipList = historyVipList;
        this.toolbar = toolbar;
        this.vipEmptyRoot = vipEmptyRoot;
        this.vipListRoot = vipListRoot;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a detached root: null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only when asked. attachToParent
        // true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_vip_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentVipListBinding bind(@NonNull View rootView) {
        int id;
        // The cast runs before any lookup. A root that is not a LinearLayout throws
        // ClassCastException before any missing-view check.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // Lookups run in field order. When several IDs are absent, the first in this sequence is
        // the one reported.
        id = com.smartaddx.taltelor.R.id.current_vip_list;
        RecyclerView currentVipList = rootView.findViewById(id);
        if (currentVipList == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.smartaddx.taltelor.R.id.des_history_title;
        TextView desHistoryTitle = rootView.findViewById(id);
        if (desHistoryTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.smartaddx.taltelor.R.id.desc_current_title;
        TextView descCurrentTitle = rootView.findViewById(id);
        if (descCurrentTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.smartaddx.taltelor.R.id.history_vip_list;
        RecyclerView historyVipList = rootView.findViewById(id);
        if (historyVipList == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The toolbar ID comes from a different package's R class than the list IDs, yet it must
        // still resolve to a view inside this root.
        id = com.ai.addx.themeMain.R.id.toolbar;
        View toolbar = rootView.findViewById(id);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.smartaddx.taltelor.R.id.vip_empty_root;
        TextView vipEmptyRoot = rootView.findViewById(id);
        if (vipEmptyRoot == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.smartaddx.taltelor.R.id.vip_list_root;
        NestedScrollView vipListRoot = rootView.findViewById(id);
        if (vipListRoot == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // linearLayout fills both the rootView and content slots, so the two fields always hold
        // the same object.
        return new FragmentVipListBinding(linearLayout, linearLayout, currentVipList, desHistoryTitle, descCurrentTitle, historyVipList, toolbar, vipEmptyRoot, vipListRoot);
    }
}
