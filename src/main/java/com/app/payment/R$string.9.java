package com.app.payment;

// Holds the string resource identifiers.
public final class R$string {
    /**
     * The fields are public static int but not final, so none of them is a constant expression. A
     * use reads the field when it runs instead of having the number copied in, and no field here
     * can be a case label in a switch. IDs rise by one in name order from this first value,
     * 2131954981, which is 0x7F130D25 in hex.
     */
    public static int package_guide_three = 2131954981;
    public static int package_guide_two = 2131954982;
    public static int package_guide_two_2 = 2131954983;
    public static int package_guide_two_3 = 2131954984;
    public static int package_guide_two_4 = 2131954985;
    public static int package_name = 2131954986;
    public static int package_scenes = 2131954987;
    public static int package_tag = 2131954988;
    public static int package_tips = 2131954989;
    public static int package_up = 2131954990;
    public static int page_expired = 2131954991;
    /**
     * pair_device_btn (2131954992) and pair_device_button (2131954993) are distinct IDs. A lookup
     * must use the exact field name, since one does not stand in for the other.
     */
    public static int pair_device_btn = 2131954992;
    public static int pair_device_button = 2131954993;
    public static int paired_to = 2131954994;
    public static int pairing_mode_confirm_title = 2131954995;
    public static int pairing_relationship_desc1 = 2131954996;
    public static int pairing_relationship_subtitle = 2131954997;
    public static int pan_tilt_calibration = 2131954998;
    public static int pan_tilt_calibration_descr = 2131954999;
    public static int password_8_30_characters_desc = 2131955000;
    public static int password_code_error = 2131955001;
    public static int password_incorrect = 2131955002;
    public static int password_or_code_invalid = 2131955003;
    public static int password_toggle_content_description = 2131955004;
    public static int path_password_eye = 2131955005;
    public static int path_password_eye_mask_strike_through = 2131955006;
    public static int path_password_eye_mask_visible = 2131955007;
    public static int path_password_strike_through = 2131955008;
    public static int pause_btn = 2131955009;
    /**
     * The pause options for one, two and three months sort by their digits and take 2131955010 to
     * 2131955012 in that order. Adding a "10 month" name would sort between the 1 and 2 entries.
     */
    public static int pause_for_1_month_option = 2131955010;
    public static int pause_for_2_month_option = 2131955011;
    public static int pause_for_3_month_option = 2131955012;
    public static int pause_instead_cancel_popup = 2131955013;
    public static int pause_resume_popup = 2131955014;
    public static int pause_subscription = 2131955015;
    public static int pause_subscription_banner_desc = 2131955016;
    public static int pause_subscription_banner_title = 2131955017;
    public static int pause_subscription_btn = 2131955018;
    public static int pause_subscription_compare_title = 2131955019;
    public static int pause_subscription_failed_popup_desc = 2131955020;
    public static int pause_subscription_failed_popup_title = 2131955021;
    public static int pause_subscription_failed_toast = 2131955022;
    public static int pause_subscription_page_desc = 2131955023;
    public static int pause_subscription_page_desc1 = 2131955024;
    public static int pause_subscription_success_popup_desc = 2131955025;
    public static int pause_subscription_success_popup_title = 2131955026;
    public static int paused_status = 2131955027;
    public static int paused_until_date = 2131955028;
    public static int pausing_on_date = 2131955029;
    public static int pay_3rd_html_load_error = 2131955030;
    public static int pay_all_cams_per_year_descr = 2131955031;
    public static int pay_attention_data = 2131955032;
    public static int pay_failed_alert_card_expired_desc = 2131955033;
    public static int pay_failed_alert_card_general_desc = 2131955034;
    public static int pay_failed_alert_card_invalid_desc = 2131955035;
    public static int pay_failed_alert_card_no_activated_desc = 2131955036;
    public static int pay_failed_alert_insufficient_balance_desc = 2131955037;
    public static int pay_failed_alert_risk_desc = 2131955038;
    public static int pay_per_cam_per_6_months_descr = 2131955039;
    public static int pay_per_cam_per_year_descr = 2131955040;
    /**
     * pay_per_home_per_month and per_home_per_month are unrelated fields, at 2131955041 and
     * 2131955083. The shared suffix does not link them.
     */
    public static int pay_per_home_per_month = 2131955041;
    public static int pay_per_home_per_year_descr = 2131955042;
    public static int pay_per_month_all_cams = 2131955043;
    public static int pay_per_month_per_cam = 2131955044;
    public static int pay_per_year_all_cams = 2131955045;
    public static int pay_per_year_per_cam = 2131955046;
    /**
     * pay_scuess and pay_success are two separate resources with IDs 2131955047 and 2131955048.
     * Changing or removing one leaves the other untouched.
     */
    public static int pay_scuess = 2131955047;
    public static int pay_success = 2131955048;
    public static int pay_success_alert_title_protection = 2131955049;
    public static int paybylifetime = 2131955050;
    public static int payment_auto_pay = 2131955051;
    public static int payment_auto_pay_subtext = 2131955052;
    public static int payment_choose_buy_time = 2131955053;
    public static int payment_choose_vip_item_first = 2131955054;
    public static int payment_cloud_save = 2131955055;
    public static int payment_current_vip = 2131955056;
    public static int payment_download_it = 2131955057;
    public static int payment_fail_alert_descr = 2131955058;
    public static int payment_fail_alert_title = 2131955059;
    public static int payment_generate_order = 2131955060;
    public static int payment_get_product_list_error = 2131955061;
    public static int payment_method_title = 2131955062;
    public static int payment_methods = 2131955063;
    public static int payment_not_allowed_description = 2131955064;
    public static int payment_not_allowed_title = 2131955065;
    public static int payment_pay = 2131955066;
    public static int payment_pay_failed = 2131955067;
    public static int payment_pay_failed_totally = 2131955068;
    public static int payment_pay_success = 2131955069;
    public static int payment_play_store_fail = 2131955070;
    public static int payment_please_choose_time = 2131955071;
    public static int payment_price = 2131955072;
    /**
     * The payment_product_ fields sort as already_paid, then not_exist, so the IDs follow the
     * names and not any order of severity.
     */
    public static int payment_product_already_paid = 2131955073;
    public static int payment_product_not_exist = 2131955074;
    public static int payment_to_buy = 2131955075;
    public static int payment_user_cancel = 2131955076;
    public static int payment_verifying = 2131955077;
    public static int payment_vip_update = 2131955078;
    public static int pem_des = 2131955079;
    public static int per_cam = 2131955080;
    public static int per_camera = 2131955081;
    public static int per_home = 2131955082;
    public static int per_home_per_month = 2131955083;
    public static int per_home_per_year = 2131955084;
    public static int per_month = 2131955085;
    public static int per_year = 2131955086;
    public static int permission = 2131955087;
    public static int permission_camera_desc = 2131955088;
    public static int permission_dialog_message_get_camera = 2131955089;
    public static int permission_dialog_message_get_location = 2131955090;
    public static int permission_dialog_message_get_mircrophone = 2131955091;
    public static int permission_dialog_message_get_storage = 2131955092;
    public static int permission_dialog_title = 2131955093;
    public static int permission_location_services = 2131955094;
    public static int permission_network_notice = 2131955095;
    public static int permission_network_turn_on = 2131955096;
    public static int permission_page_bluetooth_desc = 2131955097;
    public static int permission_page_bluetooth_name = 2131955098;
    public static int permission_page_desc = 2131955099;
    public static int permission_page_local_network_desc = 2131955100;
    public static int permission_page_local_network_name = 2131955101;
    public static int permission_page_location_desc = 2131955102;
    public static int permission_page_location_name = 2131955103;
    public static int permission_page_nearby_desc = 2131955104;
    public static int permission_page_nearby_title = 2131955105;
    public static int permissions = 2131955106;
    public static int person_alerts = 2131955107;
    public static int person_alter_tips = 2131955108;
    public static int person_vehicle_package_pet = 2131955109;
    public static int phone_already_register = 2131955110;
    /**
     * phone_no_net and phone_no_network are different IDs, 2131955111 and 2131955112.
     * phone_weak_network_short is a third, separate entry.
     */
    public static int phone_no_net = 2131955111;
    public static int phone_no_network = 2131955112;
    public static int phone_number = 2131955113;
    public static int phone_number_bind_success = 2131955114;
    public static int phone_number_change_success = 2131955115;
    public static int phone_number_invalid_tips = 2131955116;
    public static int phone_number_placeholder = 2131955117;
    public static int phone_number_text = 2131955118;
    public static int phone_weak_network_short = 2131955119;
    /**
     * The camelCase names starting with photoId sort after phone_weak_network_short, because
     * "phon" sorts before "phot". They sort before photo_marked_misrecognized_toast because 'I'
     * (73) is lower than '_' (95). The mixed naming styles interleave by character code and do not
     * form separate blocks.
     */
    public static int photoIdAlbum = 2131955120;
    public static int photoIdCameraPermissionDescription = 2131955121;
    public static int photoIdCameraPermissionTitle = 2131955122;
    public static int photoIdChooseFromAlbum = 2131955123;
    public static int photoIdEnableCamera = 2131955124;
    public static int photoIdIdentifyBird = 2131955125;
    public static int photoIdIdentifying = 2131955126;
    public static int photoIdManualInput = 2131955127;
    public static int photoIdOpenCameraFailed = 2131955128;
    public static int photoIdOpenLibraryFailed = 2131955129;
    public static int photoIdRecoverSelectedPhotoFailed = 2131955130;
    public static int photoIdSubmittedDescription = 2131955131;
    public static int photoIdSubmittedTitle = 2131955132;
    public static int photoIdTakePhoto = 2131955133;
    public static int photoIdTitle = 2131955134;
    public static int photo_marked_misrecognized_toast = 2131955135;
    public static int photos = 2131955136;
    public static int photos_permission = 2131955137;
    public static int photos_permission_tips = 2131955138;
    public static int pin_code = 2131955139;
    public static int pin_code_not_match_error = 2131955140;
    public static int pin_code_updated = 2131955141;
    public static int pin_code_updated_descr = 2131955142;
    public static int pin_intro_descr = 2131955143;
    /**
     * pirAi_options_detectPersonAi comes right after pin_intro_descr because "pin" sorts before
     * "pir". The whole pir... group from here to pirSensitivity_options_mid takes 26 consecutive
     * IDs, 2131955144 through 2131955169.
     */
    public static int pirAi_options_detectPersonAi = 2131955144;
    public static int pirAi_options_detectPersonAi_pop = 2131955145;
    /**
     * The durations here are ordered as text, not as numbers: 10s, 1200s, 1800s, 180s, 300s, 30s,
     * 600s, 60s. Walking these fields by ID does not give rising cooldown times. For example,
     * 1200s (2131955147) has a lower ID than 180s (2131955149).
     */
    public static int pirCooldownTime_options_10s = 2131955146;
    public static int pirCooldownTime_options_1200s = 2131955147;
    public static int pirCooldownTime_options_1800s = 2131955148;
    /**
     * Text order puts 180s directly after 1800s here. It sorts before 300s because '1' is lower
     * than '3', even though 180 is the smaller number.
     */
    public static int pirCooldownTime_options_180s = 2131955149;
    public static int pirCooldownTime_options_300s = 2131955150;
    public static int pirCooldownTime_options_30s = 2131955151;
    public static int pirCooldownTime_options_600s = 2131955152;
    public static int pirCooldownTime_options_60s = 2131955153;
    /**
     * Text order applies here as well: 10s, 120s, 15s, 180s, 20s, 30s, 60s, then auto. "auto"
     * sorts last because 'a' (97) is higher than every digit. pirRecordTime comes before
     * pirRecordingImageQuality because 'T' (84) sorts ahead of 'i' (105).
     */
    public static int pirRecordTime_options_10s = 2131955154;
    public static int pirRecordTime_options_120s = 2131955155;
    public static int pirRecordTime_options_15s = 2131955156;
    public static int pirRecordTime_options_180s = 2131955157;
    public static int pirRecordTime_options_20s = 2131955158;
    public static int pirRecordTime_options_30s = 2131955159;
    public static int pirRecordTime_options_60s = 2131955160;
    public static int pirRecordTime_options_auto = 2131955161;
    /**
     * The quality options sort as auto, high, low, medium. The ID order of these four fields is
     * not the order from lowest to highest quality.
     */
    public static int pirRecordingImageQuality_options_auto = 2131955162;
    public static int pirRecordingImageQuality_options_high = 2131955163;
    public static int pirRecordingImageQuality_options_low = 2131955164;
    public static int pirRecordingImageQuality_options_medium = 2131955165;
    /**
     * The sensitivity options follow the same pattern: auto, high, low, mid. Here the middle level
     * is spelled mid, while the quality field above is spelled medium. Each field has to be
     * referred to by its own exact name.
     */
    public static int pirSensitivity_options_auto = 2131955166;
    public static int pirSensitivity_options_high = 2131955167;
    public static int pirSensitivity_options_low = 2131955168;
    public static int pirSensitivity_options_mid = 2131955169;
    public static int place_camera_position_tips = 2131955170;
    public static int place_camera_where_it_matters = 2131955171;
    public static int plan = 2131955172;
    public static int plan_activated_alert_descr = 2131955173;
    public static int plan_activated_alert_title = 2131955174;
    public static int plan_basic = 2131955175;
    public static int plan_common = 2131955176;
    public static int plan_expires = 2131955177;
    public static int plan_feature_title = 2131955178;
    public static int plan_hg_four = 2131955179;
    public static int plan_hg_single = 2131955180;
    public static int plan_monkey_single = 2131955181;
    public static int plan_monkey_two = 2131955182;
    public static int plan_monkey_unlimited = 2131955183;
    public static int plan_plus = 2131955184;
    public static int plan_pro = 2131955185;
    public static int play_next_event = 2131955186;
    public static int play_previous_event = 2131955187;
    public static int play_test_sound = 2131955188;
    public static int play_test_sound_play_button = 2131955189;
    public static int play_test_sound_popup_desc = 2131955190;
    public static int play_test_sound_popup_title = 2131955191;
    public static int playback_is_living_now = 2131955192;
    public static int playback_speed_text = 2131955193;
    public static int playback_speed_tips_desc = 2131955194;
    public static int playback_video = 2131955195;
    public static int player_days = 2131955196;
    public static int player_days_hour = 2131955197;
    public static int player_error = 2131955198;
    public static int please_install_playstore = 2131955199;
    public static int please_open_location_service = 2131955200;
    public static int please_open_permission = 2131955201;
    public static int please_pay_vip_first = 2131955202;
    public static int please_pay_vip_first_2 = 2131955203;
    public static int please_read_policy_and_agree = 2131955204;
    public static int please_retry = 2131955205;
    public static int please_scan_qr_code_first = 2131955206;
    public static int please_select = 2131955207;
    public static int please_turn_on_motion_detection = 2131955208;
    public static int please_turn_on_wifi_setting = 2131955209;
    public static int plugin_camera = 2131955210;
    public static int plugin_camera_tips = 2131955211;
    public static int plugin_charging_state_desc = 2131955212;
    public static int plugin_charging_state_title = 2131955213;
    public static int plz_complete_order_hint = 2131955214;
    public static int popup_cancel_success = 2131955215;
    public static int popup_cancel_vip_updating = 2131955216;
    public static int popup_cancel_vip_updating_descr = 2131955217;
    public static int popup_fill_feedback_reminder = 2131955218;
    /**
     * The order here is by character code, not by letter case. popup_vip_Refresh comes before
     * popup_vip_close and gets the lower ID because 'R' (82) sorts ahead of 'c' (99). A name with
     * a capital letter can land away from its lowercase neighbours.
     */
    public static int popup_vip_Refresh = 2131955219;
    public static int popup_vip_close = 2131955220;
    public static int popup_vip_done = 2131955221;
    public static int position_deleted = 2131955222;
    public static int position_tips = 2131955223;
    public static int postal_code = 2131955224;
    public static int postcard_allow_community_text = 2131955225;
    public static int postcard_caption_hint = 2131955226;
    public static int postcard_create_error_message = 2131955227;
    public static int postcard_share_button = 2131955228;
    public static int postcard_sheet_title = 2131955229;
    public static int postcode = 2131955230;
    public static int powerSource_options_battery_power_only = 2131955231;
    public static int powerSource_options_plug_in = 2131955232;
    public static int powerSource_options_solar_panel = 2131955233;
    public static int powerSource_options_unselected = 2131955234;
    public static int powerSource_options_wired = 2131955235;
    public static int power_source_item_name = 2131955236;
    public static int power_source_page_subtitle = 2131955237;
    public static int power_source_page_title = 2131955238;
    public static int powered_by_noonlight_title = 2131955239;
    public static int practice_mode_descr = 2131955240;
    public static int practice_mode_expiration_date = 2131955241;
    public static int practice_mode_short_descr = 2131955242;
    public static int pre_location_max_5 = 2131955243;
    public static int pre_position_add = 2131955244;
    /**
     * The value 2131955245 is skipped between pre_position_add and premium. An ID therefore can't
     * be worked out by adding an offset to another field's value. Read each field by name.
     */
    public static int premium = 2131955246;
    public static int preset_location = 2131955247;
    public static int preset_settings = 2131955248;
    public static int price_note_free_trial = 2131955249;
    public static int price_note_free_trial_for_annual = 2131955250;
    public static int price_note_renew_6_months = 2131955251;
    public static int price_note_renew_annually = 2131955252;
    public static int price_note_renew_monthly = 2131955253;
    public static int priority_1_on_1_support_desc2 = 2131955254;
    public static int priority_1_on_1_support_subtitle2 = 2131955255;
    public static int privacy_and_terms = 2131955256;
    public static int privacy_policy = 2131955257;
    public static int problem_and_feedback = 2131955258;
    public static int proceed = 2131955259;
    public static int proceed_to_change_home = 2131955260;
    public static int proceed_to_change_home_descr = 2131955261;
    public static int product_load_failed = 2131955262;
    /**
     * The _android and _ios suffixed names are separate fields with their own IDs, placed between
     * product_load_failed_faq and product_load_failed_toast by text order. The same holds for the
     * promo_banner_first_title_discount and promo_plus_popup_content variants further down.
     */
    public static int product_load_failed_android = 2131955263;
    public static int product_load_failed_faq = 2131955264;
    public static int product_load_failed_ios = 2131955265;
    public static int product_load_failed_toast = 2131955266;
    public static int product_selector_pay_per_month = 2131955267;
    public static int product_selector_pay_per_year = 2131955268;
    /**
     * This is the second gap: 2131955269 lies unused after product_selector_pay_per_year. Counting
     * fields from package_guide_three gives a different result from subtracting their values past
     * this point. For promo_banner_first_title the field count is 287, while the value difference
     * is 289.
     */
    public static int promo_banner_first_title = 2131955270;
    public static int promo_banner_first_title_discount = 2131955271;
    public static int promo_banner_first_title_discount_android = 2131955272;
    public static int promo_banner_first_title_discount_ios = 2131955273;
    public static int promo_banner_first_title_product_name = 2131955274;
    public static int promo_banner_second_title = 2131955275;
    public static int promo_plus_popup_button = 2131955276;
    public static int promo_plus_popup_content = 2131955277;
    public static int promo_plus_popup_content_android = 2131955278;
    public static int promo_plus_popup_content_ios = 2131955279;
    public static int promo_plus_popup_product_discount = 2131955280;
    public static int promo_plus_popup_product_name = 2131955281;
    public static int promo_plus_popup_product_price_now_info = 2131955282;
    public static int promo_plus_popup_product_price_original_info = 2131955283;
    public static int promo_plus_popup_title = 2131955284;
    public static int promotion_offer_cancelled = 2131955285;
    public static int promotion_offer_cancelled_title = 2131955286;
    public static int promotion_offer_failure = 2131955287;
    public static int promotion_offer_failure_title = 2131955288;
    public static int promotion_offer_success = 2131955289;
    public static int promotion_offer_success_generic = 2131955290;
    public static int promotion_offer_success_title = 2131955291;
    public static int prompt = 2131955292;
    public static int prompt_volume = 2131955293;
    public static int protection_change_home_success = 2131955294;
    public static int protection_change_home_success_descr = 2131955295;
    public static int province_region = 2131955296;
    public static int pull_to_refresh_from_bottom_pull_label = 2131955297;
    public static int pull_to_refresh_from_bottom_refreshing_label = 2131955298;
    public static int pull_to_refresh_from_bottom_release_label = 2131955299;
    public static int pull_to_refresh_pull_label = 2131955300;
    public static int pull_to_refresh_refreshing_label = 2131955301;
    public static int pull_to_refresh_release_label = 2131955302;
    public static int purchase_effective_device = 2131955303;
    public static int purchase_history_current_subscription = 2131955304;
    public static int purchase_history_next_renewal_time = 2131955305;
    public static int purchase_history_no_history = 2131955306;
    public static int purchase_history_purchase_time = 2131955307;
    public static int purchase_history_refunded = 2131955308;
    public static int purchase_history_title = 2131955309;
    public static int purchase_limit_4g_popup_descr = 2131955310;
    public static int purchase_limit_alert_description = 2131955311;
    public static int purchase_limit_alert_title = 2131955312;
    public static int purchase_manage_device = 2131955313;
    public static int purchase_purchase_duration = 2131955314;
    public static int purchase_record = 2131955315;
    public static int purchase_support_device = 2131955316;
    public static int push_bird_fans_after_content = 2131955317;
    public static int push_bird_fans_before_content = 2131955318;
    public static int push_bird_fans_title = 2131955319;
    public static int push_group_tips = 2131955320;
    public static int push_permission = 2131955321;
    public static int pwd_error = 2131955322;
    public static int qr_expire = 2131955323;
    public static int qr_scurss = 2131955324;
    public static int qrcode_way1 = 2131955325;
    public static int qrcode_way2 = 2131955326;
    public static int qrcode_way3 = 2131955327;
    public static int question_reply = 2131955328;
    public static int question_type = 2131955329;
    public static int questions_contact = 2131955330;
    public static int questions_pictures = 2131955331;
    public static int questions_statement_error = 2131955332;
    public static int quick_connect = 2131955333;
    public static int quick_connect_tips = 2131955334;
    public static int rate_add_attachment = 2131955335;
    public static int ratio_720p = 2131955336;
    public static int reach_max_live_num = 2131955337;
    public static int receive_fail = 2131955338;
    /**
     * receive_scuess is its own field with ID 2131955339, next to receive_fail and receive_tips.
     * No field named receive_success exists in this class.
     */
    public static int receive_scuess = 2131955339;
    public static int receive_tips = 2131955340;
    public static int reconnect = 2131955341;
    public static int reconnect_camera = 2131955342;
    public static int reconnect_wifi = 2131955343;
    public static int reconnect_wifi_button = 2131955344;
    public static int reconnect_wifi_camera = 2131955345;
    public static int record_failed = 2131955346;
    public static int record_success = 2131955347;
    public static int record_tooshort_failed = 2131955348;
    public static int record_video = 2131955349;
    public static int record_video_tips = 2131955350;
    public static int recording_cooldown = 2131955351;
    public static int recording_cooldown_duration = 2131955352;
    public static int recording_duration = 2131955353;
    public static int recording_mode = 2131955354;
    public static int recording_mode_desc = 2131955355;
    public static int recording_setting = 2131955356;
    public static int recording_settings = 2131955357;
    public static int recording_settings_desc = 2131955358;
    public static int recording_summary = 2131955359;
    public static int recording_summary_desc = 2131955360;
    public static int recover_already_btn = 2131955361;
    public static int recover_already_desc = 2131955362;
    public static int recover_already_title = 2131955363;
    public static int recover_cancel = 2131955364;
    public static int recover_contact_support = 2131955365;
    public static int recover_err_already_recovered_desc = 2131955366;
    public static int recover_err_already_recovered_title = 2131955367;
    public static int recover_err_network = 2131955368;
    public static int recover_err_not_ai_sku = 2131955369;
    public static int recover_err_not_ai_sku_desc = 2131955370;
    public static int recover_err_not_ai_sku_title = 2131955371;
    public static int recover_err_not_owner = 2131955372;
    public static int recover_err_not_owner_desc = 2131955373;
    public static int recover_err_not_owner_title = 2131955374;
    public static int recover_err_rate_limit = 2131955375;
    public static int recover_err_rate_limit_desc = 2131955376;
    public static int recover_err_rate_limit_title = 2131955377;
    public static int recover_err_used_by_others_desc = 2131955378;
    public static int recover_err_used_by_others_title = 2131955379;
    public static int recover_got_it = 2131955380;
    public static int recover_new_code_tip = 2131955381;
    public static int recover_no_ai_bird_device = 2131955382;
    public static int recover_select_device_desc = 2131955383;
    public static int recover_select_device_title = 2131955384;
    public static int recover_success_desc = 2131955385;
    public static int recover_success_done = 2131955386;
    public static int recover_success_tier_card = 2131955387;
    public static int recover_success_title = 2131955388;
    public static int recover_success_top = 2131955389;
    public static int redeem_bird_identification_desc = 2131955390;
    public static int redeem_code_not_valid_device = 2131955391;
    public static int redeem_failed = 2131955392;
    public static int redeem_later_descr = 2131955393;
    public static int redeem_now = 2131955394;
    public static int redeem_success = 2131955395;
    public static int redeem_success_desc = 2131955396;
    public static int redeem_text = 2131955397;
    public static int redeem_voucher_title = 2131955398;
    public static int reference_instruction_power = 2131955399;
    public static int reference_instruction_reboot = 2131955400;
    public static int refresh = 2131955401;
    public static int refresh_btn = 2131955402;
    public static int register_btn = 2131955403;
    public static int register_detail_page_desc = 2131955404;
    public static int registered_done_page_desc = 2131955405;
    public static int registered_done_page_title = 2131955406;
    public static int registrationsharing = 2131955407;
    public static int reject = 2131955408;
    public static int reject_audio = 2131955409;
    public static int release_stop = 2131955410;
    public static int remember_password = 2131955411;
    public static int reminder = 2131955412;
    public static int reminder_when_enable_emergency_response = 2131955413;
    /**
     * This is the last and highest value, 2131955414 (0x7F130ED6). The span from 2131954981 covers
     * 434 numbers but holds 432 fields, because 2131955245 and 2131955269 are skipped. Every value
     * keeps the same top 16 bits, 0x7F13, and only the low half changes, from 0x0D25 to 0x0ED6.
     * All of them stay positive as int: the largest sits 15528233 below 2147483647.
     */
    public static int remote_mode_desc1 = 2131955414;
}
