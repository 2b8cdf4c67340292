/*
 * Stores a password in plain text through AppPreferences, reads it back with getPasswordFromLocal,
 * and then looks at the raw stored value. It must no longer hold the plain text, which shows the
 * read rewrote it. A save and read round trip follows, and clearing must make the read return
 * null.
 */
package com.ai.addxbase.helper.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Pair;

import com.ai.guard.taltelor.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import taltelor.prefs.AppPreferences;

/**
 * Account state (AccountSecurityHelper): the remembered password is kept encrypted; one
 * left in plain text by an older version is encrypted on the first read; clearing forgets it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityHelperTest {

    @Test
    public void remembersThePasswordEncrypted() {
        Context context = MyApp.getInstance();
        AppPreferences prefs = AppPreferences.getInstance(context);
        // setAccountPassword stores the password exactly as given, so this sets up the plain-text
        // case.
        prefs.setAccountPassword("fay@home.test", "plain-secret");

        Pair<String, String> read = AccountSecurityHelperKt.getPasswordFromLocal(context);
        assertEquals("fay@home.test", read.first);
        assertEquals("plain-secret", read.second);
        // Read after getPasswordFromLocal, so this is the value the helper left behind: it must be
        // neither empty nor contain the plain password.
        String stored = prefs.getAccountPassword().second;
        assertFalse(stored.isEmpty() || stored.contains("plain-secret"));

        assertTrue(AccountSecurityHelperKt.savePasswordToLocal(context, "fay@home.test", "new-secret-2"));
        assertEquals("new-secret-2", AccountSecurityHelperKt.getPasswordFromLocal(context).second);

        AccountSecurityHelperKt.clearSavedPassword(context);
        // Once the password is cleared, the helper returns null rather than a pair with empty
        // fields.
        assertNull(AccountSecurityHelperKt.getPasswordFromLocal(context));
    }
}
