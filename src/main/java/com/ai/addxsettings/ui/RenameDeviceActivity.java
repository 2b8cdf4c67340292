/*
 * Lets the user rename the current device, choosing one of two editor layouts at creation and
 * sending a changed name either to a local access-point record or to a server request. onCreate
 * picks a RenameEditor before the base class builds the screen, because getLayoutId2 and the init
 * hooks all go through that editor. initListener fills the field with the name passed in the
 * intent. Each text change then recomputes whether Save is enabled. On the access-point path,
 * submitting posts the new name on RxBus under "RENAME_DEVICE" and finishes; otherwise the server
 * result goes to RenameDeviceSubscriber. A back press with an unsaved change opens a confirm
 * dialog instead of leaving.
 */
package com.ai.addxsettings.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.belvovia.common.utils.EmojiUtils;
import com.belvovia.common.utils.StringUtils;
import com.ai.addx.model.request.DeviceNameEntry;
import com.ai.addxbase.GlobalSwap;
import com.ai.addxbase.bluetooth.APDeviceManager;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.addxbase.util.EdgeToEdgeKt;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxnet.ApiClient;
import com.ai.addxsettings.R;
import com.ai.addxsettings.utils.DeviceAttributes;
import com.ai.addxsettings.view.ClearEditText;
import com.base.resmodule.view.CommonEditText;
import com.blankj.rxbus.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RenameDeviceActivity extends BaseDeviceConfigActivity implements TextWatcher {
    /**
     * Trimmed field text from the latest afterTextChanged call; this is what submitName sends and
     * what gets posted on "RENAME_DEVICE".
     */
    private String newName;
    private String originalName;
    /**
     * True only when the trimmed text is non-empty and differs from originalName; it drives both
     * the Save state and the back-press dialog.
     */
    private boolean nameChanged;
    private RenameEditor editor;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the editor is non-null if the base creation calls
        // getLayoutId2 or the init hooks, since each of them dereferences it.
        editor = AppFuntionHelper.isKIWIBIT() ? new KiwibitEditor() : new DefaultEditor();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final int getLayoutId2() {
        return editor.getLayoutId();
    }

    @Override
    public String getToolBarTitle() {
        // Null here because initListener sets the toolbar title itself from the device-category
        // string.
        return null;
    }

    @Override
    protected final void initListener() {
        // May be null when the extra is absent; TextUtils.equals in afterTextChanged copes with a
        // null original.
        originalName = getIntent().getStringExtra("DEVICE_NAME");
        getMyToolBar().setTitle(GlobalSwap.INSTANCE.resConfig(R.string.device_name)
                .configByDevice(DeviceAttributes.getINSTANCE().getModelCategory()));
        editor.initView();
        editor.setText(originalName);
        editor.setHint(StringUtils.upperFirstLetter(GlobalSwap.INSTANCE.resConfig(R.string.device_name)
                .configByDevice(DeviceAttributes.getINSTANCE().getModelCategory())));
        editor.requestFocus();
        // Save starts disabled because the field holds the unchanged original name.
        editor.setSaveEnabled(false);
    }

    @Override
    protected final void initData() {
        super.initData();
        // Only KiwibitEditor overrides bindWindowInsets; for DefaultEditor the interface default
        // does nothing.
        editor.bindWindowInsets();
    }

    @Override
    protected final void initObserver() {
        editor.addTextChangedListener(this);
        // The toolbar's right action submits directly with no dialog, so submitName gets null.
        getMyToolBar().setOnRightClickListener(v -> submitName(null))
                .setOnLeftClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        getDeviceConfigViewModel().getUpdateAttributesData().observe(this, new RenameResultObserver());
    }

    void dismissAndFinish(CommonCornerDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // When reached from the "No" button, newName has just been reset, so the original name is
        // posted.
        RxBus.getDefault().post(newName, "RENAME_DEVICE");
        finish();
    }

    void submitName(CommonCornerDialog dialog) {
        // Connected through the device's access point: rename locally without a server request
        if (APDeviceManager.getINSTANCE().getApConn()) {
            // Keyed by getSN, while the server request below uses getSerialNumber.
            APDeviceManager.getINSTANCE().updateLocalApDeviceName(DeviceAttributes.getINSTANCE().getSN(), newName);
            if (dialog != null) {
                dialog.dismiss();
            }
            RxBus.getDefault().post(newName, "RENAME_DEVICE");
            finish();
            return;
        }

        DeviceNameEntry requestEntry = new DeviceNameEntry();
        requestEntry.setSerialNumber(DeviceAttributes.getINSTANCE().getSerialNumber());
        requestEntry.setDeviceName(newName);
        // The loading dialog is shown before subscribing; the subscriber receives this activity
        // and the optional confirm dialog.
        showLoadingDialog();
        Subscription s = ApiClient.getInstance()
                .updateDeviceName(requestEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RenameDeviceSubscriber(this, dialog));
        // Kept in the inherited subscriptions collection alongside the activity's other
        // subscriptions.
        subscriptions.add(s);
    }

    @Override
    public final void updateUi() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example with originalName "Porch": input "  Porch " trims to "Porch", which is equal, so
        // nameChanged is false; "" gives false; "Porch 2" gives true and enables Save.
        String text = s.toString().trim();
        boolean nameEqual = TextUtils.equals(originalName, text);
        nameChanged = !TextUtils.isEmpty(text) && !nameEqual;
        this.newName = text;
        editor.setSaveEnabled(nameChanged);
    }


    // Asks whether to save an unsaved name before leaving; returns true when the back press is handled
    @Override
    protected final boolean isExchangeDetailPage() {
        if (nameChanged) {
            CommonCornerDialog commonCornerDialog = new CommonCornerDialog(this);
            commonCornerDialog.setMessage(R.string.change_not_save);
            // The dialog stays open after "Yes" so submitName can dismiss it on the access-point
            // path or pass it to the subscriber.
            commonCornerDialog.setDismissAfterRightClick(false);
            commonCornerDialog.setRightClickListener(dialog -> submitName(commonCornerDialog));
            // No discards the edit, posts the original name on "RENAME_DEVICE" and finishes,
            // through dismissAndFinish.
            commonCornerDialog.setLeftClickListener(dialog -> {
                newName = originalName;
                dismissAndFinish(commonCornerDialog);
            });
            commonCornerDialog.setRightText(R.string.yes);
            commonCornerDialog.setLeftText(R.string.no);
            commonCornerDialog.show();
            // True tells the caller the back press was consumed, so the activity stays open while
            // the dialog shows.
            return true;
        }
        return false;
    }

    /**
     * Lets the activity drive either layout through the same calls; the two implementations differ
     * in where Save lives and how it is styled.
     */
    private interface RenameEditor {
        int getLayoutId();

        void initView();

        void setText(String name);

        void setHint(String hint);

        void requestFocus();

        void setSaveEnabled(boolean enabled);

        void addTextChangedListener(TextWatcher watcher);

        String getText();

        default void bindWindowInsets() {}
    }

    private final class DefaultEditor implements RenameEditor {
        private ClearEditText editText;
        private TextView saveView;

        @Override
        public int getLayoutId() {
            return R.layout.activity_rename_device;
        }

        @Override
        public void initView() {
            editText = findViewById(R.id.et_rename);
            if (editText != null) {
                EmojiUtils.disableEmoji(editText);
            }

            // Save is the toolbar's right text view, so it needs no click listener here. saveView
            // is not null-checked, so setSaveEnabled relies on initView having run first.
            saveView = getMyToolBar().getRightTextView();
            saveView.setText(R.string.save);
            // Dimmed colour plus disabled state marks Save as unavailable until a real change is
            // typed.
            int disable = getResources().getColor(R.color.theme_color_a30);
            saveView.setTextColor(disable);
            saveView.setEnabled(false);
        }

        @Override
        public void setText(String name) {
            if (editText != null) {
                editText.setText(name);
            }
        }

        @Override
        public void setHint(String hint) {
            if (editText != null) {
                editText.setHint(hint);
            }
        }

        @Override
        public void requestFocus() {
            if (editText != null) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }

        @Override
        public void setSaveEnabled(boolean enabled) {
            // Colour and enabled state change together, so a dimmed Save is never clickable.
            int color = getResources().getColor(enabled ? R.color.theme_color : R.color.theme_color_a30);
            saveView.setTextColor(color);
            saveView.setEnabled(enabled);
        }

        @Override
        public void addTextChangedListener(TextWatcher watcher) {
            if (editText != null) {
                editText.addTextChangedListener(watcher);
            }
        }

        @Override
        public String getText() {
            // An empty string stands in for a missing field rather than null.
            return editText != null ? editText.getText().toString() : "";
        }
    }

    private final class KiwibitEditor implements RenameEditor {
        private CommonEditText editText;
        private TextView saveView;

        @Override
        public int getLayoutId() {
            return R.layout.activity_rename_device_b;
        }

        @Override
        public void initView() {
            editText = findViewById(R.id.text_input_edit_text_rename);
            saveView = findViewById(R.id.tv_save);
            // If either view is missing, neither the styling nor the click listener is applied,
            // and Save stays inert.
            if (editText != null && saveView != null) {
                int disable = getResources().getColor(R.color.button_enable_text);
                saveView.setTextColor(disable);
                editText.setContentTitleBackground(R.color.surfaceContainerLowest);
                // This in-layout button and the toolbar right action both submit with no dialog.
                saveView.setOnClickListener(v -> submitName(null));
            }
        }

        @Override
        public void setText(String name) {
            if (editText != null) {
                editText.setText(name);
            }
        }

        @Override
        public void setHint(String hint) {
            if (editText != null) {
                editText.setHint(hint);
            }
        }

        @Override
        public void requestFocus() {
            if (editText != null) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        }

        @Override
        public void setSaveEnabled(boolean enabled) {
            // Only the enabled state toggles here; the text colour is set once in initView.
            if (saveView != null) {
                saveView.setEnabled(enabled);
            }
        }

        @Override
        public void addTextChangedListener(TextWatcher watcher) {
            if (editText != null) {
                editText.addTextChangedListener(watcher);
            }
        }

        @Override
        public String getText() {
            return editText != null ? editText.getText().toString() : "";
        }

        @Override
        public void bindWindowInsets() {
            // Looks up tv_save afresh instead of using the saveView field, so the insets do not
            // depend on initView having run.
            TextView saveView = findViewById(R.id.tv_save);
            if (saveView != null) {
                // Applies navigation-bar bottom and side margins so the Save button is not covered
                // by the system bar on edge-to-edge layouts.
                EdgeToEdgeKt.applyNavigationBarsBottomAndSideMargin(saveView);
            }
        }
    }
    public static final int DEFAULT_FLAG = 0;
}
