/*
 * Binds event records to rows of two layouts. Type 1 rows show a thumbnail, time, duration, mark
 * flag, tags, an optional short summary card and an optional marketing card. Type 2 rows show only
 * a time and a highlighted or plain timeline dot. The host sets the highlighted position, the play
 * state, cross-camera mode, the mark list, checkbox mode and the marketing card through setters,
 * and convert reads these fields on every bind. Because holders are recycled, each bind resets the
 * visibility, colours and child views it touched before. Exposure and click events go to Tracker,
 * and thumb clicks also reach the registered TagClickListener.
 */
package com.a4x.a4xlibrary.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.LibraryRecordSubCategoryInfo;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.a4x.a4xlibrary.utils.LibraryMode;
import com.a4x.a4xlibrary.utils.LibraryTagHelper;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.ui.FlowLayout;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.StringUtils;
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.DateUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.base.resmodule.view.GlideRectTransform;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RvEventRecordAdapter extends BaseMultiItemQuickAdapter<RecordBean, BaseViewHolder> {
    /**
     * When true, rows show the record checkbox; outside KIWIBIT builds it also hides the bird
     * share button on records with a bird event.
     */
    private boolean showCheckbox;
    /**
     * Adapter position of the highlighted row; convert compares it with getAdapterPosition to pick
     * the highlighted colours and the container for summary, tags and marketing card.
     */
    private int itemIndex;
    /**
     * Zero keeps the la_playing animation hidden on the highlighted row; any other value loops it
     * for records whose type is not 2.
     */
    private int itemState;
    /**
     * Cross-camera mode shows device names and the more-options button, and shows a start-to-end
     * time range instead of a single start time.
     */
    private boolean crossCamera;
    /**
     * Searched with contains for each record's trace id as text; while it is null, the record's
     * own marked value decides the flag instead.
     */
    private String isMarkList;
    private TagClickListener tagClickListener;
    /**
     * Card moved into the highlighted row's tag_root_isplay container during bind; null means no
     * card is added.
     */
    private View marketingCardView;

    /**
     * Type 1 maps to the event record layout and type 2 to the SD review layout;
     * RecordBean.getItemType picks the layout for each row.
     */
    public RvEventRecordAdapter(List<RecordBean> data) {
        super(data);
        addItemType(1, R.layout.item_event_record);
        addItemType(2, R.layout.item_event_sd_review);
    }

    /**
     * Rebinds every row so the card is detached from its old row and added to the row that is
     * highlighted now.
     */
    public void setMarketingCardView(View view) {
        this.marketingCardView = view;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row; with the field null, convert no longer adds the card to any row.
     */
    public void clearMarketingCardView() {
        this.marketingCardView = null;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows, unlike the card setters, so the new mode shows only on rows bound
     * after this call.
     */
    public void setCrossCamera(boolean crossCamera) {
        this.crossCamera = crossCamera;
    }

    /**
     * Does nothing while the adapter is not attached to a RecyclerView.
     */
    public void scrollTo(int index) {
        if (getRecyclerView() != null) {
            getRecyclerView().scrollToPosition(index);
        }
    }

    public void setItemIndex(int index) {
        itemIndex = index;
    }

    /**
     * None of the index or state setters refresh rows; the caller must notify the adapter before
     * the new highlight or animation state appears.
     */
    public void setItemIndexAndState(int index, int state) {
        itemIndex = index;
        itemState = state;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemState(int state) {
        itemState = state;
    }

    public int getItemState() {
        return itemState;
    }


    public void setIsMarkList(String is) {
        this.isMarkList = is;

    }

    public String getIsMarkList() {
        return this.isMarkList;

    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public void setTagClickListener(TagClickListener listener) {
        this.tagClickListener = listener;
    }

    /**
     * Runs for each bound row: the switch fills the type-specific views, then the block after it
     * sets the checkbox for both types.
     */
    @Override
    protected final void convert(BaseViewHolder helper, RecordBean item) {
        // Set to true when the record has a summary description; it decides which tag container
        // the highlighted row uses.
        boolean short_summary_enable = false;
        switch (item.getItemType()) {
            case 1:
                helper.setGone(R.id.question_reply, LibraryMode.getIsLibraryCloud());
                ImageView iv = helper.getView(R.id.item_thumb);
                // Both branches round the thumbnail with a radius of 12; only the placeholder
                // differs between KIWIBIT and other builds.
                if (AppFuntionHelper.isKIWIBIT()){
                    Glide.with(mContext).load(item.getImageUrl())
                            .transform(new GlideRectTransform(mContext, 12))
                            .placeholder(R.drawable.kb_rectangle_background_r12)
                            .into(iv);
                } else {
                    Glide.with(mContext).load(item.getImageUrl())
                            .transform(new GlideRectTransform(mContext, 12))
                            .placeholder(R.color.eee)
                            .into(iv);
                }

                // A zero timestamp shows dashes. Otherwise seconds are multiplied by 1000 for the
                // formatter; in cross-camera mode the end is timestamp plus period, so timestamp
                // 3600 with period 90 formats 3600000 ms and 3690000 ms.
                if (item.getTimestamp() == 0) {
                    helper.setText(R.id.item_time, "--:--:--");
                } else {
                    boolean is24 = DateUtils.is24HourFormat(mContext);
                    if (crossCamera) {
                        helper.setText(R.id.item_time, DateUtils.formatHourMinuteSecondFriendly(item.getTimestamp() * 1000L, is24, null) + "-" + DateUtils.formatHourMinuteSecondFriendly(((long) item.getTimestamp() + (long) item.getPeriod()) * 1000L, is24, null));
                    } else {
                        String timeStr = DateUtils.formatHourMinuteSecondFriendly(item.getTimestamp() * 1000L, is24, null);
                        LogUtils.i(TAG, "----->timeStr:" + timeStr);
                        helper.setText(R.id.item_time, timeStr);
                    }
                }

                // The period in seconds is split into minutes and seconds, so 125 shows 02:05 and
                // 59 shows 00:59; a period of -1 shows the dash placeholder instead.
                int period = (int) item.getPeriod();
                int mm = period / 60;
                int ss = period % 60;
                if (period == -1) {
                    helper.setText(R.id.tv_duration, "-:-");
                } else {
                    helper.setText(R.id.tv_duration, String.format(Locale.getDefault(), "%02d:%02d", mm, ss));
                }

                if (crossCamera) {
                    helper.setVisible(R.id.item_device_name, true);
                    helper.setText(R.id.item_device_name, item.getDeviceName());

                    helper.setGone(R.id.item_flag, false);
                    helper.setVisible(R.id.iv_more_options, true);
                    helper.addOnClickListener(R.id.iv_more_options);
                    View time = helper.getView(R.id.item_time);
                    // Ends the time text at the more-options button and centres the checkbox
                    // vertically on the device name line, since both share the top row in this
                    // mode.
                    ConstraintLayout.LayoutParams timeLayoutParams = (ConstraintLayout.LayoutParams) time.getLayoutParams();
                    timeLayoutParams.endToStart = R.id.iv_more_options;
                    time.setLayoutParams(timeLayoutParams);

                    View ck = helper.getView(R.id.cb_library_record);
                    ConstraintLayout.LayoutParams ckLayoutParams = (ConstraintLayout.LayoutParams) ck.getLayoutParams();
                    ckLayoutParams.topToTop = R.id.item_device_name;
                    ckLayoutParams.bottomToBottom = R.id.item_device_name;
                    ck.setLayoutParams(ckLayoutParams);
                } else {
                    helper.setVisible(R.id.item_device_name, false);

                    helper.setGone(R.id.item_flag, true);
                    helper.setVisible(R.id.iv_more_options, false);
                }
                ImageView markedIv = helper.getView(R.id.item_flag);
                // A mark list takes precedence over the record's marked field; it matches when the
                // trace id text occurs anywhere in the string, and any other record gets no flag
                // image.
                if (isMarkList == null && item.getMarked() == 1) {
                    markedIv.setImageResource(R.mipmap.library_marked);
                } else if (isMarkList != null && isMarkList.contains(String.valueOf(item.getTraceId()))) {
                    markedIv.setImageResource(R.mipmap.library_marked);
                } else {
                    markedIv.setImageDrawable(null);
                }
                short_summary_enable = !TextUtils.isEmpty(item.getSummaryDescription());
                int tagRoot;
                // Highlighted row: if a summary exists, tags go to tag_root and the summary card
                // to tag_root_isplay; otherwise tags go to tag_root_isplay.
                if (helper.getAdapterPosition() == itemIndex) {
                    helper.setVisible(R.id.item_play, false);
                    tagRoot = short_summary_enable ? R.id.tag_root : R.id.tag_root_isplay;
                    helper.setGone(R.id.tag_root, short_summary_enable);
                    helper.setGone(R.id.tag_root_isplay, true);
                    helper.setTextColor(R.id.item_time, ContextCompat.getColor(mContext, R.color.bnav_text_selected));
                    helper.setBackgroundRes(R.id.iv_round, R.drawable.a4x_shape_green_circle);
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.theme_color));
                    // The animation is restarted on every bind of the highlighted row while
                    // itemState is non-zero.
                    if (itemState != 0) {
                        helper.setVisible(R.id.la_playing, item.getType() != 2);
                        LottieAnimationView la = helper.getView(R.id.la_playing);
                        la.loop(true);
                        la.playAnimation();
                    } else {
                        helper.setGone(R.id.la_playing, false);

                    }
                } else {
                    if (AppFuntionHelper.isKIWIBIT()) {
                        // Reads the visibility of tag_root left by this holder's previous bind,
                        // because tag_root is only reset after this check.
                        if (getData().size() - 1 == helper.getAdapterPosition() && helper.getView(R.id.tag_root).getVisibility() == View.GONE) {
                            helper.setVisible(R.id.tag_root_isplay, true);
                        } else {
                            helper.setGone(R.id.tag_root_isplay, false);
                        }
                        helper.setGone(R.id.tag_root, true);
                    } else {
                        helper.setGone(R.id.tag_root, true);
                        helper.setGone(R.id.tag_root_isplay, false);
                    }
                    helper.setVisible(R.id.item_play, item.getType() != 2);
                    if (AppFuntionHelper.isKIWIBIT()) {
                        helper.setTextColor(R.id.item_time, ContextCompat.getColor(mContext, R.color.backgroundOpposite));
                    } else {
                        helper.setTextColor(R.id.item_time, ContextCompat.getColor(mContext, R.color.black));
                    }
                    helper.setBackgroundRes(R.id.iv_round, R.drawable.a4x_shape_gray_circle);
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.common_gray_press));
                    helper.setGone(R.id.la_playing, false);
                    // Rows that are not highlighted always put their tags in tag_root.
                    tagRoot = R.id.tag_root;
                }
                //summary_description
                String summaryDescription = item.getSummaryDescription();
                // True when there is no summary description; the summary block and the later
                // hiding of the tag container both depend on it.
                boolean showPlay = TextUtils.isEmpty(summaryDescription);
                String tagsStr = item.getTags();
                FlowLayout tagRootView = helper.getView(tagRoot);
                // Clears tags from the previous record bound to this recycled holder; without it
                // the tags would pile up on every rebind.
                tagRootView.removeAllViews();

                if (!showPlay) {
                        ViewGroup summaryRootView;
                        // The summary card is inflated again on every bind after clearing the
                        // container, so the feedback buttons always match the record's current
                        // thumbsType.
                        if (helper.getAdapterPosition() == itemIndex) {
                            ViewGroup playRootView = helper.getView(R.id.tag_root_isplay);
                            playRootView.removeAllViews();
                            View tv = LayoutInflater.from(mContext).inflate(R.layout.item_short_summary_tag, playRootView, false);
                            TextView tagDescription = tv.findViewById(R.id.tag_description);
                            tagDescription.setText(summaryDescription);

                            // 获取反馈相关的视图
                            ImageView thumbUp = tv.findViewById(R.id.thumb_up);
                            ImageView thumbDown = tv.findViewById(R.id.thumb_down);
                            TextView feedbackTip = tv.findViewById(R.id.feedback_tip);

                            // Type 0 wires both buttons to EventRecordClickListener, passing 0 for
                            // up and 1 for down; types 1 and 2 show only the chosen button,
                            // activated, and set no click listener here.
                            int thumbsType = item.getThumbsType();
                            switch (thumbsType) {
                                case 0: // 初始状态 - 显示两个按钮和提示
                                    thumbUp.setVisibility(View.VISIBLE);
                                    thumbDown.setVisibility(View.VISIBLE);
                                    feedbackTip.setText(mContext.getString(R.string.did_you_find_this_useful));
                                    thumbUp.setOnClickListener(new EventRecordClickListener(this, item, 0));
                                    thumbDown.setOnClickListener(new EventRecordClickListener(this, item, 1));
                                    break;
                                case 1: // 点赞状态 - 仅显示点赞按钮并激活
                                    thumbUp.setVisibility(View.VISIBLE);
                                    thumbDown.setVisibility(View.GONE);
                                    thumbUp.setActivated(true);
                                    feedbackTip.setText(mContext.getString(R.string.thank_you_for_feedback));
                                    break;
                                case 2: // 点踩状态 - 仅显示点踩按钮并激活
                                    thumbUp.setVisibility(View.GONE);
                                    thumbDown.setVisibility(View.VISIBLE);
                                    thumbDown.setActivated(true);
                                    feedbackTip.setText(mContext.getString(R.string.feedback_submitted));
                                    break;
                                default: // 其他状态 - 隐藏反馈容器和分隔线
                                    tv.findViewById(R.id.feedback_container).setVisibility(View.GONE);
                                    tv.findViewById(R.id.divider_line).setVisibility(View.GONE);
                                    break;
                            }
                            playRootView.addView(tv);

                            // The posted trace id lives on the container view and survives rebinds,
                            // so the short summary exposure is sent once per record shown in the
                            // view instead of on every notify or scroll rebind.
                            if (!Objects.equals(playRootView.getTag(R.id.short_summary_content_posted), item.getTraceId())) {
                                playRootView.setTag(R.id.short_summary_content_posted, item.getTraceId());

                                // 上报短摘要内容曝光事件
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("spmB", "library_player_page");
                                params.put("spmC", "short_summary_content");
                                params.put("trace_id", item.getTraceId());
                                params.put("thumbs_type", item.getThumbsType());
                                params.put("prompt_version", item.getPromptVersion());
                                params.put("key_events", item.getKeyEventTypes());
                                params.put("scene", String.valueOf(item.getSceneType()));
                                params.put("smart_push_plus_safety_level", item.getSafetyLevel());
                                Tracker.postTrack(new View(playRootView.getContext()), SpmEventType.EXP, params);
                            }
                            summaryRootView = playRootView;
                        } else {
                            // Rows that are not highlighted show the summary as a short_summary
                            // tag inside the normal tag container.
                            tagRootView.removeAllViews();
                            LibraryTagHelper.findTagWithIconUrl("short_summary", tagRootView, summaryDescription, "", "", null);
                            summaryRootView = tagRootView;
                        }
                    // Sent once per view, whatever record it shows; the flag is kept on the row's
                    // itemView.
                    // getPayCommon receives the map before it is posted.
                    if (!Objects.equals(helper.itemView.getTag(R.id.short_summary_track_posted), Boolean.TRUE)) {
                        helper.itemView.setTag(R.id.short_summary_track_posted, Boolean.TRUE);
                        PaymentTrack.Companion companion = PaymentTrack.Companion;
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("spmB", "library_player_page");
                        param.put("spmC", "media_module");
                        param.put("spmD", "summary_info");
                        companion.get().getPayCommon(param);
                        Tracker.postTrack(new View(summaryRootView.getContext()), SpmEventType.EXP, param);
                    }
                }
                if (!TextUtils.isEmpty(tagsStr)) {
                    LogUtils.i(TAG, tagsStr);

                    try {
                        // Tags are split on commas and paired by index with eventInfoList; a tag
                        // is skipped when the list is null or its entry is empty.
                        String[] tagArray = tagsStr.split(",");


                        for (int i = 0; i < tagArray.length; i++) {
                            // If eventInfoList has fewer entries than there are tags, get throws
                            // and the catch below ends the loop, so the remaining tags are not
                            // added.
                            if (item.eventInfoList != null && !StringUtils.isEmpty(item.eventInfoList.get(i))) {
                                LogUtils.i(TAG, tagArray[i] + item.eventInfoList.get(i));
                                String tagName = tagArray[i];
                                String eventInfo = item.eventInfoList.get(i);
                                String traceId = item.getTraceId();
                                String iconUrl = "";
                                BirdTagClickListener birdTagClickListener = null;

                                String objectName = "";
                                String birdStdNameFromSub = "";
                                String birdIconUrlFromSub = "";
                                String subEventInfo = "";
                                // 特殊处理 bird 事件，包含 bird 子类别时使用子类别信息
                                if ("bird".contains(tagName) && hasBirdEvent(item)) {
                                    // Only the first subcategory is read; it supplies the icon,
                                    // the shown name and the standard bird name.
                                    if (item.getSubcategoryInfoList() != null && !item.getSubcategoryInfoList().isEmpty()) {
                                        LibraryRecordSubCategoryInfo subInfo = item.getSubcategoryInfoList().get(0);
                                        iconUrl = subInfo.getUrl(); // 图标
                                        birdIconUrlFromSub = subInfo.getUrl();
                                        eventInfo = subInfo.getObjectName(); // 名称
                                        birdStdNameFromSub = subInfo.getBirdStdName();
                                        objectName = subInfo.getObjectName();
                                        subEventInfo = eventInfo;
                                    }
                                    // A click listener is attached only for the admin, or when the
                                    // subcategory gives a standard bird name; otherwise the tag
                                    // gets a null listener.
                                    boolean isAdmin = Integer.valueOf(item.getAdminId()).equals(item.getUserId());
                                    if (isAdmin || !birdStdNameFromSub.isEmpty()) {
                                        birdTagClickListener = new BirdTagClickListener(tagRootView, objectName,
                                                traceId, item, isAdmin, birdStdNameFromSub, birdIconUrlFromSub);
                                    }
                                }
                                
                                // For tags other than bird, the icon URL and sub event info stay
                                // empty and the event info comes from eventInfoList.
                                LibraryTagHelper.findTagWithIconUrl(tagName, tagRootView, eventInfo, iconUrl, subEventInfo, birdTagClickListener);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (marketingCardView != null && helper.getAdapterPosition() == itemIndex) {
                    // 当没有标签且显示营销卡片时，保持标签容器可见
                } else if (showPlay || helper.getAdapterPosition() == itemIndex) {
                    tagRootView.setVisibility(View.GONE);
                }
                helper.addOnClickListener(R.id.question_reply);
                // 设置营销卡片到当前播放项的标签区域
                if (helper.getAdapterPosition() == itemIndex && marketingCardView != null) {
                    ViewGroup playRootView = helper.getView(R.id.tag_root_isplay);
                    playRootView.setVisibility(View.VISIBLE);
                    // A View can have only one parent, so the card is detached from the row it was
                    // last added to before addView.
                    if (marketingCardView.getParent() != null) {
                        ((ViewGroup) marketingCardView.getParent()).removeView(marketingCardView);
                    }
                    playRootView.addView(marketingCardView);
                }
                if (hasBirdEvent(item)) {
                    ImageView birdIv = helper.getView(R.id.cb_library_video_share);
                    birdIv.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.cb_library_video_share);
                    
                    // The share button is tagged with TrackParamsNode 6 before posting; this
                    // exposure is sent on every bind of a bird record, with no once-only flag.
                    birdIv.setTag(R.id.tag_track_node, new TrackParamsNode(6));
                    Tracker.postTrack(birdIv,SpmEventType.EXP, new HashMap<String, Object>());
                } else {
                    helper.setVisible(R.id.cb_library_video_share, false);
                }
                helper.addOnClickListener(R.id.item_thumb);
                // Records of type 2 show the license image in place of the duration; the play icon
                // above is also hidden for them.
                helper.setVisible(R.id.item_license_img, item.getType() == 2);
                helper.setVisible(R.id.tv_duration, item.getType() != 2);

                if (AppFuntionHelper.isKIWIBIT()){
                    helper.addOnClickListener(R.id.item_share);
                }
                break;
            case 2:
                // Type 2 rows format the time the same way as type 1 rows without cross-camera
                // mode, and switch only the time colour, line and dot for the highlight.
                if (item.getTimestamp() == 0) {
                    helper.setText(R.id.item_time, "--:--:--");
                } else {
                    boolean is24 = DateUtils.is24HourFormat(mContext);
                    String time = DateUtils.formatHourMinuteSecondFriendly(item.getTimestamp() * 1000L, is24, null);
                    helper.setText(R.id.item_time, time);
                }
                if (helper.getAdapterPosition() == itemIndex) {
                    helper.setTextColor(R.id.item_time, ContextCompat.getColor(mContext, R.color.bnav_text_selected));
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.theme_color));
                    helper.setBackgroundRes(R.id.iv_round, R.drawable.a4x_shape_green_circle);
                } else {
                    helper.setTextColor(R.id.item_time, ContextCompat.getColor(mContext, R.color.black));
                    helper.setBackgroundColor(R.id.view_line, ContextCompat.getColor(mContext, R.color.common_gray_press));
                    helper.setBackgroundRes(R.id.iv_round, R.drawable.a4x_shape_gray_circle);
                }
                break;

        }
        // In KIWIBIT builds only the checkbox follows showCheckbox. Elsewhere, for bird records
        // the share button is shown exactly when the checkbox is hidden, which overrides the
        // visibility set in the type 1 branch.
        if (AppFuntionHelper.isKIWIBIT()){
            helper.setGone(R.id.cb_library_record, isShowCheckbox());
        }else if (isShowCheckbox()) {
            helper.setVisible(R.id.cb_library_record, true);
            if (hasBirdEvent(item)) {
                helper.setVisible(R.id.cb_library_video_share, false);
            }
        } else {
            helper.setVisible(R.id.cb_library_record, false);
            if (hasBirdEvent(item)) {
                helper.setVisible(R.id.cb_library_video_share, true);
            }
        }
        // The checked state comes from item.isSelect on each bind, so a recycled checkbox never
        // keeps the previous record's state.
        helper.setChecked(R.id.cb_library_record, item.isSelect());
        helper.addOnClickListener(R.id.cb_library_record);

    }
    
    /**
     * A record counts as a bird event only when its device AI event list is present and contains
     * bird.
     */
    private static boolean hasBirdEvent(RecordBean item) {
        return item.getDeviceAiEventList() != null && item.getDeviceAiEventList().contains("bird");
    }

    /**
     * The first method reports a tag click; the second reports a thumb click on the short summary,
     * with isThumbUp telling which button.
     */
    interface TagClickListener {
        void onTagClick(RecordBean item, String targetEvent);
        void onTagThumbClick(RecordBean item, String targetEvent, boolean isThumbUp);
    }
    /**
     * Requires setTagClickListener to have been called, since the listener is used without a null
     * check after the click is tracked.
     */
    public static void onThumbUpClick(RvEventRecordAdapter self, RecordBean item, View v){
        trackThumbClick(item, v, true);
        self.tagClickListener.onTagThumbClick(item, "short_summary", true);
    }
    public static void onThumbDownClick(RvEventRecordAdapter self, RecordBean item, View v){
        trackThumbClick(item, v, false);
        self.tagClickListener.onTagThumbClick(item, "short_summary", false);
    }
    /**
     * Builds and posts the click event shared by both thumb handlers; isThumbUp only changes spmD
     * and the flag passed on.
     */
    private static void trackThumbClick(RecordBean item, View v, boolean isThumbUp){
        // 标记该视图的点击事件已上报
        v.setTag(R.id.short_summary_content_posted, true);
        
        // 上报短摘要内容点击事件
        HashMap<String, Object> params = new HashMap<>();
        params.put("spmB", "library_player_page");
        params.put("spmC", "short_summary_content");
        params.put("spmD", isThumbUp ? "thumbs_up" : "thumbs_down");
        params.put("trace_id", item.getTraceId());
        params.put("prompt_version", item.getPromptVersion());
        params.put("key_events", item.getKeyEventTypes());
        params.put("scene", String.valueOf(item.getSceneType()));
        params.put("smart_push_plus_safety_level", item.getSafetyLevel());
        // Posted as a click event; unlike the summary exposure in convert, these parameters carry
        // no thumbs_type.
        Tracker.postTrack(new View(v.getContext()), SpmEventType.CLK, params);
    }
}
