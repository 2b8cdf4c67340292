package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordEventBean;
import com.a4x.payment.activity.ExchangeActivityTest;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The Library tab lists the day's recorded events that the cloud holds for the account. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {

    @Test
    public void listsTheDaysEvents() throws Exception {
        LibraryFragment fragment = openWithOneEvent("library@example.com");
        List<RecordEventBean> rows = rows(fragment, 1);
        assertEquals(1, rows.size());
        assertEquals("Front door", rows.get(0).getDeviceName());
        assertEquals("event-1", rows.get(0).getVideoEventKey());
    }

    static LibraryFragment openWithOneEvent(String email) {
        int userId = ExchangeActivityTest.signIn(email).getId();
        JsonObject event = new JsonObject();
        event.addProperty("videoEventKey", "event-1");
        event.addProperty("traceIds", "trace-1");
        event.addProperty("serialNumber", "SN0001");
        event.addProperty("deviceName", "Front door");
        event.addProperty("adminId", userId);
        event.addProperty("startTime", System.currentTimeMillis() / 1000 - 60);
        event.addProperty("mediaType", "video");
        JsonObject clip = new JsonObject();
        clip.addProperty("traceId", "trace-1");
        clip.addProperty("serialNumber", "SN0001");
        clip.addProperty("deviceName", "Front door");
        clip.addProperty("videoUrl", "https://video.test/trace-1.m3u8");
        clip.addProperty("adminId", userId);
        clip.addProperty("timestamp", System.currentTimeMillis() / 1000 - 60);
        clip.addProperty("mediaType", "video");
        JsonArray clips = new JsonArray();
        clips.add(clip);
        event.add("clips", clips);
        TestMyApp.api.addLibraryEvent(email, event);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LibraryFragment fragment = new LibraryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The list's rows once it holds at least min of them (or after 10 s). */
    static List<RecordEventBean> rows(LibraryFragment fragment, int min) throws InterruptedException {
        RecyclerView list = find(fragment.requireView().findViewById(R.id.rv_record));
        List<RecordEventBean> rows = null;
        for (int i = 0; i < 100 && (rows == null || rows.size() < min || i < 10); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            rows = ((RvRecordAdapter) list.getAdapter()).getData();
        }
        return rows;
    }

    static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
