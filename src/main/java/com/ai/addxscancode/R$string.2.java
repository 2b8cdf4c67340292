package com.ai.addxscancode;

/**
 * This file holds the final segment of the class that maps string resource names to their identifiers.
 * It covers the entries from "updating" through the last Zendesk UI strings. The rest of the class is in other files.
 */
public final class R$string {
        /**
         * Every field here is a public static int that is not final, so none of them is a
         * compile-time constant. javac does not inline their values into callers, and they cannot
         * be used as case labels in a switch, which needs a constant expression; compare them with
         * if/else or a map instead. Any code that assigns to one of these fields changes the value
         * for every reader in the process. Each id packs a package byte, a type byte and a 16-bit
         * entry index. For example, 0x7f13123a splits into 0x7f, 0x13 and 0x123a (entry 4666), and
         * as a decimal int it is 2131956282.
         */
        public static int updating=0x7f13123a;
        /**
         * Ids rise with the field names in plain character-code order, not case-insensitive or
         * word order. 'T' (0x54) sorts before '_' (0x5f), so upgradeToPremiumServiceTitle gets
         * 0x7f13123b, one ahead of upgrade_firmware at 0x7f13123c. This is why a camelCase name
         * can land ahead of underscore names that share its prefix.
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
         * This is a separate entry from upgradeToPremiumServiceTitle: 0x7f13124b against
         * 0x7f13123b, sixteen apart. Passing one where the other is expected still compiles but
         * resolves to a different string, so the two names are not interchangeable.
         */
        public static int upgrade_to_premium_service_title=0x7f13124b;
        public static int upgrage_to_plan=0x7f13124c;
        public static int uploaded_fail=0x7f13124d;
        public static int uploaded_success=0x7f13124e;
        /**
         * Like every field here, the url_ entries hold the integer id of a string resource, not
         * the text itself. The text comes from passing the id to Context.getString or
         * Resources.getString, which throws Resources.NotFoundException if the running package has
         * no resource with that id.
         */
        public static int url_awareness_service_agreement=0x7f13124f;
        public static int url_doorbell_guide_normal=0x7f131250;
        public static int url_h5_base=0x7f131251;
        public static int url_h5_base_oversea=0x7f131252;
        public static int url_indoor_unit_guide=0x7f131253;
        public static int url_privacy_policy_management=0x7f131254;
        public static int url_short_summary_supplemental_terms=0x7f131255;
        public static int url_subscription_service_agreement=0x7f131256;
        public static int url_subscription_service_agreement_third_party_payment=0x7f131257;
        public static int url_terms_of_use_management=0x7f131258;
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
        /**
         * Ids are not contiguous: username_noncompliance is 0x7f131265 and this entry is
         * 0x7f131268, a step of 3. Never derive an id by adding an offset to a neighbouring field;
         * refer to each one by name.
         */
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
         * The same ordering rule applies here. 'A' sorts before '_', so
         * videoAntiFlickerFrequency_options_50Hz at 0x7f131280 comes before
         * video_audio_recording_swt at 0x7f13128b, even though both names start with "video".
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
        public static int view_article_attachments_error=0x7f1312a7;
        public static int view_article_html_body=0x7f1312a8;
        public static int view_article_seperator=0x7f1312a9;
        public static int view_article_vote_prompt=0x7f1312aa;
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
         * vip_feature_record_length_20s (0x7f1312e2) and vip_feature_recording_length_20s
         * (0x7f1312e4) are separate entries with separate ids. Code that picks one over the other
         * gets two distinct strings.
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
         * These three also hold resource ids, so the hex values here are ids, not the strings they
         * name. Reading the actual text needs a getString call at runtime.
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
        /**
         * There is another step of 2 here, from 0x7f131307 to 0x7f131309, and again from
         * wechatAppId at 0x7f13130b to wednesday at 0x7f13130d. Arithmetic over these ids
         * therefore does not land on a valid neighbour.
         */
        public static int weak=0x7f131309;
        public static int weak_wifi_notation=0x7f13130a;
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
        /**
         * wifi_state_ios is its own entry at 0x7f13132a, one after wifi_state at 0x7f131329. Both
         * exist side by side, and looking up one never yields the other.
         */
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
        public static int zch_account_availability_failed=0x7f131342;
        public static int zch_chat_comment_acknowledgement=0x7f131343;
        public static int zch_chat_comment_composer_hint=0x7f131344;
        public static int zch_chat_ended=0x7f131345;
        public static int zch_chat_handover_message_selection=0x7f131346;
        public static int zch_chat_rating_comment_action_label=0x7f131347;
        public static int zch_chat_rating_comment_prompt_message=0x7f131348;
        public static int zch_chat_rating_label_bad=0x7f131349;
        public static int zch_chat_rating_label_good=0x7f13134a;
        public static int zch_chat_rating_request_prompt=0x7f13134b;
        public static int zch_chat_transcript_email_prompt=0x7f13134c;
        public static int zch_chat_transcript_prompt=0x7f13134d;
        public static int zch_chat_transcript_request_confirmation=0x7f13134e;
        public static int zch_chat_welcome_message_handover=0x7f13134f;
        public static int zch_end_chat=0x7f131350;
        public static int zch_member_join=0x7f131351;
        public static int zch_member_leave=0x7f131352;
        public static int zch_offline_form_completion_acknowledgement=0x7f131353;
        public static int zch_offline_form_introduction_message=0x7f131354;
        public static int zch_offline_form_message_field_prompt=0x7f131355;
        public static int zch_offline_form_welcome_message=0x7f131356;
        public static int zch_offline_message=0x7f131357;
        public static int zch_pre_chat_department_field_message=0x7f131358;
        public static int zch_pre_chat_email_field_hint=0x7f131359;
        public static int zch_pre_chat_email_field_invalid_message=0x7f13135a;
        public static int zch_pre_chat_email_field_message=0x7f13135b;
        public static int zch_pre_chat_introduction_greeting=0x7f13135c;
        public static int zch_pre_chat_introduction_message=0x7f13135d;
        public static int zch_pre_chat_message_acknowledgement=0x7f13135e;
        public static int zch_pre_chat_name_field_hint=0x7f13135f;
        public static int zch_pre_chat_name_field_message=0x7f131360;
        public static int zch_pre_chat_phone_field_hint=0x7f131361;
        public static int zch_pre_chat_phone_field_message=0x7f131362;
        public static int zch_pre_chat_response_accepted_message=0x7f131363;
        public static int zch_pre_chat_skip_button=0x7f131364;
        public static int zch_pre_chat_welcome_message=0x7f131365;
        public static int zch_queue_position=0x7f131366;
        public static int zch_request_transcript=0x7f131367;
        public static int zendesk_no_connectivity_error=0x7f131368;
        public static int zendesk_retry_button_label=0x7f131369;
        public static int zg_general_contact_us_button_label_accessibility=0x7f13136a;
        public static int zg_general_no_connection_message=0x7f13136b;
        /**
         * zone_1 through zone_with_args take 0x7f13136c to 0x7f13136f and sit between the zg_ and
         * zs_ entries, because placement follows name order alone. Ids for names that share a
         * prefix are adjacent only when no other name sorts between them.
         */
        public static int zone_1=0x7f13136c;
        public static int zone_2=0x7f13136d;
        public static int zone_3=0x7f13136e;
        public static int zone_with_args=0x7f13136f;
        public static int zs_engine_greeting_message=0x7f131370;
        public static int zs_engine_message_retry_button=0x7f131371;
        public static int zs_engine_message_send_error_message=0x7f131372;
        public static int zs_engine_request_created_conversations_enabled_message=0x7f131373;
        public static int zs_engine_request_created_conversations_off_message=0x7f131374;
        public static int zs_engine_request_created_request_list_button=0x7f131375;
        public static int zs_engine_request_creation_email_prompt_hint=0x7f131376;
        public static int zs_engine_request_creation_email_prompt_message=0x7f131377;
        public static int zs_engine_request_creation_email_validation_failed_message=0x7f131378;
        public static int zs_general_contact_us_button_label_accessibility=0x7f131379;
        public static int zs_general_referrer_logo_label_accessibility=0x7f13137a;
        public static int zs_help_center_content_loaded_accessibility=0x7f13137b;
        public static int zs_help_center_search_loaded_accessibility=0x7f13137c;
        public static int zs_request_announce_comment_created_accessibility=0x7f13137d;
        public static int zs_request_announce_comment_failed_accessibility=0x7f13137e;
        public static int zs_request_announce_comments_loaded_accessibility=0x7f13137f;
        public static int zs_request_attachment_carousel_attachment_accessibility=0x7f131380;
        public static int zs_request_attachment_carousel_remove_attachment_accessibility=0x7f131381;
        public static int zs_request_attachment_indicator_accessibility=0x7f131382;
        public static int zs_request_attachment_indicator_n_attachments_selected_accessibility=0x7f131383;
        public static int zs_request_attachment_indicator_no_attachments_selected_accessibility=0x7f131384;
        public static int zs_request_attachment_indicator_one_attachments_selected_accessibility=0x7f131385;
        public static int zs_request_contact_option_leave_a_message=0x7f131386;
        public static int zs_request_list_content_load_failed_accessibility=0x7f131387;
        public static int zs_request_list_content_loaded_accessibility=0x7f131388;
        public static int zs_request_list_content_loaded_empty_accessibility=0x7f131389;
        public static int zs_request_list_content_loading_accessibility=0x7f13138a;
        public static int zs_request_message_agent_file_accessibility=0x7f13138b;
        public static int zs_request_message_agent_image_accessibility=0x7f13138c;
        public static int zs_request_message_agent_sent_accessibility=0x7f13138d;
        public static int zs_request_message_agent_text_accessibility=0x7f13138e;
        public static int zs_request_message_user_error_accessibility=0x7f13138f;
        public static int zs_request_message_user_file_accessibility=0x7f131390;
        public static int zs_request_message_user_image_accessibility=0x7f131391;
        public static int zs_request_message_user_sent_accessibility=0x7f131392;
        public static int zs_request_message_user_text_accessibility=0x7f131393;
        public static int zs_request_toolbar_accessibility=0x7f131394;
        public static int zs_view_article_error=0x7f131395;
        public static int zs_view_article_loaded_accessibility=0x7f131396;
        public static int zs_view_article_loading_title=0x7f131397;
        public static int zs_view_article_vote_no_accessibility=0x7f131398;
        public static int zs_view_article_vote_no_remove_accessibility=0x7f131399;
        public static int zs_view_article_vote_yes_accessibility=0x7f13139a;
        public static int zs_view_article_vote_yes_remove_accessibility=0x7f13139b;
        public static int zs_view_article_voted_failed_accessibility_announce=0x7f13139c;
        public static int zs_view_article_voted_no_accessibility_announce=0x7f13139d;
        public static int zs_view_article_voted_yes_accessibility_announce=0x7f13139e;
        public static int zui_attachment_indicator_accessibility=0x7f13139f;
        public static int zui_attachment_indicator_n_attachments_selected_accessibility=0x7f1313a0;
        public static int zui_attachment_indicator_no_attachments_selected_accessibility=0x7f1313a1;
        public static int zui_attachment_indicator_one_attachments_selected_accessibility=0x7f1313a2;
        public static int zui_bot_label=0x7f1313a3;
        public static int zui_button_label_no=0x7f1313a4;
        public static int zui_button_label_yes=0x7f1313a5;
        public static int zui_camera_permission_denied=0x7f1313a6;
        public static int zui_camera_permission_denied_settings=0x7f1313a7;
        public static int zui_cell_text_suggested_article_header=0x7f1313a8;
        public static int zui_cell_text_suggested_articles_header=0x7f1313a9;
        public static int zui_default_bot_name=0x7f1313aa;
        public static int zui_dialog_email_error=0x7f1313ab;
        public static int zui_dialog_email_hint=0x7f1313ac;
        public static int zui_failed_message_copy=0x7f1313ad;
        public static int zui_failed_message_delete=0x7f1313ae;
        public static int zui_failed_message_retry=0x7f1313af;
        public static int zui_hint_type_message=0x7f1313b0;
        public static int zui_label_camera_menu=0x7f1313b1;
        public static int zui_label_connecting=0x7f1313b2;
        public static int zui_label_dialog_delete_btn=0x7f1313b3;
        public static int zui_label_dialog_retry_btn=0x7f1313b4;
        public static int zui_label_document_menu=0x7f1313b5;
        public static int zui_label_failed=0x7f1313b6;
        public static int zui_label_gallery_menu=0x7f1313b7;
        public static int zui_label_reconnecting=0x7f1313b8;
        public static int zui_label_reconnecting_failed=0x7f1313b9;
        public static int zui_label_send=0x7f1313ba;
        public static int zui_label_sent=0x7f1313bb;
        public static int zui_label_tap_retry=0x7f1313bc;
        public static int zui_message_log_article_opened_formatter=0x7f1313bd;
        public static int zui_message_log_article_suggestion_message=0x7f1313be;
        public static int zui_message_log_attachment_sending_failed=0x7f1313bf;
        public static int zui_message_log_default_visitor_name=0x7f1313c0;
        public static int zui_message_log_message_attachment_type_not_supported=0x7f1313c1;
        public static int zui_message_log_message_attachments_not_supported=0x7f1313c2;
        public static int zui_message_log_message_failed_to_send=0x7f1313c3;
        public static int zui_message_log_message_file_exceeds_max_size=0x7f1313c4;
        public static int zui_message_log_transfer_option_selection_formatter=0x7f1313c5;
        public static int zui_retry_button_label=0x7f1313c6;
        public static int zui_toolbar_title=0x7f1313c7;
        /**
         * This is the highest id in the class: 0x7f1313c8, entry 0x13c8 = 5064, decimal
         * 2131956680. Every id here is below 0x80000000, so each is positive as a Java int, and
         * comparing or sorting them by value needs no unsigned handling.
         */
        public static int zui_unable_open_file=0x7f1313c8;

        /**
         * The private constructor, together with the final class modifier, keeps the class from
         * being instantiated or subclassed, so it serves only as a holder for the static ids.
         */
        private R$string() {}
}
