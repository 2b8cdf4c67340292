/*
 * Gives each string resource name an int id that Android resource lookups such as
 * Resources.getString take; the string itself is not held here. Each field's value is one greater
 * than the one before it, in byte-wise name order, apart from a few jumps. So an id works only as
 * a lookup key: it is neither a count nor a position that can be worked out from another id. The
 * fields are public static but not final. As a result, Java does not treat them as constant
 * expressions. They are read at run time and cannot be used as switch case labels.
 */
package com.a4x.abtest_growthbook;

// String resource ids for camera, cloud storage, connection and setup screens.
public final class R$string {
        /**
         * Ids run one after another in name order. For example, camera_white_tips is 0x7f1404a6
         * and camera_will_not_record is 0x7f1404a7, because "white" sorts before "will" at the
         * second letter.
         */
        public static int camera_white_tips=0x7f1404a6;
        public static int camera_will_not_record=0x7f1404a7;
        public static int cameras_and_clips_count=0x7f1404a8;
        public static int can_move_this_location=0x7f1404a9;
        public static int can_not_find_camera_qr_code=0x7f1404aa;
        public static int can_not_find_qr_code=0x7f1404ab;
        public static int can_not_find_reset=0x7f1404ac;
        public static int can_not_get_ssid=0x7f1404ad;
        public static int can_not_get_ssid_short=0x7f1404ae;
        public static int can_not_power_up=0x7f1404af;
        /**
         * cancel, cancel_alarm_button and cancel_button each have their own id (0x7f1404b0,
         * 0x7f1404b1, 0x7f1404b3). Each points to its own entry, so changing the text behind one
         * leaves the others as they are.
         */
        public static int cancel=0x7f1404b0;
        public static int cancel_alarm_button=0x7f1404b1;
        public static int cancel_anytime=0x7f1404b2;
        public static int cancel_button=0x7f1404b3;
        /**
         * The popup entries come in desc and title pairs. Desc sorts before title, so a pair's
         * desc id is always one lower, as with 0x7f1404b4 and 0x7f1404b5 here.
         */
        public static int cancel_subscription_failed_popup_desc=0x7f1404b4;
        public static int cancel_subscription_failed_popup_title=0x7f1404b5;
        public static int cancel_subscription_success_popup=0x7f1404b6;
        public static int cancel_subscription_success_popup_desc=0x7f1404b7;
        public static int cancel_subscription_success_popup_title=0x7f1404b8;
        public static int cancel_vip_feedback_descri=0x7f1404b9;
        public static int cancel_vip_feedback_option_bird_identify_errors=0x7f1404ba;
        public static int cancel_vip_feedback_option_bird_more_features=0x7f1404bb;
        public static int cancel_vip_feedback_option_cloud=0x7f1404bc;
        public static int cancel_vip_feedback_option_expensive=0x7f1404bd;
        public static int cancel_vip_feedback_option_hardware_issue=0x7f1404be;
        public static int cancel_vip_feedback_option_miss=0x7f1404bf;
        public static int cancel_vip_feedback_option_push=0x7f1404c0;
        public static int cancel_vip_feedback_option_return_cam=0x7f1404c1;
        public static int cancel_vip_feedback_option_technial=0x7f1404c2;
        public static int cancel_vip_feedback_option_zone=0x7f1404c3;
        public static int cancel_vip_feedback_other_descri=0x7f1404c4;
        public static int cancel_vip_feedback_other_reason=0x7f1404c5;
        public static int cancel_vip_feedback_page_title=0x7f1404c6;
        public static int cancel_vip_feedback_submit_btn=0x7f1404c7;
        /**
         * These two names start with "cancle", so they sort after every "cancel_" name and before
         * "cannot". Any reference must spell the name exactly as declared, or it will not resolve.
         */
        public static int cancle_subscription_popup_desc=0x7f1404c8;
        public static int cancle_subscription_popup_title=0x7f1404c9;
        public static int cannot_receive_code=0x7f1404ca;
        /**
         * The six numbered reasons hold the consecutive ids 0x7f1404cb to 0x7f1404d0 only because
         * no other name sorts between them. A new name such as cannot_receive_code_reason10 would
         * sort straight after reason1 and push up the later ids. Code that reaches reasons by
         * adding to the first id would then pick the wrong text.
         */
        public static int cannot_receive_code_reason1=0x7f1404cb;
        public static int cannot_receive_code_reason2=0x7f1404cc;
        public static int cannot_receive_code_reason3=0x7f1404cd;
        public static int cannot_receive_code_reason4=0x7f1404ce;
        public static int cannot_receive_code_reason5=0x7f1404cf;
        public static int cannot_receive_code_reason6=0x7f1404d0;
        /**
         * The two bold variants sort after all the plain reasons, because "_bold" follows the
         * digits in byte order. So they are not next to the reasons they share a number with.
         */
        public static int cannot_receive_code_reason_bold1=0x7f1404d1;
        public static int cannot_receive_code_reason_bold2=0x7f1404d2;
        public static int cannot_switch=0x7f1404d3;
        public static int cannot_take_screenshot=0x7f1404d4;
        public static int car_reid_describ=0x7f1404d5;
        public static int card_update_failed_toast=0x7f1404d6;
        public static int categories_list_fragment_error_message=0x7f1404d7;
        public static int central_hub_remove_desc1=0x7f1404d8;
        public static int certificate_sent_alert_descr=0x7f1404d9;
        public static int change=0x7f1404da;
        public static int change_address_success=0x7f1404db;
        public static int change_address_success_descr=0x7f1404dc;
        public static int change_binding_email=0x7f1404dd;
        public static int change_binding_phone=0x7f1404de;
        public static int change_email=0x7f1404df;
        public static int change_home=0x7f1404e0;
        public static int change_home_success=0x7f1404e1;
        public static int change_location=0x7f1404e2;
        public static int change_net_device_power_des=0x7f1404e3;
        public static int change_net_device_power_des_key_point=0x7f1404e4;
        public static int change_not_save=0x7f1404e5;
        public static int change_notification=0x7f1404e6;
        public static int change_password=0x7f1404e7;
        public static int change_password_failed=0x7f1404e8;
        public static int change_password_success=0x7f1404e9;
        public static int change_password_tips=0x7f1404ea;
        public static int change_phone=0x7f1404eb;
        public static int change_plan_block_alert_title=0x7f1404ec;
        public static int change_plan_block_descr=0x7f1404ed;
        public static int change_slow_motion_popup_desc=0x7f1404ee;
        public static int change_slow_motion_popup_title=0x7f1404ef;
        public static int change_statement_1=0x7f1404f0;
        public static int change_statement_2=0x7f1404f1;
        public static int change_statement_2_email=0x7f1404f2;
        public static int change_statement_5=0x7f1404f3;
        public static int change_ultra_slow_motion_popup_desc=0x7f1404f4;
        public static int change_ultra_slow_motion_popup_title=0x7f1404f5;
        public static int change_vehicle_name=0x7f1404f6;
        public static int change_voice=0x7f1404f7;
        public static int change_voice_girl=0x7f1404f8;
        public static int change_voice_man=0x7f1404f9;
        public static int change_voice_monster=0x7f1404fa;
        public static int change_voice_normal=0x7f1404fb;
        public static int change_wifi=0x7f1404fc;
        public static int change_wifi_network=0x7f1404fd;
        public static int changes_will_lost=0x7f1404fe;
        public static int character_counter_content_description=0x7f1404ff;
        public static int character_counter_overflowed_content_description=0x7f140500;
        public static int character_counter_pattern=0x7f140501;
        /**
         * The options sort as text, not as numbers, so 100pct gets 0x7f140502, ahead of 25pct at
         * 0x7f140503. The id order is not the order of the capacities, so any mapping from a
         * capacity value to its label has to pair them one by one.
         */
        public static int chargeAutoPowerOnCapacity_options_100pct=0x7f140502;
        public static int chargeAutoPowerOnCapacity_options_25pct=0x7f140503;
        public static int chargeAutoPowerOnCapacity_options_50pct=0x7f140504;
        public static int chargeAutoPowerOnCapacity_options_75pct=0x7f140505;
        public static int charging=0x7f140506;
        public static int charging_completed=0x7f140507;
        public static int charging_state_lable=0x7f140508;
        public static int chat_welcome_message_handover=0x7f140509;
        public static int chat_with_assistant=0x7f14050a;
        public static int check_device_emit_beep_sound_check_text=0x7f14050b;
        public static int check_device_emit_beep_sound_msg1=0x7f14050c;
        public static int check_device_emit_beep_sound_msg2=0x7f14050d;
        public static int check_device_emit_beep_sound_msg3=0x7f14050e;
        public static int check_device_emit_beep_sound_next_btn=0x7f14050f;
        public static int check_device_emit_beep_sound_title=0x7f140510;
        public static int check_email_sample=0x7f140511;
        public static int check_for_update_version=0x7f140512;
        public static int check_inbox_des=0x7f140513;
        public static int check_it_now_btn=0x7f140514;
        public static int check_net_config=0x7f140515;
        public static int check_plug_btn=0x7f140516;
        public static int check_redeem_details_descr=0x7f140517;
        public static int check_requirements=0x7f140518;
        public static int check_update_version=0x7f140519;
        /**
         * check_wifi_0 to check_wifi_4 are consecutive (0x7f14051a to 0x7f14051e), and
         * check_wifi_no follows at 0x7f14051f. Digits sort before letters, so "no" comes after all
         * five numbered ones.
         */
        public static int check_wifi_0=0x7f14051a;
        public static int check_wifi_1=0x7f14051b;
        public static int check_wifi_2=0x7f14051c;
        public static int check_wifi_3=0x7f14051d;
        public static int check_wifi_4=0x7f14051e;
        public static int check_wifi_no=0x7f14051f;
        public static int check_your_inbox=0x7f140520;
        public static int checking_state_desc=0x7f140521;
        public static int checking_state_lable=0x7f140522;
        public static int checking_state_title=0x7f140523;
        public static int checkout_title=0x7f140524;
        public static int chewy_selection=0x7f140525;
        public static int chime_setting_title=0x7f140526;
        public static int choose=0x7f140527;
        public static int choose_camera_type=0x7f140528;
        public static int choose_connect_way_4g=0x7f140529;
        public static int choose_connect_way_ethernet=0x7f14052a;
        public static int choose_connect_way_title=0x7f14052b;
        public static int choose_connect_way_wifi=0x7f14052c;
        public static int choose_device_title=0x7f14052d;
        public static int choose_error_msg=0x7f14052e;
        public static int choose_firmware_update=0x7f14052f;
        public static int choose_home_for_your_device=0x7f140530;
        public static int choose_location=0x7f140531;
        public static int choose_other_wifi=0x7f140532;
        public static int choose_question_type=0x7f140533;
        public static int city=0x7f140534;
        public static int clear_cache=0x7f140535;
        public static int clear_cache_des=0x7f140536;
        public static int clear_cache_not_affect_download_media=0x7f140537;
        public static int clear_text_end_icon_content_description=0x7f140538;
        public static int click_support=0x7f140539;
        public static int clips_count=0x7f14053a;
        public static int close=0x7f14053b;
        public static int close_btn=0x7f14053c;
        public static int close_button=0x7f14053d;
        public static int close_combiend=0x7f14053e;
        public static int close_combiend_tips=0x7f14053f;
        public static int close_led=0x7f140540;
        public static int close_motion_detection_tip=0x7f140541;
        public static int cloud_auto_video_record_desc=0x7f140542;
        public static int cloud_cooldown=0x7f140543;
        public static int cloud_cooldown_time=0x7f140544;
        public static int cloud_recording_duration=0x7f140545;
        public static int cloud_recording_duration_desc=0x7f140546;
        /**
         * The duration labels sort as text: 10s, 120s, 15s, 180s, 20s, 30s, 60s. So 120s gets
         * 0x7f140548, below 15s at 0x7f140549. Going up by id gives neither shortest-first nor
         * longest-first order.
         */
        public static int cloud_recording_duration_time_10s=0x7f140547;
        public static int cloud_recording_duration_time_120s=0x7f140548;
        public static int cloud_recording_duration_time_15s=0x7f140549;
        public static int cloud_recording_duration_time_180s=0x7f14054a;
        public static int cloud_recording_duration_time_20s=0x7f14054b;
        public static int cloud_recording_duration_time_30s=0x7f14054c;
        public static int cloud_recording_duration_time_60s=0x7f14054d;
        public static int cloud_service=0x7f14054e;
        public static int cloud_service_buy=0x7f14054f;
        public static int cloud_service_manage=0x7f140550;
        public static int cloud_service_more=0x7f140551;
        public static int cloud_size_change=0x7f140552;
        /**
         * cloud_storage is 0x7f140553 and cloud_strorage is 0x7f140557. These are two separate
         * resources, and each has its own text in the resource tables.
         */
        public static int cloud_storage=0x7f140553;
        public static int cloud_storage_disabled_popup_desc=0x7f140554;
        public static int cloud_storage_disabled_popup_title=0x7f140555;
        public static int cloud_storage_params=0x7f140556;
        public static int cloud_strorage=0x7f140557;
        public static int cloud_video_duration=0x7f140558;
        public static int code_has_been_sent_desc=0x7f140559;
        public static int code_redeemed_toast=0x7f14055a;
        /**
         * After code_redeemed_toast at 0x7f14055a, the ids jump by 0x17 to 0x7f140571. This is one
         * of the places where next-id arithmetic fails. commonMotionBody sorts before
         * common_format because uppercase M is byte 0x4D and the underscore is 0x5F.
         */
        public static int commonMotionBody=0x7f140571;
        public static int common_format=0x7f140572;
        /**
         * These entries share the common_google_play_services_ prefix. They are declared like
         * every other field here, so reading one gives only its id. The text comes from the
         * resource tables at run time.
         */
        public static int common_google_play_services_enable_button=0x7f140573;
        public static int common_google_play_services_enable_text=0x7f140574;
        public static int common_google_play_services_enable_title=0x7f140575;
        public static int common_google_play_services_install_button=0x7f140576;
        public static int common_google_play_services_install_text=0x7f140577;
        public static int common_google_play_services_install_title=0x7f140578;
        public static int common_google_play_services_notification_channel_name=0x7f140579;
        public static int common_google_play_services_notification_ticker=0x7f14057a;
        public static int common_google_play_services_unknown_issue=0x7f14057b;
        public static int common_google_play_services_unsupported_text=0x7f14057c;
        public static int common_google_play_services_update_button=0x7f14057d;
        public static int common_google_play_services_update_text=0x7f14057e;
        public static int common_google_play_services_update_title=0x7f14057f;
        public static int common_google_play_services_updating_text=0x7f140580;
        public static int common_google_play_services_wear_update_text=0x7f140581;
        public static int common_open_on_phone=0x7f140582;
        public static int common_service=0x7f140583;
        public static int common_signin_button_text=0x7f140584;
        public static int common_signin_button_text_long=0x7f140585;
        public static int compare_plan_title=0x7f140586;
        public static int config_night_mode=0x7f140587;
        /**
         * confirm is 0x7f140588. All of its longer confirm_ names follow it, because a name that
         * is a prefix of another always sorts first.
         */
        public static int confirm=0x7f140588;
        public static int confirm_camera_on=0x7f140589;
        public static int confirm_code=0x7f14058a;
        public static int confirm_model_number=0x7f14058b;
        public static int confirm_new_password=0x7f14058c;
        public static int confirm_open=0x7f14058d;
        public static int confirm_password=0x7f14058e;
        public static int confirm_scan_state=0x7f14058f;
        public static int confirm_scan_state_directions=0x7f140590;
        public static int confirm_scanning_sound=0x7f140591;
        public static int confirm_scanning_sound_window=0x7f140592;
        public static int confirm_skip_practice_mode_descr=0x7f140593;
        public static int confirm_skip_practice_mode_title=0x7f140594;
        public static int confirm_speaker_1=0x7f140595;
        public static int confirm_speaker_2=0x7f140596;
        public static int confirm_speaker_open=0x7f140597;
        public static int confirm_wifi_info_popup_desc=0x7f140598;
        public static int confirm_wifi_info_popup_title=0x7f140599;
        public static int congratulation_add_camera=0x7f14059a;
        /**
         * connect_4G names sort before connect_5GHz, since '4' comes before '5'. The uppercase
         * letters are kept as written, so references must match their case.
         */
        public static int connect_4G_activate_desc=0x7f14059b;
        public static int connect_4G_activate_title=0x7f14059c;
        public static int connect_4G_failed_SIM_card_connection_Failed_desc1=0x7f14059d;
        public static int connect_4G_failed_SIM_card_connection_Failed_desc2=0x7f14059e;
        public static int connect_4G_failed_SIM_card_connection_Failed_title=0x7f14059f;
        public static int connect_4G_failed_cannot_connect_to_network_title=0x7f1405a0;
        public static int connect_4G_failed_cannot_recharge_popup_ok_btn=0x7f1405a1;
        public static int connect_4G_failed_cannot_recharge_popup_title=0x7f1405a2;
        public static int connect_4G_failed_mobile_data_recharge_btn=0x7f1405a3;
        public static int connect_4G_failed_need_more_help_btn=0x7f1405a4;
        public static int connect_4G_failed_no_SIM_card_desc=0x7f1405a5;
        public static int connect_4G_failed_no_SIM_card_title=0x7f1405a6;
        public static int connect_4G_failed_retry_btn=0x7f1405a7;
        public static int connect_4G_failed_setup_issue_desc1_1=0x7f1405a8;
        public static int connect_4G_failed_setup_issue_desc1_2=0x7f1405a9;
        public static int connect_4G_failed_setup_issue_desc1_3=0x7f1405aa;
        public static int connect_4G_failed_setup_issue_desc2=0x7f1405ab;
        public static int connect_4G_failed_setup_issue_title=0x7f1405ac;
        public static int connect_4G_failed_weak_cellular_signal_desc=0x7f1405ad;
        public static int connect_4G_failed_weak_cellular_signal_title=0x7f1405ae;
        public static int connect_4G_inserted_SIM_checkbox=0x7f1405af;
        /**
         * connect_5GHz_error_ap_3 (0x7f1405b0) comes before connect_5ghz_wifi_tips (0x7f1405b1)
         * because uppercase 'G' sorts before lowercase 'g'. These two names differ in case and are
         * two separate resources.
         */
        public static int connect_5GHz_error_ap_3=0x7f1405b0;
        public static int connect_5ghz_wifi_tips=0x7f1405b1;
        public static int connect_a_power_source_desc1=0x7f1405b2;
        public static int connect_a_power_source_desc2=0x7f1405b3;
        public static int connect_a_power_source_title=0x7f1405b4;
        /**
         * Each connect_error_ family is numbered from 1 and holds consecutive ids only while no
         * new name sorts inside it. For example, connect_error_ap_1 to connect_error_ap_4 are
         * 0x7f1405b5 to 0x7f1405b8.
         */
        public static int connect_error_ap_1=0x7f1405b5;
        public static int connect_error_ap_2=0x7f1405b6;
        public static int connect_error_ap_3=0x7f1405b7;
        public static int connect_error_ap_4=0x7f1405b8;
        public static int connect_error_failed_1=0x7f1405b9;
        public static int connect_error_failed_2=0x7f1405ba;
        public static int connect_error_failed_3=0x7f1405bb;
        public static int connect_error_ip=0x7f1405bc;
        public static int connect_error_ip_1=0x7f1405bd;
        public static int connect_error_method=0x7f1405be;
        public static int connect_error_no_sim_card=0x7f1405bf;
        public static int connect_error_no_voice=0x7f1405c0;
        public static int connect_error_other=0x7f1405c1;
        public static int connect_error_password_1=0x7f1405c2;
        public static int connect_error_sim_card_no_internet=0x7f1405c3;
        public static int connect_error_sim_card_weak_signal=0x7f1405c4;
        public static int connect_error_unsupport_ethernet=0x7f1405c5;
        public static int connect_error_unsupport_wifi=0x7f1405c6;
        public static int connect_error_wifi=0x7f1405c7;
        public static int connect_error_wifi_net=0x7f1405c8;
        /**
         * The connect_failed_ entries pair desc, title and btn names for each failure. Within each
         * group, desc sorts before title, so the ids of a screen's pieces are close together but
         * follow no fixed gap.
         */
        public static int connect_failed_authentication_error_desc1=0x7f1405c9;
        public static int connect_failed_authentication_error_title=0x7f1405ca;
        public static int connect_failed_cannot_load_live_feed_desc1=0x7f1405cb;
        public static int connect_failed_cannot_load_live_feed_desc2=0x7f1405cc;
        public static int connect_failed_cannot_load_live_feed_title=0x7f1405cd;
        public static int connect_failed_code=0x7f1405ce;
        public static int connect_failed_confirm_beeping_desc=0x7f1405cf;
        public static int connect_failed_connect_device_failed_desc1=0x7f1405d0;
        public static int connect_failed_connect_device_failed_desc2=0x7f1405d1;
        public static int connect_failed_connect_device_failed_title=0x7f1405d2;
        public static int connect_failed_connect_wifi_error_title=0x7f1405d3;
        public static int connect_failed_contact_customer_service_btn=0x7f1405d4;
        public static int connect_failed_contact_customer_service_desc=0x7f1405d5;
        public static int connect_failed_default_desc1=0x7f1405d6;
        public static int connect_failed_default_desc2=0x7f1405d7;
        public static int connect_failed_default_title=0x7f1405d8;
        public static int connect_failed_device_connect_to_other_account_desc1=0x7f1405d9;
        public static int connect_failed_device_connect_to_other_account_title=0x7f1405da;
        public static int connect_failed_dhcp_error_desc1=0x7f1405db;
        public static int connect_failed_dhcp_error_title=0x7f1405dc;
        public static int connect_failed_need_help_btn=0x7f1405dd;
        public static int connect_failed_request_timeout_title=0x7f1405de;
        public static int connect_failed_server_connection_timeout_title=0x7f1405df;
        public static int connect_failed_sim_card_cannot_connect_APN_settings_btn=0x7f1405e0;
        public static int connect_failed_sim_card_cannot_connect_internet_desc1=0x7f1405e1;
        public static int connect_failed_sim_card_cannot_connect_internet_desc2=0x7f1405e2;
        public static int connect_failed_sim_card_cannot_connect_internet_desc3=0x7f1405e3;
        public static int connect_failed_sim_card_cannot_connect_internet_title=0x7f1405e4;
        public static int connect_failed_sim_card_expired_title=0x7f1405e5;
        public static int connect_failed_sim_card_not_insert_desc1=0x7f1405e6;
        public static int connect_failed_sim_card_not_insert_title=0x7f1405e7;
        public static int connect_failed_sim_card_signal_weak_title=0x7f1405e8;
        public static int connect_failed_sim_card_suspended_desc1=0x7f1405e9;
        public static int connect_failed_sim_card_suspended_title=0x7f1405ea;
        public static int connect_failed_wifi_password_error_desc1=0x7f1405eb;
        public static int connect_failed_wifi_password_error_need_help_btn=0x7f1405ec;
        public static int connect_failed_wifi_password_error_retry_btn=0x7f1405ed;
        public static int connect_failed_wifi_password_error_title=0x7f1405ee;
        public static int connect_failed_wifi_ssid_not_found_error_desc1=0x7f1405ef;
        public static int connect_failed_wifi_ssid_not_found_error_title=0x7f1405f0;
        public static int connect_find_device=0x7f1405f1;
        public static int connect_heard_failed=0x7f1405f2;
        public static int connect_hub_failed_confirm_beeping_desc=0x7f1405f3;
        public static int connect_initialize=0x7f1405f4;
        public static int connect_no_wifi=0x7f1405f5;
        public static int connect_register=0x7f1405f6;
        public static int connect_securelink=0x7f1405f7;
        public static int connect_server=0x7f1405f8;
        public static int connect_sever_timeout=0x7f1405f9;
        public static int connect_success=0x7f1405fa;
        public static int connect_to_wifi=0x7f1405fb;
        public static int connect_wifi=0x7f1405fc;
        public static int connect_wifi2=0x7f1405fd;
        public static int connect_wifi_no_voice_error=0x7f1405fe;
        public static int connect_wifi_tips=0x7f1405ff;
        public static int connect_wifi_unkonw_error=0x7f140600;
        public static int connected_devices=0x7f140601;
        public static int connecting=0x7f140602;
        public static int connecting_Incorrect_Passwor_desc=0x7f140603;
        public static int connecting_Incorrect_Passwor_title=0x7f140604;
        public static int connection_4g_details_classification=0x7f140605;
        public static int connection_failed=0x7f140606;
        public static int connection_failed_popup=0x7f140607;
        public static int connection_mode=0x7f140608;
        public static int connection_title=0x7f140609;
        public static int connection_type=0x7f14060a;
        public static int connection_type_ethernet=0x7f14060b;
        public static int connection_type_hub=0x7f14060c;
        public static int connection_type_wifi=0x7f14060d;
        public static int connectivtiy_test_desc=0x7f14060e;
        public static int connectivtiy_test_title=0x7f14060f;
        /**
         * connectivtiy_ and connectivty_ are different prefixes. Each resolves only through its
         * exact name, and neither sorts in with the connection_ entries above.
         */
        public static int connectivty_state_strong=0x7f140610;
        public static int contact=0x7f140611;
        public static int contact_admin_set_az=0x7f140612;
        public static int contact_fragment_title=0x7f140613;
        public static int contact_information=0x7f140614;
        public static int contact_information_descr=0x7f140615;
        public static int content_recordings_subtitle=0x7f140616;
        public static int continue_add_btn=0x7f140617;
        public static int continue_btn_free_trial_note=0x7f140618;
        public static int continue_without_a_plan=0x7f140619;
        public static int continue_without_subscription=0x7f14061a;
        public static int contiune_register_btn=0x7f14061b;
        public static int control_bar=0x7f14061c;
        public static int control_center_in_control_center_desc=0x7f14061d;
        public static int conversation_message_selection=0x7f14061e;
        /**
         * Interval labels with and without the s suffix are separate resources.
         * cool_down_time_interval_time_10 is 0x7f14061f and ..._10s is 0x7f140620. Text order also
         * puts 1200s before 180, so the ids do not rise with the interval length.
         */
        public static int cool_down_time_interval_time_10=0x7f14061f;
        public static int cool_down_time_interval_time_10s=0x7f140620;
        public static int cool_down_time_interval_time_1200s=0x7f140621;
        public static int cool_down_time_interval_time_180=0x7f140622;
        public static int cool_down_time_interval_time_1800s=0x7f140623;
        public static int cool_down_time_interval_time_180s=0x7f140624;
        public static int cool_down_time_interval_time_30=0x7f140625;
        public static int cool_down_time_interval_time_300=0x7f140626;
        public static int cool_down_time_interval_time_300s=0x7f140627;
        public static int cool_down_time_interval_time_30s=0x7f140628;
        public static int cool_down_time_interval_time_60=0x7f140629;
        public static int cool_down_time_interval_time_600s=0x7f14062a;
        public static int cool_down_time_interval_time_60s=0x7f14062b;
        /**
         * copy_toast_msg is 0x7f14062d, two above ..._60s at 0x7f14062b. This is a second place
         * where ids are not contiguous.
         */
        public static int copy_toast_msg=0x7f14062d;
        public static int copyright=0x7f14062e;
        public static int copyright_android=0x7f14062f;
        public static int could_you_tell_us_more=0x7f140630;
        /**
         * countlyKey and countlyServer hold only resource ids, like every field here. Any value
         * they name has to be read through a resource lookup at run time. Their capital letters
         * keep them before country, since 'S' and 'K' sort before 'r'.
         */
        public static int countlyKey=0x7f140631;
        public static int countlyServer=0x7f140632;
        public static int country=0x7f140633;
        public static int country_region=0x7f140634;
        public static int coupon=0x7f140635;
        public static int coupon_expire=0x7f140636;
        public static int coupon_used=0x7f140637;
        public static int coverage_expired_hint=0x7f140638;
        public static int create_home_success=0x7f140639;
        public static int create_location=0x7f14063a;
        public static int create_new_password=0x7f14063b;
        public static int create_pin_descr=0x7f14063c;
        public static int create_pin_title=0x7f14063d;
        public static int create_your_account=0x7f14063e;
        public static int critical_alerts_descr=0x7f14063f;
        public static int cross_camera=0x7f140640;
        public static int cross_camera_clips_grouped_tip=0x7f140641;
        public static int cross_camera_event=0x7f140642;
        /**
         * The crying_detection levels sort as text: high at 0x7f140644, low at 0x7f140645 and mid
         * at 0x7f140646. The ids therefore do not follow low, mid, high order, and a
         * level-to-label mapping cannot be taken from id arithmetic.
         */
        public static int crying_detection=0x7f140643;
        public static int crying_detection_high=0x7f140644;
        public static int crying_detection_low=0x7f140645;
        public static int crying_detection_mid=0x7f140646;
        public static int crying_detection_on=0x7f140647;
        public static int crying_tag=0x7f140648;
        /**
         * current_location, current_location_info, current_select_home_title and current_settings
         * take consecutive ids from 0x7f140649. A name such as current_location_x added here would
         * sort after current_location_info and push up all three later ids.
         */
        public static int current_location=0x7f140649;
        public static int current_location_info=0x7f14064a;
        public static int current_select_home_title=0x7f14064b;
        public static int current_settings=0x7f14064c;
        /**
         * currently_spt, at 0x7f14064d, is the highest id in this class. "current_" sorts before
         * "currently" because the underscore (0x5F) comes before 'l'.
         */
        public static int currently_spt=0x7f14064d;
}
