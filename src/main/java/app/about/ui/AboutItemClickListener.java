/*
 * Handles clicks on the about screen, with the behavior fixed by the integer action given at
 * construction. Action 0 opens a bottom dialog listing four build environments and passes the
 * user's pick to an AboutLogCallback. Any other action opens the ICP site string in a web view,
 * and does so only when that string resource can be found.
 */
package app.about.ui;

import android.view.View;

import com.ai.addxbase.init.BuildEnv;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxsettings.dialog.CommonBottomDialog;
import com.ai.guard.taltelor.modules.mine.about.AboutActivity;

public final class AboutItemClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutItemClickListener(AboutActivity aboutActivity, int i) {
        this.action = i;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        switch (this.action) {
            case 0:
                // The displayed strings are what the item listener receives, and AboutLogCallback
                // passes them straight to BuildEnv.parseEnv, so each label here must be a value
                // parseEnv accepts.
                new CommonBottomDialog.Builder(aboutActivity)
                        .displayedValues(new String[]{BuildEnv.PROD.toString(), BuildEnv.PRE.toString(),
                        BuildEnv.STAGING.toString(), BuildEnv.TEST.toString()})
                        .itemClick(new AboutLogCallback(aboutActivity)).show();
                return;
            default:
                // The ICP site string only exists in some builds, so it is looked up by name
                int identifier = aboutActivity.getResources()
                        .getIdentifier("icp_site", "string", aboutActivity.getPackageName());
                // getIdentifier returns 0 when no resource matches, and getString(0) would throw,
                // so builds without the string simply ignore the click.
                if (identifier != 0) {
                    WebViewActivity.start(aboutActivity, aboutActivity.getString(identifier), "");
                }
                return;
        }
    }
}
