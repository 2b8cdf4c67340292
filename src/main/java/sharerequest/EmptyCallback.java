package sharerequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.addxbase.Callback2;

/**
 * Discards the outcome of the ignore request, and errors are not retried.
 */
final class EmptyCallback implements Callback2<Object> {
    @Override
    public void onSuccess(int code, @NonNull String message, @Nullable Object o) {
        
    }

    @Override
    public void onError(int code, @Nullable String errMsg) {

    }

    public EmptyCallback() {}
}
