/*
 * Opens the player with the file downloader's service bound
 * (LibraryClipDownloadTest.openWithDownloads), ticks its one clip and presses Share, then reads
 * the send intent wrapped in the started intent. The first shared stream must be the FileProvider
 * URI, with authority package name plus ".fileProvide", of trace-1.mp4 in DirManager's video
 * folder. That file must hold the clip's segments joined in playlist order.
 */
package com.a4x.a4xlibrary.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.a4x.a4xlibrary.R;
import com.ai.addxbase.DirManager;
import com.ai.guard.taltelor.modules.mine.account.ScreenTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Share a clip from the player: the share sheet gets the downloaded clip's video file. */
@RunWith(RobolectricTestRunner.class)
public class LibraryClipShareTest {

    @Test
    public void sharesTheClipAsItsVideoFile() throws Exception {
        LibraryEventPlayActivity player = LibraryClipDownloadTest.openWithDownloads("sharer@example.com", null);
        LibraryEventPlayActivityTest.clips(player, 1).get(0).setSelect(true);
        player.findViewById(R.id.tv_share).performClick();

        Intent send = ScreenTests.nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
        File video = new File(DirManager.getInstance().getVideo(), "trace-1.mp4");
        assertEquals(FileProvider.getUriForFile(player, player.getPackageName() + ".fileProvide", video),
                send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0));
        assertArrayEquals(LibraryClipDownloadTest.segments("trace-1"), Files.readAllBytes(video.toPath()));
    }
}
