package ai.addx.engagement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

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

/** Opting in to the free-trial reminder asks for the notification permission; a grant completes the opt-in. */
@RunWith(RobolectricTestRunner.class)
public class TrialReminderPermissionActivityTest {

    @Test
    public void grantedPermissionEnablesTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<FreeTrialReminderOptInResult> result = new AtomicReference<>();

        EngagementSDK.updateFreeTrialReminderOptIn(true, null, r -> { result.set(r); return Unit.INSTANCE; });

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TrialReminderPermissionActivity.class.getName(), started.getComponent().getClassName());
        TrialReminderPermissionActivity activity = Robolectric.buildActivity(TrialReminderPermissionActivity.class, started).setup().get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{0});
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(FreeTrialReminderOptInOutcome.SUCCESS, result.get().getOutcome());
        assertEquals(FreeTrialReminderPermissionStatus.AUTHORIZED, result.get().getPermissionStatus());
        assertTrue(result.get().isEnabled());
    }
}
