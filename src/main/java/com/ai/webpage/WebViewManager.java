/*
 * Maps a help topic to a numeric article id and shows it through WebViewActivity, from a lazily
 * created process-wide instance. Some ids vary with the isKIWIBIT() check or the device bind type.
 * buildZendeskUrl and its two wrappers build an article URL from a stored base, a language tag and
 * the id.
 */
package com.ai.webpage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ai.addxbase.GlobalStaticVariableKt;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.mvvm.WebViewActivity;
import com.ai.addxbase.util.AppFuntionHelper;

import java.util.Locale;

import taltelor.prefs.AppPreferences;

public final class WebViewManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile WebViewManager ins;

    public enum Article {
        CAN_NOT_CAN,
        NO_WIFI_INFO,
        CAN_NOT_POWER_UP,
        CAN_NOT_FIND_RESET,
        CAN_NOT_FIND_QR,
        CAN_NOT_FIND_OWNER_QR,
        DELETE_ACCOUNT,
        CONNECT_WIFI_DETAIL,
        ALEXA_MAIN_DIALOG,
        ALEXA_NO_DEVICES,
        GOOGLE_NO_DEVICES,
        ALEXA_NO_BIND,
        GOOGLE_NO_BIND,
        ALEXA_SWITCH_ENCODE,
        RINGTONE_SETTING,
        NOTIFICATION_PUSH_HELP,
        NUISANCE_ANIMAL_BETA
    }

    public static WebViewManager getInstance() {
        // The first check skips locking once the instance exists, and the second check, made
        // inside the lock, stops two racing threads from each creating one.
        if (ins == null) {
            synchronized (WebViewManager.class) {
                if (ins == null) {
                    MyApp.getInstance();
                    ins = new WebViewManager();
                }
            }
        }
        return ins;
    }

    /**
     * Builds base/hc/<tag>/articles/<id>, where the base is the URL from AppPreferences, taken as
     * an already-encoded path. The tag is the lowercase language plus "-" and the lowercase
     * country when the country is not empty. Locale.US gives en-us, and a language-only French
     * locale gives fr.
     */
    public String buildZendeskUrl(long j, Locale locale) {
        String lowerCase = locale.getLanguage().toLowerCase();
        String lowerCase2 = locale.getCountry().toLowerCase();
        return new Uri.Builder().encodedPath(AppPreferences.getInstance(MyApp.getInstance()).getZendeskUrl()).appendPath("hc").appendPath(TextUtils.isEmpty(lowerCase2) ? lowerCase : lowerCase + "-" + lowerCase2).appendPath("articles").appendPath("" + j).build().toString();
    }

    public String loadArticleUrl(long j) {
        // Uses the locale that LanguageUtils derives from the saved language setting.
        return buildZendeskUrl(j, LanguageUtils.getSupportLocalBySaveLocal());
    }

    public String loadDefaultLanguageUrl(long j) {
        return buildZendeskUrl(j, Locale.US);
    }

    public void showArticles(Context context, long j) {
        WebViewActivity.startWithZendeskLoading(context, j);
    }

    public void showArticles(Activity activity, Article article) {
        // Only CAN_NOT_POWER_UP and CAN_NOT_FIND_RESET use this value. A switch on a null string
        // throws NullPointerException, so those two cases need it to be non-null.
        String deviceBindType = GlobalStaticVariableKt.getDeviceBindType();
        // The nested switches set this device-type code. It starts at 1, so a type that a switch
        // leaves unchanged keeps 1.
        int i = 1;
        // Article id kept when a case below does not set its own
        long j = 30891008734491L;
        switch (article) {
            case CAN_NOT_CAN:
                j = 360041954013L;
                break;
            case CONNECT_WIFI_DETAIL:
                j = AppFuntionHelper.isKIWIBIT() ? 30305418790683L : 360058595193L;
                break;
            case NO_WIFI_INFO:
                j = 360041472454L;
                break;
            case CAN_NOT_FIND_QR:
                j = AppFuntionHelper.isKIWIBIT() ? 30305449496603L : 360041953933L;
                break;
            case CAN_NOT_POWER_UP:
                switch (deviceBindType) {
                    case "CB0":
                        i = 2;
                        break;
                    case "CB1":
                        i = 3;
                        break;
                    case "CG0":
                        break;
                    case "CK0":
                        i = 4;
                        break;
                    case "CS0":
                        i = 5;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Codes 2, 3 and 4 share one id, 5 has its own, and 1 or -1 fall to the last.
                // "CK0" sets i to 4 and gives 360043907234, while "CG0" keeps 1 and gives
                // 360041953993.
                j = i != 2 && i != 3 && i != 4 ? i != 5 ? 360041953993L : 360044282374L : 360043907234L;
                break;
            case CAN_NOT_FIND_RESET:
                switch (deviceBindType) {
                    case "CB0":
                        break;
                    case "CB1":
                        i = 2;
                        break;
                    case "CK0":
                        i = 3;
                        break;
                    case "CS0":
                        i = 4;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Here "CK0" sets i to 3 and "CS0" sets 4, each with its own id. "CB0" keeps 1 and
                // shares 360043907834 with "CB1" and any unknown type.
                j = i != 3 ? i != 4 ? 360043907834L : 360044504393L : 360044504253L;
                break;
            case CAN_NOT_FIND_OWNER_QR:
                j = AppFuntionHelper.isKIWIBIT() ? 30304792788507L : 360041802153L;
                break;
            case DELETE_ACCOUNT:
                j = AppFuntionHelper.isKIWIBIT() ? 30304825059355L : 360044529394L;
                break;
            case ALEXA_MAIN_DIALOG:
                // When isKIWIBIT() is true, this case breaks early and the id set before the
                // switch is shown. ALEXA_NO_BIND does the same.
                if (AppFuntionHelper.isKIWIBIT()) {
                    break;
                }
                j = 4405691520665L;
                break;
            case ALEXA_NO_DEVICES:
                j = 4405692948505L;
                break;
            case ALEXA_NO_BIND:
                if (AppFuntionHelper.isKIWIBIT()) {
                    break;
                }
                j = 4405692909849L;
                break;
            case GOOGLE_NO_DEVICES:
                j = 9081532519705L;
                break;
            case GOOGLE_NO_BIND:
                j = 9103368410393L;
                break;
            case ALEXA_SWITCH_ENCODE:
                j = 4405683868185L;
                break;
            case RINGTONE_SETTING:
                j = 7741620865561L;
                break;
            case NOTIFICATION_PUSH_HELP:
                j = 10957476494489L;
                break;
            case NUISANCE_ANIMAL_BETA:
                j = 39951161681435L;
                break;
            default:
                j = 0;
                break;
        }
        // This resolves to the Context overload because an Activity is a Context, so the chosen id
        // goes straight to WebViewActivity.
        showArticles(activity, j);
    }
}
