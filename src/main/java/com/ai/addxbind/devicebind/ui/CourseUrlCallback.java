/*
 * Loads a help-course page once a request calls back. On success it rewrites the course URL to the
 * saved language, puts the help-center base address from preferences in front, and loads the
 * result into the activity's web view. The loading dialog is dismissed on both paths, and the
 * success result string is never read.
 */
package com.ai.addxbind.devicebind.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreno.utils.Logger;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.contentprovider.MyApp;

import taltelor.prefs.AppPreferences;

import java.util.Locale;

final class CourseUrlCallback implements CodeCallback<String> {
    final BindDeviceCourseActivity activity;
    final String url;

    CourseUrlCallback(BindDeviceCourseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onError(int code, @Nullable String message) {
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int code, @NonNull String result, @Nullable String message) {
        String fullUrl;
        BindDeviceCourseActivity bindDeviceCourseActivity = this.activity;
        String courseUrl = this.url;
        if (!TextUtils.isEmpty(courseUrl)) {
            Locale savedLocale = LanguageUtils.getSavedLocale(bindDeviceCourseActivity);
            // Used when no locale is saved or its language is English. Chinese becomes zh-cn and
            // any other code is used bare, so a saved German locale gives de.
            String language = "en-us";
            if (savedLocale != null) {
                String savedLanguage = savedLocale.getLanguage().toLowerCase();
                if (!savedLanguage.equals("en")) {
                    language = !savedLanguage.equals("zh") ? savedLanguage : "zh-cn";
                }
            }
            String[] split = courseUrl.split("/");
            // The third segment from the end is treated as the language. For
            // /hc/en-us/articles/123 the split gives five parts, and index 2 is en-us. A URL that
            // is empty or has fewer than three parts loads nothing, but the dialog still closes.
            if (split.length >= 3) {
                // swap the language segment of the path for the saved one
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(AppPreferences.getInstance(MyApp.getInstance()).getZendeskUrl());
                StringBuilder segmentBuilder = new StringBuilder("/");
                segmentBuilder.append(split[split.length - 3]);
                segmentBuilder.append("/");
                // String.replace swaps every occurrence of /en-us/, so with de the example becomes
                // the base plus /hc/de/articles/123.
                urlBuilder.append(courseUrl.replace(segmentBuilder.toString(), "/" + language + "/"));
                fullUrl = urlBuilder.toString();
                Logger.DEFAULT.d("BindDeviceCourseActivity", "url -------".concat(String.valueOf(fullUrl)));
                bindDeviceCourseActivity.webView.loadUrl(fullUrl);
            }
        }
        bindDeviceCourseActivity.dismissLoadingDialog();
    }
}
