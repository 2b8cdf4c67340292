package com.torlavex;

import java.util.Map;

/**
 * Receives the masked params of a processDesensitization call, or the error and the fallback params.
 */
public interface DesensitizationCallback {
    void onSuccess(Map<String, Object> desensitizedParams);

    void onError(Exception error, Map<String, Object> originalParams);
}
