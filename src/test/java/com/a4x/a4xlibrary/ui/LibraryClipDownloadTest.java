package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.addxbase.DirManager;
import com.ai.guard.taltelor.TestMyApp;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;
import com.belvovia.common.utils.OkHttpUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import app.download.m3u8.LiveSessionManager;

/** Download a clip from the player: its segments, joined and converted, land as the clip's video in the app's video folder. */
@RunWith(RobolectricTestRunner.class)
public class LibraryClipDownloadTest {

    @Test
    public void downloadsTheClipIntoTheVideoFolder() throws Exception {
        LibraryEventPlayActivity player = openWithDownloads("saver@example.com", null);
        RecordBean clip = LibraryEventPlayActivityTest.clips(player, 1).get(0);
        clip.setSelect(true);
        player.findViewById(R.id.tv_download).performClick();

        assertTrue(ScreenTests.waitFor(() -> player.getString(R.string.record_success).equals(ScreenTests.latestToast())));
        File saved = new File(LiveSessionManager.instance.getFileLocalPath(clip));
        assertEquals("trace-1.mp4", saved.getName());
        assertArrayEquals(segments("trace-1"), Files.readAllBytes(saved.toPath()));
    }

    /** A clip whose video the cloud no longer holds: the download reports failure. */
    @Test
    public void aClipWithoutItsVideoFailsToDownload() throws Exception {
        LibraryEventPlayActivity player = openWithDownloads("loser@example.com", null);
        RecordBean clip = LibraryEventPlayActivityTest.clips(player, 1).get(0);
        clip.setVideoUrl(TestMyApp.api.baseUrl() + "video/gone.m3u8");
        clip.setSelect(true);
        player.findViewById(R.id.tv_download).performClick();

        assertTrue(ScreenTests.waitFor(() -> player.getString(R.string.download_faild_and_try).equals(ScreenTests.latestToast())));
    }

    /** The player of the Library tab's one event (with otherCamera: its second clip's camera), on a phone whose shared storage is mounted and whose file downloader's service runs. */
    static LibraryEventPlayActivity openWithDownloads(String email, String otherCamera) throws InterruptedException {
        // A phone's shared storage is mounted: the app lays out its folders there (DirManager, built at the app's start without it).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ReflectionHelpers.setStaticField(DirManager.class, "instance", ReflectionHelpers.callConstructor(DirManager.class));
        // Robolectric connects a bound service only when told: the file downloader's service answers its bind, as Android's would.
        FileDownloadService.SeparateProcessService downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), downloads.onBind(new Intent()));
        return LibraryEventPlayActivityTest.openPlayer(email, otherCamera);
    }

    /** The clip's video as the cloud stand-in serves it: its segments in playlist order. */
    static byte[] segments(String traceId) {
        String base = TestMyApp.api.baseUrl() + "video/";
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (String line : new String(OkHttpUtils.getInstance().httpGetSyncBytes(base + traceId + ".m3u8")).split("\n")) {
            if (line.endsWith(".ts")) {
                all.writeBytes(OkHttpUtils.getInstance().httpGetSyncBytes(base + line));
            }
        }
        return all.toByteArray();
    }
}
