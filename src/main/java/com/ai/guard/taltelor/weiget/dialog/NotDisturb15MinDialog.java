/*
 * Asks the user to choose between a left and a right option about do-not-disturb, with a "don't
 * show again" checkbox. Either choice stores true under the not-show key in SharedPrefs when the
 * box is checked. The left choice then dismisses the dialog, and the right choice passes the click
 * to the listener from setOnRightClickListener. After initListener has run, an RxBus
 * EVENT_DISMISS_ACTIVITY_DIALOG event dismisses the dialog, and dismiss unregisters that
 * subscription.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.belvovia.common.ui.BaseDialog;
import com.belvovia.common.utils.SharedPrefs;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.R;
import com.blankj.rxbus.RxBus;
import com.google.android.material.checkbox.MaterialCheckBox;

public class NotDisturb15MinDialog extends BaseDialog implements View.OnClickListener {
    @Override
    public boolean isFullDialog() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.not_disturb_15_min_dialog;
    }

    @Override
    public void initView() {
        notShowCheckBox = findViewById(R.id.cb_not_show);
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_not_show).setOnClickListener(this);
        // Subscribes with this dialog as the subscriber, which is what dismiss later unregisters.
        RxBus.getDefault().subscribe(this, "EVENT_DISMISS_ACTIVITY_DIALOG", new RxBus.Callback<Object>() {
            @Override
            public void onEvent(Object o) {
                dismiss();
            }
        });
    }

    private MaterialCheckBox notShowCheckBox;
    private DialogInterface.OnClickListener rightClickListener;
    public NotDisturb15MinDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // super.dismiss is guarded so that any exception it throws is printed and the unregister
        // below still runs.
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            if(notShowCheckBox.isChecked()) {
                SharedPrefs.getInstance(MyApp.getInstance().getApplicationContext()).put("key_not_show_fast_close_not_distrub",true);
            }
            dismiss();
        } else if(v.getId() == R.id.tv_right){
            if(notShowCheckBox.isChecked()) {
                SharedPrefs.getInstance(MyApp.getInstance().getApplicationContext()).put("key_not_show_fast_close_not_distrub",true);
            }
            if(rightClickListener != null){
                // The right choice does not dismiss by itself; the listener gets this dialog and
                // the clicked view id.
                rightClickListener.onClick(NotDisturb15MinDialog.this,v.getId());
            }
        }else if(v.getId() == R.id.tv_not_show){
            // The label toggles the checkbox, so tapping the text works like tapping the box.
            notShowCheckBox.setChecked(!notShowCheckBox.isChecked());
        }
    }

    public void setOnRightClickListener(DialogInterface.OnClickListener onRightClickListener) {
        this.rightClickListener = onRightClickListener;
    }


}
