/*
 * Lists service base URLs for production and pre-release environments in China, the US and the EU,
 * and toString() returns the URL. Static helpers map a country code to a Node region. The country
 * comes from a locale that is read once from the system and then cached in Preferences.
 */
package com.ai.addxbase;

import android.content.Context;

import com.belvovia.common.utils.LocaleHelper;
import java.util.Locale;

import cache.file.Preferences;

public enum NodeUrlType {
    /**
     * 中国 正式环境
     */
    PROD_NODE_CN("https://api-cn.node.example"),
    /**
     美国 正式环境
     */
    PROD_NODE_US("https://api-us.node.example"),
    /**
     * 欧盟 正式环境
     */
    PROD_NODE_EU("https://api-eu.node.example"),
    /**
     * 中国 预发布环境
     */
    STRAGE_NODE_CN("https://api-stage-cn.node.example"),
    /**
     美国 预发布环境
     */
    STRAGE_NODE_US("https://api-staging-us.node.example"),
    /**
     欧盟 预发布环境
     */
    STRAGE_NODE_EU("https://api-staging-eu.node.example");


    /**
     * Region keys; each holds a short code string readable only inside this package.
     */
    public enum Node {
        CHINA("CN"),
        US("US"),
        EU("EU");

        private final String mNodeString;

        Node(String nodeString) {
            mNodeString = nodeString;
        }

        String getNodeString() {
            return mNodeString;
        }
    }


    private String mNodeUrl;

    /**
     * 部署在欧盟节点的国家的iso简码
     */
    public static final String[] EU_COUNRTY = {"AL", "IE", "EE", "AD",
            "AT", "AX", "BY", "BG", "BE", "IS", "PL", "BA", "DK", "DE",
            "RU", "FR", "FO", "VA", "FI", "GG", "GE", "NL", "ME", "CZ",
            "XK", "HR", "LV", "LT", "LI", "LU", "RO", "IM", "MT", "MK",
            "MD", "MC", "NO", "PT", "SE", "CH", "RS", "SM", "SK", "SI",
            "SJ", "UA", "ES", "GR", "HU", "IT", "GB", "JE", "GI"};

    NodeUrlType(String url) {
        mNodeUrl = url;
    }

    /**
     * Uses the cached locale's country, so the node stays fixed after the first lookup even if the
     * system locale later changes.
     */
    public static Node getServiceNode(Context context) {
        Locale locale = getCurrentLocale(context);
        return getServiceNode(context, locale.getCountry());
    }

    /**
     * 获取当前 url
     */
    @Override
    public String toString() {
        return mNodeUrl;
    }

    public static Locale getCurrentLocale(Context context) {

        // The first call stores the system locale under CACHE_NODE_LOCALE, and later calls return
        // that stored value.
        Object object = Preferences.getInstance(false).getSerializable("CACHE_NODE_LOCALE");
        if (object == null) {
            Locale locale = LocaleHelper.getSystemLocale(context);
            Preferences.getInstance(false).put("CACHE_NODE_LOCALE", locale);
            return locale;
        }
        return (Locale) object;
    }

    /**
     * 是否是欧盟国家
     */
    private static boolean isEUCountry(String country) {
        // Upper-cases the input before comparing, so "de" matches "DE" and yields true.
        for (String european : EU_COUNRTY) {
            if (european.equals(country.toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides the service node from the country code.
     *
     * @param context unused
     * @param country ISO country code
     * @return service node, eg {@link Node#CHINA}
     */
    public static Node getServiceNode(Context context, String country) {
        // China is matched first, then the EU list. Every other code, including an empty string,
        // falls back to US, and a null country throws at equals.
        if (country.equals(Locale.CHINA.getCountry()))
            return Node.CHINA;
        else if (isEUCountry(country)) {
            return Node.EU;
        } else
            return Node.US;
    }
}
