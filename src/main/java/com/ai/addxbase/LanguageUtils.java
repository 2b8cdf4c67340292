/*
 * Keeps the app's language state: a fixed table of supported locales, the locale the user picked,
 * and a remembered system locale, both stored as Gson JSON in the NAME_SP_APP preferences. The
 * static block builds the table and chooses currentLocale once at class load. Later,
 * setSavedLanguage or saveSupportLocale change that choice, and initLanguage or getLocaleContext
 * push it into resources. Any locale resolves to a supported one by its language code, except that
 * Taiwan, Hong Kong and Macau are decided by country; unknown languages fall back to
 * defaultLocale. Follow-system mode is on when SP_SYSTEM_LOCALE holds a value, and
 * checkDefaultLocalLocale reacts when the device language drifts from it.
 */
package com.ai.addxbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceConfigBean;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxnet.ApiClient;
import com.ai.addxnet.HttpSubscriber;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LanguageUtils {
    /**
     * Filled in the static block with the same contents and order as availableLocales.
     */
    public static final ArrayList<Locale> supportLocales = new ArrayList<>();
    public static final ArrayList<Locale> availableLocales = new ArrayList<>(); // 定制化语言集合
    /**
     * Keyed by Locale.getLanguage(), so lookups must use the code as Locale reports it, e.g. "tw"
     * for the Taiwan entry.
     */
    public static final HashMap<String, Locale> localeByLanguage = new HashMap<>();
    /**
     * Fallback for every unsupported language and for Hong Kong and Macau locales.
     */
    public static Locale defaultLocale = Locale.US;
    public static Locale currentLocale = defaultLocale; //app生命周期内的当前语言，区别于系统语言

    /**
     * In-memory copy of SP_LOCALE; null when nothing is stored or the stored JSON cannot be
     * parsed.
     */
    public static Locale savedLocale = null;

    // SP保存的系统语言，如果存在此值，app生命周期内跟随系统语言而改变
    public static Locale preferencesSystemLocale = null;


    static {

        final ArrayList<String> excludedCodes = new ArrayList<>();
        excludedCodes.add("UN");
        excludedCodes.add("EZ");
        excludedCodes.add("AQ");
        // Candidate locales in a fixed order; that order carries into availableLocales and
        // supportLocales.
        ArrayList<Locale> elementLocalizations = new ArrayList<>();
        elementLocalizations.add(Locale.CHINA);
        elementLocalizations.add(new Locale("tw", "zh-TW"));
        elementLocalizations.add(Locale.US);

        elementLocalizations.add(Locale.JAPAN);
        elementLocalizations.add(Locale.GERMANY);
        elementLocalizations.add(new Locale("ru", "RU"));
        elementLocalizations.add(Locale.FRANCE);
        elementLocalizations.add(new Locale("es", "ES"));
        elementLocalizations.add(Locale.ITALY);
        elementLocalizations.add(new Locale("fi", "FI"));
        elementLocalizations.add(new Locale("he", "IL"));
        elementLocalizations.add(new Locale("ar", "AR"));
        elementLocalizations.add(new Locale("vi", "VI"));
        elementLocalizations.add(new Locale("pt", "PT"));
        elementLocalizations.add(new Locale("pl", "PL"));
        elementLocalizations.add(new Locale("tr", "TR"));
        elementLocalizations.add(new Locale("cs", "CS"));
        elementLocalizations.add(new Locale("ko", "KO"));
        elementLocalizations.add(new Locale("id", "ID"));
        elementLocalizations.add(new Locale("th", "TH"));
        elementLocalizations.add(new Locale("ms", "MY"));
        //菲律宾
        elementLocalizations.add(new Locale("fil","PH"));


        // When the colon-separated language list is non-empty, only candidates whose language
        // matches an entry (ignoring case) are kept, and defaultLocale is forced to the front.
        if (!TextUtils.isEmpty("")) {
            ArrayList<Locale> internetElementLocalizations = new ArrayList<>();
            String[] languages = "".split(":");
            for (Locale locale : elementLocalizations) {
                for (String language : languages) {
                    if (locale.getLanguage().toLowerCase().equals(language.toLowerCase())) {
                        internetElementLocalizations.add(locale);
                    }
                }
            }
            if (!internetElementLocalizations.contains(defaultLocale)) {
                internetElementLocalizations.add(0, defaultLocale);
            }
            availableLocales.addAll(internetElementLocalizations);
        } else {
            availableLocales.addAll(elementLocalizations);
        }


        // Each language maps to one locale; a repeated language would keep the later entry in the
        // map but appear twice in supportLocales.
        for (Locale locale : availableLocales) {
            localeByLanguage.put(locale.getLanguage(), locale);
            supportLocales.add(locale);
        }

        // Reads storage through MyApp.getInstance(), so that call must return a usable Context
        // before anything first touches this class.
        savedLocale = getSavedLocale(MyApp.getInstance());
        preferencesSystemLocale = getPreferencesSystemLocale(MyApp.getInstance());

        // Start-up choice: follow-system mode wins over the saved pick, which wins over resolving
        // the live system locale. Example: a stored system locale zh_TW gives "tw" from
        // getAppSupportLanuageByLocale, then the table's Taiwan entry.
        if (preferencesSystemLocale == null) {
            if (savedLocale != null) {
                currentLocale = savedLocale;
            } else {
                currentLocale = getAppSupportLocaleBySystem();
            }
        } else {
            currentLocale = getSupportLocalByLanguage(getAppSupportLanuageByLocale(preferencesSystemLocale));
        }
    }

    /**
     * Changes the locale of the given context's own Resources in place through the deprecated
     * updateConfiguration; nothing is stored.
     */
    public static void changeLocalLanguageConfiguration(Context mContext, Locale language) {
        Resources resources = mContext.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(language);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Note the flag order: server before UI here, but the reverse in applyLanguageChange. An
     * update runs only when nothing is stored at all, or when the live system language differs
     * from the stored system locale. Country differences alone are ignored here, unlike in
     * currentSystemAndSaveSystemIsNotSame. Nothing in this method writes preferences or
     * currentLocale directly.
     */
    public static void checkDefaultLocalLocale(Context context, boolean needUpsateServer, boolean needUpdateUI) {
        LogUtils.d("LanguageUtils", "checkDefaultLocalLocale--mPreferenceSystemLocale is null:" + (preferencesSystemLocale == null) + "--mSaveLocale is null:" + (savedLocale == null));
        if (preferencesSystemLocale == null && savedLocale == null) {
            LogUtils.d("LanguageUtils", "checkDefaultLocalLocale--not any data");
            Locale systemLocale = getSystemLocale();
            applyLanguageChange(context, needUpdateUI, needUpsateServer, systemLocale);
        } else {
            boolean saveSystemIsNotSame = false;
            Locale systemLocale = getSystemLocale();
            // With only a saved pick and no stored system locale, the flag stays false, so this
            // method never overrides a user choice.
            if (preferencesSystemLocale != null && !systemLocale.getLanguage().equals(preferencesSystemLocale.getLanguage())) {
                saveSystemIsNotSame = true;
            }
            if (preferencesSystemLocale != null) {
                LogUtils.d("LanguageUtils", "checkDefaultLocalLocale--mPreferenceSystemLocale lang:" + preferencesSystemLocale.getLanguage() + "--systemLocale language:" + systemLocale.getLanguage());
            }
            if (saveSystemIsNotSame) {
                LogUtils.d("LanguageUtils", "checkDefaultLocalLocale--save system is not Same");
                applyLanguageChange(context, needUpdateUI, needUpsateServer, systemLocale);
            } else {
                LogUtils.d("LanguageUtils", "checkDefaultLocalLocale--save system is Same");
            }
        }
    }

    /**
     * Re-reads the stored system locale from preferences instead of using the cached field, and is
     * false when follow-system mode is off. Example: stored en_US against a device set to en_GB
     * gives true because the countries differ.
     */
    public static boolean currentSystemAndSaveSystemIsNotSame(Context context) {
        Locale systemLocale = getSystemLocale();
        Locale preferenceSystemLocale = getPreferencesSystemLocale(context);
        if (preferenceSystemLocale != null &&
                (!systemLocale.getCountry().equals(preferenceSystemLocale.getCountry()) ||
                        !systemLocale.getLanguage().equals(preferenceSystemLocale.getLanguage()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns a lowercase language code, not a Locale. Country is checked first: any TW locale
     * gives "tw", and HK or MO fall back to defaultLocale's language even for Chinese. Otherwise
     * the language is kept if the table has it. Example: fr_CA gives "fr", sw_KE gives "en" while
     * defaultLocale is Locale.US.
     */
    public static String getAppSupportLanuageByLocale(Locale locale) {
        Locale supportLocal;
        LogUtils.d("LanguageUtils", "systemLocale---getAppSupportLanuageByLocale----lang:" + locale.getLanguage() + "--cout:" + locale.getCountry());
        if ("TW".equalsIgnoreCase(locale.getCountry())) {
            return "tw";
        } else if ("MO".equalsIgnoreCase(locale.getCountry()) || "HK".equalsIgnoreCase(locale.getCountry())) {
            supportLocal = defaultLocale;
        } else if (isSupportLocale(locale.getLanguage())) {
            supportLocal = locale;
        } else {
            supportLocal = defaultLocale;
        }
        return supportLocal.getLanguage().toLowerCase();
    }

    public static String getAppSupportLanuageBySystem() {
        return getAppSupportLanuageByLocale(getSystemLocale());
    }

    /**
     * Turns the live system locale into a table entry; a code missing from the table falls back to
     * defaultLocale inside getSupportLocalByLanguage.
     */
    public static Locale getAppSupportLocaleBySystem() {
        return getSupportLocalByLanguage(getAppSupportLanuageBySystem());
    }

    /**
     * Same rules as getAppSupportLanuageByLocale minus the Taiwan case. When the language is
     * supported it returns the caller's own locale, so the country is kept: zh_TW comes back as
     * zh_TW, not as the table's Taiwan entry.
     */
    public static Locale getAppSupportLocaleByLocale(Locale locale) {
        Locale supportLocal;
        LogUtils.d("LanguageUtils", "getAppSupportLocaleByLocale----lang:" + locale.getLanguage() + "--cout:" + locale.getCountry());
        if ("MO".equalsIgnoreCase(locale.getCountry()) || "HK".equalsIgnoreCase(locale.getCountry())) {
            supportLocal = defaultLocale;
        } else if (isSupportLocale(locale.getLanguage())) {
            supportLocal = locale;
        } else {
            supportLocal = defaultLocale;
        }
        return supportLocal;
    }

    /**
     * With a stored system locale this answers the live system language; otherwise the saved pick,
     * or the live system language when no pick is saved either.
     */
    public static String getLanguage(Context context) {
        Locale systemLocale = null;
        systemLocale = getPreferencesSystemLocale(context);
        if (systemLocale != null) {
            systemLocale = getSystemLocale();
        } else {
            systemLocale = getSavedLocale(context);
        }
        // Only the language code is returned, with no mapping to supported languages.
        return systemLocale == null ? getSystemLocale().getLanguage() : systemLocale.getLanguage();
    }

    /**
     * Gives null both when SP_LOCALE was never written, since Gson returns null for a null string,
     * and when its JSON fails to parse, since the exception is only printed.
     */
    @Nullable
    public static Locale getSavedLocale(Context context) {
        Locale locale = null;
        SharedPreferences preferences = context.getSharedPreferences("NAME_SP_APP", Context.MODE_PRIVATE);
        String localData = preferences.getString("SP_LOCALE", null);
        Gson gson = new Gson();
        try {
            locale = gson.fromJson(localData, Locale.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locale;
    }

    /**
     * Same null rules as getSavedLocale, applied to SP_SYSTEM_LOCALE; a non-null result means
     * follow-system mode is on.
     */
    @Nullable
    public static Locale getPreferencesSystemLocale(Context context) {
        Locale locale = null;
        SharedPreferences preferences = context.getSharedPreferences("NAME_SP_APP", Context.MODE_PRIVATE);
        String localeData = preferences.getString("SP_SYSTEM_LOCALE", null);
        Gson gson = new Gson();
        try {
            locale = gson.fromJson(localeData, Locale.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locale;
    }

    /**
     * Exact, case-sensitive match on the language code; a null or unknown code gives
     * defaultLocale.
     */
    public static Locale getSupportLocalByLanguage(String language) {
        Locale supportLocal;
        if (localeByLanguage.containsKey(language)) {
            supportLocal = localeByLanguage.get(language);
        } else {
            supportLocal = defaultLocale;
        }
        return supportLocal;
    }

    /**
     * Despite the name, returns the in-memory currentLocale, not the stored SP_LOCALE value.
     */
    @NonNull
    public static Locale getSupportLocalBySaveLocal() {
        return currentLocale;
    }

    /**
     * Converts the current language into the tag form sent to the Flutter side. Locale.getLanguage
     * can report "in" and "iw" for Indonesian and Hebrew, hence those cases. "pt" is sent as pt-BR
     * even though the table's entry is pt_PT. Any other code passes through unchanged, e.g. "ja".
     */
    public static String getSupportLocalBySaveLocalToFlutter() {
        String localeString = getSupportLocalBySaveLocal().getLanguage();
        LogUtils.d("LanguageUtils", "localeString is " + localeString + "_" + getSupportLocalBySaveLocal().getCountry());
        switch (localeString) {
            case "fi": // finland
                return "fi-FI";
            case "in": // indonesian
                return "id";
            case "iw": // Hebrew
                return "he";
            case "tw": // taiwan
                return "zh-Hant";
            case "zh": // CN
                return "zh-Hans";
            case "pt": // PT -> BR
                return "pt-BR";
            default:
                return localeString;
        }
    }



    /**
     * Reads the process default LocaleList, rather than Resources.getSystem() as getSystemLocale
     * does.
     */
    public static String getSystemLanguage() {
        return LocaleList.getDefault().get(0).getLanguage();
    }

    /**
     * Resources.getSystem() carries the device configuration, so locale changes applied to the
     * app's own resources do not alter this result.
     */
    public static Locale getSystemLocale() {
        Locale result = Resources.getSystem().getConfiguration().getLocales().get(0);
        LogUtils.d("LanguageUtils", "getSystemLocale--lang:" + result.getLanguage() + "--cout:" + result.getCountry());
        return result;
    }

    /**
     * Priority: the saved pick if its language is in the table, then the system language if it is
     * in the table, else defaultLocale. Only the saved branch applies the TW, HK and MO country
     * rules; a zh_TW system locale reaches the second branch as plain "zh".
     */
    public static String getVicooSupportLanguage() {
        Locale saveLocale = getSavedLocale(MyApp.getInstance());
        String systemLanuage = getSystemLanguage();
        String supportLanuage = null;
        if (saveLocale != null && localeByLanguage.containsKey(saveLocale.getLanguage())) {
            supportLanuage = getAppSupportLanuageByLocale(saveLocale);
        } else if (!systemLanuage.isEmpty() && localeByLanguage.containsKey(systemLanuage)) {
            supportLanuage = systemLanuage;
        } else {
            supportLanuage = defaultLocale.getLanguage().toLowerCase();
        }
        return supportLanuage;
    }

    /**
     * Pushes currentLocale, already chosen during class loading, into the application's resources.
     */
    public static void initLanguage() {
        LogUtils.d("LanguageUtils", "initLanguage--sCurrentLocal:" + currentLocale.getLanguage());
        changeLocalLanguageConfiguration(MyApp.getInstance(), currentLocale);
    }

    /**
     * True exactly when follow-system mode is on, read fresh from preferences rather than from the
     * cached field.
     */
    public static boolean isCurrentIsSystemLocale(Context context) {
        Locale preferenceSystemLocale = getPreferencesSystemLocale(context);
        return preferenceSystemLocale != null;
    }

    public static boolean isSupportLocale(String language) {
        return localeByLanguage.get(language) != null;
    }

    public static boolean isUSLanguage(Context context) {
        return getSupportLocalBySaveLocal().getLanguage().equals(Locale.US.getLanguage());
    }

    /**
     * Checks only the country, so any current locale with country CN counts, while Locale("zh",
     * "") would not.
     */
    public static boolean isZhCn(Context context) {
        return getSupportLocalBySaveLocal().getCountry().equals(Locale.CHINA.getCountry());
    }

    /**
     * Stores the locale that follow-system mode resolved from the system; null leaves that mode.
     */
    public static void updatePreferencesSystemLocale(Locale systemLocale, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("NAME_SP_APP", Context.MODE_PRIVATE);
        // Written asynchronously with apply(); SP_LOCALE and currentLocale are left as they were.
        preferences.edit().putString("SP_SYSTEM_LOCALE", systemLocale == null ? null : new Gson().toJson(systemLocale)).apply();
        preferencesSystemLocale = systemLocale;
    }

    /**
     * Saves the app's language (language and country codes); it is the current locale from now on.
     */
    public static void setSavedLanguage(String language, String country, Context context) {
        // A null country becomes "", and the pair is stored as given, without mapping to a table
        // entry.
        Locale locale = new Locale(language, country == null ? "" : country);
        SharedPreferences preferences = context.getSharedPreferences("NAME_SP_APP", Context.MODE_PRIVATE);
        preferences.edit().putString("SP_LOCALE", new Gson().toJson(locale)).apply();
        savedLocale = locale;
        // SP_SYSTEM_LOCALE is left untouched, so if follow-system mode was on, the next class load
        // still picks the stored system locale over this choice.
        currentLocale = locale;
    }

    /**
     * With a non-null locale, stores its table entry as the pick and leaves follow-system mode.
     * With null, enters follow-system mode, storing the resolved supported locale as the pick and
     * the raw system locale beside it. Example: null on a zh_HK device stores Locale.US as
     * SP_LOCALE and zh_HK as SP_SYSTEM_LOCALE.
     */
    public static void saveSupportLocale(Context context, Locale locale) {
        Locale systemLocale = null;
        Locale supportlocale = null;
        SharedPreferences preferences = context.getSharedPreferences("NAME_SP_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (locale != null) {
            // The lookup uses the language only, so fr_CA becomes Locale.FRANCE and a zh_TW
            // argument becomes Locale.CHINA.
            supportlocale = getSupportLocalByLanguage(locale.getLanguage());
            Gson gson = new Gson();
            editor.putString("SP_LOCALE", gson.toJson(supportlocale)).apply();
            savedLocale = supportlocale;
            editor.putString("SP_SYSTEM_LOCALE", null).apply();
            preferencesSystemLocale = null;
            LogUtils.d("LanguageUtils", "saveSupportLocale save locale " + supportlocale);
        } else {
            systemLocale = getSystemLocale();
            supportlocale = getAppSupportLocaleBySystem();
            LogUtils.d("LanguageUtils", "saveSupportLocale save system locale " + systemLocale);
            Gson gson = new Gson();
            String localeString = gson.toJson(supportlocale);
            editor.putString("SP_LOCALE", localeString).apply();

            String systemLocaleString = gson.toJson(systemLocale);
            editor.putString("SP_SYSTEM_LOCALE", systemLocaleString).apply();
            preferencesSystemLocale = systemLocale;
        }
        // Both branches end with currentLocale equal to the pick just stored.
        currentLocale = supportlocale;
    }

    /**
     * Pushes the resolved language code to ApiClient first. It then optionally reports the code to
     * the server with no callback and tag -100. Finally it either refreshes the UI through the
     * registered bootstrap, skipped when none is registered, or calls BaseSdk.updateLanguage.
     */
    private static void applyLanguageChange(Context context, boolean needUpdateUI, boolean needUpsateServer, Locale systemLocale) {
        String appSupportLanguage = getAppSupportLanuageByLocale(systemLocale);
        ApiClient.getInstance().setmLanguage(appSupportLanguage);
        if (needUpsateServer) {
            LogUtils.d("LanguageUtils", "updateLanguageToService--lang:" + systemLocale.getLanguage() + "--cout:" + systemLocale.getCountry());
            updateLanguageToService(appSupportLanguage.toLowerCase(), context, null, -100);
        }
        if (needUpdateUI) {
            AppBootstrap appBootstrap = BaseCoreCallRegister.get().getBaseCoreCall();
            if (appBootstrap != null) {
                appBootstrap.onLanguageChangeUpdateUI();
            }
        } else {
            BaseSdk.getInstance().updateLanguage(null, null);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Context warpLanguageContext(Context context) {
        return getLocaleContext(context, getSupportLocalBySaveLocal());
    }

    /**
     * Uses only the language, so the country is dropped (the Taiwan entry becomes Locale("tw")),
     * and it also changes the JVM default locale. Above API 24 a new configuration context is
     * returned. On API 24 and below, the given context's resources are changed in place and the
     * same context comes back.
     */
    public static Context getLocaleContext(Context context, Locale local) {
        String lang = local.getLanguage();
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale appLocale = new Locale(lang);
        Locale.setDefault(appLocale);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(appLocale));
            return context.createConfigurationContext(config);
        } else {
            config.setLocale(appLocale);
            config.locale = appLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            return context;
        }

    }

    /**
     * Converts the language through ApiClient.getProtolLanguage, subscribes on the io scheduler
     * and delivers on the main thread. Callback codes: -101 for a failed request, -100 when the
     * response result is negative, otherwise success with bleOrHttp handed back unchanged. A null
     * callback is allowed, and the returned Subscription can be unsubscribed.
     */
    public static Subscription updateLanguageToService(String language, Context context, final ResultCallback<Integer> resultCallback, final Integer bleOrHttp) {
        HttpSubscriber<BaseResponse> httpSubscriber = new HttpSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable e) {
                if (resultCallback != null) {
                    resultCallback.fail(-101, "");
                }
            }

            @Override
            public void doOnNext(BaseResponse data) {
                if (data.getResult() < 0) {
                    if (resultCallback != null) {
                        resultCallback.fail(-100, "");
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.success(bleOrHttp);
                    }
                }
            }
        };
        return ApiClient.getInstance().updateLanguage(new LanguageEntry(ApiClient.getProtolLanguage(language)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpSubscriber);
    }

    public static int getPosition(DeviceConfigBean deviceConfigBean) {
        return getPosition(deviceConfigBean.getDeviceLanguage());
    }

    /**
     * Maps a device language code to an index, ignoring case; unknown codes and null fall back to
     * 1, the same as English. Example: "PT" gives 8.
     */
    public static int getPosition(String language) {
        if ("cn".equalsIgnoreCase(language)) {
            return 0;
        } else if (DeviceConfigBean.LANGUAGE_EN.equalsIgnoreCase(language)) {
            return 1;
        } else if (DeviceConfigBean.LANGUAGE_JA.equalsIgnoreCase(language)) {
            return 2;
        } else if (DeviceConfigBean.LANGUAGE_DE.equalsIgnoreCase(language)) {
            return 3;
        } else if ("ru".equalsIgnoreCase(language)) {
            return 4;
        } else if (DeviceConfigBean.LANGUAGE_FR.equalsIgnoreCase(language)) {
            return 5;
        } else if ("es".equalsIgnoreCase(language)) {
            return 6;
        } else if (DeviceConfigBean.LANGUAGE_IT.equalsIgnoreCase(language)) {
            return 7;
        } else if ("pt".equalsIgnoreCase(language)) {
            return 8;
        } else {
            return 1;
        }
    }

}
