package com.torlavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Field masking for analytics: the rules come from the torlavex_rules.json asset; a key rule masks
 * a whole field, a value rule masks what it matches inside free text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DesensitizationRulesTest {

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
        assertEquals("jo****oe@example.com", DesensitizationUtils.INSTANCE.processValue("john.doe@example.com", email, false));

        DesensitizationKeyRule phone = keyRuleFor(keyRules, "phone");
        assertNotNull(phone);
        assertEquals("138****5678", DesensitizationUtils.INSTANCE.processValue("13812345678", phone, false));

        DesensitizationKeyRule secret = keyRuleFor(keyRules, "wifiPassword");
        assertNotNull(secret);
        assertEquals("", DesensitizationUtils.INSTANCE.processValue("hunter2", secret, false));

        DesensitizationValueRule ipRule = null;
        String text = "connected from 192.168.1.100";
        for (DesensitizationValueRule rule : DesensitizationConfigLoader.INSTANCE.getValueRules(app)) {
            if (DesensitizationUtils.INSTANCE.isValueMatched(text, rule)) {
                ipRule = rule;
                break;
            }
        }
        assertNotNull(ipRule);
        assertEquals("connected from *.*.*.100", DesensitizationUtils.INSTANCE.processMatchedContent(text, ipRule, false));
    }
}
