/*
 * Seeds one A/B feature, runs initABTest and waits until AdConfigManager sees global_enabled,
 * which shows the features were fetched. It then starts ABTestInfoActivity and checks that the
 * features text names both the feature and its key. Clicking share yields a chooser intent, which
 * the test follows to the streamed URI to read the dump file from the cache directory and check it
 * for the same names.
 */
package com.a4x.abtest_growthbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.TextView;

import com.ai.addxbase.AdConfigManager;
import com.ai.guard.taltelor.MyApp;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** ABTestInfoActivity shows the fetched features and shares them as a dump file. */
@RunWith(RobolectricTestRunner.class)
public class ABTestInfoActivityTest {

    @Test
    public void showsAndSharesFetchedFeatures() throws Exception {
        TestMyApp.api.setFeature("admob_splash_config", JsonParser.parseString(
                "{\"defaultValue\": {\"global_enabled\": true}}").getAsJsonObject());
        MyApp.getMyAppInstance().initABTest();
        // Stops once global_enabled reads true, after at most 100 rounds of about 100 ms; the
        // activity built afterwards shows whatever had been fetched by then.
        for (int i = 0; i < 100 && !AdConfigManager.INSTANCE.getConfig().getGlobalEnabled(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        ABTestInfoActivity activity = Robolectric.buildActivity(ABTestInfoActivity.class).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.features)).getText().toString();
        assertTrue(shown, shown.contains("admob_splash_config") && shown.contains("global_enabled"));

        activity.findViewById(R.id.btn_share).performClick();
        // The share click starts a chooser; the actual share intent is its EXTRA_INTENT, and the
        // file's URI is that intent's EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // the shared URI names the dump file in the cache (read directly: closing a provider's descriptor needs java.io opened)
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            // Only DISPLAY_NAME is taken from the cursor, and the file is opened by that name
            // directly under getCacheDir, so the dump is expected at the cache root.
            File file = new File(activity.getCacheDir(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            String dump = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            assertTrue(dump, dump.contains("admob_splash_config") && dump.contains("global_enabled"));
        }
    }
}
