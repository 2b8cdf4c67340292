/*
 * Runs a change-password screen: the user types the old password, a new one and a confirmation,
 * and the toolbar's Done action turns on only when all three are filled. A PasswordForm chosen in
 * initStatusBar owns the layout, title, input fields and error display. The activity itself only
 * handles toolbar state, the forgot-password link and the submit chain. validatePassword checks
 * the fields and shows errors through the form. submitPasswordChange sends the old and new
 * passwords through an RxJava chain that does its work on the io scheduler and returns to the main
 * thread.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.ValidationUtils;
import com.belvovia.common.utils.ViewModelUtils;
import com.ai.addx.model.request.UpdatePasswordEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.BaseCoreSwap;
import com.ai.addxbase.helper.security.AccountSecurityHelper;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.viewmodel.AccountViewModel;
import com.base.resmodule.view.CommonEditText;

import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseToolBarActivity implements TextWatcher, View.OnClickListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned in initListener; onClick and initObserver use it.
     */
    private AccountViewModel accountViewModel;
    /**
     * Null until initStatusBar assigns it. getLayoutId2, getToolBarTitle, initListener and
     * afterTextChanged all dereference it.
     */
    private PasswordForm passwordForm;

    /**
     * Runs all three format checks before returning, so every field that fails shows its error in
     * one pass. The new and confirm values are compared for equality only when all formats pass.
     * For example, the old password "abcdefgh" fails the pattern because it has no uppercase
     * letter, while "abcdefgH" passes. If the new and confirm values both pass the format check
     * but differ, only the mismatch error is shown and the result is false.
     */
    static boolean validatePassword(ChangePasswordActivity activity) {
        boolean valid = true;
        // Old password needs a lowercase and an uppercase letter and at least 8 characters
        if (!Pattern.matches("^(?=.*[a-z])(?=.*[A-Z]).{8,}$", activity.passwordForm.getOldPassword())) {
            activity.passwordForm.showOldPasswordFormatError();
            valid = false;
        }
        if (!ValidationUtils.checkNewPassword(activity.passwordForm.getNewPassword())) {
            activity.passwordForm.showNewPasswordFormatError();
            valid = false;
        }
        if (!ValidationUtils.checkNewPassword(activity.passwordForm.getConfirmPassword())) {
            activity.passwordForm.showConfirmPasswordFormatError();
            valid = false;
        }
        // Reached only with every format valid, so a mismatch message never appears alongside a
        // format error.
        if (valid) {
            if (!activity.passwordForm.getNewPassword().equals(activity.passwordForm.getConfirmPassword())) {
                activity.passwordForm.showPasswordMismatchError();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the old and new passwords go into the request; the confirm value is not sent. The user
     * from AccountManager is passed to checkIfPasswordEncryptionRequired, and its result is
     * flat-mapped into PasswordUpdateCallback, which holds the entry. Work is subscribed on the io
     * scheduler, and ChangePasswordCallback receives the result on the Android main thread.
     */
    static void submitPasswordChange(ChangePasswordActivity activity) {
        UpdatePasswordEntry updatePasswordEntry = new UpdatePasswordEntry();
        updatePasswordEntry.setOldPassword(activity.passwordForm.getOldPassword());
        updatePasswordEntry.setNewPassword(activity.passwordForm.getNewPassword());
        AccountSecurityHelper.checkIfPasswordEncryptionRequired(AccountManager.getInstance().getUser())
                .flatMap((Func1) new PasswordUpdateCallback(updatePasswordEntry))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangePasswordCallback(activity, activity.getContext()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clears any shown errors first, so a message from an earlier submit disappears as soon as
        // the user edits a field.
        passwordForm.handleTextChanged();
        // Only emptiness gates the Done action here; password format is not checked on typing. The
        // dimmed theme_color_a30 color and disabled state match the state initListener sets up.
        if (!TextUtils.isEmpty(passwordForm.getOldPassword())
                && !TextUtils.isEmpty(passwordForm.getNewPassword())
                && !TextUtils.isEmpty(passwordForm.getConfirmPassword())) {
            getMyToolBar().getRightTextView().setTextColor(getResources().getColor(R.color.theme_color));
            getMyToolBar().getRightTextView().setEnabled(true);
        } else {
            getMyToolBar().getRightTextView().setTextColor(getResources().getColor(R.color.theme_color_a30));
            getMyToolBar().getRightTextView().setEnabled(false);
        }
    }

    @Override
    public String getToolBarTitle() {
        // Title comes from the chosen form, so the standard and basic variants show different
        // strings.
        return getString(passwordForm.getTitleResId());
    }

    @Override
    public void onClick(View v) {
        // Only the forgot-password link is handled; other clicks that reach this listener are
        // ignored.
        if (v.getId() == R.id.tv_forgot_password) {
            // The outcome is not handled here; it arrives through forgotPasswordCodeState, which
            // initObserver observes.
            accountViewModel.getVCodeForForgotPassword(AccountManager.getInstance().getUser().getAccount(), this);
        }
    }

    @Override
    protected final void initObserver() {
        accountViewModel.forgotPasswordCodeState.observe(this, new ActivityEventObserver(this, 0));
    }

    @Override
    protected final int getLayoutId2() {
        // Layout comes from the form, so passwordForm must already be set when this is called.
        return passwordForm.getLayoutId();
    }

    @Override
    protected final void initStatusBar(@Nullable Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        // When AppFuntionHelper.isKIWIBIT() is true, the BasicPasswordForm layout is used, with
        // inline field errors; otherwise the StandardPasswordForm layout is used, with separate
        // tip views.
        passwordForm = AppFuntionHelper.isKIWIBIT()
                ? new BasicPasswordForm()
                : new StandardPasswordForm();
    }

    @Override
    protected final void initListener() {
        TrackHelper.INSTANCE.trackBase(false, "change_pwd_page", null, null, null);
        accountViewModel = ViewModelUtils.get(AccountViewModel.class, this);
        // Done starts disabled and dimmed, matching the empty-field branch of afterTextChanged
        // until the user types in all three fields.
        int rightTextColor = getResources().getColor(R.color.theme_color_a30);
        getMyToolBar().getRightTextView().setEnabled(false);
        getMyToolBar().getRightTextView().setTextColor(rightTextColor);
        getMyToolBar().setRightText(R.string.done);
        getMyToolBar().setOnRightClickListener(new ChangePasswordClickListener(this));
        // Binds the form's views and registers this activity as their TextWatcher. It must run
        // after the layout is set, because initViews looks up its views with findViewById.
        passwordForm.initViews(this);
        findViewById(R.id.tv_forgot_password).setOnClickListener(this);
    }

    /**
     * Separates the two screen variants from the activity, which reads values, shows errors and
     * picks layout and title only through these methods.
     */
    private interface PasswordForm {

        String getOldPassword();

        String getNewPassword();

        String getConfirmPassword();

        void showOldPasswordFormatError();

        void showNewPasswordFormatError();

        void showConfirmPasswordFormatError();

        void showPasswordMismatchError();

        int getTitleResId();

        int getLayoutId();

        void initViews(ChangePasswordActivity activity);

        void handleTextChanged();

    }

    /**
     * Shows errors in separate tip TextViews under each field and hides them all on any edit.
     */
    private final class StandardPasswordForm implements PasswordForm {

        private CommonEditText oldPasswordInput;
        private CommonEditText newPasswordInput;
        private CommonEditText confirmPasswordInput;
        private TextView oldPasswordTips;
        private TextView newPasswordTips;
        private TextView confirmPasswordTips;

        @Override
        public String getOldPassword() {
            return oldPasswordInput.getText().toString();
        }

        @Override
        public String getNewPassword() {
            return newPasswordInput.getText().toString();
        }

        @Override
        public String getConfirmPassword() {
            return confirmPasswordInput.getText().toString();
        }

        @Override
        public void showOldPasswordFormatError() {
            oldPasswordTips.setVisibility(View.VISIBLE);
        }

        @Override
        public void showNewPasswordFormatError() {
            newPasswordTips.setVisibility(View.VISIBLE);
        }

        @Override
        public void showConfirmPasswordFormatError() {
            // confirmPasswordTips is shared between the format error and the mismatch error, so
            // the message text is set each time before it is made visible.
            confirmPasswordTips.setText(R.string.check_requirements);
            confirmPasswordTips.setVisibility(View.VISIBLE);
        }

        @Override
        public void showPasswordMismatchError() {
            confirmPasswordTips.setText(R.string.error_two_passwork_match);
            confirmPasswordTips.setVisibility(View.VISIBLE);
        }

        @Override
        public int getTitleResId() {
            return R.string.create_new_password;
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.activity_change_password_standard;
        }

        @Override
        public void initViews(ChangePasswordActivity activity) {
            oldPasswordInput = activity.findViewById(R.id.et_old_password);
            newPasswordInput = activity.findViewById(R.id.et_new_password);
            confirmPasswordInput = activity.findViewById(R.id.et_new_password_confirm);
            oldPasswordTips = activity.findViewById(R.id.tv_old_password_tips);
            newPasswordTips = activity.findViewById(R.id.tv_new_password_tips);
            confirmPasswordTips = activity.findViewById(R.id.tv_new_password_confirm_tips);
            // All three fields report to the same activity watcher, so an edit in any of them
            // re-evaluates the Done state.
            oldPasswordInput.addTextChangedListener(activity);
            newPasswordInput.addTextChangedListener(activity);
            confirmPasswordInput.addTextChangedListener(activity);
        }

        @Override
        public void handleTextChanged() {
            // Hides all three tips, not only the one for the edited field.
            oldPasswordTips.setVisibility(View.GONE);
            newPasswordTips.setVisibility(View.GONE);
            confirmPasswordTips.setVisibility(View.GONE);
        }

    }

    /**
     * Shows errors inline through setErrorText on each CommonEditText instead of separate tip
     * views. Messages are resolved through BaseCoreSwap.INSTANCE.resConfig with the b_ string
     * variants.
     */
    private final class BasicPasswordForm implements PasswordForm {

        private CommonEditText oldPasswordInput;
        private CommonEditText newPasswordInput;
        private CommonEditText confirmPasswordInput;

        @Override
        public String getOldPassword() {
            return oldPasswordInput.getText();
        }

        @Override
        public String getNewPassword() {
            return newPasswordInput.getText();
        }

        @Override
        public String getConfirmPassword() {
            return confirmPasswordInput.getText();
        }

        @Override
        public void showOldPasswordFormatError() {
            // The same check_requirements message is used for all three format errors; only the
            // mismatch error uses a different string.
            oldPasswordInput.setErrorText(BaseCoreSwap.INSTANCE.resConfig(R.string.check_requirements).config());
        }

        @Override
        public void showNewPasswordFormatError() {
            newPasswordInput.setErrorText(BaseCoreSwap.INSTANCE.resConfig(R.string.check_requirements).config());
        }

        @Override
        public void showConfirmPasswordFormatError() {
            confirmPasswordInput.setErrorText(BaseCoreSwap.INSTANCE.resConfig(R.string.check_requirements).config());
        }

        @Override
        public void showPasswordMismatchError() {
            confirmPasswordInput.setErrorText(BaseCoreSwap.INSTANCE.resConfig(R.string.b_error_two_passwork_match).config());
        }

        @Override
        public int getTitleResId() {
            return R.string.b_create_new_password;
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_change_password;
        }

        /**
         * This layout has no tip views, so only the three inputs are bound and watched.
         */
        @Override
        public void initViews(ChangePasswordActivity activity) {
            oldPasswordInput = activity.findViewById(R.id.et_old_password);
            newPasswordInput = activity.findViewById(R.id.et_new_password);
            confirmPasswordInput = activity.findViewById(R.id.et_new_password_confirm);
            oldPasswordInput.addTextChangedListener(activity);
            newPasswordInput.addTextChangedListener(activity);
            confirmPasswordInput.addTextChangedListener(activity);
        }

        @Override
        public void handleTextChanged() {
        }

    }

}
