/*
 * Binds a layout whose FrameLayout root contains sixteen required children: TextViews,
 * LinearLayouts, a FrameLayout, a RecyclerView, a NestedScrollView and a toolbar view. inflate
 * produces the tree from fragment_vip_service and delegates to bind. bind resolves each child by
 * ID, throwing on the first one absent, and builds an immutable binding whose content field is the
 * root itself. Callers then read the public final fields; nothing in the class updates them later.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

// Generated view binding for fragment_vip_service
public final class FragmentVipServiceBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout addtionCardRoot;
    public final LinearLayout addtionSupportDeviceList;
    public final TextView addtionVipContent;
    public final TextView addtionVipTitla;
    /**
     * Same FrameLayout as rootView, because bind passes the root into both slots.
     */
    public final FrameLayout content;
    public final TextView descTitle;
    public final TextView deviceManager;
    /**
     * A FrameLayout found by ID inside the root, distinct from both rootView and content.
     */
    public final FrameLayout normalItemContainer;
    public final RecyclerView rvTierDesc;
    /**
     * Here the NestedScrollView is a child found by ID, while the root is a FrameLayout. This
     * differs from the payment card binding, whose root is itself a NestedScrollView.
     */
    public final NestedScrollView scroll;
    public final LinearLayout supportDeviceList;
    public final LinearLayout supportDeviceRoot;
    /**
     * Declared as a plain View, so toolbar-specific calls need a cast by the caller.
     */
    public final View toolbar;
    public final TextView vipContent;
    public final TextView vipEmptyAddtionRoot;
    public final TextView vipEmptyRoot;
    public final TextView vipTitle;

    /**
     * The constructor is private, so bind is the only way to create an instance. bind gives
     * rootView and content the same view.
     */
    private FragmentVipServiceBinding(
        FrameLayout rootView,
        LinearLayout addtionCardRoot,
        LinearLayout addtionSupportDeviceList,
        TextView addtionVipContent,
        TextView addtionVipTitla,
        FrameLayout content,
        TextView descTitle,
        TextView deviceManager,
        FrameLayout normalItemContainer,
        RecyclerView rvTierDesc,
        NestedScrollView scroll,
        LinearLayout supportDeviceList,
        LinearLayout supportDeviceRoot,
        View toolbar,
        TextView vipContent,
        TextView vipEmptyAddtionRoot,
        TextView vipEmptyRoot,
        TextView vipTitle
    ) {
        this.rootView = rootView;
        this.addtionCardRoot = addtionCardRoot;
        this.addtionSupportDeviceList = addtionSupportDeviceList;
        this.addtionVipContent = addtionVipContent;
        this.addtionVipTitla = addtionVipTitla;
        this.content = content;
        this.descTitle = descTitle;
        this.deviceManager = deviceManager;
        this.normalItemContainer = normalItemContainer;
        this.rvTierDesc = rvTierDesc;
        this.scroll = scroll;
        this.supportDeviceList = supportDeviceList;
        this.supportDeviceRoot = supportDeviceRoot;
        this.toolbar = toolbar;
        this.vipContent = vipContent;
        this.vipEmptyAddtionRoot = vipEmptyAddtionRoot;
        this.vipEmptyRoot = vipEmptyRoot;
        this.vipTitle = vipTitle;
    }

    @Override
    public FrameLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentVipServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; addView does so only on request. A true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_vip_service, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentVipServiceBinding bind(@NonNull View rootView) {
        int id;

        // These four lookups run before the root is cast. A missing view among them is reported
        // even when the root is not a FrameLayout.
        id = com.smartaddx.taltelor.R.id.addtion_card_root;
        LinearLayout addtionCardRoot = rootView.findViewById(id);
        if (addtionCardRoot == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.addtion_support_device_list;
        LinearLayout addtionSupportDeviceList = rootView.findViewById(id);
        if (addtionSupportDeviceList == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.addtion_vip_content;
        TextView addtionVipContent = rootView.findViewById(id);
        if (addtionVipContent == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.addtion_vip_titla;
        TextView addtionVipTitla = rootView.findViewById(id);
        if (addtionVipTitla == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The cast sits between lookups. A root that is not a FrameLayout raises
        // ClassCastException only after the first four IDs were found, and before the remaining
        // twelve are checked.
        FrameLayout frameLayout = (FrameLayout) rootView;

        // desc_title, scroll and support_device_root come from this module's R; the other IDs come
        // from other packages' R classes. All must resolve within the same tree.
        id = R.id.desc_title;
        TextView descTitle = rootView.findViewById(id);
        if (descTitle == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.device_manager;
        TextView deviceManager = rootView.findViewById(id);
        if (deviceManager == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.normal_item_container;
        FrameLayout normalItemContainer = rootView.findViewById(id);
        if (normalItemContainer == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.rv_tier_desc;
        RecyclerView rvTierDesc = rootView.findViewById(id);
        if (rvTierDesc == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The generic findViewById return casts the result to NestedScrollView. A different view
        // class carrying this ID throws ClassCastException here rather than a
        // NullPointerException.
        id = R.id.scroll;
        NestedScrollView scroll = rootView.findViewById(id);
        if (scroll == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.support_device_list;
        LinearLayout supportDeviceList = rootView.findViewById(id);
        if (supportDeviceList == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = R.id.support_device_root;
        LinearLayout supportDeviceRoot = rootView.findViewById(id);
        if (supportDeviceRoot == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // The toolbar ID comes from yet another package's R class and is kept as a plain View.
        id = com.ai.addx.themeMain.R.id.toolbar;
        View toolbar = rootView.findViewById(id);
        if (toolbar == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.vip_content;
        TextView vipContent = rootView.findViewById(id);
        if (vipContent == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.vip_empty_addtion_root;
        TextView vipEmptyAddtionRoot = rootView.findViewById(id);
        if (vipEmptyAddtionRoot == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.vip_empty_root;
        TextView vipEmptyRoot = rootView.findViewById(id);
        if (vipEmptyRoot == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        id = com.smartaddx.taltelor.R.id.vip_title;
        TextView vipTitle = rootView.findViewById(id);
        if (vipTitle == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // frameLayout appears twice, filling rootView and content. The other arguments must stay
        // in the constructor's parameter order, because many share a type and a swapped pair would
        // still compile.
        return new FragmentVipServiceBinding(frameLayout, addtionCardRoot, addtionSupportDeviceList, addtionVipContent, addtionVipTitla, frameLayout, descTitle, deviceManager, normalItemContainer, rvTierDesc, scroll, supportDeviceList, supportDeviceRoot, toolbar, vipContent, vipEmptyAddtionRoot, vipEmptyRoot, vipTitle);
    }
}
