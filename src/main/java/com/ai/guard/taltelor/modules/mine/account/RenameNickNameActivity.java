/*
 * Screen for editing the logged-in user's nickname, prefilled with the current name from
 * AccountManager. Each text edit re-checks the trimmed input against the original name and
 * switches the toolbar save button between enabled and greyed out. The save action sends the
 * trimmed name through ApiClient, and NickNameSetCallback handles the reply. Leaving with a
 * savable change first opens a yes/no dialog.
 */
package com.ai.guard.taltelor.modules.mine.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvovia.common.utils.EmojiUtils;
import com.ai.addx.model.request.NickNameEntry;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.mvvm.BaseToolBarActivity;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.view.ClearEditText;
import com.ai.guard.taltelor.R;

public class RenameNickNameActivity extends BaseToolBarActivity implements TextWatcher {

    /**
     * True only when the trimmed input is non-empty and differs from originalName; it drives both
     * the save button state and the unsaved-changes prompt.
     */
    private boolean canSave;
    private TextView saveButton;
    /**
     * Stays null when no user is logged in, in which case the input is left empty.
     */
    private String originalName;
    private ClearEditText nameInput;
    private String inputName;

    @Override
    public String getToolBarTitle() {
        return getString(R.string.user_name);
    }

    @Override
    protected final void initObserver() {
        // nameInput must already be assigned by initListener, or this call fails.
        nameInput.addTextChangedListener(this);
        getMyToolBar()
                .setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes no dialog because a direct toolbar save has no confirmation
                        // dialog open.
                        saveNickName(RenameNickNameActivity.this, null);
                    }
                })
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                });
    }

    @Override
    protected final boolean isExchangeDetailPage() {
        // With a savable change, the prompt is shown and true is returned; otherwise false is
        // returned and no dialog appears.
        if (canSave) {
            CommonCornerDialog dialog = new CommonCornerDialog(this);
            dialog.setMessage(R.string.change_not_save);
            // Keeps the dialog open after "yes" so RenameConfirmListener, which holds the dialog,
            // can dismiss it.
            dialog.setDismissAfterRightClick(false);
            dialog.setRightClickListener(new RenameConfirmListener(this, dialog));
            dialog.setLeftClickListener(new RenameCancelListener(this));
            dialog.setRightText(R.string.yes);
            dialog.setLeftText(R.string.no);
            dialog.show();
            return true;
        }
        return false;
    }

    @Override
    protected final int getLayoutId2() {
        return R.layout.activity_rename_nickname;
    }

    @Override
    protected final void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        originalName = AccountManager.getInstance().getUser().getName();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected final void initListener() {
        saveButton = getMyToolBar().getRightTextView();
        saveButton.setText(R.string.save);
        if (AppFuntionHelper.isKIWIBIT()) {
            saveButton.setTextColor(ContextCompat.getColor(this, R.color.primary));
        }
        int color = getResources().getColor(R.color.theme_color_a30);
        saveButton.setTextColor(color);
        // Disabled until afterTextChanged finds a real change.
        saveButton.setEnabled(false);
        getMyToolBar().setTitle(R.string.user_name);
        nameInput = findViewById(R.id.et_rename);
        nameInput.setFocusable(true);
        nameInput.setFocusableInTouchMode(true);
        nameInput.requestFocus();
        EmojiUtils.disableEmoji(nameInput);
        if (originalName == null) {
            return;
        }

        // Prefilled text is trimmed to match how afterTextChanged trims the input before
        // comparing.
        nameInput.setText(originalName.trim());
        // Puts the cursor after the last character.
        nameInput.setSelection(originalName.trim().length());

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String name = s.toString().trim();
        boolean nameSame = TextUtils.equals(originalName, name);
        // With originalName "Ann", typing " Ann " trims to "Ann" and matches, so saving stays off.
        // A blank or spaces-only input also keeps it off.
        this.canSave = !TextUtils.isEmpty(name) && !nameSame;
        this.inputName = name;
        int colorRes = canSave ? R.color.primary : R.color.theme_color_a30;
        int color = getResources().getColor(colorRes);
        saveButton.setTextColor(color);
        saveButton.setEnabled(canSave);
    }

    /**
     * Static so listeners can trigger a save, optionally passing the dialog that started it on to
     * the callback.
     */
    static void saveNickName(RenameNickNameActivity activity, CommonCornerDialog commonErrDialog) {
        NickNameEntry nickNameEntry = new NickNameEntry();
        // Reads the field directly and trims it again, so leading and trailing spaces are never
        // sent.
        String nickName = activity.nameInput.getText().toString().trim();
        nickNameEntry.setName(nickName);
        ApiClient.getInstance().setUserNiceName(nickNameEntry, new NickNameSetCallback(activity, activity.getContext(), commonErrDialog));
    }

    // Trimmed name most recently entered in the input field.
    static String getInputName(RenameNickNameActivity activity) {
        return activity.inputName;
    }

}
