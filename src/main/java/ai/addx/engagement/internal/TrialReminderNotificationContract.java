/*
 * Holds the shared constants for the free-trial reminder: the notification channel id, the intent
 * extra keys, and the alarm and notification ids.
 */
package ai.addx.engagement.internal;

public final class TrialReminderNotificationContract {
    public static final int ALARM_REQUEST_CODE = 4609106;

    /**
     * Must equal the literal id that AlarmHub hard-codes in both of its channel methods.
     */
    public static final String CHANNEL_ID = "engagement_free_trial_reminder";

    public static final String EXTRA_BODY = "engagementFreeTrialBody";

    public static final String EXTRA_PRODUCT_ID = "engagementFreeTrialProductId";

    public static final String EXTRA_SCHEDULED_TIME = "engagementFreeTrialScheduledTime";

    public static final String EXTRA_TITLE = "engagementFreeTrialTitle";

    public static final String FEATURE_KEY = "engagementFeature";

    public static final String FEATURE_VALUE = "freeTrialReminder";
    public static final int NOTIFICATION_ID = 1162237010;

    /**
     * The only instance; the private constructor prevents any other from being made.
     */
    public static final TrialReminderNotificationContract INSTANCE = new TrialReminderNotificationContract();

    private TrialReminderNotificationContract() {
    }
}
