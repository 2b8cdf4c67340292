package com.ai.addxavlinkage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ai.addx.model.DeviceBean;
import com.ai.guard.taltelor.modules.HomeActivity;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import com.example.addxavlinkage.R;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The smart-home linking page loads the cameras linked to each platform (none here); tapping Alexa opens its platform page with that state. */
@RunWith(RobolectricTestRunner.class)
public class LinkageActivityTest {

    @Test
    public void tappingAlexaOpensItsPlatformPage() throws Exception {
        String answer = new OkHttpClient().newCall(new Request.Builder().url(TestMyApp.api.baseUrl() + "account/register")
                .post(RequestBody.create("{\"email\":\"alexa@example.com\",\"password\":\"Secret123\"}", MediaType.get("application/json")))
                .build()).execute().body().string();
        ApiClient.getInstance().setmToken(JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString());

        LinkageActivity page = Robolectric.buildActivity(LinkageActivity.class).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        page.findViewById(R.id.cd_alexa).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("alexa", next.getStringExtra("PLATFORM"));
        assertEquals(2, next.getIntExtra("STATUS", -1));
        Robolectric.buildActivity(PlatformActivity.class, next).setup();
    }

    /**
     * Signed in, "Link with" gets each platform's link page from the cloud; back from Alexa's with its
     * code, the account is linked and Me shows the linkage row.
     */
    @Test
    public void linkWithOpensThePlatformAndLinksTheAccount() throws Exception {
        ScreenTests.signedIn("link@example.com");
        assertEquals(Intent.ACTION_VIEW, linkWith("googlehome").getAction());
        Uri alexa = linkWith("alexa").getData();

        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/alexa/link?code=c-1&state=" + alexa.getQueryParameter("state")))
                .setClass(RuntimeEnvironment.getApplication(), AuthorizationActivity.class);
        AuthorizationActivity result = Robolectric.buildActivity(AuthorizationActivity.class, back).setup().get();
        String linked = result.getString(R.string.account_alexa_succeed);
        ScreenTests.waitFor(() -> linked.contentEquals(((TextView) result.findViewById(R.id.tv_linkresult)).getText()));
        assertEquals(linked, String.valueOf(((TextView) result.findViewById(R.id.tv_linkresult)).getText()));

        HomeActivity home = ScreenTests.home();
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        ScreenTests.waitFor(() -> home.findViewById(com.ai.addx.themeMain.R.id.rl_linkage) != null
                && home.findViewById(com.ai.addx.themeMain.R.id.rl_linkage).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(com.ai.addx.themeMain.R.id.rl_linkage).getVisibility());
    }

    /** The platform page opened as LinkageActivity opens it, its "Link with" tapped: the page it sends the user to. */
    private static Intent linkWith(String platform) throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class)
                .putExtra("STATUS", 2).putExtra("SUPPORT_PLATFORM", new ArrayList<DeviceBean>()).putExtra("PLATFORM", platform);
        PlatformActivity page = Robolectric.buildActivity(PlatformActivity.class, open).setup().get();
        page.findViewById(R.id.tv_bind_alexa).performClick();
        Intent[] next = new Intent[1];
        ScreenTests.waitFor(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertNotNull(platform, next[0]);
        return next[0];
    }
}
