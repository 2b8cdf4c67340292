package com.a4x.log.service;

import static org.junit.Assert.assertEquals;

import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The event queue file keeps the newest 1000 events; one upload run sends the oldest 11 of them, in order. */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void keepsNewest1000AndUploads11PerRun() throws Exception {
        LocalStorage storage = new LocalStorage(dir.getRoot());
        for (int i = 0; i <= 1000; i++) {
            storage.log("{\"key\": \"e" + i + "\"}");
        }
        storage.process();

        List<String> sent = new ArrayList<>();
        for (JsonElement e : TestMyApp.api.reportedEvents()) {
            String key = e.getAsJsonObject().get("key").getAsString();
            if (key.matches("e\\d+")) sent.add(key); // the app's own events may go too
        }
        assertEquals(List.of("e1", "e2", "e3", "e4", "e5", "e6", "e7", "e8", "e9", "e10", "e11"), sent);
    }
}
