/*
 * Registers an account with a raw HTTP call and seeds two feedback options on the test cloud. It
 * then uses VideoAiFeedBackCore to fetch the options for one video trace, submit an answer, and
 * fetch again. The first fetch is marked first and lists both options. After the commit, the fetch
 * for the same serial, trace and tag is not first and returns the checked code, the remark and the
 * matching option marked checked.
 */
package com.ai.addxbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.addx.model.response.FeedbackOptionsResponse;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Feedback on a video's AI result: the reasons come from the cloud, the user's answer is sent and shows checked next time. */
@RunWith(RobolectricTestRunner.class)
public class VideoAiFeedBackCoreTest {

    /**
     * A null or empty-string success payload is stored as "success", because await treats a null
     * reference as no answer yet and would otherwise keep waiting.
     */
    private static <T> CodeCallback<T> into(AtomicReference<Object> ref) {
        return new CodeCallback<T>() {
            @Override
            public void onSuccess(int code, String msg, T data) {
                ref.set(data == null || "".equals(data) ? "success" : data);
            }

            @Override
            public void onError(int code, String msg) {
                ref.set("error " + code + " " + msg);
            }
        };
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, pumping the main looper each round. On timeout
     * it returns null, which the following cast or assertEquals then exposes.
     */
    private static Object await(AtomicReference<Object> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return ref.get();
    }

    @Test
    public void answerIsSentAndShownCheckedWhenReopened() throws Exception {
        // Registration goes through OkHttp to the test server's account/register path instead of
        // ApiClient; the token is then read from data.token.token in the JSON reply.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(TestMyApp.api.baseUrl() + "account/register")
                .post(RequestBody.create("{\"email\":\"ai@example.com\",\"password\":\"Secret123\"}", MediaType.get("application/json")))
                .build()).execute().body().string();
        ApiClient.getInstance().setmToken(JsonParser.parseString(answer).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("token").get("token").getAsString());
        // The options are added as code 1 and then code 2, and that order is what puts the code-2
        // option at index 1 in the final assertion.
        TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":1,\"title\":\"Not a person\"}").getAsJsonObject());
        TestMyApp.api.addQuestionOption(JsonParser.parseString("{\"code\":2,\"title\":\"Missed a package\"}").getAsJsonObject());
        VideoAiFeedBackCore core = VideoAiFeedBackCore.Companion.getSInstance();

        AtomicReference<Object> first = new AtomicReference<>();
        core.fetchVideoFeedbackList("SN-AI-1", "trace-42", "person", into(first));
        FeedbackOptionsResponse before = (FeedbackOptionsResponse) await(first);
        assertTrue(before.isFirst());
        assertEquals(2, before.getOptions().size());

        AtomicReference<Object> sent = new AtomicReference<>();
        // The answer checks code 2 and adds a remark, using the same serial, trace and tag as both
        // fetches.
        core.commitVideoFeedback("SN-AI-1", "trace-42", Arrays.asList(2), "box on the porch", "person", 0, into(sent));
        assertEquals("success", await(sent));

        AtomicReference<Object> again = new AtomicReference<>();
        core.fetchVideoFeedbackList("SN-AI-1", "trace-42", "person", into(again));
        FeedbackOptionsResponse after = (FeedbackOptionsResponse) await(again);
        assertFalse(after.isFirst());
        assertEquals(Arrays.asList(2), after.getCheckedCodes());
        assertEquals("box on the porch", after.getRemark());
        // Index 1 is "Missed a package", the code-2 option, so its checked flag reflects the
        // stored answer.
        assertTrue(after.getOptions().get(1).getChecked());
    }
}
