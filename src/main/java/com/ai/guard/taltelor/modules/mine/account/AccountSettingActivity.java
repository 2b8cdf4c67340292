/*
 * Shows the signed-in user's account settings and routes each row tap to the matching screen or
 * dialog. initListener binds the views and uses AppUtils.isChinaApp to decide whether the phone
 * row is shown and the email row is enabled; initObserver makes this activity the click handler.
 * onResume refreshes the rows from AccountManager or opens login for a signed-out user. Logging
 * out goes through a confirm dialog, then unregisters push, shows a blocking loading dialog and
 * calls the server, with the pending request held in userSubscription and cancelled in onDestroy.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.a4x.payment.activity.AiBotHomeWebViewActivity;
import com.a4x.payment.activity.AiBotWebViewActivity;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.guard.taltelor.weiget.dialog.LoadingDialog;

import app.push.PushFacade;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountSettingActivity extends BaseToolBarActivity implements View.OnClickListener  {
   public final static int defaultFlag = 0;

   private TextView logOutView;
   private CommonSettingItemView emailItem;
   private CommonSettingItemView nickNameItem;
   private CommonSettingItemView phoneNumberItem;
   private CommonSettingItemView changePasswordItem;
   private CommonSettingItemView deleteAccountItem;
   private View phoneNumberBindView;
   private View emailBindView;
   private View phoneNumberItemView;

   private boolean isChinaApp;
   /**
    * Current user from AccountManager, refreshed in initStatusBar and onResume; stays null when
    * not logged in, which the phone and email branches of onClick check for.
    */
   private UserBean user;
   /**
    * Holds the in-flight logout request so a repeated logout or destroying the activity can cancel
    * it.
    */
   private Subscription userSubscription;

   @Override
   public String getToolBarTitle() {
      return getString(R.string.account_settings);
   }

   @Override
   public void onClick(View v) {
      int i = v.getId();
      if (i == R.id.tv_log_out) {
         // Chat histories of both AI bot web views are cleared as soon as log out is tapped,
         // before the user confirms; any exception is ignored so the dialog still appears.
         try {
            AiBotWebViewActivity.clearChatConversations();
            AiBotHomeWebViewActivity.clearChatConversations();
         } catch (Exception e) {}
         CommonCornerDialog logoutDialog = new CommonCornerDialog(this);
         logoutDialog.setMessage(R.string.logout_des);
         logoutDialog.setLeftText(R.string.cancel);
         logoutDialog.setRightText(R.string.logout);
         if (!AppFuntionHelper.isKIWIBIT()){
            logoutDialog.setRightTextColor(-1882554);
         }
         // Only the confirm button starts the logout; no listener is set on the left button here.
         logoutDialog.setRightClickListener(v1 -> {
            unRegisterPushService(logoutDialog);
         });
         logoutDialog.show();
      } else if (i == R.id.rl_change_password) {
         startPage(ChangePasswordActivity.class);
      } else if (i == R.id.rl_nick_name) {
         startPage(RenameNickNameActivity.class);
      } else if (i == R.id.phone_number_bind || i == R.id.rl_phone_number) {
         // With no phone bound, goes straight to password verification with true as the first
         // flag; with one bound, offers a single change-phone choice and passes 0 to the item
         // listener.
         if (user == null || TextUtils.isEmpty(user.phone)) {
            VerificationPwdActivity.Launcher.start(this, true, false);
         } else {
            new CommonBottomDialog.Builder(this)
               .displayedValues(new String[]{getString(R.string.change_phone)})
               .itemClick(new AccountSettingItemClickListener(this, 0))
               .show(v);
         }
      } else if (i == R.id.email_bind || i == R.id.rl_email) {
         // Same pattern for email: false as the first verification flag, and 1 for the item
         // listener.
         if (user == null || TextUtils.isEmpty(user.getEmail())) {
            VerificationPwdActivity.Launcher.start(this, false, false);
         } else {
            new CommonBottomDialog.Builder(this)
               .displayedValues(new String[]{getString(R.string.change_email)})
               .itemClick(new AccountSettingItemClickListener(this, 1))
               .show(v);
         }
      } else if(i == R.id.rl_delete_account) {
         startActivity(new Intent(this, DeleteAccountPwdActivity.class));
      }
   }

   @Override
   protected final void onDestroy() {
      super.onDestroy();
      if (userSubscription != null) {
         userSubscription.unsubscribe();
      }
   }

   @Override
   protected final void onResume() {
      super.onResume();
      // Runs on every return to the screen, so changes to the stored user made elsewhere show up
      // when the user comes back.
      if (AccountManager.getInstance().isLogin()) {
         this.user = AccountManager.getInstance().getUser();
         nickNameItem.setDescText(user.getName());
         // An empty email clears the row text and shows the bind view, while a present one hides
         // it; the phone row below follows the same rule.
         if (!TextUtils.isEmpty(user.getEmail())) {
            emailItem.setDescText(user.getEmail());
            emailBindView.setVisibility(View.GONE);
         } else {
            emailItem.setDescText("");
            emailBindView.setVisibility(View.VISIBLE);
         }
         if (user == null || TextUtils.isEmpty(user.phone)) {
            phoneNumberItem.setDescText("");
            phoneNumberBindView.setVisibility(View.VISIBLE);
         } else {
            phoneNumberItem.setDescText(user.phone);
            phoneNumberBindView.setVisibility(View.GONE);
         }
      } else {
         // Without a login, the rows are left untouched and the login page is opened.
         startPage(LoginAndRegisterActivity.class);
      }
   }

   /**
    * The loading dialog cannot be cancelled, so the user waits for the server reply; push is
    * unregistered locally before the logout request is sent.
    */
   public void unRegisterPushService(CommonCornerDialog dialog) {
      LoadingDialog loadingDialog = new LoadingDialog(getContext());
      loadingDialog.setCancelable(false);
      PushFacade.unRegisterPush(getContext());
      loadingDialog.show();
      Observable<BaseResponse> logout = ApiClient.getInstance().logOut();
      // Drops any earlier logout subscription so only the latest reply reaches a LogoutSubscriber.
      if (userSubscription != null) {
         userSubscription.unsubscribe();
      }
      // Both dialogs are handed to LogoutSubscriber, which receives the server reply on the main
      // thread.
      userSubscription = logout.subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new LogoutSubscriber(this, loadingDialog, dialog));
   }


   @Override
   protected final void initObserver() {
      logOutView.setOnClickListener(this);
      nickNameItem.setOnClickListener(this);
      changePasswordItem.setOnClickListener(this);
      phoneNumberItem.setOnClickListener(this);
      phoneNumberBindView.setOnClickListener(this);
      emailItem.setOnClickListener(this);
      emailBindView.setOnClickListener(this);
      deleteAccountItem.setOnClickListener(this);
   }

   @Override
   protected final void initData() {
      super.initData();
      View logoutView = findViewById(R.id.tv_log_out);
      // The margin is applied only when the view is present in the layout.
      if (logoutView != null) {
         EdgeToEdgeKt.applyNavigationBarsBottomAndSideMargin(logoutView);
      }
   }

   @Override
   protected final void initListener() {

      isChinaApp = AppUtils.isChinaApp();
      logOutView = findViewById(R.id.tv_log_out);

      phoneNumberItemView = findViewById(R.id.phone_number_item);
      // The phone row appears only in the China app and is hidden entirely elsewhere.
      phoneNumberItemView.setVisibility(isChinaApp ? View.VISIBLE : View.GONE);

      emailItem = findViewById(R.id.rl_email);
      emailBindView = findViewById(R.id.email_bind);
      phoneNumberItem = findViewById(R.id.rl_phone_number);
      phoneNumberBindView = findViewById(R.id.phone_number_bind);

      changePasswordItem = findViewById(R.id.rl_change_password);
      nickNameItem = findViewById(R.id.rl_nick_name);
      deleteAccountItem = findViewById(R.id.rl_delete_account);


      // Outside the China app the email row and its bind view are disabled and lose their arrow,
      // so taps on them do not reach onClick.
      if (!isChinaApp) {
         emailBindView.setEnabled(false);
         emailItem.setEnabled(false);
         emailItem.setArrowVisible(View.GONE);
      }
   }

   @Override
   protected final int getLayoutId2() {
      return R.layout.activity_account_setting;
   }

   @Override
   protected final void initStatusBar(Bundle savedInstanceState) {
      super.initStatusBar(savedInstanceState);
      if (AccountManager.getInstance().isLogin()) {
         user = AccountManager.getInstance().getUser();
      }
   }
}
