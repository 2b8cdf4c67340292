/*
 * Every cloud request of the app goes through this singleton. init stores language, country,
 * tenant, token and device identity, then builds a DeviceCloudApi proxy through Retrofit. Most
 * endpoint methods fill their body from that state through wrap and return the proxy's Observable
 * unsubscribed, while the overloads taking a Subscriber add io/main-thread scheduling and
 * subscribe. Every Retrofit built by getRetrofit shares one lazily built OkHttpClient that adds
 * the token and language headers and keeps cookies in a process-wide list. Endpoint methods read
 * the proxy when called, so init must precede the first request and must run again after reset.
 */
package com.ai.addxnet;

import android.content.Context;
import android.text.TextUtils;
import com.ai.addx.model.AIBirdRedeemCode;
import com.ai.addx.model.BindApResponse;
import com.ai.addx.model.CommonSNRequest;
import com.ai.addx.model.DevAiPointsEntry;
import com.ai.addx.model.DevUrlEntry;
import com.ai.addx.model.DeviceConfigBean;
import com.ai.addx.model.DiscountAlertRequest;
import com.ai.addx.model.DiscountBannerRequest;
import com.ai.addx.model.ExchangeCode;
import com.ai.addx.model.ExchangeCodeDetail;
import com.ai.addx.model.ExchangeCodeId;
import com.ai.addx.model.GetAttributesRequest;
import com.ai.addx.model.HomeIdEntry;
import com.ai.addx.model.KxDeviceListRequest;
import com.ai.addx.model.KxDeviceListResponse;
import com.ai.addx.model.LibraryPayBannerResponse;
import com.ai.addx.model.MarketMultiMediaResponse;
import com.ai.addx.model.MarktingRequest;
import com.ai.addx.model.NodeInfoResponse;
import com.ai.addx.model.NothanksRequest;
import com.ai.addx.model.OrderEntry;
import com.ai.addx.model.PayHistoryRequest;
import com.ai.addx.model.PayMarketDiscountResponse;
import com.ai.addx.model.PayResultAlipayEntry;
import com.ai.addx.model.PayResultWeChatPayEntry;
import com.ai.addx.model.PayTierRequest;
import com.ai.addx.model.PayhistoryResponse;
import com.ai.addx.model.PaymentServiceResponse;
import com.ai.addx.model.PointHolder;
import com.ai.addx.model.RedeemAiBirdDevice;
import com.ai.addx.model.ScoreResponse;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.SolutionRequest;
import com.ai.addx.model.SwitchEnCodeRequest;
import com.ai.addx.model.UserSnResponseData;
import com.ai.addx.model.VipPositionManagerData;
import com.ai.addx.model.marketing.MarketingEmptyResponse;
import com.ai.addx.model.marketing.MarketingNoThanksRequest;
import com.ai.addx.model.marketing.MarketingSlotApiResponse;
import com.ai.addx.model.marketing.MarketingSlotRequest;
import com.ai.addx.model.module.NoonlightActiveAlarmResponse;
import com.ai.addx.model.request.AIBirdEntry;
import com.ai.addx.model.request.AccountEntry;
import com.ai.addx.model.request.AiBirdSearchEntry;
import com.ai.addx.model.request.AiBirdUpdateEntry;
import com.ai.addx.model.request.AiBirdUploadEntry;
import com.ai.addx.model.request.AiCapabilityEntry;
import com.ai.addx.model.request.AiEventEntry;
import com.ai.addx.model.request.ApDeviceEntry;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.request.BatchShareIdEntry;
import com.ai.addx.model.request.BatchUndoShareEntry;
import com.ai.addx.model.request.BindCompleteEntry;
import com.ai.addx.model.request.BindCourseEntry;
import com.ai.addx.model.request.BirdActivitySummaryEntry;
import com.ai.addx.model.request.BirdFreeProductEntry;
import com.ai.addx.model.request.BirdMarkMistakeEntry;
import com.ai.addx.model.request.BirdsEntry;
import com.ai.addx.model.request.BirdsVisitEntry;
import com.ai.addx.model.request.CancelShareDeviceEntry;
import com.ai.addx.model.request.CheckVCodeEntry;
import com.ai.addx.model.request.CommonPreLocationEntry;
import com.ai.addx.model.request.CooldownEntry;
import com.ai.addx.model.request.CountryEntry;
import com.ai.addx.model.request.CreativeEntry;
import com.ai.addx.model.request.DeleteApDeviceEntry;
import com.ai.addx.model.request.DeleteLocationEntry;
import com.ai.addx.model.request.DevOtaEntry;
import com.ai.addx.model.request.DeviceNameEntry;
import com.ai.addx.model.request.DeviceVersionEntry;
import com.ai.addx.model.request.DomainShareStatusEntry;
import com.ai.addx.model.request.DoorbellConfigEntry;
import com.ai.addx.model.request.DynamicEntry;
import com.ai.addx.model.request.EditBirdNameEntry;
import com.ai.addx.model.request.EmailEntry;
import com.ai.addx.model.request.EncryptTicketInfo;
import com.ai.addx.model.request.ExtensionEntry;
import com.ai.addx.model.request.FindIconEntry;
import com.ai.addx.model.request.FrpDdpsNodeRequest;
import com.ai.addx.model.request.FrpSdEndRequest;
import com.ai.addx.model.request.FrpSdStartRequest;
import com.ai.addx.model.request.GiveAMarkInfoEntry;
import com.ai.addx.model.request.HandleBatchApprovalEntry;
import com.ai.addx.model.request.HandlerShareRequestEntry;
import com.ai.addx.model.request.KeepAliveEntry;
import com.ai.addx.model.request.LanguageEntry;
import com.ai.addx.model.request.LibraryFeedbackEntry;
import com.ai.addx.model.request.LiveResolutionEntry;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addx.model.request.LocationEntry;
import com.ai.addx.model.request.MegerPushEntry;
import com.ai.addx.model.request.NickNameEntry;
import com.ai.addx.model.request.NodeUrlEntry;
import com.ai.addx.model.request.NotDisturbEntry;
import com.ai.addx.model.request.PackagePushSwitchEntry;
import com.ai.addx.model.request.PasswordEncryptEntry;
import com.ai.addx.model.request.PaymentDescEntry;
import com.ai.addx.model.request.PersonDetectEntry;
import com.ai.addx.model.request.PlayLocalVideoEntry;
import com.ai.addx.model.request.PushSwitchEntry;
import com.ai.addx.model.request.QrCodeEntry;
import com.ai.addx.model.request.QueryIccidEntry;
import com.ai.addx.model.request.QueryIdEntry;
import com.ai.addx.model.request.RebindLocationEntry;
import com.ai.addx.model.request.RegisterEntry;
import com.ai.addx.model.request.ReporLiveCommonEntry;
import com.ai.addx.model.request.ReporLiveInterruptEntry;
import com.ai.addx.model.request.ReporLiveP2pConnectEntry;
import com.ai.addx.model.request.ReportGetWebRtcTicketEntry;
import com.ai.addx.model.request.ReportGiveAmarkEntry;
import com.ai.addx.model.request.ReportP2PInfoEntry;
import com.ai.addx.model.request.ReportP2PLiveEndEntry;
import com.ai.addx.model.request.ReportP2PLiveFailEntry;
import com.ai.addx.model.request.ReportP2PLiveSuccessEntry;
import com.ai.addx.model.request.ReportP2PStartEntry;
import com.ai.addx.model.request.ReportPushEntry;
import com.ai.addx.model.request.ReportWebSocketFailEntry;
import com.ai.addx.model.request.ReportWebSocketSuccessEntry;
import com.ai.addx.model.request.ResetPasswordEntry;
import com.ai.addx.model.request.ResolutionEntry;
import com.ai.addx.model.request.RockerPositionEntry;
import com.ai.addx.model.request.SDCardEntry;
import com.ai.addx.model.request.SNEntry;
import com.ai.addx.model.request.SdcardPlaybackEntry;
import com.ai.addx.model.request.SerialAndTraceId;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.SerialNumberEntry;
import com.ai.addx.model.request.ServerNodeEntry;
import com.ai.addx.model.request.ShareIdEntry;
import com.ai.addx.model.request.ShortSummaryFeedbackRequest;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.request.StatusMarkEntry;
import com.ai.addx.model.request.SwitchAiEventEntry;
import com.ai.addx.model.request.TestUserEntry;
import com.ai.addx.model.request.TokenEntry;
import com.ai.addx.model.request.TraceIdEntry;
import com.ai.addx.model.request.UpdateAiCapabilityEntry;
import com.ai.addx.model.request.UpdateCarLabelEntry;
import com.ai.addx.model.request.UpdateCarMarkEntry;
import com.ai.addx.model.request.UpdateCarPushedEntry;
import com.ai.addx.model.request.UpdateLocationEntry;
import com.ai.addx.model.request.UpdateNotifyLabelEntry;
import com.ai.addx.model.request.UpdatePasswordEntry;
import com.ai.addx.model.request.UpdateVoiceReiceverEntry;
import com.ai.addx.model.request.UserSnEntry;
import com.ai.addx.model.request.VerificationCodeEntry;
import com.ai.addx.model.request.VerifyEntry;
import com.ai.addx.model.request.VipProductListEntry;
import com.ai.addx.model.request.VoiceTalkEntry;
import com.ai.addx.model.request.WakeUpEntry;
import com.ai.addx.model.request.WebRTCTicketEntry;
import com.ai.addx.model.request.ZendeskTicketUpdateEntry;
import com.ai.addx.model.request.ZendeskTokenEntry;
import com.ai.addx.model.request.ZoneAddEntry;
import com.ai.addx.model.request.ZoneDeleteEntry;
import com.ai.addx.model.request.ZoneGetEntry;
import com.ai.addx.model.request.ZoneUpdateEntry;
import com.ai.addx.model.response.AccountLinkedResponse;
import com.ai.addx.model.response.AddLocationResponse;
import com.ai.addx.model.response.AiBirdResponse;
import com.ai.addx.model.response.AiBirdSearchResponse;
import com.ai.addx.model.response.AiBirdSimilarResponse;
import com.ai.addx.model.response.AiCapabilityResponse;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.AliPayResponse;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addx.model.response.AllDeviceV4Response;
import com.ai.addx.model.response.AllFirewareResponse;
import com.ai.addx.model.response.AllLocationResponse;
import com.ai.addx.model.response.AllSharedRequestResponse;
import com.ai.addx.model.response.ApDeviceListResponse;
import com.ai.addx.model.response.AppTransferResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.BindCableResponse;
import com.ai.addx.model.response.BirdActivitySummaryResponse;
import com.ai.addx.model.response.BirdsListResponse;
import com.ai.addx.model.response.BirdsTabResponse;
import com.ai.addx.model.response.CarMarkLabelResponse;
import com.ai.addx.model.response.ChangeLiveResolutionResponse;
import com.ai.addx.model.response.ChangePasswordResponse;
import com.ai.addx.model.response.CheckBindResponse;
import com.ai.addx.model.response.CountryListResponse;
import com.ai.addx.model.response.CreativeResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.NormalDataBaseResponse;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addx.model.response.DeviceAttributesResponse;
import com.ai.addx.model.response.DeviceBindInitResponse;
import com.ai.addx.model.response.DeviceThumbImageResponse;
import com.ai.addx.model.response.DoorbellConfigResponse;
import com.ai.addx.model.response.DynimicResponse;
import com.ai.addx.model.response.ExtensionResponse;
import com.ai.addx.model.response.FilterTagListResponse;
import com.ai.addx.model.response.FindIconResponse;
import com.ai.addx.model.response.FrpDdpsNodeResponse;
import com.ai.addx.model.response.FrpSdStartResponse;
import com.ai.addx.model.response.GetBindDeviceIdResponse;
import com.ai.addx.model.response.GetLastAppResponse;
import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addx.model.response.GetShareTokenResponse;
import com.ai.addx.model.response.GetSingleDeviceResponse;
import com.ai.addx.model.response.GiveAMarkResponse;
import com.ai.addx.model.response.GoogleOrderResponse;
import com.ai.addx.model.response.HB1DomainShareStatusResponse;
import com.ai.addx.model.response.HandleBatchApprovalResponse;
import com.ai.addx.model.response.HandlerShareRequestResponse;
import com.ai.addx.model.response.HomeLocationResponse;
import com.ai.addx.model.response.LibraryFeedbackResponse;
import com.ai.addx.model.response.LiveResponse;
import com.ai.addx.model.response.LoginResponse;
import com.ai.addx.model.response.MergePushResponse;
import com.ai.addx.model.response.NodeUrlResponse;
import com.ai.addx.model.response.NotDisturbResponse;
import com.ai.addx.model.response.NotifyLabelResponse;
import com.ai.addx.model.response.OtaCheckResponse;
import com.ai.addx.model.response.PasswordEncryptResponse;
import com.ai.addx.model.response.PayResultResponse;
import com.ai.addx.model.response.PersonDetectionResponse;
import com.ai.addx.model.response.PlayLocalVideoResponse;
import com.ai.addx.model.response.PreLocationResponse;
import com.ai.addx.model.response.ProductDescReponse;
import com.ai.addx.model.response.ProductListResponse;
import com.ai.addx.model.response.RegisterResponse;
import com.ai.addx.model.response.SdcardPlaybackResponse;
import com.ai.addx.model.response.ServerIPResponse;
import com.ai.addx.model.response.SettingOptionsResponse;
import com.ai.addx.model.response.ShortSummaryFeedbackResponse;
import com.ai.addx.model.response.Sim4GCardResponse;
import com.ai.addx.model.response.SimpleImageResponse;
import com.ai.addx.model.response.SlotIdsResponse;
import com.ai.addx.model.response.StatusMarkResponse;
import com.ai.addx.model.response.SupportAlexaDevicesResponse;
import com.ai.addx.model.response.SwitchEnCodeResponse;
import com.ai.addx.model.response.SwitchWifiResponse;
import com.ai.addx.model.response.TenantSettingResponse;
import com.ai.addx.model.response.TestUserResponse;
import com.ai.addx.model.response.TierListResponseV2;
import com.ai.addx.model.response.UserAllAZResponse;
import com.ai.addx.model.response.UserConfigResponse;
import com.ai.addx.model.response.UserInfoResponse;
import com.ai.addx.model.response.VideoSearchOptionResponse;
import com.ai.addx.model.response.VoiceReiceverResponse;
import com.ai.addx.model.response.VoiceTalkResponse;
import com.ai.addx.model.response.WebRTCTicketResponse;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addx.model.response.ZendeskRequestIdResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.addx.model.response.cloudsave.PaymentResponse;
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.BaseSdk;
import com.ai.addxbase.BindCallback;
import com.ai.addxnet.model.GetThreadConfigRequest;
import com.ai.addxnet.model.GetThreadConfigResponse;
import com.ai.addxnet.model.QueryDeviceRequest;
import com.ai.addxnet.model.QueryDeviceResponse;
import com.belvovia.common.utils.LogUtils;
import java.io.IOException;
import java.util.Iterator;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's client of its cloud API: one Retrofit (RxJava 1, Gson) over OkHttp on
 * {@link DeviceCloudApi}. It keeps the base URL, the login token, the language and the country that
 * every request carries; {@link #updateAPiHost} moves all clients (and the other API clients that
 * registered a {@link UrlChangeListener}) to a new host.
 */
public final class ApiClient implements DeviceCloudApi {

    private static final String TAG = "ApiClient";
    /**
     * Volatile so the double-checked locking in getInstance never hands a half-built client to a
     * thread that skips the lock.
     */
    private static volatile ApiClient instance;
    /**
     * Static and shared by every OkHttp client built here, the SD card one included, because
     * newBuilder keeps the cookie jar. All access locks on the list itself, and reset and
     * clearAllCookies empty it.
     */
    private static final List<Cookie> COOKIES = new ArrayList<>();

    /**
     * Public, and starts from the phone's locale language, such as en. init replaces it only with
     * a non-empty value, while setmLanguage takes anything. It goes out normalized through
     * getProtolLanguage, both in request bodies and in the Accept-Language header.
     */
    public String mLanguage = Locale.getDefault().getLanguage();
    /**
     * Starts from the locale's region, for example US, and goes into each wrapped body as
     * countryNo.
     */
    private String mCountryNo = Locale.getDefault().getCountry();
    private String mBaseUrl = "";
    /**
     * An empty token means the interceptor sends no Authorization header at all.
     */
    private String mToken = "";
    private String mBuildEnv;
    /**
     * The tenant id goes into each wrapped body twice, as tenantId and as app.appName. It is null
     * whenever init is given null.
     */
    private String mTenantId;
    private String mDeviceId;
    private String mDeviceName;
    private Context mContext;
    /**
     * Receives the value of any experiment response header. It is called from inside the
     * interceptor, so on the thread running the HTTP call, not the main thread.
     */
    private HeaderExperimentCallback headerCallback;
    /**
     * Guarded by its own monitor rather than the client's, so registering a listener never waits
     * on the client lock.
     */
    private final List<UrlChangeListener> urlChangeListeners = new ArrayList<>();
    /**
     * Built on first use by getOkHttpClient and dropped by reset. Every Retrofit from getRetrofit
     * uses it, and the SD card client is derived from it.
     */
    private OkHttpClient okHttpClient;
    /**
     * Volatile because init, updateAPiHost and reset write it under the client lock, while every
     * endpoint method reads it without locking. It is null before init and after reset.
     */
    private volatile DeviceCloudApi api;

    private ApiClient() {
    }

    /**
     * Creates the client once per process. It holds no host, token or proxy until init runs.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Same as the nine-argument init with no device id or name, so both are null in the app block
     * of every wrapped body.
     */
    public void init(Context context, String language, String countryNo, String baseUrl, String buildEnv, String tenantId, String token) {
        init(context, language, countryNo, baseUrl, buildEnv, tenantId, token, null, null);
    }

    /**
     * Keeps the request context and builds the clients. A base URL stored in the addx_net_node
     * preferences (key_local_base_url) wins over the one passed in.
     */
    public synchronized void init(Context context, String language, String countryNo, String baseUrl, String buildEnv,
                                  String tenantId, String token, String deviceId, String deviceName) {
        // Only the application context is kept, so the singleton holds no screen. A null context
        // skips the stored URL and leaves the app version and bundle fields unset.
        mContext = context == null ? null : context.getApplicationContext();
        // An empty language, country or token keeps the value already held. For example, init with
        // an empty token after setmToken keeps that token.
        if (!TextUtils.isEmpty(language)) mLanguage = language;
        if (!TextUtils.isEmpty(countryNo)) mCountryNo = countryNo;
        mBuildEnv = buildEnv;
        mTenantId = tenantId;
        if (!TextUtils.isEmpty(token)) mToken = token;
        mDeviceId = deviceId;
        mDeviceName = deviceName;
        // The stored host is read only when there is a context. When it is empty the baseUrl
        // argument is used, and normalize later turns an empty one into the loopback placeholder.
        String stored = mContext == null ? null : NodePreferences.getInstance(mContext).getBaseUrl();
        mBaseUrl = !TextUtils.isEmpty(stored) ? stored : baseUrl;
        // Builds a new proxy on every init. getRetrofit also creates the shared OkHttp client
        // again if reset dropped it.
        api = getRetrofit(mBaseUrl).create(DeviceCloudApi.class);
    }

    /** Forgets the login and the clients; the next init builds them again. */
    public synchronized void reset() {
        // After reset api is null, so any endpoint method called before the next init dereferences
        // null and throws.
        mToken = "";
        api = null;
        okHttpClient = null;
        // Listeners must register again after reset; until they do, updateAPiHost has no one to
        // tell.
        synchronized (urlChangeListeners) {
            urlChangeListeners.clear();
        }
        clearAllCookies();
    }

    public synchronized void updateAPiHost(String baseUrl) {
        // && binds tighter than ||. An empty URL is always ignored, but a URL equal to the current
        // one is ignored only while a proxy exists, so after reset the same host still rebuilds
        // it.
        if (TextUtils.isEmpty(baseUrl) || baseUrl.equals(mBaseUrl) && api != null) {
            return;
        }
        LogUtils.d(TAG, "updateAPiHost " + baseUrl);
        mBaseUrl = baseUrl;
        // Only the api proxy is rebuilt. The OkHttp client, the token, the cookies and the
        // interceptor stay as they are.
        api = getRetrofit(mBaseUrl).create(DeviceCloudApi.class);
        List<UrlChangeListener> listeners;
        synchronized (urlChangeListeners) {
            // Listeners are copied under the list lock and called outside it, so one that
            // registers another listener from onUrlChange can't break the loop. They run on the
            // thread that called updateAPiHost, while it still holds the client lock.
            listeners = new ArrayList<>(urlChangeListeners);
        }
        for (UrlChangeListener listener : listeners) {
            listener.onUrlChange(baseUrl);
        }
    }

    public void registerUrlChangeCallback(UrlChangeListener listener) {
        synchronized (urlChangeListeners) {
            // Duplicates are found with equals, so registering the same listener twice still calls
            // it once per host change.
            if (!urlChangeListeners.contains(listener)) urlChangeListeners.add(listener);
        }
    }

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmToken(String token) {
        // null becomes empty, so the token is never null and a null token sends no Authorization
        // header.
        mToken = token == null ? "" : token;
    }

    public String getmToken() {
        return mToken;
    }

    public void setmLanguage(String language) {
        // A null or empty language sends no Accept-Language header and puts en into request bodies
        // through getProtolLanguage.
        mLanguage = language;
    }

    public void setmCountryNo(String countryNo) {
        // Unlike init, takes null or empty as given, and wrapped bodies then carry that value.
        mCountryNo = countryNo;
    }

    public String getmCountryNo() {
        return mCountryNo;
    }

    public void setResponseHeaderCallBack(HeaderExperimentCallback callback) {
        // Holds one callback at a time: setting another replaces it, and null stops the experiment
        // header from being passed on.
        headerCallback = callback;
    }

    /** Fills the common part of a request body from this client's state. */
    public <T extends BaseEntry> T wrapBaseEntry(T entry) {
        // A null entry comes back as null, so endpoint methods hand null on to the proxy
        // unchanged.
        if (entry == null) return null;
        // Writes straight into the caller's object, overwriting language, country and tenant on
        // each call. An entry reused for a second request therefore carries the settings current
        // at that time.
        entry.setLanguage(getProtolLanguage(mLanguage));
        entry.setCountryNo(mCountryNo);
        entry.setTenantId(mTenantId);
        // An id set by the caller, or by an earlier wrap of the same entry, is kept, so re-sending
        // one entry object keeps one request id. Only an empty id gets a random UUID.
        if (TextUtils.isEmpty(entry.getRequestId())) entry.setRequestId(UUID.randomUUID().toString());
        // A fresh app block replaces any that the entry already had.
        BaseEntry.App app = new BaseEntry.App();
        if (mContext != null) {
            try {
                // If the package lookup fails, versionName and version keep the App defaults, and
                // bundle is still set from the package name.
                android.content.pm.PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                app.versionName = info.versionName;
                app.version = info.versionCode;
            } catch (Exception ignored) {
                // an unknown version stays empty
            }
            app.bundle = mContext.getPackageName();
        }
        // appName is the tenant id, not a display name. timeZone is the zone id, for example
        // Europe/Berlin.
        app.appName = mTenantId;
        app.timeZone = TimeZone.getDefault().getID();
        app.deviceId = mDeviceId;
        app.deviceName = mDeviceName;
        entry.setApp(app);
        return entry;
    }

    private void wrap(Object arg) {
        // Only BaseEntry instances are filled; null and strings pass through unchanged, so
        // endpoint methods can call it on any argument.
        if (arg instanceof BaseEntry) wrapBaseEntry((BaseEntry) arg);
    }

    private static <T> Observable<T> schedule(Observable<T> observable) {
        // The RxJava call adapter runs the HTTP call on the subscribing thread. subscribeOn(io)
        // keeps it off the main thread, and observeOn(main) lets subscribers touch views.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The language code that the cloud API expects: lower case, region after a hyphen. */
    public static String getProtolLanguage(String language) {
        // Null or empty gives en.
        if (TextUtils.isEmpty(language)) return "en";
        return language.replace('_', '-').toLowerCase(Locale.ROOT);
    }

    public static void clearAllCookies() {
        // Locks the same list the cookie jar uses, so it can't run in the middle of a save or a
        // load.
        synchronized (COOKIES) {
            COOKIES.clear();
        }
    }

    /** Keeps the cookies that the API sets, in memory, until they expire or clearAllCookies. */
    private static final class MemoryCookieJar implements CookieJar {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Replaces rather than adds. Any stored cookie with the same name, domain and path is
            // removed before the new one is appended, so the list holds at most one cookie per
            // key, and a later cookie in the same response wins over an earlier one.
            synchronized (COOKIES) {
                for (Cookie cookie : cookies) {
                    for (Iterator<Cookie> it = COOKIES.iterator(); it.hasNext(); ) {
                        Cookie old = it.next();
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                            it.remove();
                        }
                    }
                    COOKIES.add(cookie);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            // Expiry is checked only here, when a request loads cookies, and expired ones are
            // removed from the shared list as a side effect.
            long now = System.currentTimeMillis();
            synchronized (COOKIES) {
                for (Iterator<Cookie> it = COOKIES.iterator(); it.hasNext(); ) {
                    Cookie cookie = it.next();
                    if (cookie.expiresAt() < now) {
                        it.remove();
                    } else if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    }

    /** Logs the account out after the server refused it; tells the app when notify is set. */
    public void logoutWhenError(int code, boolean notify) {
        // Clears the token first, so requests sent after this carry no Authorization header.
        // Cookies are left in place.
        LogUtils.w(TAG, "logoutWhenError " + code);
        setmToken("");
        AccountManager.getInstance().clearInfo();
        if (notify) {
            // The listener is looked up at call time and may be null; then nobody is told, even
            // with notify set.
            BindCallback listener = BaseSdk.getInstance().getAccountChangeListener();
            if (listener != null) listener.onAccountInfoError(code);
        }
    }

    public synchronized OkHttpClient getOkHttpClient() {
        // Built once and reused, and synchronized so two first callers can't build two clients.
        // reset drops it, and the next init or getRetrofit builds it again.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .cookieJar(new MemoryCookieJar())
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // The interceptor reads mToken and mLanguage on every request, so
                        // setmToken or setmLanguage take effect on the next call without
                        // rebuilding anything. The token is sent as the raw header value, with no
                        // scheme prefix added.
                        if (!TextUtils.isEmpty(mToken)) builder.header("Authorization", mToken);
                        if (!TextUtils.isEmpty(mLanguage)) builder.header("Accept-Language", getProtolLanguage(mLanguage));
                        Response response = chain.proceed(builder.build());
                        // experiment is read from every response, error statuses included, and
                        // forwarded only when a callback is set.
                        String experiment = response.header("experiment");
                        if (experiment != null && headerCallback != null) headerCallback.headerExperiment(experiment);
                        return TraceparentInjector.injectTraceparentIfJson(response);
                    })
                    .build();
        }
        return okHttpClient;
    }

    /** Request bodies are declared as BaseEntry: each is written with the fields of its own class. */
    private static final com.google.gson.Gson BODY_GSON = new com.google.gson.GsonBuilder().registerTypeHierarchyAdapter(BaseEntry.class,
            (com.google.gson.JsonSerializer<BaseEntry>) (entry, type, context) -> new com.google.gson.Gson().toJsonTree(entry)).create();

    /**
     * Makes a new Retrofit on each call, but always over the shared OkHttp client and the
     * BODY_GSON converter, so every proxy gets the same headers, timeouts and cookies. BODY_GSON's
     * serializer uses a plain inner Gson with no adapter registered, so writing a subclass doesn't
     * call the serializer again.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(normalize(baseUrl))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(BODY_GSON))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** A client for the camera's SD card behind the local server: self-signed, the local host only. */
    public Retrofit getSDCardRetrofit(String baseUrl) {
        // newBuilder copies the shared client's settings, so the timeouts, the header interceptor
        // and the same cookie jar carry over, and only TLS and host-name checking differ.
        // Responses here are read with a plain Gson, not BODY_GSON.
        OkHttpClient client = getOkHttpClient().newBuilder()
                .sslSocketFactory(createSSLSocketFactory(), new TrustAllManager())
                .hostnameVerifier(new LenientHostnameVerifier())
                .build();
        return new Retrofit.Builder()
                .baseUrl(normalize(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static String normalize(String baseUrl) {
        // Retrofit rejects a base URL that doesn't end in a slash, so one is added. An empty or
        // null URL falls back to the loopback placeholder instead of failing the build.
        String url = TextUtils.isEmpty(baseUrl) ? "http://127.0.0.1/" : baseUrl;
        return url.endsWith("/") ? url : url + "/";
    }

    public SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            // Any failure setting up the TLS context is rethrown as an unchecked
            // IllegalStateException carrying the cause.
            throw new IllegalStateException(e);
        }
    }

    public static class TrustAllTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class LenientHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Only the two loopback names pass; a TLS connection to any other host name fails the
            // check.
            return "127.0.0.1".equals(hostname) || "localhost".equals(hostname);
        }
    }

    public Observable<BaseResponse> logOut() {
        // Sends a bare entry, which wrap fills with the common fields before it goes out.
        return logOut(new BaseEntry());
    }

    public Subscription doAlarm(String serialNumber, Subscriber<? super BaseResponse> subscriber) {
        // Delegates with a null trace id.
        return doAlarm(serialNumber, null, subscriber);
    }

    public Subscription doAlarm(String serialNumber, String traceId, Subscriber<? super BaseResponse> subscriber) {
        // The entry takes the serial number and trace id as given. doAlarm(SerialAndTraceId) then
        // fills the common fields, and schedule moves the call to io.
        return schedule(doAlarm(new SerialAndTraceId(serialNumber, traceId))).subscribe(subscriber);
    }

    /** Asks the node service which API host serves this account, then answers the subscriber. */
    public Subscription thirdQueryAddxNode(ServerNodeEntry entry, Subscriber<? super NodeUrlResponse> subscriber) {
        // The answer only reaches the subscriber. Nothing here applies it to mBaseUrl, which
        // changes only through init or updateAPiHost.
        return schedule(thridQueryNode(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<RegisterResponse> register(RegisterEntry entry) {
        // Endpoint methods of this shape fill the body first and then read api at that moment. The
        // Observable they return stays bound to that proxy even if the host changes later, and it
        // sends nothing until someone subscribes.
        wrap(entry);
        return api.register(entry);
    }

    public Subscription register(RegisterEntry entry, Subscriber<? super RegisterResponse> subscriber) {
        // The Subscriber overloads subscribe at once and return the Subscription; unsubscribing it
        // stops the answer from arriving.
        return schedule(register(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> sendForgotVerificationCode(VerificationCodeEntry entry) {
        wrap(entry);
        return api.sendForgotVerificationCode(entry);
    }

    public Subscription sendForgotVerificationCode(VerificationCodeEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(sendForgotVerificationCode(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> sendRegisterVerificationCode(VerificationCodeEntry entry) {
        wrap(entry);
        return api.sendRegisterVerificationCode(entry);
    }

    public Subscription sendRegisterVerificationCode(VerificationCodeEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(sendRegisterVerificationCode(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<ChangePasswordResponse> updatePassword(UpdatePasswordEntry entry) {
        wrap(entry);
        // The plain Observable methods apply no scheduler. Subscribing to one on the main thread
        // would run the request there, which Android refuses, so callers add their own schedulers,
        // as DeviceBindViewModel does.
        return api.updatePassword(entry);
    }

    @Override
    public Observable<BaseResponse> getCodeWhenPasswordWrong(VerificationCodeEntry entry) {
        wrap(entry);
        return api.getCodeWhenPasswordWrong(entry);
    }

    @Override
    public Observable<BaseResponse> getLoginCode(AccountEntry entry) {
        wrap(entry);
        return api.getLoginCode(entry);
    }

    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordEntry entry) {
        wrap(entry);
        return api.resetPassword(entry);
    }

    @Override
    public Observable<BaseResponse> verifyPassword(VerifyEntry entry) {
        wrap(entry);
        return api.verifyPassword(entry);
    }

    @Override
    public Observable<BaseResponse> checkVCode(CheckVCodeEntry entry) {
        wrap(entry);
        return api.checkVCode(entry);
    }

    public Subscription checkVCode(CheckVCodeEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(checkVCode(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> checkVCodeForBindPhoneEmail(CheckVCodeEntry entry) {
        wrap(entry);
        return api.checkVCodeForBindPhoneEmail(entry);
    }

    @Override
    public Observable<BaseResponse> getVCodeForBindPhoneEmail(VerificationCodeEntry entry) {
        wrap(entry);
        return api.getVCodeForBindPhoneEmail(entry);
    }

    @Override
    public Observable<NodeInfoResponse> getNode() {
        // There is no request body, so nothing goes through wrap; only the interceptor's token and
        // language headers and any cookies go with the call.
        return api.getNode();
    }

    @Override
    public Observable<ServerIPResponse> getServerIp() {
        return api.getServerIp();
    }

    @Override
    public Observable<LoginResponse> login(AccountEntry entry) {
        wrap(entry);
        // Sent with whatever token is held at the time, which may be empty. A new token is used by
        // later requests only once setmToken stores it.
        return api.login(entry);
    }

    public Subscription login(AccountEntry entry, Subscriber<? super LoginResponse> subscriber) {
        return schedule(login(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> logOut(BaseEntry entry) {
        wrap(entry);
        // Only returns the request. It clears neither mToken nor the cookies, which
        // logoutWhenError and reset do.
        return api.logOut(entry);
    }

    /** The account info for the token in use, delivered to [subscriber] on the main thread. */
    public Subscription getAccountInfo(Subscriber<? super UserInfoResponse> subscriber) {
        // Builds a fresh BaseEntry on each call, so every call gets its own request id.
        return schedule(getAccountInfo(new BaseEntry())).subscribe(subscriber);
    }

    @Override
    public Observable<UserInfoResponse> getAccountInfo(BaseEntry entry) {
        wrap(entry);
        return api.getAccountInfo(entry);
    }

    @Override
    public Observable<AllDeviceResponse> listDevice(BaseEntry entry) {
        wrap(entry);
        return api.listDevice(entry);
    }

    @Override
    public Observable<AllDeviceV4Response> listDeviceV4(BaseEntry entry) {
        wrap(entry);
        return api.listDeviceV4(entry);
    }

    @Override
    public Observable<DeviceAttributesResponse> listDeviceHb(GetAttributesRequest entry) {
        wrap(entry);
        return api.listDeviceHb(entry);
    }

    @Override
    public Observable<KxDeviceListResponse> listDeviceKx(KxDeviceListRequest entry) {
        wrap(entry);
        return api.listDeviceKx(entry);
    }

    @Override
    public Observable<UserConfigResponse> getUserConfig(SerialNoEntry entry) {
        wrap(entry);
        return api.getUserConfig(entry);
    }

    @Override
    public Observable<BaseResponse> updateUserConfig(DeviceConfigBean entry) {
        wrap(entry);
        return api.updateUserConfig(entry);
    }

    @Override
    public Observable<DataBaseResponse> updateDeviceConfigAlone(SingleConfigUpdateEntry entry) {
        wrap(entry);
        return api.updateDeviceConfigAlone(entry);
    }

    @Override
    public Observable<AllFirewareResponse> listFirware(BaseEntry entry) {
        wrap(entry);
        return api.listFirware(entry);
    }

    @Override
    public Observable<AllLocationResponse> listLocation(BaseEntry entry) {
        wrap(entry);
        return api.listLocation(entry);
    }

    @Override
    public Observable<HomeLocationResponse> listHome(BaseEntry entry) {
        wrap(entry);
        return api.listHome(entry);
    }

    @Override
    public Observable<DeleteLocationResponse> deleteLocation(DeleteLocationEntry entry) {
        wrap(entry);
        return api.deleteLocation(entry);
    }

    @Override
    public Observable<BaseResponse> updateLocation(UpdateLocationEntry entry) {
        wrap(entry);
        return api.updateLocation(entry);
    }

    @Override
    public Observable<AddLocationResponse> addLocation(LocationEntry entry) {
        wrap(entry);
        return api.addLocation(entry);
    }

    @Override
    public Observable<BaseResponse> rebindLocation(RebindLocationEntry entry) {
        wrap(entry);
        return api.rebindLocation(entry);
    }

    public Subscription rebindLocation(RebindLocationEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(rebindLocation(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<SharedStatueResponse> getDeviceSharedStatue(SerialNoEntry entry) {
        wrap(entry);
        return api.getDeviceSharedStatue(entry);
    }

    @Override
    public Observable<HB1DomainShareStatusResponse> getHB1DomainShareStatus(DomainShareStatusEntry entry) {
        wrap(entry);
        return api.getHB1DomainShareStatus(entry);
    }

    public Subscription getHB1DomainShareStatus(DomainShareStatusEntry entry, Subscriber<? super HB1DomainShareStatusResponse> subscriber) {
        return schedule(getHB1DomainShareStatus(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<SwitchWifiResponse> switchDeviceWifi(SerialNoEntry entry) {
        wrap(entry);
        return api.switchDeviceWifi(entry);
    }

    @Override
    public Observable<BaseResponse> setDeviceName(DeviceNameEntry entry) {
        wrap(entry);
        return api.setDeviceName(entry);
    }

    @Override
    public Observable<BaseResponse> updateDeviceName(DeviceNameEntry entry) {
        wrap(entry);
        return api.updateDeviceName(entry);
    }

    @Override
    public Observable<BaseResponse> unbindDevice(SerialNoEntry entry) {
        wrap(entry);
        return api.unbindDevice(entry);
    }

    @Override
    public Observable<BaseResponse> setUserNiceName(NickNameEntry entry) {
        wrap(entry);
        return api.setUserNiceName(entry);
    }

    public Subscription setUserNiceName(NickNameEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(setUserNiceName(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> requestShare(ShareIdEntry entry) {
        wrap(entry);
        return api.requestShare(entry);
    }

    public Subscription requestShare(ShareIdEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(requestShare(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<AllSharedRequestResponse> getAllShareRequest(BaseEntry entry) {
        wrap(entry);
        return api.getAllShareRequest(entry);
    }

    @Override
    public Observable<HandlerShareRequestResponse> handlerShareRequest(HandlerShareRequestEntry entry) {
        wrap(entry);
        return api.handlerShareRequest(entry);
    }

    public Subscription handlerShareRequest(HandlerShareRequestEntry entry, Subscriber<? super HandlerShareRequestResponse> subscriber) {
        return schedule(handlerShareRequest(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<HandleBatchApprovalResponse> handleApprovalBatch(HandleBatchApprovalEntry entry) {
        wrap(entry);
        return api.handleApprovalBatch(entry);
    }

    public Subscription handleApprovalBatch(HandleBatchApprovalEntry entry, Subscriber<? super HandleBatchApprovalResponse> subscriber) {
        return schedule(handleApprovalBatch(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> cancelShareDevice(CancelShareDeviceEntry entry) {
        wrap(entry);
        return api.cancelShareDevice(entry);
    }

    @Override
    public Observable<BaseResponse> undoShareBatch(BatchUndoShareEntry entry) {
        wrap(entry);
        return api.undoShareBatch(entry);
    }

    public Subscription undoShareBatch(BatchUndoShareEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(undoShareBatch(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> guestDeleteDevice(SerialNoEntry entry) {
        wrap(entry);
        return api.guestDeleteDevice(entry);
    }

    @Override
    public Observable<GetShareTokenResponse> getShareToken(SerialNoEntry entry) {
        wrap(entry);
        return api.getShareToken(entry);
    }

    public Subscription getShareToken(SerialNoEntry entry, Subscriber<? super GetShareTokenResponse> subscriber) {
        return schedule(getShareToken(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<GetShareTokenResponse> getShareTokenBatch(BatchShareIdEntry entry) {
        wrap(entry);
        return api.getShareTokenBatch(entry);
    }

    @Override
    public Observable<GetSingleDeviceResponse> getSingleDevice(SerialNoEntry entry) {
        wrap(entry);
        // DeviceBindViewModel's getSingleDevice calls this and adds its own io and main-thread
        // scheduling before subscribing.
        return api.getSingleDevice(entry);
    }

    @Override
    public Observable<BaseResponse> keepAlive(KeepAliveEntry entry) {
        wrap(entry);
        return api.keepAlive(entry);
    }

    @Override
    public Observable<LiveResponse> oldStartLive(SerialNoEntry entry) {
        wrap(entry);
        return api.oldStartLive(entry);
    }

    @Override
    public Observable<LiveResponse> startLive(LiveResolutionEntry entry) {
        wrap(entry);
        return api.startLive(entry);
    }

    @Override
    public Observable<ChangeLiveResolutionResponse> changeLiveResponse(LiveResolutionEntry entry) {
        wrap(entry);
        return api.changeLiveResponse(entry);
    }

    @Override
    public Observable<BaseResponse> stopLive(SerialNoEntry entry) {
        wrap(entry);
        return api.stopLive(entry);
    }

    @Override
    public Observable<OtaCheckResponse> oatCheck(SerialNoEntry entry) {
        wrap(entry);
        // Sends the same request as otaCheck, through api.otaCheck. The Subscriber overload below
        // uses this one.
        return api.otaCheck(entry);
    }

    public Subscription oatCheck(SerialNoEntry entry, Subscriber<? super OtaCheckResponse> subscriber) {
        return schedule(oatCheck(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<OtaCheckResponse> otaCheck(SerialNoEntry entry) {
        wrap(entry);
        return api.otaCheck(entry);
    }

    @Override
    public Observable<BaseResponse> cancelAlarm(SerialNoEntry entry) {
        wrap(entry);
        return api.cancelAlarm(entry);
    }

    @Override
    public Observable<BaseResponse> setPushToken(TokenEntry tokenEntry) {
        wrap(tokenEntry);
        // The push token travels in the body, while the Authorization header still carries mToken.
        return api.setPushToken(tokenEntry);
    }

    @Override
    public Observable<GetLastAppResponse> getLastApp(BaseEntry entry) {
        wrap(entry);
        return api.getLastApp(entry);
    }

    @Override
    public Observable<GetOtaStatueResponse> startOta(SerialNoEntry entry) {
        wrap(entry);
        return api.startOta(entry);
    }

    @Override
    public Observable<GetOtaStatueResponse> getOtaStatue(SerialNoEntry entry) {
        wrap(entry);
        return api.getOtaStatue(entry);
    }

    @Override
    public Observable<BaseResponse> ignoreOta(SerialNoEntry entry) {
        wrap(entry);
        return api.ignoreOta(entry);
    }

    @Override
    public Observable<VoiceTalkResponse> notifyStartVoiceTalk(VoiceTalkEntry entry) {
        wrap(entry);
        return api.notifyStartVoiceTalk(entry);
    }

    public Subscription notifyStartVoiceTalk(VoiceTalkEntry entry, Subscriber<? super VoiceTalkResponse> subscriber) {
        return schedule(notifyStartVoiceTalk(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> notifyStopVoiceTalk(SerialNoEntry entry) {
        wrap(entry);
        return api.notifyStopVoiceTalk(entry);
    }

    public Subscription notifyStopVoiceTalk(SerialNoEntry entry, Subscriber<? super BaseResponse> subscriber) {
        return schedule(notifyStopVoiceTalk(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<LiveResponse> getAiUrl(DevUrlEntry entry) {
        wrap(entry);
        return api.getAiUrl(entry);
    }

    @Override
    public Observable<BaseResponse> stopAi(BaseEntry entry) {
        wrap(entry);
        return api.stopAi(entry);
    }

    /**
     * The upload and report methods from here on only return the request. Each report is sent when
     * subscribed, and a second subscription sends it again with the same request id, since wrap
     * already ran.
     */
    @Override
    public Observable<BaseResponse> uploadEndLive(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadEndLive(entry);
    }

    @Override
    public Observable<BaseResponse> uploadGetLiveUrl(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadGetLiveUrl(entry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveSuccess(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadLiveSuccess(entry);
    }

    @Override
    public Observable<BaseResponse> uploadPrepareLive(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadPrepareLive(entry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveError(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadLiveError(entry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveTimeOut(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadLiveTimeOut(entry);
    }

    @Override
    public Observable<BaseResponse> uploadLiveKeepLiveFailed(LiveUploadEntry entry) {
        wrap(entry);
        return api.uploadLiveKeepLiveFailed(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveGetWebRtcTicket(ReportGetWebRtcTicketEntry entry) {
        wrap(entry);
        return api.reportLiveGetWebRtcTicket(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebSocketSuccess(ReportWebSocketSuccessEntry entry) {
        wrap(entry);
        return api.reportLiveWebSocketSuccess(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebSocketFail(ReportWebSocketFailEntry entry) {
        wrap(entry);
        return api.reportLiveWebSocketFail(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveStart(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveStart(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveSendOffer(ReporLiveP2pConnectEntry entry) {
        wrap(entry);
        return api.reportLiveSendOffer(entry);
    }

    @Override
    public Observable<BaseResponse> reportLivep2pConnected(ReporLiveP2pConnectEntry entry) {
        wrap(entry);
        return api.reportLivep2pConnected(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebsocketConnected(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveWebsocketConnected(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveDatachannelStart(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveDatachannelStart(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveDatachannelSuccess(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveDatachannelSuccess(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveWebsocketStart(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveWebsocketStart(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveSuccess(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveSuccess(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveFail(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveFail(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveInterrupt(ReporLiveInterruptEntry entry) {
        wrap(entry);
        return api.reportLiveInterrupt(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveStop(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportLiveStop(entry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveStart(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportSdcardLiveStart(entry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveSuccess(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportSdcardLiveSuccess(entry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveFail(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportSdcardLiveFail(entry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveInterrupt(ReporLiveInterruptEntry entry) {
        wrap(entry);
        return api.reportSdcardLiveInterrupt(entry);
    }

    @Override
    public Observable<BaseResponse> reportSdcardLiveStop(ReporLiveCommonEntry entry) {
        wrap(entry);
        return api.reportSdcardLiveStop(entry);
    }

    @Override
    public Observable<BaseResponse> reportStartP2PLive(ReportP2PStartEntry entry) {
        wrap(entry);
        return api.reportStartP2PLive(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2PInfo(ReportP2PInfoEntry entry) {
        wrap(entry);
        return api.reportLiveP2PInfo(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2PLiveSuccess(ReportP2PLiveSuccessEntry entry) {
        wrap(entry);
        return api.reportLiveP2PLiveSuccess(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2pLiveFail(ReportP2PLiveFailEntry entry) {
        wrap(entry);
        return api.reportLiveP2pLiveFail(entry);
    }

    @Override
    public Observable<BaseResponse> reportLiveP2PLiveEnd(ReportP2PLiveEndEntry entry) {
        wrap(entry);
        return api.reportLiveP2PLiveEnd(entry);
    }

    @Override
    public Observable<BaseResponse> reportPush(ReportPushEntry entry) {
        wrap(entry);
        return api.reportPush(entry);
    }

    @Override
    public Observable<BaseResponse> uploadPoint(PointHolder holder) {
        wrap(holder);
        return api.uploadPoint(holder);
    }

    @Override
    public Observable<BaseResponse> uploadPoints(DevAiPointsEntry entry) {
        wrap(entry);
        return api.uploadPoints(entry);
    }

    @Override
    public Observable<PasswordEncryptResponse> checkEncryptInfo(PasswordEncryptEntry entry) {
        wrap(entry);
        return api.checkEncryptInfo(entry);
    }

    @Override
    public Observable<BaseResponse> sendEmail(EmailEntry entry) {
        wrap(entry);
        return api.sendEmail(entry);
    }

    @Override
    public Observable<BaseResponse> updateLanguage(LanguageEntry entry) {
        wrap(entry);
        return api.updateLanguage(entry);
    }

    @Override
    public Observable<BaseResponse> deleteAccount(BaseEntry entry) {
        wrap(entry);
        // Only sends the request. The token and cookies stay until the caller clears them, for
        // example through logoutWhenError or reset.
        return api.deleteAccount(entry);
    }

    @Override
    public Observable<ApDeviceListResponse> getUserApDevices(BaseEntry entry) {
        wrap(entry);
        return api.getUserApDevices(entry);
    }

    @Override
    public Observable<BaseResponse> deleteUserApDevices(DeleteApDeviceEntry entry) {
        wrap(entry);
        return api.deleteUserApDevices(entry);
    }

    @Override
    public Observable<BaseResponse> syncUserApDevices(ApDeviceEntry entry) {
        wrap(entry);
        return api.syncUserApDevices(entry);
    }

    @Override
    public Observable<BaseResponse> updatePackagePushInfo(PackagePushSwitchEntry entry) {
        wrap(entry);
        return api.updatePackagePushInfo(entry);
    }

    @Override
    public Observable<BaseResponse> updatePushSwitch(PushSwitchEntry entry) {
        wrap(entry);
        return api.updatePushSwitch(entry);
    }

    @Override
    public Observable<BaseResponse> updatePersonDetect(PersonDetectEntry entry) {
        wrap(entry);
        return api.updatePersonDetect(entry);
    }

    @Override
    public Observable<PersonDetectionResponse> loadMessageNotificationInfo(PersonDetectEntry entry) {
        wrap(entry);
        return api.loadMessageNotificationInfo(entry);
    }

    @Override
    public Observable<BaseResponse> uploadPersonDetectionDetailInfo(PersonDetectEntry.PersonDetectOptions options) {
        wrap(options);
        return api.uploadPersonDetectionDetailInfo(options);
    }

    @Override
    public Observable<PreLocationResponse> loadPreLoacation(SerialNoEntry entry) {
        wrap(entry);
        return api.loadPreLoacation(entry);
    }

    @Override
    public Observable<BaseResponse> uploadPreLocation(MultipartBody.Part file, RequestBody serialNumber, RequestBody rotationPointName, RequestBody coordinate) {
        // The body is multipart form data, not the JSON that BODY_GSON writes, but the
        // interceptor's token and language headers still go with it.
        wrap(file);
        wrap(serialNumber);
        wrap(rotationPointName);
        wrap(coordinate);
        return api.uploadPreLocation(file, serialNumber, rotationPointName, coordinate);
    }

    @Override
    public Observable<BaseResponse> uploadCameraRockerInfo(RockerPositionEntry entry) {
        wrap(entry);
        return api.uploadCameraRockerInfo(entry);
    }

    @Override
    public Observable<BaseResponse> rotateToProLocation(CommonPreLocationEntry entry) {
        wrap(entry);
        return api.rotateToProLocation(entry);
    }

    @Override
    public Observable<BaseResponse> deletePreLocation(CommonPreLocationEntry entry) {
        wrap(entry);
        return api.deletePreLocation(entry);
    }

    @Override
    public Observable<BaseResponse> rotateCalibrationTimeout(CommonSNRequest entry) {
        wrap(entry);
        return api.rotateCalibrationTimeout(entry);
    }

    @Override
    public Observable<PlayLocalVideoResponse> playLocalVideo(PlayLocalVideoEntry entry) {
        wrap(entry);
        return api.playLocalVideo(entry);
    }

    @Override
    public Observable<BaseResponse> stopPlayLocalVideo(SerialNoEntry entry) {
        wrap(entry);
        return api.stopPlayLocalVideo(entry);
    }

    @Override
    public Observable<SdcardPlaybackResponse> retrieveLocalVideo(SdcardPlaybackEntry entry) {
        wrap(entry);
        return api.retrieveLocalVideo(entry);
    }

    @Override
    public Observable<BaseResponse> updateMegerPushSwitch(MegerPushEntry entry) {
        wrap(entry);
        return api.updateMegerPushSwitch(entry);
    }

    @Override
    public Observable<MergePushResponse> queryMargePushSwitch(BaseEntry entry) {
        wrap(entry);
        return api.queryMargePushSwitch(entry);
    }

    @Override
    public Observable<GoogleOrderResponse> getGoogleOrder(OrderEntry entry) {
        wrap(entry);
        return api.getGoogleOrder(entry);
    }

    @Override
    public Observable<GoogleOrderResponse> getPayResultGoogle(OrderEntry entry) {
        wrap(entry);
        return api.getPayResultGoogle(entry);
    }

    @Override
    public Observable<AliPayResponse> getWeChatPayOrder(OrderEntry entry) {
        wrap(entry);
        return api.getWeChatPayOrder(entry);
    }

    @Override
    public Observable<AliPayResponse> getAlipayOrder(OrderEntry entry) {
        wrap(entry);
        return api.getAlipayOrder(entry);
    }

    @Override
    public Observable<PayResultResponse> getPayResultAlipay(PayResultAlipayEntry entry) {
        wrap(entry);
        return api.getPayResultAlipay(entry);
    }

    @Override
    public Observable<PayResultResponse> getPayResultWeChatPay(PayResultWeChatPayEntry entry) {
        wrap(entry);
        return api.getPayResultWeChatPay(entry);
    }

    @Override
    public Observable<PayhistoryResponse> getPayHistory(PayHistoryRequest request) {
        wrap(request);
        return api.getPayHistory(request);
    }

    @Override
    public Observable<ProductListResponse> queryPurchaseProduct(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.queryPurchaseProduct(baseEntry);
    }

    @Override
    public Observable<DataBaseResponse> queryPaymentDesc(PaymentDescEntry entry) {
        wrap(entry);
        return api.queryPaymentDesc(entry);
    }

    @Override
    public Observable<LibraryPayBannerResponse> queryPaymentBanner(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.queryPaymentBanner(baseEntry);
    }

    @Override
    public Observable<BaseResponse> reportBannerShown(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.reportBannerShown(baseEntry);
    }

    @Override
    public Observable<TierListResponseV2> getTierListV2(PayTierRequest request) {
        wrap(request);
        return api.getTierListV2(request);
    }

    @Override
    public Observable<CountryListResponse> getCountry(CountryEntry request) {
        wrap(request);
        return api.getCountry(request);
    }

    @Override
    public Observable<CountryListResponse> getCountryList(BaseEntry request) {
        wrap(request);
        return api.getCountryList(request);
    }

    @Override
    public Observable<TenantSettingResponse> tenantSetting(BaseEntry entry) {
        wrap(entry);
        return api.tenantSetting(entry);
    }

    @Override
    public Observable<BirdsTabResponse> birdTab(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.birdTab(baseEntry);
    }

    @Override
    public Observable<BirdsListResponse> birdsList(BirdsEntry birdsEntry) {
        wrap(birdsEntry);
        return api.birdsList(birdsEntry);
    }

    @Override
    public Observable<BaseResponse> birdsVisit(BirdsVisitEntry birdsVisitEntry) {
        wrap(birdsVisitEntry);
        return api.birdsVisit(birdsVisitEntry);
    }

    @Override
    public Observable<BaseResponse> markAsMistake(BirdMarkMistakeEntry birdMarkMistakeEntry) {
        wrap(birdMarkMistakeEntry);
        return api.markAsMistake(birdMarkMistakeEntry);
    }

    @Override
    public Observable<ProductDescReponse> getTierDesc(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.getTierDesc(baseEntry);
    }

    @Override
    public Observable<BaseResponse> getFreeVip(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.getFreeVip(baseEntry);
    }

    @Override
    public Observable<ExchangeCodeDetail> getFreeVipByCoupon(ExchangeCodeId entry) {
        wrap(entry);
        return api.getFreeVipByCoupon(entry);
    }

    @Override
    public Observable<StatusMarkResponse> getStatusMark(StatusMarkEntry baseEntry) {
        wrap(baseEntry);
        return api.getStatusMark(baseEntry);
    }

    @Override
    public Observable<DynimicResponse> getDynamicConfig(DynamicEntry entry) {
        wrap(entry);
        return api.getDynamicConfig(entry);
    }

    @Override
    public Observable<SimpleImageResponse> getSimpleQrImage(QrCodeEntry entry) {
        wrap(entry);
        return api.getSimpleQrImage(entry);
    }

    @Override
    public Observable<SimpleImageResponse> getSimpleQrImageNew(QrCodeEntry entry) {
        wrap(entry);
        return api.getSimpleQrImageNew(entry);
    }

    @Override
    public Observable<BindCableResponse> queryDeviceBindCodeByte(QrCodeEntry entry) {
        wrap(entry);
        return api.queryDeviceBindCodeByte(entry);
    }

    @Override
    public Observable<BindCableResponse> queryCableOptionId(QrCodeEntry entry) {
        wrap(entry);
        return api.queryCableOptionId(entry);
    }

    @Override
    public Observable<BindApResponse> queryDeviceBindByApText(QrCodeEntry entry) {
        wrap(entry);
        return api.queryDeviceBindByApText(entry);
    }

    @Override
    public Observable<UserSnResponseData> queryDeviceUserSn(UserSnEntry entry) {
        wrap(entry);
        return api.queryDeviceUserSn(entry);
    }

    @Override
    public Observable<DeviceBindInitResponse> deviceBindInit(BaseEntry entry) {
        wrap(entry);
        return api.deviceBindInit(entry);
    }

    @Override
    public Observable<CheckBindResponse> bindCheck(BaseEntry entry) {
        wrap(entry);
        return api.bindCheck(entry);
    }

    @Override
    public Observable<GetBindDeviceIdResponse> getBindDeviceId(BaseEntry entry) {
        wrap(entry);
        return api.getBindDeviceId(entry);
    }

    @Override
    public Observable<DataBaseResponse> queryBindCode(BaseEntry entry) {
        wrap(entry);
        // Called from DeviceBindViewModel with a new BaseEntry, so wrap supplies all the language,
        // country, tenant and app fields it sends.
        return api.queryBindCode(entry);
    }

    @Override
    public Observable<BaseResponse> bindComplete(BindCompleteEntry entry) {
        wrap(entry);
        return api.bindComplete(entry);
    }

    @Override
    public Observable<DataBaseResponse> getSN(SNEntry entry) {
        wrap(entry);
        return api.getSN(entry);
    }

    @Override
    public Observable<DataBaseResponse> uploadSN(SNEntry entry) {
        wrap(entry);
        return api.uploadSN(entry);
    }

    @Override
    public Observable<BaseResponse> doAlarm(SerialAndTraceId entry) {
        wrap(entry);
        // Reached from both doAlarm overloads above, after they build the entry.
        return api.doAlarm(entry);
    }

    @Override
    public Observable<NodeUrlResponse> thridQueryNode(ServerNodeEntry entry) {
        wrap(entry);
        // thirdQueryAddxNode wraps this with scheduling and a subscriber.
        return api.thridQueryNode(entry);
    }

    @Override
    public Observable<BaseResponse> reportStatusMark(StatusMarkEntry entry) {
        wrap(entry);
        return api.reportStatusMark(entry);
    }

    @Override
    public Observable<BaseResponse> updateVipDevicePosition(VipPositionManagerData entry) {
        wrap(entry);
        return api.updateVipDevicePosition(entry);
    }

    @Override
    public Observable<PaymentServiceResponse> getCurrentVipDetail(BaseEntry entry) {
        wrap(entry);
        return api.getCurrentVipDetail(entry);
    }

    @Override
    public Observable<PaymentResponse> getVipTimeDataList(String id, VipProductListEntry request) {
        // A String can never be a BaseEntry, so wrap leaves id as it is and only request gets the
        // common fields.
        wrap(id);
        wrap(request);
        return api.getVipTimeDataList(id, request);
    }

    @Override
    public Observable<SettingOptionsResponse> querySettingOptions(SNEntry entry) {
        wrap(entry);
        return api.querySettingOptions(entry);
    }

    @Override
    public Observable<LibraryFeedbackResponse> getLibraryFeedback(LibraryFeedbackEntry entry) {
        wrap(entry);
        return api.getLibraryFeedback(entry);
    }

    @Override
    public Observable<FilterTagListResponse> getFilterTagList(BaseEntry entry) {
        wrap(entry);
        return api.getFilterTagList(entry);
    }

    @Override
    public Observable<UserVipResponse> getUserVipInfo(BaseEntry entry) {
        wrap(entry);
        return api.getUserVipInfo(entry);
    }

    @Override
    public Observable<ZenDeskResponse> getZendeskToken(ZendeskTokenEntry entry) {
        wrap(entry);
        return api.getZendeskToken(entry);
    }

    public Subscription getZendeskToken(ZendeskTokenEntry entry, Subscriber<? super ZenDeskResponse> subscriber) {
        return schedule(getZendeskToken(entry)).subscribe(subscriber);
    }

    @Override
    public Observable<BaseResponse> updateZendeskTicket(ZendeskTicketUpdateEntry entry) {
        wrap(entry);
        return api.updateZendeskTicket(entry);
    }

    @Override
    public Observable<NormalDataBaseResponse<String>> encryptTicketInfo(EncryptTicketInfo entry) {
        wrap(entry);
        return api.encryptTicketInfo(entry);
    }

    @Override
    public Observable<BaseResponse> updateVideoResulution(ResolutionEntry entry) {
        wrap(entry);
        return api.updateVideoResulution(entry);
    }

    @Override
    public Observable<ZoneAddResponse> addActivityZone(ZoneAddEntry entry) {
        wrap(entry);
        return api.addActivityZone(entry);
    }

    @Override
    public Observable<ZoneGetResponse> getActivityZone(ZoneGetEntry entry) {
        wrap(entry);
        return api.getActivityZone(entry);
    }

    @Override
    public Observable<ZoneUpdateResponse> updateActivityZone(ZoneUpdateEntry entry) {
        wrap(entry);
        return api.updateActivityZone(entry);
    }

    @Override
    public Observable<ZoneDeleteResponse> deleteActivityZone(ZoneDeleteEntry entry) {
        wrap(entry);
        return api.deleteActivityZone(entry);
    }

    @Override
    public Observable<NormalDataBaseResponse<String>> startSDCardFormat(SDCardEntry entry) {
        wrap(entry);
        // These SD card format calls go through the cloud proxy on mBaseUrl, not through a client
        // from getSDCardRetrofit.
        return api.startSDCardFormat(entry);
    }

    @Override
    public Observable<BaseResponse> querySDCardFormat(SDCardEntry entry) {
        wrap(entry);
        return api.querySDCardFormat(entry);
    }

    @Override
    public Observable<ZendeskRequestIdResponse> deviceModelNo(BindCourseEntry entry) {
        wrap(entry);
        return api.deviceModelNo(entry);
    }

    @Override
    public Observable<BaseResponse> startDevOta(DevOtaEntry entry) {
        wrap(entry);
        return api.startDevOta(entry);
    }

    @Override
    public Observable<ExchangeCodeDetail> queryExchangeCode(ExchangeCodeId entry) {
        wrap(entry);
        return api.queryExchangeCode(entry);
    }

    @Override
    public Observable<NormalDataBaseResponse<String>> consumeExchangeCode(ExchangeCode entry) {
        wrap(entry);
        return api.consumeExchangeCode(entry);
    }

    @Override
    public Observable<VoiceReiceverResponse> queryDeviceAudio(SerialNumberEntry entry) {
        wrap(entry);
        return api.queryDeviceAudio(entry);
    }

    @Override
    public Observable<BaseResponse> updateDeviceAudio(UpdateVoiceReiceverEntry entry) {
        wrap(entry);
        return api.updateDeviceAudio(entry);
    }

    @Override
    public Observable<DoorbellConfigResponse> queryDoorbellConfig(BaseEntry entry) {
        wrap(entry);
        return api.queryDoorbellConfig(entry);
    }

    @Override
    public Observable<BaseResponse> updateDoorbellConfig(DoorbellConfigEntry entry) {
        wrap(entry);
        return api.updateDoorbellConfig(entry);
    }

    @Override
    public Observable<ShortSummaryFeedbackResponse> getShortSummaryFeedbackOptions(ShortSummaryFeedbackRequest entry) {
        wrap(entry);
        return api.getShortSummaryFeedbackOptions(entry);
    }

    @Override
    public Observable<BaseResponse> uploadFeedbackInfo(LibraryFeedbackEntry entry) {
        wrap(entry);
        return api.uploadFeedbackInfo(entry);
    }

    @Override
    public Observable<BaseResponse> getBirdFreeProduct(BirdFreeProductEntry entry) {
        wrap(entry);
        return api.getBirdFreeProduct(entry);
    }

    @Override
    public Observable<FrpSdStartResponse> sdStart(FrpSdStartRequest request) {
        // sdStart, sdEnd and getDdpsNode also go to the cloud host through api.
        wrap(request);
        return api.sdStart(request);
    }

    @Override
    public Observable<BaseResponse> sdEnd(FrpSdEndRequest request) {
        wrap(request);
        return api.sdEnd(request);
    }

    @Override
    public Observable<FrpDdpsNodeResponse> getDdpsNode(FrpDdpsNodeRequest request) {
        wrap(request);
        return api.getDdpsNode(request);
    }

    @Override
    public Observable<WebRTCTicketResponse> deviceWebRTCTicket(WebRTCTicketEntry entry) {
        wrap(entry);
        return api.deviceWebRTCTicket(entry);
    }

    @Override
    public Observable<AiCapabilityResponse> queryAiCapability(AiCapabilityEntry entry) {
        wrap(entry);
        return api.queryAiCapability(entry);
    }

    @Override
    public Observable<BaseResponse> updateAiCapability(UpdateAiCapabilityEntry entry) {
        wrap(entry);
        return api.updateAiCapability(entry);
    }

    @Override
    public Observable<SwitchEnCodeResponse> updatedefaultcodec(SwitchEnCodeRequest entry) {
        wrap(entry);
        return api.updatedefaultcodec(entry);
    }

    @Override
    public Observable<AiEventResponse> queryAiEventInfo(AiEventEntry entry) {
        wrap(entry);
        return api.queryAiEventInfo(entry);
    }

    @Override
    public Observable<BaseResponse> updateEventObjectSwitch(SwitchAiEventEntry entry) {
        wrap(entry);
        return api.updateEventObjectSwitch(entry);
    }

    @Override
    public Observable<AiBirdResponse> queryNotificationAiBird(AIBirdEntry entry) {
        wrap(entry);
        return api.queryNotificationAiBird(entry);
    }

    @Override
    public Observable<BaseResponse> setNotificationAiBird(AiBirdUpdateEntry entry) {
        wrap(entry);
        return api.setNotificationAiBird(entry);
    }

    @Override
    public Observable<AiBirdSearchResponse> querySearchBird(AiBirdSearchEntry entry) {
        wrap(entry);
        return api.querySearchBird(entry);
    }

    @Override
    public Observable<AiBirdSimilarResponse> querySimilarBird(TraceIdEntry entry) {
        wrap(entry);
        return api.querySimilarBird(entry);
    }

    @Override
    public Observable<BaseResponse> uploadBirdFeedback(AiBirdUploadEntry entry) {
        wrap(entry);
        return api.uploadBirdFeedback(entry);
    }

    @Override
    public Observable<BaseResponse> editBirdName(EditBirdNameEntry entry) {
        wrap(entry);
        return api.editBirdName(entry);
    }

    @Override
    public Observable<ShouldReminderResponse> checkVipTierReminder(BaseEntry entry) {
        wrap(entry);
        return api.checkVipTierReminder(entry);
    }

    @Override
    public Observable<ShouldReminderResponse> checkVipTierReminder2(BaseEntry entry) {
        wrap(entry);
        return api.checkVipTierReminder2(entry);
    }

    @Override
    public Observable<BaseResponse> reportVipTierReminder(QueryIdEntry entry) {
        wrap(entry);
        return api.reportVipTierReminder(entry);
    }

    @Override
    public Observable<RedeemAiBirdDevice> aiBirdDevice(AIBirdRedeemCode entry) {
        wrap(entry);
        return api.aiBirdDevice(entry);
    }

    @Override
    public Observable<NormalDataBaseResponse<String>> queryBxSupportMinVersion(DeviceVersionEntry entry) {
        wrap(entry);
        return api.queryBxSupportMinVersion(entry);
    }

    @Override
    public Observable<QueryDeviceResponse> queryDeviceManufactureInfo(QueryDeviceRequest request) {
        wrap(request);
        return api.queryDeviceManufactureInfo(request);
    }

    @Override
    public Observable<PayMarketDiscountResponse> discountAlert(BaseEntry request) {
        wrap(request);
        return api.discountAlert(request);
    }

    @Override
    public Observable<BaseResponse> discountAlertShow(DiscountAlertRequest entry) {
        wrap(entry);
        return api.discountAlertShow(entry);
    }

    @Override
    public Observable<BaseResponse> closeDiscountBanner(DiscountBannerRequest entry) {
        wrap(entry);
        return api.closeDiscountBanner(entry);
    }

    @Override
    public Observable<NodeUrlResponse> queryNodeHost(NodeUrlEntry entry) {
        wrap(entry);
        // Like thridQueryNode, this only returns the answer; moving requests to another host takes
        // a call to updateAPiHost.
        return api.queryNodeHost(entry);
    }

    @Override
    public Observable<BirdActivitySummaryResponse> queryBirdActivitySummary(BirdActivitySummaryEntry entry) {
        wrap(entry);
        return api.queryBirdActivitySummary(entry);
    }

    @Override
    public Observable<SupportAlexaDevicesResponse> getSupportAlexaDevices(BaseEntry entry) {
        wrap(entry);
        return api.getSupportAlexaDevices(entry);
    }

    @Override
    public Observable<AccountLinkedResponse> accountlinkedplatforms(BaseEntry entry) {
        wrap(entry);
        return api.accountlinkedplatforms(entry);
    }

    @Override
    public Observable<MarketMultiMediaResponse> getCreativeList(MarktingRequest entry) {
        wrap(entry);
        return api.getCreativeList(entry);
    }

    @Override
    public Observable<CreativeResponse> getCreative(CreativeEntry entry) {
        wrap(entry);
        return api.getCreative(entry);
    }

    @Override
    public Observable<SlotIdsResponse> querySlotIds(BaseEntry entry) {
        wrap(entry);
        return api.querySlotIds(entry);
    }

    @Override
    public Observable<BaseResponse> noThanksPay(NothanksRequest entry) {
        wrap(entry);
        return api.noThanksPay(entry);
    }

    @Override
    public Observable<MarketMultiMediaResponse> getSolutionInfo(SolutionRequest entry) {
        wrap(entry);
        return api.getSolutionInfo(entry);
    }

    @Override
    public Observable<UserAllAZResponse> queryUserActivityZone() {
        // Takes no argument at all, so the call carries only the interceptor's headers and any
        // cookies.
        return api.queryUserActivityZone();
    }

    @Override
    public Observable<GetThreadConfigResponse> getThreadConfigInfo(GetThreadConfigRequest request) {
        wrap(request);
        return api.getThreadConfigInfo(request);
    }

    @Override
    public Observable<MarketingSlotApiResponse> getMarketingSlot(String slotName, MarketingSlotRequest payload) {
        // As with getVipTimeDataList, the slot name passes through wrap unchanged and only payload
        // gets the common fields.
        wrap(slotName);
        wrap(payload);
        return api.getMarketingSlot(slotName, payload);
    }

    @Override
    public Observable<MarketingEmptyResponse> reportMarketingNoThanks(MarketingNoThanksRequest payload) {
        wrap(payload);
        return api.reportMarketingNoThanks(payload);
    }

    @Override
    public Observable<NotDisturbResponse> setNotDisturb(NotDisturbEntry entry) {
        wrap(entry);
        return api.setNotDisturb(entry);
    }

    @Override
    public Observable<BaseResponse> closeNotDisturb(BaseEntry baseEntry) {
        wrap(baseEntry);
        return api.closeNotDisturb(baseEntry);
    }

    @Override
    public Observable<NotDisturbResponse> getNotDisturbStatue(BaseEntry entry) {
        wrap(entry);
        return api.getNotDisturbStatue(entry);
    }

    @Override
    public Observable<BaseResponse> setTestUser(TestUserEntry entry) {
        wrap(entry);
        return api.setTestUser(entry);
    }

    @Override
    public Observable<TestUserResponse> getTestUserStatus(TestUserEntry entry) {
        wrap(entry);
        return api.getTestUserStatus(entry);
    }

    @Override
    public Observable<BaseResponse> reportLocalEvent(Map<String,Object> entry) {
        wrap(entry);
        return api.reportLocalEvent(entry);
    }

    @Override
    public Observable<BaseResponse> updateNotifySetting(UpdateNotifyLabelEntry entry) {
        wrap(entry);
        return api.updateNotifySetting(entry);
    }

    @Override
    public Observable<NotifyLabelResponse> queryNotifySetting(SerialNumberEntry entry) {
        wrap(entry);
        return api.queryNotifySetting(entry);
    }

    @Override
    public Observable<BaseResponse> updatePushedCarMark(UpdateCarPushedEntry entry) {
        wrap(entry);
        return api.updatePushedCarMark(entry);
    }

    @Override
    public Observable<CarMarkLabelResponse> queryCarMarks(BaseEntry entry) {
        wrap(entry);
        return api.queryCarMarks(entry);
    }

    @Override
    public Observable<BaseResponse> updateCarMarkName(UpdateCarLabelEntry entry) {
        wrap(entry);
        return api.updateCarMarkName(entry);
    }

    @Override
    public Observable<BaseResponse> updateCarMarks(UpdateCarMarkEntry entry) {
        wrap(entry);
        return api.updateCarMarks(entry);
    }

    @Override
    public Observable<CarMarkLabelResponse> queryNotPushedCarMark(BaseEntry entry) {
        wrap(entry);
        return api.queryNotPushedCarMark(entry);
    }

    @Override
    public Observable<BaseResponse> updateCooldown(CooldownEntry entry) {
        wrap(entry);
        return api.updateCooldown(entry);
    }

    @Override
    public Observable<VideoSearchOptionResponse> queryVideoSearchOption(BaseEntry entry) {
        wrap(entry);
        return api.queryVideoSearchOption(entry);
    }

    @Override
    public Observable<DataBaseResponse> queryWhiteLight(SerialNoEntry entry) {
        wrap(entry);
        return api.queryWhiteLight(entry);
    }

    @Override
    public Observable<Sim4GCardResponse> querySim4GCardInfo(QueryIccidEntry entry) {
        wrap(entry);
        return api.querySim4GCardInfo(entry);
    }

    /** The cloud's record of the SIM card with this iccid (state and APN settings). */
    public Observable<Sim4GCardResponse> get4GSimCard(String iccid) {
        // Builds the entry from the iccid alone, and querySim4GCardInfo fills the common fields.
        // As with the other Observable methods, nothing is sent until subscription, and no
        // scheduler is applied.
        QueryIccidEntry entry = new QueryIccidEntry();
        entry.setIccid(iccid);
        return querySim4GCardInfo(entry);
    }

    @Override
    public Observable<DataBaseResponse> getSleepPlanSwitchSetting(CommonSNRequest entry) {
        wrap(entry);
        return api.getSleepPlanSwitchSetting(entry);
    }

    @Override
    public Observable<DeviceThumbImageResponse> deviceThumbImage(BaseEntry entry) {
        wrap(entry);
        return api.deviceThumbImage(entry);
    }

    @Override
    public Observable<FindIconResponse> queryFoundDeviceInfo(FindIconEntry entry) {
        wrap(entry);
        return api.queryFoundDeviceInfo(entry);
    }

    @Override
    public Observable<ExtensionResponse> queryAbTest(ExtensionEntry entry) {
        wrap(entry);
        return api.queryAbTest(entry);
    }

    @Override
    public Observable<AppTransferResponse> queryAppTransfer(BaseEntry entry) {
        wrap(entry);
        return api.queryAppTransfer(entry);
    }

    @Override
    public Observable<ScoreResponse> giveAMarkInfo(GiveAMarkInfoEntry entry) {
        wrap(entry);
        return api.giveAMarkInfo(entry);
    }

    @Override
    public Observable<GiveAMarkResponse> giveAMarkQuery(BaseEntry entry) {
        wrap(entry);
        return api.giveAMarkQuery(entry);
    }

    @Override
    public Observable<BaseResponse> giveAMarkReport(ReportGiveAmarkEntry entry) {
        wrap(entry);
        return api.giveAMarkReport(entry);
    }

    @Override
    public Observable<BaseResponse> testShutter(SerialNoEntry entry) {
        wrap(entry);
        return api.testShutter(entry);
    }

    @Override
    public Observable<BaseResponse> wakeupDevice(WakeUpEntry entry) {
        wrap(entry);
        return api.wakeupDevice(entry);
    }

    @Override
    public Observable<NoonlightActiveAlarmResponse> activeNoonlightAlarm(HomeIdEntry entry) {
        wrap(entry);
        // Like the other body methods, a second subscription to this Observable sends the request
        // again.
        return api.activeNoonlightAlarm(entry);
    }
}
