package com.ai.addxbind.devicebind.ui;

import android.app.Activity;
import android.content.Intent;

import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addxnet.ApiClient;
import com.ai.guard.taltelor.TestMyApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Sign-in and waiting as the bind tests share them. */
final class BindTestSupport {

    private BindTestSupport() {
    }

    /** Registers and signs in, as the login screen leaves the app. */
    static void signIn(String email) {
        // ApiClient and NodePreferences are singletons that outlive an earlier test's application
        ApiClient.getInstance().updateAPiHost(TestMyApp.api.baseUrl());
        RegisterEntry register = new RegisterEntry();
        register.setEmail(email);
        register.setPassword("secret-1");
        ApiClient.getInstance().register(register).toBlocking().first();
        AccountEntry account = new AccountEntry();
        account.setEmail(email);
        account.setPassword("secret-1");
        ApiClient.getInstance().setmToken(ApiClient.getInstance().login(account).toBlocking().first().getData().getToken().getToken());
    }

    /** Runs the main looper (its clock too, by step) until done holds, for at most about 10 s. */
    static boolean waitFor(BooleanSupplier done, Duration step) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(step.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return done.getAsBoolean();
    }

    /** Runs the main looper until the app starts page (others started meanwhile are dropped); its intent, or null after about 10 s. */
    static Intent awaitStart(Class<? extends Activity> page, Duration step) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(page.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, step);
        return found[0];
    }
}
