/*
 * Collects the app's shared constants into nested groups: bus event tags, activity request codes,
 * preference and cache keys, Intent extra keys, broadcast actions, device timing values, server
 * and device result codes, and notification fields. Every member is implicitly public, static and
 * final, so callers read values such as Const.Sp.KEY_FCM_TOKEN directly and nothing is ever
 * instantiated. Each value is a compile-time constant, so javac copies it into every class that
 * reads it, and a changed value reaches those classes only when they are recompiled. For keys and
 * codes the value is what gets compared or stored, so renaming a constant is harmless while
 * changing its value is not.
 */
package com.belvovia.common;

/**
 * An interface is used only as a holder; implementing it would pull every group name into the
 * implementing class, so members are reached through the Const prefix instead.
 */
public interface Const {

    /**
     * 屏幕比例
     */
    interface Screen {
        /**
         * Width over height of a 16:9 frame, folded at compile time to about 1.7778; for example a
         * width of 1920 divided by it gives about 1080, and a height of 1080 times it gives about
         * 1920, up to float rounding.
         */
        float RATIO = 16f / 9f;
    }

    /**
     * Rxbus 事件
     */
    interface Rxbus {
        /**
         * Each string tags one bus event, and a poster and a subscriber only meet on the identical
         * string. String.equals is case-sensitive, so the mix of upper- and lower-case values here
         * must be copied exactly. No two values in this group are equal, which keeps each event
         * apart from the rest.
         */
        String RENAME_DEVICE = "RENAME_DEVICE";
        String DELETE_DEVICE = "DELETE_DEVICE";
        String DISMISS_RED_POINT_FIREWARE = "DISMISS_RED_POINT_FIREWARE";
        String SDCARD_MANAGER_FORMAT_SUC = "sdcard_manager_format_suc";
        String VIP_INFO_CHANGE = "VIP_INFO_CHANGE";
        String CLICK_GO_BUY = "CLICK_GO_BUY";
        String RESET_DEVICE_LOCATION = "RESET_DEVICE_LOCATION";

        String REFRESH_DEVICE_LIST = "REFRESH_DEVICE_LIST";

        String DISMISS_REQUEST_SHARE_DIALOG_OTHER_CONTEXT = "DISMISS_REQUEST_SHARE_DIALOG_OTHER_CONTEXT";

        String NOTIFY_CAR_MARK = "notify_car_mark";
        String LOG_ADD_INFO = "LOG_ADD_INFO";
        String FILTER_RECORD = "FILTER_RECORD";
        String PLAY_LOAD_MORE = "PLAY_LOAD_MORE";
        /**
         * The stored value reads REFRESH_LIBRARY, not the constant's name, so anything that
         * compares against the raw text must use that string.
         */
        String DELETE_LIBRARY = "REFRESH_LIBRARY";
        String RESET_DEVICE_TIMEZONE = "RESET_DEVICE_TIMEZONE";
        String REGISTER_COMPLETED = "REGISTER_COMPLETED";//注册成功后通知
        String EVENT_DOORBELL_THUMB_IMG = "EVENT_DOORBELL_THUMB_IMG";//preview缩略图下载成功通知
        String EVENT_DISMISS_BYCALLCOME = "EVENT_DISMISS_BYCALLCOME";
        String EVENT_CLOSE_AP_BIND_ACTIVITYS = "CLOSE_AP_BIND_ACTIVITYS";//关闭通过ap绑定设备的页面
        String EVENT_AUTO_LIVEING_BY_PIR = "EVENT_AUTO_LIVEING_BY_PIR";//pir消息来了自动打开直播
        String EVENT_AVLINKAGE_SHOW = "EVENT_AVLINKAGE_SHOW";//显示视频联动引导
        String EVENT_AVLINKAGE_UNBIND = "EVENT_AVLINKAGE_UNBIND";//解绑视频联动
        String PERMISSION_LOCATION_OK = "PERMISSION_LOCATION_OK";//权限确定了
        String CHANGE_DEVICEMANAGER_SELECTION_TAB_TO_WIFI = "CHANGE_DEVICEMANAGER_SELECTION_TAB_TO_WIFI";
        String RETRY_GET_PUSH_TOKEN = "RETRY_GET_PUSH_TOKEN";
        String SD_FORMAT_SUCCESS = "SD_FORMAT_SUCCESS";
        String EVENT_DISMISS_ACTIVITY_DIALOG = "EVENT_DISMISS_ACTIVITY_DIALOG";
        String NOTIFY_WIFI_CHANGE_BIND_BLE = "NOTIFY_WIFI_CHANGE_BIND_BLE"; // Wifi配网界面通知blconnectservice连接蓝牙
        String EVENT_REFRESH_CALL_IMAGE = "event_refresh_call_image";
        String EVENT_DEVICE_OTA_TIMEOUT = "event_device_ota_timeout";
        String EVENT_CLICK_FIRE_UPDATE_RETRY = "event_click_fire_update_retry";
        String EVENT_CLICK_SD_FORMAT_RETRY = "event_click_sd_format_retry";
        String EVENT_CLICK_FIRE_UPDATE_STATE = "event_click_fire_update_state";
        String EVENT_AP_DEVICE_LIST_REFRESH = "EVENT_AP_DEVICE_LIST_REFRESH";
        String EVENT_REFRESH_TAG_LIST = "event_refresh_tag_list";
        String EVENT_STOP_DOORBELL_VOICE = "EVENT_STOP_DOORBELL_VOICE";
        /**
         * As with DELETE_LIBRARY, the value SET_PUSH_RETRY_TIME differs from the constant name,
         * and only the value is compared.
         */
        String REGISTER_PUSH = "SET_PUSH_RETRY_TIME";
        String PERSION_AUTO_UPDATE = "PERSION_AUTO_UPDATE";
        String EVENT_ADD_ACTIVITY_ZONE = "EVENT_ADD_ACTIVITY_ZONE";
        String EVENT_SET_NOT_DISTURB = "EVENT_SET_NOT_DISTURB";
        String LIVE_RECEIVER_VOICE_SWITCH = "LIVE_RECEIVER_VOICE_SWITCH";

        String EVENT_WAKE_UP_SLEEP_DEVICE = "EVENT_WAKE_UP_SLEEP_DEVICE";

        String EVENT_STOP_ALL_PLAYER = "event_stop_all_player";
        String EVENT_RELEASE_ALL_PLAYER = "event_release_all_player";
        String EVENT_RELEASE_PLAYER = "event_release_player";

        String EVENT_REFRESH_DEVICE_PLAYER_VIEW = "EVENT_REFRESH_DEVICE_PLAYER_VIEW";

        String EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE = "EVENT_TIMEOUT_TO_CLOSE_DOORBELL_PAGE";

    }

    /**
     * startActivityResult 请求
     */
    interface RequestCode {
        /**
         * Results and permission callbacks are told apart only by this number, so a new code must
         * differ from every other code the same screen can receive. The values run 1 to 8 and 1000
         * to 1012 with no repeats. AndroidX FragmentActivity accepts only request codes that fit
         * in the lower 16 bits, and each of these is far below 65536.
         */
        int REQUEST_CHOOSE_FILTER = 1;
        int REQUEST_PERMISSION_LOCATION = 2;
        int REQUEST_SELECT_REGION = 3;
        int REQUEST_PLAY_ACTIVITY = 4;
        int REQUEST_CODE_CHOOSE_IMAGE = 5;
        int REQUEST_CODE_CHOOSE_FIREWARE = 6;
        int INSTALL_APP_FORCE = 7;
        int INSTALL_APP = 8;
        int REQUEST_SYSTEM_ABLUM = 1000;
        int REQUEST_SYSTEM_LOCATION_SERVICE = 1001;
        int REQUEST_SYSTEM_NOTIFICATION_SETTING = 1002;
        int REQUEST_BACK_FOR_NOT_ORIENTITION = 1003;
        int REQUEST_SYSTEM_WIFI_SERVICE = 1004;
        int REQUEST_CODE_FEED_BACK_ZENDESK = 1005;
        int REQUEST_CODE_DEVICE_LANGUAGE = 1006;
        int REQUEST_FILE_PERMISSION = 1010;
        int REQUEST_FEEDBACK_SCAN_QR = 1011;
        int REQUEST_READ_PHONE_NUMBER_PERMISSION = 1012;
    }

    /**
     * SharePreferences key
     */
    interface Sp {
        /**
         * SharedPreferences data persists on the device across updates, so changing a value here
         * leaves anything saved under the old string unread. Several values differ from their
         * names, for instance KEY_LANGUAGE is stored as SP_LANGUAGE and KEY_LAST_VERSION_CODE as
         * VERSION_CODE, and only the value matters.
         */
        String NAME_SP_APP = "NAME_SP_APP";
        String KEY_USER_LOGIN_INFO = "key_user_login_info";
        String KEY_LANGUAGE = "SP_LANGUAGE";
        String BUILD_ENV = "build_env";
        String KEY_ZEN_DESK_RED_POINT_VISIABLE = "KEY_ZEN_DESK_RED_POINT_VISIABLE";
        String KEY_NODE = "KEY_NODE";
        String KEY_FCM_TOKEN = "KEY_FCM_TOKEN";
        String KEY_LOCALE = "SP_LOCALE";
        String KEY_SYSTEM_LOCALE = "SP_SYSTEM_LOCALE";
        String PLAYBACK_LAST_POS = "PLAYBACK_LAST_POS";
        String PRIVACY_POLICY_AGREE = "PRIVACY_POLICY_AGREE";
        String KEY_RECORD_LAST_UPDATE_TIME = "SP_RECORD_LAST_UPDATE_TIME";
        String KEY_NOT_SHOW_FAST_CLOSE_NOT_DISTRUB = "key_not_show_fast_close_not_distrub";
        String KEY_IGNORE_ROOT_WARNING = "KEY_NOT_SHOW_ROOT_WARNING";
        String KEY_TIRE_CONTRAST_ACTIVITY_SHOW_TIMES = "key_tire_contrast_activity_show_times";
        String KEY_LAST_VERSION_CODE = "VERSION_CODE";
        String KEY_CLOUD_SAVE_FRAGMENT_SHOW_TIMES = "key_cloud_save_fragment_show_times";
        String KEY_PURCHASE_DIALOG_SHOW_TIMES = "key_purchase_dialog_show_times";
    }

    /**
     * 缓存 key
     */
    interface Cache {
        /**
         * Lookups match on the value, so CACHE_SHARE_USER_LIST is found under the text
         * CACHE_SHARE_DEVICE_LIST; code that reads the raw string must use that text.
         */
        String CACHE_LOGIN_INFO = "CACHE_LOGIN_INFO";
        String CACHE_LOCATION_LIST = "CACHE_LOCATION_LIST";
        String CACHE_DEVICE = "CACHE_DEVICE";
        String CACHE_SHARE_USER_LIST = "CACHE_SHARE_DEVICE_LIST";
        String CACHE_NODE_URL = "CACHE_NODE_URL";
        String CACHE_NODE_LOCALE = "CACHE_NODE_LOCALE";
        String CACHE_APP_LAST_VERSION = "CACHE_APP_LAST_VERSION";
        String CACHE_LIVE_WIFI_TIPS_SHOW = "CACHE_LIVE_WIFI_TIPS_SHOW";
        String FILTER_CONDITION = "FILTER_CONDITION";
        String LIVE_RATIO = "LIVE_RATIO";
        String LIVE_RATIO_ALIAS = "LIVE_RATIO_ALIAS";
        String CACHE_USER_CONFIG = "CACHE_USER_CONFIG";
        String NOTIFY_TOKEN = "NOTIFY_TOKEN";

        String KEY_ZENDESK_REQUESTS = "key_zendesk_requests";
        String KEY_LOCAL_CACHED_DEVICES = "key_local_cached_devices";
        String KEY_HAS_READ_ZENDESK_REQUESTS = "key_has_read_zendesk_requests";
    }

    /**
     * Intent 传参用extra key
     */
    interface Extra {
        /**
         * Extras sit in the Intent's Bundle under these strings, so the sender's put and the
         * receiver's get must use the same constant, and a second put with an equal key replaces
         * the first. Several keys differ from their names: AI_DEMO_MODE is DEMO_TYPE, EXTRA_FORM
         * is FROM, and EXTRA_REGION_CODE is extra_country_code.
         */
        String AI_DEMO_MODE = "DEMO_TYPE";
        String FIREWARE_VERSION = "FIREWARE_VERSION";
        String EXTRA_NAME = "EXTRA_NAME";
        String BIND_CODE = "bind_code";
        String EXTRA_REGION_CODE = "extra_country_code";
        String EXTRA_PASSWORD = "EXTRA_PASSWORD";
        String EXTRA_USERSN = "USERSN";
        String EXTRA_IS_FLOW_REGISTER = "EXTRA_IS_FLOW_REGISTER";
        String EXTRA_BUNDLE = "EXTRA_BUNDLE";
        String LOCALE = "LOCALE";
        String MAIN_ACTIVITY_FLAG = "MAIN_ACTIVITY_FLAG";
        String LOGIN_ACTIVITY_FLAG = "LOGIN_ACTIVITY_FLAG";
        String LOCATION_ACTIVITY_FLAG = "LOCATION_ACTIVITY_FLAG";
        String LOCATION_MANAGER_FLAG = "LOCATION_MANAGER_FLAG";
        String FLAG_GUIDE_BOOT = "FLAG_GUIDE_BOOT";
        String EXTRA_FORM = "FROM";
        String EXTRA_PACKGET_ = "EXTRA_PACKGET_";
        String WIFI_SSID = "WIFI_SSID";
        String WIFI_PASSWORD = "WIFI_PASSWORD";
        String WIFI_AUTH = "WIFI_AUTH";
        String WIFI_SAVE_PASSWORD = "WIFI_SAVE_PASSWORD";
        String TRACE_ID = "TRACE_ID";
        String EXTRA_DOORBELL_REJECT_ACCEPT = "EXTRA_DOORBELL_REJECT_ACCEPT";
        String EXTRA_DOORBELL_IMEDIATELY_CLOSE_RING = "EXTRA_DOORBELL_IMEDIATELY_CLOSE_RING";
        String IS_REBIND_WIFI = "IS_REBIND_WIFI";
        String EXTRA_VERIFICATION_CODE = "EXTRA_VERIFICATION_CODE";
        String EXTRA_VERIFICATION_CODE_RESENT_SEC = "EXTRA_VERIFICATION_CODE_RESENT_SEC";
        String EXTRA_VERIFY_TYPE = "EXTRA_VERIFY_TYPE";
        String MERGE_PUSH = "MERGE_PUSH";
        String CURRENT_POSITION = "CURRENT_POSITION";
        String EXTRA_AZCOUNT = "EXTRA_AZCOUNT";
        String IS_EDIT_LAST_POSITION = "IS_LAST_POSITION";
        String PAGE_ACTION_FROM = "PAGE_ACTION_FROM";
        String EXTRA_DOORBELL_OPEN_NEED_CLOSE_NOTIFY = "EXTRA_DOORBELL_OPEN_NEED_CLOSE_NOTIFY";
        String EXTRA_COUNTRY_NAME = "EXTRA_COUNTRY_NAME_EN";
        String START_WITH_ZENDESK_LOADING_ID = "START_WITH_ZENDESK_LOADING_ID";
        String IS_START_WITH_ZENDESK_LOADING = "IS_START_WITH_ZENDESK_LOADING";
        String DOORBELL_CALL_TIME = "DOORBELL_CALL_TIME";
        String EXTRA_RECORDS = "EXTRA_RECORDS";
        String IS_BLUETOOTH_PAIR = "IS_BLUETOOTH_PAIR";
        String IS_BLUETOOTH_PAIR_REBIND_ERROR = "IS_BLUETOOTH_PAIR_REBIND_ERROR";
        String QR_TOKEN = "QR_TOKEN";
        String LOCATION_ID = "LOCATION_ID";
        String BIND_DEVICE_OPERATION_ID = "BIND_DEVICE_OPERATION_ID";
        String EXTRA_SERIALNUMBER = "EXTRA_SERIALNUMBER";
        String EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID";
        String EXTRA_NOTIFICATION_START_ACTIVITY = "EXTRA_NOTIFICATION_START_ACTIVITY";
        String EXTRA_NOTIFICATION_DO_ALARM = "EXTRA_NOTIFICATION_DO_ALARM";
        String EXTRA_VEHICLE = "EXTRA_VEHICLE";
        String EXTRA_PERSON = "EXTRA_PERSON";
        String EXTRA_PET = "EXTRA_PET";
        String IS_FEEDBACK_FIRST_FROME = "IS_FEEDBACK_FIRST_FROME";
        String EXTRA_FEEDBACK_SCAN_DEVICE = "EXTRA_FEEDBACK_SCAN_DEVICE";
        String EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE = "EXTRA_FEEDBACK_DIRECT_JUMP_SCAN_DEVICE";
        String EXTRA_BITMAP = "EXTRA_BITMAP";
        String FEEDBACK_SELECT_QUESTION = "FEEDBACK_SELECT_QUESTION";
        String DEVICE_BEAN = "DEVICE_BEAN";
        String EXTRA_POSITION_IN_ARRAY = "EXTRA_POSITION_IN_ARRAY";
        String DEVICE_BEAN_LIST = "DEVICE_BEAN_LIST";
        String LOCATION_BEAN = "LOCATION_BEAN";
        String BIND_DEVICE_FAILED_TYPE = "BIND_DEVICE_FAILED_TYPE";              // 绑定设备失败类型
        String BIND_DEVICE_FAILED_PAGE = "BIND_DEVICE_FAILED_PAGE";              // 绑定设备失败的跳转目的地
        String BIND_NEED_TO_OTA_PAGE = "BIND_NEED_TO_OTA_PAGE";                  // 绑定设备OTA成功跳转目的地
        String BIND_TYPE_IS_AP_CONNECT = "BIND_TYPE_IS_AP_CONNECT";
        String DEVICE_ATTR = "DEVICE_ATTR";
        String EXTRA_ACTIVITY_TITLE = "EXTRA_ACTIVITY_TITLE";
        /**
         * A short generic key; any other extra written as "data" into the same Intent replaces
         * this one.
         */
        String DATA = "data";
        String WEB_VIEW_URL = "WEBVIEW_URL";
        String RECORD_BEAN = "RECORD_BEAN";
        String TIME_ZONE_ID = "TIME_ZONE_ID";
        String DEVICE_NAME = "DEVICE_NAME";
        String DEVICE_SERIAL_NO = "DEVICE_SERIAL_NO";
        String EXTRA_CALL_DOOR_BELL_INTENT = "EXTRA_CALL_DOOR_BELL_INTENT";
        String EXTRA_MEDIA_URL = "EXTRA_MEDIA_URI";
        String IS_FRAGMENT_ADMIN = "IS_FRAGMENT_ADMIN";
        String EXTRA_FILTER_LIST = "EXTRA_FILTER_LIST";
        String EXTRA_NOTIFY_BEAN = "KEY_NOTIFY_BEAN";
        String VIDEO_EVENT = "VIDEO_EVENT";
        String IS_SAVE_LIFE = "IS_SAVE_LIFE";
        String EXTRA_APLIST = "EXTRA_APLIST";
        String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
        String SELECTTION_QUESTION = "SELECTTION_QUESTION";
        String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
        String EXTRA_DOORBELL_DIRECT_OPEN = "EXTRA_DOORBELL_DIRECT_OPEN";
        String AUTO_LIVING_SN = "AUTO_LIVING_SN";
        String EXTRA_DISABLE_TOOLBAR = "EXTRA_DISABLE_TOOLBAR";
        String WEB_VIEW_TITLE_SOURCE = "WEB_VIEW_TITLE_SOURCE";
        String COMMON_TYPE = "common_type";
    }

    interface VipPageFrom {
        /**
         * Only 1 and 2 are defined, compared as plain ints, so a reader checking against these
         * constants must treat any other number, such as 0, as matching neither.
         */
        int FROM_ACTIVITY_ZONE = 2;
        int FROM_NOTIFICATION_SETTING = 1;
    }

    /**
     * 设备连接
     */
    interface DEVICE {
        /**
         * The values are bare ints with no unit attached here, so every caller must apply the same
         * unit. KEEP_ALIVE_PERIOD and DEVICE_SLEEP_COUNT_DOWN_TIME share the value 5 but are
         * separate constants; changing one leaves the other alone.
         */
        int KEEP_KEEP_ALIVE_TIME = 30;
        int KEEP_ALIVE_PERIOD = 5;
        int DEVICE_SLEEP_COUNT_DOWN_TIME = 5;
    }

    /**
     * sdk数据通道错误类型
     */
    interface DataChannalCommandError {
        /**
         * Positive, unlike every code in ResponseCode, so it cannot be mistaken for one of them
         * when both are checked against the same result.
         */
        int DEVICE_IN_CALIBRATION = 2000;      // 设备校准中
    }

    interface Broadcast {
        /**
         * An IntentFilter matches the action string exactly, so a sender and its receivers must
         * end up with identical action text; all four values begin with action.global.
         */
        String ACTION_TOKEN_EXPIRE_SUFFIX = "action.global.SDK_USER_LOGIN_EXPIRED";
        String ACTION_SCAN_SHARED_QR_SUCCESS_SUFFIX = "action.global.SCAN_SHARED_QR_SUCCESS";
        String ACTION_ACCOUNT_CHANGE = "action.global.ACCOUNT_CHANGE";
        String ACTION_LANGUAGE_CHANGE = "action.global.ACTION_LANGUAGE_CHANGE";
    }

    interface ResponseCode {
        /**
         * Zero alone means success and every other code in this group is negative, so success is a
         * test of code == CODE_OK. The group's values are all distinct, grouped roughly as -1xx,
         * -10xx, -2xxx, -3xxx and -4xxx, with -1 and -99999 standing apart.
         */
        int NOT_REPLIED = -1;
        int CODE_OK = 0;
        int UNKNOWN_ERROR = -99999;
        /**
         * -101 and -102 sit outside the -2xxx device block, while DEVICE_1_NO_ACCESS is -2132, so
         * the two no-access cases need separate checks.
         */
        int UDP_AWAKE_FAILED = -101;
        int DEVICE_2_NO_ACCESS = -102;

        // 设备接口返回错误 -2xxx
        int DEVICE_AUTH_LIMITATION = -2001; // 权限不足
        /**
         * Carries the same description as DEVICE_AUTH_LIMITATION but a different code, -2002
         * against -2001, so a handler must list both for them to be treated alike.
         */
        int DEVICE_NO_ACCESS = -2002;    //  权限不足
        int DEVICE_SUSPENDED = -2102;   //  无效账号
        int DEVICE_SHUTDOWN = -2103;    // 账号已到期,账号被删除
        /**
         * The share codes -2011 to -2014 are consecutive, so a range test from -2014 to -2011
         * catches exactly these four.
         */
        int SHARE_ID_EXPIRED = -2011;
        int INVALID_SHARE_ID = -2012;
        int SHARE_TO_ITSELF = -2013;
        int SHARE_ID_NOT_IN_NODE = -2014;
        int LOCATION_NAME_USED = -2201;    // 情景名字重复
        int DEVICE_1_NO_ACCESS = -2132;      // 设备无权限。设备1.0 绑定后若APP提示该设备无权限错误，请重启设备，重试！
        /**
         * -2131, -2132 and -2133 are adjacent but declared out of order, with -2132 above -2131.
         */
        int DEVICE_OFFLINE = -2131;    // 设备离线
        int DEVICE_SLEEP = -2133;    // 设备处于休眠。设备1.0 休眠时间未到或者掉线，APP内发送wakeup会提示此错误
        int DEVICE_STATUS_UNKOWN = -2121;
        int DEVICE_UNACTIVATED = -2112;
        int DEVICE_ACTIVATED = -2111;

        // 服务端返回错误 -10xx -11
        int NOT_LOGGED_IN = -1022;
        int ACCOUNT_NOT_REGISTERED = -1001; // 不存在的账号
        int ACCOUNT_IN_USE = -1002;
        int INVALID_EMAIL = -1011;  // 非法的邮箱
        int INVALID_PASSWORD = -1012;  //  非法的密码
        int TOKEN_MISSING = -1025;  // token错误
        int WRONG_PASSWORD = -1021; // 密码不正确
        /**
         * The confirmation-code failures fill -1031 to -1036 with no gaps, so a new one in this
         * family would need -1037 or beyond.
         */
        int WRONG_CONFIRM_CODE = -1031; // 错误的确认码
        int CONFIRM_CODE_REQUIRED = -1032; // 重要操作要确认
        int FREQUENT_CONFIRM = -1033; // 请求发送确认太频繁
        int CONFIRM_NOT_REQUESTED = -1034; // 重要操作必须请求确认码
        int CONFIRM_BEYOND_LIMIT = -1035; // 重要操作次数超限
        int CONFIRM_EXPIRED = -1036; // 重要操作确认码过期
        /**
         * Declaration order does not follow numeric order: -1022 appears before -1001, and -1023
         * and -1024 sit below -1025. The -102x block already holds every value from -1021 to
         * -1028, so check the whole list before picking a number.
         */
        int LOG_IN_EXPIRED = -1023; // 登录过期
        int PASSWORD_OR_CODE_ERROR = -1026; // 密码或验证码错误
        int TOO_MAY_ERROR = -1027; // 请求太频繁
        int CODE_TOO_MAY_ERROR = -1028; // 验证码请求过于频繁
        int ACCOUNT_GET_KICKED = -1024; // 账号在其他地方登录
        int ACCOUNT_IS_DELETE = -1050;  //  账号已被删除
        int ACCOUNT_NEED_TRANSFER = -1051;  //  账号需要迁移

        // 接口调用错误
        int INVALID_REQUEST_ID = -3011; //非法的 requestID
        /**
         * Interface-call failures are split into -301x for request handling, -3021 for a silent
         * device and -311x for OTA refusal.
         */
        int REQUEST_EXPIRED = -3012;  //  请求过期
        int REQUEST_NOT_HANDLED = -3013;  // 请求无商家处理
        int DEVICE_NO_RESPONSE = -3021;  // 设备不回话
        int OTA_START_REFUSED = -3111;  // OTA拒绝开始 升级失败
        int OTA_NEED_TIMES = -3112;  // OTA需要再次开始 升级失败

        //视频
        int VIDEO_OVER_DAY = -4111;     // 超过天数

    }

    interface Notification {
        /**
         * If this string is passed as an Android notification channel id, changing it after
         * release creates a new channel and leaves the user's settings on the old one.
         */
        String NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID";
        String NOTIFICATION_UI_TYPE = "NOTIFICATION_UI_TYPE";
        String NOTIFY_OBJ = "NOTIFY_OBJ";
        String NOTIFY_TYPE = "NOTIFY_TYPE";
        String UI_TYPE_SINGLE = "UI_TYPE_SINGLE";
        String UI_TYPE_GROUP = "UI_TYPE_GROUP";

        interface AliasType {
            String TYPE_ADDX = "addx";
        }

        interface PushType {
            /**
             * Channel codes are strings compared with String.equals, so "101" here never equals
             * the int 101 of TYPE_HANDLER_SHARE_REQUEST; the two numbering spaces are separate
             * even where the digits coincide.
             */
            String CHANNEL_FIREBASE = "101";
            String CHANNEL_UMENG = "102";
            String CHANNEL_XG = "301";
        }

        /**
         * Types are grouped by hundreds: 1 to 3 for the pir and doorbell messages, 101 and 102 for
         * share requests and replies, 301 for low battery, and 401 and 402 for the vip state. A
         * new type belongs in the block of its kind without reusing a number, and since each is a
         * compile-time int it can serve as a switch case label.
         */
        interface Type {
            /**
             * 旧设备 pir(包含雾灯消息)
             */
            int TYPE_PIR_OLD_VERSION = 1;
            /**
             * 新设备 pir
             */
            int TYPE_PIR_SLICE = 2;
            /**
             * doorbell
             */
            int TYPE_PIR_CALL = 3;

            /**
             * 好友申请
             */
            int TYPE_HANDLER_SHARE_REQUEST = 101;
            /**
             * 好友申请的回应
             */
            int TYPE_RESULT_SHARE_REQUEST = 102;

            /**
             * 低电量
             */
            int TYPE_LOW_BATTERY = 301;

            /**
             * vip 1 天过期
             */
            int TYPE_VIP_OVERDAY = 401;

            /**
             * vip 变化
             */
            int TYPE_VIP_CHANGE = 402;
        }
    }
}
