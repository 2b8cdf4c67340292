/*
 * Gives each named string resource a fixed integer id, so code can refer to a piece of UI text
 * through a Java field instead of a raw number. Everything here is a public static int field, with
 * no methods, no logic and no call order to respect. A field's value turns into text only when it
 * is passed to Android's resource APIs, such as Resources.getString, which look the id up in the
 * compiled resource table. Every value shown carries the same top 16 bits, 0x7f13. The values
 * strictly increase as the field names advance in byte-wise alphabetical order, so the list reads
 * as one sorted run.
 */
package com.a4x.abtest_growthbook;

// This file is an excerpt of a larger class: a section of the resource string id constants; the other parts of the class declare the rest.
public final class R$string {
    /**
     * Under the standard Android resource id layout, 0x7f130b71 splits into package id 0x7f, type
     * id 0x13 and entry index 0x0b71. The package byte and type byte are the same on every field
     * below, and only the entry index changes. Because the build tool assigns these numbers, refer
     * to the field rather than copying a literal such as 0x7f130b71 into other code, so that
     * callers still work when the entries are numbered differently.
     */
    public static int motion_triggered_floodlight_switch_description=0x7f130b71;
    /**
     * These fields are static but not final, so they are not compile-time constant expressions.
     * Callers compiled against them read the field at runtime rather than having the number
     * inlined. None of them can serve as a case label in a switch statement, because Java requires
     * case labels to be constants, so code that branches on one of these ids has to compare with
     * if/else.
     */
    public static int motioncntact_testmode_inpic_desc=0x7f130b72;
    /**
     * The order follows a byte-wise comparison of names, in which uppercase letters sort before
     * the underscore and the underscore sorts before lowercase letters. For example,
     * motion_triggered_... precedes motioncntact_... because '_' (0x5f) is less than 'c' (0x63),
     * and motioncntact_testmode_inpic_desc precedes move_app_name because "mot" sorts before
     * "mov".
     */
    public static int move_app_name=0x7f130b73;
    public static int mtn_desc=0x7f130b74;
    public static int mtn_go_momo_or_wait=0x7f130b75;
    public static int mtn_momo_payment_title=0x7f130b76;
    public static int mtn_mpesa_payment=0x7f130b77;
    /**
     * The mtrl_ entries run from 0x7f130b78 here to 0x7f130bb9 at mtrl_timepicker_confirm with no
     * skipped value: 0xbb9 - 0xb78 = 0x41 = 65, and adding one gives 66 ids for the 66 fields in
     * between. Inside such a run, adjacent ids differ by exactly one, but this holds only where
     * the listing shows it.
     */
    public static int mtrl_badge_numberless_content_description=0x7f130b78;
    public static int mtrl_button_collapsed_content_description=0x7f130b79;
    public static int mtrl_button_expanded_content_description=0x7f130b7a;
    public static int mtrl_checkbox_button_icon_path_checked=0x7f130b7b;
    public static int mtrl_checkbox_button_icon_path_group_name=0x7f130b7c;
    public static int mtrl_checkbox_button_icon_path_indeterminate=0x7f130b7d;
    public static int mtrl_checkbox_button_icon_path_name=0x7f130b7e;
    public static int mtrl_checkbox_button_path_checked=0x7f130b7f;
    public static int mtrl_checkbox_button_path_group_name=0x7f130b80;
    public static int mtrl_checkbox_button_path_name=0x7f130b81;
    public static int mtrl_checkbox_button_path_unchecked=0x7f130b82;
    public static int mtrl_checkbox_state_description_checked=0x7f130b83;
    public static int mtrl_checkbox_state_description_indeterminate=0x7f130b84;
    public static int mtrl_checkbox_state_description_unchecked=0x7f130b85;
    public static int mtrl_chip_close_icon_content_description=0x7f130b86;
    public static int mtrl_exceed_max_badge_number_content_description=0x7f130b87;
    public static int mtrl_exceed_max_badge_number_suffix=0x7f130b88;
    /**
     * The a11y names sort ahead of announce because the names first differ at the second
     * character, and '1' (0x31) is a digit, which sorts before any letter.
     */
    public static int mtrl_picker_a11y_next_month=0x7f130b89;
    public static int mtrl_picker_a11y_prev_month=0x7f130b8a;
    public static int mtrl_picker_announce_current_range_selection=0x7f130b8b;
    public static int mtrl_picker_announce_current_selection=0x7f130b8c;
    public static int mtrl_picker_announce_current_selection_none=0x7f130b8d;
    public static int mtrl_picker_cancel=0x7f130b8e;
    public static int mtrl_picker_confirm=0x7f130b8f;
    public static int mtrl_picker_date_header_selected=0x7f130b90;
    public static int mtrl_picker_date_header_title=0x7f130b91;
    public static int mtrl_picker_date_header_unselected=0x7f130b92;
    public static int mtrl_picker_day_of_week_column_header=0x7f130b93;
    public static int mtrl_picker_end_date_description=0x7f130b94;
    public static int mtrl_picker_invalid_format=0x7f130b95;
    public static int mtrl_picker_invalid_format_example=0x7f130b96;
    public static int mtrl_picker_invalid_format_use=0x7f130b97;
    public static int mtrl_picker_invalid_range=0x7f130b98;
    public static int mtrl_picker_navigate_to_current_year_description=0x7f130b99;
    public static int mtrl_picker_navigate_to_year_description=0x7f130b9a;
    public static int mtrl_picker_out_of_range=0x7f130b9b;
    public static int mtrl_picker_range_header_only_end_selected=0x7f130b9c;
    public static int mtrl_picker_range_header_only_start_selected=0x7f130b9d;
    public static int mtrl_picker_range_header_selected=0x7f130b9e;
    public static int mtrl_picker_range_header_title=0x7f130b9f;
    public static int mtrl_picker_range_header_unselected=0x7f130ba0;
    public static int mtrl_picker_save=0x7f130ba1;
    public static int mtrl_picker_start_date_description=0x7f130ba2;
    public static int mtrl_picker_text_input_date_hint=0x7f130ba3;
    public static int mtrl_picker_text_input_date_range_end_hint=0x7f130ba4;
    public static int mtrl_picker_text_input_date_range_start_hint=0x7f130ba5;
    public static int mtrl_picker_text_input_day_abbr=0x7f130ba6;
    public static int mtrl_picker_text_input_month_abbr=0x7f130ba7;
    public static int mtrl_picker_text_input_year_abbr=0x7f130ba8;
    public static int mtrl_picker_today_description=0x7f130ba9;
    public static int mtrl_picker_toggle_to_calendar_input_mode=0x7f130baa;
    public static int mtrl_picker_toggle_to_day_selection=0x7f130bab;
    public static int mtrl_picker_toggle_to_text_input_mode=0x7f130bac;
    public static int mtrl_picker_toggle_to_year_selection=0x7f130bad;
    public static int mtrl_picker_toggled_to_day_selection=0x7f130bae;
    public static int mtrl_picker_toggled_to_year_selection=0x7f130baf;
    public static int mtrl_switch_thumb_group_name=0x7f130bb0;
    public static int mtrl_switch_thumb_path_checked=0x7f130bb1;
    public static int mtrl_switch_thumb_path_morphing=0x7f130bb2;
    public static int mtrl_switch_thumb_path_name=0x7f130bb3;
    public static int mtrl_switch_thumb_path_pressed=0x7f130bb4;
    public static int mtrl_switch_thumb_path_unchecked=0x7f130bb5;
    public static int mtrl_switch_track_decoration_path=0x7f130bb6;
    public static int mtrl_switch_track_path=0x7f130bb7;
    public static int mtrl_timepicker_cancel=0x7f130bb8;
    public static int mtrl_timepicker_confirm=0x7f130bb9;
    /**
     * multi_choice follows the whole mtrl_ group because comparing "mtrl" with "mult" stops at the
     * second character, where 't' sorts before 'u'.
     */
    public static int multi_choice=0x7f130bba;
    public static int multiple_birds_in_image=0x7f130bbb;
    public static int my_device=0x7f130bbc;
    public static int my_house=0x7f130bbd;
    public static int my_service_4g_available_data=0x7f130bbe;
    /**
     * The digit '4' (0x34) sorts before every letter, so all my_service_4g_* ids fall ahead of
     * my_service_page_manage_btn and my_service_title.
     */
    public static int my_service_4g_available_data_unlimited=0x7f130bbf;
    public static int my_service_4g_change_plan=0x7f130bc0;
    public static int my_service_4g_plan_name=0x7f130bc1;
    public static int my_service_4g_supported_devices_title=0x7f130bc2;
    public static int my_service_page_manage_btn=0x7f130bc3;
    public static int my_service_title=0x7f130bc4;
    /**
     * n_device_use_this_location comes after the my_* names and before name because '_' (0x5f) is
     * less than 'a' (0x61).
     */
    public static int n_device_use_this_location=0x7f130bc5;
    public static int name=0x7f130bc6;
    public static int name_decice_title=0x7f130bc7;
    public static int name_required=0x7f130bc8;
    /**
     * The id jumps here: name_required is 0x7f130bc8 and this field is 0x7f130bcc, a step of 4, so
     * 0x7f130bc9 through 0x7f130bcb belong to no field listed here. Code must not derive one id
     * from a neighbour by adding one; read each field by its name.
     */
    public static int natureCelebrationNewSpecies=0x7f130bcc;
    public static int natureCollectionCollectedCount=0x7f130bcd;
    public static int natureCollectionEmpty=0x7f130bce;
    public static int natureCollectionLoadFailed=0x7f130bcf;
    public static int natureCollectionLoadMoreFailed=0x7f130bd0;
    public static int natureCollectionLoadNearbyFailed=0x7f130bd1;
    public static int natureCollectionMoreBirds=0x7f130bd2;
    public static int natureCollectionNoMoreBirds=0x7f130bd3;
    public static int natureCollectionOtherBirdsArea=0x7f130bd4;
    public static int natureCollectionOtherBirdsWorld=0x7f130bd5;
    /**
     * Each conservation code is followed by its Desc entry, whose id is one higher. For example,
     * CR is 0x7f130bd6 and CRDesc is 0x7f130bd7, and VU is 0x7f130be4 and VUDesc is 0x7f130be5.
     * That offset is a side effect of the sort order, not a rule in the code.
     * natureConservationDescription (0x7f130bd8) and natureConservationTitle (0x7f130be3) sit
     * between pairs, so an added or renamed entry can shift it.
     */
    public static int natureConservationCR=0x7f130bd6;
    public static int natureConservationCRDesc=0x7f130bd7;
    public static int natureConservationDescription=0x7f130bd8;
    public static int natureConservationEN=0x7f130bd9;
    public static int natureConservationENDesc=0x7f130bda;
    public static int natureConservationEW=0x7f130bdb;
    public static int natureConservationEWDesc=0x7f130bdc;
    public static int natureConservationEX=0x7f130bdd;
    public static int natureConservationEXDesc=0x7f130bde;
    public static int natureConservationLC=0x7f130bdf;
    public static int natureConservationLCDesc=0x7f130be0;
    public static int natureConservationNT=0x7f130be1;
    public static int natureConservationNTDesc=0x7f130be2;
    public static int natureConservationTitle=0x7f130be3;
    public static int natureConservationVU=0x7f130be4;
    public static int natureConservationVUDesc=0x7f130be5;
    public static int natureRegionPickerSearchHint=0x7f130be6;
    public static int natureRegionPickerTitle=0x7f130be7;
    public static int natureTimelineUpgradeFilterCta=0x7f130be8;
    public static int natureTimelineUpgradeFilterDesc=0x7f130be9;
    public static int natureTrialUpgradePremium=0x7f130bea;
    public static int natureWikiAskExpert=0x7f130beb;
    public static int natureWikiContentsTitle=0x7f130bec;
    public static int natureWikiIntroduction=0x7f130bed;
    public static int natureWikiSectionAdditional=0x7f130bee;
    public static int natureWikiSectionBehavior=0x7f130bef;
    public static int natureWikiSectionBreeding=0x7f130bf0;
    public static int natureWikiSectionConservation=0x7f130bf1;
    public static int natureWikiSectionDemography=0x7f130bf2;
    public static int natureWikiSectionDiet=0x7f130bf3;
    public static int natureWikiSectionDistribution=0x7f130bf4;
    public static int natureWikiSectionFieldIdentification=0x7f130bf5;
    public static int natureWikiSectionHabitat=0x7f130bf6;
    public static int natureWikiSectionMovements=0x7f130bf7;
    public static int natureWikiSectionPlumages=0x7f130bf8;
    public static int natureWikiSectionSounds=0x7f130bf9;
    public static int natureWikiSectionSystematics=0x7f130bfa;
    public static int natureWikiShowLess=0x7f130bfb;
    public static int natureWikiShowMore=0x7f130bfc;
    public static int natureWikiViewInLibrary=0x7f130bfd;
    public static int natureWikiVisitCount=0x7f130bfe;
    /**
     * The camelCase natureWiki* names precede the nature_* names because 'W' (0x57) is less than
     * '_' (0x5f). The same rule places nightVisionMode_* ahead of night_mode_* further down.
     */
    public static int nature_feedback_not_accurate=0x7f130bff;
    public static int nature_feedback_submit=0x7f130c00;
    public static int nature_feedback_submit_success=0x7f130c01;
    public static int nature_feeds_bird_story=0x7f130c02;
    public static int nature_feeds_bird_unknown=0x7f130c03;
    public static int nature_feeds_check_setup=0x7f130c04;
    public static int nature_feeds_more=0x7f130c05;
    public static int nature_feeds_no_more=0x7f130c06;
    public static int nature_feeds_story=0x7f130c07;
    public static int nature_feeds_tab=0x7f130c08;
    public static int nature_feeds_waiting_desc=0x7f130c09;
    public static int nature_feeds_waiting_first_visitor=0x7f130c0a;
    public static int nature_summary_feedback_title=0x7f130c0b;
    public static int nature_trial_expiring_desc=0x7f130c0c;
    public static int nature_trial_new_desc=0x7f130c0d;
    public static int nature_trial_upgrade_premium=0x7f130c0e;
    public static int nature_view_library=0x7f130c0f;
    public static int nav_rail_collapsed_a11y_label=0x7f130c10;
    public static int nav_rail_expanded_a11y_label=0x7f130c11;
    public static int nearby_devices_perm=0x7f130c12;
    public static int nearby_perm_purpose_search_device=0x7f130c13;
    public static int nest_day=0x7f130c14;
    public static int network_activity_no_connectivity=0x7f130c15;
    public static int network_error=0x7f130c16;
    public static int network_error_alert_description=0x7f130c17;
    public static int network_error_alert_title=0x7f130c18;
    public static int network_error_our_server=0x7f130c19;
    public static int network_low=0x7f130c1a;
    public static int network_name=0x7f130c1b;
    public static int network_saved=0x7f130c1c;
    public static int network_speed_fast=0x7f130c1d;
    public static int network_speed_slow=0x7f130c1e;
    public static int network_timeout=0x7f130c1f;
    public static int network_unavailable_and_try=0x7f130c20;
    public static int new_bind_device_name=0x7f130c21;
    public static int new_device=0x7f130c22;
    public static int new_feature=0x7f130c23;
    public static int new_home=0x7f130c24;
    public static int new_location=0x7f130c25;
    public static int new_password=0x7f130c26;
    public static int new_phone=0x7f130c27;
    public static int new_swtich_by_home=0x7f130c28;
    public static int new_tag=0x7f130c29;
    public static int new_version=0x7f130c2a;
    /**
     * A name that is a prefix of others sorts first, so next comes before next_button and
     * next_format.
     */
    public static int next=0x7f130c2b;
    public static int next_button=0x7f130c2c;
    public static int next_format=0x7f130c2d;
    public static int nightVisionMode_options_infrared=0x7f130c2e;
    public static int nightVisionMode_options_white=0x7f130c2f;
    public static int nightVisionSensitivity_options_high=0x7f130c30;
    public static int nightVisionSensitivity_options_low=0x7f130c31;
    public static int nightVisionSensitivity_options_mid=0x7f130c32;
    public static int night_mode_red=0x7f130c33;
    public static int night_mode_white=0x7f130c34;
    public static int night_version=0x7f130c35;
    public static int night_version_setting=0x7f130c36;
    public static int night_version_tips=0x7f130c37;
    public static int night_vision_color_descr=0x7f130c38;
    public static int night_vision_color_title=0x7f130c39;
    public static int night_vision_off_descr=0x7f130c3a;
    public static int night_vision_on_descr=0x7f130c3b;
    public static int night_vision_white_black_descr=0x7f130c3c;
    public static int night_vision_white_black_title=0x7f130c3d;
    /**
     * nightvisionLimit_* sorts after every night_* name because lowercase 'v' (0x76) comes after
     * '_', even though it reads like the nightVision* names above.
     */
    public static int nightvisionLimit_pop_close=0x7f130c3e;
    public static int nightvisionLimit_pop_desc=0x7f130c3f;
    public static int nightvisionLimit_pop_playback=0x7f130c40;
    /**
     * The bare name no sorts first among the names that start with it. noProduct follows because
     * 'P' sorts before '_', and no_access follows after that.
     */
    public static int no=0x7f130c41;
    public static int noProduct=0x7f130c42;
    public static int no_access=0x7f130c43;
    public static int no_address=0x7f130c44;
    public static int no_camera=0x7f130c45;
    public static int no_camera_auth=0x7f130c46;
    public static int no_data=0x7f130c47;
    public static int no_device_alert_description=0x7f130c48;
    public static int no_device_alert_title=0x7f130c49;
    public static int no_device_available_hint=0x7f130c4a;
    public static int no_devices_found=0x7f130c4b;
    public static int no_expiration=0x7f130c4c;
    public static int no_home_found=0x7f130c4d;
    public static int no_item_selected=0x7f130c4e;
    public static int no_keyshot_desc=0x7f130c4f;
    public static int no_keyshot_title=0x7f130c50;
    public static int no_location_found=0x7f130c51;
    public static int no_locations=0x7f130c52;
    /**
     * Another gap: no_locations is 0x7f130c52 and no_network is 0x7f130c54, so 0x7f130c53 belongs
     * to no field listed here. Single-value skips also occur between no_tip (0x7f130c66) and
     * no_wifi_nearby (0x7f130c68), and between not_open_now (0x7f130c89) and
     * not_show_tips_any_more (0x7f130c8b).
     */
    public static int no_network=0x7f130c54;
    public static int no_network_cannot_set=0x7f130c55;
    public static int no_official_sim_detected_popup=0x7f130c56;
    public static int no_official_sim_detected_popup_descri=0x7f130c57;
    public static int no_password=0x7f130c58;
    public static int no_plan_none_video_history=0x7f130c59;
    public static int no_plan_title=0x7f130c5a;
    public static int no_position=0x7f130c5b;
    public static int no_purchases_toast=0x7f130c5c;
    public static int no_qr_code=0x7f130c5d;
    public static int no_response=0x7f130c5e;
    public static int no_resumable_order=0x7f130c5f;
    public static int no_sd_devices_available=0x7f130c60;
    public static int no_select_timezone=0x7f130c61;
    public static int no_shared_users=0x7f130c62;
    public static int no_species_not_a_bird_title=0x7f130c63;
    public static int no_supper_5g=0x7f130c64;
    public static int no_thanks=0x7f130c65;
    public static int no_tip=0x7f130c66;
    public static int no_wifi_nearby=0x7f130c68;
    public static int no_wifi_signal=0x7f130c69;
    public static int nocamera_spt_alexa=0x7f130c6a;
    public static int nocamera_spt_google=0x7f130c6b;
    public static int nodata_libary_tip=0x7f130c6c;
    public static int nodata_tip=0x7f130c6d;
    public static int none_shared=0x7f130c6e;
    public static int noonlight_feature_24_7_response=0x7f130c6f;
    public static int noonlight_feature_five_dimond=0x7f130c70;
    public static int noonlight_feature_million_users=0x7f130c71;
    public static int noonlight_feature_ul_listed=0x7f130c72;
    public static int noonlight_turn_on_location_services_title=0x7f130c73;
    public static int normal_speed=0x7f130c74;
    public static int not_a_bird=0x7f130c75;
    public static int not_a_bird_selection=0x7f130c76;
    public static int not_account_alexa_tips=0x7f130c77;
    public static int not_account_alexa_tips1=0x7f130c78;
    public static int not_account_alexa_tips2=0x7f130c79;
    public static int not_account_google_tips=0x7f130c7a;
    public static int not_account_google_tips1=0x7f130c7b;
    public static int not_account_google_tips2=0x7f130c7c;
    public static int not_allow=0x7f130c7d;
    public static int not_charging_state_lable=0x7f130c7e;
    public static int not_found=0x7f130c7f;
    public static int not_found_device_desc=0x7f130c80;
    public static int not_found_wifi_desc=0x7f130c81;
    public static int not_hear_scan_qr_code=0x7f130c82;
    public static int not_inserted=0x7f130c83;
    public static int not_interconnected=0x7f130c84;
    public static int not_know=0x7f130c85;
    public static int not_logged_in=0x7f130c86;
    public static int not_now=0x7f130c87;
    public static int not_open=0x7f130c88;
    public static int not_open_now=0x7f130c89;
    public static int not_show_tips_any_more=0x7f130c8b;
    public static int not_support_5g=0x7f130c8c;
    public static int not_support_no_official_sim_card=0x7f130c8d;
    public static int not_support_vehicle_marking=0x7f130c8e;
    public static int not_sure=0x7f130c8f;
    public static int not_use=0x7f130c90;
    /**
     * notication_no_end precedes the notice_* names because "notica" and "notice" first differ at
     * 'a' versus 'e'.
     */
    public static int notication_no_end=0x7f130c91;
    public static int notice_amazon_selection=0x7f130c92;
    public static int notice_desc1=0x7f130c93;
    public static int notice_desc2=0x7f130c94;
    public static int notice_title=0x7f130c95;
    public static int notifacation_setting_noVIP_Intelligent_Notifacation_content_bird=0x7f130c96;
    public static int notification_account_service=0x7f130c97;
    public static int notification_ai_weekly_report=0x7f130c98;
    public static int notification_classification=0x7f130c99;
    public static int notification_des=0x7f130c9a;
    public static int notification_des_tips=0x7f130c9b;
    public static int notification_detection_people=0x7f130c9c;
    public static int notification_device_offline=0x7f130c9d;
    public static int notification_general=0x7f130c9e;
    public static int notification_help=0x7f130c9f;
    public static int notification_keep_runing_content=0x7f130ca0;
    public static int notification_keep_runing_title=0x7f130ca1;
    /**
     * notification_keep_running follows both notification_keep_runing_* entries because the names
     * first differ at "runi" versus "runn", and 'i' sorts before 'n'. The two spellings are
     * separate resources with separate ids.
     */
    public static int notification_keep_running=0x7f130ca2;
    public static int notification_motion_switch=0x7f130ca3;
    public static int notification_no_item_choose=0x7f130ca4;
    public static int notification_postcard_likes=0x7f130ca5;
    public static int notification_push=0x7f130ca6;
    public static int notification_reports_summaries=0x7f130ca7;
    public static int notification_scuess_offline=0x7f130ca8;
    public static int notification_sec=0x7f130ca9;
    public static int notification_setting=0x7f130caa;
    public static int notification_social_community=0x7f130cab;
    public static int notification_to_choose_item=0x7f130cac;
    public static int notification_warm_des=0x7f130cad;
    public static int notifications=0x7f130cae;
    public static int notifications_for_marked=0x7f130caf;
    public static int notifications_for_two=0x7f130cb0;
    public static int notifications_for_unmarked=0x7f130cb1;
    public static int notifications_permission=0x7f130cb2;
    /**
     * A four-step jump: notifications_permission is 0x7f130cb2 and this field is 0x7f130cb6, so
     * 0x7f130cb3 through 0x7f130cb5 belong to no field listed here.
     */
    public static int notify_subtitle_mode_change_canceled=0x7f130cb6;
    public static int notify_subtitle_tap_to_view_details=0x7f130cb7;
    public static int notify_subtitle_user_canceled=0x7f130cb8;
    public static int notify_title_alarm_canceled=0x7f130cb9;
    public static int notify_title_alarm_count_down=0x7f130cba;
    public static int notify_title_alarming_now=0x7f130cbb;
    /**
     * The ntb* entries run from 0x7f130cbc here to 0x7f130cce at ntbYourBirdLabel without a skip:
     * 0xcce - 0xcbc = 18, and adding one gives 19 ids for the 19 fields.
     */
    public static int ntbActionSheetTitle=0x7f130cbc;
    public static int ntbBetaBadge=0x7f130cbd;
    public static int ntbBirdListLabel=0x7f130cbe;
    public static int ntbCorrectionHint=0x7f130cbf;
    public static int ntbCorrectionSubmitToast=0x7f130cc0;
    public static int ntbCreateSubmitToast=0x7f130cc1;
    public static int ntbDismissCurrentNameError=0x7f130cc2;
    public static int ntbDismissFailedToast=0x7f130cc3;
    public static int ntbDismissLink=0x7f130cc4;
    public static int ntbDuplicateNameError=0x7f130cc5;
    public static int ntbKeyshotBirdLabel=0x7f130cc6;
    public static int ntbLoadErrorRetry=0x7f130cc7;
    public static int ntbNameInputPlaceholder=0x7f130cc8;
    public static int ntbNamingFailedToast=0x7f130cc9;
    public static int ntbPageTitle=0x7f130cca;
    public static int ntbPhotosUnavailable=0x7f130ccb;
    public static int ntbStillNamingToast=0x7f130ccc;
    public static int ntbSubmit=0x7f130ccd;
    public static int ntbYourBirdLabel=0x7f130cce;
    public static int nuisanceAnimal=0x7f130ccf;
    public static int nuisance_animal_alarm=0x7f130cd0;
    public static int nuisance_animal_alarm_beta_desc=0x7f130cd1;
    public static int nuisance_animal_alarm_beta_desc2=0x7f130cd2;
    public static int num_device=0x7f130cd3;
    public static int num_home_protection=0x7f130cd4;
    public static int num_new_message=0x7f130cd5;
    /**
     * number_az comes after num_new_message because '_' sorts before 'b'. The same comparison
     * places off_time ahead of office.
     */
    public static int number_az=0x7f130cd6;
    public static int number_cameras_connected_hint=0x7f130cd7;
    public static int off_discount_title=0x7f130cd8;
    public static int off_time=0x7f130cd9;
    public static int office=0x7f130cda;
    public static int official_sim_feature_max_speed=0x7f130cdb;
    public static int official_sim_feature_max_speed_descr=0x7f130cdc;
    public static int official_sim_feature_multi_carrier=0x7f130cdd;
    public static int official_sim_feature_multi_carrier_descr=0x7f130cde;
    public static int official_sim_feature_unlimited_data=0x7f130cdf;
    public static int official_sim_feature_unlimited_data_descr=0x7f130ce0;
    public static int offline=0x7f130ce1;
    /**
     * This is the largest jump in the list: offline is 0x7f130ce1 and offline_reconnect is
     * 0x7f130ce9, a step of 8. The values 0x7f130ce2 through 0x7f130ce8 belong to no field listed
     * here.
     */
    public static int offline_reconnect=0x7f130ce9;
    public static int offline_text=0x7f130cea;
    public static int offlinestate_desc=0x7f130ceb;
    public static int offlinestate_hint=0x7f130cec;
    public static int ok=0x7f130ced;
    /**
     * ok and ok_btn are distinct resources with distinct ids, 0x7f130ced and 0x7f130cee. A lookup
     * with one id never returns the entry of the other, however similar the names are.
     */
    public static int ok_btn=0x7f130cee;
    public static int old_password=0x7f130cef;
    public static int one_az=0x7f130cf0;
    public static int one_device_use_this_location=0x7f130cf1;
    public static int online=0x7f130cf2;
    public static int online_text=0x7f130cf3;
    public static int onlinestate_hint=0x7f130cf4;
    public static int only_video3=0x7f130cf5;
    public static int only_video4=0x7f130cf6;
    public static int open_bluetooth=0x7f130cf7;
    public static int open_bluetooth_bonding=0x7f130cf8;
    public static int open_bluetooth_help_adding=0x7f130cf9;
    public static int open_fail_retry=0x7f130cfa;
    public static int open_led=0x7f130cfb;
    public static int open_location_Info=0x7f130cfc;
    public static int open_location_service=0x7f130cfd;
    public static int open_location_wifi=0x7f130cfe;
    public static int open_smart=0x7f130cff;
    public static int open_wifi=0x7f130d00;
    public static int open_wifi_ap=0x7f130d01;
    public static int open_wifi_word=0x7f130d02;
    public static int opened=0x7f130d03;
    public static int oppoKey=0x7f130d04;
    public static int oppoSecret=0x7f130d05;
    public static int options_include=0x7f130d06;
    /**
     * or comes after options_include because "op" sorts before "or", and it comes before order_no
     * because it is a prefix of it. order_no in turn precedes orderfrom_select_label because '_'
     * sorts before 'f'.
     */
    public static int or=0x7f130d07;
    public static int order_no=0x7f130d08;
    public static int orderfrom_select_label=0x7f130d09;
    public static int ota_failed_low_power=0x7f130d0a;
    public static int other=0x7f130d0b;
    public static int other_error_with_code=0x7f130d0c;
    public static int other_networks=0x7f130d0d;
    public static int other_payment_not_detected=0x7f130d0e;
    public static int other_plans=0x7f130d0f;
    public static int other_plans_des=0x7f130d10;
    public static int other_retailers_guide_desc1=0x7f130d11;
    public static int other_retailers_guide_desc2=0x7f130d12;
    public static int other_retailers_guide_desc3=0x7f130d13;
    public static int other_retailers_part=0x7f130d14;
    public static int our_service_promis_hint=0x7f130d15;
    public static int out_of_plan=0x7f130d16;
    public static int overall_light_desc=0x7f130d17;
    public static int package_detained=0x7f130d18;
    public static int package_down=0x7f130d19;
    public static int package_guide=0x7f130d1a;
    public static int package_guide_five=0x7f130d1b;
    public static int package_guide_four=0x7f130d1c;
    public static int package_guide_four_tips=0x7f130d1d;
    public static int package_guide_four_tips_2=0x7f130d1e;
    public static int package_guide_four_tips_3=0x7f130d1f;
    public static int package_guide_one=0x7f130d20;
    public static int package_guide_six=0x7f130d21;
    public static int package_guide_six_1=0x7f130d22;
    public static int package_guide_six_2=0x7f130d23;
    /**
     * package_guide_six_3 holds the highest value listed, 0x7f130d24. The range from 0x7f130b71 to
     * here covers 0xd24 - 0xb71 + 1 = 436 values, but only 420 fields are declared, so 16 values
     * are skipped. The skips are 3 before natureCelebrationNewSpecies, 1 each before no_network,
     * no_wifi_nearby and not_show_tips_any_more, 3 before notify_subtitle_mode_change_canceled,
     * and 7 before offline_reconnect.
     */
    public static int package_guide_six_3=0x7f130d24;
}
