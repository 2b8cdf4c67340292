/*
 * Returns true only for codes -1025 to -1022 inclusive; for example, -1026 or 0 return false.
 */
package com.ai.addxbase;

public final class LoginErrors {
    public static final boolean checkIsLoginError(int i) {
        if (i == -1025 || i == -1024 || i == -1023 || i == -1022) {
            return true;
        }
        return false;
    }
}
