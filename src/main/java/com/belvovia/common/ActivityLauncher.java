/*
 * Each ActivityLauncher finds, or adds, one RouterFragment tagged ActivityLauncher on the
 * activity's framework FragmentManager, so launchers made for the same activity share it. A start
 * or permission call stores its callback under a fresh request code and issues the request from
 * the fragment. The framework returns the answer to the fragment, which looks up the code, drops
 * the entry and calls back. Permission answers become one PermissionState per requested permission
 * before they reach the caller.
 */
package com.belvovia.common;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts activities for a result and asks for permissions from any Activity, through a hidden
 * fragment added to it, and hands the answer to a callback instead of onActivityResult.
 */
public final class ActivityLauncher {

    /** How a page started for a result was closed. */
    public static final class PageCloseEvent {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public PageCloseEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public interface PageCloseListener {
        void onCallback(@NonNull PageCloseEvent event);
    }

    public interface Callback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public static final class PermissionState {
        public String permission;
        public boolean granted;
        public boolean shouldShowRationale;
    }

    public interface PermissionCallback {
        void onCallback(@NonNull List<PermissionState> list);
    }

    private static final String TAG = "ActivityLauncher";
    private final Activity activity;
    private final RouterFragment fragment;

    private ActivityLauncher(Activity activity) {
        this.activity = activity;
        FragmentManager fm = activity.getFragmentManager();
        RouterFragment found = (RouterFragment) fm.findFragmentByTag(TAG);
        if (found == null) {
            found = new RouterFragment();
            // executePendingTransactions runs the add at once, so a launcher created straight
            // afterwards finds the fragment by tag instead of adding a second one.
            // commitAllowingStateLoss lets the add proceed even after the activity has saved its
            // state.
            fm.beginTransaction().add(found, TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        this.fragment = found;
    }

    public static ActivityLauncher newInstance(Activity activity) {
        return new ActivityLauncher(activity);
    }

    public void startActivityForResult(Intent intent, PageCloseListener listener) {
        // The lambda adapts a PageCloseListener into a Callback. With a null listener the activity
        // still starts, but its result is dropped.
        fragment.start(intent, (requestCode, resultCode, data) -> {
            if (listener != null) {
                listener.onCallback(new PageCloseEvent(requestCode, resultCode, data));
            }
        });
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        fragment.start(intent, callback);
    }

    public void requestPermissionsForResult(String[] permissions, PermissionCallback callback) {
        fragment.request(permissions, (grants) -> {
            List<PermissionState> states = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                PermissionState state = new PermissionState();
                state.permission = permissions[i];
                // A permission with no matching entry in grants counts as not granted.
                state.granted = i < grants.length && grants[i] == PackageManager.PERMISSION_GRANTED;
                // The rationale flag is read when the answer arrives, so it reflects the state
                // after the user has responded.
                state.shouldShowRationale = activity.shouldShowRequestPermissionRationale(permissions[i]);
                states.add(state);
            }
            if (callback != null) {
                callback.onCallback(states);
            }
        });
    }

    private interface GrantCallback {
        void onGrants(int[] grants);
    }

    /** The hidden fragment: it owns the request codes and the callbacks waiting on them. */
    public static final class RouterFragment extends Fragment {
        private final SparseArray<Callback> results = new SparseArray<>();
        private final SparseArray<GrantCallback> grants = new SparseArray<>();
        private int nextCode = 1;

        public RouterFragment() {
            // Retaining the instance keeps this fragment and its pending callbacks when the
            // activity is recreated for a configuration change.
            setRetainInstance(true);
        }

        private int newCode() {
            int code = nextCode;
            // Codes cycle from 1 to 65535: after 65535, 65535 % 65535 + 1 gives 1 again, so 0 is
            // never handed out.
            nextCode = (nextCode % 0xFFFF) + 1;
            return code;
        }

        void start(Intent intent, Callback callback) {
            int code = newCode();
            results.put(code, callback);
            startActivityForResult(intent, code);
        }

        void request(String[] permissions, GrantCallback callback) {
            int code = newCode();
            grants.put(code, callback);
            requestPermissions(permissions, code);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = results.get(requestCode);
            // Removing the entry makes each callback run at most once and frees the code for
            // reuse. A result for an unknown code is ignored.
            results.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            GrantCallback callback = grants.get(requestCode);
            // Permission answers follow the same rule: the entry is removed first, and an unknown
            // code is ignored.
            grants.remove(requestCode);
            if (callback != null) {
                callback.onGrants(grantResults);
            }
        }
    }
}
