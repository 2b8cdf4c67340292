/*
 * Builds the app's H5 page URLs and opens H5 pages in WebViewActivity. Most getters fill a
 * string-resource template with three values: the H5 base URL from AppFuntionHelper, a tenant path
 * from getUrlPathByTentId and a language code from getLanguage. They then log the URL and return
 * it. The privacy policy and terms of use first look up a string resource by name in the running
 * package and use it whole if one exists. One eagerly created instance is shared through
 * getInstance.
 */
package com.ai.addxbase.util;

import com.ai.addxbase.BaseSdk;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.R;
import com.ai.addxbase.contentprovider.MyApp;

import android.net.Uri;

import com.ai.addxbase.mvvm.WebViewActivity;
import com.belvovia.common.utils.Utils;

import java.util.Locale;
import java.util.Map;

public class AppUrlManager {

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static AppUrlManager INSTANCE = new AppUrlManager();
    private static String TAG = "AppUrlManager";

    private AppUrlManager(){

    }

    public static AppUrlManager getInstance(){
        return INSTANCE;
    }

    // ==========================================[基础URL配置]==========================================


    private String getH5BaseUrl(){
        return AppFuntionHelper.getH5BaseUrlOnSDK();
    }



    // ==========================================[基础URL配置]==========================================

    public String getPrivacyPolicy() {
        String url;
        //当前租户的隐私政策动态获取
        int res = MyApp.getInstance().getResources().getIdentifier("app_internal_urls_privacy_policy", "string", MyApp.getInstance().getPackageName());
        if (res != 0) {
            url = MyApp.getInstance().getString(res);
        } else {
            url = MyApp.getInstance().getString(R.string.url_privacy_policy, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());
        }
        LogUtils.d(TAG, "getPrivacyPolicy : " + url);
        return url;
    }

    public String getDoorbellGuide(boolean isPro) {
        String url;
        url = MyApp.getInstance().getString(R.string.url_doorbell_guide_normal, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());

        LogUtils.d(TAG, "getDoorbellGuide : " + url);
        return url;
    }

    public String getIndoorUnitGuide() {
        String url;
        url = MyApp.getInstance().getString(R.string.url_indoor_unit_guide, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());
        LogUtils.d(TAG, "getIndoorUnitGuide : " + url);
        return url;
    }

    public String getTermsOfUse() {
        String url;
        //其他租户的终端用户协议动态获取
        int res = MyApp.getInstance().getResources().getIdentifier("app_internal_urls_term_of_user", "string", MyApp.getInstance().getPackageName());
        if (res != 0) {
            url = MyApp.getInstance().getString(res);
        } else {
            url = MyApp.getInstance().getString(R.string.url_terms_of_use, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());
        }
        LogUtils.d(TAG, "getTermsOfUse : " + url);
        return url;
    }

    public String getAwarenessServiceAgreement() {
        String url = MyApp.getInstance().getString(R.string.url_awareness_service_agreement, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());
        LogUtils.d(TAG, "getAwarenessServiceAgreement : " + url);
        return url;
    }

    public String getShortSummarySupplementalTerms() {
        String url = MyApp.getInstance().getString(R.string.url_short_summary_supplemental_terms, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());
        LogUtils.d(TAG, "getShortSummarySupplementalTerms : " + url);
        return url;
    }

    /** thirdParty: the agreement for subscriptions paid through a third-party store. */
    public String getSubscriptionServiceAgreement(boolean thirdParty) {
        int res = thirdParty ? R.string.url_subscription_service_agreement_third_party_payment : R.string.url_subscription_service_agreement;
        String url = MyApp.getInstance().getString(res, getH5BaseUrl(), getUrlPathByTentId(), getLanguage());
        LogUtils.d(TAG, "getSubscriptionServiceAgreement : " + url);
        return url;
    }

    public void openUrl(String page, boolean data, Map<String, String> params) {
        openUrl(page, data, params, WebGuidePageType.installGuide);
    }

    /**
     * Opens the H5 page {@code page} under the H5 base URL with params as query parameters;
     * data tells the web view to load the base params too.
     */
    public void openUrl(String page, boolean data, Map<String, String> params, WebGuidePageType guidePageType) {
        // params are appended in the map's iteration order, then guidePageType and lang are always
        // added last. appendQueryParameter encodes each key and value. A params entry named lang
        // is not replaced, so the query would then carry lang twice. For page guide, params
        // {sn=A1} and an English locale, the result is base/guide?sn=A1&guidePageType=...&lang=en.
        Uri.Builder builder = Uri.parse(getH5BaseUrl() + "/" + page).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        builder.appendQueryParameter("guidePageType", guidePageType.getValue());
        builder.appendQueryParameter("lang", getLanguage());
        String url = builder.build().toString();
        LogUtils.d(TAG, "openUrl : " + url);
        WebViewActivity.start(Utils.getTopActivityOrAppNew(), url, "", data);
    }

    /**
     * Returns the SDK tenant id, except that rscamera maps to rockhome and itroncam maps to itron,
     * so those tenants use another tenant's H5 path. A null id is returned as null.
     */
    private String getUrlPathByTentId() {
        String tenantIds = BaseSdk.getInstance().getmTenantId();
        if ("rscamera".equals(tenantIds)) {
            tenantIds = "rockhome";
        } else if ("itroncam".equals(tenantIds)) {
            tenantIds = "itron";
        }
        return tenantIds;

    }


    /**
     * Maps the saved locale to the code the H5 pages use. No saved locale gives en. Any locale
     * with language zh, including zh_TW, gives cn. The legacy Java Hebrew code iw gives he, and
     * only the language code tw gives zh-Hant. Any other locale gives its lowercased language, so
     * fr_FR gives fr.
     */
    private String getLanguage() {
        String lan;
        Locale locale = LanguageUtils.getSavedLocale(MyApp.getInstance());
        if (locale == null) {
            return Locale.US.getLanguage().toLowerCase();
        } else {
            if (locale.getLanguage().equals(Locale.CHINA.getLanguage())){
                lan = "cn";//中文转换为cn
            } else if (locale.getLanguage().equals("iw")){
                lan = "he";//希伯来语映射为he
            }else if (locale.getLanguage().equals("tw")){
                lan = "zh-Hant";//中文繁体转换为zh-Hant
            }else{
                lan = locale.getLanguage().toLowerCase();
            }
        }
        return lan;
    }
}
