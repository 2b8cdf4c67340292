/*
 * Builds a browsable VIEW intent for the authorize deep link, carrying a client id, state, scope
 * and an encoded return address. The package manager then picks the handling activity, so the
 * manifest's intent filter is what routes the link to the consent page. Tapping Allow must start
 * an activity whose data is the return address plus query parameters. The test strips the query to
 * compare the base address and checks that the state comes back unchanged. It then looks up the
 * code in TestMyApp.api to confirm the grant names the signed-in account and the client id.
 */
package com.ai.addxavlinkage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.example.addxavlinkage.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A voice platform's link opens the consent page; Allow sends the user back to the platform's return address with a code the cloud granted and the platform's state. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @Test
    public void allowSendsTheUserBackToThePlatformWithACode() throws Exception {
        ScreenTests.signedIn("consent@example.com");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("demoapp://alexa/authorize?client_id=alexa-skill&response_type=code&state=st-42"
                + "&scope=smart_home&redirect_uri=" + Uri.encode("https://alexa.example/link/return"))).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        AuthorizationActivity consent = Robolectric.buildActivity(AuthorizationActivity.class,
                link.setClassName(to.activityInfo.packageName, to.activityInfo.name)).setup().get();
        consent.findViewById(R.id.authorization_allow_tv).performClick();
        Intent[] next = new Intent[1];
        // The next activity starts asynchronously. waitFor polls and stores each attempt in the
        // one-element array, because a lambda can only assign through an effectively final
        // reference.
        ScreenTests.waitFor(() -> (next[0] = shadowOf(consent).getNextStartedActivity()) != null);

        Uri back = next[0].getData();
        assertEquals("https://alexa.example/link/return", back.buildUpon().clearQuery().build().toString());
        assertEquals("st-42", back.getQueryParameter("state"));
        JsonObject grant = TestMyApp.api.authorizationGrant(back.getQueryParameter("code"));
        assertEquals("consent@example.com", grant.get("account").getAsString());
        assertEquals("alexa-skill", grant.get("client_id").getAsString());
    }
}
