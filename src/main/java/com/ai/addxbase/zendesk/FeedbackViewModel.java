/*
 * Builds support tickets for Zendesk and submits them from the app's feedback flow.
 * FeedbackModelBuilder gathers the user's text, contact email, origin, question, serial number and
 * attachment URIs into a FeedbackModel. feedbackToZendesk then adds phone, user, device, VIP and
 * model text read from the account and device managers. When attachment URIs are present, each one
 * is uploaded first, and the ticket is created only after every upload has reported back;
 * otherwise the ticket is created at once. Outcomes go to an optional callback and to
 * submitLiveData as a State plus payload pair. Separate helpers compress one image and upload one
 * attachment, reporting through the same LiveData.
 */
package com.ai.addxbase.zendesk;

import com.ai.addxbase.BaseSdk;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.rxjava.BaseSubscriber;
import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.ImageCompressUtils;
import com.belvovia.common.utils.LocaleHelper;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.UriUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.UserConfigBean;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.DeviceConfigHelper;
import com.ai.addxbase.DeviceManager;
import com.ai.addxbase.DirManager;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.LocalDevice;
import com.ai.addxbase.cache.CacheDoubleUtils;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.mvvm.BaseRxViewModel;
import com.ai.guard.taltelor.utils.AppUtils;
import com.ai.addxbase.util.EnvConfig;
import com.ai.addxbind.devicebind.zendesk.Question;
import com.alibaba.fastjson.JSON;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import com.zendesk.util.MimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.UploadProvider;
import zendesk.support.UploadResponse;

public class FeedbackViewModel extends BaseRxViewModel {
    private static final String TAG = "FeedbackViewModel";
    /**
     * Equals 20 * 1024 * 1024 = 20,971,520 bytes.
     */
    public final static int ATTACHMENT_MAX_SIZE = 20 * 1024 * 1024;// 限制图片最大20M
    public static final String FROM_FIRST = "FIRST";
    public static final String FROM_BIND = "BIND";
    public static final String FROM_MY = "MY";
    public static final String VALUE_ON = "on";
    public static final String VALUE_OFF = "off";
    public static final String VALUE_UNKNOWN = "unknown";

    /**
     * Single channel for every asynchronous outcome in this class. The second element is the saved
     * path for SUCCESS_COMPRESS, the upload token for SUCCESS_UPLOAD_ATTACHMENT, and null for
     * every other state.
     */
    public MutableLiveData<Pair<State, String>> submitLiveData = new MutableLiveData<>();

    public FeedbackViewModel(Application application) {
        super(application);
    }

    /**
     * Outcome tags posted to submitLiveData; each operation posts one success or one error member.
     */
    public enum State {
        ERROR_UPLOAD_ATTACHMENT,
        ERROR_SUBMIT,
        SUCCESS_SUBMIT,
        SUCCESS_UPLOAD_ATTACHMENT,
        ERROR_COMPRESS,
        SUCCESS_COMPRESS
    }

    /**
     * Compresses an image off the main thread and posts SUCCESS_COMPRESS with the saved path, or
     * ERROR_COMPRESS with null.
     */
    void compressImage(final File bitMapFile) {
        // Decoding happens on the calling thread, before any subscription exists; only compression
        // and saving run on the io scheduler. BitmapFactory returns null for a file it cannot
        // decode.
        final Bitmap resultBitmap = BitmapFactory.decodeFile(bitMapFile.getPath());
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                Bitmap bitmap = resultBitmap;
                Bitmap afterCompressBitMap = ImageCompressUtils.compressByQuality(bitmap, 20 * 1024);

                // The output path is the root directory plus the input file's name, so two inputs
                // with the same name write to the same output file.
                String savePath = DirManager.getInstance().getRootPath() + bitMapFile.getName();
                try {
                    BitmapUtils.saveBitmap(afterCompressBitMap, savePath);
                    // The source bitmap is recycled only after the compressed copy has been saved,
                    // because compression reads from it.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    subscriber.onNext(savePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A missing target file is reported as a null path rather than as an error,
                    // and doOnNext turns that into ERROR_COMPRESS.
                    subscriber.onNext(null);
                }
            }
        });
        // Work runs on the io scheduler and results are observed on the main thread, which
        // LiveData.setValue requires.
        Subscription subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                        submitLiveData.setValue(new Pair(State.ERROR_COMPRESS, null));
                    }

                    @Override
                    public void doOnNext(String path) {
                        if (path == null) {
                            submitLiveData.setValue(new Pair(State.ERROR_COMPRESS, null));
                        } else {
                            submitLiveData.setValue(new Pair(State.SUCCESS_COMPRESS, path));
                        }

                    }
                });
        // Registers the subscription with the base view model so it is held alongside the model's
        // other subscriptions.
        addSubscription(subscription);
    }

    /**
     * Uploads one file and posts its token, or an error state, through submitLiveData. isCompresst
     * marks the file as a temporary compressed copy; only such a file is deleted after a
     * successful upload. An original picked by the user is never removed, and a failed upload
     * leaves the file in place.
     */
    void uploadAttachment(UploadProvider provider, final String fileName, final File compressFileImage, boolean isCompresst) {
        provider.uploadAttachment(fileName, compressFileImage, getMimeType(fileName), new ZendeskCallback<UploadResponse>() {
            @Override
            public void onSuccess(UploadResponse uploadResponse) {
                submitLiveData.setValue(new Pair(State.SUCCESS_UPLOAD_ATTACHMENT, uploadResponse.getToken()));
                LogUtils.d(TAG, "updateAttachment " + fileName + " success ,token=" + uploadResponse.getToken());
                if (compressFileImage.exists() && isCompresst) {
                    compressFileImage.delete();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                submitLiveData.setValue(new Pair(State.ERROR_UPLOAD_ATTACHMENT, null));
                LogUtils.e(TAG, "updateAttachment" + fileName + " failed");
                LogUtils.e(TAG, "reason " + errorResponse.getReason() + "," + errorResponse.getResponseBody());
            }
        });
    }

    /**
     * Guesses the MIME type from the file-name extension alone, without reading the content, so
     * for example "a.jpg" yields the JPEG type.
     */
    public String getMimeType(String fileName) {
        return MimeUtils.guessMimeTypeFromExtension(FileUtils.getFileExtension(fileName));
    }

    /**
     * Collects user-entered ticket fields. The fields are only read in build(), so setters may be
     * called in any order.
     */
    public static class FeedbackModelBuilder {
        private String contentText;
        private String addressEmail;
        private String from;
        private Question question;
        private String userSNs;
        private List<Uri> attachs;


        /**
         * The origin defaults to "other" and the email defaults to the signed-in account's email,
         * or the text "null" when there is no account, so callers need not set either one.
         */
        public FeedbackModelBuilder() {
            from = "other";
            addressEmail = getDefaultEmail();
        }

        public FeedbackModelBuilder setTextContent(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public FeedbackModelBuilder setQuestion(Question question) {
            this.question = question;
            return this;
        }

        public FeedbackModelBuilder setFrom(String from) {
            this.from = from;
            return this;
        }

        public FeedbackModelBuilder setUserSNs(String userSNs) {
            this.userSNs = userSNs;
            return this;
        }

        public FeedbackModelBuilder setAttachment(List<Uri> attachs) {
            this.attachs = attachs;
            return this;
        }

        public FeedbackModelBuilder setEmailAddress(String addressEmail) {
            this.addressEmail = addressEmail;
            return this;
        }

        /**
         * Picks the serial number to report, in priority order: the question's non-empty sn, then
         * a non-empty userSNs, then the first known device's serial number, or "null" when no
         * devices exist.
         */
        private String getCustomFieldSn(Question question, String userSNs) {
            if (question != null && !TextUtils.isEmpty(question.getSn())) {
                return question.getSn();
            }
            if (userSNs != null && !userSNs.isEmpty()) {
                return userSNs;
            }
            return getPlatformId();
        }

        /**
         * Each call creates a new model and shares the caller's attachment list rather than
         * copying it.
         */
        public FeedbackModel build() {
            FeedbackModel model = new FeedbackModel();
            model.setDesc(contentText);
            model.setEmail(addressEmail);
            model.setTicketFrom(from);
            model.attachUris = attachs;
            model.setPlatformId("TalteLor");
            model.setSn(getCustomFieldSn(question, userSNs));
            model.setQuestion(question);

            return model;
        }
    }

    /**
     * Receives the final outcome of one feedbackToZendesk call, either onSuccess or onFailed.
     */
    public interface FeedbackCallback {
        void onSuccess();

        void onFailed();
    }

    /**
     * Entry point for submitting a built model. It fills in the provider and the diagnostic text,
     * then either uploads attachments or submits directly.
     */
    public void feedbackToZendesk(FeedbackModel feedbackModel, FeedbackCallback callback) {
        ProviderStore store = Support.INSTANCE.provider();
        // Without a Zendesk provider store nothing is sent, and the callback reports failure at
        // once. In this path no state is posted to submitLiveData.
        if (store == null) {
            callback.onFailed();
            return;
        }
        feedbackModel.setProvider(store);
        feedbackModel.setPhoneInfo(getPhoneInfo());
        // The builder's email is used here only inside the user-info text, where an empty value
        // falls back to the account email.
        feedbackModel.setUserInfo(getUserInfo(feedbackModel.email));
        feedbackModel.setDeviceInfo(getDeviceInfo());
        // The model's own email field is replaced with the account email, so a builder-supplied
        // address reaches the ticket only through the user-info text.
        feedbackModel.setEmail(getDefaultEmail());
        String modelNo = getFirstDeviceOrCG1JaDeviceModelNo();
        feedbackModel.setFirstDeviceModelNo(modelNo);

        // first is the tier label, such as "No" or "Vip2"; second is the sub-tier listing, or the
        // text "null".
        Pair<String, String> vipInfoPair = getVipInfo();
        feedbackModel.vipItem = vipInfoPair.first;
        feedbackModel.vipList = vipInfoPair.second;
        // The upload path is taken only for a non-empty list. With zero URIs its countdown would
        // start at 0, never reach 0 after a decrement, and the ticket would never be sent.
        if (feedbackModel.attachUris != null && feedbackModel.attachUris.size() > 0) {
            submitAttachAndFeedback(feedbackModel, callback, store);
        } else {
            summitFeedback(feedbackModel, callback);
        }
    }

    private void uploadAttachment(List<Uri> attachUris, FeedbackCallback callback) {
    }

    /**
     * Files whose uri cannot be turned into a File get no upload but still count down. The shared names
     * list and counter are captured by every callback.
     */
    private void submitAttachAndFeedback(FeedbackModel feedbackModel, FeedbackCallback callback, ProviderStore store) {
        // Tokens are appended in the order uploads finish, which need not match the order of the
        // URIs.
        ArrayList<String> names = new ArrayList<>();
        // counts down once per finished upload, success or failure, or per unconvertible uri
        int[] mCounter = {feedbackModel.attachUris.size()};
        for (int i = 0; i < feedbackModel.attachUris.size(); i++) {
            // The conversion can yield null; such a URI skips the upload and only counts down.
            File file = UriUtils.uri2File(feedbackModel.attachUris.get(i));
            if (file != null) {
                store.uploadProvider().uploadAttachment(file.getName(), file, getMimeType(file.getName()), new ZendeskCallback<UploadResponse>() {
                    @Override
                    public void onSuccess(UploadResponse uploadResponse) {
                        names.add(uploadResponse.getToken());
                        checkUploadIndex(mCounter, feedbackModel, names, callback);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        checkUploadIndex(mCounter, feedbackModel, names, callback);
                    }
                });

            } else {
                checkUploadIndex(mCounter, feedbackModel, names, callback);
            }
        }

    }

    /**
     * Runs once per finished upload callback, success or error, or skipped file, and submits only when the count
     * reaches zero. Failed uploads still count down, so the ticket goes out with only the tokens
     * that succeeded; names may therefore be shorter than the attachment list.
     */
    private void checkUploadIndex(int[] mCounter, FeedbackModel feedbackModel, ArrayList<String> names, FeedbackCallback callback) {
        // Example with three URIs where the second upload fails: the count goes 3 to 2 (token
        // kept), 2 to 1 (failure), 1 to 0 (token kept). The ticket is then submitted with two
        // tokens.
        mCounter[0] = mCounter[0] - 1;
        if (mCounter[0] == 0) {
            LogUtils.d(TAG, "attach size :" + names.size());
            feedbackModel.setAttachmentList(names);
            summitFeedback(feedbackModel, callback);
        }
    }

    /**
     * Reads the in-memory VIP info and returns a pair of tier label and sub-tier details.
     */
    private Pair<String, String> getVipInfo() {
        StringBuilder strBuilder = new StringBuilder();
        String vipMsg = "No";
        UserVipResponse.VipInfo vipBean = AccountManager.getInstance().getMemoryUserVipInfo();
        if (vipBean != null && vipBean.vip) {
            // The last decimal digit of tierId picks the label. For example, tierId 23 gives 3 and
            // "Vip3". Any remainder other than 1, 2 or 3, including 0, gives "Vip4".
            int vipLevel = vipBean.tierId % 10;
            vipMsg = vipLevel == 1 ? "Vip1" : vipLevel == 2 ? "Vip2" : vipLevel == 3 ? "Vip3" : "Vip4";
            if (vipBean.subTierList != null && vipBean.subTierList.size() > 0) {
                // Each sub-tier adds two lines: its name, then "start-end" built from its start
                // and end dates.
                for (UserVipResponse.SubTier data : vipBean.subTierList) {
                    strBuilder.append(data.tierName);
                    strBuilder.append("\n");
                    strBuilder.append(data.tierDateStart);
                    strBuilder.append("-");
                    strBuilder.append(data.tierDateEnd);
                    strBuilder.append("\n");
                }
            }
        }

        // A non-VIP user, or a VIP with no sub-tiers, gets the literal text "null" instead of an
        // empty string.
        if (TextUtils.isEmpty(strBuilder.toString())) {
            strBuilder.append("null");
        }

        return new Pair<>(vipMsg, strBuilder.toString());
    }

    /**
     * Returns a model name, or "unknown" when the device list is null or empty.
     */
    private String getFirstDeviceOrCG1JaDeviceModelNo() {
        ArrayList<LocalDevice> list = DeviceManager.getInstance().getAll();
        String modelNo = VALUE_UNKNOWN;
        if (list != null && list.size() > 0) {
            // The loop always breaks after the first element, so only the first device is
            // examined. In both branches that device's model name is the result.
            for (LocalDevice device : list) {
                if ("CG1JA".equalsIgnoreCase(device.getDeviceModel().modelName)) {
                    modelNo = device.getDeviceModel().modelName;
                } else {
                    modelNo = list.get(0).getDeviceModel().modelName;
                }
                break;
            }
        }
        return modelNo;
    }

    /**
     * Returns the account's email, or the literal text "null" when no user is stored.
     */
    private static String getDefaultEmail() {
        String defaultEmail = "null";
        UserBean bean = AccountManager.getInstance().getUser();
        if (bean != null) {
            defaultEmail = bean.getEmail();
        }
        return defaultEmail;
    }

    /**
     * Returns the first device's serial number as text, or "null" when there are no devices.
     */
    private static String getPlatformId() {
        StringBuilder strBuilder = new StringBuilder();
        ArrayList<LocalDevice> localDevices = DeviceManager.getInstance().getAll();
        if (localDevices != null && localDevices.size() > 0) {
            strBuilder.append("");
            strBuilder.append(localDevices.get(0).getSerialNumber());
        } else {
            strBuilder.append("null");
        }
        return strBuilder.toString();
    }

    /**
     * Builds "key:value" lines about the handset. System_version is always the constant "1", while
     * Phone_version carries the SDK level, for example 33.
     */
    private String getPhoneInfo() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("Phone_model:");
        strBuilder.append(Build.MODEL);
        strBuilder.append("\n");

        strBuilder.append("Phone_brand:");
        strBuilder.append(Build.BRAND);
        strBuilder.append("\n");

        strBuilder.append("CPU:");
        strBuilder.append(Build.CPU_ABI);
        strBuilder.append("\n");

        strBuilder.append("System_version:");
        strBuilder.append("1");
        strBuilder.append("\n");

        strBuilder.append("Phone_version:");
        strBuilder.append(Build.VERSION.SDK_INT);
        strBuilder.append("\n");

        strBuilder.append("Phone_language:");
        // Uses the system locale's language name as displayed in that locale's default display
        // language, not the app's chosen language.
        strBuilder.append(LocaleHelper.getSystemLocale(MyApp.getInstance()).getDisplayLanguage());
        strBuilder.append("\n");

        return strBuilder.toString();
    }

    /**
     * Builds "key:value" lines about the user and app. User_id is the account id when logged in
     * and "unknown" otherwise.
     */
    private String getUserInfo(String email) {
        int userId = 0;
        boolean isLogin = AccountManager.getInstance().isLogin();
        if (isLogin) {
            userId = AccountManager.getInstance().getUser().getId();
        }
        // App language and country come from the locale saved in app settings, not from the system
        // locale shown in the phone info.
        Locale appSettingLocale = LanguageUtils.getSupportLocalBySaveLocal();
        StringBuilder strBuilder = new StringBuilder();
        if (TextUtils.isEmpty(email)) {
            email = getDefaultEmail();
        }
        strBuilder.append("Contact_address:");
        strBuilder.append(email);
        strBuilder.append("\n");

        strBuilder.append("User_id:");
        strBuilder.append(isLogin ? userId : "unknown");
        strBuilder.append("\n");

        strBuilder.append("App_version:");
        strBuilder.append(AppUtils.getAppVersionName());
        strBuilder.append("\n");

        strBuilder.append("App_environment:");
        strBuilder.append(A4xContext.getApiUploadInfo());
        strBuilder.append("\n");

        strBuilder.append("App_language:");
        strBuilder.append(appSettingLocale.getLanguage());
        strBuilder.append("\n");

        strBuilder.append("Country:");
        // Upper-casing normalises the country code, for example "us" becomes "US".
        strBuilder.append(appSettingLocale.getCountry().toUpperCase());
        strBuilder.append("\n");

        return strBuilder.toString();
    }

    /**
     * Builds one text block per known device, with blocks separated by blank lines. It returns
     * null when the device list is null and an empty string when the list is empty.
     */
    private String getDeviceInfo() {

        StringBuilder totalInfoSb = new StringBuilder();

        ArrayList<LocalDevice> infos = DeviceManager.getInstance().getAll();

        if (infos == null) return null;

        for (LocalDevice bean : infos) {
            String dev_resolution = bean.getLiveRatio();
            if (dev_resolution == null) {
                dev_resolution = VALUE_UNKNOWN;
            }
            String dev_usn = bean.getUserSn();
            // Prefixing an empty string turns the numeric battery level into text, for example 80
            // becomes "80".
            String dev_battery = "" + bean.getBatteryLevel();
            String dev_mcu = bean.getMcuNumber();
            String dev_wifiSignal = bean.getSignalStrength() + "dbm";
            String dev_channel = bean.getWifiChannel();
            String dev_systemVersion = bean.getFirmwareId();
            String dev_charge = "";
            int isCharging = bean.getIsCharging();
            // 0 maps to power_supply and 1 to Charging; every other value, including negatives,
            // maps to Fully Charged.
            if (isCharging == 0) {
                dev_charge = "power_supply";
            } else if (isCharging == 1) {
                dev_charge = "Charging";
            } else {
                dev_charge = "Fully Charged";
            }
            String dev_status = "online";
            int isOnline = bean.getOnline();
            int isSleeping = bean.getAwake();
            // Being offline takes precedence: a device with online 0 is offline whatever its awake
            // value. It is power_save only when it is online and awake is 0.
            if (isOnline == 0) {
                dev_status = "offline";
            } else if (isSleeping == 0) {
                dev_status = "power_save";
            } else {
                dev_status = "online";
            }
            int admin_uid = bean.getUserId();
            StringBuilder share_uids = new StringBuilder();
            List<SharedStatueResponse.DataBean.SharedUserBean> shareUids = bean.getSharedUserBeans();
            // Shared user ids are joined with commas and no trailing comma, for example "12,34";
            // with no shared users the field is empty.
            if (shareUids != null && shareUids.size() > 0) {
                for (SharedStatueResponse.DataBean.SharedUserBean uid : shareUids) {
                    share_uids.append(uid.getUserId());
                    if (shareUids.indexOf(uid) != shareUids.size() - 1)
                        share_uids.append(",");
                }
            }

            String sdcard = "";
            // A missing SD card record and formatStatus 1 both show "No SD Card". formatStatus 0
            // shows used/total, and any other status shows "Need to format".
            if (bean.sdCard == null || bean.sdCard.formatStatus == 1) {
                sdcard = "No SD Card";
            } else {
                if (bean.sdCard.formatStatus == 0) {
                    sdcard = bean.sdCard.used + "/" + bean.sdCard.total;

                } else {
                    sdcard = "Need to format";
                }
            }

            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("Device_uSN:");
            strBuilder.append(dev_usn);
            strBuilder.append("\n");

            strBuilder.append("Device_SN:");
            strBuilder.append(bean.getSerialNumber());
            strBuilder.append("\n");

            strBuilder.append("Model_no:");
            strBuilder.append(bean.getDeviceModel().modelName);
            strBuilder.append("\n");

            strBuilder.append("Resolution:");
            strBuilder.append(dev_resolution);
            strBuilder.append("\n");

            strBuilder.append("Charge:");
            strBuilder.append(dev_charge);
            strBuilder.append("\n");

            strBuilder.append("Battery_level:");
            strBuilder.append(dev_battery);
            strBuilder.append("\n");

            strBuilder.append("Device_status:");
            strBuilder.append(dev_status);
            strBuilder.append("\n");

            strBuilder.append("MCU_version:");
            strBuilder.append(dev_mcu);
            strBuilder.append("\n");

            strBuilder.append("System_version:");
            strBuilder.append(dev_systemVersion);
            strBuilder.append("\n");

            strBuilder.append("Wifi_signal_level:");
            strBuilder.append(dev_wifiSignal);
            strBuilder.append("\n");

            strBuilder.append("Wifi_channel:");
            strBuilder.append(dev_channel);
            strBuilder.append("\n");


            strBuilder.append("MAC_address:");
            strBuilder.append(bean.getMacAddress());
            strBuilder.append("\n");

            strBuilder.append("Admin_uid:");
            strBuilder.append(admin_uid);
            strBuilder.append("\n");

            strBuilder.append("Share_uid:");
            strBuilder.append(share_uids.toString());
            strBuilder.append("\n");

            strBuilder.append("SDCard_info:");
            strBuilder.append(sdcard);
            strBuilder.append("\n");

            strBuilder.append("AI_detection:");
            strBuilder.append(getAiDetection(bean));
            strBuilder.append("\n");

            strBuilder.append("Notification:");
            strBuilder.append(bean.pushIgnored ? VALUE_OFF : VALUE_ON);
            strBuilder.append("\n");

            // Adds the cached per-device configuration lines, which come with their own trailing
            // newlines.
            StringBuilder appendString = buildConfigDeviceConfigInfo(bean);
            strBuilder.append(appendString);
            strBuilder.append("\n");

            // Together with the newline above, this leaves blank lines between device blocks.
            strBuilder.append("\n");
            strBuilder.append("\n");

            totalInfoSb.append(strBuilder.toString());
        }
        return totalInfoSb.toString();
    }

    /**
     * Renders a device's cached user config as "key:value" lines. The config is read from the
     * double cache under the key prefix plus the device serial number.
     */
    private StringBuilder buildConfigDeviceConfigInfo(DeviceBean bean) {
        StringBuilder strBuilder = new StringBuilder();
        UserConfigBean configBean = (UserConfigBean) CacheDoubleUtils.getInstance(true)
                .getSerializable("CACHE_USER_CONFIG_" + bean.getSerialNumber());
        // With no cached config, each config line except Motion_tracking is written as "unknown".
        if (configBean == null) {
            strBuilder.append("Device_language:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("deviceSupportLanguage:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("Motion_detection:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("Record_video:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("Sound_alarm:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("Time_zone:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("Light_alarm:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");

            strBuilder.append("Night_vision:");
            strBuilder.append(VALUE_UNKNOWN);
            strBuilder.append("\n");
        } else {
            String deviceSupportLanguage = null;
            List<String> lans = configBean.getDeviceSupportLanguage();
            if (lans != null && lans.size() > 0) {
                // Supported languages are comma-joined. When the list is empty, the variable stays
                // null and is later appended as the text "null".
                deviceSupportLanguage = TextUtils.join(",", lans);
            }

            // Rendered as state/sensitivity, for example "on/mid".
            String motionDetection = (DeviceConfigHelper.isMotionDetectionOpen(configBean) ? VALUE_ON : VALUE_OFF) + "/" + getSensitivityStr(configBean);
            String recordVideo = (DeviceConfigHelper.isRecordOpen(configBean) ? VALUE_ON : VALUE_OFF) + "/" + getRecordSecStr(configBean);
            // A missing or zero alarm duration is written into the config object itself as 10
            // seconds for devices that support the rocker, otherwise 5, so the line reads for
            // example "on/5s".
            if (configBean.getAlarmSeconds() == null || configBean.getAlarmSeconds() == 0) {
                configBean.setAlarmSeconds(bean.isSupportRocker() ? 10 : 5);
            }
            String soundAlarm = (DeviceConfigHelper.isAlarmOpen(configBean) ? VALUE_ON : VALUE_OFF) + "/" + configBean.getAlarmSeconds() + "s";
            String lightAlarm = DeviceConfigHelper.isNightVersionOpen(configBean) ? VALUE_ON : VALUE_OFF;

            //night vision
            String nightVision = VALUE_UNKNOWN;
            Integer needNightVision = configBean.getNeedNightVision();
            Integer lightSensitivity = configBean.getNightThresholdLevel();

            // Night vision is rendered as on/off, light source, sensitivity, for example
            // "on,IR,high". Mode 1 means IR; any other value, including null, means spotlight.
            String nightSensitivity = DeviceConfigHelper.isNightVersionOpen(needNightVision) ? VALUE_ON : VALUE_OFF;
            nightSensitivity += ",";
            if (configBean.getNightVisionMode() != null && configBean.getNightVisionMode() == 1) {
                nightSensitivity += "IR";
            } else {
                nightSensitivity += "spotlight";
            }
            nightSensitivity += ",";
            nightSensitivity += getNightSensitivityByLevel(lightSensitivity);
            nightVision = nightSensitivity;

            //motion tracking
            String motionTracking = (DeviceConfigHelper.isSportTrackOpen(configBean) ? VALUE_ON : VALUE_OFF) + "/"
                    + getMotionTrackModeStr(configBean);
            // output
            strBuilder.append("Device_language:");
            // A null language or time zone is appended by StringBuilder as the text "null".
            strBuilder.append(configBean.getDeviceLanguage());
            strBuilder.append("\n");

            strBuilder.append("deviceSupportLanguage:");
            strBuilder.append(deviceSupportLanguage);
            strBuilder.append("\n");

            strBuilder.append("Motion_detection:");
            strBuilder.append(motionDetection);
            strBuilder.append("\n");

            strBuilder.append("Record_video:");
            strBuilder.append(recordVideo);
            strBuilder.append("\n");

            strBuilder.append("Sound_alarm:");
            strBuilder.append(soundAlarm);
            strBuilder.append("\n");

            strBuilder.append("Time_zone:");
            strBuilder.append(configBean.getTimeZone());
            strBuilder.append("\n");

            strBuilder.append("Light_alarm:");
            strBuilder.append(lightAlarm);
            strBuilder.append("\n");

            strBuilder.append("AI_detection");
            strBuilder.append(getAiDetection(bean));
            strBuilder.append("\n");

            strBuilder.append("Night_vision:");
            strBuilder.append(nightVision);
            strBuilder.append("\n");

            strBuilder.append("Motion_tracking:");
            strBuilder.append(motionTracking);
            strBuilder.append("\n");

        }
        return strBuilder;
    }

    /**
     * Writes -1 into the config object when the video duration is missing or zero. -1 renders as
     * "auto"; any other value renders as seconds, for example 30 gives "30s".
     */
    private String getRecordSecStr(UserConfigBean bean) {
        if (bean.getVideoSeconds() == null || bean.getVideoSeconds() == 0) {
            bean.setVideoSeconds(-1);
        }

        if (bean.getVideoSeconds() == -1) {
            return "auto";
        }
        return String.format(Locale.getDefault(), "%ds", bean.getVideoSeconds());
    }

    /**
     * Writes 1 into the config object when sensitivity is missing or zero. Levels 2, 3 and 4 map
     * to mid, low and auto; 1 and every unlisted value map to high.
     */
    private String getSensitivityStr(UserConfigBean bean) {
        if (bean.getMotionSensitivity() == null || bean.getMotionSensitivity() == 0) {
            bean.setMotionSensitivity(1);
        }

        switch (bean.getMotionSensitivity()) {
            case 2:
                return "mid";
            case 3:
                return "low";
            case 4:
                return "auto";
            case 1:
            default:
                return "high";
        }
    }

    /**
     * Returns null when the mode is unset, which the caller appends as "null". Mode 1 is
     * people_detection and any other value is move_track.
     */
    private String getMotionTrackModeStr(UserConfigBean bean) {
        if (bean.getMotionTrackMode() == null) {
            return null;
        }
        if (bean.getMotionTrackMode() == 1) {
            return "people_detection";
        } else {
            return "move_track";
        }
    }

    /**
     * Levels 1, 2 and 3 map to low, medium and high; null and any other level fall back to medium.
     */
    private String getNightSensitivityByLevel(Integer level) {
        if (level == null) return "medium";

        switch (level) {
            case 1:
                return "low";
            case 2:
                return "medium";
            case 3:
                return "high";
            default:
                return "medium";
        }
    }

    /**
     * Submits without a callback, so the outcome is visible only through submitLiveData.
     */
    void summitFeedback(FeedbackModel feedbackModel) {
        summitFeedback(feedbackModel, null);
    }

    /**
     * Creates the Zendesk request from a fully prepared model. getProvider must already be set,
     * which feedbackToZendesk ensures, otherwise the call at the end cannot be made. The
     * description text serves as both the subject and the body.
     */
    void summitFeedback(FeedbackModel feedbackModel, FeedbackCallback callback) {
        CreateRequest createRequest = new CreateRequest();
        createRequest.setAttachments(feedbackModel.getAttachmentList());
        createRequest.setDescription(feedbackModel.getDesc());
        createRequest.setSubject(feedbackModel.getDesc());
        List<String> tags = new ArrayList<>();
        // The environment tag is always present; the question type is added only when a question
        // with a non-empty type exists.
        tags.add(EnvConfig.getInstance().getEnv());
        if (feedbackModel.getQuestion() != null && !TextUtils.isEmpty(feedbackModel.getQuestion().getType())) {
            tags.add(feedbackModel.getQuestion().getType());
        }

        // 构建自定义字段
        List<CustomField> customFields = new ArrayList<>();

        CustomField customField_phoneInfo = new CustomField(360031732334L, feedbackModel.getPhoneInfo());
        CustomField customField_userInfo = new CustomField(360031732354L, feedbackModel.getUserInfo());
        CustomField customField_deviceInfo = new CustomField(360031732374L, feedbackModel.getDeviceInfo());
        CustomField customField_from = new CustomField(360055704274L, feedbackModel.getTicketFrom());
        CustomField customField_model = new CustomField(1500000158462L, feedbackModel.getFirstDeviceModel());
        CustomField customField_platform = new CustomField(1500000527042L, feedbackModel.getPlatformId());
        CustomField customField_sn = new CustomField(360055573334L, feedbackModel.getSn());
        CustomField customField_email = new CustomField(360055573354L, feedbackModel.getEmail());
        CustomField customField_platformId = new CustomField(1500000527042L, "Android");
        CustomField customField_TantId = new CustomField(ZendeskManager.CUSTOMFIELDS_TANANT_ID, BaseSdk.getInstance().getmTenantId());
        CustomField customField_vip = new CustomField(360057322513L, feedbackModel.vipItem);
        CustomField customField_vipList = new CustomField(360056322934L, feedbackModel.vipList);
        CustomField customField_uploadNode = new CustomField(13219272433177L, A4xContext.getZendeskUploadNode());

        customFields.add(customField_platform);
        customFields.add(customField_sn);
        customFields.add(customField_email);
        customFields.add(customField_phoneInfo);
        customFields.add(customField_userInfo);
        customFields.add(customField_deviceInfo);
        customFields.add(customField_from);
        customFields.add(customField_model);
        customFields.add(customField_platformId);
        customFields.add(customField_TantId);
        customFields.add(customField_vip);
        customFields.add(customField_vipList);
        customFields.add(customField_uploadNode);
        createRequest.setCustomFields(customFields);
        createRequest.setTags(tags);
        // Logs the whole request as JSON, including contact and device details, at debug level.
        LogUtils.d(TAG, "submit info : " + JSON.toJSONString(createRequest));
        // 提交
        feedbackModel.getProvider().requestProvider().createRequest(createRequest, new ZendeskCallback<Request>() {
            @Override
            public void onSuccess(Request request) {
                // The callback, when given, is notified before the LiveData state is posted; both
                // paths report once per request.
                if (callback != null) {
                    callback.onSuccess();
                }
                submitLiveData.setValue(new Pair(State.SUCCESS_SUBMIT, null));
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (callback != null) {
                    callback.onFailed();
                }
                submitLiveData.setValue(new Pair(State.ERROR_SUBMIT, null));
            }
        });
    }

    /**
     * Returns "Free" for every device; the bean is not read.
     */
    private String getAiDetection(DeviceBean bean) {
        return "Free";
    }
}
