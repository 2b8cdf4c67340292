package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** An event's two clips downloaded from the player and shared while they download: the share waits for the download and the share sheet gets both (own class: the download queues keep their state for the JVM). */
@RunWith(RobolectricTestRunner.class)
public class LibraryClipDownloadShareTest {

    @Test
    public void aShareDuringTheDownloadGetsBothClips() throws Exception {
        LibraryEventPlayActivity player = LibraryClipDownloadTest.openWithDownloads("keeper@example.com", "Back yard");
        List<RecordBean> clips = LibraryEventPlayActivityTest.clips(player, 2);
        clips.forEach(clip -> clip.setSelect(true));
        player.findViewById(R.id.tv_download).performClick();
        clips.forEach(clip -> clip.setSelect(true));       // chosen again while they download: the download ended the choice
        player.findViewById(R.id.tv_share).performClick();

        Intent send = ScreenTests.nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("downloaded", player.getString(R.string.record_success), ScreenTests.latestToast());
        List<Uri> shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(LibraryClipDownloadTest.segments(clips.get(i).getTraceId()),
                    RuntimeEnvironment.getApplication().getContentResolver().openInputStream(shared.get(i)).readAllBytes());
        }
    }
}
