/*
 * Callback that does nothing on success or on error, for requests whose outcome the caller does
 * not act on.
 */
package sharerequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addxbase.CodeCallback;

final class EmptyCallback implements CodeCallback<Object> {
    @Override
    public void onSuccess(int code, @NonNull String message, @Nullable Object o) {
        
    }

    @Override
    public void onError(int code, @Nullable String errMsg) {

    }

    public EmptyCallback() {}
}
