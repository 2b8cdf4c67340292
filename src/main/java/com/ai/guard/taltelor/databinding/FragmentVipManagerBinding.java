/*
 * Binds a layout with a LinearLayout root, a toolbar view, a RecyclerView and an error area made
 * of an ImageView, a TextView and two LinearLayouts. Instances come only from bind, reached
 * directly or through inflate. bind checks the six child IDs in turn and throws on the first one
 * missing. The root also serves as the content field, so both references point to one view.
 */
package com.ai.guard.taltelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ai.guard.taltelor.R;

// Generated view binding for fragment_vip_manager
public final class FragmentVipManagerBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same object as rootView, not a separately found child.
     */
    public final LinearLayout content;
    public final ImageView ivErrorIcon;
    /**
     * Found by ID independently of the icon, tips and retry views. bind does not check that those
     * views are nested inside it.
     */
    public final LinearLayout llErrorContainer;
    public final LinearLayout llErrorRetry;
    public final View toolbar;
    public final TextView tvErrorTips;
    public final RecyclerView vipManagerList;

    private FragmentVipManagerBinding(
        LinearLayout rootView,
        LinearLayout content,
        ImageView ivErrorIcon,
        LinearLayout llErrorContainer,
        LinearLayout llErrorRetry,
        View toolbar,
        TextView tvErrorTips,
        RecyclerView vipManagerList
    ) {
        this.rootView = rootView;
        this.content = content;
        this.ivErrorIcon = ivErrorIcon;
        this.llErrorContainer = llErrorContainer;
        this.llErrorRetry = llErrorRetry;
        this.toolbar = toolbar;
        this.tvErrorTips = tvErrorTips;
        this.vipManagerList = vipManagerList;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentVipManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent. The caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches manually when attachToParent is true. In that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_vip_manager, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentVipManagerBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
        // before any child is looked up.
        LinearLayout linearLayout = (LinearLayout) rootView;

        // IDs from this module's R are mixed with IDs from other packages' R classes. Each must
        // exist in the inflated tree, or bind throws.
        id = R.id.iv_error_icon;
        ImageView ivErrorIcon = rootView.findViewById(id);
        // getResourceName turns the int ID into its full package:type/name form for the exception
        // message.
        if (ivErrorIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.ai.addxbind.R.id.ll_error_container;
        LinearLayout llErrorContainer = rootView.findViewById(id);
        if (llErrorContainer == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.ai.addxbind.R.id.ll_error_retry;
        LinearLayout llErrorRetry = rootView.findViewById(id);
        if (llErrorRetry == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.ai.addx.themeMain.R.id.toolbar;
        View toolbar = rootView.findViewById(id);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tv_error_tips;
        TextView tvErrorTips = rootView.findViewById(id);
        if (tvErrorTips == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = com.smartaddx.taltelor.R.id.vip_manager_list;
        RecyclerView vipManagerList = rootView.findViewById(id);
        if (vipManagerList == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // linearLayout is passed twice, filling rootView and content. The other arguments follow
        // the constructor's parameter order.
        return new FragmentVipManagerBinding(linearLayout, linearLayout, ivErrorIcon, llErrorContainer, llErrorRetry, toolbar, tvErrorTips, vipManagerList);
    }
}
