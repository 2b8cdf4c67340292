package app.language.settings;

import android.content.DialogInterface;

import com.ai.guard.taltelor.modules.mine.appSetting.LanguageAdapter;
import com.ai.guard.taltelor.modules.mine.appSetting.LanguageSettingActivity;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Dialog dismiss 监听器，关闭时交给 LanguageSettingActivity 处理所选语言
 */
public final class LanguageDialogDismissListener implements DialogInterface.OnDismissListener {

    public final LanguageSettingActivity activity;
    /**
     * This holds the caller's AtomicBoolean reference, so a value set elsewhere before dismiss is
     * what the selection handler reads.
     */
    public final java.util.concurrent.atomic.AtomicBoolean flag;
    public final LanguageAdapter.LanguageItem holder;
    public final int position;

    public LanguageDialogDismissListener(LanguageSettingActivity activity,
                                  java.util.concurrent.atomic.AtomicBoolean flag,
                                  LanguageAdapter.LanguageItem holder,
                                  int position) {
        this.activity = activity;
        this.flag = flag;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Android calls this on every dismiss, whether cancelled or dismissed in code, so
     * changeLanguage must decide from its arguments what to apply.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        LanguageSettingActivity.changeLanguage(activity, flag, holder, position);
    }
}
