package com.ai.addxsettings;

/**
 * Lookup table of string resource ids for this package. The class is final with a private
 * constructor, so it holds only static ints and is never instantiated or extended.
 */
public final class R$string {
    /**
     * Private so no code can create an instance; every member is reached through the class name.
     */
    private R$string() {}

    /**
     * These fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels or annotation values, and each use reads the field at run time. Each
     * value is only a lookup key into the resource table. Code that wants the text must resolve it
     * through Resources, and an id with no matching entry makes that lookup throw
     * Resources.NotFoundException. The ids run from 2131956281 here to 2131956680 on the last
     * field, a span of 400 numbers. There are 397 fields, so three numbers in that span have no
     * field in this class.
     */
    public static int update_user_name_success = 2131956281;
    public static int updating = 2131956282;
    /**
     * Fields are ordered by plain character code, and ids rise in the same order. Uppercase
     * letters sort before the underscore, which is why this name comes before upgrade_firmware, at
     * 2131956283 against 2131956284.
     */
    public static int upgradeToPremiumServiceTitle = 2131956283;
    public static int upgrade_firmware = 2131956284;
    public static int upgrade_for_free = 2131956285;
    public static int upgrade_now_btn = 2131956286;
    public static int upgrade_result_cancel_fail_desc1 = 2131956287;
    public static int upgrade_result_cancel_fail_desc2 = 2131956288;
    public static int upgrade_result_cancel_fail_title = 2131956289;
    public static int upgrade_result_cancel_success = 2131956290;
    public static int upgrade_result_iap_desc1 = 2131956291;
    public static int upgrade_result_iap_desc2 = 2131956292;
    public static int upgrade_result_iap_title = 2131956293;
    public static int upgrade_result_no_action = 2131956294;
    public static int upgrade_result_no_renew = 2131956295;
    public static int upgrade_result_subtitle_action = 2131956296;
    public static int upgrade_result_subtitle_success = 2131956297;
    public static int upgrade_result_title = 2131956298;
    /**
     * This id is separate from upgradeToPremiumServiceTitle, 2131956299 against 2131956283. The
     * two names point at different entries, so replacing one with the other changes which resource
     * is read.
     */
    public static int upgrade_to_premium_service_title = 2131956299;
    public static int upgrage_to_plan = 2131956300;
    public static int uploaded_fail = 2131956301;
    public static int uploaded_success = 2131956302;
    /**
     * Every url_ field is an int key like the rest, not an address. Passing the number itself
     * where a link string is expected gives its decimal digits, not the configured text.
     */
    public static int url_awareness_service_agreement = 2131956303;
    public static int url_doorbell_guide_normal = 2131956304;
    public static int url_h5_base = 2131956305;
    public static int url_h5_base_oversea = 2131956306;
    public static int url_indoor_unit_guide = 2131956307;
    public static int url_privacy_policy_management = 2131956308;
    public static int url_short_summary_supplemental_terms = 2131956309;
    public static int url_subscription_service_agreement = 2131956310;
    public static int url_subscription_service_agreement_third_party_payment = 2131956311;
    public static int url_terms_of_use_management = 2131956312;
    public static int use_app_scan = 2131956313;
    public static int use_coupon = 2131956314;
    public static int use_guide = 2131956315;
    public static int use_my_current_location = 2131956316;
    public static int user_account_in_protection = 2131956317;
    public static int user_agreement = 2131956318;
    public static int user_guide_4 = 2131956319;
    public static int user_guide_desc_1 = 2131956320;
    public static int user_guide_package = 2131956321;
    public static int user_name = 2131956322;
    public static int user_page_4g_card_descri = 2131956323;
    public static int user_page_4g_card_title = 2131956324;
    public static int username_noncompliance = 2131956325;
    /**
     * The ids jump here from 2131956325 to 2131956328. Nothing may assume that the next field in
     * name order has the previous id plus one.
     */
    public static int vehicle_approaching = 2131956328;
    public static int vehicle_leaving = 2131956329;
    public static int vehicle_name = 2131956330;
    public static int vehicle_notification = 2131956331;
    public static int vehicle_parked = 2131956332;
    public static int verificatio_code_require = 2131956333;
    public static int verification_code_expired = 2131956334;
    public static int verification_code_not_right = 2131956335;
    public static int verification_code_subtitle = 2131956336;
    public static int verificting_error = 2131956337;
    public static int verify_button = 2131956338;
    public static int verify_identity_desc_1 = 2131956339;
    public static int verify_network = 2131956340;
    public static int verify_network_des = 2131956341;
    public static int verify_send_code = 2131956342;
    public static int verify_user_info = 2131956343;
    public static int verify_user_rebind = 2131956344;
    public static int verify_via_email_desc = 2131956345;
    public static int verify_via_email_title = 2131956346;
    public static int verify_via_sms_message_desc = 2131956347;
    public static int verify_via_sms_message_title = 2131956348;
    public static int vertify_sms_desc_2 = 2131956349;
    public static int vico_assistant_name = 2131956350;
    public static int vicoo_policy = 2131956351;
    /**
     * The same character-code ordering puts this camel-case name, at 2131956352, ahead of every
     * video_ name that follows, starting at 2131956363.
     */
    public static int videoAntiFlickerFrequency_options_50Hz = 2131956352;
    public static int videoAntiFlickerFrequency_options_60Hz = 2131956353;
    public static int videoResolution_options_1024x768_60 = 2131956354;
    public static int videoResolution_options_1280x720_60 = 2131956355;
    public static int videoResolution_options_1920x1080_120 = 2131956356;
    public static int videoResolution_options_2000x1500_120 = 2131956357;
    public static int videoResolution_options_2k = 2131956358;
    public static int videoResolution_options_3k = 2131956359;
    public static int videoResolution_options_4k = 2131956360;
    public static int videoResolution_options_high = 2131956361;
    public static int videoResolution_options_mid = 2131956362;
    public static int video_audio_recording_swt = 2131956363;
    public static int video_duration = 2131956364;
    public static int video_duration_10 = 2131956365;
    public static int video_duration_15 = 2131956366;
    public static int video_duration_20 = 2131956367;
    public static int video_feedback_agree = 2131956368;
    public static int video_feedback_cell_other = 2131956369;
    public static int video_feedback_check = 2131956370;
    public static int video_hb = 2131956371;
    public static int video_history_day_count = 2131956372;
    public static int video_history_day_count_phrase = 2131956373;
    public static int video_history_feature_descr = 2131956374;
    public static int video_history_title = 2131956375;
    public static int video_max_below_20m = 2131956376;
    public static int video_over_day = 2131956377;
    public static int video_resolution = 2131956378;
    public static int video_saved_to_ablum = 2131956379;
    public static int video_saving = 2131956380;
    public static int video_settings = 2131956381;
    public static int video_settings_watermark_logo = 2131956382;
    public static int video_settings_watermark_off = 2131956383;
    public static int video_settings_watermark_time = 2131956384;
    public static int video_settings_watermark_time_logo = 2131956385;
    public static int video_settings_watermark_title = 2131956386;
    public static int video_smooth = 2131956387;
    public static int video_tag = 2131956388;
    public static int videolist_error = 2131956389;
    public static int videolist_timeout = 2131956390;
    public static int view_article_attachments_error = 2131956391;
    public static int view_article_html_body = 2131956392;
    public static int view_article_seperator = 2131956393;
    public static int view_article_vote_prompt = 2131956394;
    public static int view_camera_feed_notice_msg = 2131956395;
    public static int view_camera_feed_offline_notice = 2131956396;
    public static int view_camera_feed_title = 2131956397;
    public static int view_details_button = 2131956398;
    public static int view_live_and_recordings = 2131956399;
    public static int view_more_btn = 2131956400;
    public static int view_recordings = 2131956401;
    public static int vip_activity_zone_descr = 2131956402;
    public static int vip_activity_zone_title = 2131956403;
    public static int vip_activity_zone_warning = 2131956404;
    public static int vip_awareness_title = 2131956405;
    public static int vip_bird_cloud_storage_descr = 2131956406;
    public static int vip_bird_cloud_storage_title = 2131956407;
    public static int vip_bird_custom_alert_zones_descr = 2131956408;
    public static int vip_bird_custom_alert_zones_title = 2131956409;
    public static int vip_bird_identify_descr = 2131956410;
    public static int vip_bird_identify_species_descr = 2131956411;
    public static int vip_bird_identify_species_title = 2131956412;
    public static int vip_bird_identify_title = 2131956413;
    public static int vip_bird_receive_alerts_descr = 2131956414;
    public static int vip_bird_receive_alerts_title = 2131956415;
    public static int vip_bird_record_duration_descr = 2131956416;
    public static int vip_bird_record_duration_title = 2131956417;
    public static int vip_bird_wiki_descr = 2131956418;
    public static int vip_bird_wiki_title = 2131956419;
    public static int vip_change_reminder = 2131956420;
    public static int vip_cloud_free_plan = 2131956421;
    public static int vip_cloud_storage_60_day_title = 2131956422;
    public static int vip_cloud_storage_descr = 2131956423;
    public static int vip_cloud_storage_title = 2131956424;
    public static int vip_compare_continue_free_btn = 2131956425;
    public static int vip_compare_feature_title = 2131956426;
    public static int vip_compare_free_title = 2131956427;
    public static int vip_compare_page_title = 2131956428;
    public static int vip_compare_try_btn = 2131956429;
    public static int vip_feature_activity_zone = 2131956430;
    public static int vip_feature_auto_dispatch = 2131956431;
    public static int vip_feature_cloud_storage = 2131956432;
    public static int vip_feature_cloud_storage_day_count = 2131956433;
    public static int vip_feature_cooldown_time = 2131956434;
    public static int vip_feature_critial_alert = 2131956435;
    public static int vip_feature_device_mode = 2131956436;
    public static int vip_feature_device_quantity = 2131956437;
    public static int vip_feature_device_quantity_unlimited = 2131956438;
    public static int vip_feature_dispatch_app = 2131956439;
    public static int vip_feature_emergency_response = 2131956440;
    public static int vip_feature_insurance_discount = 2131956441;
    public static int vip_feature_motion_alerts = 2131956442;
    public static int vip_feature_motion_detection = 2131956443;
    public static int vip_feature_not_supported = 2131956444;
    public static int vip_feature_package_detection = 2131956445;
    public static int vip_feature_person_detection = 2131956446;
    public static int vip_feature_pet_detection = 2131956447;
    public static int vip_feature_practice_mode = 2131956448;
    public static int vip_feature_record_length = 2131956449;
    /**
     * vip_feature_record_length_20s and vip_feature_recording_length_20s are two fields with
     * distinct ids, 2131956450 and 2131956452. Choosing one for the other reads a different entry.
     */
    public static int vip_feature_record_length_20s = 2131956450;
    public static int vip_feature_record_length_3min = 2131956451;
    public static int vip_feature_recording_length_20s = 2131956452;
    public static int vip_feature_smart_push = 2131956453;
    public static int vip_feature_vehicle_detection = 2131956454;
    public static int vip_noonlight_descr = 2131956455;
    public static int vip_noonlight_title = 2131956456;
    public static int vip_profile_non_vip_card_descr = 2131956457;
    public static int vip_profile_non_vip_card_title = 2131956458;
    public static int vip_recommend_page_title = 2131956459;
    public static int vip_smart_push_descr = 2131956460;
    public static int vip_smart_push_title = 2131956461;
    public static int vip_subscribe_now = 2131956462;
    public static int vip_video_length_descr = 2131956463;
    public static int vip_video_length_title = 2131956464;
    /**
     * As with every field here, this holds only the resource id, 2131956465. The value it names is
     * read from the resource table at run time, never from this number.
     */
    public static int vivoId = 2131956465;
    public static int vivoKey = 2131956466;
    public static int vivoSecret = 2131956467;
    public static int voiceLanguage_options_cn = 2131956468;
    public static int voiceLanguage_options_de = 2131956469;
    public static int voiceLanguage_options_en = 2131956470;
    public static int voiceLanguage_options_es = 2131956471;
    public static int voiceLanguage_options_fr = 2131956472;
    public static int voiceLanguage_options_it = 2131956473;
    public static int voiceLanguage_options_ja = 2131956474;
    public static int voiceLanguage_options_ru = 2131956475;
    public static int voice_talk_failed_and_retry = 2131956476;
    public static int volume = 2131956477;
    public static int voucher_available_descr = 2131956478;
    public static int wait_for_permission_tips = 2131956479;
    public static int wakeup_camera = 2131956480;
    public static int walmart_selection = 2131956481;
    public static int want_change_location_btn = 2131956482;
    public static int want_to_share_the_device_with_others_desc = 2131956483;
    public static int warranty_later_btn = 2131956484;
    public static int warranty_register_btn = 2131956485;
    public static int warranty_register_title = 2131956486;
    public static int warranty_register_title_desc = 2131956487;
    /**
     * A second gap falls here, with 2131956487 followed by 2131956489. Together with the jump
     * before vehicle_approaching, this accounts for the three unused numbers in the range.
     */
    public static int weak = 2131956489;
    public static int weak_wifi_notation = 2131956490;
    public static int wechatAppId = 2131956491;
    /**
     * wed, wednesday and wednesday_2 are three separate entries, 2131956492 to 2131956494. Code
     * that picks one must keep using that id, because the others resolve to other resources.
     */
    public static int wed = 2131956492;
    public static int wednesday = 2131956493;
    public static int wednesday_2 = 2131956494;
    public static int welcome_pro_descr = 2131956495;
    public static int welcome_to_pro = 2131956496;
    public static int what_included = 2131956497;
    public static int where_is_qrcode = 2131956498;
    public static int while_using = 2131956499;
    public static int white_light = 2131956500;
    public static int white_tips = 2131956501;
    public static int whitelight_des = 2131956502;
    public static int wi_fi_connection_details_classification = 2131956503;
    public static int wifi = 2131956504;
    public static int wifi_channel = 2131956505;
    public static int wifi_confim = 2131956506;
    public static int wifi_connect = 2131956507;
    public static int wifi_connection_btn = 2131956508;
    public static int wifi_connection_desc1 = 2131956509;
    public static int wifi_connection_desc2 = 2131956510;
    public static int wifi_issue = 2131956511;
    public static int wifi_name = 2131956512;
    public static int wifi_name_desc = 2131956513;
    public static int wifi_password = 2131956514;
    public static int wifi_password_desc = 2131956515;
    public static int wifi_password_input = 2131956516;
    public static int wifi_password_saved = 2131956517;
    public static int wifi_scanning = 2131956518;
    public static int wifi_setting = 2131956519;
    public static int wifi_setup_entrance = 2131956520;
    public static int wifi_state = 2131956521;
    public static int wifi_state_ios = 2131956522;
    public static int wifi_strength_medium = 2131956523;
    public static int wifi_strength_no = 2131956524;
    public static int wifi_strength_strong = 2131956525;
    public static int wifi_strength_weak = 2131956526;
    public static int wifi_test_desc = 2131956527;
    public static int wifi_test_desc1 = 2131956528;
    public static int wifi_test_desc2 = 2131956529;
    public static int wifi_test_desc3 = 2131956530;
    public static int wifi_test_desc4 = 2131956531;
    public static int wifi_test_desc5 = 2131956532;
    public static int wifi_test_title = 2131956533;
    public static int wifi_text = 2131956534;
    public static int wiki_bt = 2131956535;
    public static int wiki_title = 2131956536;
    public static int wired_connection = 2131956537;
    public static int within_48_hours_desc = 2131956538;
    public static int wlan_enable_play = 2131956539;
    public static int wrong_az_tips = 2131956540;
    public static int wrong_code = 2131956541;
    public static int yealy_tab_title = 2131956542;
    public static int year_count_2 = 2131956543;
    public static int yes = 2131956544;
    public static int you_can_redeem_it_later_in_the_account_about = 2131956545;
    public static int zch_account_availability_failed = 2131956546;
    public static int zch_chat_comment_acknowledgement = 2131956547;
    public static int zch_chat_comment_composer_hint = 2131956548;
    public static int zch_chat_ended = 2131956549;
    public static int zch_chat_handover_message_selection = 2131956550;
    public static int zch_chat_rating_comment_action_label = 2131956551;
    public static int zch_chat_rating_comment_prompt_message = 2131956552;
    public static int zch_chat_rating_label_bad = 2131956553;
    public static int zch_chat_rating_label_good = 2131956554;
    public static int zch_chat_rating_request_prompt = 2131956555;
    public static int zch_chat_transcript_email_prompt = 2131956556;
    public static int zch_chat_transcript_prompt = 2131956557;
    public static int zch_chat_transcript_request_confirmation = 2131956558;
    public static int zch_chat_welcome_message_handover = 2131956559;
    public static int zch_end_chat = 2131956560;
    public static int zch_member_join = 2131956561;
    public static int zch_member_leave = 2131956562;
    public static int zch_offline_form_completion_acknowledgement = 2131956563;
    public static int zch_offline_form_introduction_message = 2131956564;
    public static int zch_offline_form_message_field_prompt = 2131956565;
    public static int zch_offline_form_welcome_message = 2131956566;
    public static int zch_offline_message = 2131956567;
    public static int zch_pre_chat_department_field_message = 2131956568;
    public static int zch_pre_chat_email_field_hint = 2131956569;
    public static int zch_pre_chat_email_field_invalid_message = 2131956570;
    public static int zch_pre_chat_email_field_message = 2131956571;
    public static int zch_pre_chat_introduction_greeting = 2131956572;
    public static int zch_pre_chat_introduction_message = 2131956573;
    public static int zch_pre_chat_message_acknowledgement = 2131956574;
    public static int zch_pre_chat_name_field_hint = 2131956575;
    public static int zch_pre_chat_name_field_message = 2131956576;
    public static int zch_pre_chat_phone_field_hint = 2131956577;
    public static int zch_pre_chat_phone_field_message = 2131956578;
    public static int zch_pre_chat_response_accepted_message = 2131956579;
    public static int zch_pre_chat_skip_button = 2131956580;
    public static int zch_pre_chat_welcome_message = 2131956581;
    public static int zch_queue_position = 2131956582;
    public static int zch_request_transcript = 2131956583;
    public static int zendesk_no_connectivity_error = 2131956584;
    public static int zendesk_retry_button_label = 2131956585;
    public static int zg_general_contact_us_button_label_accessibility = 2131956586;
    public static int zg_general_no_connection_message = 2131956587;
    /**
     * zone_1 to zone_3 are consecutive, 2131956588 to 2131956590. Even so, index-based access by
     * adding an offset to zone_1 would rely on that run holding, and the gaps elsewhere show that
     * ids carry no such guarantee.
     */
    public static int zone_1 = 2131956588;
    public static int zone_2 = 2131956589;
    public static int zone_3 = 2131956590;
    /**
     * zone_with_args has its own id, 2131956591, separate from the numbered zone_ fields above. It
     * is not part of their sequence.
     */
    public static int zone_with_args = 2131956591;
    public static int zs_engine_greeting_message = 2131956592;
    public static int zs_engine_message_retry_button = 2131956593;
    public static int zs_engine_message_send_error_message = 2131956594;
    public static int zs_engine_request_created_conversations_enabled_message = 2131956595;
    public static int zs_engine_request_created_conversations_off_message = 2131956596;
    public static int zs_engine_request_created_request_list_button = 2131956597;
    public static int zs_engine_request_creation_email_prompt_hint = 2131956598;
    public static int zs_engine_request_creation_email_prompt_message = 2131956599;
    public static int zs_engine_request_creation_email_validation_failed_message = 2131956600;
    public static int zs_general_contact_us_button_label_accessibility = 2131956601;
    public static int zs_general_referrer_logo_label_accessibility = 2131956602;
    public static int zs_help_center_content_loaded_accessibility = 2131956603;
    public static int zs_help_center_search_loaded_accessibility = 2131956604;
    public static int zs_request_announce_comment_created_accessibility = 2131956605;
    public static int zs_request_announce_comment_failed_accessibility = 2131956606;
    public static int zs_request_announce_comments_loaded_accessibility = 2131956607;
    public static int zs_request_attachment_carousel_attachment_accessibility = 2131956608;
    public static int zs_request_attachment_carousel_remove_attachment_accessibility = 2131956609;
    public static int zs_request_attachment_indicator_accessibility = 2131956610;
    public static int zs_request_attachment_indicator_n_attachments_selected_accessibility = 2131956611;
    public static int zs_request_attachment_indicator_no_attachments_selected_accessibility = 2131956612;
    public static int zs_request_attachment_indicator_one_attachments_selected_accessibility = 2131956613;
    public static int zs_request_contact_option_leave_a_message = 2131956614;
    public static int zs_request_list_content_load_failed_accessibility = 2131956615;
    public static int zs_request_list_content_loaded_accessibility = 2131956616;
    public static int zs_request_list_content_loaded_empty_accessibility = 2131956617;
    public static int zs_request_list_content_loading_accessibility = 2131956618;
    public static int zs_request_message_agent_file_accessibility = 2131956619;
    public static int zs_request_message_agent_image_accessibility = 2131956620;
    public static int zs_request_message_agent_sent_accessibility = 2131956621;
    public static int zs_request_message_agent_text_accessibility = 2131956622;
    public static int zs_request_message_user_error_accessibility = 2131956623;
    public static int zs_request_message_user_file_accessibility = 2131956624;
    public static int zs_request_message_user_image_accessibility = 2131956625;
    public static int zs_request_message_user_sent_accessibility = 2131956626;
    public static int zs_request_message_user_text_accessibility = 2131956627;
    public static int zs_request_toolbar_accessibility = 2131956628;
    public static int zs_view_article_error = 2131956629;
    public static int zs_view_article_loaded_accessibility = 2131956630;
    public static int zs_view_article_loading_title = 2131956631;
    public static int zs_view_article_vote_no_accessibility = 2131956632;
    public static int zs_view_article_vote_no_remove_accessibility = 2131956633;
    public static int zs_view_article_vote_yes_accessibility = 2131956634;
    public static int zs_view_article_vote_yes_remove_accessibility = 2131956635;
    public static int zs_view_article_voted_failed_accessibility_announce = 2131956636;
    public static int zs_view_article_voted_no_accessibility_announce = 2131956637;
    public static int zs_view_article_voted_yes_accessibility_announce = 2131956638;
    public static int zui_attachment_indicator_accessibility = 2131956639;
    public static int zui_attachment_indicator_n_attachments_selected_accessibility = 2131956640;
    public static int zui_attachment_indicator_no_attachments_selected_accessibility = 2131956641;
    public static int zui_attachment_indicator_one_attachments_selected_accessibility = 2131956642;
    public static int zui_bot_label = 2131956643;
    public static int zui_button_label_no = 2131956644;
    public static int zui_button_label_yes = 2131956645;
    public static int zui_camera_permission_denied = 2131956646;
    public static int zui_camera_permission_denied_settings = 2131956647;
    public static int zui_cell_text_suggested_article_header = 2131956648;
    public static int zui_cell_text_suggested_articles_header = 2131956649;
    public static int zui_default_bot_name = 2131956650;
    public static int zui_dialog_email_error = 2131956651;
    public static int zui_dialog_email_hint = 2131956652;
    public static int zui_failed_message_copy = 2131956653;
    public static int zui_failed_message_delete = 2131956654;
    public static int zui_failed_message_retry = 2131956655;
    public static int zui_hint_type_message = 2131956656;
    public static int zui_label_camera_menu = 2131956657;
    public static int zui_label_connecting = 2131956658;
    public static int zui_label_dialog_delete_btn = 2131956659;
    public static int zui_label_dialog_retry_btn = 2131956660;
    public static int zui_label_document_menu = 2131956661;
    public static int zui_label_failed = 2131956662;
    public static int zui_label_gallery_menu = 2131956663;
    public static int zui_label_reconnecting = 2131956664;
    public static int zui_label_reconnecting_failed = 2131956665;
    public static int zui_label_send = 2131956666;
    public static int zui_label_sent = 2131956667;
    public static int zui_label_tap_retry = 2131956668;
    public static int zui_message_log_article_opened_formatter = 2131956669;
    public static int zui_message_log_article_suggestion_message = 2131956670;
    public static int zui_message_log_attachment_sending_failed = 2131956671;
    public static int zui_message_log_default_visitor_name = 2131956672;
    public static int zui_message_log_message_attachment_type_not_supported = 2131956673;
    public static int zui_message_log_message_attachments_not_supported = 2131956674;
    public static int zui_message_log_message_failed_to_send = 2131956675;
    public static int zui_message_log_message_file_exceeds_max_size = 2131956676;
    public static int zui_message_log_transfer_option_selection_formatter = 2131956677;
    public static int zui_retry_button_label = 2131956678;
    public static int zui_toolbar_title = 2131956679;
    public static int zui_unable_open_file = 2131956680;
}
