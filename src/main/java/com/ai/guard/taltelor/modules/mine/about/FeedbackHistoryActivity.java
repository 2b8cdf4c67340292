/*
 * Shows the user's support requests from the Zendesk Support SDK. The requests are filtered to
 * this app's tenant and sorted so the most recently updated comes first. The comments for each
 * request are then fetched, and each reply becomes a row in the `models` list, which the adapter
 * shares. The list is redrawn only after every comment lookup for the current request list has
 * answered. The loading dialog or the pull-to-refresh indicator is closed through
 * `onRefreshComplete`, and the back button may first reopen a page whose class name is recorded in
 * `A4xContext`.
 */
package com.ai.guard.taltelor.modules.mine.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.ActivityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import app.zendesk.ZenDeskRequestManager;
import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxbind.devicebind.ui.SelectionQuestionActivity;
import com.ai.addxbind.devicebind.zendesk.Question;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog;
import com.ai.guard.taltelor.weiget.view.CustomerRecycleView;
import com.alibaba.fastjson.JSON;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import zendesk.support.CommentsResponse;
import zendesk.support.CustomField;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

public class FeedbackHistoryActivity extends BaseToolBarActivity
{
	private FeedbackHistoryAdapter adapter;
	private List<FeedbackHistoryModel> models;

	private CustomerRecycleView crvRecycleView;
	private RecyclerView recyclerView;
	private Question question;

	@Override
	public String getToolBarTitle()
	{
		return getString(R.string.feedback);
	}

	@Override
	protected void doBeforeSetContentView(Bundle paramBundle)
	{
		super.doBeforeSetContentView(paramBundle);
	}

	@Override
	protected void initView()
	{
		// The right-hand toolbar text opens the question selection screen. `models` is created
		// here, before `super.initView()`, so the adapter below is built around this same list
		// instance.
		getMyToolBar().setRightText(R.string.feedback_add_new).setOnRightClickListener(v -> SelectionQuestionActivity.Companion.toSelectionQuestionActivity( FeedbackHistoryActivity.this ));
		models = new ArrayList<>();
		super.initView();
		crvRecycleView = findViewById( R.id.crv_feed_back_list );
		recyclerView = (RecyclerView) crvRecycleView.getRefreshableView();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter holds `models` itself, so `clear` and `add` on the list become visible at
		// the next `notifyDataSetChanged`.
		adapter = new FeedbackHistoryAdapter(R.layout.item_feedback_history, models);
		recyclerView.setAdapter(adapter);

		question = (Question) getIntent().getSerializableExtra("SELECTTION_QUESTION");
	}

	private LoadingDialog dialog;

	private void dismissDialog() {
		if (dialog != null && dialog.getWindow() != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	private void showDialog() {
		// Any previous dialog is dismissed before the field is replaced, so a dialog that is still
		// showing is not left without a reference.
		dismissDialog();
		dialog = new LoadingDialog( FeedbackHistoryActivity.this );
		dialog.show();
	}

	/**
	 * Counts the finished comment lookups for `currentRequests`, including requests skipped for
	 * having no id. It is reset to 0 on each non-empty load and compared with the size of that
	 * list.
	 */
	private int callbackCount;

	/**
	 * The request list of the latest load; comment replies belonging to an earlier list are ignored.
	 */
	private List<Request> currentRequests;

	private void getAllRequest(boolean isPullToRefresh) {
		// A pull-to-refresh already shows the widget's own indicator, so the dialog is used only
		// for other loads.
		if (!isPullToRefresh) {
			showDialog();
		}

		ProviderStore providerStore = Support.INSTANCE.provider();

		if (providerStore != null)
		{
			RequestProvider requestProvider = providerStore.requestProvider();

			requestProvider.getAllRequests(new ZendeskCallback<List<Request>>()
			{
				@Override
				public void onSuccess(List<Request> requests)
				{
					List<Request> dataList =filtterUnusedRequests( requests );
					LogUtils.d(TAG,"onSuccess count:"+dataList.size());
					// An empty filtered result leaves `models` untouched, so rows from an earlier
					// load stay on screen.
					if (dataList.isEmpty())
					{
						onRefreshComplete( isPullToRefresh );
					} else
					{
						ZenDeskRequestManager.getInstance().saveRequests( dataList );
						ZenDeskRequestManager.getInstance().saveReadRequest( dataList );
						// The list is cleared and the counter reset before any comment lookup
						// starts, because the lookups add to both.
						models.clear();
						callbackCount = 0;
						// Sorts by descending update time: a request updated later than another
						// compares first.
						Collections.sort(dataList, new Comparator<Request>() {
							@Override
							public int compare(Request items1, Request items2) {
								return items2.getUpdatedAt().compareTo(items1.getUpdatedAt());
							}
						});
						// Marks this list as the current one, so comment replies still arriving
						// for an earlier list are ignored.
						currentRequests = dataList;
						getComments( isPullToRefresh, requestProvider, dataList );
					}
				}

				@Override
				public void onError(ErrorResponse zendeskSDKErrorResponse)
				{
					// A failed load only closes the indicator; the rows already shown remain.
					if (isPullToRefresh)
					{
						crvRecycleView.onRefreshComplete();
					} else
					{
						dismissDialog();
					}
				}
			});
		} else
		{
			onRefreshComplete( isPullToRefresh );
		}
	}

	/**
	 * A request is kept only when its first custom field with the tenant id has a value equal,
	 * ignoring case, to this app's tenant id. Requests with no custom fields, or with none having
	 * that id, are dropped. Any exception while reading the fields keeps the request.
	 */
	private List<Request> filtterUnusedRequests(List<Request> requests){
		List<Request> dataList=new ArrayList<>();
		for (int i=0;i<requests.size();i++){
			Request domain=requests.get( i );
			LogUtils.d( TAG,"index "+i+ "zendesk single  : "+ JSON.toJSONString( domain ) );
			try {
				List<CustomField> customFields=domain.getCustomFields();
				if (customFields!=null){
					// only the first tenant field decides whether the request belongs to this app
					for (CustomField field : customFields) {
						if (Objects.equals( field.getId(), ZendeskManager.CUSTOMFIELDS_TANANT_ID )) {
							if (field.getValueString()!=null&&field.getValueString().equalsIgnoreCase( AppFuntionHelper.Companion.getInstance().tenantId()) ){
								dataList.add(domain);
							}
							break;
						}
					}
				}
			}catch (Exception e){
				dataList.add(domain);
			}
		}

		return dataList;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent( intent );
		// A new intent reloads the list with the loading dialog.
		getAllRequest( false );
	}

	@Override
	protected void loadBgData()
	{
		super.loadBgData();
		getAllRequest( false );
	}

	@Override
	protected void addListeners()
	{
		super.addListeners();
		crvRecycleView.setOnRefreshListener(base -> getAllRequest( true ));

		adapter.setOnItemClickListener((adapter, view, position) -> {
			// The size check keeps a click from reading past the end of `models` while a reload is
			// filling it.
			if (models != null && models.size() > position) {
				RequestActivity.builder().withRequest( models.get( position ).getRequest() ).show( FeedbackHistoryActivity.this.getContext() );
			}
		});
	}

	/**
	 * Starts one comment lookup per request, and each lookup ends by calling
	 * `onGetCommentCallbackEnd`. Requests without an id are counted at once and produce no row.
	 * Replies are checked against `currentRequests` before counting. Each successful reply adds a
	 * model and re-sorts `models`, since replies may arrive in any order. A failed lookup counts
	 * toward completion but adds no row.
	 */
	private void getComments(final boolean isPullToRefresh, final RequestProvider requestProvider, final List<Request> dataList) {
		for (final Request request : dataList) {
			if (request.getId() == null) {
				callbackCount++;
				onGetCommentCallbackEnd( dataList, isPullToRefresh );
			} else {
				requestProvider.getComments(request.getId(), new ZendeskCallback<CommentsResponse>() {

					@Override
					public void onSuccess(CommentsResponse commentsResponse) {
						if (dataList != currentRequests) {
							return;
						}
						callbackCount++;
						FeedbackHistoryModel feedbackHistoryModel = new FeedbackHistoryModel();
						feedbackHistoryModel.setRequest( request );
						feedbackHistoryModel.setCommentsResponse( commentsResponse );
						models.add( feedbackHistoryModel );
						Collections.sort(models, new Comparator<FeedbackHistoryModel>() {
							@Override
							public int compare(FeedbackHistoryModel items1, FeedbackHistoryModel items2) {
								return items2.getRequest().getUpdatedAt().compareTo(items1.getRequest().getUpdatedAt());
							}
						});
						onGetCommentCallbackEnd( dataList, isPullToRefresh );
					}

					@Override
					public void onError(ErrorResponse zendeskSDKErrorResponse) {
						if (dataList != currentRequests) {
							return;
						}
						callbackCount++;
						onGetCommentCallbackEnd( dataList, isPullToRefresh );
					}
				});
			}
		}
	}

	/**
	 * Redraws only when the count reaches the list size. For example, with 3 requests where 2
	 * lookups succeed and 1 fails, the count reaches 3 and 2 rows are shown.
	 */
	private void onGetCommentCallbackEnd(List<Request> dataList, boolean isPullToRefresh) {
		if (callbackCount == dataList.size()) {
			adapter.notifyDataSetChanged();
			onRefreshComplete( isPullToRefresh );
		}
	}

	private void onRefreshComplete(boolean isPullToRefresh) {
		if (isPullToRefresh)
		{
			crvRecycleView.onRefreshComplete();
		} else
		{
			dismissDialog();
		}
	}

	/**
	 * Marks the launch with `FROM` = "MY". With `isFromOut`, `FLAG_ACTIVITY_CLEAR_TOP` is set.
	 */
	public static void toFeedbackHistoryActivity(Context context, boolean isFromOut)
	{
		Intent intent = new Intent(context, FeedbackHistoryActivity.class);
		intent.putExtra("FROM", "MY");
		if (isFromOut)
		{
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

	@Override
	protected boolean clickBackButton()
	{
		try
		{
			// If a page class name is recorded, that page is started with `CLEAR_TOP` and the
			// `IS_FEEDBACK_FIRST_FROME` extra. The name is then emptied so a later back press does
			// not start it again. Any exception is only printed, and the method returns false in
			// every case.
			if (!TextUtils.isEmpty(A4xContext.mFeedbackFromFirstPage))
			{
				Intent intent_vilame = new Intent();
				intent_vilame.setClassName(FeedbackHistoryActivity.this, A4xContext.mFeedbackFromFirstPage);
				intent_vilame.putExtra("IS_FEEDBACK_FIRST_FROME", true);
				intent_vilame.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActivityUtils.startActivity(FeedbackHistoryActivity.this, intent_vilame);

				A4xContext.mFeedbackFromFirstPage = "";
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return false;
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_feedback_history;
	}
}
