// Stand-in for Firebase Messaging: no Firebase backend, so a token is made once per install and kept in preferences.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final SharedPreferences prefs;

    private FirebaseMessaging(Context context) {
        prefs = context.getSharedPreferences("stand_in_fcm", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            Application app;
            try {
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
            }
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
            }
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<String> getToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            // Unlike Firebase, which gets its token from its servers, this stub makes a random
            // 32-hex-digit id on the device and returns that same id until deleteToken removes it.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() {
        prefs.edit().remove("token").apply();
        return Tasks.forResult(null);
    }
}
