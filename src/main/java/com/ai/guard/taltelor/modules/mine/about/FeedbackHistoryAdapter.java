/*
 * Binds one feedback row from a request and its comments response. The row shows the subject (or
 * the description when the subject is null), the request number, and an open or closed status. It
 * also shows the first comment's date, body, up to four attachment images and the author's avatar.
 * Because rows are recycled, each bind sets the visibility of every optional part and clears the
 * avatar before loading a new one.
 */
package com.ai.guard.taltelor.modules.mine.about;

import com.ai.addxbase.BaseSdk;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ai.addxbase.A4xContext;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.guard.taltelor.R;
import com.base.resmodule.view.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import zendesk.support.Attachment;
import zendesk.support.CommentResponse;
import zendesk.support.Request;
import zendesk.support.RequestStatus;
import zendesk.support.User;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<FeedbackHistoryModel, BaseViewHolder> {

	/**
	 * Formats only the day, using the device's default locale; one instance is shared by every
	 * bind of this adapter.
	 */
	private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	public FeedbackHistoryAdapter(int layoutResId, List<FeedbackHistoryModel> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, FeedbackHistoryModel feedbackHistoryOne) {
		ShapeableImageView authorPhoto = (ShapeableImageView) helper.getView(R.id.iv_author_photo);
		ViewGroup lastCommentLayout = helper.getView(R.id.ll_last_comment);
		ViewGroup attachmentsLayout = helper.getView(R.id.ll_attachments);
		Request request = feedbackHistoryOne.getRequest();
		//问题标题
		String subject = request.getSubject();
		if (subject == null) {
			subject = request.getDescription();
		}
		helper.setText(R.id.tv_subject, subject);

		helper.setText(R.id.tv_order, mContext.getResources().getString(R.string.feedback_number) + request.getId());

		TextView tv_status = helper.getView(R.id.tv_status);

		// Only `RequestStatus.Closed` gets the grey "off" text; every other status gets the
		// theme-coloured "on" text.
		if (request.getStatus() == RequestStatus.Closed)
		{
			tv_status.setText(mContext.getResources().getString(R.string.auto_ota_status_off));
			tv_status.setTextColor(BaseSdk.getInstance().getmContext().getResources().getColor(R.color.color_999999));
		}else
		{
			tv_status.setText(mContext.getResources().getString(R.string.auto_ota_status_on));
			tv_status.setTextColor(BaseSdk.getInstance().getmContext().getResources().getColor(R.color.theme_color));
		}

		//回复
		List<CommentResponse> commentResponses = feedbackHistoryOne.getCommentsResponse().getComments();
		// With no comments, the whole reply block is hidden; otherwise the first comment in the
		// response supplies the date, body, attachments and avatar.
		if (commentResponses.isEmpty()) {
			lastCommentLayout.setVisibility(View.GONE);
		}else {
			helper.setText(R.id.tv_last_comment_time, simpleDateFormat.format(commentResponses.get(0).getCreatedAt()));
			lastCommentLayout.setVisibility(View.VISIBLE);
			//文字
			CommentResponse commentResponse = commentResponses.get(0);
			helper.setText(R.id.tv_last_comment_body, commentResponse.getBody());
			//图片
			List<Attachment> attachments = commentResponse.getAttachments();
			if (attachments.isEmpty()) {
				attachmentsLayout.setVisibility(View.GONE);
			} else {
				attachmentsLayout.setVisibility(View.VISIBLE);
			}
			// Fills at most four slots, and expects child `i` of the attachments layout to be a
			// `SimpleDraweeView`.
			for (int i = 0, count = attachments.size(); i < count && i < 4; i++) {
				Attachment attachment = attachments.get(i);
				SimpleDraweeView draweeView = (SimpleDraweeView) attachmentsLayout.getChildAt(i);
				draweeView.setVisibility(View.VISIBLE);
				String uri;
				List<Attachment> thumbnails = attachment.getThumbnails();
				// The first thumbnail is preferred; the full content URL is used only when the
				// attachment has no thumbnails.
				if (thumbnails.size() > 0) {
					uri = thumbnails.get(0).getContentUrl();
				} else {
					uri = attachment.getContentUrl();
				}
				DraweeController draweeController = Fresco.newDraweeControllerBuilder()
						.setUri(Uri.parse(uri))
						.setTapToRetryEnabled(true)
						.setOldController(draweeView.getController())
						.build();
				draweeView.setController(draweeController);
			}
			// Hides the unused slots. For example, 2 attachments hide children 2 and 3, while 6
			// attachments show only the first four and hide none.
			for (int i = Math.min(attachments.size(), 4); i < 4; i++) {
				attachmentsLayout.getChildAt(i).setVisibility(View.GONE);
			}
			//最新回复用户的头像
			List<User> users = feedbackHistoryOne.getCommentsResponse().getUsers();
			Long authorId = commentResponse.getAuthorId();
			// Clearing first stops a recycled row from keeping the previous avatar. If no user
			// matches the author id, the avatar stays empty.
			Glide.with(authorPhoto.getContext()).clear(authorPhoto);
			authorPhoto.setImageDrawable(null);
			// A matching user's photo URL is loaded. Without a photo, an agent gets the circular
			// launcher icon and anyone else gets the default user image. The loop does not stop at
			// the first match.
			for (User user : users) {
				if (Objects.equals(authorId, user.getId())) {
					if (user.getPhoto() != null) {
						Glide.with(authorPhoto.getContext()).load(user.getPhoto().getContentUrl()).into(authorPhoto);
					} else {
						if (user.isAgent()) {
							Glide.with(authorPhoto.getContext()).load(R.mipmap.ic_launcher).transform(new GlideCircleTransform(authorPhoto.getContext())).into(authorPhoto);

						} else {
							authorPhoto.setImageResource(R.mipmap.feedback_default_user);
						}
					}
				}
			}
		}
	}
}
