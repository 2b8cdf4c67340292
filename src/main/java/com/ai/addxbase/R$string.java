/*
 * Maps string resource names to integer resource IDs: each public static int field holds the ID
 * that callers pass to a resource lookup to get that string's text. The type has no methods and no
 * state beyond these fields, and nothing here reads them. The fields are not final, so references
 * are not inlined as compile-time constants; each read fetches the field's current value, and an
 * assignment anywhere in the process would change the ID every later reader sees. Every value
 * shares the same upper 16 bits, 0x7F13, so entries differ only in the low 16 bits. The fields up
 * to shooting_interval run in name order with IDs rising mostly by one, and the block after them
 * follows no order.
 */
package com.ai.addxbase;

/**
 * Generated resource ID constants for string entries.
 */
public final class R$string {
    /**
     * The sorted run starts here. Names compare character by character in ASCII order, and each
     * next name gets the next ID. For example, remote_mode_desc2 is 0x7F130ED7 and
     * remote_mode_selection is one higher, because 'd' (0x64) sorts before 's' (0x73). Lookups go
     * only by the number, so each value must agree with the entry the resource table holds for
     * that name; nothing here checks the order.
     */
    public static int remote_mode_desc2=0x7F130ED7;
    public static int remote_mode_selection=0x7F130ED8;
    public static int remove_clip=0x7F130ED9;
    public static int remove_clip_from_event_message=0x7F130EDA;
    public static int remove_clip_from_event_title=0x7F130EDB;
    public static int remove_device=0x7F130EDC;
    public static int remove_device_des=0x7F130EDD;
    public static int remove_device_success=0x7F130EDE;
    public static int remove_device_title=0x7F130EDF;
    public static int remove_email_desc=0x7F130EE0;
    public static int remove_email_title=0x7F130EE1;
    public static int remove_from_this_event=0x7F130EE2;
    public static int remove_kb_order_btn=0x7F130EE3;
    public static int remove_non_english_characters_toast=0x7F130EE4;
    public static int remove_phone_desc=0x7F130EE5;
    public static int remove_phone_title=0x7F130EE6;
    public static int remove_share_device_des=0x7F130EE7;
    public static int remove_share_device_title=0x7F130EE8;
    public static int remove_tag_tips=0x7F130EE9;
    public static int remove_warranty_popup_title=0x7F130EEA;
    /**
     * renew_price_per_cam_per_month (0x7F130EEB) comes before the renewal_ keys because, after the
     * shared prefix "renew", '_' (0x5F) is lower than 'a' (0x61). The same byte rule puts renews_
     * after renewal_, since 'a' is lower than 's'.
     */
    public static int renew_price_per_cam_per_month=0x7F130EEB;
    public static int renewal_clause_key_clause=0x7F130EEC;
    public static int renewal_clause_key_terms=0x7F130EED;
    public static int renewal_clause_key_terms_kb=0x7F130EEE;
    public static int renewal_download_tips=0x7F130EEF;
    public static int renews_failed_on_date=0x7F130EF0;
    public static int renews_on_date=0x7F130EF1;
    public static int repeated_redeem_popup_desc=0x7F130EF2;
    public static int repeated_redeem_popup_title=0x7F130EF3;
    public static int replay=0x7F130EF4;
    /**
     * The keys sharing the prefix request_ are consecutive from 0x7F130EF5 to 0x7F130F1D. That is
     * 0x28 + 1 = 41 IDs, one for each of the 41 fields in the group.
     */
    public static int request_activity_title=0x7F130EF5;
    public static int request_attachment_generic_unknown_app=0x7F130EF6;
    public static int request_dialog_body_unsaved_changes=0x7F130EF7;
    public static int request_dialog_button_label_cancel=0x7F130EF8;
    public static int request_dialog_button_label_delete=0x7F130EF9;
    public static int request_dialog_title_unsaved_changes=0x7F130EFA;
    public static int request_email_entry_hint=0x7F130EFB;
    public static int request_emergency_response=0x7F130EFC;
    public static int request_error=0x7F130EFD;
    public static int request_error_create_request=0x7F130EFE;
    public static int request_error_load_comments=0x7F130EFF;
    public static int request_expired=0x7F130F00;
    public static int request_file_attachment_download_in_progress=0x7F130F01;
    public static int request_fire_response=0x7F130F02;
    public static int request_frequent=0x7F130F03;
    public static int request_list_activity_title=0x7F130F04;
    public static int request_list_empty_start_conversation=0x7F130F05;
    public static int request_list_empty_text=0x7F130F06;
    public static int request_list_error_message=0x7F130F07;
    public static int request_list_fragment_error_message=0x7F130F08;
    public static int request_list_me=0x7F130F09;
    public static int request_list_re=0x7F130F0A;
    public static int request_list_ticket_closed=0x7F130F0B;
    public static int request_medical_response=0x7F130F0C;
    public static int request_menu_button_label_add_attachments=0x7F130F0D;
    public static int request_menu_button_label_send=0x7F130F0E;
    public static int request_message_date_today=0x7F130F0F;
    public static int request_message_date_yesterday=0x7F130F10;
    public static int request_message_entry_hint=0x7F130F11;
    public static int request_message_inline_image_title_format=0x7F130F12;
    public static int request_message_status_delivered=0x7F130F13;
    /**
     * request_messages_status_error follows request_message_status_delivered with an ID one
     * higher. At the first differing position "message_" has '_' and "messages" has 's', and 0x5F
     * is below 0x73.
     */
    public static int request_messages_status_error=0x7F130F14;
    public static int request_name_entry_hint=0x7F130F15;
    public static int request_permission_title=0x7F130F16;
    public static int request_police_response=0x7F130F17;
    public static int request_retry_dialog_delete_message=0x7F130F18;
    public static int request_retry_dialog_retry=0x7F130F19;
    public static int request_system_message_closed_ticket=0x7F130F1A;
    public static int request_timeout_and_try=0x7F130F1B;
    public static int request_toolbar_last_reply=0x7F130F1C;
    public static int request_write_a_message=0x7F130F1D;
    public static int research_failed_bysntomac_btn=0x7F130F1E;
    public static int research_failed_bysntomac_desc1=0x7F130F1F;
    public static int research_failed_bysntomac_desc2=0x7F130F20;
    public static int research_failed_bysntomac_subtitle=0x7F130F21;
    public static int research_failed_bysntomac_title=0x7F130F22;
    public static int resend_after_tip=0x7F130F23;
    /**
     * A name that is a prefix of another sorts first, so resend_after_tip gets 0x7F130F23 and
     * resend_after_tip_ios gets 0x7F130F24.
     */
    public static int resend_after_tip_ios=0x7F130F24;
    public static int resend_in_seconds=0x7F130F25;
    public static int resend_new_code_in_count_s=0x7F130F26;
    public static int resent_verification_code=0x7F130F27;
    public static int reset=0x7F130F28;
    public static int reset_password_success=0x7F130F29;
    public static int resign_in=0x7F130F2A;
    public static int resources=0x7F130F2B;
    public static int response_cooldown_period=0x7F130F2C;
    public static int response_cooldown_time=0x7F130F2D;
    public static int response_cooldown_time_descr=0x7F130F2E;
    public static int restore_purchase_record=0x7F130F2F;
    public static int restore_successfully=0x7F130F30;
    public static int resume_failed_popup_desc=0x7F130F31;
    public static int resume_failed_popup_title=0x7F130F32;
    public static int resume_subscription=0x7F130F33;
    public static int resumes_automatically_on_date=0x7F130F34;
    public static int retailer_order_selection=0x7F130F35;
    public static int retain_4g_priority_speed_desc=0x7F130F36;
    public static int retain_4g_priority_speed_title=0x7F130F37;
    public static int retain_4g_unlimited_data_desc=0x7F130F38;
    public static int retain_4g_unlimited_data_title=0x7F130F39;
    public static int retain_page_activity_zone_descr=0x7F130F3A;
    public static int retain_page_activity_zone_title=0x7F130F3B;
    public static int retain_page_bird_identification_desc=0x7F130F3C;
    public static int retain_page_bird_spotted_notification_desc=0x7F130F3D;
    public static int retain_page_bird_spotted_notification_title=0x7F130F3E;
    public static int retain_page_bird_wiki_desc=0x7F130F3F;
    public static int retain_page_cancel_btn=0x7F130F40;
    public static int retain_page_cloud_storage_descr=0x7F130F41;
    public static int retain_page_cloud_storage_title=0x7F130F42;
    /**
     * The nine retain_page_pic_ fields take consecutive IDs 0x7F130F43 to 0x7F130F4B. They fall
     * between cloud_storage_title and smart_push_descr because 'c' < 'p' < 's' after the shared
     * retain_page_ prefix.
     */
    public static int retain_page_pic_bird_identification=0x7F130F43;
    public static int retain_page_pic_bird_wiki=0x7F130F44;
    public static int retain_page_pic_free=0x7F130F45;
    public static int retain_page_pic_motion_detection=0x7F130F46;
    public static int retain_page_pic_package_detection=0x7F130F47;
    public static int retain_page_pic_person_detection=0x7F130F48;
    public static int retain_page_pic_pet_detection=0x7F130F49;
    public static int retain_page_pic_premium=0x7F130F4A;
    public static int retain_page_pic_vehicle_detection=0x7F130F4B;
    public static int retain_page_smart_push_descr=0x7F130F4C;
    public static int retain_page_smart_push_title=0x7F130F4D;
    public static int retain_page_stay_btn=0x7F130F4E;
    public static int retain_page_title=0x7F130F4F;
    /**
     * retry2 (0x7F130F50) precedes retry_view_button_label (0x7F130F51) because the digit '2' is
     * 0x32, below '_' at 0x5F.
     */
    public static int retry2=0x7F130F50;
    public static int retry_view_button_label=0x7F130F51;
    public static int review_window_choose_dissatisfied=0x7F130F52;
    public static int review_window_choose_satisfied=0x7F130F53;
    public static int review_window_choose_title=0x7F130F54;
    public static int review_window_dissatisfied_feedback=0x7F130F55;
    public static int review_window_dissatisfied_title=0x7F130F56;
    public static int review_window_fail_toast=0x7F130F57;
    public static int review_window_satisfied_go_bt=0x7F130F58;
    public static int review_window_satisfied_title=0x7F130F59;
    public static int review_window_skip=0x7F130F5A;
    public static int review_window_submit=0x7F130F5B;
    public static int review_window_success_toast=0x7F130F5C;
    public static int root_warning_title=0x7F130F5D;
    public static int rotate_image=0x7F130F5E;
    public static int rotate_image_open=0x7F130F5F;
    public static int router=0x7F130F60;
    /**
     * The run jumps from router at 0x7F130F60 to same_email at 0x7F130F68. The seven values
     * 0x7F130F61 through 0x7F130F67 are bound to no field in this class, so no name here yields
     * them.
     */
    public static int same_email=0x7F130F68;
    public static int same_one_vehicle=0x7F130F69;
    public static int same_phone=0x7F130F6A;
    public static int same_time_play_most=0x7F130F6B;
    /**
     * saturday at 0x7F130F6D leaves 0x7F130F6C unbound between it and same_time_play_most at
     * 0x7F130F6B. saturday_2 then follows saturday under the prefix-first rule.
     */
    public static int saturday=0x7F130F6D;
    public static int saturday_2=0x7F130F6E;
    public static int save=0x7F130F6F;
    public static int save_album=0x7F130F70;
    public static int save_button=0x7F130F71;
    public static int save_discount=0x7F130F72;
    public static int save_failed_and_try=0x7F130F73;
    public static int save_gb=0x7F130F74;
    public static int save_mode_settings_success=0x7F130F75;
    public static int save_success_message=0x7F130F76;
    public static int saved_network=0x7F130F77;
    public static int saved_success=0x7F130F78;
    public static int saved_successfully=0x7F130F79;
    public static int say_green_light=0x7F130F7A;
    /**
     * scan_QR_code sorts before scan_camera_qr_code and the lower-case scan_qr_code_ keys because
     * capitals come first in ASCII: 'Q' is 0x51, 'c' is 0x63, 'q' is 0x71. scan_QR_code and
     * scan_qr_code_des are separate names with separate IDs, so a reference must match case
     * exactly.
     */
    public static int scan_QR_code=0x7F130F7B;
    public static int scan_QR_code_directions=0x7F130F7C;
    public static int scan_camera_qr_code=0x7F130F7D;
    public static int scan_camera_way=0x7F130F7E;
    public static int scan_info_des=0x7F130F7F;
    public static int scan_info_title=0x7F130F80;
    public static int scan_no_qr_button=0x7F130F81;
    public static int scan_qr_code_des=0x7F130F82;
    public static int scan_qr_code_desc=0x7F130F83;
    public static int scan_qr_code_directions=0x7F130F84;
    public static int scan_qr_code_failed=0x7F130F85;
    public static int scan_qr_code_notice1=0x7F130F86;
    public static int scan_qr_code_notice2=0x7F130F87;
    public static int scan_qr_code_notice_title1=0x7F130F88;
    public static int scan_qr_code_notice_title2=0x7F130F89;
    public static int scan_qr_code_title=0x7F130F8A;
    public static int scan_qrcode_by_phone=0x7F130F8B;
    public static int scan_redeem_QR_code=0x7F130F8C;
    public static int scan_the_qr_code=0x7F130F8D;
    public static int scene=0x7F130F8E;
    public static int schedule_time=0x7F130F8F;
    public static int screen_record_failed=0x7F130F90;
    public static int screen_shot_failed=0x7F130F91;
    public static int screenshot_sharing=0x7F130F92;
    public static int screenshots=0x7F130F93;
    /**
     * Option suffixes sort as text, not as numbers. 1200s precedes 1800s, and 1800s precedes 180s
     * because at the fourth character '0' (0x30) is below 's' (0x73). The seconds values therefore
     * do not follow ID order, so mapping a duration to one of these fields must go by name, not by
     * an offset from 0x7F130F94.
     */
    public static int sdCardCooldownSeconds_options_10s=0x7F130F94;
    public static int sdCardCooldownSeconds_options_1200s=0x7F130F95;
    public static int sdCardCooldownSeconds_options_1800s=0x7F130F96;
    public static int sdCardCooldownSeconds_options_180s=0x7F130F97;
    public static int sdCardCooldownSeconds_options_300s=0x7F130F98;
    public static int sdCardCooldownSeconds_options_30s=0x7F130F99;
    public static int sdCardCooldownSeconds_options_600s=0x7F130F9A;
    public static int sdCardCooldownSeconds_options_60s=0x7F130F9B;
    /**
     * Text order gives 10s, 120s, 15s, 180s, 20s, 30s, 60s, and auto last, since 'a' (0x61) is
     * above every digit. auto at 0x7F130FA3 is seven IDs above 10s at 0x7F130F9C.
     */
    public static int sdCardPirRecordTime_options_10s=0x7F130F9C;
    public static int sdCardPirRecordTime_options_120s=0x7F130F9D;
    public static int sdCardPirRecordTime_options_15s=0x7F130F9E;
    public static int sdCardPirRecordTime_options_180s=0x7F130F9F;
    public static int sdCardPirRecordTime_options_20s=0x7F130FA0;
    public static int sdCardPirRecordTime_options_30s=0x7F130FA1;
    public static int sdCardPirRecordTime_options_60s=0x7F130FA2;
    public static int sdCardPirRecordTime_options_auto=0x7F130FA3;
    /**
     * The three numbered options take consecutive IDs 0x7F130FA4 to 0x7F130FA6, so their IDs
     * follow the digit order of the suffixes. Nothing here ties the digit to any other value.
     */
    public static int sdCardSaveTarget_options_0=0x7F130FA4;
    public static int sdCardSaveTarget_options_1=0x7F130FA5;
    public static int sdCardSaveTarget_options_2=0x7F130FA6;
    /**
     * The singular sdCardVideoMode_options_ keys come before the plural sdCardVideoModes keys,
     * because '_' (0x5F) is below 's' (0x73) where the names part. Both families exist with
     * separate IDs: for example, sdCardVideoMode_options_eventual is 0x7F130FA8 and
     * sdCardVideoModes_options_eventual is 0x7F130FAB.
     */
    public static int sdCardVideoMode_options_continuous=0x7F130FA7;
    public static int sdCardVideoMode_options_eventual=0x7F130FA8;
    public static int sdCardVideoModes=0x7F130FA9;
    public static int sdCardVideoModes_options_continual=0x7F130FAA;
    public static int sdCardVideoModes_options_eventual=0x7F130FAB;
    public static int sdCardVideoModes_options_onChargeContinual=0x7F130FAC;
    public static int sdCardVideoModes_options_onChargeContinual_des=0x7F130FAD;
    /**
     * Text order again decides placement here: 300s precedes 30s because '0' is below 's', so the
     * five IDs from 0x7F130FAE to 0x7F130FB2 do not rise with the durations.
     */
    public static int sdCardVideoTime_options_10s=0x7F130FAE;
    public static int sdCardVideoTime_options_180s=0x7F130FAF;
    public static int sdCardVideoTime_options_300s=0x7F130FB0;
    public static int sdCardVideoTime_options_30s=0x7F130FB1;
    public static int sdCardVideoTime_options_60s=0x7F130FB2;
    /**
     * sd_4g_video_playback_device_data_confirm_desc follows every sdCard key because at the third
     * character 'C' (0x43) is below '_' (0x5F). It precedes sd_card because '4' (0x34) is below
     * 'c' (0x63).
     */
    public static int sd_4g_video_playback_device_data_confirm_desc=0x7F130FB3;
    public static int sd_card=0x7F130FB4;
    public static int sd_card_emtpy=0x7F130FB5;
    public static int sd_card_error_toast=0x7F130FB6;
    public static int sd_card_format_failed=0x7F130FB7;
    public static int sd_card_format_remind=0x7F130FB8;
    public static int sd_card_format_success=0x7F130FB9;
    /**
     * sd_card_formating and sd_card_formatting are two fields with adjacent IDs, 0x7F130FBA and
     * 0x7F130FBB. Each name selects only its own entry, so using one in place of the other changes
     * which string is fetched.
     */
    public static int sd_card_formating=0x7F130FBA;
    public static int sd_card_formatting=0x7F130FBB;
    public static int sd_card_formatting_toast=0x7F130FBC;
    public static int sd_card_loading_recording=0x7F130FBD;
    public static int sd_card_not_detected=0x7F130FBE;
    public static int sd_card_not_exist=0x7F130FBF;
    public static int sd_card_not_supported=0x7F130FC0;
    public static int sd_card_not_supported_desc=0x7F130FC1;
    public static int sd_card_query_all_failed=0x7F130FC2;
    public static int sd_card_query_partial_failed=0x7F130FC3;
    public static int sd_card_storage=0x7F130FC4;
    public static int sd_card_wake_up_device=0x7F130FC5;
    public static int sd_error=0x7F130FC6;
    public static int sd_error_format_sure=0x7F130FC7;
    public static int sd_format_error=0x7F130FC8;
    public static int sd_is_formatting=0x7F130FC9;
    public static int sd_management=0x7F130FCA;
    public static int sd_no_data_date=0x7F130FCB;
    public static int sd_refresh_loading=0x7F130FCC;
    public static int sd_refresh_retrieving=0x7F130FCD;
    public static int sd_refresh_slow_hint=0x7F130FCE;
    public static int sd_refresh_updating=0x7F130FCF;
    public static int sd_supper=0x7F130FD0;
    /**
     * The sdcard_ keys follow all sd_ keys because at the third character '_' (0x5F) is below 'c'
     * (0x63). sdcard_7_24 then leads its group, since '7' is below every letter.
     */
    public static int sdcard_7_24=0x7F130FD1;
    public static int sdcard_auto_video_record_desc=0x7F130FD2;
    public static int sdcard_has_no_video=0x7F130FD3;
    public static int sdcard_need_format=0x7F130FD4;
    public static int sdcard_need_format_shared=0x7F130FD5;
    public static int sdcard_no_more_video=0x7F130FD6;
    public static int sdcard_video_duration=0x7F130FD7;
    public static int sdvideo_error=0x7F130FD8;
    public static int sdvideo_timeout=0x7F130FD9;
    public static int search=0x7F130FDA;
    public static int search_buletooth=0x7F130FDB;
    public static int search_menu_title=0x7F130FDC;
    public static int search_wifi_list_add_other_network_btn=0x7F130FDD;
    public static int search_wifi_list_desc=0x7F130FDE;
    public static int search_wifi_list_no_available_wifi_text=0x7F130FDF;
    public static int search_wifi_list_no_available_wifi_text2=0x7F130FE0;
    public static int search_wifi_list_retry_btn=0x7F130FE1;
    public static int search_wifi_list_saved_network_text=0x7F130FE2;
    public static int search_wifi_list_select_unsecured_wifi_popup_cancel_btn=0x7F130FE3;
    public static int search_wifi_list_select_unsecured_wifi_popup_connect_btn=0x7F130FE4;
    public static int search_wifi_list_select_unsecured_wifi_popup_desc=0x7F130FE5;
    public static int search_wifi_list_select_unsecured_wifi_popup_title=0x7F130FE6;
    public static int search_wifi_list_show_available_network_btn=0x7F130FE7;
    public static int search_wifi_list_title=0x7F130FE8;
    public static int search_wifi_list_weak_security_network_text=0x7F130FE9;
    public static int search_wifi_table_title=0x7F130FEA;
    public static int searchbar_scrolling_view_behavior=0x7F130FEB;
    public static int searching_device_desc=0x7F130FEC;
    public static int searchview_clear_text_content_description=0x7F130FED;
    public static int searchview_navigation_content_description=0x7F130FEE;
    public static int secondary_confirm_popup_leave_btn=0x7F130FEF;
    public static int secondary_confirm_popup_title=0x7F130FF0;
    public static int seconds=0x7F130FF1;
    public static int sections_list_fragment_error_message=0x7F130FF2;
    public static int secure_my_account_button=0x7F130FF3;
    public static int security_alarm_permit=0x7F130FF4;
    public static int security_alarm_permit_descr=0x7F130FF5;
    public static int security_critical_notification=0x7F130FF6;
    public static int security_critical_notification_desc=0x7F130FF7;
    /**
     * selcet_spot_2 (0x7F130FF8) sorts ahead of every select_ key because the fourth letters
     * differ: 'c' is below 'e'. Its counterpart select_spot_1 lands much later, at 0x7F131018.
     */
    public static int selcet_spot_2=0x7F130FF8;
    public static int select_2sv_method_desc=0x7F130FF9;
    public static int select_2sv_method_title=0x7F130FFA;
    public static int select_4vehicle=0x7F130FFB;
    public static int select_all=0x7F130FFC;
    public static int select_at_least_one_device=0x7F130FFD;
    public static int select_billing_period=0x7F130FFE;
    public static int select_camera=0x7F130FFF;
    /**
     * The IDs carry past a hex digit boundary here. select_camera is 0x7F130FFF and
     * select_camera_popup_4g_descri is 0x7F131000, still exactly one higher, so the run continues
     * unbroken.
     */
    public static int select_camera_popup_4g_descri=0x7F131000;
    public static int select_camera_popup_4g_trial_note=0x7F131001;
    public static int select_camera_popup_upgrade_subscrip_note=0x7F131002;
    public static int select_country_code_title=0x7F131003;
    public static int select_device=0x7F131004;
    public static int select_device_at_least_one=0x7F131005;
    public static int select_device_hint=0x7F131006;
    public static int select_device_subtitle=0x7F131007;
    public static int select_device_title=0x7F131008;
    public static int select_home=0x7F131009;
    public static int select_home_descr=0x7F13100A;
    public static int select_home_title=0x7F13100B;
    public static int select_items=0x7F13100C;
    public static int select_location_title=0x7F13100D;
    public static int select_network=0x7F13100E;
    public static int select_network_btn=0x7F13100F;
    public static int select_official_sim_card_subtitle=0x7F131010;
    public static int select_official_sim_card_title=0x7F131011;
    public static int select_one_ai=0x7F131012;
    public static int select_one_option=0x7F131013;
    public static int select_own_sime_card_descr=0x7F131014;
    public static int select_own_sime_card_title=0x7F131015;
    public static int select_security_question=0x7F131016;
    public static int select_sim_card_type_title=0x7F131017;
    public static int select_spot_1=0x7F131018;
    public static int select_state=0x7F131019;
    public static int select_street=0x7F13101A;
    public static int select_terms=0x7F13101B;
    public static int select_wifi_desc=0x7F13101C;
    public static int select_wifi_title=0x7F13101D;
    public static int send_button=0x7F13101E;
    public static int send_certificate=0x7F13101F;
    public static int send_feedback_button=0x7F131020;
    public static int send_insurance_certificate_descr_p1=0x7F131021;
    public static int send_insurance_certificate_descr_p2=0x7F131022;
    public static int send_log=0x7F131023;
    public static int send_log_tips=0x7F131024;
    public static int send_verification_descr=0x7F131025;
    public static int send_video_to_police=0x7F131026;
    public static int sendingcode=0x7F131027;
    public static int sensitivity_level=0x7F131028;
    public static int sent_alarm_failed=0x7F131029;
    public static int sent_alarm_successfully=0x7F13102A;
    public static int sent_button=0x7F13102B;
    public static int sepvalue=0x7F13102C;
    public static int serial_number=0x7F13102D;
    public static int server_error=0x7F13102E;
    public static int service_already_activated=0x7F13102F;
    public static int service_center=0x7F131030;
    public static int service_cloud_desc=0x7F131031;
    public static int service_cloud_desc_hg=0x7F131032;
    public static int service_detail=0x7F131033;
    public static int service_page_upgrade_btn=0x7F131034;
    public static int service_status_expired=0x7F131035;
    public static int service_status_expiring_soon=0x7F131036;
    public static int service_status_no_plan=0x7F131037;
    public static int service_status_renew=0x7F131038;
    public static int session_expired_popup_desc=0x7F131039;
    /**
     * session_expired_popup_titile and session_expired_popup_title are separate fields at
     * 0x7F13103A and 0x7F13103B. In the last part, the fourth letter 'i' (0x69) sorts before 'l'
     * (0x6C).
     */
    public static int session_expired_popup_titile=0x7F13103A;
    public static int session_expired_popup_title=0x7F13103B;
    public static int set=0x7F13103C;
    /**
     * set_autopoweron_charge_level is 0x7F131040, and the numbered variants level1 through level4
     * take 0x7F131041 to 0x7F131044, so here the suffix digit and the ID offset agree.
     */
    public static int set_autopoweron=0x7F13103D;
    public static int set_autopoweron_charge=0x7F13103E;
    public static int set_autopoweron_charge_explain=0x7F13103F;
    public static int set_autopoweron_charge_level=0x7F131040;
    public static int set_autopoweron_charge_level1=0x7F131041;
    public static int set_autopoweron_charge_level2=0x7F131042;
    public static int set_autopoweron_charge_level3=0x7F131043;
    public static int set_autopoweron_charge_level4=0x7F131044;
    public static int set_az=0x7F131045;
    public static int set_buttoncall=0x7F131046;
    public static int set_focus_zone_setting=0x7F131047;
    public static int set_home_location_title=0x7F131048;
    public static int set_info_electricity=0x7F131049;
    public static int set_info_hotspot=0x7F13104A;
    public static int set_info_hotspotpwd=0x7F13104B;
    public static int set_info_status1=0x7F13104C;
    public static int set_info_status2=0x7F13104D;
    public static int set_pan_tilt_settings=0x7F13104E;
    public static int set_power_settings=0x7F13104F;
    public static int set_up=0x7F131050;
    public static int set_up_device_behavior_for_mode=0x7F131051;
    public static int set_up_device_rules_in_this_mode=0x7F131052;
    public static int set_up_emergency_in_away=0x7F131053;
    public static int set_up_emergency_in_away_descr=0x7F131054;
    public static int set_up_modes_now=0x7F131055;
    public static int set_up_now=0x7F131056;
    public static int set_up_protection_required_alert_title=0x7F131057;
    public static int set_up_required_alert_for_admin=0x7F131058;
    public static int set_up_required_alert_for_shared_user=0x7F131059;
    public static int set_up_title=0x7F13105A;
    public static int set_up_your_protection_plan_now=0x7F13105B;
    public static int set_wifi_connect=0x7F13105C;
    public static int set_wifi_other_methods_bt=0x7F13105D;
    /**
     * The setting_ keys come after all set_ keys because "set_" and "sett" differ at the fourth
     * character, and '_' (0x5F) is below 't' (0x74).
     */
    public static int setting_ap_change=0x7F13105E;
    public static int setting_ap_connectwifi=0x7F13105F;
    public static int setting_call_switch=0x7F131060;
    public static int setting_db_charge=0x7F131061;
    public static int setting_db_chargetype1=0x7F131062;
    public static int setting_db_chargetype2=0x7F131063;
    public static int setting_db_remove=0x7F131064;
    public static int setting_db_remove_off=0x7F131065;
    public static int setting_db_remove_on=0x7F131066;
    public static int setting_db_ring=0x7F131067;
    public static int setting_db_tone=0x7F131068;
    public static int setting_db_tone1=0x7F131069;
    public static int setting_db_tone2=0x7F13106A;
    public static int setting_db_tone3=0x7F13106B;
    /**
     * setting_device_info_battery_ModelNo and _SN come before model_no and sn because capitals
     * sort first. The four fields are distinct names with consecutive IDs 0x7F13106C to
     * 0x7F13106F, so letter case in a reference decides which entry is read.
     */
    public static int setting_device_info_battery_ModelNo=0x7F13106C;
    public static int setting_device_info_battery_SN=0x7F13106D;
    public static int setting_device_info_battery_model_no=0x7F13106E;
    public static int setting_device_info_battery_sn=0x7F13106F;
    public static int setting_e_status=0x7F131070;
    public static int setting_kiwibit_warranty=0x7F131071;
    public static int settings=0x7F131072;
    public static int setup_required_for_emergency_response=0x7F131073;
    public static int setup_success=0x7F131074;
    public static int seven_day_free_trial_btn=0x7F131075;
    public static int share=0x7F131076;
    public static int share_error=0x7F131077;
    public static int share_error_2014=0x7F131078;
    public static int share_scan_qr_content=0x7F131079;
    public static int share_to=0x7F13107A;
    public static int shared_by=0x7F13107B;
    /**
     * shared_by_ follows shared_by under the prefix rule and gets the next ID, 0x7F13107C.
     */
    public static int shared_by_=0x7F13107C;
    public static int shared_devices=0x7F13107D;
    public static int shared_invalid_qr_code=0x7F13107E;
    public static int shared_self_error=0x7F13107F;
    public static int shared_to=0x7F131080;
    public static int shareto=0x7F131081;
    public static int sharing=0x7F131082;
    public static int sharing_your_kiwibit_device_with_others_btn=0x7F131083;
    public static int shooting_interval=0x7F131084;
    /**
     * shooting_interval_cloud at 0x7F131085 ends the sorted run. The fields from here on follow
     * neither name order nor ID order.
     */
    public static int shooting_interval_cloud=0x7F131085;
    /**
     * These two fields are written with lower-case hex digits, which Java reads as the same
     * numbers as upper case, so 0x7f130c1a equals 0x7F130C1A. Both lie below the sorted run's
     * first value, 0x7F130ED7.
     */
    public static int network_low = 0x7f130c1a;
    public static int other_error_with_code = 0x7f130d0c;
    /**
     * These values range from 0x7F13016B to 0x7F130B4C, far below the sorted run and in no order
     * among themselves. A new field can go anywhere in this tail, because declaration order plays
     * no part in what a field holds.
     */
    public static int alarm_delay_count_down=0x7F13016B;
    public static int alarming_now=0x7F130178;
    public static int emergency_service_requested=0x7F130767;
    public static int monitor_center_is_contacting_you_short=0x7F130B4C;
    public static int ai_car = 0x7F130155;
    public static int ai_nuisance_animal = 0x7F130161;
    public static int ai_pet = 0x7F130162;
    public static int android_storage_perm_ticket_upload = 0x7F1301AF;
    public static int android_storage_permission_enable = 0x7F1301B0;
    public static int android_storage_permission_title = 0x7F1301B1;
    public static int back_door = 0x7F130377;
    public static int bird = 0x7F130410;
    public static int cross_camera = 0x7F130640;
    public static int device_type_camera = 0x7F1306EB;
    public static int device_type_doorbell = 0x7F1306EC;
    public static int device_type_unknown = 0x7F1306EE;
    public static int enable_nearby_devices_perm = 0x7F13076F;
    public static int front_door = 0x7F13087C;
    public static int garage = 0x7F130881;
    public static int garden = 0x7F130882;
    public static int livingroom = 0x7F130A62;
    public static int location_service = 0x7F130A83;
    public static int microphone = 0x7F130B2D;
    public static int nearby_devices_perm = 0x7F130C12;
    public static int nearby_perm_purpose_search_device = 0x7F130C13;
    /**
     * network_error at 0x7F130C16 lies four below network_low at 0x7f130c1a, which agrees with
     * name order, since "network_e" sorts before "network_l".
     */
    public static int network_error = 0x7F130C16;
    public static int notification_detection_people = 0x7F130C9C;
    public static int office = 0x7F130CDA;
    public static int open_location_service = 0x7F130CFD;
    public static int open_location_wifi = 0x7F130CFE;
    /**
     * other at 0x7F130D0B is one below other_error_with_code at 0x7f130d0c. This matches the
     * sorted run's rule that a name which is a prefix of another gets the lower ID.
     */
    public static int other = 0x7F130D0B;
    public static int package_detained = 0x7F130D18;
    public static int package_down = 0x7F130D19;
    public static int package_tag = 0x7F130D2C;
    public static int package_up = 0x7F130D2E;
    public static int phone_no_net = 0x7F130DA7;
    public static int vehicle_approaching = 0x7F131268;
    public static int vehicle_leaving = 0x7F131269;
    public static int vehicle_parked = 0x7F13126C;
    public static int awareness_bird_fans = 0x7F1301F5;
    /**
     * The five cool-down fields are not consecutive: their low bits are 0x61F, 0x622, 0x625, 0x626
     * and 0x629. Their IDs still rise in the text order 10, 180, 30, 300, 60, so 180 has a lower
     * ID than 30 while 30 is below 300.
     */
    public static int cool_down_time_interval_time_10 = 0x7F13061F;
    public static int cool_down_time_interval_time_180 = 0x7F130622;
    public static int cool_down_time_interval_time_30 = 0x7F130625;
    public static int cool_down_time_interval_time_300 = 0x7F130626;
    public static int cool_down_time_interval_time_60 = 0x7F130629;
    public static int location = 0x7F130A6F;
    public static int location_perm_purpose_search_device = 0x7F130A7C;
    public static int location_permission = 0x7F130A7D;
    public static int location_permission_tips = 0x7F130A7F;
    public static int microphone_permission = 0x7F130B2E;
    public static int microphone_permission_tips = 0x7F130B2F;
    /**
     * video_duration_15 and video_duration_20 are adjacent IDs, 0x7F13128E and 0x7F13128F.
     */
    public static int video_duration_15 = 0x7F13128E;
    public static int video_duration_20 = 0x7F13128F;
    public static int cancel = 0x7F1304B0;
    public static int change = 0x7F1304DA;
    public static int delete_success = 0x7F13067B;
    public static int get_location_failed = 0x7F1308B2;
    public static int location_create_success = 0x7F130A72;
    public static int location_name_exist = 0x7F130A78;
    public static int location_save_success = 0x7F130A81;
    public static int n_device_use_this_location = 0x7F130BC5;
    public static int url_doorbell_guide_normal = 0x7F131250;
    public static int url_indoor_unit_guide = 0x7F131253;
    /**
     * url_privacy_policy and url_terms_of_use take 0x7F13F100 and 0x7F13F101. Their low part,
     * 0xF100, lies far above every other value in the class, where the next highest low part is
     * 0x1298. They still share the 0x7F13 upper part.
     */
    public static int url_privacy_policy = 0x7F13F100;
    public static int url_terms_of_use = 0x7F13F101;
    /**
     * url_awareness_service_agreement at 0x7F13124F sits one below url_doorbell_guide_normal at
     * 0x7F131250, since 'a' is below 'd'. url_short_summary_supplemental_terms at 0x1255 and the
     * two url_subscription_ fields at 0x1256 and 0x1257 follow in name order.
     */
    public static int url_awareness_service_agreement = 0x7F13124F;
    public static int url_short_summary_supplemental_terms = 0x7F131255;
    public static int url_subscription_service_agreement = 0x7F131256;
    public static int url_subscription_service_agreement_third_party_payment = 0x7F131257;
    public static int payment_fail_alert_title = 0x7F130D73;
  /**
   * These lines use two-space indentation and lower-case hex; neither affects the values. feedback
   * at 0x7f1307fd is below feedback_submit_success at 0x7f13080d, consistent with prefix-first
   * name order.
   */
  public static int feedback_submit_success = 0x7f13080d;
  public static int no_network = 0x7f130c54;
  public static int b_feedback = 0x7f130284;
  public static int feedback = 0x7f1307fd;
  public static int video_max_below_20m = 0x7f131298;
    /**
     * location_name_error at 0x7F130A77 is one below location_name_exist at 0x7F130A78, declared
     * earlier, because "er" sorts before "ex".
     */
    public static int location_name_error = 0x7F130A77;
    /**
     * These three fields are declared out of order, but their IDs follow name order: delete
     * 0x7F13065E, delete_location 0x7F130666, delete_location_popup_desc 0x7F130669.
     */
    public static int delete_location_popup_desc = 0x7F130669;
    public static int delete = 0x7F13065E;
    public static int delete_location = 0x7F130666;
    public static int toast_change_language = 0x7F1311B3;
    /**
     * library_sign closes the class. Like every field in the tail, it can be moved without
     * changing any value, but removing or renaming a field breaks every reference to its name.
     */
    public static int library_sign = 0x7F130A29;
}
