package com.base.resmodule;

/**
 * String resource IDs for this module, one public static int per entry, listed in ascending ID
 * order. Each value is a 32-bit resource ID laid out as 0xPPTTEEEE: a package byte, a type byte,
 * then a 16-bit entry index. Every field here shares package 0x7f and type 0x13, so entries differ
 * only in the low 16 bits. The fields are not final, so javac does not fold them into callers as
 * compile-time constants. They cannot be used as switch case labels or annotation element values,
 * and every read goes through this class at runtime.
 */
public final class R$string {
  /**
   * Worked split of this value: 0x7f13117a gives package 0x7f, type 0x13 and entry 0x117a, which
   * is 4474. Callers reach the text only through a field like this, so changing a name or a value
   * changes which string every caller loads.
   */
  public static int tap_to_know=0x7f13117a;

  public static int target_selection=0x7f13117b;

  public static int tell_us_more=0x7f13117c;

  public static int terminated_day=0x7f13117d;

  public static int terminated_format=0x7f13117e;

  public static int terms_of_service=0x7f13117f;

  public static int test_demo_merge=0x7f131180;

  public static int test_notsolid_desc1=0x7f131181;

  public static int test_on_crowdin=0x7f131182;

  public static int test_state_medium=0x7f131183;

  public static int test_state_weak=0x7f131184;

  public static int test_strong_desc1=0x7f131185;

  public static int thank_you_for_feedback=0x7f131186;

  /**
   * The IDs are not contiguous. The previous entry is 0x7f131186 and this one is 0x7f131188, so
   * 0x7f131187 is skipped. Code must never step from one ID to the next by adding 1; look each
   * string up by its own field.
   */
  public static int thumbnails_only=0x7f131188;

  public static int thursday=0x7f131189;

  /**
   * Each suffixed day name is its own entry with its own ID. thursday is 0x7f131189 and thursday_2
   * is 0x7f13118a; the tuesday and wednesday pairs follow the same pattern. Picking the wrong one
   * of a pair gives a different string, not an error.
   */
  public static int thursday_2=0x7f13118a;

  public static int tier_message_bird_fans_note=0x7f13118b;

  public static int tier_message_bird_notifacation_describe=0x7f13118c;

  public static int tier_message_bird_subcategory_describe=0x7f13118d;

  public static int tier_message_name_4g_1=0x7f13118e;

  public static int tier_message_name_4g_2=0x7f13118f;

  public static int tier_message_name_4g_3=0x7f131190;

  public static int tier_message_name_4g_4=0x7f131191;

  public static int tier_message_name_4g_5=0x7f131192;

  public static int tier_message_name_4g_6=0x7f131193;

  public static int tier_message_name_4g_7=0x7f131194;

  public static int tier_message_name_4g_8=0x7f131195;

  public static int tier_message_name_awareness_protection_1=0x7f131196;

  public static int tier_message_name_basic_one_device=0x7f131197;

  public static int tier_message_name_basic_two_device=0x7f131198;

  public static int tier_message_name_kiwibit_nolimit_device=0x7f131199;

  public static int tier_message_name_kiwibit_one_device=0x7f13119a;

  public static int tier_message_name_kiwibit_two_device=0x7f13119b;

  public static int tier_message_name_plus_one_device=0x7f13119c;

  public static int tier_message_name_plus_two_device=0x7f13119d;

  public static int tier_name_basic=0x7f13119e;

  public static int tier_name_lite_new=0x7f13119f;

  public static int tier_name_lite_old=0x7f1311a0;

  public static int tier_name_no_plan=0x7f1311a1;

  public static int tier_name_plus=0x7f1311a2;

  public static int tier_name_pro=0x7f1311a3;

  public static int tier_redeem_product_name=0x7f1311a4;

  public static int time_zone=0x7f1311a5;

  public static int timer_unit=0x7f1311a6;

  /**
   * Another gap: 0x7f1311a6 jumps to 0x7f1311aa, skipping three values. Any table or loop built
   * from these IDs has to list the fields one by one rather than rely on a range.
   */
  public static int tips_ssid_empty=0x7f1311aa;

  public static int tips_to_position_camera_descr=0x7f1311ab;

  public static int tips_wifi_password_empty=0x7f1311ac;

  public static int title=0x7f1311ad;

  public static int to_coninue_please_check_internet=0x7f1311ae;

  public static int to_get_phone_wifi=0x7f1311af;

  public static int to_get_wifi_list_nearby=0x7f1311b0;

  public static int to_time=0x7f1311b1;

  public static int toast_add_zone_total_3=0x7f1311b2;

  public static int toast_change_language=0x7f1311b3;

  public static int toast_del_all_are_guest=0x7f1311b4;

  public static int toast_del_one_is_guest=0x7f1311b5;

  public static int toast_zone_not_playing=0x7f1311b6;

  public static int today=0x7f1311b7;

  public static int total=0x7f1311b8;

  public static int total_event1=0x7f1311b9;

  public static int total_event2=0x7f1311ba;

  public static int total_video1=0x7f1311bb;

  public static int total_video2=0x7f1311bc;

  public static int tracking_guide=0x7f1311bd;

  public static int tracking_guide_2=0x7f1311be;

  public static int tracking_mode=0x7f1311bf;

  public static int trial_all_cams_per_month=0x7f1311c0;

  public static int trial_per_cam_per_month=0x7f1311c1;

  public static int troubleshooting_issue=0x7f1311c2;

  public static int troubleshooting_issue2=0x7f1311c3;

  public static int try_another_verification_method_button=0x7f1311c4;

  public static int try_it_free=0x7f1311c5;

  public static int try_later=0x7f1311c6;

  public static int tuesday=0x7f1311c8;

  public static int tuesday_2=0x7f1311c9;

  public static int turn_alern=0x7f1311ca;

  public static int turn_off_push_tips=0x7f1311cb;

  public static int turn_on_camera=0x7f1311cc;

  public static int turn_on_camera_directions=0x7f1311cd;

  public static int turn_on_camera_scanQR=0x7f1311ce;

  public static int turn_on_location_services=0x7f1311cf;

  public static int turn_on_location_services_android_descr=0x7f1311d0;

  public static int turn_on_location_services_get_wifi=0x7f1311d1;

  public static int turn_on_location_services_ios_descr=0x7f1311d2;

  public static int turn_on_location_services_title=0x7f1311d3;

  public static int turn_on_smart_push_plus_btn=0x7f1311d4;

  public static int turned_off=0x7f1311d5;

  public static int turned_on_donot_disturb=0x7f1311d6;

  public static int two_device=0x7f1311d7;

  public static int two_device_plan=0x7f1311d8;

  public static int two_year_extended_warranty_desc=0x7f1311d9;

  public static int two_year_extended_warranty_subtitle1=0x7f1311da;

  public static int twok=0x7f1311db;

  public static int twoway_radio=0x7f1311dc;

  public static int type_camera_desc=0x7f1311dd;

  public static int type_camera_title=0x7f1311de;

  public static int type_homebase_desc=0x7f1311df;

  public static int type_homebase_title=0x7f1311e0;

  public static int type_sensor_desc=0x7f1311e1;

  public static int type_sensor_title=0x7f1311e2;

  public static int type_your_info_here=0x7f1311e3;

  public static int ultra_slow_motion=0x7f1311e4;

  public static int ultra_slow_motion_desc=0x7f1311e5;

  public static int ultra_slow_motion_no_sd=0x7f1311e6;

  public static int ultra_slow_motion_require_sd_toast=0x7f1311e7;

  public static int unable_cancel_ios_from_android_title=0x7f1311e8;

  public static int unable_cancel_subscription_descr=0x7f1311e9;

  public static int unable_cancel_subscription_title=0x7f1311ea;

  public static int unable_set_up_mode_4g_no_vip=0x7f1311eb;

  public static int unable_set_up_mode_offline=0x7f1311ec;

  public static int unable_set_up_mode_sleep=0x7f1311ed;

  /**
   * Because the values are plain ints, nothing stops a caller from passing an ID of some other
   * type where a string ID is expected. Looking up this value as any other resource type fails at
   * runtime, not at compile time.
   */
  public static int unable_to_load_image=0x7f1311ee;

  public static int unable_to_register_popup_desc=0x7f1311ef;

  public static int unable_to_register_popup_title=0x7f1311f0;

  public static int unable_to_save_message=0x7f1311f1;

  public static int unable_verify_email_title=0x7f1311f2;

  public static int unable_vertify_sms_desc_1=0x7f1311f3;

  public static int unable_vertify_sms_title=0x7f1311f4;

  public static int unauthorized=0x7f1311f5;

  public static int unavailable_before_upgrade=0x7f1311f6;

  public static int under_warranty_hint=0x7f1311f7;

  public static int understanc_agree=0x7f1311f8;

  public static int unheard_scan_qr_code=0x7f1311f9;

  /**
   * unit_day and unit_days are two separate entries, 0x7f1311fa and 0x7f1311fb, and the same holds
   * for unit_hour and unit_hours. Neither field is derived from the other.
   */
  public static int unit_day=0x7f1311fa;

  public static int unit_days=0x7f1311fb;

  public static int unit_hour=0x7f1311fc;

  public static int unit_hours=0x7f1311fd;

  public static int unknown_bird_selection=0x7f1311fe;

  public static int unlimited_cams_card_title=0x7f1311ff;

  public static int unlimited_data_4g_plan_name=0x7f131200;

  public static int unlimited_device=0x7f131201;

  public static int unlock_forever=0x7f131202;

  public static int unmark=0x7f131203;

  public static int unmarked_successfully=0x7f131204;

  public static int unmarked_vehicle=0x7f131205;

  public static int unmute_failed_content=0x7f131206;

  public static int unmute_failed_content_guest=0x7f131207;

  public static int unmute_failed_title=0x7f131208;

  public static int unsecured_network=0x7f131209;

  public static int unsecured_network_popup_btn=0x7f13120a;

  public static int unsecured_network_popup_desc=0x7f13120b;

  public static int unsecured_network_popup_title=0x7f13120c;

  public static int unsubscribe_ai_error_bird=0x7f13120d;

  public static int unsubscribe_device_damaged_bird=0x7f13120e;

  public static int unsubscribe_expensive=0x7f13120f;

  public static int unsubscribe_false_alarm=0x7f131210;

  public static int unsubscribe_few_bird=0x7f131211;

  public static int unsubscribe_hardware_issue=0x7f131212;

  public static int unsubscribe_no_need_in_short=0x7f131213;

  public static int unsubscribe_no_need_in_short_bird=0x7f131214;

  public static int unsubscribe_other=0x7f131215;

  public static int unsubscribe_payment_issues=0x7f131216;

  public static int unsubscribe_switch_brand=0x7f131217;

  public static int unsubscribe_switch_sim_card=0x7f131218;

  public static int unsubscribe_techiacl_issues=0x7f131219;

  /**
   * This is a different entry from unsubscribe_techiacl_issues: 0x7f13121a against 0x7f131219.
   * Callers bound to either name keep getting their own entry.
   */
  public static int unsubscribe_technical_issues=0x7f13121a;

  public static int unsubscribe_useless=0x7f13121b;

  public static int unsubscription_discount_failed_popup_title=0x7f13121c;

  public static int unsubscription_discount_loading_popup_desc=0x7f13121d;

  public static int unsubscription_discount_loading_popup_title=0x7f13121e;

  public static int unsubscription_discount_otherfail_popup_desc=0x7f13121f;

  public static int unsubscription_discount_payfail_popup_desc=0x7f131220;

  public static int unsubscription_discount_popup_cancel_btn=0x7f131221;

  public static int unsubscription_discount_popup_confirm_btn=0x7f131222;

  public static int unsubscription_discount_popup_desc=0x7f131223;

  public static int unsubscription_discount_popup_title=0x7f131224;

  public static int unsubscription_discount_popup_title_percent=0x7f131225;

  public static int unsubscription_discount_success_popup_desc=0x7f131226;

  public static int unsubscription_discount_success_popup_title=0x7f131227;

  public static int up_to_1_day_cloud_storage=0x7f131228;

  public static int up_to_30_day_cloud_storage=0x7f131229;

  public static int up_to_3_day_cloud_storage=0x7f13122a;

  public static int up_to_3_emergency_contacts=0x7f13122b;

  public static int up_to_3_min_recording=0x7f13122c;

  public static int up_to_60_day_cloud_storage=0x7f13122d;

  public static int update=0x7f13122e;

  public static int update_btn=0x7f13122f;

  public static int update_card_btn=0x7f131230;

  public static int update_device_name_scuess=0x7f131231;

  public static int update_later_btn=0x7f131232;

  public static int update_location_scuess=0x7f131233;

  /**
   * This entry sits right after update_location_scuess and has its own ID, 0x7f131234 against
   * 0x7f131233. The two names are not aliases, and swapping them changes which entry is read.
   */
  public static int update_location_success=0x7f131234;

  public static int update_now=0x7f131235;

  public static int update_the_latest_version=0x7f131236;

  public static int update_time_string=0x7f131237;

  public static int update_timezone_scuess=0x7f131238;

  public static int update_user_name_success=0x7f131239;

  public static int updating=0x7f13123a;

  /**
   * Entries are ordered by the raw character codes of their names, and the IDs rise in that same
   * order. 'T' (0x54) sorts before '_' (0x5f), so this camelCase name comes before
   * upgrade_firmware and gets the lower ID, 0x7f13123b against 0x7f13123c.
   */
  public static int upgradeToPremiumServiceTitle=0x7f13123b;

  public static int upgrade_firmware=0x7f13123c;

  public static int upgrade_for_free=0x7f13123d;

  public static int upgrade_now_btn=0x7f13123e;

  public static int upgrade_result_cancel_fail_desc1=0x7f13123f;

  public static int upgrade_result_cancel_fail_desc2=0x7f131240;

  public static int upgrade_result_cancel_fail_title=0x7f131241;

  public static int upgrade_result_cancel_success=0x7f131242;

  public static int upgrade_result_iap_desc1=0x7f131243;

  public static int upgrade_result_iap_desc2=0x7f131244;

  public static int upgrade_result_iap_title=0x7f131245;

  public static int upgrade_result_no_action=0x7f131246;

  public static int upgrade_result_no_renew=0x7f131247;

  public static int upgrade_result_subtitle_action=0x7f131248;

  public static int upgrade_result_subtitle_success=0x7f131249;

  public static int upgrade_result_title=0x7f13124a;

  /**
   * This entry is separate from upgradeToPremiumServiceTitle. Its ID is 0x7f13124b, not
   * 0x7f13123b, so using one name in place of the other loads a different table entry.
   */
  public static int upgrade_to_premium_service_title=0x7f13124b;

  public static int upgrage_to_plan=0x7f13124c;

  public static int uploaded_fail=0x7f13124d;

  public static int uploaded_success=0x7f13124e;

  /**
   * The gap here is wider. 0x7f13124e jumps to 0x7f131259, a difference of 11, so ten values in
   * between belong to no field in this class.
   */
  public static int use_app_scan=0x7f131259;

  public static int use_coupon=0x7f13125a;

  public static int use_guide=0x7f13125b;

  public static int use_my_current_location=0x7f13125c;

  public static int user_account_in_protection=0x7f13125d;

  public static int user_agreement=0x7f13125e;

  public static int user_guide_4=0x7f13125f;

  public static int user_guide_desc_1=0x7f131260;

  public static int user_guide_package=0x7f131261;

  public static int user_name=0x7f131262;

  public static int user_page_4g_card_descri=0x7f131263;

  public static int user_page_4g_card_title=0x7f131264;

  public static int username_noncompliance=0x7f131265;

  public static int vehicle_approaching=0x7f131268;

  public static int vehicle_leaving=0x7f131269;

  public static int vehicle_name=0x7f13126a;

  public static int vehicle_notification=0x7f13126b;

  public static int vehicle_parked=0x7f13126c;

  public static int verificatio_code_require=0x7f13126d;

  public static int verification_code_expired=0x7f13126e;

  public static int verification_code_not_right=0x7f13126f;

  public static int verification_code_subtitle=0x7f131270;

  public static int verificting_error=0x7f131271;

  public static int verify_button=0x7f131272;

  public static int verify_identity_desc_1=0x7f131273;

  public static int verify_network=0x7f131274;

  public static int verify_network_des=0x7f131275;

  public static int verify_send_code=0x7f131276;

  public static int verify_user_info=0x7f131277;

  public static int verify_user_rebind=0x7f131278;

  public static int verify_via_email_desc=0x7f131279;

  public static int verify_via_email_title=0x7f13127a;

  public static int verify_via_sms_message_desc=0x7f13127b;

  public static int verify_via_sms_message_title=0x7f13127c;

  public static int vertify_sms_desc_2=0x7f13127d;

  public static int vico_assistant_name=0x7f13127e;

  public static int vicoo_policy=0x7f13127f;

  /**
   * The same ordering rule applies here. 'A' sorts before '_', so both videoAntiFlickerFrequency
   * entries take lower IDs than video_audio_recording_swt further down.
   */
  public static int videoAntiFlickerFrequency_options_50Hz=0x7f131280;

  public static int videoAntiFlickerFrequency_options_60Hz=0x7f131281;

  public static int videoResolution_options_1024x768_60=0x7f131282;

  public static int videoResolution_options_1280x720_60=0x7f131283;

  public static int videoResolution_options_1920x1080_120=0x7f131284;

  public static int videoResolution_options_2000x1500_120=0x7f131285;

  public static int videoResolution_options_2k=0x7f131286;

  public static int videoResolution_options_3k=0x7f131287;

  public static int videoResolution_options_4k=0x7f131288;

  public static int videoResolution_options_high=0x7f131289;

  public static int videoResolution_options_mid=0x7f13128a;

  public static int video_audio_recording_swt=0x7f13128b;

  public static int video_duration=0x7f13128c;

  public static int video_duration_10=0x7f13128d;

  public static int video_duration_15=0x7f13128e;

  public static int video_duration_20=0x7f13128f;

  public static int video_feedback_agree=0x7f131290;

  public static int video_feedback_cell_other=0x7f131291;

  public static int video_feedback_check=0x7f131292;

  public static int video_hb=0x7f131293;

  public static int video_history_day_count=0x7f131294;

  public static int video_history_day_count_phrase=0x7f131295;

  public static int video_history_feature_descr=0x7f131296;

  public static int video_history_title=0x7f131297;

  public static int video_max_below_20m=0x7f131298;

  public static int video_over_day=0x7f131299;

  public static int video_resolution=0x7f13129a;

  public static int video_saved_to_ablum=0x7f13129b;

  public static int video_saving=0x7f13129c;

  public static int video_settings=0x7f13129d;

  public static int video_settings_watermark_logo=0x7f13129e;

  public static int video_settings_watermark_off=0x7f13129f;

  public static int video_settings_watermark_time=0x7f1312a0;

  public static int video_settings_watermark_time_logo=0x7f1312a1;

  public static int video_settings_watermark_title=0x7f1312a2;

  public static int video_smooth=0x7f1312a3;

  public static int video_tag=0x7f1312a4;

  public static int videolist_error=0x7f1312a5;

  public static int videolist_timeout=0x7f1312a6;

  public static int view_camera_feed_notice_msg=0x7f1312ab;

  public static int view_camera_feed_offline_notice=0x7f1312ac;

  public static int view_camera_feed_title=0x7f1312ad;

  public static int view_details_button=0x7f1312ae;

  public static int view_live_and_recordings=0x7f1312af;

  public static int view_more_btn=0x7f1312b0;

  public static int view_recordings=0x7f1312b1;

  public static int vip_activity_zone_descr=0x7f1312b2;

  public static int vip_activity_zone_title=0x7f1312b3;

  public static int vip_activity_zone_warning=0x7f1312b4;

  public static int vip_awareness_title=0x7f1312b5;

  public static int vip_bird_cloud_storage_descr=0x7f1312b6;

  public static int vip_bird_cloud_storage_title=0x7f1312b7;

  public static int vip_bird_custom_alert_zones_descr=0x7f1312b8;

  public static int vip_bird_custom_alert_zones_title=0x7f1312b9;

  public static int vip_bird_identify_descr=0x7f1312ba;

  public static int vip_bird_identify_species_descr=0x7f1312bb;

  public static int vip_bird_identify_species_title=0x7f1312bc;

  public static int vip_bird_identify_title=0x7f1312bd;

  public static int vip_bird_receive_alerts_descr=0x7f1312be;

  public static int vip_bird_receive_alerts_title=0x7f1312bf;

  public static int vip_bird_record_duration_descr=0x7f1312c0;

  public static int vip_bird_record_duration_title=0x7f1312c1;

  public static int vip_bird_wiki_descr=0x7f1312c2;

  public static int vip_bird_wiki_title=0x7f1312c3;

  public static int vip_change_reminder=0x7f1312c4;

  public static int vip_cloud_free_plan=0x7f1312c5;

  public static int vip_cloud_storage_60_day_title=0x7f1312c6;

  public static int vip_cloud_storage_descr=0x7f1312c7;

  public static int vip_cloud_storage_title=0x7f1312c8;

  public static int vip_compare_continue_free_btn=0x7f1312c9;

  public static int vip_compare_feature_title=0x7f1312ca;

  public static int vip_compare_free_title=0x7f1312cb;

  public static int vip_compare_page_title=0x7f1312cc;

  public static int vip_compare_try_btn=0x7f1312cd;

  public static int vip_feature_activity_zone=0x7f1312ce;

  public static int vip_feature_auto_dispatch=0x7f1312cf;

  public static int vip_feature_cloud_storage=0x7f1312d0;

  public static int vip_feature_cloud_storage_day_count=0x7f1312d1;

  public static int vip_feature_cooldown_time=0x7f1312d2;

  public static int vip_feature_critial_alert=0x7f1312d3;

  public static int vip_feature_device_mode=0x7f1312d4;

  public static int vip_feature_device_quantity=0x7f1312d5;

  public static int vip_feature_device_quantity_unlimited=0x7f1312d6;

  public static int vip_feature_dispatch_app=0x7f1312d7;

  public static int vip_feature_emergency_response=0x7f1312d8;

  public static int vip_feature_insurance_discount=0x7f1312d9;

  public static int vip_feature_motion_alerts=0x7f1312da;

  public static int vip_feature_motion_detection=0x7f1312db;

  public static int vip_feature_not_supported=0x7f1312dc;

  public static int vip_feature_package_detection=0x7f1312dd;

  public static int vip_feature_person_detection=0x7f1312de;

  public static int vip_feature_pet_detection=0x7f1312df;

  public static int vip_feature_practice_mode=0x7f1312e0;

  public static int vip_feature_record_length=0x7f1312e1;

  public static int vip_feature_record_length_20s=0x7f1312e2;

  public static int vip_feature_record_length_3min=0x7f1312e3;

  /**
   * This entry is distinct from vip_feature_record_length_20s: 0x7f1312e4 against 0x7f1312e2. Each
   * name resolves only to its own ID.
   */
  public static int vip_feature_recording_length_20s=0x7f1312e4;

  public static int vip_feature_smart_push=0x7f1312e5;

  public static int vip_feature_vehicle_detection=0x7f1312e6;

  public static int vip_noonlight_descr=0x7f1312e7;

  public static int vip_noonlight_title=0x7f1312e8;

  public static int vip_profile_non_vip_card_descr=0x7f1312e9;

  public static int vip_profile_non_vip_card_title=0x7f1312ea;

  public static int vip_recommend_page_title=0x7f1312eb;

  public static int vip_smart_push_descr=0x7f1312ec;

  public static int vip_smart_push_title=0x7f1312ed;

  public static int vip_subscribe_now=0x7f1312ee;

  public static int vip_video_length_descr=0x7f1312ef;

  public static int vip_video_length_title=0x7f1312f0;

  /**
   * This field and the two after it hold only IDs into the string table, not the strings
   * themselves. Reading the text takes a lookup such as Resources.getString with this ID; the int
   * itself is just a table position.
   */
  public static int vivoId=0x7f1312f1;

  public static int vivoKey=0x7f1312f2;

  public static int vivoSecret=0x7f1312f3;

  public static int voiceLanguage_options_cn=0x7f1312f4;

  public static int voiceLanguage_options_de=0x7f1312f5;

  public static int voiceLanguage_options_en=0x7f1312f6;

  public static int voiceLanguage_options_es=0x7f1312f7;

  public static int voiceLanguage_options_fr=0x7f1312f8;

  public static int voiceLanguage_options_it=0x7f1312f9;

  public static int voiceLanguage_options_ja=0x7f1312fa;

  public static int voiceLanguage_options_ru=0x7f1312fb;

  public static int voice_talk_failed_and_retry=0x7f1312fc;

  public static int volume=0x7f1312fd;

  public static int voucher_available_descr=0x7f1312fe;

  public static int wait_for_permission_tips=0x7f1312ff;

  public static int wakeup_camera=0x7f131300;

  public static int walmart_selection=0x7f131301;

  public static int want_change_location_btn=0x7f131302;

  public static int want_to_share_the_device_with_others_desc=0x7f131303;

  public static int warranty_later_btn=0x7f131304;

  public static int warranty_register_btn=0x7f131305;

  public static int warranty_register_title=0x7f131306;

  public static int warranty_register_title_desc=0x7f131307;

  public static int weak=0x7f131309;

  public static int weak_wifi_notation=0x7f13130a;

  /**
   * Like the fields above, this is a string ID only. Any code that needs the text must resolve it
   * through a Resources lookup, not use the int directly.
   */
  public static int wechatAppId=0x7f13130b;

  public static int wednesday=0x7f13130d;

  public static int wednesday_2=0x7f13130e;

  public static int welcome_pro_descr=0x7f13130f;

  public static int welcome_to_pro=0x7f131310;

  public static int what_included=0x7f131311;

  public static int where_is_qrcode=0x7f131312;

  public static int while_using=0x7f131313;

  public static int white_light=0x7f131314;

  public static int white_tips=0x7f131315;

  public static int whitelight_des=0x7f131316;

  public static int wi_fi_connection_details_classification=0x7f131317;

  public static int wifi=0x7f131318;

  public static int wifi_channel=0x7f131319;

  public static int wifi_confim=0x7f13131a;

  public static int wifi_connect=0x7f13131b;

  public static int wifi_connection_btn=0x7f13131c;

  public static int wifi_connection_desc1=0x7f13131d;

  public static int wifi_connection_desc2=0x7f13131e;

  public static int wifi_issue=0x7f13131f;

  public static int wifi_name=0x7f131320;

  public static int wifi_name_desc=0x7f131321;

  public static int wifi_password=0x7f131322;

  public static int wifi_password_desc=0x7f131323;

  public static int wifi_password_input=0x7f131324;

  public static int wifi_password_saved=0x7f131325;

  public static int wifi_scanning=0x7f131326;

  public static int wifi_setting=0x7f131327;

  public static int wifi_setup_entrance=0x7f131328;

  public static int wifi_state=0x7f131329;

  public static int wifi_state_ios=0x7f13132a;

  public static int wifi_strength_medium=0x7f13132b;

  public static int wifi_strength_no=0x7f13132c;

  public static int wifi_strength_strong=0x7f13132d;

  public static int wifi_strength_weak=0x7f13132e;

  public static int wifi_test_desc=0x7f13132f;

  public static int wifi_test_desc1=0x7f131330;

  public static int wifi_test_desc2=0x7f131331;

  public static int wifi_test_desc3=0x7f131332;

  public static int wifi_test_desc4=0x7f131333;

  public static int wifi_test_desc5=0x7f131334;

  public static int wifi_test_title=0x7f131335;

  public static int wifi_text=0x7f131336;

  public static int wiki_bt=0x7f131337;

  public static int wiki_title=0x7f131338;

  public static int wired_connection=0x7f131339;

  public static int within_48_hours_desc=0x7f13133a;

  public static int wlan_enable_play=0x7f13133b;

  public static int wrong_az_tips=0x7f13133c;

  public static int wrong_code=0x7f13133d;

  public static int yealy_tab_title=0x7f13133e;

  public static int year_count_2=0x7f13133f;

  public static int yes=0x7f131340;

  public static int you_can_redeem_it_later_in_the_account_about=0x7f131341;

  /**
   * This is the largest gap in the class. Entry 0x1341 (4929) jumps to 0x136c (4972), a difference
   * of 43. A range check such as "between yes and zone_1" would therefore cover 42 IDs that no
   * field here names.
   */
  public static int zone_1=0x7f13136c;

  public static int zone_2=0x7f13136d;

  public static int zone_3=0x7f13136e;

  public static int zone_with_args=0x7f13136f;




  /**
   * The class holds only static fields, so no instance is ever needed. The private constructor
   * keeps code outside the class from creating one, and the final modifier on the class stops
   * subclassing.
   */
  private R$string() {}
}
