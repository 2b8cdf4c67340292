/*
 * Maps names to int identifiers for string entries, each held in a public static int field of one
 * final class with no methods. Other code reads a field such as feedback_failed and passes the int
 * to whatever API expects a string resource id, so the only contract here is name to number. Every
 * value lies between 0x7f130000 (2131951616) and 0x7f13ffff, the layout Android uses for ids of
 * one resource type in the app package, with the low 16 bits as the entry index. Some runs are
 * written in decimal and others in hex, which Java treats identically.
 */
package com.a4x.a4xlibrary;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would hold
 * nothing, since every member is static. None of these fields is a constant variable, so the first
 * read of any field initializes the class, and every initializer below then runs once in textual
 * order. Declaring the class final only stops subclassing and does not make the fields read-only.
 * A read returns whatever value was last stored, which is the initializer's unless other code
 * assigns the field.
 */
public final class R$string {
    /**
     * Declared first but not lowest: 2131952140 − 2131951616 = 524 = 0x20C, so this is 0x7f13020C.
     * The value falls between away_preset_settings_descr (2131952139) and b_Adddevice_scan_btn
     * (2131952142), which matches a code-point sort of names in which 'P' (0x50) precedes '_'
     * (0x5F). Declaration order has no effect on meaning in Java, so fields can be moved freely,
     * but file order and value order are not the same thing here.
     */
    public static int bPremium = 2131952140;
    /**
     * Takes 2131952141, one past the field above, because "bV" also sorts after "bP" and before
     * "b_" ('V' is 0x56, '_' is 0x5F). Together the two fields fill the slot between 2131952139
     * and 2131952142 that lies between the awareness and away names and the later run of b_ names.
     */
    public static int bVipRecommendPageTitle = 2131952141;
    /**
     * Starts a run in which each field is one greater than the one before while the names rise in
     * code-point order: 2131951996 − 2131951616 = 380 = 0x17C, so this is 0x7f13017C and the next
     * field is 0x7f13017D. The run continues to away_preset_settings_descr at 2131952139, apart
     * from the skip noted below.
     */
    public static int alexa_auth_cancel_bt = 2131951996;
    public static int alexa_auth_cancel_failed_toast = 2131951997;
    public static int alexa_auth_cancel_pop_window_text = 2131951998;
    public static int alexa_auth_cancel_succeed_toast = 2131951999;
    public static int alexa_link = 2131952000;
    public static int alexa_link_allow = 2131952001;
    public static int alexa_link_refuse = 2131952002;
    public static int alignqr = 2131952003;
    /**
     * This field, like every other here, lacks final, so it is not a constant expression. It
     * cannot label a case in a switch statement or serve as an annotation element value. Code that
     * compares an id against several of these fields must use if/else tests or a lookup structure.
     */
    public static int all_alerts = 2131952004;
    public static int all_day_mode = 2131952005;
    public static int all_day_mode_description = 2131952006;
    public static int all_device = 2131952007;
    public static int all_modes = 2131952008;
    public static int all_screen = 2131952009;
    /**
     * A name that is a prefix of longer names sorts first, so this field (2131952010) comes just
     * before allow_bluetooth_permission (2131952011) and ahead of every other allow_ name.
     */
    public static int allow = 2131952010;
    public static int allow_bluetooth_permission = 2131952011;
    public static int allow_bluetooth_permission_button = 2131952012;
    public static int allow_camera_permission = 2131952013;
    public static int allow_contacts_access = 2131952014;
    public static int allow_contacts_access_descr = 2131952015;
    public static int allow_libary = 2131952016;
    public static int allow_location_access_descr = 2131952017;
    public static int allow_location_access_title = 2131952018;
    public static int allow_location_permission = 2131952019;
    public static int allow_location_permission_for_camera = 2131952020;
    public static int allow_location_permission_get_wifi = 2131952021;
    public static int allow_location_permission_title = 2131952022;
    public static int allow_new_connections_desc1 = 2131952023;
    public static int allow_new_connections_desc2 = 2131952024;
    /**
     * Sorts after every allow_ name because 'a' (0x61) follows '_' (0x5F), so 2131952025 comes
     * straight after allow_new_connections_desc2 at 2131952024. It is a separate field from
     * allow_camera_permission (2131952013), so switching a caller from one name to the other
     * changes which entry is looked up.
     */
    public static int allowa_camera_permission = 2131952025;
    public static int already_canceled_alert_descr = 2131952026;
    public static int already_ignore = 2131952027;
    public static int already_long_press = 2131952028;
    public static int already_register = 2131952029;
    public static int alter_location = 2131952030;
    public static int amazon_alexa = 2131952031;
    public static int amazon_guide_desc1 = 2131952032;
    public static int amazon_guide_desc2 = 2131952033;
    public static int amazon_guide_desc3 = 2131952034;
    public static int amazon_selection = 2131952035;
    public static int analysis_item = 2131952036;
    public static int and = 2131952037;
    /**
     * Comes before the android_ names because "andri" sorts below "andro" ('i' is below 'o'); this
     * field is 2131952038 and the next is 2131952039. The name is used exactly as it stands: a
     * caller must spell it this way to reach this id.
     */
    public static int andriod_storage_perm_recording = 2131952038;
    public static int android_google_payment_not_detected = 2131952039;
    public static int android_migration_statement_4 = 2131952040;
    public static int android_payment_payway_ali = 2131952041;
    public static int android_payment_payway_wechat = 2131952042;
    public static int android_photos_permission = 2131952043;
    public static int android_storage_perm_download = 2131952044;
    public static int android_storage_perm_screenshot = 2131952045;
    public static int android_storage_perm_share = 2131952046;
    public static int android_storage_perm_ticket_upload = 2131952047;
    public static int android_storage_permission_enable = 2131952048;
    public static int android_storage_permission_title = 2131952049;
    public static int androidx_startup = 2131952050;
    public static int annual_plan = 2131952051;
    public static int answer_bot_ask_a_question = 2131952052;
    public static int answer_bot_disabled = 2131952053;
    public static int answer_bot_hi = 2131952054;
    public static int answer_bot_inactivity_get_in_touch_message = 2131952055;
    public static int answer_text = 2131952056;
    public static int anti_flicker = 2131952057;
    public static int anti_flicker_setting = 2131952058;
    public static int anti_flicker_tips = 2131952059;
    public static int apayment_success = 2131952060;
    public static int apaymntt_fail = 2131952061;
    /**
     * Three camel-case names come before app_build_info because 'I' and 'N' are below '_' in code
     * points, and appName comes before appNameWithEnv as its prefix. The values run 2131952062,
     * 2131952063, 2131952064, then 2131952065 for app_build_info.
     */
    public static int appInternalName = 2131952062;
    public static int appName = 2131952063;
    public static int appNameWithEnv = 2131952064;
    public static int app_build_info = 2131952065;
    public static int app_is_update_to_date = 2131952066;
    public static int app_lang_follow_system = 2131952067;
    /**
     * Distinct from appName above: this field is 2131952068 and appName is 2131952063. Names that
     * differ only in case style or underscores are separate entries with separate ids, so callers
     * cannot swap one for the other.
     */
    public static int app_name = 2131952068;
    public static int app_rating_prompt_dissatisfied = 2131952069;
    public static int app_rating_prompt_prefer_not_to_answer = 2131952070;
    public static int app_rating_prompt_question = 2131952071;
    public static int app_rating_prompt_retry_error = 2131952072;
    public static int app_rating_prompt_satisfied = 2131952073;
    public static int app_transfer_content = 2131952074;
    public static int app_transfer_content_logout = 2131952075;
    public static int app_update = 2131952076;
    public static int app_version = 2131952077;
    public static int appbar_scrolling_view_behavior = 2131952078;
    public static int apple_cancle = 2131952079;
    public static int apple_reject = 2131952080;
    public static int apply_device_changes_to_title = 2131952081;
    public static int articles_list_fragment_error_message = 2131952082;
    public static int articles_list_fragment_no_articles_found = 2131952083;
    public static int ask_request_list_failed_request_message = 2131952084;
    /**
     * The sequence skips here: ask_request_list_failed_request_message is 2131952084 and this
     * field is 2131952087, so no field in this run holds 2131952085 or 2131952086. A neighbouring
     * id therefore cannot be reached by adding an offset to a known one; read the named field
     * instead.
     */
    public static int at_least_1_number_desc = 2131952087;
    public static int at_least_1_uppercase_and_1_lowercase_letter_desc = 2131952088;
    public static int at_least_one_2svmethod_desc = 2131952089;
    public static int audible_alarm = 2131952090;
    public static int audio_recording_instr = 2131952091;
    public static int audio_setting = 2131952092;
    /**
     * A caller compiled against this class fetches the field through the class on each read rather
     * than having 2131952093 copied into its own code, because the field is not final. Changing a
     * number here therefore changes what already-compiled callers see.
     */
    public static int auto = 2131952093;
    public static int auto_focus_selection_desc = 2131952094;
    public static int auto_focus_selection_title = 2131952095;
    public static int auto_ota = 2131952096;
    public static int auto_ota_content = 2131952097;
    public static int auto_ota_status_off = 2131952098;
    public static int auto_ota_status_on = 2131952099;
    public static int auto_ota_switch = 2131952100;
    public static int auto_ota_title = 2131952101;
    public static int auto_power_on_page_descr = 2131952102;
    public static int auto_power_on_page_title = 2131952103;
    public static int auto_redeem_voucher_title = 2131952104;
    public static int auto_renew_failed_banner = 2131952105;
    public static int auto_resume_success_popup_desc = 2131952106;
    public static int auto_sleep = 2131952107;
    public static int auto_sleep_prompt = 2131952108;
    public static int auto_sleep_subtext = 2131952109;
    public static int auto_switch_alexa = 2131952110;
    public static int auto_switch_google = 2131952111;
    public static int auto_video_record_desc = 2131952112;
    public static int automatic_emergency_dispatch = 2131952113;
    public static int available_2_4g_are_follows = 2131952114;
    public static int available_device = 2131952115;
    public static int available_fireware = 2131952116;
    public static int awareness_bird_fans = 2131952117;
    public static int awareness_pro_how_it_works_step_1 = 2131952118;
    public static int awareness_pro_how_it_works_step_2 = 2131952119;
    public static int awareness_pro_how_it_works_step_3 = 2131952120;
    public static int awareness_pro_how_it_works_step_4 = 2131952121;
    public static int awareness_protection_plan = 2131952122;
    public static int awareness_protection_title = 2131952123;
    public static int awareness_service = 2131952124;
    public static int awareness_service_title = 2131952125;
    public static int awareness_table_1_device = 2131952126;
    public static int awareness_table_2_device = 2131952127;
    public static int awareness_table_4_device = 2131952128;
    public static int awareness_table_device_number = 2131952129;
    public static int awareness_table_unlimited_device = 2131952130;
    public static int awareness_title = 2131952131;
    public static int awareness_trial_expire_reminder = 2131952132;
    public static int awareness_trial_expire_today_reminder = 2131952133;
    /**
     * These three names have no separator after the stem, and letters sort above '_'. They
     * therefore follow every awareness_ name: awareness_trial_expire_today_reminder is 2131952133
     * and these take 2131952134, 2131952135 and 2131952136. The away_ names follow from 2131952137
     * because 'r' is below 'y'.
     */
    public static int awarenessbasic = 2131952134;
    public static int awarenessplus = 2131952135;
    public static int awarenesspro = 2131952136;
    public static int away_mode_descr = 2131952137;
    public static int away_mode_title = 2131952138;
    public static int away_preset_settings_descr = 2131952139;
    public static int b_Adddevice_scan_btn = 2131952142;
    public static int b_Addshareddevice_account_btn = 2131952143;
    public static int b_Addshareddevice_btn = 2131952144;
    public static int b_Addshareddevice_guide_desc1 = 2131952145;
    public static int b_Addshareddevice_guide_desc2 = 2131952146;
    public static int b_Addshareddevice_guide_desc3 = 2131952147;
    public static int b_Addshareddevice_guide_subtitle1 = 2131952148;
    public static int b_Addshareddevice_guide_subtitle2 = 2131952149;
    public static int b_Addshareddevice_guide_title = 2131952150;
    public static int b_Addshareddevice_scan_btn = 2131952151;
    public static int b_Addshareddevice_scan_title = 2131952152;
    public static int b_Enhancement_product_name = 2131952153;
    public static int b_Home_Addshareddevice_btn = 2131952154;
    public static int b_ScanQRcodetoconnect_btn = 2131952155;
    public static int b_ScanQRcodetoconnect_desc0 = 2131952156;
    public static int b_ScanQRcodetoconnect_desc1 = 2131952157;
    public static int b_ScanQRcodetoconnect_desc2 = 2131952158;
    public static int b_ScanQRcodetoconnect_title = 2131952159;
    /**
     * Uppercase letters sort below lowercase, so every b_ name whose next letter is a capital,
     * from b_Adddevice_scan_btn to b_ScanQRcodetoconnect_title (2131952142 to 2131952159), comes
     * before this field at 2131952160. The lowercase b_ names start here while the values carry on
     * without a break.
     */
    public static int b_about_app = 2131952160;
    public static int b_account = 2131952161;
    public static int b_activity_pay_card_days = 2131952162;
    public static int b_add_new_device = 2131952163;
    public static int b_admin_info = 2131952164;
    public static int b_alarm_turn_on_btn = 2131952165;
    public static int b_alexa = 2131952166;
    public static int b_all_screen = 2131952167;
    public static int b_anti_flicker = 2131952168;
    public static int b_app_store = 2131952169;
    public static int b_appearance = 2131952170;
    public static int b_appearance_auto_btn = 2131952171;
    public static int b_appearance_dark = 2131952172;
    public static int b_appearance_light = 2131952173;
    /**
     * The three numbered area fields take consecutive values 2131952174, 2131952175 and
     * 2131952176. Digits sort in numeric order here only because each suffix is a single digit;
     * multi-digit suffixes break that, as the siren-duration options further down show.
     */
    public static int b_area1 = 2131952174;
    public static int b_area2 = 2131952175;
    public static int b_area3 = 2131952176;
    public static int b_audible_alarm_desc = 2131952177;
    public static int b_auto_night_vision = 2131952178;
    public static int b_auto_on_after_charge = 2131952179;
    public static int b_auto_on_after_charge_desc = 2131952180;
    public static int b_auto_update = 2131952181;
    public static int b_back_today = 2131952182;
    public static int b_battery_level_unavailable = 2131952183;
    public static int b_battery_level_unavailable_tips = 2131952184;
    public static int b_benefits_comparison = 2131952185;
    public static int b_bindsuccess_feedbackway = 2131952186;
    public static int b_bird_about_swift_shot_title = 2131952187;
    public static int b_bird_about_ultra_hd_title = 2131952188;
    public static int b_bird_species_UHDtip = 2131952189;
    public static int b_bird_species_about_quality_badges = 2131952190;
    public static int b_bird_species_auto_labels_based_on_capture_mode = 2131952191;
    public static int b_bird_species_blur = 2131952192;
    /**
     * Within the b_bird_species_captured_ pair, "from" sorts below "under" ('f' is below 'u'),
     * giving 2131952193 here and 2131952194 next, whatever the numbers inside the names.
     */
    public static int b_bird_species_captured_from_4k_video_recordings = 2131952193;
    public static int b_bird_species_captured_under_120_fps_shooting = 2131952194;
    public static int b_bird_species_got_it = 2131952195;
    public static int b_bird_species_standard = 2131952196;
    public static int b_bird_species_swiftshot_tip = 2131952197;
    public static int b_black_white_mode = 2131952198;
    public static int b_black_white_mode_desc = 2131952199;
    public static int b_camera_off_low_battery = 2131952200;
    public static int b_camera_off_solar = 2131952201;
    public static int b_camera_offline = 2131952202;
    public static int b_cancel_anytime = 2131952203;
    public static int b_cannot_receive_code = 2131952204;
    public static int b_cannot_switch = 2131952205;
    public static int b_cannot_take_screenshot = 2131952206;
    public static int b_change_login_pwd_tips = 2131952207;
    public static int b_change_password_tips = 2131952208;
    public static int b_check_now_btn = 2131952209;
    public static int b_classification = 2131952210;
    public static int b_classification_desc = 2131952211;
    public static int b_cloud = 2131952212;
    public static int b_cloud_cooldown = 2131952213;
    public static int b_cloud_cooldown_time = 2131952214;
    public static int b_cloud_recording_duration_desc = 2131952215;
    public static int b_color_mode = 2131952216;
    public static int b_color_mode_desc = 2131952217;
    public static int b_congratulations_title = 2131952218;
    public static int b_contact_help_email = 2131952219;
    public static int b_contact_support_tips = 2131952220;
    public static int b_country_region = 2131952221;
    public static int b_create_new_password = 2131952222;
    public static int b_da_add_btn = 2131952223;
    public static int b_da_desc1 = 2131952224;
    public static int b_da_desc2 = 2131952225;
    public static int b_da_number = 2131952226;
    public static int b_da_purchase_desc = 2131952227;
    public static int b_delete_notice_content_4_ios = 2131952228;
    public static int b_delete_notice_title_4 = 2131952229;
    public static int b_detection_area = 2131952230;
    public static int b_detection_sensitivity = 2131952231;
    public static int b_deviceFreeLicense_1001 = 2131952232;
    public static int b_device_is_updating = 2131952233;
    public static int b_device_settings = 2131952234;
    public static int b_device_sharing_desc = 2131952235;
    public static int b_device_sleep = 2131952236;
    public static int b_device_sleep_desc = 2131952237;
    public static int b_dialog_payment_title = 2131952238;
    public static int b_do_alarm_tips = 2131952239;
    public static int b_downloading = 2131952240;
    /**
     * Near-identical names hold different ids. b_enhancemen_basic_name is 2131952241 and
     * b_enhancement_basic_name is 2131952244, and the plus names are 2131952242 and 2131952249.
     * Each spelling is its own field, so callers get whichever entry their exact spelling maps to.
     */
    public static int b_enhancemen_basic_name = 2131952241;
    public static int b_enhancemen_plus_name = 2131952242;
    public static int b_enhancement = 2131952243;
    public static int b_enhancement_basic_name = 2131952244;
    public static int b_enhancement_benefits1 = 2131952245;
    public static int b_enhancement_benefits2 = 2131952246;
    /**
     * The suffix jumps from 2 to 4 but the value only steps by one, from 2131952246 to 2131952247.
     * Numbers inside a name are part of the name's text and say nothing about the id.
     */
    public static int b_enhancement_benefits4 = 2131952247;
    public static int b_enhancement_page = 2131952248;
    public static int b_enhancement_plus_name = 2131952249;
    public static int b_enter_coupon = 2131952250;
    public static int b_enter_email = 2131952251;
    public static int b_error_email_format = 2131952252;
    public static int b_error_failed_access = 2131952253;
    public static int b_error_no_register = 2131952254;
    public static int b_error_two_passwork_match = 2131952255;
    public static int b_error_vaild_code = 2131952256;
    public static int b_event = 2131952257;
    public static int b_event_notification = 2131952258;
    public static int b_event_number = 2131952259;
    public static int b_feedback = 2131952260;
    public static int b_fireware_need_update_tips = 2131952261;
    public static int b_firmware_update_failed = 2131952262;
    public static int b_firmware_update_popup_desc1 = 2131952263;
    public static int b_firmware_update_popup_desc2 = 2131952264;
    public static int b_firmware_update_popup_desc3 = 2131952265;
    public static int b_firmware_update_popup_title = 2131952266;
    public static int b_firmware_update_popup_upgtade_btn = 2131952267;
    public static int b_firmware_updating_popup_desc = 2131952268;
    public static int b_flashlight_alarm = 2131952269;
    public static int b_flashlight_alarm_desc = 2131952270;
    public static int b_flicker_rate = 2131952271;
    public static int b_flicker_rate_desc = 2131952272;
    public static int b_forck_update_share = 2131952273;
    public static int b_forgot_password = 2131952274;
    public static int b_forgot_password_tips = 2131952275;
    public static int b_free_trial_btn_long = 2131952276;
    public static int b_gen2_single_plan_title = 2131952277;
    public static int b_gen2_unlimited_plan_title = 2131952278;
    public static int b_general_and = 2131952279;
    /**
     * The b_general_ fields, from here to b_general_save_btn at 2131952295, are separate from the
     * general_ fields written in hex further down. For example, this field is 2131952280
     * (0x7f130298), while general_cancel_btn is 0x7f130895, which is 2131953813.
     */
    public static int b_general_cancel_btn = 2131952280;
    public static int b_general_close_btn = 2131952281;
    public static int b_general_confirm_btn = 2131952282;
    public static int b_general_continue_btn = 2131952283;
    public static int b_general_delete_btn = 2131952284;
    public static int b_general_done_btn = 2131952285;
    public static int b_general_download_btn = 2131952286;
    public static int b_general_edit_btn = 2131952287;
    public static int b_general_got_it_btn = 2131952288;
    public static int b_general_mark_btn = 2131952289;
    public static int b_general_medium = 2131952290;
    public static int b_general_ok_btn = 2131952291;
    public static int b_general_reconnect_btn = 2131952292;
    public static int b_general_reset_btn = 2131952293;
    public static int b_general_retry_btn = 2131952294;
    public static int b_general_save_btn = 2131952295;
    public static int b_get_back = 2131952296;
    public static int b_get_coupon_bottom = 2131952297;
    public static int b_go_buy_plus = 2131952298;
    public static int b_go_set = 2131952299;
    public static int b_google_play = 2131952300;
    public static int b_how_to_share = 2131952301;
    public static int b_how_to_share_desc1 = 2131952302;
    public static int b_how_to_share_desc2 = 2131952303;
    public static int b_how_to_share_desc3 = 2131952304;
    public static int b_indicator_light = 2131952305;
    public static int b_indicator_light_desc = 2131952306;
    public static int b_intelligent_notifications = 2131952307;
    public static int b_intelligent_notifications_desc = 2131952308;
    public static int b_intelligent_notifications_enhancement = 2131952309;
    public static int b_intelligent_notifications_no_plan = 2131952310;
    public static int b_intelligent_push = 2131952311;
    public static int b_intelligent_push_subscribe_desc = 2131952312;
    public static int b_light_sensitivity = 2131952313;
    public static int b_live_audio = 2131952314;
    public static int b_live_audio_desc = 2131952315;
    public static int b_live_failure_auto_guidance = 2131952316;
    public static int b_live_failure_auto_try_btn = 2131952317;
    public static int b_live_server_timeout = 2131952318;
    public static int b_live_view_alarm = 2131952319;
    public static int b_live_view_history = 2131952320;
    public static int b_live_view_magicPix = 2131952321;
    public static int b_live_view_sound = 2131952322;
    public static int b_live_view_speaking_text = 2131952323;
    public static int b_live_view_status_live_text = 2131952324;
    public static int b_live_view_tap_to_speak_text = 2131952325;
    public static int b_live_view_white_light = 2131952326;
    public static int b_live_viewers_limit = 2131952327;
    public static int b_livestream_guide_1 = 2131952328;
    public static int b_livestream_guide_2 = 2131952329;
    public static int b_livestream_guide_3 = 2131952330;
    public static int b_livestream_guide_bt = 2131952331;
    public static int b_livestream_manual_focus_guide = 2131952332;
    public static int b_loading_failed = 2131952333;
    public static int b_log_in_tips = 2131952334;
    /**
     * Three short names show prefix-then-letter ordering. b_mar (2131952335) comes before b_marked
     * (2131952336) because it is a prefix of it, and both come before b_may (2131952337) because
     * 'r' is below 'y'.
     */
    public static int b_mar = 2131952335;
    public static int b_marked = 2131952336;
    public static int b_may = 2131952337;
    public static int b_merge_push = 2131952338;
    public static int b_merge_push_desc = 2131952339;
    public static int b_motion_detection_notification = 2131952340;
    public static int b_motion_recording = 2131952341;
    public static int b_motion_recording_desc1 = 2131952342;
    public static int b_motion_recording_desc2 = 2131952343;
    public static int b_next_step_btn = 2131952344;
    public static int b_no_enhancement_desc = 2131952345;
    public static int b_no_enhancement_title = 2131952346;
    public static int b_no_purchase_history = 2131952347;
    public static int b_non_motion = 2131952348;
    public static int b_notification = 2131952349;
    public static int b_notification_settings = 2131952350;
    public static int b_off_time = 2131952351;
    public static int b_others_desc = 2131952352;
    public static int b_package_desc = 2131952353;
    public static int b_package_detection = 2131952354;
    public static int b_package_notice = 2131952355;
    public static int b_page_about_log = 2131952356;
    public static int b_page_about_redeem_code = 2131952357;
    public static int b_page_add_new_desc2 = 2131952358;
    public static int b_page_alexa_desc1 = 2131952359;
    public static int b_page_alexa_desc2 = 2131952360;
    public static int b_page_alexa_desc3 = 2131952361;
    public static int b_page_alexa_device = 2131952362;
    public static int b_page_alexa_interconnect = 2131952363;
    public static int b_page_alexa_link_failed_popup = 2131952364;
    public static int b_page_alexa_link_failed_popup_btn = 2131952365;
    public static int b_page_alexa_linked = 2131952366;
    public static int b_page_alexa_linking = 2131952367;
    public static int b_page_alexa_unlink_btn = 2131952368;
    public static int b_page_alexa_unlink_popup_desc = 2131952369;
    public static int b_page_alexa_unlink_popup_title = 2131952370;
    public static int b_page_auto_update_text = 2131952371;
    public static int b_page_feedback_q3 = 2131952372;
    public static int b_page_motion_detection_decs1 = 2131952373;
    public static int b_page_schedule_setting_activation_date = 2131952374;
    public static int b_page_schedule_setting_add_btn = 2131952375;
    public static int b_page_schedule_setting_desc = 2131952376;
    public static int b_page_schedule_setting_sleep_period = 2131952377;
    public static int b_page_schedule_setting_start_time = 2131952378;
    public static int b_page_schedule_setting_work_time = 2131952379;
    public static int b_page_sharing_qr_expire = 2131952380;
    public static int b_pay_1month_btn = 2131952381;
    public static int b_pay_cancel_anytime = 2131952382;
    public static int b_pay_change_plan = 2131952383;
    public static int b_pay_device_manage = 2131952384;
    public static int b_pay_device_not_included = 2131952385;
    public static int b_pay_function_description = 2131952386;
    public static int b_pay_function_description_desc = 2131952387;
    public static int b_pay_per_month_all_cams = 2131952388;
    public static int b_pay_per_month_per_cam = 2131952389;
    public static int b_pay_per_year_all_cams = 2131952390;
    public static int b_pay_per_year_per_cam = 2131952391;
    /**
     * Adjacent fields whose names differ by one letter keep separate ids, 2131952392 here and
     * 2131952393 next. Both exist in the class and neither aliases the other.
     */
    public static int b_pay_sccuess = 2131952392;
    public static int b_pay_scuess = 2131952393;
    public static int b_pay_support_device = 2131952394;
    public static int b_pay_upgrade_now = 2131952395;
    public static int b_pay_valid_device = 2131952396;
    public static int b_pay_valid_quantity = 2131952397;
    public static int b_pay_valid_until = 2131952398;
    public static int b_payment_cloud_save = 2131952399;
    public static int b_payment_product_already_paid = 2131952400;
    public static int b_person = 2131952401;
    public static int b_person_detection = 2131952402;
    public static int b_pet_detection = 2131952403;
    public static int b_photo_purchase_desc = 2131952404;
    public static int b_please_pay_vip_first = 2131952405;
    public static int b_power_settings = 2131952406;
    public static int b_premium = 2131952407;
    public static int b_price_note_free_trial = 2131952408;
    public static int b_privacy_policy = 2131952409;
    public static int b_purchase_record = 2131952410;
    public static int b_read_and_agree = 2131952411;
    public static int b_record_audio = 2131952412;
    public static int b_record_success = 2131952413;
    public static int b_recording_resolution = 2131952414;
    public static int b_recording_setting = 2131952415;
    public static int b_region_share_pop_up = 2131952416;
    /**
     * From here the values are written in hex and each declaration spans two lines, which changes
     * nothing for Java: 0x7f130806 is 2131951616 + 2054 = 2131953670. The leading byte 0x7f keeps
     * the literal below 0x80000000, so it is a positive int like the decimal ones. The step up
     * from b_region_share_pop_up at 2131952416 is 1254, so adjacent declarations need not be
     * adjacent ids.
     */
    public static int feedback_failed
            = 0x7f130806;
    public static int feedback_number
            = 0x7f130807;
    public static int feedback_order_number
            = 0x7f130808;
    public static int feedback_purchase_channel
            = 0x7f130809;
    /**
     * The desc and title variants are separate ids, 0x7f13080a here and 0x7f13080b next. The
     * description comes first because 'd' sorts below 't'.
     */
    public static int feedback_received_desc
            = 0x7f13080a;
    public static int feedback_received_title
            = 0x7f13080b;
    public static int feedback_select_purchase_channel
            = 0x7f13080c;
    public static int feedback_submit_success
            = 0x7f13080d;
    public static int feedback_submitted
            = 0x7f13080e;
    public static int feedback_working_hours
            = 0x7f13080f;
    public static int feeder_mode_desc1
            = 0x7f130810;
    public static int feeder_mode_desc2
            = 0x7f130811;
    public static int feeder_mode_selection
            = 0x7f130812;
    public static int feeder_notification_classification_desc
            = 0x7f130813;
    public static int feeder_notification_global_entry
            = 0x7f130814;
    public static int feeder_notification_notify_label
            = 0x7f130815;
    public static int feeder_notification_nuisance_animals
            = 0x7f130816;
    public static int feeder_notification_read_only_hint
            = 0x7f130817;
    public static int feeder_notification_sync_hint
            = 0x7f130818;
    /**
     * Within the hex run each field is normally one above the last: 0x7f130818, then 0x7f130819
     * here, then 0x7f13081a. After 9 a hex digit continues with a to f, so 0x7f130819 + 1 is
     * 0x7f13081a, not 0x7f130820.
     */
    public static int filter
            = 0x7f130819;
    public static int find_device_mac_wifi
            = 0x7f13081a;
    public static int find_device_mac_wire
            = 0x7f13081b;
    public static int find_password_by_email
            = 0x7f13081c;
    public static int find_password_by_phone
            = 0x7f13081d;
    public static int find_qrcode_way
            = 0x7f13081e;
    public static int find_your_order_page_title
            = 0x7f13081f;
    public static int finish_set_up_to_get_full_experience
            = 0x7f130820;
    /**
     * The run skips here: finish_set_up_to_get_full_experience is 0x7f130820 and this field is
     * 0x7f130822, so no field in this run holds 0x7f130821.
     */
    public static int fireware_is_downloading
            = 0x7f130822;
    public static int fireware_is_installing
            = 0x7f130823;
    public static int fireware_is_updating
            = 0x7f130824;
    /**
     * Not the same entry as b_fireware_need_update_tips (2131952261) or fireware_need_update_tips
     * (0x7f130826, which is 2131951616 + 2086 = 2131953702). The force variant sits one below at
     * 0x7f130825 because "force" sorts before "update".
     */
    public static int fireware_need_force_update_tips
            = 0x7f130825;
    public static int fireware_need_update_tips
            = 0x7f130826;
    public static int fireware_update
            = 0x7f130827;
    public static int fireware_update_failed
            = 0x7f130828;
    public static int firmware_info
            = 0x7f130829;
    public static int firmware_update_desc
            = 0x7f13082a;
    public static int firmware_update_fail
            = 0x7f13082b;
    public static int firmware_update_skip
            = 0x7f13082c;
    public static int firmware_update_timeout
            = 0x7f13082d;
    public static int firmware_upgraded_successfully
            = 0x7f13082e;
    public static int first_name
            = 0x7f13082f;
    public static int first_year_discount_descr
            = 0x7f130830;
    public static int five_vehicle_marked
            = 0x7f130831;
    public static int flash_light_item
            = 0x7f130832;
    public static int flashlight_alarm
            = 0x7f130833;
    public static int flicker_rate
            = 0x7f130834;
    public static int floodlight_off_toast
            = 0x7f130835;
    public static int floodlight_on_toast
            = 0x7f130836;
    public static int floodlight_schedule_brightness
            = 0x7f130837;
    public static int floodlight_schedule_end_time_btn
            = 0x7f130838;
    public static int floodlight_schedule_next_time_text
            = 0x7f130839;
    public static int floodlight_schedule_start_end_time_same_toast
            = 0x7f13083a;
    public static int floodlight_schedule_start_time_btn
            = 0x7f13083b;
    public static int floodlight_settings_motion_off_btn
            = 0x7f13083c;
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn
            = 0x7f13083d;
    public static int floodlight_settings_motion_triggered_floodlight_timer_btn_desc
            = 0x7f13083e;
    public static int floodlight_settings_motion_triggered_floodlight_toggle
            = 0x7f13083f;
    public static int floodlight_settings_motion_triggered_floodlight_toggle_desc
            = 0x7f130840;
    public static int floodlight_settings_schedule_setting_btn
            = 0x7f130841;
    public static int floodlight_settings_schedule_toggle
            = 0x7f130842;
    public static int flymeId
            = 0x7f130843;
    public static int flymeKey
            = 0x7f130844;
    public static int focus_preferences_desc
            = 0x7f130845;
    public static int focus_preferences_setting
            = 0x7f130846;
    public static int focus_settings_selection
            = 0x7f130847;
    public static int focus_zone_selection_desc
            = 0x7f130848;
    public static int focus_zone_selection_title
            = 0x7f130849;
    public static int follow_instruction_retry
            = 0x7f13084a;
    public static int follow_step_retry
            = 0x7f13084b;
    public static int for_battery_cameras
            = 0x7f13084c;
    public static int for_battery_devices_hint
            = 0x7f13084d;
    public static int for_plug_in_devices_hint
            = 0x7f13084e;
    public static int for_plugin_cameras
            = 0x7f13084f;
    public static int forbidden
            = 0x7f130850;
    public static int forck_update_share
            = 0x7f130851;
    /**
     * The trailing underscore makes this a separate field from forgot_password_btn. As a prefix of
     * that name it takes the lower value, 0x7f130852 against 0x7f130853.
     */
    public static int forgot_password_
            = 0x7f130852;
    public static int forgot_password_btn
            = 0x7f130853;
    public static int forgot_password_not_login_account
            = 0x7f130854;
    public static int forgot_password_tips
            = 0x7f130855;
    public static int forgot_your_pin
            = 0x7f130856;
    public static int format
            = 0x7f130857;
    public static int formatting_cannot_use
            = 0x7f130858;
    public static int found_event1
            = 0x7f130859;
    public static int found_event2
            = 0x7f13085a;
    public static int found_video1
            = 0x7f13085b;
    public static int found_video2
            = 0x7f13085c;
    /**
     * A worked conversion: 0x85d = 8·256 + 5·16 + 13 = 2141, so this field equals 2131951616 +
     * 2141 = 2131953757 in decimal. The same arithmetic turns any hex value in this stretch into
     * the decimal form used in the other runs.
     */
    public static int free_30d
            = 0x7f13085d;
    public static int free_30d_plus
            = 0x7f13085e;
    public static int free_info
            = 0x7f13085f;
    public static int free_license_title_1_day_cloud_storage
            = 0x7f130860;
    public static int free_license_title_3_day_cloud_storage
            = 0x7f130861;
    public static int free_license_title_7_day_trial
            = 0x7f130862;
    /**
     * Digits and '_' sort below letters, so the free_trial_ names ordered by what follows the
     * prefix are: 1_cam (0x7f130863), 4_cams (0x7f130864), 4g_per_cam_note (0x7f130865, since '_'
     * is below 'g'), then all_cams (0x7f130866).
     */
    public static int free_trial_1_cam_descr
            = 0x7f130863;
    public static int free_trial_4_cams_descr
            = 0x7f130864;
    public static int free_trial_4g_per_cam_note
            = 0x7f130865;
    public static int free_trial_all_cams_descr
            = 0x7f130866;
    public static int free_trial_btn_long
            = 0x7f130867;
    public static int free_trial_descr_per_6_month_long
            = 0x7f130868;
    public static int free_trial_descr_per_month_long
            = 0x7f130869;
    public static int free_trial_descr_per_year_long
            = 0x7f13086a;
    public static int free_trial_descr_period_days_count
            = 0x7f13086b;
    public static int free_trial_descr_period_first_month
            = 0x7f13086c;
    public static int free_trial_descr_short
            = 0x7f13086d;
    public static int free_trial_fail_alert_descr
            = 0x7f13086e;
    public static int free_trial_fail_alert_title
            = 0x7f13086f;
    public static int free_trial_guide_awareness_title
            = 0x7f130870;
    public static int free_trial_guide_page_4g_title
            = 0x7f130871;
    public static int free_trial_period_days_count_all_capital
            = 0x7f130872;
    public static int free_trial_period_one_month_all_capital
            = 0x7f130873;
    public static int free_trial_reminder_body
            = 0x7f130874;
    public static int free_trial_reminder_title
            = 0x7f130875;
    public static int free_trial_skip_btn
            = 0x7f130876;
    public static int free_trial_try_btn
            = 0x7f130877;
    /**
     * fri, friday and friday_2 are three distinct ids in prefix order: 0x7f130878, 0x7f130879 and
     * 0x7f13087a.
     */
    public static int fri
            = 0x7f130878;
    public static int friday
            = 0x7f130879;
    public static int friday_2
            = 0x7f13087a;
    public static int from_time
            = 0x7f13087b;
    public static int front_door
            = 0x7f13087c;
    public static int g4_change_wifi
            = 0x7f13087d;
    public static int g4_change_wifi_tips
            = 0x7f13087e;
    public static int gallery
            = 0x7f13087f;
    public static int gallery_nature
            = 0x7f130880;
    public static int garage
            = 0x7f130881;
    public static int garden
            = 0x7f130882;
    /**
     * Another skip: garden is 0x7f130882 and this field is 0x7f130884, so no field in this run
     * holds 0x7f130883. Digits sort below letters and in order among themselves, so the gen1 names
     * come before gen2 and gen3, covering 0x7f130884 through 0x7f130893.
     */
    public static int gen1_activity_zone
            = 0x7f130884;
    public static int gen1_cloud_storage
            = 0x7f130885;
    public static int gen1_recording_length
            = 0x7f130886;
    public static int gen1_select_limit_reached
            = 0x7f130887;
    public static int gen1_smart_push
            = 0x7f130888;
    public static int gen2_more_features
            = 0x7f130889;
    public static int gen2_product_name
            = 0x7f13088a;
    public static int gen2_single_device_lifetime_plan_title
            = 0x7f13088b;
    public static int gen2_single_plan_title
            = 0x7f13088c;
    public static int gen2_unlimited_lifetime_plan_title
            = 0x7f13088d;
    public static int gen2_unlimited_plan_title
            = 0x7f13088e;
    public static int gen3_single_device_lifetime_plan_title
            = 0x7f13088f;
    public static int gen3_single_device_plan_title
            = 0x7f130890;
    public static int gen3_two_device_plan_title
            = 0x7f130891;
    public static int gen3_unlimited_lifetime_plan_title
            = 0x7f130892;
    public static int gen3_unlimited_plan_title
            = 0x7f130893;
    /**
     * The general_ fields run from 0x7f130894 here to 0x7f1308a9 at general_yes_btn. They are
     * unrelated in value to the decimal b_general_ fields: general_ok_btn is 0x7f1308a1
     * (2131953825) while b_general_ok_btn is 2131952291.
     */
    public static int general_back_btn
            = 0x7f130894;
    public static int general_cancel_btn
            = 0x7f130895;
    public static int general_confirm_btn
            = 0x7f130896;
    public static int general_delete_btn
            = 0x7f130897;
    public static int general_device_name_desc
            = 0x7f130898;
    public static int general_done_btn
            = 0x7f130899;
    public static int general_edit_btn
            = 0x7f13089a;
    public static int general_enable_btn
            = 0x7f13089b;
    public static int general_end_btn
            = 0x7f13089c;
    public static int general_later_btn
            = 0x7f13089d;
    public static int general_location_desc
            = 0x7f13089e;
    public static int general_next_btn
            = 0x7f13089f;
    public static int general_no_btn
            = 0x7f1308a0;
    public static int general_ok_btn
            = 0x7f1308a1;
    public static int general_reconnect_btn
            = 0x7f1308a2;
    public static int general_retry_btn
            = 0x7f1308a3;
    public static int general_save_btn
            = 0x7f1308a4;
    public static int general_scan_qr_code_btn
            = 0x7f1308a5;
    public static int general_skip_btn
            = 0x7f1308a6;
    public static int general_solutions_btn
            = 0x7f1308a7;
    public static int general_updrade_btn
            = 0x7f1308a8;
    public static int general_yes_btn
            = 0x7f1308a9;
    public static int get_a_code_on_phonenumber
            = 0x7f1308aa;
    public static int get_awareness_first_bt
            = 0x7f1308ab;
    public static int get_cloud_size
            = 0x7f1308ac;
    public static int get_coupon_bottom
            = 0x7f1308ad;
    public static int get_coupon_sec
            = 0x7f1308ae;
    public static int get_free
            = 0x7f1308af;
    public static int get_it_button
            = 0x7f1308b0;
    public static int get_live_url_error
            = 0x7f1308b1;
    public static int get_location_failed
            = 0x7f1308b2;
    public static int get_location_static
            = 0x7f1308b3;
    public static int get_new_pushes
            = 0x7f1308b4;
    public static int get_now
            = 0x7f1308b5;
    public static int get_now_btn
            = 0x7f1308b6;
    public static int get_phone_verify_code
            = 0x7f1308b7;
    public static int get_policy_desc
            = 0x7f1308b8;
    public static int get_redeem_code_title
            = 0x7f1308b9;
    public static int get_started
            = 0x7f1308ba;
    public static int get_time_period_awareness_free_title
            = 0x7f1308bb;
    public static int get_use_permission
            = 0x7f1308bc;
    public static int ghz24
            = 0x7f1308bd;
    public static int gif_ad_1
            = 0x7f1308be;
    public static int gif_ad_2
            = 0x7f1308bf;
    public static int gif_ad_3
            = 0x7f1308c0;
    public static int glassbreak_testmode_inpic_desc
            = 0x7f1308c1;
    public static int go_album_download
            = 0x7f1308c2;
    public static int go_buy
            = 0x7f1308c3;
    public static int go_buy_2
            = 0x7f1308c4;
    public static int go_buy_plus
            = 0x7f1308c5;
    public static int go_live
            = 0x7f1308c6;
    public static int go_on
            = 0x7f1308c7;
    public static int go_open
            = 0x7f1308c8;
    public static int go_set
            = 0x7f1308c9;
    public static int go_system_settings
            = 0x7f1308ca;
    public static int go_to_bind
            = 0x7f1308cb;
    public static int go_to_buy
            = 0x7f1308cc;
    public static int go_to_home_page
            = 0x7f1308cd;
    public static int go_to_settings
            = 0x7f1308ce;
    public static int good
            = 0x7f1308cf;
    /**
     * Two values are skipped before this field: good is 0x7f1308cf and this is 0x7f1308d2, so
     * 0x7f1308d0 and 0x7f1308d1 are held by no field in this run. Further skips follow at
     * 0x7f1308d6 and 0x7f1308dd, so spacing in this stretch is irregular.
     */
    public static int google_assistant
            = 0x7f1308d2;
    public static int google_auth_agree
            = 0x7f1308d3;
    public static int google_auth_cancel
            = 0x7f1308d4;
    public static int google_auth_cancel_guide
            = 0x7f1308d5;
    public static int google_link
            = 0x7f1308d7;
    public static int google_permission_des
            = 0x7f1308d8;
    public static int google_permission_one
            = 0x7f1308d9;
    public static int google_permission_three
            = 0x7f1308da;
    public static int google_permission_two
            = 0x7f1308db;
    public static int google_privacy_policy
            = 0x7f1308dc;
    public static int google_unlink_address
            = 0x7f1308de;
    public static int got_it
            = 0x7f1308df;
    public static int got_it_btn
            = 0x7f1308e0;
    public static int grant_location_permission
            = 0x7f1308e1;
    public static int grid_full_screen_button
            = 0x7f1308e2;
    public static int guardian_read
            = 0x7f1308e3;
    public static int guest
            = 0x7f1308e4;
    public static int guest_request
            = 0x7f1308e5;
    public static int guest_request_hub_recording_tip
            = 0x7f1308e6;
    public static int guide_content_2
            = 0x7f1308e7;
    public static int guide_content_3
            = 0x7f1308e8;
    public static int guide_content_4
            = 0x7f1308e9;
    public static int guide_long_press_power_tips
            = 0x7f1308ea;
    public static int guide_long_press_power_tips_b0
            = 0x7f1308eb;
    public static int guide_long_press_power_tips_s0
            = 0x7f1308ec;
    public static int guide_title_2
            = 0x7f1308ed;
    public static int guide_title_3
            = 0x7f1308ee;
    public static int guide_to_buy_protection_title
            = 0x7f1308ef;
    public static int h1
            = 0x7f1308f0;
    public static int h12
            = 0x7f1308f1;
    public static int handler_success
            = 0x7f1308f2;
    public static int hao_to_invite
            = 0x7f1308f3;
    public static int has_account_and_login
            = 0x7f1308f4;
    public static int have_no_device
            = 0x7f1308f5;
    public static int have_problem
            = 0x7f1308f6;
    public static int havent_add_2sv_desc
            = 0x7f1308f7;
    public static int havent_add_device_hint
            = 0x7f1308f8;
    /**
     * The hdr_ fields take consecutive ids from 0x7f1308f9 to 0x7f1308fe. disable sorts before
     * enable, and each toggle or unavailable name comes before its longer variant.
     */
    public static int hdr_disable_button
            = 0x7f1308f9;
    public static int hdr_enable_button
            = 0x7f1308fa;
    public static int hdr_toggle
            = 0x7f1308fb;
    public static int hdr_toggle_desc
            = 0x7f1308fc;
    public static int hdr_unavailable
            = 0x7f1308fd;
    public static int hdr_unavailable_ultra_slow_motion_toast
            = 0x7f1308fe;
    public static int hear_beep
            = 0x7f1308ff;
    public static int hear_device_power_on
            = 0x7f130900;
    public static int hear_device_power_on_b0
            = 0x7f130901;
    public static int hear_device_power_on_s0
            = 0x7f130902;
    public static int hear_device_voice
            = 0x7f130903;
    public static int heard_qr_code
            = 0x7f130904;
    public static int heard_scan_finished
            = 0x7f130905;
    public static int heard_scan_qr_code
            = 0x7f130906;
    public static int heard_scaning_sound
            = 0x7f130907;
    public static int help
            = 0x7f130908;
    public static int help_center
            = 0x7f130909;
    public static int help_feedback
            = 0x7f13090a;
    public static int help_guide
            = 0x7f13090b;
    public static int help_search_no_results_label
            = 0x7f13090c;
    public static int help_search_subtitle_format
            = 0x7f13090d;
    public static int help_see_all_articles_label
            = 0x7f13090e;
    public static int help_see_all_n_articles_label
            = 0x7f13090f;
    public static int hg_awareness
            = 0x7f130910;
    public static int hide_bottom_view_on_scroll_behavior
            = 0x7f130911;
    public static int high
            = 0x7f130912;
    public static int high_cod
            = 0x7f130913;
    public static int hint_feedback
            = 0x7f130914;
    public static int hint_feedback_contact
            = 0x7f130915;
    public static int hold_qr_code_in_front
            = 0x7f130916;
    public static int hold_speak
            = 0x7f130917;
    public static int home
            = 0x7f130918;
    /**
     * A capital after the underscore sorts below any lowercase letter, so this field (0x7f130919)
     * sits between home (0x7f130918) and home_all_devices_title (0x7f13091a).
     */
    public static int home_Nature
            = 0x7f130919;
    public static int home_all_devices_title
            = 0x7f13091a;
    public static int home_and_location_title
            = 0x7f13091b;
    public static int home_ap_change
            = 0x7f13091c;
    public static int home_back_hotspot
            = 0x7f13091d;
    public static int home_btn
            = 0x7f13091e;
    public static int home_cam_sleep_activate_btn
            = 0x7f13091f;
    public static int home_connection_failed_text
            = 0x7f130920;
    public static int home_device_hotspot
            = 0x7f130921;
    public static int home_device_offline_diagnostic_btn
            = 0x7f130922;
    public static int home_device_offline_diagnostic_text
            = 0x7f130923;
    public static int home_floodlight_text
            = 0x7f130924;
    public static int home_hotspot_connect
            = 0x7f130925;
    public static int home_hotspot_goconnect
            = 0x7f130926;
    public static int home_hotspot_pir
            = 0x7f130927;
    public static int home_hotspot_power
            = 0x7f130928;
    public static int home_hotspot_step1
            = 0x7f130929;
    public static int home_hotspot_step2
            = 0x7f13092a;
    public static int home_insurance_notes
            = 0x7f13092b;
    public static int home_location_feature_update_alert_descr
            = 0x7f13092c;
    public static int home_location_feature_update_alert_title
            = 0x7f13092d;
    public static int home_mode_descr
            = 0x7f13092e;
    public static int home_mode_title
            = 0x7f13092f;
    public static int home_name_already_exists
            = 0x7f130930;
    public static int home_name_required
            = 0x7f130931;
    public static int home_name_title
            = 0x7f130932;
    public static int home_no_device_text
            = 0x7f130933;
    public static int home_notconnect_hotspot
            = 0x7f130934;
    public static int home_offline_text
            = 0x7f130935;
    public static int home_page_warranty_hint_desc
            = 0x7f130936;
    public static int home_page_warranty_hint_title
            = 0x7f130937;
    public static int home_preset_settings_descr
            = 0x7f130938;
    public static int home_viewdevice
            = 0x7f130939;
    public static int home_wifi_hotspot
            = 0x7f13093a;
    public static int homebase_storage
            = 0x7f13093b;
    public static int hot
            = 0x7f13093c;
    public static int hot_country
            = 0x7f13093d;
    public static int how_can_we_help_you
            = 0x7f13093e;
    public static int how_it_works
            = 0x7f13093f;
    public static int how_it_works_first_captital
            = 0x7f130940;
    public static int how_to_add_friend_camera
            = 0x7f130941;
    public static int how_to_open_nightvision
            = 0x7f130942;
    public static int how_to_reach_us_hint
            = 0x7f130943;
    public static int howing_reduced
            = 0x7f130944;
    /**
     * These four option fields sort as text, not by the number in their names. "10m" comes before
     * "1m" because '0' (0x30) is below 'm' (0x6D), giving 0x7f130945 for 10m, 0x7f130946 for 1m,
     * 0x7f130947 for 3m and 0x7f130948 for 5m. Code that needs the options in duration order must
     * list the fields explicitly rather than step through ids.
     */
    public static int hubSirenDuration_options_10m
            = 0x7f130945;
    public static int hubSirenDuration_options_1m
            = 0x7f130946;
    public static int hubSirenDuration_options_3m
            = 0x7f130947;
    public static int hubSirenDuration_options_5m
            = 0x7f130948;
    public static int hub_connected
            = 0x7f130949;
    public static int hub_connected_to_wifi_title
            = 0x7f13094a;
    public static int hub_icon_name
            = 0x7f13094b;
    public static int hub_siren
            = 0x7f13094c;
    public static int hub_siren_desc
            = 0x7f13094d;
    public static int hub_storage_tips
            = 0x7f13094e;
    public static int human_tracking
            = 0x7f13094f;
    public static int human_tracking_2
            = 0x7f130950;
    public static int i_have_read_above_content
            = 0x7f130951;
    public static int icon_content_description
            = 0x7f130952;
    public static int id
            = 0x7f130953;
    /**
     * Sorts immediately after the shorter name it extends, at 0x7f130954. Because 'C' is below
     * 'e', the whole idCoach group (0x7f130954 to 0x7f13095b) comes before
     * identity_via_registered_email_title at 0x7f13095c.
     */
    public static int idCoachAdvancedTitle
            = 0x7f130954;
    public static int idCoachExploreSpecies
            = 0x7f130955;
    public static int idCoachMorphologyTitle
            = 0x7f130956;
    public static int idCoachNoResult
            = 0x7f130957;
    public static int idCoachReferencePhotos
            = 0x7f130958;
    public static int idCoachSimilarity
            = 0x7f130959;
    public static int idCoachTitle
            = 0x7f13095a;
    public static int idCoachYourCapture
            = 0x7f13095b;
    public static int identity_via_registered_email_title
            = 0x7f13095c;
    public static int if_selected_videos_on_this_device_will_be_deleted_desc1
            = 0x7f13095d;
    public static int if_storage_not_access
            = 0x7f13095e;
    public static int ijkplayer_dummy
            = 0x7f13095f;
    public static int image_and_screen_shot
            = 0x7f130960;
    public static int image_save_to_ablum
            = 0x7f130961;
    public static int image_unclear
            = 0x7f130962;
    public static int in_process
            = 0x7f130963;
    public static int inactive_btn
            = 0x7f130964;
    public static int incorrect_answer
            = 0x7f130965;
    public static int incorrect_verification_code_entered
            = 0x7f130966;
    public static int indicator
            = 0x7f130967;
    public static int indicator_des
            = 0x7f130968;
    /**
     * Camel-case and underscore spellings are separate entries. individualBasicTitle is 0x7f130969
     * and individual_basic_title is 0x7f13096b, and the premium pair is 0x7f13096a and 0x7f13096c.
     * The camel-case forms come first because 'B' and 'P' sort below '_'.
     */
    public static int individualBasicTitle
            = 0x7f130969;
    public static int individualPremiumTitle
            = 0x7f13096a;
    public static int individual_basic_title
            = 0x7f13096b;
    public static int individual_premium_title
            = 0x7f13096c;
    /**
     * The indoor_chime_ fields take seven consecutive ids, 0x7f13096d through 0x7f130973. Each
     * bind name comes before its longer variants, and down comes before up because 'd' is below
     * 'u'.
     */
    public static int indoor_chime_bind
            = 0x7f13096d;
    public static int indoor_chime_bind_bt
            = 0x7f13096e;
    public static int indoor_chime_bind_title
            = 0x7f13096f;
    public static int indoor_chime_change
            = 0x7f130970;
    public static int indoor_chime_connect_content
            = 0x7f130971;
    public static int indoor_chime_down
            = 0x7f130972;
    public static int indoor_chime_up
            = 0x7f130973;
    public static int information_for_responders
            = 0x7f130974;
    public static int information_for_responders_descr
            = 0x7f130975;
    public static int infrared_des
            = 0x7f130976;
    public static int input_email_new
            = 0x7f130977;
    public static int input_email_send
            = 0x7f130978;
    public static int input_new_email
            = 0x7f130979;
    public static int input_new_phone
            = 0x7f13097a;
    public static int input_phone_number_new
            = 0x7f13097b;
    public static int input_phone_number_simple
            = 0x7f13097c;
    public static int input_phone_number_you_bind
            = 0x7f13097d;
    public static int input_require_english_descr
            = 0x7f13097e;
    public static int input_wifi_info_title
            = 0x7f13097f;
    public static int insert_official_sim_descri
            = 0x7f130980;
    public static int insert_official_sim_done_btn
            = 0x7f130981;
    public static int insert_official_sim_title
            = 0x7f130982;
    public static int install_bracket_1
            = 0x7f130983;
    public static int install_bracket_2
            = 0x7f130984;
    /**
     * Each install_guide_ step is a desc and title pair, with desc one below title ('d' is below
     * 't'), for example 0x7f130985 and 0x7f130986. The pairs then follow the alphabetical order of
     * their step words.
     */
    public static int install_guide_adjust_height_angle_desc
            = 0x7f130985;
    public static int install_guide_adjust_height_angle_title
            = 0x7f130986;
    public static int install_guide_choose_location_desc
            = 0x7f130987;
    public static int install_guide_choose_location_title
            = 0x7f130988;
    public static int install_guide_done_desc
            = 0x7f130989;
    public static int install_guide_done_title
            = 0x7f13098a;
    public static int install_guide_motion_detection_desc
            = 0x7f13098b;
    public static int install_guide_motion_detection_title
            = 0x7f13098c;
    public static int install_guide_mount_camera_desc
            = 0x7f13098d;
    public static int install_guide_mount_camera_title
            = 0x7f13098e;
    public static int install_guide_next_btn
            = 0x7f13098f;
    public static int install_guide_solar_panel_desc
            = 0x7f130990;
    public static int install_guide_solar_panel_title
            = 0x7f130991;
    public static int install_official_sim_card_btn
            = 0x7f130992;
    public static int install_the_camera
            = 0x7f130993;
    public static int installation_guide
            = 0x7f130994;
    public static int installation_settings
            = 0x7f130995;
    public static int installation_suggestions
            = 0x7f130996;
    public static int installing
            = 0x7f130997;
    public static int insurance_certificate
            = 0x7f130998;
    public static int intelligent_push
            = 0x7f130999;
    public static int intelligent_recognition
            = 0x7f13099a;
    public static int inter_volume
            = 0x7f13099b;
    public static int interconnect_srt
            = 0x7f13099c;
    public static int interconnected
            = 0x7f13099d;
    public static int interval_time
            = 0x7f13099e;
    public static int interval_time_cloud
            = 0x7f13099f;
    public static int interval_time_sd
            = 0x7f1309a0;
    public static int introduce_modes
            = 0x7f1309a1;
    public static int invalid_ordernumber_hint
            = 0x7f1309a2;
    public static int invalid_postal_code
            = 0x7f1309a3;
    public static int invite
            = 0x7f1309a4;
    public static int invite_info_des
            = 0x7f1309a5;
    public static int invite_info_des_key_point
            = 0x7f1309a6;
    public static int invite_title_des
            = 0x7f1309a7;
    public static int invited_join_device
            = 0x7f1309a8;
    public static int invoice_expiration_date
            = 0x7f1309a9;
    public static int invoice_start_date
            = 0x7f1309aa;
    /**
     * A capital after the prefix sorts below lowercase, so this name takes the first ios_ value,
     * 0x7f1309ab, ahead of the ios_answer_bot_ names from 0x7f1309ac.
     */
    public static int ios_ZDKRequests_createRequest_leaveAMessage_title
            = 0x7f1309ab;
    public static int ios_answer_bot_cell_text_inactivity_get_in_touch_message
            = 0x7f1309ac;
    public static int ios_answer_bot_text_label_ask_a_question
            = 0x7f1309ad;
    public static int ios_answer_bot_text_label_disabled
            = 0x7f1309ae;
    public static int ios_answer_bot_text_label_hi
            = 0x7f1309af;
    public static int ios_conversation_ui_chat_handover_message_selection
            = 0x7f1309b0;
    public static int ios_conversation_ui_chat_welcome_message_handover
            = 0x7f1309b1;
    public static int ip_address
            = 0x7f1309b2;
    public static int ip_address_info
            = 0x7f1309b3;
    public static int is_heard_scan_qr_code
            = 0x7f1309b4;
    /**
     * Two fields whose names differ only in letter order both exist with different ids: 0x7f1309b5
     * here and 0x7f1309b6 next, since "loa" sorts below "loc".
     */
    public static int is_last_loaction
            = 0x7f1309b5;
    public static int is_last_location
            = 0x7f1309b6;
    public static int is_playing
            = 0x7f1309b7;
    public static int issue_1
            = 0x7f1309b8;
    public static int issue_2
            = 0x7f1309b9;
    public static int item_view_role_description
            = 0x7f1309ba;
    public static int join_friend_device
            = 0x7f1309bb;
    public static int join_new_device
            = 0x7f1309bc;
    public static int jump_ad
            = 0x7f1309bd;
    public static int kbdtc_guide_desc1
            = 0x7f1309be;
    public static int kbdtc_guide_desc2
            = 0x7f1309bf;
    public static int kbdtc_guide_desc3
            = 0x7f1309c0;
    public static int kbdtc_selection
            = 0x7f1309c1;
    /**
     * Last hex value in this stretch: 0x9c2 = 9·256 + 12·16 + 2 = 2498, so this field equals
     * 2131951616 + 2498 = 2131954114.
     */
    public static int kbtvAllCaughtUp
            = 0x7f1309c2;
    /**
     * Decimal literals resume at 2131954546, which is 0x7f130b72. The jump from 0x7f1309c2 on the
     * field above is 432, so no id in between can be worked out from these two neighbours.
     */
    public static int motioncntact_testmode_inpic_desc = 2131954546;
    public static int move_app_name = 2131954547;
    public static int mtn_desc = 2131954548;
    public static int mtn_go_momo_or_wait = 2131954549;
    public static int mtn_momo_payment_title = 2131954550;
    public static int mtn_mpesa_payment = 2131954551;
    /**
     * This run of mtrl_ names steps by one from 2131954552 here to 2131954617 at
     * mtrl_timepicker_confirm, 66 fields for 66 values. In this class they are ordinary fields
     * like the rest, and the prefix gets no special handling.
     */
    public static int mtrl_badge_numberless_content_description = 2131954552;
    public static int mtrl_button_collapsed_content_description = 2131954553;
    public static int mtrl_button_expanded_content_description = 2131954554;
    /**
     * Inside the checkbox group the icon_path names come before the path names because 'i' is
     * below 'p': 2131954555 through 2131954558, then 2131954559 through 2131954562.
     */
    public static int mtrl_checkbox_button_icon_path_checked = 2131954555;
    public static int mtrl_checkbox_button_icon_path_group_name = 2131954556;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131954557;
    public static int mtrl_checkbox_button_icon_path_name = 2131954558;
    public static int mtrl_checkbox_button_path_checked = 2131954559;
    public static int mtrl_checkbox_button_path_group_name = 2131954560;
    public static int mtrl_checkbox_button_path_name = 2131954561;
    public static int mtrl_checkbox_button_path_unchecked = 2131954562;
    public static int mtrl_checkbox_state_description_checked = 2131954563;
    public static int mtrl_checkbox_state_description_indeterminate = 2131954564;
    public static int mtrl_checkbox_state_description_unchecked = 2131954565;
    public static int mtrl_chip_close_icon_content_description = 2131954566;
    public static int mtrl_exceed_max_badge_number_content_description = 2131954567;
    public static int mtrl_exceed_max_badge_number_suffix = 2131954568;
    public static int mtrl_picker_a11y_next_month = 2131954569;
    public static int mtrl_picker_a11y_prev_month = 2131954570;
    public static int mtrl_picker_announce_current_range_selection = 2131954571;
    public static int mtrl_picker_announce_current_selection = 2131954572;
    public static int mtrl_picker_announce_current_selection_none = 2131954573;
    public static int mtrl_picker_cancel = 2131954574;
    public static int mtrl_picker_confirm = 2131954575;
    public static int mtrl_picker_date_header_selected = 2131954576;
    public static int mtrl_picker_date_header_title = 2131954577;
    public static int mtrl_picker_date_header_unselected = 2131954578;
    public static int mtrl_picker_day_of_week_column_header = 2131954579;
    public static int mtrl_picker_end_date_description = 2131954580;
    public static int mtrl_picker_invalid_format = 2131954581;
    public static int mtrl_picker_invalid_format_example = 2131954582;
    public static int mtrl_picker_invalid_format_use = 2131954583;
    public static int mtrl_picker_invalid_range = 2131954584;
    public static int mtrl_picker_navigate_to_current_year_description = 2131954585;
    public static int mtrl_picker_navigate_to_year_description = 2131954586;
    public static int mtrl_picker_out_of_range = 2131954587;
    public static int mtrl_picker_range_header_only_end_selected = 2131954588;
    public static int mtrl_picker_range_header_only_start_selected = 2131954589;
    public static int mtrl_picker_range_header_selected = 2131954590;
    public static int mtrl_picker_range_header_title = 2131954591;
    public static int mtrl_picker_range_header_unselected = 2131954592;
    public static int mtrl_picker_save = 2131954593;
    public static int mtrl_picker_start_date_description = 2131954594;
    public static int mtrl_picker_text_input_date_hint = 2131954595;
    public static int mtrl_picker_text_input_date_range_end_hint = 2131954596;
    public static int mtrl_picker_text_input_date_range_start_hint = 2131954597;
    public static int mtrl_picker_text_input_day_abbr = 2131954598;
    public static int mtrl_picker_text_input_month_abbr = 2131954599;
    public static int mtrl_picker_text_input_year_abbr = 2131954600;
    public static int mtrl_picker_today_description = 2131954601;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131954602;
    public static int mtrl_picker_toggle_to_day_selection = 2131954603;
    public static int mtrl_picker_toggle_to_text_input_mode = 2131954604;
    public static int mtrl_picker_toggle_to_year_selection = 2131954605;
    public static int mtrl_picker_toggled_to_day_selection = 2131954606;
    public static int mtrl_picker_toggled_to_year_selection = 2131954607;
    public static int mtrl_switch_thumb_group_name = 2131954608;
    public static int mtrl_switch_thumb_path_checked = 2131954609;
    public static int mtrl_switch_thumb_path_morphing = 2131954610;
    public static int mtrl_switch_thumb_path_name = 2131954611;
    public static int mtrl_switch_thumb_path_pressed = 2131954612;
    public static int mtrl_switch_thumb_path_unchecked = 2131954613;
    public static int mtrl_switch_track_decoration_path = 2131954614;
    public static int mtrl_switch_track_path = 2131954615;
    public static int mtrl_timepicker_cancel = 2131954616;
    public static int mtrl_timepicker_confirm = 2131954617;
    public static int multi_choice = 2131954618;
    public static int multiple_birds_in_image = 2131954619;
    public static int my_device = 2131954620;
    public static int my_house = 2131954621;
    /**
     * Digits sort below letters, so the my_service_4g_ fields (2131954622 through 2131954626) come
     * before my_service_page_manage_btn at 2131954627.
     */
    public static int my_service_4g_available_data = 2131954622;
    public static int my_service_4g_available_data_unlimited = 2131954623;
    public static int my_service_4g_change_plan = 2131954624;
    public static int my_service_4g_plan_name = 2131954625;
    public static int my_service_4g_supported_devices_title = 2131954626;
    public static int my_service_page_manage_btn = 2131954627;
    public static int my_service_title = 2131954628;
    /**
     * This name sorts before the longer n-words because '_' (0x5F) is below 'a' (0x61). It takes
     * 2131954629, after my_service_title at 2131954628 and before name at 2131954630.
     */
    public static int n_device_use_this_location = 2131954629;
    public static int name = 2131954630;
    public static int name_decice_title = 2131954631;
    public static int name_required = 2131954632;
    /**
     * A skip: name_required is 2131954632 and this field is 2131954636, so no field in this run
     * holds 2131954633 through 2131954635.
     */
    public static int natureCelebrationNewSpecies = 2131954636;
    public static int natureCollectionCollectedCount = 2131954637;
    public static int natureCollectionEmpty = 2131954638;
    public static int natureCollectionLoadFailed = 2131954639;
    public static int natureCollectionLoadMoreFailed = 2131954640;
    public static int natureCollectionLoadNearbyFailed = 2131954641;
    public static int natureCollectionMoreBirds = 2131954642;
    public static int natureCollectionNoMoreBirds = 2131954643;
    public static int natureCollectionOtherBirdsArea = 2131954644;
    public static int natureCollectionOtherBirdsWorld = 2131954645;
    /**
     * Code-point sorting interleaves these names. CR (2131954646) and CRDesc (2131954647) are
     * followed by Description (2131954648) because 'D' falls between 'C' and 'E', and then the EN
     * pair starts at 2131954649. Likewise Title (2131954659) sits between NTDesc (2131954658) and
     * VU (2131954660).
     */
    public static int natureConservationCR = 2131954646;
    public static int natureConservationCRDesc = 2131954647;
    public static int natureConservationDescription = 2131954648;
    public static int natureConservationEN = 2131954649;
    public static int natureConservationENDesc = 2131954650;
    public static int natureConservationEW = 2131954651;
    public static int natureConservationEWDesc = 2131954652;
    public static int natureConservationEX = 2131954653;
    public static int natureConservationEXDesc = 2131954654;
    public static int natureConservationLC = 2131954655;
    public static int natureConservationLCDesc = 2131954656;
    public static int natureConservationNT = 2131954657;
    public static int natureConservationNTDesc = 2131954658;
    public static int natureConservationTitle = 2131954659;
    public static int natureConservationVU = 2131954660;
    public static int natureConservationVUDesc = 2131954661;
    public static int natureRegionPickerSearchHint = 2131954662;
    public static int natureRegionPickerTitle = 2131954663;
    public static int natureTimelineUpgradeFilterCta = 2131954664;
    public static int natureTimelineUpgradeFilterDesc = 2131954665;
    /**
     * Separate from nature_trial_upgrade_premium further down: this field is 2131954666 and that
     * one is 2131954702. Camel-case and underscore spellings never share an id here.
     */
    public static int natureTrialUpgradePremium = 2131954666;
    public static int natureWikiAskExpert = 2131954667;
    public static int natureWikiContentsTitle = 2131954668;
    public static int natureWikiIntroduction = 2131954669;
    public static int natureWikiSectionAdditional = 2131954670;
    public static int natureWikiSectionBehavior = 2131954671;
    public static int natureWikiSectionBreeding = 2131954672;
    public static int natureWikiSectionConservation = 2131954673;
    public static int natureWikiSectionDemography = 2131954674;
    public static int natureWikiSectionDiet = 2131954675;
    public static int natureWikiSectionDistribution = 2131954676;
    public static int natureWikiSectionFieldIdentification = 2131954677;
    public static int natureWikiSectionHabitat = 2131954678;
    public static int natureWikiSectionMovements = 2131954679;
    public static int natureWikiSectionPlumages = 2131954680;
    public static int natureWikiSectionSounds = 2131954681;
    public static int natureWikiSectionSystematics = 2131954682;
    public static int natureWikiShowLess = 2131954683;
    public static int natureWikiShowMore = 2131954684;
    public static int natureWikiViewInLibrary = 2131954685;
    public static int natureWikiVisitCount = 2131954686;
    /**
     * Underscore names follow the camel-case ones with the same stem, since '_' (0x5F) is above
     * 'W' (0x57). This field (2131954687) therefore comes after natureWikiVisitCount (2131954686).
     */
    public static int nature_feedback_not_accurate = 2131954687;
    public static int nature_feedback_submit = 2131954688;
    public static int nature_feedback_submit_success = 2131954689;
    public static int nature_feeds_bird_story = 2131954690;
    public static int nature_feeds_bird_unknown = 2131954691;
    public static int nature_feeds_check_setup = 2131954692;
    public static int nature_feeds_more = 2131954693;
    public static int nature_feeds_no_more = 2131954694;
    public static int nature_feeds_story = 2131954695;
    public static int nature_feeds_tab = 2131954696;
    public static int nature_feeds_waiting_desc = 2131954697;
    public static int nature_feeds_waiting_first_visitor = 2131954698;
    public static int nature_summary_feedback_title = 2131954699;
    public static int nature_trial_expiring_desc = 2131954700;
    public static int nature_trial_new_desc = 2131954701;
    public static int nature_trial_upgrade_premium = 2131954702;
    public static int nature_view_library = 2131954703;
    public static int nav_rail_collapsed_a11y_label = 2131954704;
    public static int nav_rail_expanded_a11y_label = 2131954705;
    public static int nearby_devices_perm = 2131954706;
    public static int nearby_perm_purpose_search_device = 2131954707;
    public static int nest_day = 2131954708;
    public static int network_activity_no_connectivity = 2131954709;
    public static int network_error = 2131954710;
    public static int network_error_alert_description = 2131954711;
    public static int network_error_alert_title = 2131954712;
    public static int network_error_our_server = 2131954713;
    public static int network_low = 2131954714;
    public static int network_name = 2131954715;
    public static int network_saved = 2131954716;
    public static int network_speed_fast = 2131954717;
    public static int network_speed_slow = 2131954718;
    public static int network_timeout = 2131954719;
    public static int network_unavailable_and_try = 2131954720;
    public static int new_bind_device_name = 2131954721;
    public static int new_device = 2131954722;
    public static int new_feature = 2131954723;
    public static int new_home = 2131954724;
    public static int new_location = 2131954725;
    public static int new_password = 2131954726;
    public static int new_phone = 2131954727;
    public static int new_swtich_by_home = 2131954728;
    public static int new_tag = 2131954729;
    public static int new_version = 2131954730;
    /**
     * next, next_button and next_format take consecutive ids, 2131954731 to 2131954733. The bare
     * name comes first as the prefix of the other two.
     */
    public static int next = 2131954731;
    public static int next_button = 2131954732;
    public static int next_format = 2131954733;
    /**
     * The same rule applies to this stem: the nightVisionMode_ and nightVisionSensitivity_ fields
     * (2131954734 to 2131954738) come before night_mode_red (2131954739), since 'V' is below '_'.
     */
    public static int nightVisionMode_options_infrared = 2131954734;
    public static int nightVisionMode_options_white = 2131954735;
    public static int nightVisionSensitivity_options_high = 2131954736;
    public static int nightVisionSensitivity_options_low = 2131954737;
    public static int nightVisionSensitivity_options_mid = 2131954738;
    public static int night_mode_red = 2131954739;
    public static int night_mode_white = 2131954740;
    public static int night_version = 2131954741;
    public static int night_version_setting = 2131954742;
    public static int night_version_tips = 2131954743;
    public static int night_vision_color_descr = 2131954744;
    public static int night_vision_color_title = 2131954745;
    public static int night_vision_off_descr = 2131954746;
    public static int night_vision_on_descr = 2131954747;
    public static int night_vision_white_black_descr = 2131954748;
    public static int night_vision_white_black_title = 2131954749;
    public static int nightvisionLimit_pop_close = 2131954750;
    public static int nightvisionLimit_pop_desc = 2131954751;
    public static int nightvisionLimit_pop_playback = 2131954752;
    public static int no = 2131954753;
    /**
     * Sorts right after the shorter name it extends. noProduct (2131954754) comes before no_access
     * (2131954755) because 'P' is below '_'.
     */
    public static int noProduct = 2131954754;
    public static int no_access = 2131954755;
    public static int no_address = 2131954756;
    public static int no_camera = 2131954757;
    public static int no_camera_auth = 2131954758;
    public static int no_data = 2131954759;
    public static int no_device_alert_description = 2131954760;
    public static int no_device_alert_title = 2131954761;
    public static int no_device_available_hint = 2131954762;
    public static int no_devices_found = 2131954763;
    public static int no_expiration = 2131954764;
    public static int no_home_found = 2131954765;
    public static int no_item_selected = 2131954766;
    public static int no_keyshot_desc = 2131954767;
    public static int no_keyshot_title = 2131954768;
    public static int no_location_found = 2131954769;
    public static int no_locations = 2131954770;
    public static int no_net = 2131954771;
    public static int no_network = 2131954772;
    public static int no_network_cannot_set = 2131954773;
    public static int no_official_sim_detected_popup = 2131954774;
    public static int no_official_sim_detected_popup_descri = 2131954775;
    public static int no_password = 2131954776;
    public static int no_plan_none_video_history = 2131954777;
    public static int no_plan_title = 2131954778;
    public static int no_position = 2131954779;
    public static int no_purchases_toast = 2131954780;
    public static int no_qr_code = 2131954781;
    public static int no_response = 2131954782;
    public static int no_resumable_order = 2131954783;
    public static int no_sd_devices_available = 2131954784;
    public static int no_select_timezone = 2131954785;
    public static int no_shared_users = 2131954786;
    public static int no_species_not_a_bird_title = 2131954787;
    public static int no_supper_5g = 2131954788;
    public static int no_thanks = 2131954789;
    public static int no_tip = 2131954790;
    public static int no_url = 2131954791;
    public static int no_wifi_nearby = 2131954792;
    public static int no_wifi_signal = 2131954793;
    public static int nocamera_spt_alexa = 2131954794;
    public static int nocamera_spt_google = 2131954795;
    public static int nodata_libary_tip = 2131954796;
    public static int nodata_tip = 2131954797;
    public static int none_shared = 2131954798;
    public static int noonlight_feature_24_7_response = 2131954799;
    public static int noonlight_feature_five_dimond = 2131954800;
    public static int noonlight_feature_million_users = 2131954801;
    public static int noonlight_feature_ul_listed = 2131954802;
    public static int noonlight_turn_on_location_services_title = 2131954803;
    public static int normal_speed = 2131954804;
    public static int not_a_bird = 2131954805;
    public static int not_a_bird_selection = 2131954806;
    public static int not_account_alexa_tips = 2131954807;
    public static int not_account_alexa_tips1 = 2131954808;
    public static int not_account_alexa_tips2 = 2131954809;
    public static int not_account_google_tips = 2131954810;
    public static int not_account_google_tips1 = 2131954811;
    public static int not_account_google_tips2 = 2131954812;
    public static int not_allow = 2131954813;
    public static int not_charging_state_lable = 2131954814;
    public static int not_found = 2131954815;
    public static int not_found_device_desc = 2131954816;
    public static int not_found_wifi_desc = 2131954817;
    public static int not_hear_scan_qr_code = 2131954818;
    public static int not_inserted = 2131954819;
    public static int not_interconnected = 2131954820;
    public static int not_know = 2131954821;
    public static int not_logged_in = 2131954822;
    public static int not_now = 2131954823;
    public static int not_open = 2131954824;
    public static int not_open_now = 2131954825;
    /**
     * One value is skipped: not_open_now is 2131954825 and this field is 2131954827.
     */
    public static int not_show_tips_any_more = 2131954827;
    public static int not_support_5g = 2131954828;
    public static int not_support_no_official_sim_card = 2131954829;
    public static int not_support_vehicle_marking = 2131954830;
    public static int not_sure = 2131954831;
    public static int not_use = 2131954832;
    public static int notication_no_end = 2131954833;
    public static int notice_amazon_selection = 2131954834;
    public static int notice_desc1 = 2131954835;
    public static int notice_desc2 = 2131954836;
    public static int notice_title = 2131954837;
    public static int notifacation_setting_noVIP_Intelligent_Notifacation_content_bird = 2131954838;
    public static int notification_account_service = 2131954839;
    public static int notification_ai_weekly_report = 2131954840;
    public static int notification_classification = 2131954841;
    public static int notification_des = 2131954842;
    public static int notification_des_tips = 2131954843;
    public static int notification_detection_people = 2131954844;
    public static int notification_device_offline = 2131954845;
    public static int notification_general = 2131954846;
    public static int notification_help = 2131954847;
    public static int notification_keep_runing_content = 2131954848;
    public static int notification_keep_runing_title = 2131954849;
    public static int notification_keep_running = 2131954850;
    public static int notification_motion_switch = 2131954851;
    public static int notification_no_item_choose = 2131954852;
    public static int notification_postcard_likes = 2131954853;
    public static int notification_push = 2131954854;
    public static int notification_reports_summaries = 2131954855;
    public static int notification_scuess_offline = 2131954856;
    public static int notification_sec = 2131954857;
    public static int notification_setting = 2131954858;
    public static int notification_social_community = 2131954859;
    public static int notification_to_choose_item = 2131954860;
    public static int notification_warm_des = 2131954861;
    public static int notifications = 2131954862;
    public static int notifications_for_marked = 2131954863;
    public static int notifications_for_two = 2131954864;
    public static int notifications_for_unmarked = 2131954865;
    public static int notifications_permission = 2131954866;
    /**
     * Three values are skipped: notifications_permission is 2131954866 and this field is
     * 2131954870.
     */
    public static int notify_subtitle_mode_change_canceled = 2131954870;
    public static int notify_subtitle_tap_to_view_details = 2131954871;
    public static int notify_subtitle_user_canceled = 2131954872;
    public static int notify_title_alarm_canceled = 2131954873;
    public static int notify_title_alarm_count_down = 2131954874;
    public static int notify_title_alarming_now = 2131954875;
    public static int ntbActionSheetTitle = 2131954876;
    public static int ntbBetaBadge = 2131954877;
    public static int ntbBirdListLabel = 2131954878;
    public static int ntbCorrectionHint = 2131954879;
    public static int ntbCorrectionSubmitToast = 2131954880;
    public static int ntbCreateSubmitToast = 2131954881;
    public static int ntbDismissCurrentNameError = 2131954882;
    public static int ntbDismissFailedToast = 2131954883;
    public static int ntbDismissLink = 2131954884;
    public static int ntbDuplicateNameError = 2131954885;
    public static int ntbKeyshotBirdLabel = 2131954886;
    public static int ntbLoadErrorRetry = 2131954887;
    public static int ntbNameInputPlaceholder = 2131954888;
    public static int ntbNamingFailedToast = 2131954889;
    public static int ntbPageTitle = 2131954890;
    public static int ntbPhotosUnavailable = 2131954891;
    public static int ntbStillNamingToast = 2131954892;
    public static int ntbSubmit = 2131954893;
    public static int ntbYourBirdLabel = 2131954894;
    public static int nuisanceAnimal = 2131954895;
    public static int nuisance_animal_alarm = 2131954896;
    public static int nuisance_animal_alarm_beta_desc = 2131954897;
    public static int nuisance_animal_alarm_beta_desc2 = 2131954898;
    public static int num_device = 2131954899;
    public static int num_home_protection = 2131954900;
    public static int num_new_message = 2131954901;
    public static int number_az = 2131954902;
    public static int number_cameras_connected_hint = 2131954903;
    public static int off_discount_title = 2131954904;
    public static int off_time = 2131954905;
    public static int office = 2131954906;
    /**
     * The official_sim_feature_ fields alternate between a name and its _descr form, each pair
     * consecutive: 2131954907 and 2131954908, then 909 and 910, then 911 and 912.
     */
    public static int official_sim_feature_max_speed = 2131954907;
    public static int official_sim_feature_max_speed_descr = 2131954908;
    public static int official_sim_feature_multi_carrier = 2131954909;
    public static int official_sim_feature_multi_carrier_descr = 2131954910;
    public static int official_sim_feature_unlimited_data = 2131954911;
    public static int official_sim_feature_unlimited_data_descr = 2131954912;
    public static int offline = 2131954913;
    /**
     * A seven-value skip: offline is 2131954913 and this field is 2131954921, so no field in this
     * run holds 2131954914 through 2131954920.
     */
    public static int offline_reconnect = 2131954921;
    public static int offline_text = 2131954922;
    public static int offlinestate_desc = 2131954923;
    public static int offlinestate_hint = 2131954924;
    public static int ok = 2131954925;
    public static int ok_btn = 2131954926;
    public static int old_password = 2131954927;
    public static int one_az = 2131954928;
    public static int one_device_use_this_location = 2131954929;
    public static int online = 2131954930;
    public static int online_text = 2131954931;
    public static int onlinestate_hint = 2131954932;
    public static int only_video3 = 2131954933;
    public static int only_video4 = 2131954934;
    public static int open_bluetooth = 2131954935;
    public static int open_bluetooth_bonding = 2131954936;
    public static int open_bluetooth_help_adding = 2131954937;
    public static int open_fail_retry = 2131954938;
    public static int open_led = 2131954939;
    public static int open_location_Info = 2131954940;
    public static int open_location_service = 2131954941;
    public static int open_location_wifi = 2131954942;
    public static int open_smart = 2131954943;
    public static int open_wifi = 2131954944;
    public static int open_wifi_ap = 2131954945;
    public static int open_wifi_word = 2131954946;
    public static int opened = 2131954947;
    public static int oppoKey = 2131954948;
    public static int oppoSecret = 2131954949;
    public static int options_include = 2131954950;
    public static int or = 2131954951;
    public static int order_no = 2131954952;
    public static int orderfrom_select_label = 2131954953;
    public static int ota_failed_low_power = 2131954954;
    public static int other = 2131954955;
    public static int other_error_with_code = 2131954956;
    public static int other_networks = 2131954957;
    public static int other_payment_not_detected = 2131954958;
    public static int other_plans = 2131954959;
    public static int other_plans_des = 2131954960;
    public static int other_retailers_guide_desc1 = 2131954961;
    public static int other_retailers_guide_desc2 = 2131954962;
    public static int other_retailers_guide_desc3 = 2131954963;
    public static int other_retailers_part = 2131954964;
    public static int our_service_promis_hint = 2131954965;
    public static int out_of_plan = 2131954966;
    public static int overall_light_desc = 2131954967;
    public static int package_detained = 2131954968;
    public static int package_down = 2131954969;
    public static int package_guide = 2131954970;
    /**
     * The package_guide_ names sort as text, so the word suffixes do not follow counting order.
     * five is 2131954971, four and its tips fields are 2131954972 to 2131954975, one is
     * 2131954976, six and its numbered fields are 2131954977 to 2131954980, and three is
     * 2131954981. Code that steps through these must name each field rather than add to the first
     * id.
     */
    public static int package_guide_five = 2131954971;
    public static int package_guide_four = 2131954972;
    public static int package_guide_four_tips = 2131954973;
    public static int package_guide_four_tips_2 = 2131954974;
    public static int package_guide_four_tips_3 = 2131954975;
    public static int package_guide_one = 2131954976;
    public static int package_guide_six = 2131954977;
    public static int package_guide_six_1 = 2131954978;
    public static int package_guide_six_2 = 2131954979;
    public static int package_guide_six_3 = 2131954980;
    public static int package_guide_three = 2131954981;
    /**
     * A separately ordered list starts here, back at the start of the alphabet, so declaration
     * position no longer tracks value. This field is 2131951957, which is 0x7f130155 since
     * 2131951957 − 2131951616 = 341, far below the 2131954981 just above. Within the list the
     * names are alphabetical, but the values jump by varying amounts between entries.
     */
    public static int ai_car = 2131951957;
    public static int ai_nuisance_animal = 2131951969;
    public static int ai_pet = 2131951970;
    /**
     * The same code-point rule as the earlier runs applies: '_' sorts below 'i', so b_video
     * (2131952480) comes before bird (2131952656).
     */
    public static int b_video = 2131952480;
    public static int bird = 2131952656;
    public static int cam_no_data_plan_shared_user = 2131952774;
    public static int camera = 2131952776;
    public static int camera_not_activated = 2131952788;
    public static int cameras_and_clips_count = 2131952808;
    /**
     * Three different cancel ids exist. This field is 2131952816 (0x7f1304b0),
     * b_general_cancel_btn is 2131952280 and general_cancel_btn is 0x7f130895 (2131953813). Each
     * selects a different entry, and none aliases another.
     */
    public static int cancel = 2131952816;
    public static int choose = 2131952935;
    public static int close_btn = 2131952956;
    public static int contact_admin_set_az = 2131953170;
    public static int cross_camera = 2131953216;
    public static int cross_camera_event = 2131953218;
    /**
     * delete (2131953246), delete_one_dialog_message (2131953270) and delete_success (2131953275)
     * keep prefix order but are not consecutive. In this list even same-stem names can be spaced
     * apart.
     */
    public static int delete = 2131953246;
    public static int delete_one_dialog_message = 2131953270;
    public static int delete_success = 2131953275;
    public static int deselect_all = 2131953281;
    public static int device_no_access = 2131953351;
    /**
     * The multi-delete message pair differ only in with and without and take 2131953401 and
     * 2131953402. The title fields below take 2131953408 and 2131953409, with multi before one.
     */
    public static int dialog_message_del_multi_with_guest = 2131953401;
    public static int dialog_message_del_multi_without_guest = 2131953402;
    public static int dialog_title_del_multi = 2131953408;
    public static int dialog_title_del_one = 2131953409;
    public static int did_you_find_this_useful = 2131953411;
    public static int do_alarm_tips = 2131953428;
    public static int download = 2131953455;
    public static int download_faild_and_try = 2131953458;
    public static int edit2 = 2131953481;
    public static int empty_feedback_toast = 2131953512;
    public static int error_2002 = 2131953555;
    public static int error_no_net = 2131953570;
    public static int faied_get_sdvideo = 2131953628;
    public static int failed_to_delete_and_try = 2131953637;
    public static int failed_to_get_information_and_try = 2131953639;
    public static int guide_add_marked = 2131964928;
    /**
     * The library_ fields keep alphabetical order with irregular spacing: 2131954195, 2131954196,
     * then 2131954199, 2131954200 and 2131954207. library_tips1 and library_tips2 at the end are
     * consecutive at 2131954218 and 2131954219.
     */
    public static int library_bird_daily_report_content = 2131954195;
    public static int library_bird_daily_report_title = 2131954196;
    public static int library_feedback = 2131954199;
    public static int library_feedback_failed = 2131954200;
    public static int library_feedback_success = 2131954207;
    public static int library_sd_card_no_4g_plan_popup = 2131954211;
    public static int library_sdcard_wake_device = 2131954216;
    public static int library_sign = 2131954217;
    public static int library_tips1 = 2131954218;
    public static int library_tips2 = 2131954219;
    /**
     * mark is 2131954374 and the marked_ fields start at 2131954377. The shorter name sorts first
     * as a prefix of the others.
     */
    public static int mark = 2131954374;
    public static int marked_cancle = 2131954377;
    public static int marked_fail = 2131954378;
    public static int marked_success = 2131954379;
    public static int missed = 2131954494;
    public static int package_tag = 2131954988;
    public static int package_up = 2131954990;
    public static int pay_attention_data = 2131955032;
    public static int playback_speed_tips_desc = 2131955194;
    public static int privacy_policy = 2131955257;
    public static int question_reply = 2131955328;
    public static int record_success = 2131955347;
    public static int remove_clip = 2131955417;
    public static int remove_clip_from_event_message = 2131955418;
    public static int remove_clip_from_event_title = 2131955419;
    public static int remove_from_this_event = 2131955426;
    /**
     * The four sd_refresh_ fields are consecutive, 2131955660 through 2131955663, in the order
     * loading, retrieving, slow_hint and updating.
     */
    public static int sd_refresh_loading = 2131955660;
    public static int sd_refresh_retrieving = 2131955661;
    public static int sd_refresh_slow_hint = 2131955662;
    public static int sd_refresh_updating = 2131955663;
    /**
     * The sdvideo_ pair (2131955672, 2131955673) and the videolist_ pair (2131956389, 2131956390)
     * each put error before timeout, since 'e' sorts below 't'.
     */
    public static int sdvideo_error = 2131955672;
    public static int sdvideo_timeout = 2131955673;
    public static int select_all = 2131955708;
    public static int sent_alarm_failed = 2131955753;
    public static int sent_alarm_successfully = 2131955754;
    public static int set_az = 2131955781;
    public static int setting_db_remove = 2131955812;
    public static int setting_db_ring = 2131955815;
    public static int share_error = 2131955831;
    public static int shortsummary_agree_to_share_descr = 2131955854;
    public static int slow_motion = 2131955904;
    public static int smart_camera = 2131955907;
    public static int subscribe_btn = 2131956006;
    public static int sure_to_turn_alarm_on = 2131956044;
    public static int thank_you_for_feedback = 2131956102;
    /**
     * These two toast fields take adjacent ids, 2131956148 and 2131956149, with all before one.
     */
    public static int toast_del_all_are_guest = 2131956148;
    public static int toast_del_one_is_guest = 2131956149;
    public static int total_event2 = 2131956154;
    public static int total_video2 = 2131956156;
    /**
     * vehicle_approaching (2131956328) and vehicle_leaving (2131956329) are adjacent, but
     * vehicle_parked jumps to 2131956332.
     */
    public static int vehicle_approaching = 2131956328;
    public static int vehicle_leaving = 2131956329;
    public static int vehicle_parked = 2131956332;
    public static int video_feedback_agree = 2131956368;
    public static int video_feedback_check = 2131956370;
    public static int video_tag = 2131956388;
    public static int videolist_error = 2131956389;
    public static int videolist_timeout = 2131956390;
    /**
     * Closes the class: 2131956544 − 2131951616 = 4928 = 0x1340, so this is 0x7f131340, still
     * within the 0x7f13 range shared by every field.
     */
    public static int yes = 2131956544;
}
