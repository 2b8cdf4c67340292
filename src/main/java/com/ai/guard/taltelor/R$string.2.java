package com.ai.guard.taltelor;

/**
 * Each field holds an int resource ID, not the text itself. Callers pass the ID to
 * Context.getString or Resources.getString and receive the string for the current locale. Every
 * field is static and none is final, so none is a compile-time constant. That means no field here
 * can be used as a switch case label or as an annotation value, and each read loads the field at
 * run time instead of being inlined at the call site.
 */
public final class R$string {
  /**
   * The constructor is private because the class holds only static members and is never meant to
   * be instantiated.
   */
  private R$string() {
  }

  /**
   * IDs rise by exactly one per field, in the order the names are listed. The first field,
   * update_the_latest_version, is 0x7f141236, and every later field is the previous value plus
   * one. A value must match the entry it names in the app's resource table, so a number cannot be
   * changed or reused on its own. Renaming a field breaks every reference to that name.
   */
  public static int update_the_latest_version=0x7f141236;
  public static int update_time_string=0x7f141237;
  public static int update_timezone_scuess=0x7f141238;
  public static int update_user_name_success=0x7f141239;
  public static int updating=0x7f14123a;
  /**
   * Names are ordered by character code, not by dictionary order, and upper-case letters sort
   * before the underscore. That is why upgradeToPremiumServiceTitle (0x7f14123b) comes before
   * upgrade_firmware (0x7f14123c), even though both begin with "upgrade".
   */
  public static int upgradeToPremiumServiceTitle=0x7f14123b;
  public static int upgrade_firmware=0x7f14123c;
  public static int upgrade_for_free=0x7f14123d;
  public static int upgrade_now_btn=0x7f14123e;
  public static int upgrade_result_cancel_fail_desc1=0x7f14123f;
  public static int upgrade_result_cancel_fail_desc2=0x7f141240;
  public static int upgrade_result_cancel_fail_title=0x7f141241;
  public static int upgrade_result_cancel_success=0x7f141242;
  public static int upgrade_result_iap_desc1=0x7f141243;
  public static int upgrade_result_iap_desc2=0x7f141244;
  public static int upgrade_result_iap_title=0x7f141245;
  public static int upgrade_result_no_action=0x7f141246;
  public static int upgrade_result_no_renew=0x7f141247;
  public static int upgrade_result_subtitle_action=0x7f141248;
  public static int upgrade_result_subtitle_success=0x7f141249;
  public static int upgrade_result_title=0x7f14124a;
  /**
   * This field and upgradeToPremiumServiceTitle (0x7f14123b) are separate entries with different
   * IDs, 0x7f14124b here. Code that reads one does not see the text of the other.
   */
  public static int upgrade_to_premium_service_title=0x7f14124b;
  public static int upgrage_to_plan=0x7f14124c;
  public static int uploaded_fail=0x7f14124d;
  public static int uploaded_success=0x7f14124e;
  public static int url_awareness_service_agreement=0x7f14124f;
  public static int url_doorbell_guide_normal=0x7f141250;
  public static int url_h5_base=0x7f141251;
  public static int url_h5_base_oversea=0x7f141252;
  public static int url_indoor_unit_guide=0x7f141253;
  public static int url_privacy_policy_management=0x7f141254;
  public static int url_short_summary_supplemental_terms=0x7f141255;
  public static int url_subscription_service_agreement=0x7f141256;
  public static int url_subscription_service_agreement_third_party_payment=0x7f141257;
  public static int url_terms_of_use_management=0x7f141258;
  public static int use_app_scan=0x7f141259;
  public static int use_coupon=0x7f14125a;
  public static int use_guide=0x7f14125b;
  public static int use_my_current_location=0x7f14125c;
  public static int user_account_in_protection=0x7f14125d;
  public static int user_agreement=0x7f14125e;
  public static int user_guide_4=0x7f14125f;
  public static int user_guide_desc_1=0x7f141260;
  public static int user_guide_package=0x7f141261;
  public static int user_name=0x7f141262;
  public static int user_page_4g_card_descri=0x7f141263;
  public static int user_page_4g_card_title=0x7f141264;
  public static int username_noncompliance=0x7f141265;
  /**
   * Names are kept exactly as they appear in the resource table, including any unusual spelling.
   * Looking up a respelled name is a compile error, not a fallback to another string.
   */
  public static int v7_preference_off=0x7f141266;
  public static int v7_preference_on=0x7f141267;
  public static int vehicle_approaching=0x7f141268;
  public static int vehicle_leaving=0x7f141269;
  public static int vehicle_name=0x7f14126a;
  public static int vehicle_notification=0x7f14126b;
  public static int vehicle_parked=0x7f14126c;
  public static int verificatio_code_require=0x7f14126d;
  public static int verification_code_expired=0x7f14126e;
  public static int verification_code_not_right=0x7f14126f;
  public static int verification_code_subtitle=0x7f141270;
  public static int verificting_error=0x7f141271;
  public static int verify_button=0x7f141272;
  public static int verify_identity_desc_1=0x7f141273;
  public static int verify_network=0x7f141274;
  public static int verify_network_des=0x7f141275;
  public static int verify_send_code=0x7f141276;
  public static int verify_user_info=0x7f141277;
  public static int verify_user_rebind=0x7f141278;
  public static int verify_via_email_desc=0x7f141279;
  public static int verify_via_email_title=0x7f14127a;
  public static int verify_via_sms_message_desc=0x7f14127b;
  public static int verify_via_sms_message_title=0x7f14127c;
  public static int vertify_sms_desc_2=0x7f14127d;
  public static int vico_assistant_name=0x7f14127e;
  public static int vicoo_policy=0x7f14127f;
  /**
   * The same character-code ordering applies here. The upper-case "A" puts
   * videoAntiFlickerFrequency_options_50Hz (0x7f141280) ahead of video_audio_recording_swt
   * (0x7f14128b).
   */
  public static int videoAntiFlickerFrequency_options_50Hz=0x7f141280;
  public static int videoAntiFlickerFrequency_options_60Hz=0x7f141281;
  /**
   * The digits in these names belong to the names only. The field values are still sequential IDs,
   * 0x7f141282 through 0x7f141288 for the seven resolution options that carry digits, not the
   * resolutions themselves.
   */
  public static int videoResolution_options_1024x768_60=0x7f141282;
  public static int videoResolution_options_1280x720_60=0x7f141283;
  public static int videoResolution_options_1920x1080_120=0x7f141284;
  public static int videoResolution_options_2000x1500_120=0x7f141285;
  public static int videoResolution_options_2k=0x7f141286;
  public static int videoResolution_options_3k=0x7f141287;
  public static int videoResolution_options_4k=0x7f141288;
  public static int videoResolution_options_high=0x7f141289;
  public static int videoResolution_options_mid=0x7f14128a;
  public static int video_audio_recording_swt=0x7f14128b;
  public static int video_duration=0x7f14128c;
  /**
   * As with the resolution options, the numbers in these names are not the field values. Each
   * field is an ID one above the last: 0x7f14128d, 0x7f14128e and 0x7f14128f.
   */
  public static int video_duration_10=0x7f14128d;
  public static int video_duration_15=0x7f14128e;
  public static int video_duration_20=0x7f14128f;
  public static int video_feedback_agree=0x7f141290;
  public static int video_feedback_cell_other=0x7f141291;
  public static int video_feedback_check=0x7f141292;
  public static int video_hb=0x7f141293;
  public static int video_history_day_count=0x7f141294;
  public static int video_history_day_count_phrase=0x7f141295;
  public static int video_history_feature_descr=0x7f141296;
  public static int video_history_title=0x7f141297;
  public static int video_max_below_20m=0x7f141298;
  public static int video_over_day=0x7f141299;
  public static int video_resolution=0x7f14129a;
  public static int video_saved_to_ablum=0x7f14129b;
  public static int video_saving=0x7f14129c;
  public static int video_settings=0x7f14129d;
  public static int video_settings_watermark_logo=0x7f14129e;
  public static int video_settings_watermark_off=0x7f14129f;
  public static int video_settings_watermark_time=0x7f1412a0;
  public static int video_settings_watermark_time_logo=0x7f1412a1;
  public static int video_settings_watermark_title=0x7f1412a2;
  public static int video_smooth=0x7f1412a3;
  public static int video_tag=0x7f1412a4;
  public static int videolist_error=0x7f1412a5;
  public static int videolist_timeout=0x7f1412a6;
  public static int view_article_attachments_error=0x7f1412a7;
  public static int view_article_html_body=0x7f1412a8;
  public static int view_article_seperator=0x7f1412a9;
  public static int view_article_vote_prompt=0x7f1412aa;
  public static int view_camera_feed_notice_msg=0x7f1412ab;
  public static int view_camera_feed_offline_notice=0x7f1412ac;
  public static int view_camera_feed_title=0x7f1412ad;
  public static int view_details_button=0x7f1412ae;
  public static int view_live_and_recordings=0x7f1412af;
  public static int view_more_btn=0x7f1412b0;
  public static int view_recordings=0x7f1412b1;
  public static int vip_activity_zone_descr=0x7f1412b2;
  public static int vip_activity_zone_title=0x7f1412b3;
  public static int vip_activity_zone_warning=0x7f1412b4;
  public static int vip_awareness_title=0x7f1412b5;
  public static int vip_bird_cloud_storage_descr=0x7f1412b6;
  public static int vip_bird_cloud_storage_title=0x7f1412b7;
  public static int vip_bird_custom_alert_zones_descr=0x7f1412b8;
  public static int vip_bird_custom_alert_zones_title=0x7f1412b9;
  public static int vip_bird_identify_descr=0x7f1412ba;
  public static int vip_bird_identify_species_descr=0x7f1412bb;
  public static int vip_bird_identify_species_title=0x7f1412bc;
  public static int vip_bird_identify_title=0x7f1412bd;
  public static int vip_bird_receive_alerts_descr=0x7f1412be;
  public static int vip_bird_receive_alerts_title=0x7f1412bf;
  public static int vip_bird_record_duration_descr=0x7f1412c0;
  public static int vip_bird_record_duration_title=0x7f1412c1;
  public static int vip_bird_wiki_descr=0x7f1412c2;
  public static int vip_bird_wiki_title=0x7f1412c3;
  public static int vip_change_reminder=0x7f1412c4;
  public static int vip_cloud_free_plan=0x7f1412c5;
  public static int vip_cloud_storage_60_day_title=0x7f1412c6;
  public static int vip_cloud_storage_descr=0x7f1412c7;
  public static int vip_cloud_storage_title=0x7f1412c8;
  public static int vip_compare_continue_free_btn=0x7f1412c9;
  public static int vip_compare_feature_title=0x7f1412ca;
  public static int vip_compare_free_title=0x7f1412cb;
  public static int vip_compare_page_title=0x7f1412cc;
  public static int vip_compare_try_btn=0x7f1412cd;
  public static int vip_feature_activity_zone=0x7f1412ce;
  public static int vip_feature_auto_dispatch=0x7f1412cf;
  public static int vip_feature_cloud_storage=0x7f1412d0;
  public static int vip_feature_cloud_storage_day_count=0x7f1412d1;
  public static int vip_feature_cooldown_time=0x7f1412d2;
  public static int vip_feature_critial_alert=0x7f1412d3;
  public static int vip_feature_device_mode=0x7f1412d4;
  public static int vip_feature_device_quantity=0x7f1412d5;
  public static int vip_feature_device_quantity_unlimited=0x7f1412d6;
  public static int vip_feature_dispatch_app=0x7f1412d7;
  public static int vip_feature_emergency_response=0x7f1412d8;
  public static int vip_feature_insurance_discount=0x7f1412d9;
  public static int vip_feature_motion_alerts=0x7f1412da;
  public static int vip_feature_motion_detection=0x7f1412db;
  public static int vip_feature_not_supported=0x7f1412dc;
  public static int vip_feature_package_detection=0x7f1412dd;
  public static int vip_feature_person_detection=0x7f1412de;
  public static int vip_feature_pet_detection=0x7f1412df;
  public static int vip_feature_practice_mode=0x7f1412e0;
  public static int vip_feature_record_length=0x7f1412e1;
  public static int vip_feature_record_length_20s=0x7f1412e2;
  public static int vip_feature_record_length_3min=0x7f1412e3;
  public static int vip_feature_recording_length_20s=0x7f1412e4;
  public static int vip_feature_smart_push=0x7f1412e5;
  public static int vip_feature_vehicle_detection=0x7f1412e6;
  public static int vip_noonlight_descr=0x7f1412e7;
  public static int vip_noonlight_title=0x7f1412e8;
  public static int vip_profile_non_vip_card_descr=0x7f1412e9;
  public static int vip_profile_non_vip_card_title=0x7f1412ea;
  public static int vip_recommend_page_title=0x7f1412eb;
  public static int vip_smart_push_descr=0x7f1412ec;
  public static int vip_smart_push_title=0x7f1412ed;
  public static int vip_subscribe_now=0x7f1412ee;
  public static int vip_video_length_descr=0x7f1412ef;
  public static int vip_video_length_title=0x7f1412f0;
  /**
   * Like every other field, this holds only the ID of a string resource, not the value stored
   * under it. The value is read at run time through the resources API.
   */
  public static int vivoId=0x7f1412f1;
  public static int vivoKey=0x7f1412f2;
  public static int vivoSecret=0x7f1412f3;
  public static int voiceLanguage_options_cn=0x7f1412f4;
  public static int voiceLanguage_options_de=0x7f1412f5;
  public static int voiceLanguage_options_en=0x7f1412f6;
  public static int voiceLanguage_options_es=0x7f1412f7;
  public static int voiceLanguage_options_fr=0x7f1412f8;
  public static int voiceLanguage_options_it=0x7f1412f9;
  public static int voiceLanguage_options_ja=0x7f1412fa;
  public static int voiceLanguage_options_ru=0x7f1412fb;
  public static int voice_talk_failed_and_retry=0x7f1412fc;
  public static int volume=0x7f1412fd;
  public static int voucher_available_descr=0x7f1412fe;
  public static int wait_for_permission_tips=0x7f1412ff;
  public static int wakeup_camera=0x7f141300;
  public static int walmart_selection=0x7f141301;
  public static int want_change_location_btn=0x7f141302;
  public static int want_to_share_the_device_with_others_desc=0x7f141303;
  public static int warranty_later_btn=0x7f141304;
  public static int warranty_register_btn=0x7f141305;
  public static int warranty_register_title=0x7f141306;
  public static int warranty_register_title_desc=0x7f141307;
  public static int watermark_label_prefix=0x7f141308;
  public static int weak=0x7f141309;
  public static int weak_wifi_notation=0x7f14130a;
  /**
   * This is an ID of a string resource, looked up the same way as the user-facing strings. The int
   * itself is not the value.
   */
  public static int wechatAppId=0x7f14130b;
  public static int wed=0x7f14130c;
  public static int wednesday=0x7f14130d;
  public static int wednesday_2=0x7f14130e;
  public static int welcome_pro_descr=0x7f14130f;
  public static int welcome_to_pro=0x7f141310;
  public static int what_included=0x7f141311;
  public static int where_is_qrcode=0x7f141312;
  public static int while_using=0x7f141313;
  public static int white_light=0x7f141314;
  public static int white_tips=0x7f141315;
  public static int whitelight_des=0x7f141316;
  public static int wi_fi_connection_details_classification=0x7f141317;
  public static int wifi=0x7f141318;
  public static int wifi_channel=0x7f141319;
  public static int wifi_confim=0x7f14131a;
  public static int wifi_connect=0x7f14131b;
  public static int wifi_connection_btn=0x7f14131c;
  public static int wifi_connection_desc1=0x7f14131d;
  public static int wifi_connection_desc2=0x7f14131e;
  public static int wifi_issue=0x7f14131f;
  public static int wifi_name=0x7f141320;
  public static int wifi_name_desc=0x7f141321;
  public static int wifi_password=0x7f141322;
  public static int wifi_password_desc=0x7f141323;
  public static int wifi_password_input=0x7f141324;
  public static int wifi_password_saved=0x7f141325;
  public static int wifi_scanning=0x7f141326;
  public static int wifi_setting=0x7f141327;
  public static int wifi_setup_entrance=0x7f141328;
  public static int wifi_state=0x7f141329;
  public static int wifi_state_ios=0x7f14132a;
  public static int wifi_strength_medium=0x7f14132b;
  public static int wifi_strength_no=0x7f14132c;
  public static int wifi_strength_strong=0x7f14132d;
  public static int wifi_strength_weak=0x7f14132e;
  public static int wifi_test_desc=0x7f14132f;
  public static int wifi_test_desc1=0x7f141330;
  public static int wifi_test_desc2=0x7f141331;
  public static int wifi_test_desc3=0x7f141332;
  public static int wifi_test_desc4=0x7f141333;
  public static int wifi_test_desc5=0x7f141334;
  public static int wifi_test_title=0x7f141335;
  public static int wifi_text=0x7f141336;
  public static int wiki_bt=0x7f141337;
  public static int wiki_title=0x7f141338;
  public static int wired_connection=0x7f141339;
  public static int within_48_hours_desc=0x7f14133a;
  public static int wlan_enable_play=0x7f14133b;
  public static int wrong_az_tips=0x7f14133c;
  public static int wrong_code=0x7f14133d;
  public static int yealy_tab_title=0x7f14133e;
  /**
   * This entry and yealy_tab_title sit next to each other only because of the name order. Their
   * IDs, 0x7f14133e and 0x7f14133f, carry no relation beyond that.
   */
  public static int year_count_2=0x7f14133f;
  public static int yes=0x7f141340;
  public static int you_can_redeem_it_later_in_the_account_about=0x7f141341;
  public static int zch_account_availability_failed=0x7f141342;
  public static int zch_chat_comment_acknowledgement=0x7f141343;
  public static int zch_chat_comment_composer_hint=0x7f141344;
  public static int zch_chat_ended=0x7f141345;
  public static int zch_chat_handover_message_selection=0x7f141346;
  public static int zch_chat_rating_comment_action_label=0x7f141347;
  public static int zch_chat_rating_comment_prompt_message=0x7f141348;
  public static int zch_chat_rating_label_bad=0x7f141349;
  public static int zch_chat_rating_label_good=0x7f14134a;
  public static int zch_chat_rating_request_prompt=0x7f14134b;
  public static int zch_chat_transcript_email_prompt=0x7f14134c;
  public static int zch_chat_transcript_prompt=0x7f14134d;
  public static int zch_chat_transcript_request_confirmation=0x7f14134e;
  public static int zch_chat_welcome_message_handover=0x7f14134f;
  public static int zch_end_chat=0x7f141350;
  public static int zch_member_join=0x7f141351;
  public static int zch_member_leave=0x7f141352;
  public static int zch_offline_form_completion_acknowledgement=0x7f141353;
  public static int zch_offline_form_introduction_message=0x7f141354;
  public static int zch_offline_form_message_field_prompt=0x7f141355;
  public static int zch_offline_form_welcome_message=0x7f141356;
  public static int zch_offline_message=0x7f141357;
  public static int zch_pre_chat_department_field_message=0x7f141358;
  public static int zch_pre_chat_email_field_hint=0x7f141359;
  public static int zch_pre_chat_email_field_invalid_message=0x7f14135a;
  public static int zch_pre_chat_email_field_message=0x7f14135b;
  public static int zch_pre_chat_introduction_greeting=0x7f14135c;
  public static int zch_pre_chat_introduction_message=0x7f14135d;
  public static int zch_pre_chat_message_acknowledgement=0x7f14135e;
  public static int zch_pre_chat_name_field_hint=0x7f14135f;
  public static int zch_pre_chat_name_field_message=0x7f141360;
  public static int zch_pre_chat_phone_field_hint=0x7f141361;
  public static int zch_pre_chat_phone_field_message=0x7f141362;
  public static int zch_pre_chat_response_accepted_message=0x7f141363;
  public static int zch_pre_chat_skip_button=0x7f141364;
  public static int zch_pre_chat_welcome_message=0x7f141365;
  public static int zch_queue_position=0x7f141366;
  public static int zch_request_transcript=0x7f141367;
  public static int zendesk_no_connectivity_error=0x7f141368;
  public static int zendesk_retry_button_label=0x7f141369;
  public static int zg_general_contact_us_button_label_accessibility=0x7f14136a;
  public static int zg_general_no_connection_message=0x7f14136b;
  public static int zone_1=0x7f14136c;
  public static int zone_2=0x7f14136d;
  public static int zone_3=0x7f14136e;
  /**
   * The field is an ID like any other. Any arguments are supplied by the caller when the string is
   * formatted, not stored here.
   */
  public static int zone_with_args=0x7f14136f;
  public static int zs_engine_greeting_message=0x7f141370;
  public static int zs_engine_message_retry_button=0x7f141371;
  public static int zs_engine_message_send_error_message=0x7f141372;
  public static int zs_engine_request_created_conversations_enabled_message=0x7f141373;
  public static int zs_engine_request_created_conversations_off_message=0x7f141374;
  public static int zs_engine_request_created_request_list_button=0x7f141375;
  public static int zs_engine_request_creation_email_prompt_hint=0x7f141376;
  public static int zs_engine_request_creation_email_prompt_message=0x7f141377;
  public static int zs_engine_request_creation_email_validation_failed_message=0x7f141378;
  public static int zs_general_contact_us_button_label_accessibility=0x7f141379;
  public static int zs_general_referrer_logo_label_accessibility=0x7f14137a;
  public static int zs_help_center_content_loaded_accessibility=0x7f14137b;
  public static int zs_help_center_search_loaded_accessibility=0x7f14137c;
  public static int zs_request_announce_comment_created_accessibility=0x7f14137d;
  public static int zs_request_announce_comment_failed_accessibility=0x7f14137e;
  public static int zs_request_announce_comments_loaded_accessibility=0x7f14137f;
  public static int zs_request_attachment_carousel_attachment_accessibility=0x7f141380;
  public static int zs_request_attachment_carousel_remove_attachment_accessibility=0x7f141381;
  public static int zs_request_attachment_indicator_accessibility=0x7f141382;
  public static int zs_request_attachment_indicator_n_attachments_selected_accessibility=0x7f141383;
  public static int zs_request_attachment_indicator_no_attachments_selected_accessibility=0x7f141384;
  public static int zs_request_attachment_indicator_one_attachments_selected_accessibility=0x7f141385;
  public static int zs_request_contact_option_leave_a_message=0x7f141386;
  public static int zs_request_list_content_load_failed_accessibility=0x7f141387;
  public static int zs_request_list_content_loaded_accessibility=0x7f141388;
  public static int zs_request_list_content_loaded_empty_accessibility=0x7f141389;
  public static int zs_request_list_content_loading_accessibility=0x7f14138a;
  public static int zs_request_message_agent_file_accessibility=0x7f14138b;
  public static int zs_request_message_agent_image_accessibility=0x7f14138c;
  public static int zs_request_message_agent_sent_accessibility=0x7f14138d;
  public static int zs_request_message_agent_text_accessibility=0x7f14138e;
  public static int zs_request_message_user_error_accessibility=0x7f14138f;
  public static int zs_request_message_user_file_accessibility=0x7f141390;
  public static int zs_request_message_user_image_accessibility=0x7f141391;
  public static int zs_request_message_user_sent_accessibility=0x7f141392;
  public static int zs_request_message_user_text_accessibility=0x7f141393;
  public static int zs_request_toolbar_accessibility=0x7f141394;
  public static int zs_view_article_error=0x7f141395;
  public static int zs_view_article_loaded_accessibility=0x7f141396;
  public static int zs_view_article_loading_title=0x7f141397;
  public static int zs_view_article_vote_no_accessibility=0x7f141398;
  public static int zs_view_article_vote_no_remove_accessibility=0x7f141399;
  public static int zs_view_article_vote_yes_accessibility=0x7f14139a;
  public static int zs_view_article_vote_yes_remove_accessibility=0x7f14139b;
  public static int zs_view_article_voted_failed_accessibility_announce=0x7f14139c;
  public static int zs_view_article_voted_no_accessibility_announce=0x7f14139d;
  public static int zs_view_article_voted_yes_accessibility_announce=0x7f14139e;
  /**
   * The last block keeps the same one-step numbering as the rest. From 0x7f141236 to 0x7f1413c8 is
   * a span of 0x192, or 402, so the class declares 403 IDs with no gaps.
   */
  public static int zui_attachment_indicator_accessibility=0x7f14139f;
  public static int zui_attachment_indicator_n_attachments_selected_accessibility=0x7f1413a0;
  public static int zui_attachment_indicator_no_attachments_selected_accessibility=0x7f1413a1;
  public static int zui_attachment_indicator_one_attachments_selected_accessibility=0x7f1413a2;
  public static int zui_bot_label=0x7f1413a3;
  public static int zui_button_label_no=0x7f1413a4;
  public static int zui_button_label_yes=0x7f1413a5;
  public static int zui_camera_permission_denied=0x7f1413a6;
  public static int zui_camera_permission_denied_settings=0x7f1413a7;
  public static int zui_cell_text_suggested_article_header=0x7f1413a8;
  public static int zui_cell_text_suggested_articles_header=0x7f1413a9;
  public static int zui_default_bot_name=0x7f1413aa;
  public static int zui_dialog_email_error=0x7f1413ab;
  public static int zui_dialog_email_hint=0x7f1413ac;
  public static int zui_failed_message_copy=0x7f1413ad;
  public static int zui_failed_message_delete=0x7f1413ae;
  public static int zui_failed_message_retry=0x7f1413af;
  public static int zui_hint_type_message=0x7f1413b0;
  public static int zui_label_camera_menu=0x7f1413b1;
  public static int zui_label_connecting=0x7f1413b2;
  public static int zui_label_dialog_delete_btn=0x7f1413b3;
  public static int zui_label_dialog_retry_btn=0x7f1413b4;
  public static int zui_label_document_menu=0x7f1413b5;
  public static int zui_label_failed=0x7f1413b6;
  public static int zui_label_gallery_menu=0x7f1413b7;
  public static int zui_label_reconnecting=0x7f1413b8;
  public static int zui_label_reconnecting_failed=0x7f1413b9;
  public static int zui_label_send=0x7f1413ba;
  public static int zui_label_sent=0x7f1413bb;
  public static int zui_label_tap_retry=0x7f1413bc;
  public static int zui_message_log_article_opened_formatter=0x7f1413bd;
  public static int zui_message_log_article_suggestion_message=0x7f1413be;
  public static int zui_message_log_attachment_sending_failed=0x7f1413bf;
  public static int zui_message_log_default_visitor_name=0x7f1413c0;
  public static int zui_message_log_message_attachment_type_not_supported=0x7f1413c1;
  public static int zui_message_log_message_attachments_not_supported=0x7f1413c2;
  public static int zui_message_log_message_failed_to_send=0x7f1413c3;
  public static int zui_message_log_message_file_exceeds_max_size=0x7f1413c4;
  public static int zui_message_log_transfer_option_selection_formatter=0x7f1413c5;
  public static int zui_retry_button_label=0x7f1413c6;
  public static int zui_toolbar_title=0x7f1413c7;
  /**
   * This is the highest ID in the class, at 0x7f1413c8. A new name sorting after it would take the
   * next value, 0x7f1413c9.
   */
  public static int zui_unable_open_file=0x7f1413c8;

}
