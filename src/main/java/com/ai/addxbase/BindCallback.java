/*
 * Callbacks that report account errors, bind success, language changes and login.
 */
package com.ai.addxbase;

public interface BindCallback {
    void onAccountInfoError(int errorCode);

    void onBindSuccess(String sn);

    void onLanguageChanged(String language);

    void onLoginSuccess(int normal);
}
