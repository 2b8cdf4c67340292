package com.belvovia.common.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Format checks for the account forms: e-mail, phone number and passwords.
 */
public final class ValidationUtils {

    /** Digits only, optionally with a leading "+", 6 to 15 of them (E.164 length). */
    private static final Pattern PHONE = Pattern.compile("^\\+?\\d{6,15}$");
    /** A lowercase and an uppercase letter and at least 8 characters. */
    private static final Pattern NEW_PASSWORD = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).{8,}$");

    private ValidationUtils() {
    }

    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean checkPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /** A password as entered at login: at least 8 characters. */
    public static boolean checkPassword(String password) {
        return password != null && password.length() >= 8;
    }

    /** A password being set: the rules that new passwords must meet. */
    public static boolean checkNewPassword(String password) {
        return password != null && NEW_PASSWORD.matcher(password).matches();
    }
}
