package com.ixlevan;

public abstract class AbstractResultCallback<T> implements ResultCallback<T> {

    @Override
    public abstract void onResult(ApiResponse<T> star);

    /**
     * Progress hook that does nothing by default; only onResult must be implemented.
     */
    public void onProcess(int percentage) {
        // Default empty implementation - subclasses can override
    }

}
