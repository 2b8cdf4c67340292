package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.a4x.a4xlibrary.R;
import com.a4x.a4xlibrary.model.response.RecordBean;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A clip downloaded from the player and then shared: the share fetches it again and the share sheet gets it (own class: the download queues keep their state for the JVM). */
@RunWith(RobolectricTestRunner.class)
public class LibraryClipDownloadShareTest {

    @Test
    public void aDownloadedClipIsSharedNext() throws Exception {
        LibraryEventPlayActivity player = LibraryClipDownloadTest.openWithDownloads("keeper@example.com");
        RecordBean clip = LibraryEventPlayActivityTest.clips(player, 1).get(0);
        clip.setSelect(true);
        player.findViewById(R.id.tv_download).performClick();
        assertTrue("downloaded", ScreenTests.waitFor(() -> player.getString(R.string.record_success).equals(ScreenTests.latestToast())));

        LibraryEventPlayActivityTest.clips(player, 1).get(0).setSelect(true);     // chosen again: the download ended the choice
        player.findViewById(R.id.tv_share).performClick();
        Intent send = ScreenTests.nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertArrayEquals(LibraryClipDownloadTest.segments("trace-1"),
                RuntimeEnvironment.getApplication().getContentResolver().openInputStream(shared).readAllBytes());
    }
}
