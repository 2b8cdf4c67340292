/*
 * Shows the entry screen with sign-in and sign-up buttons. When it starts, it finishes other
 * activities via Utils, resets the notification count and checks for a new app version unless
 * AppConfigViewModel.featureFlag is set. It closes itself when a REGISTER_COMPLETED event arrives
 * on RxBus. Sign-in forwards the last stored account to the login screen.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.ClickUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxnet.NodePreferences;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.notification.NotificationHandler;
import com.ai.guard.taltelor.utils.Utils;
import com.blankj.rxbus.RxBus;

public class LoginAndRegisterActivity extends BaseActivity implements View.OnClickListener {
    public static final int REQUEST_CODE_NONE = 0;

    private boolean kiwibitEnabled = AppFuntionHelper.isKIWIBIT();
    private AppConfigViewModel appConfigViewModel;
    private TextView signInButton;
    private TextView signUpButton;

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_login_and_register_activity;
    }

    @Override
    protected final boolean needsTranslucentStatus() {
        return true;
    }

    @Override
    public int kbStatusBarBackgroundColor() {
        return R.color.backgroundGray;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result for request code 7 triggers the version check again.
        if (7 == requestCode && RESULT_OK != resultCode) {
            appConfigViewModel.checkAppNewVersion();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by ClickUtils are dropped before the id is inspected.
        if (ClickUtils.isInvalidClick(v))
            return;
        int i = v.getId();
        if(i == R.id.tv_to_sign_in){
            //用户输了账号想切换页面登录，要把已经输入的账号带过来
            String account = NodePreferences.getInstance(LoginAndRegisterActivity.this).getAccount();
            LoginActivity.toLoginActivity(getContext(),account);
        }
        else if(i == R.id.tv_to_sign_up){
            // Sign-up opens without an account; only the sign-in path forwards the stored one.
            startPage(RegisterActivity.class);
        }
    }


    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e(TAG, "onNewIntent");
        // A reused instance repeats the same activity cleanup that initListener performs.
        Utils.finishActivityExpectTop();
    }

    @Override
    protected final void initObserver() {
        // These listeners use views assigned in initListener, so that method must run first.
        signInButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        appConfigViewModel.lastAppData.observe(this, o -> {

        });
    }

    @Override
    protected final void initData() {
        EdgeToEdgeKt.disableNavigationBarContrast(getWindow());
        EdgeToEdgeKt.applyStatusBarAppearance(this, kiwibitEnabled, kiwibitEnabled, TAG);
    }

    @Override
    protected final void initListener() {
        Utils.finishActivityExpectTop();
        signInButton = findViewById(R.id.tv_to_sign_in);
        signUpButton = findViewById(R.id.tv_to_sign_up);
        NotificationHandler.getInstance().resetMsgCount();
        appConfigViewModel = ViewModelUtils.get(AppConfigViewModel.class, this);
        if (!AppConfigViewModel.featureFlag) {
            appConfigViewModel.checkAppNewVersion();
        }

        // The subscription is keyed to this activity; any REGISTER_COMPLETED event finishes the
        // screen regardless of its payload.
        RxBus.getDefault().subscribe(this, "REGISTER_COMPLETED", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                finish();
            }
        });

    }


}
