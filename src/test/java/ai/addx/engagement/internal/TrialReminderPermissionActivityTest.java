/*
 * Drives the free-trial reminder opt-in from EngagementSDK through TrialReminderPermissionActivity
 * and checks the result handed to the opt-in callback. Each test opts in through the helper, which
 * captures the activity the SDK starts and builds it. The test then feeds that activity the
 * permission or settings result by hand and reads the outcome, permission status and enabled flag.
 * The refusal test opts in twice in one run, so the second activity follows the earlier denial.
 */
package ai.addx.engagement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import ai.addx.engagement.EngagementSDK;
import ai.addx.engagement.FreeTrialReminderOptInOutcome;
import ai.addx.engagement.FreeTrialReminderOptInResult;
import ai.addx.engagement.FreeTrialReminderPermissionStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** Opting in to the free-trial reminder asks for the notification permission: a grant completes the opt-in; after a refusal the app sends the user to its settings. */
@RunWith(RobolectricTestRunner.class)
public class TrialReminderPermissionActivityTest {

    /** The user opts in to the reminder; the permission page that the app opens for it. */
    private static TrialReminderPermissionActivity optIn(AtomicReference<FreeTrialReminderOptInResult> result) {
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE; it
        // keeps only the latest result.
        EngagementSDK.updateFreeTrialReminderOptIn(true, null, r -> { result.set(r); return Unit.INSTANCE; });
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrialReminderPermissionActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and by then it has asked
        // for the notification permission, as the grant test checks next.
        return Robolectric.buildActivity(TrialReminderPermissionActivity.class, started).setup().get();
    }

    @Test
    public void grantedPermissionEnablesTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<FreeTrialReminderOptInResult> result = new AtomicReference<>();

        TrialReminderPermissionActivity activity = optIn(result);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granted in the shadow application before the result arrives, so any permission check the
        // activity makes afterwards sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant result 0 is PackageManager.PERMISSION_GRANTED; the refusal test passes -1,
        // PERMISSION_DENIED.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{0});
        // Runs what the activity posted to the main looper, so the callback has fired before the
        // assertions.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(FreeTrialReminderOptInOutcome.SUCCESS, result.get().getOutcome());
        assertEquals(FreeTrialReminderPermissionStatus.AUTHORIZED, result.get().getPermissionStatus());
        assertTrue(result.get().isEnabled());
    }

    @Test
    public void refusedPromptIsNotShownAgainTheSettingsAreOpened() {
        AtomicReference<FreeTrialReminderOptInResult> result = new AtomicReference<>();
        TrialReminderPermissionActivity prompt = optIn(result);
        prompt.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        ShadowLooper.idleMainLooper();
        assertEquals(FreeTrialReminderOptInOutcome.PERMISSION_DENIED, result.get().getOutcome());
        assertFalse(result.get().isEnabled());

        TrialReminderPermissionActivity settings = optIn(result);
        assertNull(shadowOf(settings).getLastRequestedPermission());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        settings.onActivityResult(102, Activity.RESULT_CANCELED, null);   // back from the settings, still off
        // Read without idling the looper, so this outcome is expected from within onActivityResult
        // itself.
        assertEquals(FreeTrialReminderOptInOutcome.SETTINGS_NOT_ENABLED, result.get().getOutcome());
        assertFalse(result.get().isEnabled());
    }
}
