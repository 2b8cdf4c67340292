/*
 * Builds a feedback ticket from free text, a contact address and up to four images or videos, and
 * sends it through FeedbackCore.commitFeedback, keeping the returned CancelAction so it can be
 * cancelled. Picked media go through the photo-picker launcher, or the older request-code-1000
 * result, to a single background executor. addScreenShot takes a resolved
 * FeedbackMediaSelectionResult, adds a thumbnail with a remove icon and records its Uri in
 * imageUris. While the shared submitting flag is set, picking, adding or removing media and a
 * second submit are all refused; cancelSubmit and resetSubmitState clear it. Uris leave imageUris
 * through removeImage or releaseAllMedia, and both release them through FeedbackMediaResolver.
 */
package com.ai.feedbackui.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.PickVisualMedia;
import androidx.annotation.Nullable;

import com.a4x.payment.activity.DispatchClickListener;
import com.ixlevan.track.PaymentTrack;
import com.a4x.tracker_core.SpmEventType;
import com.a4x.tracker_core.Tracker;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NetworkUtils;
import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.CancelAction;
import com.ai.addxbase.DeviceManager;
import com.ai.addxbase.LocalDevice;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.ToastUtils;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbind.devicebind.bluetooth.TaskDispatcher;
import com.ai.addxsettings.ui.fragment.TaskRunner;
import com.ai.feedbackcore.FeedbackCore;
import com.ai.feedbackcore.FeedbackMediaResolver;
import com.ai.feedbackcore.FeedbackTicket;
import com.ai.feedbackcore.Question;
import com.ai.feedbackcore.FeedbackMediaSelectionResult;
import com.ai.feedbackcore.FeedbackMediaSelection;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeedbackActivity extends BaseToolBarActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE9 = 0;
    ImageView addImageButton;
    /**
     * Handle for the in-flight commitFeedback call; null when nothing is pending, and cleared by
     * both cancel paths and by onDestroy.
     */
    CancelAction pendingCall;
    /**
     * True from the submit tap until the call ends or is cancelled; every media and submit entry
     * point checks it first.
     */
    boolean submitting;
    TextView submitButton;
    private EditText contactEdit;
    private TextView textCountView;
    /**
     * Uris of the attached media in the order they were added, capped at four by addScreenShot;
     * its size drives the "n/4" counter.
     */
    private ArrayList imageUris;
    private EditText feedbackEdit;
    private LinearLayout screenShotLayout;
    private Question question;
    private TextView imageCountView;
    private String userSn;
    /**
     * One worker thread, so picked media are processed one at a time in pick order; onDestroy
     * shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Registered in a field initializer so it exists before the activity starts, as AndroidX
     * requires; the picker result goes to processPickedImage.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher = registerForActivityResult(
            new PickVisualMedia(), uri -> processPickedImage(this, uri));

    @Override
    protected final String getPvSpmName() {
        // The same page name is sent as spmB in the submit click event in onClick.
        return "submit_feedback_ticket_page";
    }

    @Override
    protected final Map<String, Object> getPvTrackParams() {
        PaymentTrack paymentTrack = PaymentTrack.Companion.get();
        return paymentTrack.getPayCommon(new HashMap());
    }

    @Override
    protected final boolean isLoadingCancelable() {
        // The loading dialog cannot be dismissed by the user, so a submit ends only through the
        // callback or cancelSubmit.
        return false;
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_feedback;
    }

    @Override
    public String getToolBarTitle() {
        return AppFuntionHelper.isKIWIBIT() ? getString(R.string.b_feedback) : getString(R.string.feedback);
    }

    @Override
    protected final void initData() {
        super.initData();
        // Shifts the submit button clear of the navigation bar when drawing edge to edge.
        EdgeToEdgeKt.applyNavigationBarsBottomAndSideMargin(findViewById(R.id.tv_submit));
    }

    @Override
    protected final void initListener() {
        // The serial number passed by the caller; onClick falls back to it only if the extra is
        // empty at submit time.
        this.userSn = getIntent().getStringExtra("USERSN");
        LogUtils.d(this.tag, "mUserSnList---------:" + this.userSn);
        this.imageUris = new ArrayList();
        this.feedbackEdit = findViewById(R.id.et_feedback);
        this.textCountView = findViewById(R.id.tv_text_count);
        this.addImageButton = findViewById(R.id.iv_add_image);
        this.submitButton = findViewById(R.id.tv_submit);
        this.screenShotLayout = findViewById(R.id.ll_screen_shot);
        this.imageCountView = findViewById(R.id.tv_img_count);
        this.contactEdit = findViewById(R.id.et_contact);
        // Pre-fills the contact field with the logged-in user's email; the user can still edit it.
        if (AccountManager.getInstance().isLogin()) {
            UserBean user = AccountManager.getInstance().getUser();
            if (user != null) {
                this.contactEdit.setText(user.getEmail());
            }
        }
        // A missing extra, or one that is not a Question, makes the ticket fall under
        // Question.OTHERS.
        Serializable serializableExtra = getIntent().getSerializableExtra("SELECTTION_QUESTION");
        if (serializableExtra instanceof Question) {
            this.question = (Question) serializableExtra;
        } else {
            this.question = Question.OTHERS;
        }
    }

    @Override
    protected final void initObserver() {
        this.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                // strip leading whitespace and control characters
                String text = editable.toString();
                int i = 0;
                // Characters with code at or below a space, meaning spaces and control characters,
                // are skipped; for "  hi", i ends at 2.
                while (i < text.length() && text.charAt(i) <= ' ') {
                    i++;
                }
                String substring = text.substring(i);
                // Writing back into the editable fires this watcher again, but on that pass the
                // text is already trimmed, so the check stops the loop.
                if (!text.equals(substring)) {
                    editable.clear();
                    editable.append(substring);
                }
                int length = substring.length();

                // Submit is allowed only with at least one character left after trimming and no
                // submit in progress; text made only of spaces leaves it disabled.
                FeedbackActivity.this.submitButton.setEnabled(!FeedbackActivity.this.submitting && length >= 1);
                // The counter shows 500 as the total; this method does not shorten longer text.
                FeedbackActivity.this.textCountView.setText(String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(length), 500));
            }
        });
        this.addImageButton.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
    }

    @Override
    protected final void onDestroy() {
        // shutdownNow drops queued media tasks so none run against a destroyed activity.
        this.executor.shutdownNow();
        CancelAction cancelAction = this.pendingCall;
        if (cancelAction != null) {
            cancelAction.cancel();
            this.pendingCall = null;
        }
        this.submitting = false;
        // Releases every still-attached Uri, because nothing else will release them once the
        // screen is gone.
        releaseAllMedia();
        super.onDestroy();
        dismissLoadingDialog();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK for request code 1000 is handled.
        if (resultCode != RESULT_OK || requestCode != 1000) {
            return;
        }
        if (intent == null) {
            LogUtils.e(this.tag, "onActivityResult,data=null");
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            LogUtils.e(this.tag, "onActivityResult,uri=null");
        } else {
            // Same background handling as the photo-picker path in processPickedImage.
            this.executor.execute(new TaskDispatcher(5, this, data));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_image) {
            if (this.submitting) {
                return;
            }
            // Lets the user pick images and videos; the result comes back through
            // pickMediaLauncher.
            this.pickMediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageAndVideo.INSTANCE).build());
        } else if (view.getId() != R.id.tv_submit || this.submitting) {
        } else {
            // Checked before any state changes, so with no network the screen stays fully
            // editable.
            if (!NetworkUtils.isConnected(this)) {
                ToastUtils.showShort(R.string.no_network);
                return;
            }
            this.submitButton.setEnabled(false);
            // Posts a task to run ten seconds after the tap, while the submit may still be
            // pending.
            baseMainHandler.postDelayed(new TaskRunner(this,5),10000L);
            showLoadingDialog();
            this.submitting = true;
            this.addImageButton.setEnabled(false);
            // Hands the builder a new list holding the current Uris, so later removals from
            // imageUris do not alter the ticket's list.
            FeedbackTicket.Builder attachment = new FeedbackTicket.Builder().setAttachment(new ArrayList(this.imageUris));
            String contact = this.contactEdit.getText().toString();

            FeedbackTicket.Builder textContent = attachment.setTextContent(this.feedbackEdit.getText().toString());
            StringBuilder sb = new StringBuilder();
            // An empty contact field is sent as the literal text "null".
            sb.append(TextUtils.isEmpty(contact) ? "null" : contact);
            FeedbackTicket.Builder emailAddress = textContent.setEmailAddress(sb.toString());
            String serialNumber = getIntent().getStringExtra("USERSN");
            // Serial number order: the USERSN extra, then the userSn field, then the first local
            // device's serialNumber, then "null". With no extra and two devices, the first
            // device's serial is sent.
            if (TextUtils.isEmpty(serialNumber)) {
                if (this.userSn != null && !this.userSn.isEmpty()) {
                    serialNumber = this.userSn;
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    ArrayList<LocalDevice> all = DeviceManager.getInstance().getAll();
                    if (all != null && all.size() > 0) {
                        sb2.append("");
                        sb2.append(all.get(0).serialNumber);
                    } else {
                        sb2.append("null");
                    }
                    serialNumber = sb2.toString();
                }
            }
            FeedbackTicket.Builder userSN = emailAddress.setUserSN(serialNumber);
            String from = getIntent().getStringExtra("FROM");
            // The FROM extra defaults to "other"; the returned CancelAction is kept so
            // cancelSubmit and onDestroy can stop the call.
            this.pendingCall = FeedbackCore.getInstance().commitFeedback(userSN.setFrom(TextUtils.isEmpty(from) ? "other" : from).setQuestion(this.question).build(), new FeedbackSubmitCallback(this));
            LogUtils.d(this.tag, "tv_submit feedback");
            HashMap hashMap = new HashMap();
            hashMap.put("spmB", "submit_feedback_ticket_page");
            hashMap.put("spmC", "submit_button");
            PaymentTrack.Companion.get().getPayCommon(hashMap);
            // Sends the submit click event with spmB and spmC naming this page and its button.
            Tracker.postTrack(new View(this), SpmEventType.CLK, hashMap);
        }
    }

    /** Lets the user edit the text fields again once a submit has ended. */
    final void enableInteraction() {
        this.feedbackEdit.setEnabled(true);
        this.contactEdit.setEnabled(true);
    }

    /** Clears the finished submit: no call pending and not submitting. */
    final void resetSubmitState() {
        this.pendingCall = null;
        this.submitting = false;
    }

    final void releaseAllMedia() {
        // Releases each Uri before the list is cleared, so no reference is lost before it is
        // released.
        Iterator it = this.imageUris.iterator();
        while (it.hasNext()) {
            FeedbackMediaResolver.release(this, (Uri) it.next());
        }
        this.imageUris.clear();
    }

    /**
     * Lays out up to four thumbnails in a row: the first gets no start margin, index 3 gets no end
     * margin, and the rest get margin on both sides. The three inner gaps are each 2 × margin, 6 ×
     * margin in total, which matches how addScreenShot divides the free width.
     */
    private void updateImageMargins(int margin) {
        for (int i = 0; i < this.screenShotLayout.getChildCount(); i++) {
            View childAt = this.screenShotLayout.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
            if (i == 0) {
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(margin);
            } else if (i == 3) {
                layoutParams.setMarginStart(margin);
                layoutParams.setMarginEnd(0);
            } else {
                layoutParams.setMarginStart(margin);
                layoutParams.setMarginEnd(margin);
            }
            // Setting the params again makes the layout pick up the changed margins.
            childAt.setLayoutParams(layoutParams);
            childAt.invalidate();
        }
    }

    public static void removeImage(FeedbackActivity feedbackActivity, RelativeLayout relativeLayout, int marginEnd) {
        // Thumbnails cannot be removed mid-submit, because the ticket already holds the list it
        // was built with.
        if (feedbackActivity.submitting) {
            return;
        }
        // The tag is the Uri that addScreenShot stored on this thumbnail, so the view and the list
        // entry stay paired.
        Uri uri = (Uri) relativeLayout.getTag();
        feedbackActivity.imageUris.remove(uri);
        FeedbackMediaResolver.release(feedbackActivity, uri);
        feedbackActivity.screenShotLayout.removeView(relativeLayout);
        // Spacing is reapplied to the remaining thumbnails with the margin computed when this one
        // was added.
        feedbackActivity.updateImageMargins(marginEnd);
        feedbackActivity.imageCountView.setText(String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(feedbackActivity.imageUris.size()), Integer.valueOf(4)));
    }

    public static void processPickedImage(FeedbackActivity feedbackActivity, Uri uri) {
        // The photo picker returns a null Uri when the user picks nothing; that case is only
        // logged.
        if (uri == null) {
            LogUtils.e(feedbackActivity.tag, "onActivityResult,uri=null");
        } else {
            feedbackActivity.executor.execute(new TaskDispatcher(5, feedbackActivity, uri));
        }
    }

    public static void cancelSubmit(FeedbackActivity feedbackActivity) {
        // Does nothing unless a submit is in progress, so repeated calls are harmless.
        if (feedbackActivity.submitting) {
            CancelAction cancelAction = feedbackActivity.pendingCall;
            if (cancelAction != null) {
                cancelAction.cancel();
                feedbackActivity.pendingCall = null;
            }
            feedbackActivity.submitting = false;
            // State is reset first, but views are left alone once the activity is going away.
            if (feedbackActivity.isFinishing() || feedbackActivity.isDestroyed()) {
                return;
            }
            feedbackActivity.addImageButton.setEnabled(true);
            // Submit is re-enabled only if the feedback text is non-empty, matching the rule in
            // the text watcher.
            feedbackActivity.submitButton.setEnabled(feedbackActivity.feedbackEdit.getText().length() >= 1);
            feedbackActivity.dismissLoadingDialog();
        }
    }

    public static void addScreenShot(FeedbackActivity feedbackActivity, FeedbackMediaSelectionResult feedbackMediaSelectionResult) {
        String logMessage;
        feedbackActivity.getClass();
        FeedbackMediaSelection media = feedbackMediaSelectionResult.getMedia();
        if (feedbackActivity.isFinishing() || feedbackActivity.isDestroyed()) {
            return;
        }
        // An oversized video shows a toast and is not attached.
        if (feedbackMediaSelectionResult.isOversizedVideo()) {
            ToastUtils.showShort(R.string.video_max_below_20m);
            return;
        }
        String tag = feedbackActivity.tag;
        if (media == null) {
            logMessage = "onActivityResult,uri to file=null";
        } else {
            Uri uri = media.getUri();
            // Returns without a log when submitting or when four items are already attached.
            if (feedbackActivity.submitting || feedbackActivity.imageUris.size() >= 4) {
                return;
            }
            int childCount = feedbackActivity.screenShotLayout.getChildCount();
            if (childCount < 1) {
                logMessage = "childCount =0";
            } else {
                // The current last child of the row is the size template for the new thumbnail.
                // New thumbnails go in at index imageUris.size(), ahead of it, so it stays last.
                View imageView = feedbackActivity.screenShotLayout.getChildAt(childCount - 1);
                int width = imageView.getWidth();
                int height = imageView.getHeight();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                // spacing left over once four thumbnails fill the row
                int width2 = feedbackActivity.screenShotLayout.getWidth() - feedbackActivity.screenShotLayout.getPaddingStart();
                // Width left after padding and four thumbnails. Example: width 1000, padding 20 on
                // each side, thumbnails 200 wide: 1000 − 20 − 20 − 800 = 160, so margin = 160 / 6
                // = 26 with integer division.
                int paddingEnd = (width2 - feedbackActivity.screenShotLayout.getPaddingEnd()) - (4 * width);
                int margin = paddingEnd / 6;
                RelativeLayout relativeLayout = new RelativeLayout(feedbackActivity.getContext());
                relativeLayout.setLayoutParams(layoutParams);
                relativeLayout.setTag(uri);
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(feedbackActivity.getContext());
                RoundingParams fromCornersRadii = new RoundingParams();
                GenericDraweeHierarchy build = GenericDraweeHierarchyBuilder.newInstance(feedbackActivity.getResources()).setRoundingParams(fromCornersRadii).build();
                // Rounds the thumbnail corners to 8 dp.
                fromCornersRadii.setCornersRadius(DensityUtils.dp2px(8.0f));
                simpleDraweeView.setHierarchy(build);
                simpleDraweeView.setImageURI(uri);
                relativeLayout.addView(simpleDraweeView);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) simpleDraweeView.getLayoutParams();
                layoutParams2.height = height;
                layoutParams2.width = width;
                simpleDraweeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageView imageView2 = new ImageView(feedbackActivity.getContext());
                imageView2.setImageResource(R.mipmap.feedback_remove_pic);
                relativeLayout.addView(imageView2);
                ((RelativeLayout.LayoutParams) imageView2.getLayoutParams()).addRule(13);
                // Read before adding, so the thumbnail lands at the position matching its index in
                // imageUris.
                int size = feedbackActivity.imageUris.size();
                // The click handler on the remove icon receives this thumbnail and the margin
                // computed here.
                imageView2.setOnClickListener(new DispatchClickListener(feedbackActivity, relativeLayout, margin, 4));
                feedbackActivity.screenShotLayout.addView(relativeLayout, size);
                feedbackActivity.updateImageMargins(margin);
                // The Uri is recorded only after the view is in place, so the counter and the row
                // agree.
                feedbackActivity.imageUris.add(uri);
                feedbackActivity.imageCountView.setText(String.format(Locale.getDefault(), "%d/%d", Integer.valueOf(feedbackActivity.imageUris.size()), Integer.valueOf(4)));
                return;
            }
        }
        // Only reached in the two error cases, with no media or an empty row; each sets its own
        // message.
        LogUtils.e(tag, logMessage);
    }
}
