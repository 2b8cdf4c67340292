/*
 * Shows the user's feedback requests as a pull-to-refresh list, each row pairing a request with
 * its comments and drawn by FeedbackHistoryAdapter. Data comes from
 * FeedbackCore.getFeedbackListWithDetails in loadRequests, which runs when init finishes, on each
 * new intent, and on each pull. A first load or a reload from a new intent covers the screen with
 * a LoadingDialog, while a pull uses the list's own refresh indicator, and finishLoading ends
 * whichever was started. Pulls and row taps reach the activity through FeedbackHistoryListener,
 * which calls the static helpers refreshRequests and openRequestAt.
 */
package com.ai.feedbackui.ui;

import com.ai.feedbackui.FeedbackUI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.a4xstandarddesign.CustomerRecycleView;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.feedbackcore.FeedbackCore;
import com.ai.feedbackcore.FeedbackListResult;
import com.ai.feedbackcore.Question;
import com.ai.feedbackui.R;
import com.base.resmodule.view.LoadingDialog;

import java.util.ArrayList;

import app.zendesk.ZenDeskRequestManager;
import app.zendesk.holder.RequestWithComments;

import zendesk.support.CommentsResponse;
import zendesk.support.Request;
import zendesk.support.request.RequestActivity;

public class FeedbackHistoryActivity extends BaseToolBarActivity {
    /**
     * Read once when the activity is built; it picks the toolbar title string and whether the add
     * action gets the icon, primary colour and padding.
     */
    private final boolean isKiwibit = AppFuntionHelper.isKIWIBIT();
    private LoadingDialog loadingDialog2;
    private CustomerRecycleView refreshListView;
    private RecyclerView recyclerView;
    private ArrayList<RequestWithComments> requests;
    private FeedbackHistoryAdapter adapter;
    public static final int DEFAULT_INDEX = 0;


    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_feedback_history;
    }

    /**
     * Starts this screen with the source extra "MY". With clear-top set, any activities above an
     * existing instance in the task are finished; FeedbackSubmitCallback uses this after a
     * successful submit.
     */
    public static void toFeedbackHistoryActivity(Context context, boolean withClearTop) {
        Intent intent = new Intent(context, FeedbackHistoryActivity.class);
        intent.putExtra("FROM", "MY");
        if (withClearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reloads with the dialog, not the refresh indicator, so the user sees a load
        // in progress.
        loadRequests(false);
    }

    @Override
    protected final void initStatusBar(@Nullable Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
    }

    @Override
    public String getToolBarTitle() {
        if (isKiwibit) {
            return getString(R.string.b_feedback);
        }
        return getString(R.string.feedback);
    }

    @Override
    protected final void initData() {
        super.initData();
        // Pads the root by the navigation bar insets so the last rows stay clear of the system
        // bar.
        EdgeToEdgeKt.applyNavigationBarsBottomAndSidePadding(
                findViewById(R.id.feedback_history_root));
    }

    @Override
    protected final void initListener() {
        getMyToolBar().setRightText(R.string.feedback_add_new)
                .setOnRightClickListener(v -> {
                    // The null arguments open the feedback form with nothing preselected; "MY"
                    // marks where it was opened from.
                    FeedbackUI.getInstance().toFeedbackActivity(FeedbackHistoryActivity.this, null, null, "MY");
                });
        if (isKiwibit) {
            getMyToolBar().setRightTextDrawable(0, R.mipmap.fb_theme_add);
            TextView myToolBarRightTextView = getMyToolBar().getRightTextView();
            myToolBarRightTextView.setTextColor(ContextCompat.getColor(this, R.color.primary));
            myToolBarRightTextView.setCompoundDrawablePadding(DensityUtils.dp2px(8.0f));
        }


        // The adapter keeps this same list, so loadRequests refills it in place rather than
        // replacing the reference.
        requests = new ArrayList<>();
        refreshListView = findViewById(R.id.crv_feed_back_list);
        recyclerView = (RecyclerView) refreshListView.getRefreshableView();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new FeedbackHistoryAdapter(R.layout.item_feedback_history, requests);
        recyclerView.setAdapter(adapter);
        Question question = (Question) getIntent().getSerializableExtra("SELECTTION_QUESTION");
    }

    @Override
    protected final void initObserver() {
        // One listener class serves both the pull gesture and row taps, so initObserver needs
        // refreshListView and adapter from initListener to be set first.
        refreshListView.setOnRefreshListener(new FeedbackHistoryListener(this));
        adapter.setOnItemClickListener(new FeedbackHistoryListener(this));
    }

    @Override
    protected final void onInitFinished() {
        loadRequests(false);

    }

    /**
     * A refresh leaves the dialog alone and relies on onRefreshComplete in finishLoading; any
     * other load shows a new LoadingDialog until the callback returns.
     */
    private void loadRequests(boolean isRefresh) {

        if (!isRefresh) {
            // Dismisses a dialog still showing from an earlier load, such as a new intent arriving
            // mid-load, before it is replaced and its reference lost.
            if (loadingDialog2 != null && loadingDialog2.getWindow() != null && loadingDialog2.isShowing()) {
                loadingDialog2.dismiss();
            }
            loadingDialog2 = new LoadingDialog(this);
            loadingDialog2.show();
        }

        FeedbackCore.getInstance().getFeedbackListWithDetails(new CodeCallback<FeedbackListResult>() {
            @Override
            public void onError(int i, @Nullable String s) {
                finishLoading(FeedbackHistoryActivity.this, isRefresh);
            }

            @Override
            public void onSuccess(int i, String s, @Nullable FeedbackListResult feedbackListResult) {
                // A null result leaves the current rows as they were, yet loading is still ended
                // below.
                if (feedbackListResult != null) {
                    ZenDeskRequestManager.getInstance().saveRequests(feedbackListResult.getRequests());
                    ZenDeskRequestManager.getInstance().saveReadRequest(feedbackListResult.getRequests());
                    LogUtils.d(tag, "onSuccess count:" + feedbackListResult.getRequests().size());
                    // Clearing first makes a reload replace the rows instead of appending them;
                    // notifyDataSetChanged then redraws from the refilled list.
                    requests.clear();
                    for (Request item : feedbackListResult.getRequests()) {
                        RequestWithComments requestWithComments = new RequestWithComments();
                        requestWithComments.setRequest(item);
                        // Comments are looked up by request id, so a request with no id, or with
                        // no entry in the map, is still listed, only without comments attached.
                        if (item.getId() != null) {
                            CommentsResponse commentsResponse = feedbackListResult.getComments().get(item.getId());
                            if (commentsResponse != null) {
                                requestWithComments.setCommentsResponse(commentsResponse);
                            }
                        }
                        requests.add(requestWithComments);
                    }
                    adapter.notifyDataSetChanged();
                }
                finishLoading(FeedbackHistoryActivity.this, isRefresh);


            }
        });
    }

    /**
     * Static so both callbacks can end the right loading state; isRefresh must match the value the
     * load started with, or the wrong indicator is closed.
     */
    static void finishLoading(FeedbackHistoryActivity activity, boolean isRefresh) {
        if (isRefresh) {
            activity.refreshListView.onRefreshComplete();
        } else {
            if (activity.loadingDialog2 != null && activity.loadingDialog2.getWindow() != null && activity.loadingDialog2.isShowing()) {
                activity.loadingDialog2.dismiss();
            }
        }
    }

    public static void openRequestAt(FeedbackHistoryActivity activity, int position) {

        // Taps at or past the end of the list do nothing.
        if (activity.requests != null && activity.requests.size() > position) {
            RequestActivity.builder()
                    .withRequest(activity.requests.get(position).getRequest())
                    .show(activity.getContext());
        }
    }

    public static void refreshRequests(FeedbackHistoryActivity activity) {
        activity.loadRequests(true);
    }

}
