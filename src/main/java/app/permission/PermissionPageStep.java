/*
 * Runs a page step that makes sure a set of runtime permissions is granted, finishing Skipped when
 * nothing is missing. Otherwise it asks the system through ActivityLauncher, and the results come
 * back to PermissionResultCallback. In nxp mode that callback finishes the step at once. In
 * default mode the results go to handlePermissionStates, which shows a dialog for denied
 * permissions; the dialog can re-request or open the app's system settings page, after which
 * states are rebuilt and checked again. A stored int flag records that a request was made, which
 * execute reads in nxp mode. Setters configure the texts and guide visuals and return this for
 * chaining.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.a4x.a4xlibrary.view.TaskRunner;
import com.belvovia.common.steps.PageStep;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.NamedPrefs;
import com.belvovia.common.ActivityLauncher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.error.ActionRunnable;

import taltelor.permission.PermissionDialogs;

import permissions.PermissionUtils;


public class PermissionPageStep extends PageStep {

    /**
     * When true, execute checks rationale and the stored flag before requesting, and request
     * results finish the step directly instead of going through the dialog flow.
     */
    private Boolean nxp = false;
    private Activity activity;
    /**
     * Assigned only in the default branch of execute; every use checks it for null, so in nxp mode
     * an all-granted result from handlePermissionStates reaches no one.
     */
    private ActivityLauncher.PermissionCallback callback;
    private ActivityLauncher permissionHelper;
    private CharSequence rationaleMessage;
    private String[] requestedPermissions;
    private CharSequence settingsMessage;
    private CharSequence titleMessage;
    /**
     * Store named "addx" holding the flag that doRequestPermissions sets to 1 and execute reads in
     * nxp mode.
     */
    private NamedPrefs sharedPreferencesApiImpl;
    private boolean showGuideImageBg = true;
    private int guideIcon;
    private int guideDesc;
    private boolean guideDescVisible = true;

    /**
     * Rationale and settings texts default to empty, but the title has no default, so it must be
     * set before any dialog can be shown.
     */
    public PermissionPageStep(Activity activity) {
        this.activity = activity;
        this.permissionHelper = ActivityLauncher.newInstance(activity);
        this.rationaleMessage = "";
        this.settingsMessage = "";
        this.sharedPreferencesApiImpl = new NamedPrefs(activity, "addx");
    }

    public static boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null or empty list counts as all granted, which is how execute ends Skipped when no
     * permissions are requested.
     */
    public static boolean isPermissionsAllGranted(List<ActivityLauncher.PermissionState> permissionStates) {
        if (permissionStates == null || permissionStates.size() == 0) {
            return true;
        }
        for (ActivityLauncher.PermissionState permissionState : permissionStates) {
            if (!permissionState.granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps list order; null or empty input gives an empty array, which buildPermissionStates then
     * maps to null.
     */
    private static String[] toPermissionArray(List<ActivityLauncher.PermissionState> list) {
        if (list == null || list.size() == 0) {
            return new String[0];
        }
        int length = list.size();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = list.get(i).permission;
        }
        return strArr;
    }

    /**
     * Finishes Success only when PermissionUtils reports every state granted, otherwise Failed.
     */
    public static void finishWithResult(PermissionPageStep permissionStep, List list) {
        permissionStep.finish(PermissionUtils.isPermissionsAllGranted(list)
                ? PageStep.PageStepResult.Success : PageStep.PageStepResult.Failed);
    }

    public static void notifyCallback(PermissionPageStep permissionStep, List list) {
        if (permissionStep.callback != null) {
            permissionStep.callback.onCallback(list);
        }
    }

    /**
     * With showRationale true, re-reads the live state of the same permissions, since the user may
     * have changed them meanwhile: if all are now granted the callback gets the fresh states,
     * otherwise the system request is launched again. With false, it opens the settings page and,
     * when that page closes, calls itself with true so the states are rechecked after the user
     * returns.
     */
    public static void onRequestResult(PermissionPageStep permissionStep, boolean showRationale, List list) {
        if (showRationale) {
            String[] permissionArray = toPermissionArray(list);
            ArrayList list2 = permissionStep.buildPermissionStates(permissionArray);
            if (isPermissionsAllGranted(list2)) {
                if (permissionStep.callback != null) {
                    permissionStep.callback.onCallback(list2);
                }
                return;
            }
            permissionStep.doRequestPermissions(permissionArray);
            return;
        }
        permissionStep.requestPermissionsByStartSettings(
                event -> onRequestResult(permissionStep, true, list));
    }

    /**
     * Returns null rather than an empty list for null or empty input; each state reads its granted
     * and rationale flags from the activity at the moment of the call.
     */
    private ArrayList buildPermissionStates(String[] strArr) {
        if (strArr == null || strArr.length == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            ActivityLauncher.PermissionState permissionState = new ActivityLauncher.PermissionState();
            permissionState.permission = str;
            permissionState.granted = this.isGranted(str);
            permissionState.shouldShowRationale = this.shouldShowRationale(str);
            arrayList.add(permissionState);
        }
        return arrayList;
    }

    private void doRequestPermissions(String[] strArr) {
        LogUtils.d("PageStep", "doRequestPermissions");
        // Records that a request has been launched, so a later nxp run can tell a first request
        // from a repeat one where the system no longer offers a rationale.
        this.sharedPreferencesApiImpl.setInt("storge_permisssion", 1);
        // Results arrive in PermissionResultCallback, which routes them by nxp mode.
        this.permissionHelper.requestPermissionsForResult(strArr, new PermissionPageStep.PermissionResultCallback(this));
    }

    /**
     * If all are granted, only the callback runs and the step is not finished here. Otherwise
     * scans for the first permission that is denied but still offers a rationale. For example,
     * CAMERA denied without rationale plus RECORD_AUDIO denied with rationale gives true, so the
     * dialog uses the rationale text and its first action re-requests; with no such permission it
     * uses the settings text and its first action opens settings. The second action finishes the
     * step with the result for these states.
     */
    private void handlePermissionStates(List<ActivityLauncher.PermissionState> list) {
        if (PermissionUtils.isPermissionsAllGranted(list)) {
            if (this.callback != null) {
                this.callback.onCallback(list);
                return;
            }
            return;
        }
        Iterator<ActivityLauncher.PermissionState> it = list.iterator();
        boolean showRationale = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ActivityLauncher.PermissionState next = it.next();
            if (!next.granted && next.shouldShowRationale) {
                showRationale = true;
                break;
            }
        }
        // Copied into a final local so the lambda can capture it.
        final boolean rationale = showRationale;
        showRationaleDialog(showRationale, () -> onRequestResult(this, rationale, list),
                () -> finishWithResult(this, list));
    }

    /**
     * Chooses the rationale or settings text by the flag. Orientation 2 is
     * Configuration.ORIENTATION_LANDSCAPE and is passed to the dialog builder as its landscape
     * flag. The guide image, description and icon come from the setters.
     */
    private void showRationaleDialog(boolean showRationale, Runnable runnable, Runnable runnable2) {
        String message = (showRationale ? this.rationaleMessage : this.settingsMessage).toString();
        String title = this.titleMessage.toString();
        LogUtils.d("PageStep", "need show custom dialog");
        boolean landscape = this.activity.getResources().getConfiguration().orientation == 2;
        PermissionDialogs.permissionRequestDialog(this.activity, message, title, runnable, runnable2, landscape)
                .setGuideImageBgVisible(this.showGuideImageBg)
                .setGuideDescGroupVisible(this.guideDescVisible)
                .setGuideDesc(this.guideDesc)
                .setGuideIcon(this.guideIcon)
                .show();
    }

    /**
     * Rebuilds live states for the permissions named in the list and sends them through the
     * granted or denied handling.
     */
    public static void checkPermissionStates(PermissionPageStep permissionStep, List list) {
        permissionStep.handlePermissionStates(permissionStep.buildPermissionStates(permissionStep.
                toPermissionArray(list)));
    }

    @Override
    public String getName() {
        return "Permission";
    }

    /**
     * Opens the system app-details page for this package; if starting it throws, the error is only
     * logged and there is no other fallback here.
     */
    public void requestPermissionsByStartSettings(ActivityLauncher.PageCloseListener pageCloseListener) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
        try {
            this.permissionHelper.startActivityForResult(intent, pageCloseListener);
        } catch (Exception e) {
            LogUtils.e("PageStep", "startAppDetailsSettings: ", e);
        }
    }

    public PermissionPageStep setGuideDesc(@StringRes int resId) {
        this.guideDesc = resId;
        return this;
    }

    public PermissionPageStep setGuideDescVisible(boolean visible) {
        this.guideDescVisible = visible;
        return this;
    }

    public PermissionPageStep setGuideIcon(@DrawableRes int resId) {
        this.guideIcon = resId;
        return this;
    }

    public PermissionPageStep setRationaleMessage(CharSequence message) {
        this.rationaleMessage = message;
        return this;
    }

    /**
     * Leaving this unset makes execute finish Skipped, because no states are built from a null
     * array.
     */
    public PermissionPageStep setRequestedPermissions(@NonNull String... strArr) {
        this.requestedPermissions = strArr;
        return this;
    }

    public PermissionPageStep setSettingsMessage(CharSequence message) {
        this.settingsMessage = message;
        return this;
    }

    public PermissionPageStep setShowGuideImageBg(boolean visible) {
        this.showGuideImageBg = visible;
        return this;
    }

    public PermissionPageStep setTitleMessage(CharSequence message) {
        this.titleMessage = message;
        return this;
    }

    /**
     * Turns on nxp mode; no setter turns it off again.
     */
    public PermissionPageStep setmNxp() {
        this.nxp = true;
        return this;
    }

    /**
     * Android also returns false before any request and after the user chose not to be asked
     * again, which is why execute in nxp mode consults the stored flag as well.
     */
    public boolean shouldShowRationale(String permission) {
        return this.activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * In nxp mode, requests directly when any permission still offers a rationale or when no
     * earlier request is recorded; if a request was recorded and no rationale is offered, it shows
     * the dialog instead. For example, a first run with rationale false and no flag requests; a
     * later run after "don't ask again" has rationale false and flag 1, so it shows the dialog.
     */
    @Override
    protected final void execute() {
        if (this.isPermissionsAllGranted(this.buildPermissionStates(this.requestedPermissions))) {
            this.finish(PageStep.PageStepResult.Skipped);
        } else if (this.nxp) {
            boolean xp = false;
            // Stops at the first permission that offers a rationale.
            for (String str : this.requestedPermissions) {
                if (this.shouldShowRationale(str)) {
                    xp = true;
                    break;
                }
            }
            if (xp) {
                this.doRequestPermissions(this.requestedPermissions);
            } else if (this.sharedPreferencesApiImpl.getInt("storge_permisssion") != 1) {
                this.doRequestPermissions(this.requestedPermissions);
            } else {
                // Permissions were requested before and no rationale is shown anymore, so show the dialog instead
                this.showRationaleDialog(true, new ActionRunnable(this, 8), new TaskRunner(19));
            }
        } else {
            // Set before the request so that the all-granted path in handlePermissionStates
            // finishes the step with Success.
            this.callback = list -> finishWithResult(this, list);
            this.doRequestPermissions(this.requestedPermissions);
        }
    }

    public boolean isGranted(@NonNull String permission) {
        return isGranted(this.activity, permission);
    }

    /**
     * Formats the resource string with args right away and stores the resulting text.
     */
    public PermissionPageStep setRationaleMessage(@StringRes int resId, Object... args) {
        this.rationaleMessage = this.activity.getString(resId, args);
        return this;
    }

    public PermissionPageStep setSettingsMessage(@StringRes int resId, Object... args) {
        this.settingsMessage = this.activity.getString(resId, args);
        return this;
    }

    public PermissionPageStep setTitleMessage(@StringRes int resId, Object... args) {
        this.titleMessage = this.activity.getString(resId, args);
        return this;
    }

    /**
     * Checks the live grant state of each name; an empty array yields true.
     */
    public static boolean isPermissionsAllGranted(@NonNull Context context, @NonNull String[] permissions) {
        for (String str : permissions) {
            if (!isGranted(context, str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Routes request results: in default mode through handlePermissionStates, which may show the
     * dialog, and in nxp mode by finishing at once with Success or Failed, with no dialog.
     */
    private static final class PermissionResultCallback implements ActivityLauncher.PermissionCallback {
        private PermissionPageStep step;

        PermissionResultCallback(PermissionPageStep step) {
            this.step = step;
        }

        @Override
        public void onCallback(@NonNull List<ActivityLauncher.PermissionState> list) {
            if (!step.nxp) {
                step.handlePermissionStates(list);
            } else {
                step.finish(PermissionUtils.isPermissionsAllGranted(list) ?
                        PageStep.PageStepResult.Success : PageStep.PageStepResult.Failed);
            }
        }
    }
}
