package com.a4x.a4xvideoanalysis;

/**
 * Each field holds an Android resource identifier for a string. Resolve it through
 * Resources.getString or Context.getString rather than treating the int as text. The fields are
 * static but not final, so they are not compile-time constants. A switch therefore cannot use them
 * as case labels, and code that reads them gets the field's value at run time rather than a copy
 * fixed when that code was compiled. Within this class every value is distinct. The values also
 * rise in the order the field names sort by character code, so a name with an uppercase letter
 * after "device", such as deviceDefaultEcology, comes before device_already_bind_by_other.
 */
public final class R$string {
  /**
   * Identifiers follow the Android layout of one package byte, one type byte and a 16-bit entry
   * index. For 0x7f13064e the package byte is 0x7f, which marks the app's own resources, the type
   * byte is 0x13, and the entry index is 0x064e. Every field here shares the type byte 0x13, so
   * only the entry index tells them apart. Android does not keep these numbers stable between
   * builds, so store the field name or the resolved text, never the int.
   */
  public static int customer_service_can_help_to=0x7f13064e;
  public static int data_acquisition_failed=0x7f13064f;
  public static int data_plan_4g_pic_text=0x7f130650;
  public static int data_plan_4g_title=0x7f130651;
  public static int data_usage_4g_tip=0x7f130652;
  public static int day=0x7f130653;
  public static int day_and_night_auto_mode=0x7f130654;
  public static int day_and_night_auto_mode_description=0x7f130655;
  public static int day_count_7=0x7f130656;
  public static int default_common=0x7f130658;
  public static int default_device_name=0x7f130659;
  public static int default_filedownloader_notification_content=0x7f13065a;
  public static int default_filedownloader_notification_title=0x7f13065b;
  public static int default_home_name=0x7f13065c;
  public static int delete=0x7f13065e;
  public static int delete_account=0x7f13065f;
  public static int delete_account_failed=0x7f130660;
  public static int delete_emergency_alert_descr=0x7f130661;
  public static int delete_emergency_contact_alert_title=0x7f130662;
  public static int delete_home=0x7f130663;
  public static int delete_home_failed_with_devices_linked=0x7f130664;
  public static int delete_home_success=0x7f130665;
  public static int delete_location=0x7f130666;
  public static int delete_location_btn=0x7f130667;
  public static int delete_location_desc=0x7f130668;
  public static int delete_location_popup_desc=0x7f130669;
  public static int delete_location_success=0x7f13066a;
  /**
   * Content entries run _0 to _3 and then _4_ios and _4_ios_link, while titles run _0 to _4. A
   * name built as "delete_notice_content_" plus an index therefore resolves for 0 to 3 but not for
   * 4.
   */
  public static int delete_notice_content_0=0x7f13066b;
  public static int delete_notice_content_1=0x7f13066c;
  public static int delete_notice_content_2=0x7f13066d;
  public static int delete_notice_content_3=0x7f13066e;
  public static int delete_notice_content_4_ios=0x7f13066f;
  public static int delete_notice_content_4_ios_link=0x7f130670;
  public static int delete_notice_title_0=0x7f130671;
  public static int delete_notice_title_1=0x7f130672;
  public static int delete_notice_title_2=0x7f130673;
  public static int delete_notice_title_3=0x7f130674;
  public static int delete_notice_title_4=0x7f130675;
  public static int delete_one_dialog_message=0x7f130676;
  public static int delete_photo=0x7f130677;
  public static int delete_photo_title=0x7f130678;
  public static int delete_photos=0x7f130679;
  public static int delete_sleep_time=0x7f13067a;
  public static int delete_success=0x7f13067b;
  public static int delete_this_location=0x7f13067c;
  public static int delete_vehicle=0x7f13067d;
  public static int delete_vehicles=0x7f13067e;
  public static int delete_wifi=0x7f13067f;
  public static int deleted_successfully=0x7f130680;
  public static int deselect_all=0x7f130681;
  public static int detail_location=0x7f130682;
  public static int detailed_video_analysis=0x7f130683;
  public static int detailed_video_analysis_desc=0x7f130684;
  public static int detect_fail_state_desc=0x7f130685;
  public static int detect_fail_state_label=0x7f130686;
  public static int detect_fail_state_title=0x7f130687;
  public static int detection_area=0x7f130688;
  public static int detection_parcel=0x7f130689;
  public static int detection_parcel_desc=0x7f13068a;
  public static int detection_pedestrian=0x7f13068b;
  public static int detection_preference=0x7f13068c;
  public static int detection_preference_anything=0x7f13068d;
  public static int detection_preference_comma=0x7f13068e;
  public static int detection_preference_disc1=0x7f13068f;
  public static int detection_preference_disc_or=0x7f130690;
  public static int detection_preference_subtext=0x7f130691;
  public static int detection_preference_title=0x7f130692;
  public static int detection_sensitivity=0x7f130693;
  public static int deviceDefaultEcology=0x7f130694;
  /**
   * Only the seven suffixes listed here have a field, and 1004 is not among them. Looking names up
   * with a counting loop from 1001 to 1008 will hit one name with no entry in this class.
   */
  public static int deviceFreeLicense_1001=0x7f130695;
  public static int deviceFreeLicense_1002=0x7f130696;
  public static int deviceFreeLicense_1003=0x7f130697;
  public static int deviceFreeLicense_1005=0x7f130698;
  public static int deviceFreeLicense_1006=0x7f130699;
  public static int deviceFreeLicense_1007=0x7f13069a;
  public static int deviceFreeLicense_1008=0x7f13069b;
  public static int device_already_bind_by_other=0x7f13069c;
  public static int device_auth_limitation=0x7f13069d;
  public static int device_b0_default_name=0x7f13069e;
  public static int device_bind_heared_common_voice=0x7f13069f;
  public static int device_cloud_service_page_date_expired=0x7f1306a0;
  public static int device_cloud_service_page_date_vaild=0x7f1306a1;
  public static int device_connect_step_desc1=0x7f1306a2;
  public static int device_connect_step_desc2=0x7f1306a3;
  public static int device_connect_step_desc3=0x7f1306a4;
  public static int device_connect_step_desc4=0x7f1306a5;
  public static int device_connecting=0x7f1306a6;
  public static int device_connection_success=0x7f1306a7;
  public static int device_connection_type_ethernet=0x7f1306a8;
  public static int device_connection_type_setting=0x7f1306a9;
  public static int device_default_name=0x7f1306aa;
  public static int device_desc=0x7f1306ab;
  public static int device_g0_default_name=0x7f1306ac;
  public static int device_info=0x7f1306ad;
  public static int device_info_4g_iccid=0x7f1306ae;
  public static int device_info_4g_imei=0x7f1306af;
  public static int device_info_battery_subtitle=0x7f1306b0;
  public static int device_installing=0x7f1306b1;
  public static int device_ip=0x7f1306b2;
  public static int device_is_updating=0x7f1306b3;
  public static int device_k0_default_name=0x7f1306b4;
  /**
   * Each device language option has its own entry, keyed by a two-letter suffix. Adding a language
   * means adding a field here; code that picks an entry from a suffix has no fallback in this
   * class for an unknown suffix.
   */
  public static int device_language=0x7f1306b5;
  public static int device_language_cn=0x7f1306b6;
  public static int device_language_en=0x7f1306b7;
  public static int device_language_es=0x7f1306b8;
  public static int device_language_fr=0x7f1306b9;
  public static int device_language_ge=0x7f1306ba;
  public static int device_language_it=0x7f1306bb;
  public static int device_language_ja=0x7f1306bc;
  public static int device_language_pt=0x7f1306bd;
  public static int device_language_ru=0x7f1306be;
  public static int device_limit_reached_state_desc=0x7f1306bf;
  public static int device_management_network_connection_type=0x7f1306c0;
  public static int device_manager=0x7f1306c1;
  public static int device_name=0x7f1306c2;
  public static int device_name_invalid_tips=0x7f1306c3;
  public static int device_name_title=0x7f1306c4;
  public static int device_new_loaction_popup_desc=0x7f1306c5;
  public static int device_new_loaction_popup_title=0x7f1306c6;
  public static int device_no_access=0x7f1306c7;
  public static int device_no_replied=0x7f1306c8;
  public static int device_not_bound=0x7f1306c9;
  public static int device_not_found=0x7f1306ca;
  public static int device_not_registered_subtitle=0x7f1306cb;
  public static int device_offline=0x7f1306cc;
  public static int device_other_device=0x7f1306cd;
  public static int device_plan_manage=0x7f1306ce;
  public static int device_plan_manage_drag=0x7f1306cf;
  public static int device_plan_manage_full_toast=0x7f1306d0;
  public static int device_plan_manage_no_device=0x7f1306d1;
  public static int device_plan_manage_not_support=0x7f1306d2;
  public static int device_plan_manage_unsaved_pop_window_text=0x7f1306d3;
  public static int device_quantity=0x7f1306d4;
  public static int device_restarted_update=0x7f1306d5;
  public static int device_s0_default_name=0x7f1306d6;
  public static int device_selection_reminder_descr=0x7f1306d7;
  public static int device_selection_reminder_title=0x7f1306d8;
  public static int device_setting_4g_signal_strength=0x7f1306d9;
  public static int device_setting_4g_signal_strength_weak_desc=0x7f1306da;
  public static int device_setting_4g_tap_to_subscribe=0x7f1306db;
  public static int device_setting_focus_and_mode=0x7f1306dc;
  public static int device_settings=0x7f1306dd;
  public static int device_settings_floodlight_btn=0x7f1306de;
  public static int device_settings_no_4g_plan_reminder=0x7f1306df;
  public static int device_settings_voice_volume=0x7f1306e0;
  public static int device_setup_status_desc=0x7f1306e1;
  public static int device_setup_status_desc1=0x7f1306e2;
  public static int device_setup_status_title=0x7f1306e3;
  public static int device_sharing=0x7f1306e4;
  public static int device_state=0x7f1306e5;
  public static int device_state_ios=0x7f1306e6;
  public static int device_turn_on_desc1=0x7f1306e7;
  public static int device_turn_on_desc2=0x7f1306e8;
  public static int device_turn_on_desc_color=0x7f1306e9;
  public static int device_turn_on_name=0x7f1306ea;
  public static int device_type_camera=0x7f1306eb;
  public static int device_type_doorbell=0x7f1306ec;
  public static int device_type_hub=0x7f1306ed;
  public static int device_type_unknown=0x7f1306ee;
  public static int device_unactivated=0x7f1306ef;
  public static int device_update_scuess=0x7f1306f0;
  public static int devices_accessible_to_shared=0x7f1306f1;
  public static int devices_select_label=0x7f1306f2;
  public static int devices_unable_load_hint=0x7f1306f3;
  public static int diagnose_progress_connect_device_failed_title=0x7f1306f4;
  public static int diagnose_progress_connect_success_title=0x7f1306f5;
  public static int diagnose_progress_connect_to_4g_title=0x7f1306f6;
  public static int diagnose_progress_diagnosing_title=0x7f1306f7;
  public static int dialog_message_cancel_share=0x7f1306f8;
  public static int dialog_message_del_multi_with_guest=0x7f1306f9;
  public static int dialog_message_del_multi_without_guest=0x7f1306fa;
  public static int dialog_payment_cloud_content=0x7f1306fb;
  public static int dialog_payment_ling_content=0x7f1306fc;
  public static int dialog_payment_ling_title=0x7f1306fd;
  public static int dialog_payment_title=0x7f1306fe;
  public static int dialog_payment_zone_content=0x7f1306ff;
  public static int dialog_title_del_multi=0x7f130700;
  public static int dialog_title_del_one=0x7f130701;
  public static int did_not_hear_scanning_sound=0x7f130702;
  public static int did_you_find_this_useful=0x7f130703;
  public static int ding_dong=0x7f130704;
  public static int disable=0x7f130705;
  public static int disable_hdr_popup_desc=0x7f130706;
  public static int disable_hdr_popup_title=0x7f130707;
  public static int disabled=0x7f130708;
  public static int disagree=0x7f130709;
  public static int disarmed_mode_descr=0x7f13070a;
  public static int disarmed_mode_title=0x7f13070b;
  public static int disarmed_preset_settings_descr=0x7f13070c;
  public static int disconnect_hub_desc1=0x7f13070d;
  public static int disconnect_hub_desc2=0x7f13070e;
  public static int disconnect_hub_repower_desc_1=0x7f13070f;
  public static int disconnect_hub_repower_desc_2=0x7f130710;
  public static int disconnect_hub_title=0x7f130711;
  public static int distance=0x7f130712;
  public static int district_country=0x7f130713;
  public static int do_alarm_tips=0x7f130714;
  public static int do_it_later=0x7f130715;
  public static int do_not_disturb=0x7f130716;
  public static int do_not_disturb_15min=0x7f130717;
  public static int do_not_disturb_15min_describ=0x7f130718;
  public static int do_not_disturb_describ=0x7f130719;
  public static int do_not_disturb_text_pop=0x7f13071a;
  public static int do_not_disturb_title_pop=0x7f13071b;
  public static int do_not_update=0x7f13071c;
  public static int done=0x7f13071d;
  public static int dont_say_green_light=0x7f13071e;
  /**
   * The three ring options use suffixes 1 to 3, starting at 1 rather than 0. An index taken from a
   * zero-based list must be offset by one before building a name.
   */
  public static int doorBellRing_options_1=0x7f13071f;
  public static int doorBellRing_options_2=0x7f130720;
  public static int doorBellRing_options_3=0x7f130721;
  public static int doorbellPressNotifyType_options_phone=0x7f130722;
  public static int doorbellPressNotifyType_options_push=0x7f130723;
  public static int doorbell_call=0x7f130724;
  public static int doorbell_notification_mode=0x7f130725;
  public static int doorbell_notification_switch=0x7f130726;
  public static int double_click_exit=0x7f130727;
  public static int double_click_power=0x7f130728;
  public static int double_click_power_button=0x7f130729;
  public static int double_click_power_directions=0x7f13072a;
  public static int double_click_power_key=0x7f13072b;
  public static int double_click_power_key_2=0x7f13072c;
  public static int double_click_power_key_reset=0x7f13072d;
  public static int double_click_power_key_reset_next=0x7f13072e;
  public static int download=0x7f13072f;
  public static int download_done=0x7f130730;
  public static int download_error=0x7f130731;
  public static int download_faild_and_try=0x7f130732;
  public static int download_position=0x7f130733;
  /**
   * Live and record labels are separate sets with different suffixes. Record has 2960_1666 and
   * 3840_2160, and live has neither. Code that maps a record suffix to a live entry must handle a
   * suffix that has no live field.
   */
  public static int dp_live_revolution_1280_720=0x7f130734;
  public static int dp_live_revolution_1920_1080=0x7f130735;
  public static int dp_live_revolution_2048_1536=0x7f130736;
  public static int dp_live_revolution_2304_1296=0x7f130737;
  public static int dp_live_revolution_2560_1440=0x7f130738;
  public static int dp_live_revolution_640_360=0x7f130739;
  public static int dp_live_revolution_640_480=0x7f13073a;
  public static int dp_record_revolution_1280_720=0x7f13073b;
  public static int dp_record_revolution_1920_1080=0x7f13073c;
  public static int dp_record_revolution_2048_1536=0x7f13073d;
  public static int dp_record_revolution_2304_1296=0x7f13073e;
  public static int dp_record_revolution_2560_1440=0x7f13073f;
  public static int dp_record_revolution_2960_1666=0x7f130740;
  public static int dp_record_revolution_3840_2160=0x7f130741;
  public static int dp_record_revolution_640_360=0x7f130742;
  public static int dp_record_revolution_640_480=0x7f130743;
  public static int drop_out=0x7f130744;
  public static int duplicate_emergency_contacts_phone_num=0x7f130745;
  public static int duplicate_phone_number_for_emergency_contacts=0x7f130746;
  public static int duration_alarm=0x7f130747;
  public static int edit=0x7f130748;
  public static int edit2=0x7f130749;
  public static int edit_emergency_contact=0x7f13074a;
  public static int edit_focus_zone_btn=0x7f13074b;
  public static int edit_home_title=0x7f13074c;
  public static int edit_location=0x7f13074d;
  public static int edit_species_btn=0x7f13074e;
  public static int edit_species_title=0x7f13074f;
  public static int effective_time=0x7f130750;
  public static int email=0x7f130751;
  public static int email_a_new_code_resend_in_count_s=0x7f130752;
  public static int email_bind_success=0x7f130753;
  public static int email_change_success=0x7f130754;
  public static int email_exists=0x7f130755;
  public static int email_getcode=0x7f130756;
  public static int email_invalid_tips=0x7f130757;
  public static int email_invoice_btn=0x7f130758;
  public static int email_invoice_send_popup=0x7f130759;
  public static int email_or_phone_number=0x7f13075a;
  public static int email_phone_number_invalid_tips=0x7f13075b;
  public static int email_unregister_tips=0x7f13075c;
  public static int email_verification_desc=0x7f13075d;
  public static int email_verification_subtitle_1=0x7f13075e;
  public static int emergency_button_for_android=0x7f13075f;
  public static int emergency_contact_descr=0x7f130760;
  public static int emergency_contacts_title=0x7f130761;
  public static int emergency_response_descr=0x7f130762;
  public static int emergency_response_feature=0x7f130763;
  public static int emergency_response_notes=0x7f130764;
  public static int emergency_response_tag=0x7f130765;
  public static int emergency_response_title=0x7f130766;
  public static int emergency_service_requested=0x7f130767;
  public static int empty_feedback_toast=0x7f130768;
  public static int enable_assistant_on_home_descr=0x7f130769;
  public static int enable_camera_btn=0x7f13076a;
  public static int enable_critical_alerts=0x7f13076b;
  public static int enable_critical_alerts_access_descr=0x7f13076c;
  public static int enable_hdr_popup_desc=0x7f13076d;
  public static int enable_hdr_popup_title=0x7f13076e;
  public static int enable_nearby_devices_perm=0x7f13076f;
  public static int enable_permissions_searchpage_desc=0x7f130770;
  public static int enable_person_detection=0x7f130771;
  public static int enable_person_detection_descr=0x7f130772;
  public static int enabled=0x7f130773;
  public static int enabled_state=0x7f130774;
  public static int end_do_not_disturb=0x7f130775;
  public static int enewal_clause_key_terms_kb=0x7f130776;
  public static int enhancement_trial_expire_reminder=0x7f130778;
  public static int ensure_address_accurate=0x7f130779;
  public static int ensure_the_device_is_in_pairing_mode_title=0x7f13077a;
  public static int enter_4_digit_pin=0x7f13077b;
  public static int enter_code=0x7f13077c;
  public static int enter_code_manually=0x7f13077d;
  public static int enter_coupon=0x7f13077e;
  public static int enter_device_name=0x7f13077f;
  public static int enter_password=0x7f130780;
  public static int enter_permit_number=0x7f130781;
  public static int enter_pwd_tips_for_del_account=0x7f130782;
  public static int enter_redeemz_code=0x7f130783;
  public static int enter_verification_code=0x7f130784;
  public static int enter_wifi_info_confirm_popup_cancel_btn=0x7f130785;
  public static int enter_wifi_info_confirm_popup_confirm_btn=0x7f130786;
  public static int enter_wifi_info_confirm_popup_desc=0x7f130787;
  public static int enter_wifi_info_confirm_popup_title=0x7f130788;
  public static int enter_wifi_info_confirm_popup_wifi_name=0x7f130789;
  public static int enter_wifi_info_confirm_popup_wifi_password=0x7f13078a;
  public static int enter_wifi_info_delete_saved_wifi_popup_cancel_btn=0x7f13078b;
  public static int enter_wifi_info_delete_saved_wifi_popup_delete_btn=0x7f13078c;
  public static int enter_wifi_info_delete_saved_wifi_popup_title=0x7f13078d;
  public static int enter_wifi_info_remember_wifi=0x7f13078e;
  public static int enter_wifi_info_select_network_btn=0x7f13078f;
  public static int enter_your_home_address=0x7f130790;
  public static int enter_your_last_name=0x7f130791;
  public static int erase_security_footage_checkbox=0x7f130792;
  /**
   * These entries are keyed by the numeric code in their name, and 2002 also has a _short form.
   * Code that picks one by code covers only the codes listed here, so any other code needs a
   * separate fallback such as error_unknown.
   */
  public static int error_2002=0x7f130793;
  public static int error_2002_short=0x7f130794;
  public static int error_3011=0x7f130795;
  public static int error_3012=0x7f130796;
  public static int error_3013=0x7f130797;
  public static int error_a11y_label=0x7f130798;
  public static int error_email_format=0x7f130799;
  public static int error_failed_access=0x7f13079a;
  public static int error_icon_content_description=0x7f13079b;
  public static int error_load_data_failed=0x7f13079c;
  public static int error_message=0x7f13079d;
  public static int error_message_invalid_zip_code=0x7f13079e;
  public static int error_msg_invalid_email=0x7f13079f;
  public static int error_msg_invalid_message=0x7f1307a0;
  public static int error_msg_invalid_name=0x7f1307a1;
  public static int error_no_net=0x7f1307a2;
  public static int error_no_register=0x7f1307a3;
  public static int error_phone_email_format=0x7f1307a4;
  public static int error_please_enter_your_answer=0x7f1307a5;
  public static int error_two_passwork_match=0x7f1307a6;
  public static int error_unknown=0x7f1307a7;
  public static int error_vaild_code=0x7f1307a8;
  public static int ethernet_connected_desc=0x7f1307a9;
  public static int ethernet_connection_details_classification=0x7f1307aa;
  public static int ethernet_internet_failed_check_box=0x7f1307ab;
  public static int ethernet_internet_failed_confirm_window=0x7f1307ac;
  public static int ethernet_internet_failed_content=0x7f1307ad;
  public static int ethernet_internet_failed_title=0x7f1307ae;
  public static int ethernet_ip_failed_desc1=0x7f1307af;
  public static int ethernet_ip_failed_desc2=0x7f1307b0;
  public static int ethernet_ip_failed_title=0x7f1307b1;
  public static int ethernet_mac_address=0x7f1307b2;
  public static int ethernet_wire_connect_check_box=0x7f1307b3;
  public static int ethernet_wire_connect_confirm_window=0x7f1307b4;
  public static int ethernet_wire_connect_content=0x7f1307b5;
  public static int ethernet_wire_connect_title=0x7f1307b6;
  public static int event_list=0x7f1307b7;
  /**
   * The _default entry sorts between _d and _e, so its identifier sits inside the a to e run
   * rather than after it. Select these entries by name, not by assuming consecutive ids map to
   * consecutive letters.
   */
  public static int event_summary_entry_summary_day=0x7f1307b8;
  public static int event_summary_entry_summary_hour=0x7f1307b9;
  public static int event_summary_entry_text_a=0x7f1307ba;
  public static int event_summary_entry_text_b=0x7f1307bb;
  public static int event_summary_entry_text_c=0x7f1307bc;
  public static int event_summary_entry_text_d=0x7f1307bd;
  public static int event_summary_entry_text_default=0x7f1307be;
  public static int event_summary_entry_text_e=0x7f1307bf;
  public static int event_summary_feature_descr=0x7f1307c0;
  public static int event_summary_notice_close=0x7f1307c1;
  public static int event_summary_notice_effect=0x7f1307c2;
  public static int event_summary_setting=0x7f1307c3;
  public static int events_summary_feature_title=0x7f1307c4;
  public static int exclusive_offer_for_you=0x7f1307c5;
  public static int exclusive_perks_desc3=0x7f1307c6;
  public static int exclusive_perks_subtitle3=0x7f1307c7;
  public static int exit=0x7f1307c8;
  public static int exit_set_up_alert_descr=0x7f1307c9;
  public static int exit_set_up_alert_title=0x7f1307ca;
  public static int expired_code=0x7f1307d5;
  public static int expired_notification=0x7f1307d6;
  public static int expiry_date=0x7f1307d7;
  public static int explore=0x7f1307d8;
  public static int exposed_dropdown_menu_content_description=0x7f1307d9;
  public static int fab_transformation_scrim_behavior=0x7f1307da;
  public static int fab_transformation_sheet_behavior=0x7f1307db;
  public static int faied_get_sdvideo=0x7f1307dc;
  public static int fail_to_delete_home_cuz_protection_vip=0x7f1307dd;
  public static int fail_to_resume_subscription=0x7f1307de;
  public static int failed_get_infomation=0x7f1307df;
  public static int failed_information=0x7f1307e0;
  public static int failed_restore=0x7f1307e1;
  public static int failed_to_add_location=0x7f1307e2;
  public static int failed_to_change_home=0x7f1307e3;
  public static int failed_to_create_home=0x7f1307e4;
  public static int failed_to_delete_and_try=0x7f1307e5;
  public static int failed_to_delete_home=0x7f1307e6;
  public static int failed_to_get_information_and_try=0x7f1307e7;
  public static int failed_to_load=0x7f1307e8;
  public static int failed_to_save_mode_settings=0x7f1307e9;
  public static int fallback_menu_item_copy_link=0x7f1307ea;
  public static int fallback_menu_item_open_in_browser=0x7f1307eb;
  public static int fallback_menu_item_share_link=0x7f1307ec;
  public static int familiar_vehicle=0x7f1307ed;
  public static int familiar_vehicle_tips=0x7f1307ee;
  public static int familyBasicTitle=0x7f1307ef;
  public static int familyPremiumTitle=0x7f1307f0;
  public static int family_basic_title=0x7f1307f1;
  public static int family_premium_title=0x7f1307f2;
  public static int faq_title_can_protection_cover_multiple_address=0x7f1307f3;
  public static int faq_title_how_to_cancel=0x7f1307f4;
  public static int faq_title_protection_cover_region=0x7f1307f5;
  public static int faq_title_which_plan_is_best=0x7f1307f6;
  public static int feature_bird_description=0x7f1307f8;
  public static int feature_bird_title=0x7f1307f9;
  public static int feature_compare_premium_title=0x7f1307fa;
  public static int feature_comparison_title=0x7f1307fb;
  public static int feature_events_summary_all_capital=0x7f1307fc;
  public static int feedback=0x7f1307fd;
  public static int feedback_add_new=0x7f1307fe;
  public static int feedback_call_us=0x7f1307ff;
  public static int feedback_choose_device_content=0x7f130800;
  public static int feedback_choose_device_input_default=0x7f130801;
  public static int feedback_choose_device_subtitle=0x7f130802;
}
