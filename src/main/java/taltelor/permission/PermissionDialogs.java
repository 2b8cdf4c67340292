/*
 * Builds a permission dialog whose layout depends on hasBufferingView. It fills in the title and
 * message and wires the confirm and cancel buttons to the given runnables through
 * RunnableClickListener.
 */
package taltelor.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addxbase.R;
import com.ai.addxbase.permission.PermissionDialog;

public class PermissionDialogs {
    @NonNull
    public static PermissionDialog permissionRequestDialog(@NonNull Context context, @Nullable String message,
                                                           @Nullable String title,
                                                           @Nullable Runnable confirmRunnable,
                                                           @Nullable Runnable cancelRunnable,
                                                           boolean hasBufferingView) {
        // Both listeners share one token, which must be non-null because each listener
        // dereferences it before running its action.
        DialogToken token = new DialogToken();
        // The confirm listener gets type 0 and the cancel listener type 1, which falls to the
        // default branch; a null runnable is skipped on click.
        return new PermissionDialog(context) {
            @Override
            public int getLayoutRes() {
                // True selects the horizontal layout, false the standard one.
                int layoutId = hasBufferingView
                        ? R.layout.common_permission_dialog_horizontal
                        : R.layout.common_permission_dialog;
                return layoutId;
            }
        }.setMessageText(message)
                .setTitleText(title)
                .setConfirmListener(
                        new RunnableClickListener(token, confirmRunnable, 0)
                )
                .setCancelListener(
                        new RunnableClickListener(token, cancelRunnable, 1)
                );
    }
}
