package com.ai.addxbind;

/**
 * Holds one int id per string resource; the text itself lives in the resource table and is looked
 * up at runtime, e.g. through Resources.getString(id). The fields are static but not final, so
 * they are not compile-time constants. Callers read the value when the class loads instead of
 * copying it into their own bytecode, and none of these fields can be used as a switch case label.
 */
public final class R$string {
  /**
   * The ids rise in strict byte-wise order of the field names, so adding or renaming one string
   * moves the id of every name that sorts after it. Treat the numbers as valid for one build only
   * and never persist them; store the name if a string choice has to outlive the build. In decimal
   * this first value is 0x7f1304a8 = 2130706432 + 1245184 + 1192 = 2131952808. The leading byte is
   * below 0x80, so every value here is a positive int.
   */
  public static int cameras_and_clips_count=0x7f1304a8;
  public static int can_move_this_location=0x7f1304a9;
  public static int can_not_find_camera_qr_code=0x7f1304aa;
  public static int can_not_find_qr_code=0x7f1304ab;
  public static int can_not_find_reset=0x7f1304ac;
  public static int can_not_get_ssid=0x7f1304ad;
  public static int can_not_get_ssid_short=0x7f1304ae;
  public static int can_not_power_up=0x7f1304af;
  public static int cancel=0x7f1304b0;
  public static int cancel_alarm_button=0x7f1304b1;
  public static int cancel_anytime=0x7f1304b2;
  public static int cancel_button=0x7f1304b3;
  public static int cancel_subscription_failed_popup_desc=0x7f1304b4;
  public static int cancel_subscription_failed_popup_title=0x7f1304b5;
  public static int cancel_subscription_success_popup=0x7f1304b6;
  public static int cancel_subscription_success_popup_desc=0x7f1304b7;
  public static int cancel_subscription_success_popup_title=0x7f1304b8;
  public static int cancel_vip_feedback_descri=0x7f1304b9;
  public static int cancel_vip_feedback_option_bird_identify_errors=0x7f1304ba;
  public static int cancel_vip_feedback_option_bird_more_features=0x7f1304bb;
  public static int cancel_vip_feedback_option_cloud=0x7f1304bc;
  public static int cancel_vip_feedback_option_expensive=0x7f1304bd;
  public static int cancel_vip_feedback_option_hardware_issue=0x7f1304be;
  public static int cancel_vip_feedback_option_miss=0x7f1304bf;
  public static int cancel_vip_feedback_option_push=0x7f1304c0;
  public static int cancel_vip_feedback_option_return_cam=0x7f1304c1;
  public static int cancel_vip_feedback_option_technial=0x7f1304c2;
  public static int cancel_vip_feedback_option_zone=0x7f1304c3;
  public static int cancel_vip_feedback_other_descri=0x7f1304c4;
  public static int cancel_vip_feedback_other_reason=0x7f1304c5;
  public static int cancel_vip_feedback_page_title=0x7f1304c6;
  public static int cancel_vip_feedback_submit_btn=0x7f1304c7;
  public static int cancle_subscription_popup_desc=0x7f1304c8;
  public static int cancle_subscription_popup_title=0x7f1304c9;
  public static int cannot_receive_code=0x7f1304ca;
  /**
   * These six ids happen to be consecutive today (0x7f1304cb to 0x7f1304d0), but arithmetic such
   * as reason1 + (n - 1) only holds while no other name sorts between them. Sorting is by
   * characters, so a name like cannot_receive_code_reason10 would land between reason1 and reason2
   * and shift reason2 through reason6 by one.
   */
  public static int cannot_receive_code_reason1=0x7f1304cb;
  public static int cannot_receive_code_reason2=0x7f1304cc;
  public static int cannot_receive_code_reason3=0x7f1304cd;
  public static int cannot_receive_code_reason4=0x7f1304ce;
  public static int cannot_receive_code_reason5=0x7f1304cf;
  public static int cannot_receive_code_reason6=0x7f1304d0;
  public static int cannot_receive_code_reason_bold1=0x7f1304d1;
  public static int cannot_receive_code_reason_bold2=0x7f1304d2;
  public static int cannot_switch=0x7f1304d3;
  public static int cannot_take_screenshot=0x7f1304d4;
  public static int car_reid_describ=0x7f1304d5;
  public static int card_update_failed_toast=0x7f1304d6;
  public static int categories_list_fragment_error_message=0x7f1304d7;
  public static int central_hub_remove_desc1=0x7f1304d8;
  public static int certificate_sent_alert_descr=0x7f1304d9;
  public static int change=0x7f1304da;
  public static int change_address_success=0x7f1304db;
  public static int change_address_success_descr=0x7f1304dc;
  public static int change_binding_email=0x7f1304dd;
  public static int change_binding_phone=0x7f1304de;
  public static int change_email=0x7f1304df;
  public static int change_home=0x7f1304e0;
  public static int change_home_success=0x7f1304e1;
  public static int change_location=0x7f1304e2;
  public static int change_net_device_power_des=0x7f1304e3;
  public static int change_net_device_power_des_key_point=0x7f1304e4;
  public static int change_not_save=0x7f1304e5;
  public static int change_notification=0x7f1304e6;
  public static int change_password=0x7f1304e7;
  public static int change_password_failed=0x7f1304e8;
  public static int change_password_success=0x7f1304e9;
  public static int change_password_tips=0x7f1304ea;
  public static int change_phone=0x7f1304eb;
  public static int change_plan_block_alert_title=0x7f1304ec;
  public static int change_plan_block_descr=0x7f1304ed;
  public static int change_slow_motion_popup_desc=0x7f1304ee;
  public static int change_slow_motion_popup_title=0x7f1304ef;
  public static int change_statement_1=0x7f1304f0;
  public static int change_statement_2=0x7f1304f1;
  public static int change_statement_2_email=0x7f1304f2;
  public static int change_statement_5=0x7f1304f3;
  public static int change_ultra_slow_motion_popup_desc=0x7f1304f4;
  public static int change_ultra_slow_motion_popup_title=0x7f1304f5;
  public static int change_vehicle_name=0x7f1304f6;
  public static int change_voice=0x7f1304f7;
  public static int change_voice_girl=0x7f1304f8;
  public static int change_voice_man=0x7f1304f9;
  public static int change_voice_monster=0x7f1304fa;
  public static int change_voice_normal=0x7f1304fb;
  public static int change_wifi=0x7f1304fc;
  public static int change_wifi_network=0x7f1304fd;
  public static int changes_will_lost=0x7f1304fe;
  public static int character_counter_content_description=0x7f1304ff;
  public static int character_counter_overflowed_content_description=0x7f130500;
  public static int character_counter_pattern=0x7f130501;
  /**
   * Name order puts 100pct before 25pct, 50pct and 75pct, so the ids rise 100, 25, 50, 75 rather
   * than by capacity. Map each option to its id explicitly instead of relying on id order or index
   * arithmetic.
   */
  public static int chargeAutoPowerOnCapacity_options_100pct=0x7f130502;
  public static int chargeAutoPowerOnCapacity_options_25pct=0x7f130503;
  public static int chargeAutoPowerOnCapacity_options_50pct=0x7f130504;
  public static int chargeAutoPowerOnCapacity_options_75pct=0x7f130505;
  public static int charging=0x7f130506;
  public static int charging_completed=0x7f130507;
  public static int charging_state_lable=0x7f130508;
  public static int chat_welcome_message_handover=0x7f130509;
  public static int chat_with_assistant=0x7f13050a;
  public static int check_device_emit_beep_sound_check_text=0x7f13050b;
  public static int check_device_emit_beep_sound_msg1=0x7f13050c;
  public static int check_device_emit_beep_sound_msg2=0x7f13050d;
  public static int check_device_emit_beep_sound_msg3=0x7f13050e;
  public static int check_device_emit_beep_sound_next_btn=0x7f13050f;
  public static int check_device_emit_beep_sound_title=0x7f130510;
  public static int check_email_sample=0x7f130511;
  public static int check_for_update_version=0x7f130512;
  public static int check_inbox_des=0x7f130513;
  public static int check_it_now_btn=0x7f130514;
  public static int check_net_config=0x7f130515;
  public static int check_plug_btn=0x7f130516;
  public static int check_redeem_details_descr=0x7f130517;
  public static int check_requirements=0x7f130518;
  public static int check_update_version=0x7f130519;
  /**
   * Same rule as the other numbered runs: check_wifi_0 + 4 equals check_wifi_4 (0x7f13051e) only
   * while nothing new sorts into the run. check_wifi_no follows at 0x7f13051f because 'n' sorts
   * after the digits, not because it is a fifth step.
   */
  public static int check_wifi_0=0x7f13051a;
  public static int check_wifi_1=0x7f13051b;
  public static int check_wifi_2=0x7f13051c;
  public static int check_wifi_3=0x7f13051d;
  public static int check_wifi_4=0x7f13051e;
  public static int check_wifi_no=0x7f13051f;
  public static int check_your_inbox=0x7f130520;
  public static int checking_state_desc=0x7f130521;
  public static int checking_state_lable=0x7f130522;
  public static int checking_state_title=0x7f130523;
  public static int checkout_title=0x7f130524;
  public static int chewy_selection=0x7f130525;
  public static int chime_setting_title=0x7f130526;
  public static int choose=0x7f130527;
  public static int choose_camera_type=0x7f130528;
  public static int choose_connect_way_4g=0x7f130529;
  public static int choose_connect_way_ethernet=0x7f13052a;
  public static int choose_connect_way_title=0x7f13052b;
  public static int choose_connect_way_wifi=0x7f13052c;
  public static int choose_device_title=0x7f13052d;
  public static int choose_error_msg=0x7f13052e;
  public static int choose_firmware_update=0x7f13052f;
  public static int choose_home_for_your_device=0x7f130530;
  public static int choose_location=0x7f130531;
  public static int choose_other_wifi=0x7f130532;
  public static int choose_question_type=0x7f130533;
  public static int city=0x7f130534;
  public static int clear_cache=0x7f130535;
  public static int clear_cache_des=0x7f130536;
  public static int clear_cache_not_affect_download_media=0x7f130537;
  public static int clear_text_end_icon_content_description=0x7f130538;
  public static int click_support=0x7f130539;
  public static int clips_count=0x7f13053a;
  public static int close=0x7f13053b;
  public static int close_btn=0x7f13053c;
  public static int close_button=0x7f13053d;
  public static int close_combiend=0x7f13053e;
  public static int close_combiend_tips=0x7f13053f;
  public static int close_led=0x7f130540;
  public static int close_motion_detection_tip=0x7f130541;
  public static int cloud_auto_video_record_desc=0x7f130542;
  public static int cloud_cooldown=0x7f130543;
  public static int cloud_cooldown_time=0x7f130544;
  public static int cloud_recording_duration=0x7f130545;
  public static int cloud_recording_duration_desc=0x7f130546;
  /**
   * Ids follow the text of the suffix, not the duration: 10s, 120s, 15s, 180s, 20s, 30s, 60s. Code
   * that offers these as choices in rising time order has to list them itself.
   */
  public static int cloud_recording_duration_time_10s=0x7f130547;
  public static int cloud_recording_duration_time_120s=0x7f130548;
  public static int cloud_recording_duration_time_15s=0x7f130549;
  public static int cloud_recording_duration_time_180s=0x7f13054a;
  public static int cloud_recording_duration_time_20s=0x7f13054b;
  public static int cloud_recording_duration_time_30s=0x7f13054c;
  public static int cloud_recording_duration_time_60s=0x7f13054d;
  public static int cloud_service=0x7f13054e;
  public static int cloud_service_buy=0x7f13054f;
  public static int cloud_service_manage=0x7f130550;
  public static int cloud_service_more=0x7f130551;
  public static int cloud_size_change=0x7f130552;
  public static int cloud_storage=0x7f130553;
  public static int cloud_storage_disabled_popup_desc=0x7f130554;
  public static int cloud_storage_disabled_popup_title=0x7f130555;
  public static int cloud_storage_params=0x7f130556;
  public static int cloud_strorage=0x7f130557;
  public static int cloud_video_duration=0x7f130558;
  public static int code_has_been_sent_desc=0x7f130559;
  public static int code_redeemed_toast=0x7f13055a;
  /**
   * Uppercase letters sort before '_' (0x4D for 'M' against 0x5F), which is why commonMotionBody
   * comes before common_format. The value also jumps here from 0x7f13055a to 0x7f130571, so ids in
   * this class are not contiguous. A count of strings cannot be inferred from the distance between
   * two ids.
   */
  public static int commonMotionBody=0x7f130571;
  public static int common_format=0x7f130572;
  /**
   * These strings share the same id space and ordering as the app's own strings, so their ids
   * shift with the rest. Code that reads them does so by field, as for any other entry.
   */
  public static int common_google_play_services_enable_button=0x7f130573;
  public static int common_google_play_services_enable_text=0x7f130574;
  public static int common_google_play_services_enable_title=0x7f130575;
  public static int common_google_play_services_install_button=0x7f130576;
  public static int common_google_play_services_install_text=0x7f130577;
  public static int common_google_play_services_install_title=0x7f130578;
  public static int common_google_play_services_notification_channel_name=0x7f130579;
  public static int common_google_play_services_notification_ticker=0x7f13057a;
  public static int common_google_play_services_unknown_issue=0x7f13057b;
  public static int common_google_play_services_unsupported_text=0x7f13057c;
  public static int common_google_play_services_update_button=0x7f13057d;
  public static int common_google_play_services_update_text=0x7f13057e;
  public static int common_google_play_services_update_title=0x7f13057f;
  public static int common_google_play_services_updating_text=0x7f130580;
  public static int common_google_play_services_wear_update_text=0x7f130581;
  public static int common_open_on_phone=0x7f130582;
  public static int common_service=0x7f130583;
  public static int common_signin_button_text=0x7f130584;
  public static int common_signin_button_text_long=0x7f130585;
  public static int compare_plan_title=0x7f130586;
  public static int config_night_mode=0x7f130587;
  public static int confirm=0x7f130588;
  public static int confirm_camera_on=0x7f130589;
  public static int confirm_code=0x7f13058a;
  public static int confirm_model_number=0x7f13058b;
  public static int confirm_new_password=0x7f13058c;
  public static int confirm_open=0x7f13058d;
  public static int confirm_password=0x7f13058e;
  public static int confirm_scan_state=0x7f13058f;
  public static int confirm_scan_state_directions=0x7f130590;
  public static int confirm_scanning_sound=0x7f130591;
  public static int confirm_scanning_sound_window=0x7f130592;
  public static int confirm_skip_practice_mode_descr=0x7f130593;
  public static int confirm_skip_practice_mode_title=0x7f130594;
  public static int confirm_speaker_1=0x7f130595;
  public static int confirm_speaker_2=0x7f130596;
  public static int confirm_speaker_open=0x7f130597;
  public static int confirm_wifi_info_popup_desc=0x7f130598;
  public static int confirm_wifi_info_popup_title=0x7f130599;
  public static int congratulation_add_camera=0x7f13059a;
  public static int connect_4G_activate_desc=0x7f13059b;
  public static int connect_4G_activate_title=0x7f13059c;
  public static int connect_4G_failed_SIM_card_connection_Failed_desc1=0x7f13059d;
  public static int connect_4G_failed_SIM_card_connection_Failed_desc2=0x7f13059e;
  public static int connect_4G_failed_SIM_card_connection_Failed_title=0x7f13059f;
  public static int connect_4G_failed_cannot_connect_to_network_title=0x7f1305a0;
  public static int connect_4G_failed_cannot_recharge_popup_ok_btn=0x7f1305a1;
  public static int connect_4G_failed_cannot_recharge_popup_title=0x7f1305a2;
  public static int connect_4G_failed_mobile_data_recharge_btn=0x7f1305a3;
  public static int connect_4G_failed_need_more_help_btn=0x7f1305a4;
  public static int connect_4G_failed_no_SIM_card_desc=0x7f1305a5;
  public static int connect_4G_failed_no_SIM_card_title=0x7f1305a6;
  public static int connect_4G_failed_retry_btn=0x7f1305a7;
  public static int connect_4G_failed_setup_issue_desc1_1=0x7f1305a8;
  public static int connect_4G_failed_setup_issue_desc1_2=0x7f1305a9;
  public static int connect_4G_failed_setup_issue_desc1_3=0x7f1305aa;
  public static int connect_4G_failed_setup_issue_desc2=0x7f1305ab;
  public static int connect_4G_failed_setup_issue_title=0x7f1305ac;
  public static int connect_4G_failed_weak_cellular_signal_desc=0x7f1305ad;
  public static int connect_4G_failed_weak_cellular_signal_title=0x7f1305ae;
  public static int connect_4G_inserted_SIM_checkbox=0x7f1305af;
  public static int connect_5GHz_error_ap_3=0x7f1305b0;
  public static int connect_5ghz_wifi_tips=0x7f1305b1;
  public static int connect_a_power_source_desc1=0x7f1305b2;
  public static int connect_a_power_source_desc2=0x7f1305b3;
  public static int connect_a_power_source_title=0x7f1305b4;
  public static int connect_error_ap_1=0x7f1305b5;
  public static int connect_error_ap_2=0x7f1305b6;
  public static int connect_error_ap_3=0x7f1305b7;
  public static int connect_error_ap_4=0x7f1305b8;
  public static int connect_error_failed_1=0x7f1305b9;
  public static int connect_error_failed_2=0x7f1305ba;
  public static int connect_error_failed_3=0x7f1305bb;
  public static int connect_error_ip=0x7f1305bc;
  public static int connect_error_ip_1=0x7f1305bd;
  public static int connect_error_method=0x7f1305be;
  public static int connect_error_no_sim_card=0x7f1305bf;
  public static int connect_error_no_voice=0x7f1305c0;
  public static int connect_error_other=0x7f1305c1;
  public static int connect_error_password_1=0x7f1305c2;
  public static int connect_error_sim_card_no_internet=0x7f1305c3;
  public static int connect_error_sim_card_weak_signal=0x7f1305c4;
  public static int connect_error_unsupport_ethernet=0x7f1305c5;
  public static int connect_error_unsupport_wifi=0x7f1305c6;
  public static int connect_error_wifi=0x7f1305c7;
  public static int connect_error_wifi_net=0x7f1305c8;
  public static int connect_failed_authentication_error_desc1=0x7f1305c9;
  public static int connect_failed_authentication_error_title=0x7f1305ca;
  public static int connect_failed_cannot_load_live_feed_desc1=0x7f1305cb;
  public static int connect_failed_cannot_load_live_feed_desc2=0x7f1305cc;
  public static int connect_failed_cannot_load_live_feed_title=0x7f1305cd;
  public static int connect_failed_code=0x7f1305ce;
  public static int connect_failed_confirm_beeping_desc=0x7f1305cf;
  public static int connect_failed_connect_device_failed_desc1=0x7f1305d0;
  public static int connect_failed_connect_device_failed_desc2=0x7f1305d1;
  public static int connect_failed_connect_device_failed_title=0x7f1305d2;
  public static int connect_failed_connect_wifi_error_title=0x7f1305d3;
  public static int connect_failed_contact_customer_service_btn=0x7f1305d4;
  public static int connect_failed_contact_customer_service_desc=0x7f1305d5;
  public static int connect_failed_default_desc1=0x7f1305d6;
  public static int connect_failed_default_desc2=0x7f1305d7;
  public static int connect_failed_default_title=0x7f1305d8;
  public static int connect_failed_device_connect_to_other_account_desc1=0x7f1305d9;
  public static int connect_failed_device_connect_to_other_account_title=0x7f1305da;
  public static int connect_failed_dhcp_error_desc1=0x7f1305db;
  public static int connect_failed_dhcp_error_title=0x7f1305dc;
  public static int connect_failed_need_help_btn=0x7f1305dd;
  public static int connect_failed_request_timeout_title=0x7f1305de;
  public static int connect_failed_server_connection_timeout_title=0x7f1305df;
  public static int connect_failed_sim_card_cannot_connect_APN_settings_btn=0x7f1305e0;
  public static int connect_failed_sim_card_cannot_connect_internet_desc1=0x7f1305e1;
  public static int connect_failed_sim_card_cannot_connect_internet_desc2=0x7f1305e2;
  public static int connect_failed_sim_card_cannot_connect_internet_desc3=0x7f1305e3;
  public static int connect_failed_sim_card_cannot_connect_internet_title=0x7f1305e4;
  public static int connect_failed_sim_card_expired_title=0x7f1305e5;
  public static int connect_failed_sim_card_not_insert_desc1=0x7f1305e6;
  public static int connect_failed_sim_card_not_insert_title=0x7f1305e7;
  public static int connect_failed_sim_card_signal_weak_title=0x7f1305e8;
  public static int connect_failed_sim_card_suspended_desc1=0x7f1305e9;
  public static int connect_failed_sim_card_suspended_title=0x7f1305ea;
  public static int connect_failed_wifi_password_error_desc1=0x7f1305eb;
  public static int connect_failed_wifi_password_error_need_help_btn=0x7f1305ec;
  public static int connect_failed_wifi_password_error_retry_btn=0x7f1305ed;
  public static int connect_failed_wifi_password_error_title=0x7f1305ee;
  public static int connect_failed_wifi_ssid_not_found_error_desc1=0x7f1305ef;
  public static int connect_failed_wifi_ssid_not_found_error_title=0x7f1305f0;
  public static int connect_find_device=0x7f1305f1;
  public static int connect_heard_failed=0x7f1305f2;
  public static int connect_hub_failed_confirm_beeping_desc=0x7f1305f3;
  public static int connect_initialize=0x7f1305f4;
  public static int connect_no_wifi=0x7f1305f5;
  public static int connect_register=0x7f1305f6;
  public static int connect_securelink=0x7f1305f7;
  public static int connect_server=0x7f1305f8;
  public static int connect_sever_timeout=0x7f1305f9;
  public static int connect_success=0x7f1305fa;
  public static int connect_to_wifi=0x7f1305fb;
  public static int connect_wifi=0x7f1305fc;
  public static int connect_wifi2=0x7f1305fd;
  public static int connect_wifi_no_voice_error=0x7f1305fe;
  public static int connect_wifi_tips=0x7f1305ff;
  public static int connect_wifi_unkonw_error=0x7f130600;
  public static int connected_devices=0x7f130601;
  public static int connecting=0x7f130602;
  public static int connecting_Incorrect_Passwor_desc=0x7f130603;
  public static int connecting_Incorrect_Passwor_title=0x7f130604;
  public static int connection_4g_details_classification=0x7f130605;
  public static int connection_failed=0x7f130606;
  public static int connection_failed_popup=0x7f130607;
  public static int connection_mode=0x7f130608;
  public static int connection_title=0x7f130609;
  public static int connection_type=0x7f13060a;
  public static int connection_type_ethernet=0x7f13060b;
  public static int connection_type_hub=0x7f13060c;
  public static int connection_type_wifi=0x7f13060d;
  public static int connectivtiy_test_desc=0x7f13060e;
  public static int connectivtiy_test_title=0x7f13060f;
  public static int connectivty_state_strong=0x7f130610;
  public static int contact=0x7f130611;
  public static int contact_admin_set_az=0x7f130612;
  public static int contact_fragment_title=0x7f130613;
  public static int contact_information=0x7f130614;
  public static int contact_information_descr=0x7f130615;
  public static int content_recordings_subtitle=0x7f130616;
  public static int continue_add_btn=0x7f130617;
  public static int continue_btn_free_trial_note=0x7f130618;
  public static int continue_without_a_plan=0x7f130619;
  public static int continue_without_subscription=0x7f13061a;
  public static int contiune_register_btn=0x7f13061b;
  public static int control_bar=0x7f13061c;
  public static int control_center_in_control_center_desc=0x7f13061d;
  public static int conversation_message_selection=0x7f13061e;
  /**
   * A shorter name sorts before any longer name it prefixes, and digits sort before 's'. That
   * gives the order 10, 10s, 1200s, 180, 1800s, 180s, 30, 300, 300s, 30s, 60, 600s, 60s. The
   * entries with and without the trailing 's' are separate strings with separate ids, and neither
   * the ids nor their order reflect the interval they name.
   */
  public static int cool_down_time_interval_time_10=0x7f13061f;
  public static int cool_down_time_interval_time_10s=0x7f130620;
  public static int cool_down_time_interval_time_1200s=0x7f130621;
  public static int cool_down_time_interval_time_180=0x7f130622;
  public static int cool_down_time_interval_time_1800s=0x7f130623;
  public static int cool_down_time_interval_time_180s=0x7f130624;
  public static int cool_down_time_interval_time_30=0x7f130625;
  public static int cool_down_time_interval_time_300=0x7f130626;
  public static int cool_down_time_interval_time_300s=0x7f130627;
  public static int cool_down_time_interval_time_30s=0x7f130628;
  public static int cool_down_time_interval_time_60=0x7f130629;
  public static int cool_down_time_interval_time_600s=0x7f13062a;
  public static int cool_down_time_interval_time_60s=0x7f13062b;
  /**
   * A second gap: the value goes from 0x7f13062b to 0x7f13062d, so adjacent fields are not
   * guaranteed to differ by one.
   */
  public static int copy_toast_msg=0x7f13062d;
  public static int copyright=0x7f13062e;
  public static int copyright_android=0x7f13062f;
  public static int could_you_tell_us_more=0x7f130630;
  /**
   * Like every field here, these hold only a resource id, not the configured text. Read the value
   * through the resources at runtime; the int itself carries no key or address.
   */
  public static int countlyKey=0x7f130631;
  public static int countlyServer=0x7f130632;
  public static int country=0x7f130633;
  public static int country_region=0x7f130634;
  public static int coupon=0x7f130635;
  public static int coupon_expire=0x7f130636;
  public static int coupon_used=0x7f130637;
  public static int coverage_expired_hint=0x7f130638;
  public static int create_home_success=0x7f130639;
  public static int create_location=0x7f13063a;
  public static int create_new_password=0x7f13063b;
  public static int create_pin_descr=0x7f13063c;
  public static int create_pin_title=0x7f13063d;
  public static int create_your_account=0x7f13063e;
  public static int critical_alerts_descr=0x7f13063f;
  public static int cross_camera=0x7f130640;
  public static int cross_camera_clips_grouped_tip=0x7f130641;
  public static int cross_camera_event=0x7f130642;
  public static int crying_detection=0x7f130643;
  public static int crying_detection_high=0x7f130644;
  public static int crying_detection_low=0x7f130645;
  public static int crying_detection_mid=0x7f130646;
  public static int crying_detection_on=0x7f130647;
  public static int crying_tag=0x7f130648;
  public static int current_location=0x7f130649;
  public static int current_location_info=0x7f13064a;
  public static int current_select_home_title=0x7f13064b;
  public static int current_settings=0x7f13064c;
  public static int currently_spt=0x7f13064d;
  public static int customer_service_can_help_to=0x7f13064e;
  public static int data_acquisition_failed=0x7f13064f;
}
