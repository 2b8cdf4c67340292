/*
 * Dropdown PopupWindow that lists SelectableItems in a RecyclerView and tracks one selected
 * position. The constructor inflates and configures the window; setItems swaps the list and
 * recomputes the height. The first show builds the RecyclerView, divider and LocationAdapter, and
 * every show then anchors the window below a view. Row clicks reach handleItemClick through
 * PopupItemClickDelegate, which moves the selection, rebinds the affected rows and tells the
 * PopupItemClickListener. The height is capped at five rows, and longer lists scroll.
 */
package com.ai.guard.taltelor.modules.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.view.BasePopupWindow;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.view.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TitlePopupWindowWarpper<T extends SelectableItem> implements View.OnTouchListener {
    private static final String TAG = "TitlePopupWindowWarpper";
    private BasePopupWindow popupWindow;
    private View contentView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Held by reference and handed to the adapter, so the adapter binds from this same list.
     */
    private List<T> items;
    private Context context;
    /**
     * Defaults to 0; the getters read this index and do not check the item's own selected flag.
     */
    private int selectedPos;
    private PopupItemClickListener itemClickListener;

    @SuppressLint("InflateParams")
    public TitlePopupWindowWarpper(Context context) {
        this.context = context;
        items = new ArrayList<>();

        // Inflated with no parent, since the popup window supplies the container.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_home, null, false);
        popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_ver);
        popupWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets a tap outside the window close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));  // 设置背景为透明，不遮挡
        // Touches that reach the content view's own listener close the popup through onTouch.
        contentView.setOnTouchListener(this);
    }

    /**
     * Static hook for callers outside the class to recompute the height after the list changes.
     */
    public static void refreshHeight(TitlePopupWindowWarpper warpper) {
        warpper.updateHeight();
    }

    public static void handleItemClick(TitlePopupWindowWarpper warpper, int position) {

        LogUtils.d("**** handleItemClick: " + position);

        // If a shorter list was set after the last selection, for example selectedPos 5 with only
        // 3 items, the stale index is replaced by the clicked one so the deselect step below stays
        // in bounds.
        if (warpper.selectedPos > warpper.items.size() - 1) {
            warpper.selectedPos = position;
        }

        ((SelectableItem) warpper.items.get(warpper.selectedPos)).setSelect(false);
        ((SelectableItem) warpper.items.get(position)).setSelect(true);
        // Both rows are rebound so the old row loses and the new row gains the selected
        // background; clicking the selected row notifies the same row twice.
        warpper.adapter.notifyItemChanged(warpper.selectedPos);
        warpper.adapter.notifyItemChanged(position);
        // Updated only after the notifications, because the first one must use the old position.
        warpper.selectedPos = position;

        LogUtils.d("**** selectedPos: " + warpper.selectedPos);
        if (warpper.itemClickListener != null) {
            warpper.itemClickListener.onItemClick(warpper.selectedPos);
        }
    }

    /**
     * 动态调整PopupWindow高度，最多显示5条数据
     */
    private void updateHeight() {
        // Guard only; neither field is set to null elsewhere in this class.
        if (popupWindow == null || items == null) {
            return;
        }

        try {
            int finalHeight;

            // 如果数据项数量小于等于5条，使用 WRAP_CONTENT 动态调整高度
            // 如果数据项数量大于5条，设置固定高度为5条的高度，超出部分可以滚动
            if (items.size() <= 5) {
                finalHeight = RecyclerView.LayoutParams.WRAP_CONTENT;
            } else {
                int itemHeight = context.getResources().getDimensionPixelSize(R.dimen.app_item_height);
                // 计算高度：最多显示5条数据，超出部分可以滚动
                int maxHeight = itemHeight * 5; // 5条数据的高度
                finalHeight = maxHeight;
            }

            // 设置PopupWindow高度
            popupWindow.setHeight(finalHeight);

            // 同时设置RecyclerView的高度，便于控制滚动
            if (recyclerView != null) {
                // Before the first show the RecyclerView does not exist yet, so only the popup
                // height is set.
                android.view.ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                // A list with no layout params yet gets new ones with full width and the computed
                // height.
                if (params == null) {
                    params = new android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            finalHeight);
                } else {
                    params.height = finalHeight;
                }
                recyclerView.setLayoutParams(params);
            }

            LogUtils.d(TAG, "设置高度: " + (finalHeight == RecyclerView.LayoutParams.WRAP_CONTENT ? "WRAP_CONTENT" : finalHeight) + "px, 项目数: " + items.size());
        } catch (Exception e) {
            LogUtils.e(TAG, "更新高度异常: " + e.getMessage());
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public int getSelectedId() {
        // Only the upper bound is checked because selectedPos is never negative here; an empty
        // list gives -1.
        if (items != null && selectedPos < items.size()) {
            return items.get(selectedPos).getId();
        }
        return -1;
    }

    public T getSelectedItem() {
        // Returns null when selectedPos is past the end, for example on an empty list.
        if (items != null && selectedPos < items.size()) {
            return items.get(selectedPos);

        }
        return null;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dismiss();
        // Returns false so the touch is not consumed.
        return false;
    }

    public void setItems(List<T> items) {
        // A null argument becomes an empty list, so items is never null.
        if (items == null) {
            items = new ArrayList<>();
        }

        // selectedPos is kept as is; handleItemClick and the getters cope when it is past the new
        // size.
        this.items = items;

        // Null until the first show, which then builds the adapter from this.items.
        if (adapter != null) {
            adapter.setNewData(items);
        }

        // 数据更新后重新计算高度
        updateHeight();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
    }

    public void setOnItemClickListener(PopupItemClickListener listener) {
        itemClickListener = listener;
    }

    public void show(View anchor) {
        if (popupWindow != null) {
            // The RecyclerView, decoration and adapter are built on the first show only; later
            // shows reuse them.
            if (recyclerView == null) {
                recyclerView = contentView.findViewById(R.id.recycle_view_base_popup_window);
                // Skips adding the divider when the view already has a decoration, so dividers are
                // never doubled.
                if (recyclerView.getItemDecorationCount() == 0) {
                    MyDividerItemDecoration decoration = new MyDividerItemDecoration(
                            context, DividerItemDecoration.VERTICAL
                    );
                    @SuppressLint("UseCompatLoadingForDrawables")
                    Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.divider_horizontal);
                    if (drawable != null) {
                        decoration.setDrawable(drawable);
                    }
                    decoration.setShowLast(false);
                    recyclerView.addItemDecoration(decoration);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setBackground(context.getResources().getDrawable(R.drawable.bottom_round_white));

                adapter = new LocationAdapter(R.layout.item_home_location, items);
                recyclerView.setAdapter(adapter);
                // The delegate sends row clicks to handleItemClick with this popup as the target.
                adapter.setOnItemClickListener(new PopupItemClickDelegate(this));

                // 在 RecyclerView 布局完成后计算并设置高度
                recyclerView.post(() -> {
                    updateHeight();
                });
            }

            // 确保高度是最新的后再显示
            updateHeight();
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * Inner class so it can reach the outer context for dimensions.
     */
    private final class LocationAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        LocationAdapter(int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);
        }

        @Override
        protected final void convert(BaseViewHolder baseViewHolder, T item) {
            TextView textView = (TextView) baseViewHolder.getView(R.id.tv_location_name);
            ImageView ivIcon = (ImageView) baseViewHolder.getView(R.id.iv_item_icon);
            textView.setText(item.getDisplayName());

            // 更新 textView 的布局参数，确保文字居中
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
            // 清除之前的规则，重新设置
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
            layoutParams.removeRule(RelativeLayout.END_OF);

            int iconResId = item.getIconResId();
            // An icon of 0 means none, matching HomeLocationItem's default.
            if (iconResId == 0) {
                // 隐藏图标
                ivIcon.setVisibility(View.GONE);
                // 当图标隐藏时，TextView 从起始位置开始对齐，但设置左边距确保文字居中
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                // An anchor of 0 drops END_OF, so the text no longer follows the hidden icon.
                layoutParams.addRule(RelativeLayout.END_OF, 0);
                // 设置 TextView 的 start 边距，使文字位置看起来居中（和有图标时一样）
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
                layoutParams.setMarginStart(padding);
            } else {
                // 显示图标并设置图标
                ivIcon.setImageResource(iconResId);
                ivIcon.setVisibility(View.VISIBLE);
                // 当图标显示时，TextView 在图标右边（END_OF）
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
                layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_item_icon);
                // 设置 marginStart 为 0，让 TextView 紧挨着图标，整体居中
                layoutParams.setMarginStart(0);
            }
            textView.setLayoutParams(layoutParams);

            // The last row gets a bottom-rounded background to match the list's rounded bottom;
            // the selected flag picks the themed tint, and other rows get square backgrounds.
            if (baseViewHolder.getAdapterPosition() == mData.size() - 1) {
                if (!item.isSelected()) {
                    baseViewHolder.itemView.setBackgroundResource(R.drawable.bottom_round_white);
                } else {
                    baseViewHolder.itemView.setBackgroundResource(R.drawable.bottom_round_theme_alpha_5);
                }
            } else {
                if (!item.isSelected()) {
                    baseViewHolder.itemView.setBackgroundResource(R.color.white);
                } else {
                    baseViewHolder.itemView.setBackgroundResource(R.color.theme_color_a5);
                }
            }
        }
    }

    /**
     * Gets the newly selected position after the selection has been updated.
     */
    public interface PopupItemClickListener {
        void onItemClick(int position);
    }
}
