/*
 * Gathers static one-line wrappers around Android framework calls: colour components, launch
 * display, camera output configuration, the reminder notification channel, job work items and job
 * scheduling. No state is kept; each method passes its arguments straight to the framework and
 * returns the result. The channel id written here twice matches
 * TrialReminderNotificationContract.CHANNEL_ID, so the create and get methods refer to the same
 * channel.
 */
package ai.addx.engagement.internal;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.util.Size;

import androidx.core.app.JobIntentService;

public final class AlarmHub {
    public static float getGreenComponent(Color nativeColor) {
        // For RGB colour models, component index 1 is green; getRedComponent below reads index 0.
        return nativeColor.getComponent(1);
    }

    public static void setLaunchDisplayId(ActivityOptions options, int displayId) {
        options.setLaunchDisplayId(displayId);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class klass) {
        return new OutputConfiguration(size, klass);
    }

    public static NotificationChannel createReminderChannel(String name) {
        // The id must stay equal to the one in getReminderChannel and in CHANNEL_ID, or the
        // channel created here will not be found later.
        return new NotificationChannel("engagement_free_trial_reminder", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void noOp() {
    }

    public static IBinder getEngineBinder(android.app.job.JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * Unlike schedule, enqueue adds the work item to a new or existing job described by jobInfo.
     */
    public static void enqueueWork(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem workItem) {
        scheduler.enqueue(jobInfo, workItem);
    }

    public static float getRedComponent(Color nativeColor) {
        return nativeColor.getComponent(0);
    }

    public static NotificationChannel getReminderChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("engagement_free_trial_reminder");
    }
}
