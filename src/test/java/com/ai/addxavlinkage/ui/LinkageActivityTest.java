package com.ai.addxavlinkage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
}
