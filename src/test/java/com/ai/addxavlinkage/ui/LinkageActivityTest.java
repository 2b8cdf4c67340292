package com.ai.addxavlinkage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.guard.taltelor.weiget.dialog.AlexaRelationDialog;

import com.example.addxavlinkage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Smart home integrations: Alexa is linked from the Alexa card ("Link with Alexa" leaves for Alexa's page, Alexa sends
 * the user back to the return address that page names, resolved through the manifest), the dialog that follows on
 * Home closes, and the Alexa page unlinks and links again.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkageActivityTest {

    @Test
    public void alexaIsLinkedThroughItsReturnLinkThenUnlinked() throws Exception {
        ScreenTests.signedIn("link@example.com");
        TestMyApp.api.addBoundDevice("link@example.com", "SN-LINK-1", "Porch");

        PlatformActivity alexa = alexaPage(1);
        assertEquals(Intent.ACTION_VIEW, linkWith(googleHomePage()).getAction());
        Uri page = linkWith(alexa).getData();

        AuthorizationActivity refused = back(page, "c-1", "not-the-state");   // a state the link request didn't issue
        assertEquals(refused.getString(R.string.account_alexa_failed1), linkResult(refused));
        AuthorizationActivity linked = back(page, "c-2", page.getQueryParameter("state"));
        assertEquals(linked.getString(R.string.account_alexa_succeed), linkResult(linked));

        HomeActivity home = ScreenTests.home();
        ScreenTests.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlexaRelationDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog relation = ShadowDialog.getLatestDialog();
        assertTrue(relation instanceof AlexaRelationDialog);
        assertTrue(relation.findViewById(com.ai.guard.taltelor.R.id.close).getWidth() > 0);
        relation.findViewById(com.ai.guard.taltelor.R.id.close).performClick();
        assertFalse(relation.isShowing());
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        ScreenTests.waitFor(() -> home.findViewById(com.ai.addx.themeMain.R.id.rl_linkage) != null
                && home.findViewById(com.ai.addx.themeMain.R.id.rl_linkage).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(com.ai.addx.themeMain.R.id.rl_linkage).getVisibility());

        PlatformActivity linkedPage = alexaPage(-1);
        ScreenTests.waitFor(() -> linkedPage.findViewById(R.id.tv_unbind).getHeight() > 0);
        assertTrue(linkedPage.findViewById(R.id.tv_unbind).getHeight() > 0);
        linkedPage.findViewById(R.id.tv_unbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ai.addxbase.R.id.right).performClick();
        ScreenTests.waitFor(() -> linkedPage.findViewById(R.id.tv_bind_alexa).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, linkedPage.findViewById(R.id.tv_unbind).getVisibility());
        assertFalse(TestMyApp.api.linkedPlatforms("link@example.com").contains("alexa"));
        // Link again on the same page: Alexa's page opens once, with the new link request's state
        assertNotEquals(page.getQueryParameter("state"), linkWith(linkedPage).getData().getQueryParameter("state"));
        assertNull(shadowOf(linkedPage).getNextStartedActivity());
    }

    /** The smart home page as Me opens it, its Alexa card tapped once the cloud answered: the Alexa page it opens with STATUS. */
    private static PlatformActivity alexaPage(int status) throws InterruptedException {
        LinkageActivity linkage = Robolectric.buildActivity(LinkageActivity.class).setup().get();
        com.ai.addxbase.mvvm.MineViewModel answered = com.belvovia.common.utils.ViewModelUtils.get(com.ai.addxbase.mvvm.MineViewModel.class, linkage);
        ScreenTests.waitFor(() -> answered.progress.getValue() != null && answered.progress.getValue().first != com.ai.addxbase.mvvm.RxViewModel.State.LOADING);
        assertTrue(linkage.findViewById(R.id.cd_alexa).getHeight() > 0);
        linkage.findViewById(R.id.cd_alexa).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(status, next.getIntExtra("STATUS", 0));
        return Robolectric.buildActivity(PlatformActivity.class, next).setup().get();
    }

    private static PlatformActivity googleHomePage() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class)
                .putExtra("STATUS", 1).putExtra("SUPPORT_PLATFORM", new java.util.ArrayList<>()).putExtra("PLATFORM", "googlehome");
        return Robolectric.buildActivity(PlatformActivity.class, open).setup().get();
    }

    /** "Link with" tapped on the platform page: the platform's page it sends the user to. */
    private static Intent linkWith(PlatformActivity page) throws InterruptedException {
        assertTrue(page.findViewById(R.id.tv_bind_alexa).getHeight() > 0);
        page.findViewById(R.id.tv_bind_alexa).performClick();
        Intent[] next = new Intent[1];
        ScreenTests.waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Alexa sends the user back to the return address its link page names, with a code and a state, as a browser link. */
    private static AuthorizationActivity back(Uri page, String code, String state) {
        Uri back = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", code).appendQueryParameter("state", state).build();
        Intent view = new Intent(Intent.ACTION_VIEW, back).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(AuthorizationActivity.class.getName(), to.activityInfo.name);
        assertTrue(to.activityInfo.exported);
        return Robolectric.buildActivity(AuthorizationActivity.class, view.setClassName(to.activityInfo.packageName, to.activityInfo.name)).setup().get();
    }

    private static String linkResult(Activity result) throws InterruptedException {
        TextView text = result.findViewById(R.id.tv_linkresult);
        ScreenTests.waitFor(() -> text.getText().length() > 0);
        return String.valueOf(text.getText());
    }
}
