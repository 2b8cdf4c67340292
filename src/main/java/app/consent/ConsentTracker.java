/*
 * Builds and posts privacy-consent analytics events through Tracker. Each track method starts from
 * baseProperties, which fixes the platform and consent type. It then adds its own fields and posts
 * under "privacy_consent_show" or "privacy_consent_result". consentStatusToString turns an integer
 * consent status into the label these fields carry.
 */
package app.consent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a4x.tracker_core.Tracker;

import java.util.HashMap;

public final class ConsentTracker {

                           private static final String PLATFORM = "android";
                                        private static final String CONSENT_TYPE = "ump_gdpr";

                                                                                     public static void trackUmpShow(

            @NonNull String triggerSource,

            @NonNull String consentStatusBefore) {

                                                             HashMap<String, Object> properties =
            baseProperties();

                        properties.put("trigger_source", triggerSource);
        properties.put("consent_status_before", consentStatusBefore);

                                   Tracker.postSelfEventTrack("privacy_consent_show", properties);
    }

                             /**
                              * durationMs is posted as given, so the caller supplies the elapsed
                              * time in milliseconds.
                              */
                             public static void trackUmpResult(

            @NonNull String triggerSource,

            @NonNull String consentStatus,

            boolean canRequestAds,

            long durationMs,

            @Nullable String errorCode,

            @Nullable String errorMessage) {

                                                             HashMap<String, Object> properties =
            baseProperties();

                        properties.put("trigger_source", triggerSource);
        properties.put("consent_status", consentStatus);
        properties.put("can_request_ads", canRequestAds);
        properties.put("duration_ms", durationMs);

                   // Null error fields are left out instead of sent as null, so a result without
                   // errors carries only the four fields above plus the base pair.
                   if (errorCode != null) {
            properties.put("error_code", errorCode);
        }
        if (errorMessage != null) {
            properties.put("error_message", errorMessage);
        }

                                   Tracker.postSelfEventTrack("privacy_consent_result", properties);
    }

                     /**
                      * Maps 1, 2 and 3 to labels; 0 and any other value, such as -1 or 7, fall
                      * through to "UNKNOWN".
                      */
                     public static String consentStatusToString(int status) {
        switch (status) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "REQUIRED";
            case 3:
                return "OBTAINED";
            case 0:
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Returns a new map on each call, so fields added for one event never appear in another.
     */
    private static HashMap<String, Object> baseProperties() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("platform", PLATFORM);
        properties.put("consent_type", CONSENT_TYPE);
        return properties;
    }
}
