/*
 * Maps string resource names to integer ids: each public static int field holds one id, and other
 * code reads a field to refer to that string. The class has no methods and no logic, so its only
 * contract is the name-to-value pairing. The first group of fields uses hex literals that rise by
 * one per field in code-point order of the names, with two places where the step is two. The
 * trailing group uses decimal literals in the same numeric space, some below and some above the
 * hex group's span, and their order also matches name order. No field is final, so every use reads
 * the value when the code runs instead of having it copied into the caller.
 */
package com.ai.addxvideo;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers use the class
 * name, as in R$string.pay_success, and never need an instance.
 */
public final class R$string {
	/**
	 * Lowest id of the hex run, 0x7f130d26. Each later field adds one, so package_guide_two_2 is
	 * 0x7f130d27 and package_name, four fields on, is 0x7f130d2a. These fields are not final, so
	 * none is a compile-time constant: none can label a switch case, and an assignment anywhere
	 * would change the value every later reader sees.
	 */
	public static int package_guide_two = 0x7f130d26;

	public static int package_guide_two_2 = 0x7f130d27;

	public static int package_guide_two_3 = 0x7f130d28;

	public static int package_guide_two_4 = 0x7f130d29;

	public static int package_name = 0x7f130d2a;

	public static int package_scenes = 0x7f130d2b;

	public static int package_tag = 0x7f130d2c;

	public static int package_tips = 0x7f130d2d;

	public static int package_up = 0x7f130d2e;

	public static int page_expired = 0x7f130d2f;

	public static int pair_device_btn = 0x7f130d30;

	public static int pair_device_button = 0x7f130d31;

	public static int paired_to = 0x7f130d32;

	public static int pairing_mode_confirm_title = 0x7f130d33;

	public static int pairing_relationship_desc1 = 0x7f130d34;

	public static int pairing_relationship_subtitle = 0x7f130d35;

	public static int pan_tilt_calibration = 0x7f130d36;

	public static int pan_tilt_calibration_descr = 0x7f130d37;

	/**
	 * Digits in a name sort as characters. '8' sorts before every letter, so
	 * password_8_30_characters_desc (0x7f130d38) comes ahead of password_code_error (0x7f130d39).
	 */
	public static int password_8_30_characters_desc = 0x7f130d38;

	public static int password_code_error = 0x7f130d39;

	public static int password_incorrect = 0x7f130d3a;

	public static int password_or_code_invalid = 0x7f130d3b;

	public static int password_toggle_content_description = 0x7f130d3c;

	public static int path_password_eye = 0x7f130d3d;

	public static int path_password_eye_mask_strike_through = 0x7f130d3e;

	public static int path_password_eye_mask_visible = 0x7f130d3f;

	public static int path_password_strike_through = 0x7f130d40;

	public static int pause_btn = 0x7f130d41;

	public static int pause_for_1_month_option = 0x7f130d42;

	public static int pause_for_2_month_option = 0x7f130d43;

	public static int pause_for_3_month_option = 0x7f130d44;

	public static int pause_instead_cancel_popup = 0x7f130d45;

	public static int pause_resume_popup = 0x7f130d46;

	public static int pause_subscription = 0x7f130d47;

	public static int pause_subscription_banner_desc = 0x7f130d48;

	public static int pause_subscription_banner_title = 0x7f130d49;

	public static int pause_subscription_btn = 0x7f130d4a;

	public static int pause_subscription_compare_title = 0x7f130d4b;

	public static int pause_subscription_failed_popup_desc = 0x7f130d4c;

	public static int pause_subscription_failed_popup_title = 0x7f130d4d;

	public static int pause_subscription_failed_toast = 0x7f130d4e;

	public static int pause_subscription_page_desc = 0x7f130d4f;

	public static int pause_subscription_page_desc1 = 0x7f130d50;

	public static int pause_subscription_success_popup_desc = 0x7f130d51;

	public static int pause_subscription_success_popup_title = 0x7f130d52;

	/**
	 * An underscore sorts before lowercase letters. So every pause_ name, ending with
	 * pause_subscription_success_popup_title at 0x7f130d52, comes before paused_status at
	 * 0x7f130d53.
	 */
	public static int paused_status = 0x7f130d53;

	public static int paused_until_date = 0x7f130d54;

	public static int pausing_on_date = 0x7f130d55;

	/**
	 * pay_3rd_html_load_error takes 0x7f130d56, ahead of pay_all_cams_per_year_descr at
	 * 0x7f130d57, because '3' sorts before 'a'.
	 */
	public static int pay_3rd_html_load_error = 0x7f130d56;

	public static int pay_all_cams_per_year_descr = 0x7f130d57;

	public static int pay_attention_data = 0x7f130d58;

	public static int pay_failed_alert_card_expired_desc = 0x7f130d59;

	public static int pay_failed_alert_card_general_desc = 0x7f130d5a;

	public static int pay_failed_alert_card_invalid_desc = 0x7f130d5b;

	public static int pay_failed_alert_card_no_activated_desc = 0x7f130d5c;

	public static int pay_failed_alert_insufficient_balance_desc = 0x7f130d5d;

	public static int pay_failed_alert_risk_desc = 0x7f130d5e;

	public static int pay_per_cam_per_6_months_descr = 0x7f130d5f;

	public static int pay_per_cam_per_year_descr = 0x7f130d60;

	public static int pay_per_home_per_month = 0x7f130d61;

	public static int pay_per_home_per_year_descr = 0x7f130d62;

	public static int pay_per_month_all_cams = 0x7f130d63;

	public static int pay_per_month_per_cam = 0x7f130d64;

	public static int pay_per_year_all_cams = 0x7f130d65;

	public static int pay_per_year_per_cam = 0x7f130d66;

	/**
	 * pay_scuess (0x7f130d67) and pay_success (0x7f130d68) are separate fields with adjacent ids.
	 * Using one in place of the other points at a different entry.
	 */
	public static int pay_scuess = 0x7f130d67;

	public static int pay_success = 0x7f130d68;

	public static int pay_success_alert_title_protection = 0x7f130d69;

	/**
	 * paybylifetime follows all pay_ names because '_' (0x5f) sorts before 'b' (0x62). It takes
	 * 0x7f130d6a, right after pay_success_alert_title_protection at 0x7f130d69.
	 */
	public static int paybylifetime = 0x7f130d6a;

	public static int payment_auto_pay = 0x7f130d6b;

	public static int payment_auto_pay_subtext = 0x7f130d6c;

	public static int payment_choose_buy_time = 0x7f130d6d;

	public static int payment_choose_vip_item_first = 0x7f130d6e;

	public static int payment_cloud_save = 0x7f130d6f;

	public static int payment_current_vip = 0x7f130d70;

	public static int payment_download_it = 0x7f130d71;

	public static int payment_fail_alert_descr = 0x7f130d72;

	public static int payment_fail_alert_title = 0x7f130d73;

	public static int payment_generate_order = 0x7f130d74;

	public static int payment_get_product_list_error = 0x7f130d75;

	public static int payment_method_title = 0x7f130d76;

	public static int payment_methods = 0x7f130d77;

	public static int payment_not_allowed_description = 0x7f130d78;

	public static int payment_not_allowed_title = 0x7f130d79;

	public static int payment_pay = 0x7f130d7a;

	public static int payment_pay_failed = 0x7f130d7b;

	public static int payment_pay_failed_totally = 0x7f130d7c;

	public static int payment_pay_success = 0x7f130d7d;

	public static int payment_play_store_fail = 0x7f130d7e;

	public static int payment_please_choose_time = 0x7f130d7f;

	public static int payment_price = 0x7f130d80;

	public static int payment_product_already_paid = 0x7f130d81;

	public static int payment_product_not_exist = 0x7f130d82;

	public static int payment_to_buy = 0x7f130d83;

	public static int payment_user_cancel = 0x7f130d84;

	public static int payment_verifying = 0x7f130d85;

	public static int payment_vip_update = 0x7f130d86;

	public static int pem_des = 0x7f130d87;

	public static int per_cam = 0x7f130d88;

	public static int per_camera = 0x7f130d89;

	public static int per_home = 0x7f130d8a;

	public static int per_home_per_month = 0x7f130d8b;

	public static int per_home_per_year = 0x7f130d8c;

	public static int per_month = 0x7f130d8d;

	public static int per_year = 0x7f130d8e;

	/**
	 * The bare name permission comes before every permission_ name because it is their common
	 * prefix. It gets 0x7f130d8f, the lowest id of that family.
	 */
	public static int permission = 0x7f130d8f;

	public static int permission_camera_desc = 0x7f130d90;

	public static int permission_dialog_message_get_camera = 0x7f130d91;

	public static int permission_dialog_message_get_location = 0x7f130d92;

	public static int permission_dialog_message_get_mircrophone = 0x7f130d93;

	public static int permission_dialog_message_get_storage = 0x7f130d94;

	public static int permission_dialog_title = 0x7f130d95;

	public static int permission_location_services = 0x7f130d96;

	public static int permission_network_notice = 0x7f130d97;

	public static int permission_network_turn_on = 0x7f130d98;

	public static int permission_page_bluetooth_desc = 0x7f130d99;

	public static int permission_page_bluetooth_name = 0x7f130d9a;

	public static int permission_page_desc = 0x7f130d9b;

	public static int permission_page_local_network_desc = 0x7f130d9c;

	public static int permission_page_local_network_name = 0x7f130d9d;

	public static int permission_page_location_desc = 0x7f130d9e;

	public static int permission_page_location_name = 0x7f130d9f;

	public static int permission_page_nearby_desc = 0x7f130da0;

	public static int permission_page_nearby_title = 0x7f130da1;

	/**
	 * permissions follows every permission_ entry because '_' sorts before 's'. It gets
	 * 0x7f130da2, one above permission_page_nearby_title.
	 */
	public static int permissions = 0x7f130da2;

	public static int person_alerts = 0x7f130da3;

	public static int person_alter_tips = 0x7f130da4;

	public static int person_vehicle_package_pet = 0x7f130da5;

	public static int phone_already_register = 0x7f130da6;

	public static int phone_no_net = 0x7f130da7;

	public static int phone_no_network = 0x7f130da8;

	public static int phone_number = 0x7f130da9;

	public static int phone_number_bind_success = 0x7f130daa;

	public static int phone_number_change_success = 0x7f130dab;

	public static int phone_number_invalid_tips = 0x7f130dac;

	public static int phone_number_placeholder = 0x7f130dad;

	public static int phone_number_text = 0x7f130dae;

	public static int phone_weak_network_short = 0x7f130daf;

	/**
	 * An uppercase letter sorts before an underscore ('I' is 0x49, '_' is 0x5f). So the photoId
	 * names run from 0x7f130db0 to photoIdTitle at 0x7f130dbe, before
	 * photo_marked_misrecognized_toast at 0x7f130dbf.
	 */
	public static int photoIdAlbum = 0x7f130db0;

	public static int photoIdCameraPermissionDescription = 0x7f130db1;

	public static int photoIdCameraPermissionTitle = 0x7f130db2;

	public static int photoIdChooseFromAlbum = 0x7f130db3;

	public static int photoIdEnableCamera = 0x7f130db4;

	public static int photoIdIdentifyBird = 0x7f130db5;

	public static int photoIdIdentifying = 0x7f130db6;

	public static int photoIdManualInput = 0x7f130db7;

	public static int photoIdOpenCameraFailed = 0x7f130db8;

	public static int photoIdOpenLibraryFailed = 0x7f130db9;

	public static int photoIdRecoverSelectedPhotoFailed = 0x7f130dba;

	public static int photoIdSubmittedDescription = 0x7f130dbb;

	public static int photoIdSubmittedTitle = 0x7f130dbc;

	public static int photoIdTakePhoto = 0x7f130dbd;

	public static int photoIdTitle = 0x7f130dbe;

	public static int photo_marked_misrecognized_toast = 0x7f130dbf;

	public static int photos = 0x7f130dc0;

	public static int photos_permission = 0x7f130dc1;

	public static int photos_permission_tips = 0x7f130dc2;

	public static int pin_code = 0x7f130dc3;

	public static int pin_code_not_match_error = 0x7f130dc4;

	public static int pin_code_updated = 0x7f130dc5;

	public static int pin_code_updated_descr = 0x7f130dc6;

	public static int pin_intro_descr = 0x7f130dc7;

	public static int pirAi_options_detectPersonAi = 0x7f130dc8;

	public static int pirAi_options_detectPersonAi_pop = 0x7f130dc9;

	/**
	 * The cooldown option ids follow name order, not duration: 10s, 1200s, 1800s, 180s, 300s, 30s,
	 * 600s and 60s take 0x7f130dca through 0x7f130dd1. Sorting these by id therefore does not list
	 * durations from short to long. A caller that needs that order must build it itself.
	 */
	public static int pirCooldownTime_options_10s = 0x7f130dca;

	public static int pirCooldownTime_options_1200s = 0x7f130dcb;

	public static int pirCooldownTime_options_1800s = 0x7f130dcc;

	public static int pirCooldownTime_options_180s = 0x7f130dcd;

	public static int pirCooldownTime_options_300s = 0x7f130dce;

	public static int pirCooldownTime_options_30s = 0x7f130dcf;

	public static int pirCooldownTime_options_600s = 0x7f130dd0;

	public static int pirCooldownTime_options_60s = 0x7f130dd1;

	/**
	 * The record-time options have the same mismatch: 10s, 120s, 15s, 180s, 20s, 30s and 60s take
	 * 0x7f130dd2 through 0x7f130dd8. The auto option sorts after every digit and ends the group at
	 * 0x7f130dd9.
	 */
	public static int pirRecordTime_options_10s = 0x7f130dd2;

	public static int pirRecordTime_options_120s = 0x7f130dd3;

	public static int pirRecordTime_options_15s = 0x7f130dd4;

	public static int pirRecordTime_options_180s = 0x7f130dd5;

	public static int pirRecordTime_options_20s = 0x7f130dd6;

	public static int pirRecordTime_options_30s = 0x7f130dd7;

	public static int pirRecordTime_options_60s = 0x7f130dd8;

	public static int pirRecordTime_options_auto = 0x7f130dd9;

	/**
	 * The image-quality options run auto, high, low, medium, at 0x7f130dda through 0x7f130ddd. The
	 * order is alphabetical, so medium sits last rather than between low and high.
	 */
	public static int pirRecordingImageQuality_options_auto = 0x7f130dda;

	public static int pirRecordingImageQuality_options_high = 0x7f130ddb;

	public static int pirRecordingImageQuality_options_low = 0x7f130ddc;

	public static int pirRecordingImageQuality_options_medium = 0x7f130ddd;

	/**
	 * The sensitivity options follow the same rule: auto, high, low and mid take 0x7f130dde
	 * through 0x7f130de1, with mid last.
	 */
	public static int pirSensitivity_options_auto = 0x7f130dde;

	public static int pirSensitivity_options_high = 0x7f130ddf;

	public static int pirSensitivity_options_low = 0x7f130de0;

	public static int pirSensitivity_options_mid = 0x7f130de1;

	public static int place_camera_position_tips = 0x7f130de2;

	public static int place_camera_where_it_matters = 0x7f130de3;

	public static int plan = 0x7f130de4;

	public static int plan_activated_alert_descr = 0x7f130de5;

	public static int plan_activated_alert_title = 0x7f130de6;

	public static int plan_basic = 0x7f130de7;

	public static int plan_common = 0x7f130de8;

	public static int plan_expires = 0x7f130de9;

	public static int plan_feature_title = 0x7f130dea;

	public static int plan_hg_four = 0x7f130deb;

	public static int plan_hg_single = 0x7f130dec;

	public static int plan_monkey_single = 0x7f130ded;

	public static int plan_monkey_two = 0x7f130dee;

	public static int plan_monkey_unlimited = 0x7f130def;

	public static int plan_plus = 0x7f130df0;

	public static int plan_pro = 0x7f130df1;

	public static int play_next_event = 0x7f130df2;

	public static int play_previous_event = 0x7f130df3;

	public static int play_test_sound = 0x7f130df4;

	public static int play_test_sound_play_button = 0x7f130df5;

	public static int play_test_sound_popup_desc = 0x7f130df6;

	public static int play_test_sound_popup_title = 0x7f130df7;

	public static int playback_is_living_now = 0x7f130df8;

	public static int playback_speed_text = 0x7f130df9;

	public static int playback_speed_tips_desc = 0x7f130dfa;

	public static int playback_video = 0x7f130dfb;

	public static int player_days = 0x7f130dfc;

	public static int player_days_hour = 0x7f130dfd;

	public static int player_error = 0x7f130dfe;

	public static int please_install_playstore = 0x7f130dff;

	/**
	 * The run carries from 0x7f130dff (please_install_playstore) to 0x7f130e00 here. This is an
	 * ordinary step of one, not a gap.
	 */
	public static int please_open_location_service = 0x7f130e00;

	public static int please_open_permission = 0x7f130e01;

	public static int please_pay_vip_first = 0x7f130e02;

	public static int please_pay_vip_first_2 = 0x7f130e03;

	public static int please_read_policy_and_agree = 0x7f130e04;

	public static int please_retry = 0x7f130e05;

	public static int please_scan_qr_code_first = 0x7f130e06;

	public static int please_select = 0x7f130e07;

	public static int please_turn_on_motion_detection = 0x7f130e08;

	public static int please_turn_on_wifi_setting = 0x7f130e09;

	public static int plugin_camera = 0x7f130e0a;

	public static int plugin_camera_tips = 0x7f130e0b;

	public static int plugin_charging_state_desc = 0x7f130e0c;

	public static int plugin_charging_state_title = 0x7f130e0d;

	public static int plz_complete_order_hint = 0x7f130e0e;

	public static int popup_cancel_success = 0x7f130e0f;

	public static int popup_cancel_vip_updating = 0x7f130e10;

	public static int popup_cancel_vip_updating_descr = 0x7f130e11;

	public static int popup_fill_feedback_reminder = 0x7f130e12;

	/**
	 * popup_vip_Refresh gets 0x7f130e13, ahead of popup_vip_close at 0x7f130e14. An uppercase 'R'
	 * sorts before a lowercase 'c', so mixed-case names do not follow a case-insensitive order.
	 */
	public static int popup_vip_Refresh = 0x7f130e13;

	public static int popup_vip_close = 0x7f130e14;

	public static int popup_vip_done = 0x7f130e15;

	public static int position_deleted = 0x7f130e16;

	public static int position_tips = 0x7f130e17;

	public static int postal_code = 0x7f130e18;

	public static int postcard_allow_community_text = 0x7f130e19;

	public static int postcard_caption_hint = 0x7f130e1a;

	public static int postcard_create_error_message = 0x7f130e1b;

	public static int postcard_share_button = 0x7f130e1c;

	public static int postcard_sheet_title = 0x7f130e1d;

	public static int postcode = 0x7f130e1e;

	public static int powerSource_options_battery_power_only = 0x7f130e1f;

	public static int powerSource_options_plug_in = 0x7f130e20;

	public static int powerSource_options_solar_panel = 0x7f130e21;

	public static int powerSource_options_unselected = 0x7f130e22;

	public static int powerSource_options_wired = 0x7f130e23;

	public static int power_source_item_name = 0x7f130e24;

	public static int power_source_page_subtitle = 0x7f130e25;

	public static int power_source_page_title = 0x7f130e26;

	public static int powered_by_noonlight_title = 0x7f130e27;

	public static int practice_mode_descr = 0x7f130e28;

	public static int practice_mode_expiration_date = 0x7f130e29;

	public static int practice_mode_short_descr = 0x7f130e2a;

	public static int pre_location_max_5 = 0x7f130e2b;

	public static int pre_position_add = 0x7f130e2c;

	/**
	 * premium is 0x7f130e2e, two above pre_position_add's 0x7f130e2c rather than one. Neighbouring
	 * fields are therefore not always consecutive, and no id can be safely derived by adding an
	 * offset to another field's value.
	 */
	public static int premium = 0x7f130e2e;

	public static int preset_location = 0x7f130e2f;

	public static int preset_settings = 0x7f130e30;

	public static int price_note_free_trial = 0x7f130e31;

	public static int price_note_free_trial_for_annual = 0x7f130e32;

	public static int price_note_renew_6_months = 0x7f130e33;

	public static int price_note_renew_annually = 0x7f130e34;

	public static int price_note_renew_monthly = 0x7f130e35;

	public static int priority_1_on_1_support_desc2 = 0x7f130e36;

	public static int priority_1_on_1_support_subtitle2 = 0x7f130e37;

	public static int privacy_and_terms = 0x7f130e38;

	public static int privacy_policy = 0x7f130e39;

	public static int problem_and_feedback = 0x7f130e3a;

	public static int proceed = 0x7f130e3b;

	public static int proceed_to_change_home = 0x7f130e3c;

	public static int proceed_to_change_home_descr = 0x7f130e3d;

	public static int product_load_failed = 0x7f130e3e;

	public static int product_load_failed_android = 0x7f130e3f;

	public static int product_load_failed_faq = 0x7f130e40;

	public static int product_load_failed_ios = 0x7f130e41;

	public static int product_load_failed_toast = 0x7f130e42;

	public static int product_selector_pay_per_month = 0x7f130e43;

	public static int product_selector_pay_per_year = 0x7f130e44;

	/**
	 * A second step of two: promo_banner_first_title is 0x7f130e46 and
	 * product_selector_pay_per_year is 0x7f130e44. Every id after this point is two above what a
	 * plain count from package_guide_two would give.
	 */
	public static int promo_banner_first_title = 0x7f130e46;

	public static int promo_banner_first_title_discount = 0x7f130e47;

	public static int promo_banner_first_title_discount_android = 0x7f130e48;

	public static int promo_banner_first_title_discount_ios = 0x7f130e49;

	public static int promo_banner_first_title_product_name = 0x7f130e4a;

	public static int promo_banner_second_title = 0x7f130e4b;

	public static int promo_plus_popup_button = 0x7f130e4c;

	public static int promo_plus_popup_content = 0x7f130e4d;

	public static int promo_plus_popup_content_android = 0x7f130e4e;

	public static int promo_plus_popup_content_ios = 0x7f130e4f;

	public static int promo_plus_popup_product_discount = 0x7f130e50;

	public static int promo_plus_popup_product_name = 0x7f130e51;

	public static int promo_plus_popup_product_price_now_info = 0x7f130e52;

	public static int promo_plus_popup_product_price_original_info = 0x7f130e53;

	public static int promo_plus_popup_title = 0x7f130e54;

	public static int promotion_offer_cancelled = 0x7f130e55;

	public static int promotion_offer_cancelled_title = 0x7f130e56;

	public static int promotion_offer_failure = 0x7f130e57;

	public static int promotion_offer_failure_title = 0x7f130e58;

	public static int promotion_offer_success = 0x7f130e59;

	public static int promotion_offer_success_generic = 0x7f130e5a;

	public static int promotion_offer_success_title = 0x7f130e5b;

	/**
	 * prompt comes after every promo_ and promotion_ name because "promp" sorts after "promo". It
	 * takes 0x7f130e5c, one above promotion_offer_success_title.
	 */
	public static int prompt = 0x7f130e5c;

	public static int prompt_volume = 0x7f130e5d;

	public static int protection_change_home_success = 0x7f130e5e;

	public static int protection_change_home_success_descr = 0x7f130e5f;

	public static int province_region = 0x7f130e60;

	public static int pull_to_refresh_from_bottom_pull_label = 0x7f130e61;

	public static int pull_to_refresh_from_bottom_refreshing_label = 0x7f130e62;

	public static int pull_to_refresh_from_bottom_release_label = 0x7f130e63;

	public static int pull_to_refresh_pull_label = 0x7f130e64;

	public static int pull_to_refresh_refreshing_label = 0x7f130e65;

	public static int pull_to_refresh_release_label = 0x7f130e66;

	public static int purchase_effective_device = 0x7f130e67;

	public static int purchase_history_current_subscription = 0x7f130e68;

	public static int purchase_history_next_renewal_time = 0x7f130e69;

	public static int purchase_history_no_history = 0x7f130e6a;

	public static int purchase_history_purchase_time = 0x7f130e6b;

	public static int purchase_history_refunded = 0x7f130e6c;

	public static int purchase_history_title = 0x7f130e6d;

	public static int purchase_limit_4g_popup_descr = 0x7f130e6e;

	public static int purchase_limit_alert_description = 0x7f130e6f;

	public static int purchase_limit_alert_title = 0x7f130e70;

	public static int purchase_manage_device = 0x7f130e71;

	public static int purchase_purchase_duration = 0x7f130e72;

	public static int purchase_record = 0x7f130e73;

	public static int purchase_support_device = 0x7f130e74;

	public static int push_bird_fans_after_content = 0x7f130e75;

	public static int push_bird_fans_before_content = 0x7f130e76;

	public static int push_bird_fans_title = 0x7f130e77;

	public static int push_group_tips = 0x7f130e78;

	public static int push_permission = 0x7f130e79;

	public static int pwd_error = 0x7f130e7a;

	public static int qr_expire = 0x7f130e7b;

	/**
	 * Odd spellings such as qr_scurss (0x7f130e7c) and receive_scuess (0x7f130e8b) are the real
	 * field names. Callers must match them exactly as written.
	 */
	public static int qr_scurss = 0x7f130e7c;

	public static int qrcode_way1 = 0x7f130e7d;

	public static int qrcode_way2 = 0x7f130e7e;

	public static int qrcode_way3 = 0x7f130e7f;

	public static int question_reply = 0x7f130e80;

	public static int question_type = 0x7f130e81;

	public static int questions_contact = 0x7f130e82;

	public static int questions_pictures = 0x7f130e83;

	public static int questions_statement_error = 0x7f130e84;

	public static int quick_connect = 0x7f130e85;

	public static int quick_connect_tips = 0x7f130e86;

	public static int rate_add_attachment = 0x7f130e87;

	public static int ratio_720p = 0x7f130e88;

	public static int reach_max_live_num = 0x7f130e89;

	public static int receive_fail = 0x7f130e8a;

	public static int receive_scuess = 0x7f130e8b;

	public static int receive_tips = 0x7f130e8c;

	public static int reconnect = 0x7f130e8d;

	public static int reconnect_camera = 0x7f130e8e;

	public static int reconnect_wifi = 0x7f130e8f;

	public static int reconnect_wifi_button = 0x7f130e90;

	public static int reconnect_wifi_camera = 0x7f130e91;

	public static int record_failed = 0x7f130e92;

	public static int record_success = 0x7f130e93;

	public static int record_tooshort_failed = 0x7f130e94;

	public static int record_video = 0x7f130e95;

	public static int record_video_tips = 0x7f130e96;

	public static int recording_cooldown = 0x7f130e97;

	public static int recording_cooldown_duration = 0x7f130e98;

	public static int recording_duration = 0x7f130e99;

	public static int recording_mode = 0x7f130e9a;

	public static int recording_mode_desc = 0x7f130e9b;

	public static int recording_setting = 0x7f130e9c;

	public static int recording_settings = 0x7f130e9d;

	public static int recording_settings_desc = 0x7f130e9e;

	public static int recording_summary = 0x7f130e9f;

	public static int recording_summary_desc = 0x7f130ea0;

	public static int recover_already_btn = 0x7f130ea1;

	public static int recover_already_desc = 0x7f130ea2;

	public static int recover_already_title = 0x7f130ea3;

	public static int recover_cancel = 0x7f130ea4;

	public static int recover_contact_support = 0x7f130ea5;

	public static int recover_err_already_recovered_desc = 0x7f130ea6;

	public static int recover_err_already_recovered_title = 0x7f130ea7;

	public static int recover_err_network = 0x7f130ea8;

	public static int recover_err_not_ai_sku = 0x7f130ea9;

	public static int recover_err_not_ai_sku_desc = 0x7f130eaa;

	public static int recover_err_not_ai_sku_title = 0x7f130eab;

	public static int recover_err_not_owner = 0x7f130eac;

	public static int recover_err_not_owner_desc = 0x7f130ead;

	public static int recover_err_not_owner_title = 0x7f130eae;

	public static int recover_err_rate_limit = 0x7f130eaf;

	public static int recover_err_rate_limit_desc = 0x7f130eb0;

	public static int recover_err_rate_limit_title = 0x7f130eb1;

	public static int recover_err_used_by_others_desc = 0x7f130eb2;

	public static int recover_err_used_by_others_title = 0x7f130eb3;

	public static int recover_got_it = 0x7f130eb4;

	public static int recover_new_code_tip = 0x7f130eb5;

	public static int recover_no_ai_bird_device = 0x7f130eb6;

	public static int recover_select_device_desc = 0x7f130eb7;

	public static int recover_select_device_title = 0x7f130eb8;

	public static int recover_success_desc = 0x7f130eb9;

	public static int recover_success_done = 0x7f130eba;

	public static int recover_success_tier_card = 0x7f130ebb;

	public static int recover_success_title = 0x7f130ebc;

	public static int recover_success_top = 0x7f130ebd;

	public static int redeem_bird_identification_desc = 0x7f130ebe;

	public static int redeem_code_not_valid_device = 0x7f130ebf;

	public static int redeem_failed = 0x7f130ec0;

	public static int redeem_later_descr = 0x7f130ec1;

	public static int redeem_now = 0x7f130ec2;

	public static int redeem_success = 0x7f130ec3;

	public static int redeem_success_desc = 0x7f130ec4;

	public static int redeem_text = 0x7f130ec5;

	public static int redeem_voucher_title = 0x7f130ec6;

	public static int reference_instruction_power = 0x7f130ec7;

	public static int reference_instruction_reboot = 0x7f130ec8;

	public static int refresh = 0x7f130ec9;

	public static int refresh_btn = 0x7f130eca;

	public static int register_btn = 0x7f130ecb;

	public static int register_detail_page_desc = 0x7f130ecc;

	public static int registered_done_page_desc = 0x7f130ecd;

	public static int registered_done_page_title = 0x7f130ece;

	public static int registrationsharing = 0x7f130ecf;

	public static int reject = 0x7f130ed0;

	public static int reject_audio = 0x7f130ed1;

	public static int release_stop = 0x7f130ed2;

	public static int remember_password = 0x7f130ed3;

	public static int reminder = 0x7f130ed4;

	public static int reminder_when_enable_emergency_response = 0x7f130ed5;

	public static int remote_mode_desc1 = 0x7f130ed6;

	public static int remote_mode_desc2 = 0x7f130ed7;

	/**
	 * Highest hex id, 0x7f130ed8. From 0x7f130d26 to here the offsets run 3366 to 3800. That
	 * covers 435 values; with the two skipped steps, the hex group holds 433 fields.
	 */
	public static int remote_mode_selection = 0x7f130ed8;

    /**
     * Decimal literals start here and share the hex group's upper bits. 0x7f130000 is 2131951616,
     * so 2131951750 minus 2131951616 gives 134, which is 0x86. This field's id is therefore
     * 0x7f130086, far below the hex run, consistent with "a" sorting before "p".
     */
    public static int action_tracing_open = 2131951750;
    public static int alarm_playing = 2131951988;
    public static int alert_buttom = 2131951995;
    public static int android_payment_payway_wechat = 2131952042;
    public static int auto = 2131952093;
    /**
     * The two awareness_trial reminder fields hold consecutive values, 2131952132 and 2131952133.
     * The name ending "_expire_reminder" sorts before "_expire_today_reminder".
     */
    public static int awareness_trial_expire_reminder = 2131952132;
    public static int awareness_trial_expire_today_reminder = 2131952133;
    public static int b_live_view_magicPix = 2131952321;
    public static int calibrating_now_try_later = 2131952759;
    public static int camera_poor_network = 2131952799;
    public static int change_not_save = 2131952869;
    /**
     * change_voice and its four variants hold five consecutive values, 2131952887 to 2131952891.
     * They appear in name order: base, girl, man, monster, normal.
     */
    public static int change_voice = 2131952887;
    public static int change_voice_girl = 2131952888;
    public static int change_voice_man = 2131952889;
    public static int change_voice_monster = 2131952890;
    public static int change_voice_normal = 2131952891;
    public static int delete = 2131953246;
    public static int device_info = 2131953325;
    public static int done = 2131953437;
    /**
     * The two dp_record_revolution fields differ by one, 2131953472 and 2131953473. Their names
     * compare character by character, so "2960" sorts before "3840".
     */
    public static int dp_record_revolution_2960_1666 = 2131953472;
    public static int dp_record_revolution_3840_2160 = 2131953473;
    public static int failed_to_add_location = 2131953634;
    public static int failed_to_get_information_and_try = 2131953639;
    public static int floodlight_off_toast = 2131953717;
    /**
     * floodlight_off_toast and floodlight_on_toast hold 2131953717 and 2131953718. "off" precedes
     * "on" because 'f' sorts before 'n'.
     */
    public static int floodlight_on_toast = 2131953718;
    public static int got_it = 2131953887;
    public static int hold_speak = 2131953943;
    public static int limit_reached = 2131954235;
    public static int live_failure_resolution_guidance = 2131954244;
    public static int live_view_high_frame_resolution_disable_toast = 2131954263;
    public static int motion_tracking = 2131954543;
    public static int name_required = 2131954632;
    /**
     * no is 2131954753 and no_access is 2131954755, two apart. As in the hex group, adjacent
     * fields in this list need not hold adjacent values.
     */
    public static int no = 2131954753;
    public static int no_access = 2131954755;
    /**
     * 2131954958 minus 2131951616 is 3342, which is 0xd0e, so this id is 0x7f130d0e. That is 24
     * below package_guide_two's 0x7f130d26, matching "other" sorting before "package". The decimal
     * fields therefore interleave with the hex run by value even though they are listed after it.
     */
    public static int other_payment_not_detected = 2131954958;
    /**
     * 2131955933 minus 2131951616 is 4317, which is 0x10dd, so this id is 0x7f1310dd. That is 517
     * above remote_mode_selection's 0x7f130ed8, in line with "sound" sorting after "remote".
     */
    public static int sound = 2131955933;
    /**
     * twok is 2131956187. It sorts after sound and before video_hb (2131956371), and its value
     * lies between theirs.
     */
    public static int twok = 2131956187;
    public static int video_hb = 2131956371;
    public static int white_light = 2131956500;
    /**
     * yes holds the largest value in the class, 2131956544. 4928 above 2131951616, it is
     * 0x7f131340, and it is also the last name in code-point order.
     */
    public static int yes = 2131956544;
}
