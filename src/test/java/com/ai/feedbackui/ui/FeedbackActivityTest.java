package com.ai.feedbackui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.ai.addx.model.UserBean;
import com.ai.addxbase.LoginHelper;
import com.ai.feedbackui.FeedbackUI;
import com.ai.addxbase.R;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import zendesk.support.Support;

/** A signed-in user writes feedback about a camera and sends it: the ticket is filed and the history page opens. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sentFeedbackIsFiledAndHistoryOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String answer = new OkHttpClient().newCall(new Request.Builder().url(TestMyApp.api.baseUrl() + "account/register")
                .post(RequestBody.create("{\"email\":\"fb@example.com\",\"password\":\"Secret123\"}", MediaType.get("application/json")))
                .build()).execute().body().string();
        UserBean user = new Gson().fromJson(JsonParser.parseString(answer).getAsJsonObject().get("data"), UserBean.class);
        LoginHelper.onLoginSuccessSetInfo(app, "fb@example.com", user);

        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackUI.getInstance().toFeedbackActivity(settings, "SN-FB-1", null, "settings");
        Intent open = shadowOf(settings).getNextStartedActivity();
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        ((EditText) page.findViewById(R.id.et_feedback)).setText("The night video is too dark");
        page.findViewById(R.id.tv_submit).performClick();

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(FeedbackHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
