/*
 * Binds one recorded event per list row: it loads the thumbnail with Fresco, formats the start
 * time and duration, sets the marked flag, and fills a flow layout with tags built by
 * LibraryUtil.findTag. The owner sets state on the adapter that changes how rows look: pos marks
 * the playing row, isMarkList overrides each item's own marked value, and showCheckbox toggles the
 * selection boxes. The setters only store values, so a change shows only on rows bound after it.
 * Clicks on the checkbox, feedback entry and thumbnail are registered as child clicks for the
 * owner to handle.
 */
package com.ai.guard.taltelor.modules.library;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StringUtils;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.util.DateUtils;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.LibraryUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class RvEventRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    private int mode;
    /**
     * Adapter position of the playing row, compared with each row's position. It starts at 0, so
     * the first row is drawn as playing until isplay stores another value.
     */
    private int pos;
    /**
     * Text searched for each item's trace id. When it is null, the item's own marked value decides
     * the flag.
     */
    private String isMarkList;

    public RvEventRecordAdapter() {
        super(R.layout.item_event_record);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        //  处理问题反馈入口
        helper.setGone(R.id.question_reply, true);

        SimpleDraweeView itemThumb = helper.getView(R.id.item_thumb);
        // Passing the view's old controller suits recycled rows, and tap-to-retry lets the user
        // reload a thumbnail that failed.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(item.getImageUrl())
                .setTapToRetryEnabled(true)
                .setOldController(itemThumb.getController())
                .build();
        itemThumb.setController(controller);
        // A timestamp of 0 shows a placeholder. Otherwise the value is taken as seconds and
        // multiplied by 1000L into milliseconds using long arithmetic.
        if (item.getTimestamp() == 0) {
            helper.setText(R.id.item_time, "--:--:--");
        } else {
            helper.setText(R.id.item_time, DateUtils.formatHourMinuteSecondFriendly(item.getTimestamp() * 1000L));
        }
        // Example: a period of 125 gives 2 minutes and 5 seconds, shown as 02:05. A period of
        // exactly -1 shows -:- instead.
        int totalSeconds = (int) item.getPeriod();
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        if (totalSeconds == -1) {
            helper.setText(R.id.tv_duration, String.format(Locale.getDefault(), "-:-"));
        } else {
            helper.setText(R.id.tv_duration, String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));

        }
        ImageView itemFlag = helper.getView(R.id.item_flag);
        // When isMarkList is set it replaces the item's marked value entirely. The flag then shows
        // only if the list text contains the trace id as text.
        if (isMarkList == null && item.getMarked() == 1) {
            itemFlag.setImageResource(R.mipmap.library_marked);
        } else if (isMarkList != null && isMarkList.contains(String.valueOf(item.getTraceId()))) {
            itemFlag.setImageResource(R.mipmap.library_marked);
        } else {
            itemFlag.setImageDrawable(null);

        }
        // Tags go into tag_root by default. The playing row switches them to tag_root_isplay and
        // shows the looping Lottie animation.
        int tl_id = R.id.tag_root;
        if (helper.getPosition() == pos) {//正在播放
            helper.setVisible(R.id.item_play, false);
            helper.setGone(R.id.tag_root, false);
            helper.setGone(R.id.tag_root_isplay, true);
            helper.setTextColor(R.id.item_time, mContext.getResources().getColor(R.color.bnav_text_selected));
            helper.setBackgroundRes(R.id.iv_round, R.drawable.a4x_shape_green_circle);
            helper.setBackgroundColor(R.id.view_line, mContext.getResources().getColor(R.color.theme_color));
            tl_id = R.id.tag_root_isplay;
            LottieAnimationView lottieAnimationView = helper.getView(R.id.la_playing);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.loop(true);
            lottieAnimationView.playAnimation();
        }else {//不是播放状态
            //最后一条时间标签特殊处理
            if (getData().size() - 1 == helper.getPosition() && helper.getView(R.id.tag_root).getVisibility() == View.GONE) {
                helper.setVisible(R.id.tag_root_isplay, true);
            } else {
                helper.setGone(R.id.tag_root_isplay , false);
            }
            helper.setGone(R.id.tag_root , true);
            helper.setVisible(R.id.item_play, true);
            helper.setTextColor(R.id.item_time , mContext.getResources().getColor(R.color.black));
            helper.setBackgroundRes(R.id.iv_round, R.drawable.a4x_shape_gray_circle);
            helper.setBackgroundColor(R.id.view_line, mContext.getResources().getColor(R.color.common_gray_press));
            helper.setGone(R.id.la_playing, false);
        }

        //   Video标签
        String tags = item.getTags();
        FlowLayout tagRoot = helper.getView(tl_id);
        // Recycled rows keep the previous item's tag views, so the container is emptied before new
        // tags are added.
        tagRoot.removeAllViews();
        if (!TextUtils.isEmpty(tags)) {
            LogUtils.i(TAG, tags);
            try {
                String[] s = tags.split(",");
                for (int i = 0; i < s.length; i++) {
                    // Tags and eventInfoList are matched by index, and a tag whose info entry is
                    // empty is skipped. Any exception, such as an index past the end of
                    // eventInfoList, ends the loop in the catch, so the remaining tags are not
                    // added.
                    if (item.eventInfoList != null && !StringUtils.isEmpty(item.eventInfoList.get(i))) {
                        LogUtils.i(TAG, s[i] + item.eventInfoList.get(i));
                        LibraryUtil.findTag(s[i], tagRoot, item.eventInfoList.get(i), item.isHasPossibleSubcategory(), item.getTraceId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            tagRoot.setVisibility(View.GONE);
        }
        // Checkbox visibility follows showCheckbox. Its checked state always mirrors
        // item.isSelect(), so a recycled row never keeps another item's selection.
        if (isShowCheckbox()) {
            helper.setVisible(com.smartaddx.taltelor.R.id.cb_library_record, true);
        } else {
            helper.setVisible(com.smartaddx.taltelor.R.id.cb_library_record, false);
        }
        helper.setChecked(com.smartaddx.taltelor.R.id.cb_library_record, item.isSelect());
        helper.addOnClickListener(com.smartaddx.taltelor.R.id.cb_library_record);
        helper.addOnClickListener(R.id.question_reply);
        helper.addOnClickListener(R.id.item_thumb);
    }

    private boolean showCheckbox;

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    /**
     * Does nothing while the adapter is not attached to a RecyclerView.
     */
    public void scrollTo(int position) {
        if (getRecyclerView() != null) {
            getRecyclerView().scrollToPosition(position);
        }
    }


    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only stores the playing position, which getIsPlay returns. The list has to be redrawn before
     * rows change.
     */
    public void isplay(int pos) {
        this.pos = pos;
    }

    public int getIsPlay() {
        return pos;
    }

    public String getIsMarkList() {
        return isMarkList;
    }

    public void setIsMarkList(String isMarkList) {
        this.isMarkList = isMarkList;
    }
}
