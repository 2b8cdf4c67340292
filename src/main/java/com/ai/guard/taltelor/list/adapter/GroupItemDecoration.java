/*
 * Draws group titles over a RecyclerView list. Each item that starts a group gets a header gap
 * above it with its title inside, and a sticky header at the top shows the group of the top child.
 * groupTitles is keyed by layout position, and countrySelects must line up index for index with
 * the adapter's items, because both are read with the same position. Sizes are converted from dp
 * once in the constructor.
 */
package com.ai.guard.taltelor.list.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.MultiItemCountrySelect;
import com.ai.guard.taltelor.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    private Paint backgroundPaint;
    private RectF backgroundRect;
    private Paint textPaint;

    private Map<Integer, String> groupTitles;
    private List<MultiItemCountrySelect> countrySelects;

    /**
     * The default of 30 is in pixels, and the constructor replaces it with 30dp converted to
     * pixels.
     */
    private int groupHeaderHeight = 30;
    private int groupTextBaseline = 0;
    private float textHorizontalPadding = 0f;

    public GroupItemDecoration(Map<Integer, String> groupTitles, List<MultiItemCountrySelect> countrySelects, Context context) {
        this.groupTitles = groupTitles;
        this.countrySelects = countrySelects;
        this.textHorizontalPadding = DensityUtils.dp2px(20);
        groupHeaderHeight = DensityUtils.dp2px(30);
        int groupTextSize = DensityUtils.dp2px(13);
        // Centres the text in the band. For example, a 90px header with 39px text gives (90-39)/2
        // = 25, which is the gap from the header's bottom edge to the baseline.
        groupTextBaseline = (groupHeaderHeight - groupTextSize) / 2;

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.outLineVariant));
        textPaint.setTextSize(groupTextSize);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.backgroundWhite));
        backgroundRect = new RectF();
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildLayoutPosition(view);
        if (groupTitles.get(pos) != null) {
            // Only items that start a group get the header gap, and all others get zero, because
            // both remaining branches set the same empty offset.
            outRect.set(0, groupHeaderHeight, 0, 0);
        } else if ((parent.getAdapter().getItemCount() - 1) == pos) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        int count = recyclerView.getChildCount();
        View view;
        int pos;
        String title;
        float baseline;

        for (int i = 0; i < count; i++) {
            view = recyclerView.getChildAt(i);
            pos = recyclerView.getChildLayoutPosition(view);
            title = groupTitles.get(pos);
            if (title != null) {
                // The baseline sits groupTextBaseline above the child's top, inside the gap
                // reserved by getItemOffsets.
                baseline = recyclerView.getChildAt(i).getY() - groupTextBaseline ;
                c.drawText(title, recyclerView.getLeft() + textHorizontalPadding, baseline, textPaint);
            }
        }

        // Sticky header for the group of the first visible child
        int firstCompletelyVisibleItemPosition = 0;
        view = recyclerView.getChildAt(firstCompletelyVisibleItemPosition);
        if (view == null) {
            return;
        }
        pos = recyclerView.getChildLayoutPosition(view);
        MultiItemCountrySelect select = countrySelects.get(pos);
        // The sticky header needs more than one entry, because it compares the top item's group
        // with the next item's group.
        if (countrySelects.size() > 1) {
            MultiItemCountrySelect countrySelect = countrySelects.get(pos + 1);
            int bottom = view.getBottom();

            int suckerTextBaseline;
            // If the next item starts a new group and the top child's bottom has risen into the
            // band, the header follows that edge and gets pushed up. For example, with bottom 40,
            // the baseline is 40-25 = 15. Otherwise the header stays pinned at full height.
            if (!Objects.equals(countrySelect.getGroup(), select.getGroup()) && bottom <= groupHeaderHeight) {
                suckerTextBaseline = bottom - groupTextBaseline;
            } else {
                bottom = groupHeaderHeight;
                suckerTextBaseline = bottom - groupTextBaseline;
            }
            // Once the top child has scrolled fully out, the title switches to the next item's
            // group.
            if (bottom <= 0) {
                title = countrySelect.getGroup();
            } else {
                title = select.getGroup();
            }

            // The background covers the band between the paddings, so rows underneath are hidden
            // before the title is drawn over it.
            backgroundRect.set(recyclerView.getLeft() + textHorizontalPadding, 0, recyclerView.getRight() - textHorizontalPadding, bottom);
            c.drawRoundRect(backgroundRect, 0, 0, backgroundPaint);
            c.drawText(title, recyclerView.getLeft() + textHorizontalPadding, suckerTextBaseline , textPaint);
        }
    }
}
