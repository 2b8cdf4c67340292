/*
 * Helpers that map the app's current locale and service node to region checks and an API base URL.
 * getBaseUrl returns the URL cached in NodePreferences. Only when the cache is empty does it
 * derive a URL from the service node through getApiHost and store it. Later calls therefore reuse
 * the stored value even if the node changes.
 */
package com.ai.guard.taltelor.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.NodeUrlType;
import com.ai.addxnet.NodePreferences;

import java.util.Locale;

public class NodeUtils {
    private static final String TAG = "NodeUtils";

    public static boolean isChinaLocale(Context context) {
        Locale nodeLocale = NodeUrlType.getCurrentLocale(context);
        // Only the country codes are compared, so a locale in any language with the CN region
        // matches.
        return Locale.CHINA.getCountry().equals(nodeLocale.getCountry()) ? true : false;
    }

    public static boolean isUSLocale(Context context) {
        Locale nodeLocale = NodeUrlType.getCurrentLocale(context);
        return Locale.US.getCountry().equals(nodeLocale.getCountry()) ? true : false;
    }

    public static String getBaseUrl(Context context) {
        String localUrl = NodePreferences.getInstance(context).getBaseUrl();
        // An empty host from getApiHost for an unlisted node is saved as well, so the next call
        // sees it as empty and derives it again.
        if (TextUtils.isEmpty(localUrl)) {
            localUrl = getApiHost(context);
            NodePreferences.getInstance(context).setBaseUrl(localUrl);
        }
        LogUtils.d(TAG, "localUrl = " + localUrl);
        return localUrl;
    }

    public static String getApiHost(Context context) {
        NodeUrlType.Node node = NodeUrlType.getServiceNode(context);
        switch (node) {
            case US:
                return "https://api-us.cloud.example";
            case EU:
                return "https://api-eu.cloud.example";
            case CHINA:
                return "https://api-us.cloud.example";
            default:
                return "";
        }
    }

    public static boolean isChinaApiHost(String host) {
        if ("https://api-us.cloud.example".equals(host)) {
            return true;
        }
        return false;
    }

    public static boolean isChinaNode(Context context) {
        NodeUrlType.Node currentNode = NodeUrlType.getServiceNode(context);
        // equals is called on the constant, so a null node yields false rather than throwing.
        return NodeUrlType.Node.CHINA.equals(currentNode);
    }

}
