/*
 * Loads the masking rules from the asset through DesensitizationConfigLoader and applies them with
 * DesensitizationUtils. It then runs the default processor end to end: the processor takes a
 * parameter map and hands a masked copy to a callback, which the test collects by idling the main
 * looper.
 */
package com.torlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Field masking for analytics: the rules come from the torlavex_rules.json asset; a key rule masks
 * a whole field, a value rule masks what it matches inside free text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DesensitizationRulesTest {

    /**
     * Returns the first key rule whose pattern matches the key, or null when none match. When
     * several rules match, their order in the asset decides.
     */
    private static DesensitizationKeyRule keyRuleFor(List<DesensitizationKeyRule> rules, String key) {
        for (DesensitizationKeyRule rule : rules) {
            if (DesensitizationUtils.INSTANCE.isKeyMatched(key, rule)) {
                return rule;
            }
        }
        return null;
    }

    @Test
    public void assetRulesMaskFields() {
        Application app = RuntimeEnvironment.getApplication();
        List<DesensitizationKeyRule> keyRules = DesensitizationConfigLoader.INSTANCE.getKeyRules(app);

        DesensitizationKeyRule email = keyRuleFor(keyRules, "userEmail");
        assertNotNull(email);
        // The local part "john.doe" keeps its first two and last two characters with four stars
        // between, and the domain is kept.
        assertEquals("jo****oe@example.com", DesensitizationUtils.INSTANCE.processValue("john.doe@example.com", email, false));

        DesensitizationKeyRule phone = keyRuleFor(keyRules, "phone");
        assertNotNull(phone);
        // The eleven digits become the first three and the last four, with the middle four
        // starred.
        assertEquals("138****5678", DesensitizationUtils.INSTANCE.processValue("13812345678", phone, false));

        DesensitizationKeyRule secret = keyRuleFor(keyRules, "wifiPassword");
        assertNotNull(secret);
        // This rule drops the value entirely, leaving an empty string rather than stars.
        assertEquals("", DesensitizationUtils.INSTANCE.processValue("hunter2", secret, false));

        DesensitizationValueRule ipRule = null;
        String text = "connected from 192.168.1.100";
        // Value rules are tried in order, and the first one that matches anywhere in the text is
        // used.
        for (DesensitizationValueRule rule : DesensitizationConfigLoader.INSTANCE.getValueRules(app)) {
            if (DesensitizationUtils.INSTANCE.isValueMatched(text, rule)) {
                ipRule = rule;
                break;
            }
        }
        assertNotNull(ipRule);
        // Only the matched address is rewritten: its first three octets become '*' and the last is
        // kept.
        assertEquals("connected from *.*.*.100", DesensitizationUtils.INSTANCE.processMatchedContent(text, ipRule, false));
    }

    /** The processor that the Snowplow handler uses masks an event's fields off the main thread. */
    @Test
    public void processorMasksEventParams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DesensitizationProcessor processor = DesensitizationProcessorFactory.INSTANCE.createDefaultProcessor(app);
        Map<String, Object> params = new HashMap<>();
        params.put("email", "john.doe@x.com");
        params.put("phone", "13812345678");
        AtomicReference<Map<String, Object>> masked = new AtomicReference<>();
        // The result comes through a callback; onError turns a failure into an AssertionError on
        // whatever thread calls it.
        processor.processDesensitization(params, new DesensitizationCallback() {
            @Override
            public void onSuccess(Map<String, Object> desensitizedParams) {
                masked.set(desensitizedParams);
            }

            @Override
            public void onError(Exception error, Map<String, Object> originalParams) {
                throw new AssertionError("masking failed", error);
            }
        });
        // Polls up to 250 times at 20 ms, about 5 s, idling the main looper on each pass so that a
        // result posted there is delivered.
        for (int i = 0; i < 250 && masked.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(masked.get());
        assertEquals("jo****oe@x.com", masked.get().get("email"));
        assertEquals("138****5678", masked.get().get("phone"));
        // Stops the processor once its result has been checked.
        processor.shutdown();
    }
}
