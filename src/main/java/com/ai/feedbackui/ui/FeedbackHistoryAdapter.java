/*
 * Binds one request and its comments to a list row. The subject falls back to the description, the
 * number label has the request id appended, and the status reads closed or open with its own
 * colour. When comments exist, the first entry in the list supplies the date, text, up to four
 * attachment images and the author's avatar; otherwise that block and its arrow are hidden.
 */
package com.ai.feedbackui.ui;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.feedbackui.R;
import com.base.resmodule.view.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.zendesk.holder.RequestWithComments;

import zendesk.support.Attachment;
import zendesk.support.CommentResponse;
import zendesk.support.Request;
import zendesk.support.RequestStatus;
import zendesk.support.User;

public class FeedbackHistoryAdapter
        extends BaseQuickAdapter<RequestWithComments, BaseViewHolder> {

    /**
     * One date-only formatter per adapter, in the device's default locale, reused for every row.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public FeedbackHistoryAdapter(int layoutResId, @Nullable List<RequestWithComments> data) {
        super(layoutResId, data);
    }

    @Override
    protected final void convert(BaseViewHolder helper, RequestWithComments item) {
        // 获取控件
        ShapeableImageView ivAuthorPhoto = helper.getView(R.id.iv_author_photo);
        View vArrowTop = helper.getView(R.id.v_arrow_top);
        ViewGroup llLastComment = helper.getView(R.id.ll_last_comment);
        ViewGroup llAttachments = helper.getView(R.id.ll_attachments);

        // 页面UI展示，更具真实数据展示
        Request request = item.getRequest();
        String subject = request.getSubject();
        if (subject == null) {
            subject = request.getDescription();
        }
        helper.setText(R.id.tv_subject, subject);
        // The id is appended straight after the label string, so id 42 shows as the label followed
        // by 42.
        helper.setText(R.id.tv_order, mContext.getResources().getString(R.string.feedback_number) + request.getId());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Only RequestStatus.Closed gets the off text and tertiary colour; every other status is
        // shown as on, in the theme colour.
        if (request.getStatus() == RequestStatus.Closed) {
            tvStatus.setText(mContext.getResources().getString(R.string.auto_ota_status_off));
            tvStatus.setTextColor(MyApp.getInstance().getResources().getColor(R.color.tertiary));
        } else {
            tvStatus.setText(mContext.getResources().getString(R.string.auto_ota_status_on));
            tvStatus.setTextColor(MyApp.getInstance().getResources().getColor(R.color.theme_color));
        }

        // The first comment in the list is the one shown as the latest, for its time, body,
        // attachments and author.
        List<CommentResponse> comments = item.getCommentsResponse().getComments();
        if (comments.isEmpty()) {
            llLastComment.setVisibility(View.GONE);
            vArrowTop.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_last_comment_time, dateFormat.format(comments.get(0).getCreatedAt()));
            vArrowTop.setVisibility(View.VISIBLE);
            llLastComment.setVisibility(View.VISIBLE);
            CommentResponse lastComment = comments.get(0);
            helper.setText(R.id.tv_last_comment_body, lastComment.getBody());

            List<Attachment> attachments = lastComment.getAttachments();
            if (attachments.isEmpty()) {
                llAttachments.setVisibility(View.GONE);
            } else {
                llAttachments.setVisibility(View.VISIBLE);
            }
            // At most four attachments are drawn, one per child of llAttachments, so with six only
            // the first four appear.
            int size = Math.min(attachments.size(), 4);
            for (int i = 0; i < size; i++) {
                Attachment attachment = attachments.get(i);
                SimpleDraweeView childAt = (SimpleDraweeView) llAttachments.getChildAt(i);
                List<Attachment> attachments1 = attachment.getThumbnails();
                String imageUrl;
                // A thumbnail, when present, is preferred over the full-size content URL to keep
                // the image small.
                if (attachments1.size() > 0) {
                    imageUrl = attachments1.get(0).getContentUrl();
                } else {
                    imageUrl = attachment.getContentUrl();
                }
                // Passing the view's old controller lets Fresco reuse it, and tap-to-retry lets
                // the user reload an image that failed.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(imageUrl))
                        .setTapToRetryEnabled(true)
                        .setOldController(childAt.getController())
                        .build();
                childAt.setController(controller);
            }
            // Rows are recycled, so children past the drawn count have their controllers cleared;
            // with two attachments, children 2 and up are emptied and keep no image from an
            // earlier row.
            for (int i = size; i < llAttachments.getChildCount(); i++) {
                View child = llAttachments.getChildAt(i);
                if (child instanceof SimpleDraweeView) {
                    ((SimpleDraweeView) child).setController(null);
                }
            }

            List<User> users = item.getCommentsResponse().getUsers();
            Long authorId = lastComment.getAuthorId();
            // The author is matched by id with Objects.equals, so a null author id matches no
            // user. A matched user with a photo shows it; an agent without one gets the launcher
            // icon cropped to a circle; anyone else gets the default user image.
            for (User user : users) {
                if (Objects.equals(authorId, user.getId())) {
                    if (user.getPhoto() != null) {
                        Glide.with(ivAuthorPhoto.getContext())
                                .load(user.getPhoto().getContentUrl())
                                .into(ivAuthorPhoto);
                    } else if (user.isAgent()) {
                        Glide.with(ivAuthorPhoto.getContext())
                                .load(R.mipmap.ic_launcher)
                                .transform(new GlideCircleTransform(ivAuthorPhoto.getContext()))
                                .into(ivAuthorPhoto);
                    } else {
                        ivAuthorPhoto.setImageResource(R.mipmap.feedback_default_user);
                    }
                }
            }

        }


    }
}
