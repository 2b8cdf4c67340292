package com.a4x.log.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.a4x.a4xlibrary.utils.LibraryTrack;
import com.ai.guard.taltelor.TestMyApp;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;

/**
 * An event that fails to send while the cloud is down is queued by EventStream, which schedules the periodic
 * upload work; when the system runs that work (played here by the test), UpLoadLogWorker sends the queue, or
 * asks for a retry while the cloud is still unreachable.
 */
@RunWith(RobolectricTestRunner.class)
public class UpLoadLogWorkerTest {

    @Test
    public void scheduledWorkerUploadsQueuedEvent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int port = URI.create(TestMyApp.api.baseUrl()).getPort();
        TestMyApp.api.stop();
        new LibraryTrack.EventBuilder("library_worker_click").report();
        Thread.sleep(3000);

        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(JobTag.JOB_UPLOAD_EVENT_TRACK.getTag()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        WorkManagerImpl wm = WorkManagerImpl.getInstance(app);
        WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, work.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, wm.getConfiguration().getExecutor(),
                wm.getWorkTaskExecutor(), wm.getConfiguration().getWorkerFactory(), null, null);
        // still down: the event stays queued and the work asks to be retried
        assertEquals(ListenableWorker.Result.retry(), new UpLoadLogWorker(app, params).doWork());

        TestMyApp.api.start(port);
        ListenableWorker.Result result = new UpLoadLogWorker(app, params).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        boolean sent = false;
        for (JsonElement e : TestMyApp.api.reportedEvents()) {
            sent |= "library_worker_click".equals(e.getAsJsonObject().get("key").getAsString());
        }
        assertTrue("the queued event was not uploaded by the worker", sent);
    }
}
