/*
 * Robolectric tests that drive the About page row by row against the server held in TestMyApp.api.
 * Each test first prepares something, such as publishing a release, writing a cache file or
 * seeding a log file. It then taps a row and waits for a dialog, a toast, a started activity or
 * the records the server kept. Most tests start from ScreenTests.signedInOn. The title test
 * instead walks from Home through the Me tab. Outcomes are polled with waitFor because they are
 * not there as soon as the click returns.
 */
package com.ai.guard.taltelor.modules.mine.about;

import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.latestToast;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.nextStarted;
import static com.ai.guard.taltelor.modules.mine.account.ScreenTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.a4x.payment.activity.ExchangeActivity;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.DirManager;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.guard.taltelor.R;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.ai.guard.taltelor.weiget.dialog.AppUpdateDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** About: check for update, clear the cache, terms of use, upload logs (the cloud holds their blocks), redeem a code. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** The Me row and the page it opens name the app alike. */
    @Test
    public void titleNamesTheAppAsItsRowDoes() throws Exception {
        ScreenTests.signedIn("title@home.test");
        com.ai.guard.taltelor.modules.HomeActivity home = ScreenTests.home();
        ScreenTests.tab(home, home.getString(com.ai.addx.themeMain.R.string.mine)).performClick();
        // The Me tab's rows exist only once the tab has been shown, so the test waits before
        // looking up the About row.
        assertTrue(waitFor(() -> home.findViewById(com.ai.addx.themeMain.R.id.rl_about) != null));
        com.ai.addxbase.view.CommonSettingItemView row = home.findViewById(com.ai.addx.themeMain.R.id.rl_about);
        row.performClick();
        AboutActivity page = ScreenTests.open(nextStarted(home), AboutActivity.class);

        // The title is compared with the row's shown text rather than a fixed string, so the check
        // holds whatever name the app carries.
        assertEquals(String.valueOf(row.contentText.getText()), page.getToolBarTitle());
    }

    @Test
    public void newerReleaseOffersTheUpdate() throws Exception {
        AboutActivity page = ScreenTests.signedInOn("update@home.test", AboutActivity.class);
        JsonObject release = new JsonObject();
        // The largest possible int as apkId, so no installed build can carry a higher one.
        release.addProperty("apkId", Integer.MAX_VALUE);
        release.addProperty("apkName", "9.9.9");
        // The download address is on the same server the app already talks to.
        release.addProperty("apkUrl", TestMyApp.api.baseUrl() + "app.apk");
        TestMyApp.api.publishApp(release);
        page.findViewById(R.id.rl_check_update).performClick();
        // The dialog's type and whether it is showing are both checked, since the latest dialog
        // could be another one or one already dismissed.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing()));
        // the progress bar tapped before any download leaves the offer up
        ShadowDialog.getLatestDialog().findViewById(R.id.pb_update).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutNewerReleaseTheAppIsUpToDate() throws Exception {
        AboutActivity page = ScreenTests.signedInOn("current@home.test", AboutActivity.class);
        // No release is published in this test, so the check can only end in the up-to-date toast.
        page.findViewById(R.id.rl_check_update).performClick();
        assertTrue(waitFor(() -> page.getString(R.string.app_is_update_to_date).equals(latestToast())));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        AboutActivity page = ScreenTests.signedInOn("cache@home.test", AboutActivity.class);
        // The file goes into the internal cache path that the clear action empties. Its 4096 bytes
        // give the cache a size above zero.
        File cached = new File(DirManager.getInstance().getInternalCachePath(true), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        page.findViewById(R.id.rl_clear_cache).performClick();
        // Clearing first asks for confirmation. The dialog's right button confirms, and without
        // that tap the file would stay.
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        assertTrue(waitFor(() -> !cached.exists()));
    }

    @Test
    public void termsOpenInTheWebPage() throws Exception {
        AboutActivity page = ScreenTests.signedInOn("terms@home.test", AboutActivity.class);
        page.findViewById(R.id.rl_term_of_us).performClick();
        // The terms are checked only by the class the started intent names; no web content is
        // loaded.
        assertEquals(WebViewActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page laid out as a phone draws it
    public void uploadLogsReportsTheOutcome() throws Exception {
        AboutActivity page = ScreenTests.signedInOn("logs@home.test", AboutActivity.class);
        File log = new File(DirManager.getInstance().getLogPath(), "addxlog_20240101.txt"); // a day's log file as the app names it
        // The log folder may not exist yet in a fresh sandbox, so it is created before the write.
        log.getParentFile().mkdirs();
        Files.write(log.toPath(), "W/ About: a line of the log to upload\n".getBytes(StandardCharsets.UTF_8));
        ScreenTests.touch(page.findViewById(R.id.rl_upload_log)); // where the row is drawn, as a finger taps it
        // The success toast alone does not prove what was sent, so the server's blocks are checked
        // next.
        assertTrue(waitFor(() -> page.getString(R.string.log_upload_success).equals(latestToast())));
        // An uploaded block must hold both a line of the seeded log and the signed-in user's id.
        // Every block the server kept is searched.
        String userId = String.valueOf(AccountManager.getInstance().getUserId());
        assertTrue(waitFor(() -> TestMyApp.api.logBlocks().values().stream().anyMatch(block ->
                block.get("file").getAsString().contains("a line of the log to upload") && userId.equals(block.get("userId").getAsString()))));
    }

    @Test
    public void redeemCodeOpensTheExchangePage() throws Exception {
        AboutActivity page = ScreenTests.signedInOn("redeem@home.test", AboutActivity.class);
        page.findViewById(R.id.cs_exchange_code).performClick();
        Intent next = nextStarted(page);
        assertEquals(ExchangeActivity.class.getName(), next.getComponent().getClassName());
        // About stays open after starting the exchange page, so going back returns to it.
        assertFalse(page.isFinishing());
    }
}
