/*
 * Robolectric tests of the permission page. One test grants camera and denies microphone on the
 * application's shadow, reaches the page by tapping the permission row on About, and reads each
 * row's description. The other builds the page directly and measures a row title's text size.
 */
package com.ai.guard.taltelor.modules.mine;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.util.TypedValue;
import android.widget.TextView;

import com.ai.a4xstandarddesign.SettingItemView;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.modules.mine.about.AboutActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Permissions page (from About): each row tells whether the phone granted that permission. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerActivityTest {

    @Test
    public void rowsShowWhatThePhoneGranted() throws Exception {
        ScreenTests.signedIn("perm@home.test");
        // The grant and the denial are set before About is built, so the permission page opened
        // from it already sees both.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.rl_permission).performClick();
        // The About row starts the page rather than showing it, so the started intent is opened as
        // its own activity.
        PermissionManagerActivity page = open(nextStarted(about), PermissionManagerActivity.class);

        // Camera was granted and microphone denied, so the rows must show the allow and not-allow
        // strings. Both are read from resources, so the check holds in any language.
        assertEquals(page.getString(R.string.system_permission_center_allow), ((SettingItemView) page.findViewById(R.id.ll_camera)).getDescText());
        assertEquals(page.getString(R.string.system_permission_center_not_allow), ((SettingItemView) page.findViewById(R.id.ll_mic)).getDescText());
    }

    @Test
    public void rowTitlesKeepTheLayoutTextSize() {
        PermissionManagerActivity page = Robolectric.buildActivity(PermissionManagerActivity.class).setup().get();
        TextView title = page.findViewById(R.id.ll_camera).findViewById(com.ai.addxbase.R.id.content_text);
        // The expected size is 16sp turned into pixels with the page's own display metrics; for
        // example, a scaled density of 2 expects 32 px. The 0.01 tolerance absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, page.getResources().getDisplayMetrics()), title.getTextSize(), 0.01f);
    }
}
