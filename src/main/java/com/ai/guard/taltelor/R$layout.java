/*
 * Maps layout resource names to int resource IDs in the packed Android format 0xPPTTEEEE: package
 * byte 0x7f, type byte 0x0d, and a 16-bit entry index. These ints can be passed to Android calls
 * that take a layout resource ID, such as LayoutInflater.inflate or Activity.setContentView. There
 * are no methods and no computation, only public static int fields that callers read. The main
 * block runs from entry 0x0000 to 0x02c8 in steps of one, in name order. Three more fields at the
 * end sit at entries 0x0f00 to 0x0f02.
 */
package com.ai.guard.taltelor;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and the fields are reached as R$layout.name. Each field is public static int but
 * not final. The values are therefore not compile-time constants: Java does not inline them into
 * callers, they cannot serve as switch case labels, and any code may reassign them at runtime.
 */
public final class R$layout {
  /**
   * The first entry decodes as package 0x7f, type 0x0d, entry 0x0000. In decimal that is
   * 127*16777216 + 13*65536 = 2130706432 + 851968 = 2131558400. Because the top byte 0x7f is below
   * 0x80, the sign bit is clear and the int stays positive.
   */
  public static int a4x_edit_text_common=0x7f0d0000;

  /**
   * Entry 0x0001 is one above the previous field, so it prints as 2131558401 in decimal. Adjacent
   * names in the main block differ only in the low entry bytes; the package and type bytes stay
   * fixed at 0x7f0d.
   */
  public static int a4x_edit_text_common_append=0x7f0d0001;

  public static int a4x_standard_item_common_setting=0x7f0d0002;

  /**
   * ab_test_info_activity sorts ahead of every abc_ name because, at the fourth character, '_'
   * (0x5F) is below 'c' (0x63) in ASCII. That is why it gets entry 0x0003 while
   * abc_action_bar_title_item gets 0x0004.
   */
  public static int ab_test_info_activity=0x7f0d0003;

  public static int abc_action_bar_title_item=0x7f0d0004;

  public static int abc_action_bar_up_container=0x7f0d0005;

  public static int abc_action_menu_item_layout=0x7f0d0006;

  public static int abc_action_menu_layout=0x7f0d0007;

  public static int abc_action_mode_bar=0x7f0d0008;

  public static int abc_action_mode_close_item_material=0x7f0d0009;

  /**
   * Entry 0x000a is 10 in decimal, the first value in this class whose low nibble is a hex letter.
   * The decimal form is 2131558400 + 10 = 2131558410.
   */
  public static int abc_activity_chooser_view=0x7f0d000a;

  public static int abc_activity_chooser_view_list_item=0x7f0d000b;

  public static int abc_alert_dialog_button_bar_material=0x7f0d000c;

  public static int abc_alert_dialog_material=0x7f0d000d;

  public static int abc_alert_dialog_title_material=0x7f0d000e;

  public static int abc_cascading_menu_item_layout=0x7f0d000f;

  public static int abc_dialog_title_material=0x7f0d0010;

  public static int abc_expanded_menu_layout=0x7f0d0011;

  public static int abc_list_menu_item_checkbox=0x7f0d0012;

  public static int abc_list_menu_item_icon=0x7f0d0013;

  public static int abc_list_menu_item_layout=0x7f0d0014;

  public static int abc_list_menu_item_radio=0x7f0d0015;

  public static int abc_popup_menu_header_item_layout=0x7f0d0016;

  public static int abc_popup_menu_item_layout=0x7f0d0017;

  public static int abc_screen_content_include=0x7f0d0018;

  public static int abc_screen_simple=0x7f0d0019;

  public static int abc_screen_simple_overlay_action_mode=0x7f0d001a;

  public static int abc_screen_toolbar=0x7f0d001b;

  public static int abc_search_dropdown_item_icons_2line=0x7f0d001c;

  public static int abc_search_view=0x7f0d001d;

  public static int abc_select_dialog_material=0x7f0d001e;

  /**
   * abc_tooltip at 0x001f, which is 31, is the last abc_ entry. The next field, activity_about,
   * takes 0x0020 (32), so the low nibble wraps from f to 0 and the next hex digit goes up by one.
   */
  public static int abc_tooltip=0x7f0d001f;

  public static int activity_about=0x7f0d0020;

  public static int activity_account_setting=0x7f0d0021;

  /**
   * activity_add_ap_device_1 and activity_add_ap_device_2 differ only in their final character.
   * '1' sorts before '2', so they take entries 0x0022 and 0x0023 in that order.
   */
  public static int activity_add_ap_device_1=0x7f0d0022;

  public static int activity_add_ap_device_2=0x7f0d0023;

  public static int activity_add_device_1=0x7f0d0024;

  public static int activity_add_device_2=0x7f0d0025;

  /**
   * activity_add_device_2_scene_normal sits between activity_add_device_2 and
   * activity_add_device_3. It comes after _2 because _2 is a shorter prefix of it, and before _3
   * because at the differing character '2' is below '3'. So it gets entry 0x0026, one above _2
   * (0x0025) and one below _3 (0x0027).
   */
  public static int activity_add_device_2_scene_normal=0x7f0d0026;

  public static int activity_add_device_3=0x7f0d0027;

  public static int activity_add_device_ap_dingdong=0x7f0d0028;

  public static int activity_add_device_ap_searching=0x7f0d0029;

  /**
   * Entry 0x002a is 2*16 + 10 = 42, so this ID is 2131558400 + 42 = 2131558442. To turn a decimal
   * ID from a log back into a field, subtract 2131558400 and look for that entry index in hex.
   */
  public static int activity_add_device_qr=0x7f0d002a;

  public static int activity_admob_test=0x7f0d002b;

  public static int activity_ai_assistant=0x7f0d002c;

  public static int activity_ai_bot=0x7f0d002d;

  public static int activity_ai_settings=0x7f0d002e;

  public static int activity_aibot_webview=0x7f0d002f;

  public static int activity_alexa_settings=0x7f0d0030;

  public static int activity_anti_flicker=0x7f0d0031;

  public static int activity_ap_device_list_addx_a4x=0x7f0d0032;

  public static int activity_ap_set_device_name=0x7f0d0033;

  public static int activity_ap_set_password=0x7f0d0034;

  public static int activity_apn_setting=0x7f0d0035;

  public static int activity_appearance=0x7f0d0036;

  public static int activity_authorization=0x7f0d0037;

  public static int activity_awareness=0x7f0d0038;

  public static int activity_bind_device_course=0x7f0d0039;

  public static int activity_bind_other_account=0x7f0d003a;

  public static int activity_bind_success=0x7f0d003b;

  public static int activity_binded_live=0x7f0d003c;

  public static int activity_cannot_get_verification_code=0x7f0d003d;

  public static int activity_car_mark=0x7f0d003e;

  public static int activity_car_mark_change_name=0x7f0d003f;

  public static int activity_car_mark_detail=0x7f0d0040;

  public static int activity_car_mark_notify=0x7f0d0041;

  public static int activity_change_password=0x7f0d0042;

  /**
   * activity_change_password_standard comes right after activity_change_password, because the
   * shorter name is a prefix of it. Entry 0x0043 is 67, one above its neighbour's 0x0042.
   */
  public static int activity_change_password_standard=0x7f0d0043;

  public static int activity_choose_fireware=0x7f0d0044;

  public static int activity_choose_wifi=0x7f0d0045;

  public static int activity_click_notification=0x7f0d0046;

  public static int activity_cms_jump=0x7f0d0047;

  public static int activity_conn_result=0x7f0d0048;

  public static int activity_delete_account_confirm=0x7f0d0049;

  public static int activity_delete_account_password=0x7f0d004a;

  public static int activity_dev_build_info=0x7f0d004b;

  public static int activity_device_base_info=0x7f0d004c;

  public static int activity_device_language_setting=0x7f0d004d;

  public static int activity_device_manager=0x7f0d004e;

  public static int activity_device_setting=0x7f0d004f;

  public static int activity_device_setting_main_theme=0x7f0d0050;

  public static int activity_device_share_admin=0x7f0d0051;

  public static int activity_device_share_guest=0x7f0d0052;

  public static int activity_device_siren_setting=0x7f0d0053;

  public static int activity_device_update=0x7f0d0054;

  public static int activity_feedback=0x7f0d0055;

  public static int activity_feedback_history=0x7f0d0056;

  public static int activity_filter=0x7f0d0057;

  public static int activity_forgot_password=0x7f0d0058;

  public static int activity_general_setting=0x7f0d0059;

  public static int activity_google_auth=0x7f0d005a;

  public static int activity_guide=0x7f0d005b;

  public static int activity_guide_install=0x7f0d005c;

  public static int activity_guide_register=0x7f0d005d;

  public static int activity_hb1_batch_share=0x7f0d005e;

  public static int activity_install_vh_sim=0x7f0d005f;

  public static int activity_invite=0x7f0d0060;

  public static int activity_language_setting=0x7f0d0061;

  public static int activity_library_feedback=0x7f0d0062;

  public static int activity_library_play=0x7f0d0063;

  public static int activity_light_manage=0x7f0d0064;

  public static int activity_linkage_settings=0x7f0d0065;

  public static int activity_location=0x7f0d0066;

  public static int activity_location_manager=0x7f0d0067;

  public static int activity_login=0x7f0d0068;

  public static int activity_login_and_register_activity=0x7f0d0069;

  /**
   * Entry 0x006a is 6*16 + 10 = 106, giving a decimal ID of 2131558506. Renaming this field breaks
   * any Java reference to it at compile time, whereas changing only its value compiles silently
   * and makes lookups resolve to a different entry.
   */
  public static int activity_main=0x7f0d006a;

  public static int activity_network_detail=0x7f0d006b;

  public static int activity_notification_settings=0x7f0d006c;

  public static int activity_other_error=0x7f0d006d;

  public static int activity_password_setting=0x7f0d006e;

  public static int activity_pay_dialog=0x7f0d006f;

  public static int activity_paycard_webview=0x7f0d0070;

  public static int activity_payment_free=0x7f0d0071;

  /**
   * Entry 0x0072 is 114. activity_payment_free_black5 follows activity_payment_free because a name
   * sorts directly after any shorter name that is its prefix.
   */
  public static int activity_payment_free_black5=0x7f0d0072;

  public static int activity_payment_free_bottom_first=0x7f0d0073;

  public static int activity_payment_free_bottom_off=0x7f0d0074;

  public static int activity_payment_free_bottom_one_time=0x7f0d0075;

  public static int activity_permission_manager=0x7f0d0076;

  public static int activity_player=0x7f0d0077;

  public static int activity_rebind_location=0x7f0d0078;

  public static int activity_rebind_location_b=0x7f0d0079;

  public static int activity_rebind_location_for_multi_device=0x7f0d007a;

  public static int activity_register=0x7f0d007b;

  public static int activity_register_set_nick_name=0x7f0d007c;

  public static int activity_remove_hub_device=0x7f0d007d;

  public static int activity_remove_paycard_webview=0x7f0d007e;

  public static int activity_rename_device=0x7f0d007f;

  public static int activity_rename_device_b=0x7f0d0080;

  public static int activity_rename_nickname=0x7f0d0081;

  public static int activity_scan_qr=0x7f0d0082;

  public static int activity_scan_qr_code=0x7f0d0083;

  public static int activity_scan_qr_code_dialog=0x7f0d0084;

  public static int activity_scan_qr_code_other=0x7f0d0085;

  public static int activity_sdcard_manage=0x7f0d0086;

  public static int activity_select_country=0x7f0d0087;

  public static int activity_select_question=0x7f0d0088;

  public static int activity_select_time_zone=0x7f0d0089;

  public static int activity_selection_device=0x7f0d008a;

  public static int activity_set_device_name=0x7f0d008b;

  public static int activity_setup=0x7f0d008c;

  public static int activity_share_result=0x7f0d008d;

  public static int activity_show_doorbell_push_live=0x7f0d008e;

  public static int activity_sim4g_info_check=0x7f0d008f;

  public static int activity_sim4g_plan=0x7f0d0090;

  /**
   * Entry 0x0091 is 9*16 + 1 = 145, so the decimal ID is 2131558545.
   */
  public static int activity_splash=0x7f0d0091;

  public static int activity_stripe_payment_webview=0x7f0d0092;

  public static int activity_switch_encode=0x7f0d0093;

  public static int activity_thirdpart_simcard=0x7f0d0094;

  public static int activity_tier_constrast=0x7f0d0095;

  public static int activity_tier_constrast_bottom_monkey=0x7f0d0096;

  public static int activity_tier_constrast_bottom_normal=0x7f0d0097;

  public static int activity_tier_constrast_bottom_tier_1=0x7f0d0098;

  public static int activity_to_connect_device_ap_guide=0x7f0d0099;

  public static int activity_user_opration_wifi=0x7f0d009a;

  public static int activity_verification_code=0x7f0d009b;

  public static int activity_verification_password=0x7f0d009c;

  public static int activity_vh_simcard=0x7f0d009d;

  public static int activity_video_setting=0x7f0d009e;

  public static int activity_vip_4g_service=0x7f0d009f;

  public static int activity_vip_service=0x7f0d00a0;

  public static int activity_web_view=0x7f0d00a1;

  public static int activity_web_view_junan=0x7f0d00a2;

  public static int activity_webrtc_playback=0x7f0d00a3;

  public static int activity_wireless_shutter=0x7f0d00a4;

  /**
   * admob_empty_layout at 0x00a5 (165) follows the last activity_ entry at 0x00a4. This shows the
   * entry index continuing across prefix groups with no gap.
   */
  public static int admob_empty_layout=0x7f0d00a5;

  public static int alexa_relation_dialog=0x7f0d00a6;

  public static int b_common_window=0x7f0d00a7;

  public static int b_dialog_fireware_update=0x7f0d00a8;

  public static int b_item_country_letter=0x7f0d00a9;

  public static int b_item_language=0x7f0d00aa;

  public static int b_item_tier_contrast=0x7f0d00ab;

  public static int b_item_time_zone=0x7f0d00ac;

  public static int banner_layout=0x7f0d00ad;

  public static int browser_actions_context_menu_page=0x7f0d00ae;

  public static int browser_actions_context_menu_row=0x7f0d00af;

  public static int camera_main_toolbar=0x7f0d00b0;

  public static int choose_wifi_permission_dialog=0x7f0d00b1;

  public static int common_loading_container=0x7f0d00b2;

  public static int common_permission_dialog=0x7f0d00b3;

  public static int common_permission_dialog_horizontal=0x7f0d00b4;

  public static int common_pop_dialog=0x7f0d00b5;

  public static int common_window=0x7f0d00b6;

  public static int custom_dialog=0x7f0d00b7;

  public static int cv_layout_calendar_view=0x7f0d00b8;

  public static int cv_week_bar=0x7f0d00b9;

  public static int design_bottom_navigation_item=0x7f0d00ba;

  public static int design_bottom_sheet_dialog=0x7f0d00bb;

  public static int design_layout_snackbar=0x7f0d00bc;

  public static int design_layout_snackbar_include=0x7f0d00bd;

  public static int design_layout_tab_icon=0x7f0d00be;

  public static int design_layout_tab_text=0x7f0d00bf;

  public static int design_menu_item_action_area=0x7f0d00c0;

  public static int design_navigation_item=0x7f0d00c1;

  public static int design_navigation_item_header=0x7f0d00c2;

  public static int design_navigation_item_separator=0x7f0d00c3;

  public static int design_navigation_item_subheader=0x7f0d00c4;

  public static int design_navigation_menu=0x7f0d00c5;

  public static int design_navigation_menu_item=0x7f0d00c6;

  public static int design_text_input_end_icon=0x7f0d00c7;

  public static int design_text_input_start_icon=0x7f0d00c8;

  public static int dialog_add_device_no_net=0x7f0d00c9;

  public static int dialog_add_pre_location=0x7f0d00ca;

  public static int dialog_ai_bird_analysis=0x7f0d00cb;

  public static int dialog_app_update=0x7f0d00cc;

  public static int dialog_bind_find_device_view=0x7f0d00cd;

  public static int dialog_bird_wiki_info=0x7f0d00ce;

  public static int dialog_broke_voice_choice=0x7f0d00cf;

  public static int dialog_carmark_cardlist=0x7f0d00d0;

  public static int dialog_change_attribute_to_mode=0x7f0d00d1;

  public static int dialog_common_corner_message=0x7f0d00d2;

  public static int dialog_common_permission=0x7f0d00d3;

  public static int dialog_common_reminder_tips=0x7f0d00d4;

  public static int dialog_cross_camera_more_options=0x7f0d00d5;

  public static int dialog_customer_content=0x7f0d00d6;

  public static int dialog_fireware_update=0x7f0d00d7;

  public static int dialog_giveamark_picture_item=0x7f0d00d8;

  public static int dialog_giveamark_star=0x7f0d00d9;

  public static int dialog_handler_share_request=0x7f0d00da;

  public static int dialog_installation_guide=0x7f0d00db;

  public static int dialog_jumpto_ap_devicelist=0x7f0d00dc;

  public static int dialog_loading=0x7f0d00dd;

  public static int dialog_loading_ble=0x7f0d00de;

  public static int dialog_main_page_discount=0x7f0d00df;

  public static int dialog_market_multi_media=0x7f0d00e0;

  public static int dialog_no_disturb_dialog=0x7f0d00e1;

  public static int dialog_notification=0x7f0d00e2;

  public static int dialog_open_ring_warning=0x7f0d00e3;

  public static int dialog_pay_card_error=0x7f0d00e4;

  public static int dialog_payment_choose_device=0x7f0d00e5;

  public static int dialog_payment_choose_home=0x7f0d00e6;

  public static int dialog_pir=0x7f0d00e7;

  public static int dialog_pir_call=0x7f0d00e8;

  public static int dialog_pir_counter=0x7f0d00e9;

  public static int dialog_pivacy_policy=0x7f0d00ea;

  public static int dialog_pre_location_guide=0x7f0d00eb;

  public static int dialog_redeem_choose_device=0x7f0d00ec;

  public static int dialog_request_share_success=0x7f0d00ed;

  public static int dialog_root_warning=0x7f0d00ee;

  public static int dialog_select_product=0x7f0d00ef;

  public static int dialog_sport_track=0x7f0d00f0;

  public static int dialog_toast_message=0x7f0d00f1;

  public static int dialog_two_button_no_title=0x7f0d00f2;

  public static int dialog_wifi_pwd_error=0x7f0d00f3;

  public static int empty_data_place_holder=0x7f0d00f4;

  public static int empty_slot=0x7f0d00f5;

  public static int english_week_bar=0x7f0d00f6;

  /**
   * Entry 0x00f7 is 15*16 + 7 = 247, nine steps below the carry at 0x0100.
   */
  public static int expand_button=0x7f0d00f7;

  public static int feature_tour_container=0x7f0d00f8;

  public static int feedback_item_device_manager=0x7f0d00f9;

  public static int floodlight_full_layout=0x7f0d00fa;

  public static int floodlight_normal_layout=0x7f0d00fb;

  public static int floodlight_split_layout=0x7f0d00fc;

  /**
   * Entry 0x00fd is 253. The next two fields take 0x00fe (254) and 0x00ff (255), and the one after
   * that moves the index into its second byte.
   */
  public static int fragment_auto_on_setting=0x7f0d00fd;

  public static int fragment_awareness_v2=0x7f0d00fe;

  public static int fragment_birds=0x7f0d00ff;

  /**
   * Entry 0x0100 is 256, the first ID whose entry uses its high byte. The entry field is 16 bits
   * wide, so this carry stays inside the low half of the int and never touches the type byte 0x0d.
   * The decimal ID is 2131558656.
   */
  public static int fragment_cable_guide=0x7f0d0100;

  public static int fragment_cannot_findqr_guide=0x7f0d0101;

  public static int fragment_cannot_question_guide=0x7f0d0102;

  public static int fragment_choose_cable_wire=0x7f0d0103;

  public static int fragment_cloud_service=0x7f0d0104;

  public static int fragment_device=0x7f0d0105;

  public static int fragment_device_manager=0x7f0d0106;

  public static int fragment_doorbell_ringkey=0x7f0d0107;

  public static int fragment_exchange_vip=0x7f0d0108;

  public static int fragment_exchange_vip_detail=0x7f0d0109;

  public static int fragment_filter_choose=0x7f0d010a;

  public static int fragment_indoorunit_pair=0x7f0d010b;

  public static int fragment_libraries=0x7f0d010c;

  public static int fragment_library_summary=0x7f0d010d;

  public static int fragment_mine_theme_main=0x7f0d010e;

  public static int fragment_package_detection_guide=0x7f0d010f;

  public static int fragment_package_detection_guide_root=0x7f0d0110;

  public static int fragment_payment_free_card=0x7f0d0111;

  public static int fragment_payment_image_carousel_card=0x7f0d0112;

  public static int fragment_ringtone_setting=0x7f0d0113;

  public static int fragment_sdcard_control=0x7f0d0114;

  public static int fragment_settting_common=0x7f0d0115;

  public static int fragment_short_summary_feedback=0x7f0d0116;

  public static int fragment_sleep_setting_main=0x7f0d0117;

  public static int fragment_sleep_time_edit=0x7f0d0118;

  public static int fragment_sleep_time_setting=0x7f0d0119;

  public static int fragment_vip_contrast=0x7f0d011a;

  public static int fragment_vip_list=0x7f0d011b;

  public static int fragment_vip_manager=0x7f0d011c;

  public static int fragment_vip_service=0x7f0d011d;

  public static int fragment_wifi_ap_connect=0x7f0d011e;

  public static int free_license_limit_layout=0x7f0d011f;

  /**
   * icontoast at 0x0120 (288) sorts before image_frame. At the second character, 'c' (0x63) is
   * below 'm' (0x6D).
   */
  public static int icontoast=0x7f0d0120;

  public static int image_frame=0x7f0d0121;

  public static int ime_base_split_test_activity=0x7f0d0122;

  public static int ime_secondary_split_test_activity=0x7f0d0123;

  public static int include_doorbell_push_live_bottom_btn=0x7f0d0124;

  public static int include_item_ai=0x7f0d0125;

  public static int include_item_setting=0x7f0d0126;

  public static int include_player_center=0x7f0d0127;

  public static int include_player_surface_and_thumb=0x7f0d0128;

  public static int inflate_live_change_voice_normal=0x7f0d0129;

  public static int inflate_live_change_voice_normal_item=0x7f0d012a;

  public static int inflate_live_video_mic=0x7f0d012b;

  public static int inflate_live_video_rocker=0x7f0d012c;

  public static int inflater_ai_selector_item=0x7f0d012d;

  public static int inflater_car_mark_cardlist_item=0x7f0d012e;

  public static int inflater_car_mark_desc_label=0x7f0d012f;

  public static int inflater_car_mark_error=0x7f0d0130;

  public static int inflater_car_mark_label=0x7f0d0131;

  public static int inflater_carmark_cardlist=0x7f0d0132;

  public static int inflater_carmark_desc_head=0x7f0d0133;

  public static int inflater_dialog_car_mark=0x7f0d0134;

  public static int inflater_float_view=0x7f0d0135;

  public static int inflater_library_device_filter=0x7f0d0136;

  public static int inflater_library_device_filter_noadmin_tosetting_btn=0x7f0d0137;

  public static int inflater_library_device_filter_tosetting_btn=0x7f0d0138;

  public static int inflater_library_event=0x7f0d0139;

  public static int inflater_library_notify=0x7f0d013a;

  public static int inflater_player_ratio_item=0x7f0d013b;

  public static int inflater_setting_selector_item=0x7f0d013c;

  public static int inflater_webview_junan=0x7f0d013d;

  public static int item_activity_zone=0x7f0d013e;

  public static int item_activity_zone_tips=0x7f0d013f;

  public static int item_advertisement=0x7f0d0140;

  public static int item_ai_analysis=0x7f0d0141;

  public static int item_ai_bird_analysis_list=0x7f0d0142;

  public static int item_ai_bird_searched=0x7f0d0143;

  public static int item_album_image=0x7f0d0144;

  public static int item_awareness_banner=0x7f0d0145;

  public static int item_awareness_product_desc=0x7f0d0146;

  public static int item_awarenessv2_tab=0x7f0d0147;

  public static int item_beta_text=0x7f0d0148;

  public static int item_bind_device=0x7f0d0149;

  public static int item_bind_result=0x7f0d014a;

  public static int item_bird_species_count=0x7f0d014b;

  public static int item_bluetooth_device=0x7f0d014c;

  public static int item_bluetooth_device_big=0x7f0d014d;

  public static int item_build_info=0x7f0d014e;

  public static int item_choose_bird_species=0x7f0d014f;

  public static int item_choose_bird_title=0x7f0d0150;

  public static int item_choose_wifi_failed_info=0x7f0d0151;

  public static int item_cloud_save_bird_support_device=0x7f0d0152;

  public static int item_cloud_service_package=0x7f0d0153;

  public static int item_cloud_service_package_contain=0x7f0d0154;

  public static int item_common_check=0x7f0d0155;

  public static int item_common_choose=0x7f0d0156;

  public static int item_common_setting=0x7f0d0157;

  public static int item_common_setting_custom_badge=0x7f0d0158;

  public static int item_country=0x7f0d0159;

  public static int item_country_letter=0x7f0d015a;

  public static int item_device=0x7f0d015b;

  /**
   * Entry 0x015c is 256 + 5*16 + 12 = 348. item_device_default_new sorts after item_device and
   * before item_device_language because '_d' < '_l'.
   */
  public static int item_device_default_new=0x7f0d015c;

  public static int item_device_language=0x7f0d015d;

  public static int item_device_manager=0x7f0d015e;

  public static int item_device_manager_vip_top=0x7f0d015f;

  public static int item_device_selector_section_header=0x7f0d0160;

  public static int item_device_split=0x7f0d0161;

  public static int item_device_support_4g_manager=0x7f0d0162;

  public static int item_device_support_manager=0x7f0d0163;

  public static int item_device_supportalexa=0x7f0d0164;

  public static int item_device_vip_manager=0x7f0d0165;

  public static int item_event_record=0x7f0d0166;

  public static int item_event_sd_review=0x7f0d0167;

  public static int item_faq=0x7f0d0168;

  public static int item_feedback_history=0x7f0d0169;

  public static int item_feedback_option=0x7f0d016a;

  public static int item_feedback_service=0x7f0d016b;

  public static int item_filer_group_device_item=0x7f0d016c;

  public static int item_filer_group_item=0x7f0d016d;

  public static int item_filter=0x7f0d016e;

  public static int item_filter_for_fragment=0x7f0d016f;

  public static int item_filter_group=0x7f0d0170;

  public static int item_fireware=0x7f0d0171;

  public static int item_frame_tag=0x7f0d0172;

  public static int item_guide_page=0x7f0d0173;

  public static int item_hb1_device_select=0x7f0d0174;

  public static int item_hb1_sharee=0x7f0d0175;

  public static int item_header_add_pre_location=0x7f0d0176;

  public static int item_home_location=0x7f0d0177;

  public static int item_language=0x7f0d0178;

  public static int item_library_banner_pay=0x7f0d0179;

  public static int item_library_empty=0x7f0d017a;

  public static int item_library_feedback=0x7f0d017b;

  public static int item_library_list_tag=0x7f0d017c;

  public static int item_library_middle=0x7f0d017d;

  public static int item_library_play=0x7f0d017e;

  public static int item_library_sdcard_device=0x7f0d017f;

  public static int item_library_toolbar=0x7f0d0180;

  public static int item_line=0x7f0d0181;

  public static int item_live_fullscreen_broke_voice_pop_btn=0x7f0d0182;

  public static int item_live_fullscreen_pop_btn=0x7f0d0183;

  public static int item_live_fun_one_btn=0x7f0d0184;

  public static int item_location=0x7f0d0185;

  public static int item_location_simple=0x7f0d0186;

  public static int item_location_user=0x7f0d0187;

  public static int item_non_vehicle_data=0x7f0d0188;

  public static int item_noonlight_banner=0x7f0d0189;

  public static int item_noonlight_product_desc=0x7f0d018a;

  public static int item_novip_middle=0x7f0d018b;

  public static int item_novip_middle_4g=0x7f0d018c;

  public static int item_pay_device=0x7f0d018d;

  public static int item_pay_home=0x7f0d018e;

  public static int item_payment_free_product_black5=0x7f0d018f;

  public static int item_payment_free_product_monthly=0x7f0d0190;

  public static int item_payment_free_product_yealy=0x7f0d0191;

  /**
   * Entry 0x0192 is 256 + 9*16 + 2 = 402, so the decimal ID is 2131558802.
   */
  public static int item_picker_view=0x7f0d0192;

  public static int item_player=0x7f0d0193;

  public static int item_pop_bottom=0x7f0d0194;

  public static int item_pre_location=0x7f0d0195;

  public static int item_product_desc=0x7f0d0196;

  public static int item_qr_code_content=0x7f0d0197;

  public static int item_qr_code_image=0x7f0d0198;

  public static int item_question=0x7f0d0199;

  public static int item_rebind_location=0x7f0d019a;

  public static int item_rebind_location_for_multi_device=0x7f0d019b;

  public static int item_redeem_device=0x7f0d019c;

  public static int item_saved_wifi_list=0x7f0d019d;

  public static int item_scene_mode=0x7f0d019e;

  public static int item_sensor_device=0x7f0d019f;

  public static int item_setting_item_theme_main=0x7f0d01a0;

  public static int item_shared_device=0x7f0d01a1;

  public static int item_shared_device_b=0x7f0d01a2;

  public static int item_shared_permission=0x7f0d01a3;

  public static int item_short_summary_tag=0x7f0d01a4;

  public static int item_sleep_week=0x7f0d01a5;

  public static int item_smart_push_plus_card=0x7f0d01a6;

  public static int item_stepper=0x7f0d01a7;

  public static int item_tag=0x7f0d01a8;

  public static int item_tier_contrast=0x7f0d01a9;

  public static int item_tier_desc=0x7f0d01aa;

  public static int item_time_zone=0x7f0d01ab;

  public static int item_user=0x7f0d01ac;

  public static int item_vip_contract=0x7f0d01ad;

  public static int item_vip_info=0x7f0d01ae;

  public static int item_vip_middle=0x7f0d01af;

  public static int item_vip_position_manager=0x7f0d01b0;

  public static int item_wifi_confiim=0x7f0d01b1;

  public static int item_wifi_list=0x7f0d01b2;

  /**
   * layout_add_location_input at 0x01b3 (435) follows the last item_ entry, item_wifi_list at
   * 0x01b2. In ASCII 'i' is below 'l', so every item_ name precedes every layout_ name.
   */
  public static int layout_add_location_input=0x7f0d01b3;

  public static int layout_add_searching_tool_bar_inflate=0x7f0d01b4;

  public static int layout_alarm_nuisance_animal_tip=0x7f0d01b5;

  public static int layout_awareness_end=0x7f0d01b6;

  public static int layout_bottom_indicator=0x7f0d01b7;

  public static int layout_customer_load_more=0x7f0d01b8;

  public static int layout_design_empty_error_base=0x7f0d01b9;

  public static int layout_device_empty_page=0x7f0d01ba;

  public static int layout_device_icons_text=0x7f0d01bb;

  public static int layout_device_itemgourp=0x7f0d01bc;

  public static int layout_device_manager_empty_view=0x7f0d01bd;

  public static int layout_device_option=0x7f0d01be;

  public static int layout_device_radio=0x7f0d01bf;

  public static int layout_device_radio_icon=0x7f0d01c0;

  public static int layout_device_seekbar=0x7f0d01c1;

  public static int layout_device_selector_empty=0x7f0d01c2;

  public static int layout_device_switch=0x7f0d01c3;

  public static int layout_device_switch_badge=0x7f0d01c4;

  public static int layout_device_switch_des=0x7f0d01c5;

  public static int layout_device_text=0x7f0d01c6;

  public static int layout_device_text_des=0x7f0d01c7;

  public static int layout_dialog_loading=0x7f0d01c8;

  public static int layout_doorbell_push_live_webrtc_player_normal=0x7f0d01c9;

  public static int layout_error=0x7f0d01ca;

  public static int layout_error_zone_live_player=0x7f0d01cb;

  public static int layout_footer_share_device_list=0x7f0d01cc;

  public static int layout_header_share_device_list=0x7f0d01cd;

  public static int layout_image_carousel_pay=0x7f0d01ce;

  public static int layout_library_sdreview_empty_page=0x7f0d01cf;

  public static int layout_location_move=0x7f0d01d0;

  public static int layout_motion_preference=0x7f0d01d1;

  public static int layout_my_tool_bar=0x7f0d01d2;

  public static int layout_my_tool_bar_inflate=0x7f0d01d3;

  public static int layout_nocontrol_webrtc_player_normal=0x7f0d01d4;

  public static int layout_normal_pay=0x7f0d01d5;

  public static int layout_popup_window_date_picker=0x7f0d01d6;

  public static int layout_record_empty_page=0x7f0d01d7;

  public static int layout_rocker_mic_container_full=0x7f0d01d8;

  public static int layout_rocker_mic_container_full_dual_btn=0x7f0d01d9;

  public static int layout_rocker_mic_container_normal=0x7f0d01da;

  public static int layout_rocker_mic_container_normal_dual_btn=0x7f0d01db;

  public static int layout_rocker_position=0x7f0d01dc;

  public static int layout_text_button=0x7f0d01dd;

  public static int layout_video_image_pay=0x7f0d01de;

  public static int layout_video_player=0x7f0d01df;

  public static int layout_webrtc_player_full=0x7f0d01e0;

  public static int layout_webrtc_player_normal=0x7f0d01e1;

  public static int layout_webrtc_player_split=0x7f0d01e2;

  public static int layout_webrtc_zone_full=0x7f0d01e3;

  public static int layout_webrtc_zone_normal=0x7f0d01e4;

  public static int layout_zone_live_player=0x7f0d01e5;

  public static int live_plager_full_error_page=0x7f0d01e6;

  public static int live_plager_no_full_error_default_page=0x7f0d01e7;

  public static int live_plager_no_full_error_multi_page1=0x7f0d01e8;

  public static int live_video_bottom_extend_opt=0x7f0d01e9;

  public static int long_time_live_full_layout=0x7f0d01ea;

  /**
   * m3_alert_dialog at 0x01eb (491) comes before the main_ names because at the second character
   * '3' (0x33) is below 'a' (0x61). Digits sort ahead of lowercase letters throughout this class.
   */
  public static int m3_alert_dialog=0x7f0d01eb;

  public static int m3_alert_dialog_actions=0x7f0d01ec;

  public static int m3_alert_dialog_title=0x7f0d01ed;

  public static int m3_auto_complete_simple_item=0x7f0d01ee;

  public static int m3_navigation_menu_divider=0x7f0d01ef;

  public static int m3_navigation_menu_subheader=0x7f0d01f0;

  public static int m3_side_sheet_dialog=0x7f0d01f1;

  /**
   * Entry 0x01f2 is 256 + 15*16 + 2 = 498, so the decimal ID is 2131558898.
   */
  public static int main_add_device=0x7f0d01f2;

  public static int main_item_tab_view=0x7f0d01f3;

  public static int main_layout=0x7f0d01f4;

  public static int market_multi_media_image=0x7f0d01f5;

  public static int material_chip_input_combo=0x7f0d01f6;

  public static int material_clock_display=0x7f0d01f7;

  public static int material_clock_display_divider=0x7f0d01f8;

  public static int material_clock_period_toggle=0x7f0d01f9;

  public static int material_clock_period_toggle_land=0x7f0d01fa;

  public static int material_clockface_textview=0x7f0d01fb;

  public static int material_clockface_view=0x7f0d01fc;

  public static int material_radial_view_group=0x7f0d01fd;

  public static int material_textinput_timepicker=0x7f0d01fe;

  public static int material_time_chip=0x7f0d01ff;

  /**
   * Entry 0x0200 is 512, the second carry into the high entry byte. The decimal ID is 2131558912.
   */
  public static int material_time_input=0x7f0d0200;

  public static int material_timepicker=0x7f0d0201;

  public static int material_timepicker_dialog=0x7f0d0202;

  public static int material_timepicker_textinput_display=0x7f0d0203;

  public static int merge_auto_switch_layout=0x7f0d0204;

  public static int merge_live_ani=0x7f0d0205;

  public static int merge_toast_live_mic=0x7f0d0206;

  /**
   * mtrl_alert_dialog at 0x0207 (519) follows the merge_ entries. 'e' is below 't' at the second
   * character, so all me- names come before mt- names.
   */
  public static int mtrl_alert_dialog=0x7f0d0207;

  public static int mtrl_alert_dialog_actions=0x7f0d0208;

  public static int mtrl_alert_dialog_title=0x7f0d0209;

  public static int mtrl_alert_select_dialog_item=0x7f0d020a;

  public static int mtrl_alert_select_dialog_multichoice=0x7f0d020b;

  public static int mtrl_alert_select_dialog_singlechoice=0x7f0d020c;

  public static int mtrl_auto_complete_simple_item=0x7f0d020d;

  public static int mtrl_calendar_day=0x7f0d020e;

  public static int mtrl_calendar_day_of_week=0x7f0d020f;

  public static int mtrl_calendar_days_of_week=0x7f0d0210;

  public static int mtrl_calendar_horizontal=0x7f0d0211;

  public static int mtrl_calendar_month=0x7f0d0212;

  public static int mtrl_calendar_month_labeled=0x7f0d0213;

  public static int mtrl_calendar_month_navigation=0x7f0d0214;

  public static int mtrl_calendar_months=0x7f0d0215;

  public static int mtrl_calendar_vertical=0x7f0d0216;

  public static int mtrl_calendar_year=0x7f0d0217;

  public static int mtrl_layout_snackbar=0x7f0d0218;

  public static int mtrl_layout_snackbar_include=0x7f0d0219;

  public static int mtrl_navigation_rail_item=0x7f0d021a;

  public static int mtrl_picker_actions=0x7f0d021b;

  public static int mtrl_picker_dialog=0x7f0d021c;

  public static int mtrl_picker_fullscreen=0x7f0d021d;

  public static int mtrl_picker_header_dialog=0x7f0d021e;

  public static int mtrl_picker_header_fullscreen=0x7f0d021f;

  public static int mtrl_picker_header_selection_text=0x7f0d0220;

  public static int mtrl_picker_header_title_text=0x7f0d0221;

  public static int mtrl_picker_header_toggle=0x7f0d0222;

  public static int mtrl_picker_text_input_date=0x7f0d0223;

  public static int mtrl_picker_text_input_date_range=0x7f0d0224;

  public static int mtrl_search_bar=0x7f0d0225;

  public static int mtrl_search_view=0x7f0d0226;

  /**
   * Entry 0x0227 is 512 + 2*16 + 7 = 551. The digits inside the name play no part in the value;
   * only its place in name order decides the entry.
   */
  public static int not_disturb_15_min_dialog=0x7f0d0227;

  public static int notification_action=0x7f0d0228;

  public static int notification_action_tombstone=0x7f0d0229;

  public static int notification_media_action=0x7f0d022a;

  public static int notification_media_cancel_action=0x7f0d022b;

  public static int notification_template_big_media=0x7f0d022c;

  public static int notification_template_big_media_custom=0x7f0d022d;

  public static int notification_template_big_media_narrow=0x7f0d022e;

  public static int notification_template_big_media_narrow_custom=0x7f0d022f;

  public static int notification_template_custom_big=0x7f0d0230;

  public static int notification_template_icon_group=0x7f0d0231;

  public static int notification_template_lines_media=0x7f0d0232;

  public static int notification_template_media=0x7f0d0233;

  public static int notification_template_media_custom=0x7f0d0234;

  public static int notification_template_part_chronometer=0x7f0d0235;

  public static int notification_template_part_time=0x7f0d0236;

  public static int offline_ads_dialog=0x7f0d0237;

  public static int part_pay_button=0x7f0d0238;

  public static int playback_webrtc_player_full=0x7f0d0239;

  public static int playback_webrtc_player_normal=0x7f0d023a;

  public static int popup_window_common_view=0x7f0d023b;

  public static int popup_window_download=0x7f0d023c;

  public static int popup_window_home=0x7f0d023d;

  public static int popup_window_library_sdreview=0x7f0d023e;

  public static int popup_window_multi_device_selector=0x7f0d023f;

  public static int popuwindow_fullscreen_auto_tips=0x7f0d0240;

  public static int popwindow_fullscreen_broke_voice=0x7f0d0241;

  public static int popwindow_fullscreen_menu=0x7f0d0242;

  public static int popwindow_fullscreen_ratio=0x7f0d0243;

  public static int popwindow_payment_choose_payway=0x7f0d0244;

  /**
   * preference at 0x0245 (581) comes before preference_category at 0x0246. A name that is a prefix
   * of another always sorts first.
   */
  public static int preference=0x7f0d0245;

  public static int preference_category=0x7f0d0246;

  public static int preference_category_material=0x7f0d0247;

  public static int preference_dialog_edittext=0x7f0d0248;

  public static int preference_dropdown=0x7f0d0249;

  public static int preference_dropdown_material=0x7f0d024a;

  public static int preference_information=0x7f0d024b;

  public static int preference_information_material=0x7f0d024c;

  public static int preference_list_fragment=0x7f0d024d;

  public static int preference_material=0x7f0d024e;

  public static int preference_recyclerview=0x7f0d024f;

  public static int preference_widget_checkbox=0x7f0d0250;

  public static int preference_widget_seekbar=0x7f0d0251;

  public static int preference_widget_seekbar_material=0x7f0d0252;

  public static int preference_widget_switch=0x7f0d0253;

  public static int preference_widget_switch_compat=0x7f0d0254;

  public static int pull_to_refresh_header_horizontal=0x7f0d0255;

  public static int pull_to_refresh_header_vertical=0x7f0d0256;

  public static int pull_to_refresh_verical_head=0x7f0d0257;

  public static int quick_view_load_more=0x7f0d0258;

  /**
   * Entry 0x0259 is 512 + 5*16 + 9 = 601, giving a decimal ID of 2131559001.
   */
  public static int seekbar=0x7f0d0259;

  public static int select_dialog_item_material=0x7f0d025a;

  public static int select_dialog_multichoice_material=0x7f0d025b;

  public static int select_dialog_singlechoice_material=0x7f0d025c;

  public static int sim4g_product_info=0x7f0d025d;

  public static int sim4g_product_info_free_trial=0x7f0d025e;

  public static int split_item_device=0x7f0d025f;

  public static int support_simple_spinner_dropdown_item=0x7f0d0260;

  public static int theme_2_item_mine_user=0x7f0d0261;

  public static int theme_main_item_record=0x7f0d0262;

  public static int theme_main_item_sd_review=0x7f0d0263;

  /**
   * toast at 0x0264 (612) is followed by toast_custom at 0x0265. As with preference, the bare name
   * takes the lower entry.
   */
  public static int toast=0x7f0d0264;

  public static int toast_custom=0x7f0d0265;

  public static int video_brightness=0x7f0d0266;

  public static int video_layout_ad=0x7f0d0267;

  public static int video_layout_custom=0x7f0d0268;

  public static int video_layout_normal=0x7f0d0269;

  public static int video_layout_sample_ad=0x7f0d026a;

  public static int video_layout_standard=0x7f0d026b;

  public static int video_player_full_error_page=0x7f0d026c;

  public static int video_player_no_full_error_default_page=0x7f0d026d;

  public static int video_progress_dialog=0x7f0d026e;

  public static int video_volume_dialog=0x7f0d026f;

  public static int view_alarm_tip=0x7f0d0270;

  public static int view_birds_item=0x7f0d0271;

  public static int view_birds_title=0x7f0d0272;

  public static int view_include_register_node=0x7f0d0273;

  public static int view_loading_switch=0x7f0d0274;

  public static int view_local_refresh_header=0x7f0d0275;

  public static int view_noonlight_alarm_notify=0x7f0d0276;

  public static int view_scene_modes=0x7f0d0277;

  public static int viewstub_device_weaknet=0x7f0d0278;

  public static int viewstub_login_password=0x7f0d0279;

  public static int viewstub_login_password_auto=0x7f0d027a;

  public static int viewstub_login_password_no_auto=0x7f0d027b;

  public static int window_delay_time=0x7f0d027c;

  public static int zone_activity=0x7f0d027d;

  /**
   * Entry 0x027e is 512 + 7*16 + 14 = 638, so the decimal ID is 2131559038.
   */
  public static int zs_activity_help_center=0x7f0d027e;

  public static int zs_activity_request=0x7f0d027f;

  public static int zs_activity_request_list=0x7f0d0280;

  public static int zs_activity_request_list_empty_logo=0x7f0d0281;

  public static int zs_activity_request_list_scene_data=0x7f0d0282;

  public static int zs_activity_request_list_scene_empty=0x7f0d0283;

  public static int zs_activity_view_article=0x7f0d0284;

  public static int zs_fragment_help=0x7f0d0285;

  public static int zs_request_agent_attachment_generic=0x7f0d0286;

  public static int zs_request_agent_attachment_image=0x7f0d0287;

  public static int zs_request_agent_message=0x7f0d0288;

  public static int zs_request_attachment_actionview=0x7f0d0289;

  public static int zs_request_carousel_file=0x7f0d028a;

  public static int zs_request_carousel_image=0x7f0d028b;

  public static int zs_request_date_message=0x7f0d028c;

  public static int zs_request_dialog_retry=0x7f0d028d;

  public static int zs_request_list_ticket_item=0x7f0d028e;

  public static int zs_request_system_message=0x7f0d028f;

  public static int zs_request_toolbar_content=0x7f0d0290;

  public static int zs_request_user_attachment_generic=0x7f0d0291;

  public static int zs_request_user_attachment_image=0x7f0d0292;

  public static int zs_request_user_message=0x7f0d0293;

  public static int zs_row_action=0x7f0d0294;

  public static int zs_row_article=0x7f0d0295;

  public static int zs_row_article_attachment=0x7f0d0296;

  public static int zs_row_category=0x7f0d0297;

  public static int zs_row_loading_progress=0x7f0d0298;

  public static int zs_row_no_articles_found=0x7f0d0299;

  public static int zs_row_padding=0x7f0d029a;

  public static int zs_row_search_article=0x7f0d029b;

  public static int zs_row_section=0x7f0d029c;

  public static int zs_view_article_voting=0x7f0d029d;

  public static int zs_view_request_attachments_indicator=0x7f0d029e;

  public static int zs_view_request_conversations_disabled=0x7f0d029f;

  public static int zs_view_request_conversations_enabled=0x7f0d02a0;

  public static int zs_view_request_message_composer=0x7f0d02a1;

  /**
   * zui_activity_messaging at 0x02a2 (674) follows the last zs_ entry at 0x02a1. At the second
   * character 's' (0x73) is below 'u' (0x75), so the zs_ group fills the lower entries.
   */
  public static int zui_activity_messaging=0x7f0d02a2;

  public static int zui_banner_lost_connection=0x7f0d02a3;

  public static int zui_cell_action_options=0x7f0d02a4;

  public static int zui_cell_agent_file_view=0x7f0d02a5;

  public static int zui_cell_agent_image_view=0x7f0d02a6;

  public static int zui_cell_agent_message_view=0x7f0d02a7;

  public static int zui_cell_agent_response_label=0x7f0d02a8;

  public static int zui_cell_articles_response=0x7f0d02a9;

  public static int zui_cell_end_user_file_view=0x7f0d02aa;

  public static int zui_cell_end_user_image_view=0x7f0d02ab;

  public static int zui_cell_end_user_message=0x7f0d02ac;

  public static int zui_cell_file_content=0x7f0d02ad;

  public static int zui_cell_response_options=0x7f0d02ae;

  public static int zui_cell_response_options_stacked=0x7f0d02af;

  public static int zui_cell_system_message=0x7f0d02b0;

  public static int zui_cell_typing_indicator=0x7f0d02b1;

  public static int zui_layout_navbar=0x7f0d02b2;

  public static int zui_messaging_dialog=0x7f0d02b3;

  public static int zui_response_options_option=0x7f0d02b4;

  public static int zui_response_options_selected_option=0x7f0d02b5;

  public static int zui_view_action_option=0x7f0d02b6;

  public static int zui_view_action_options_content=0x7f0d02b7;

  public static int zui_view_agent_file_cell_content=0x7f0d02b8;

  public static int zui_view_agent_image_cell_content=0x7f0d02b9;

  public static int zui_view_article=0x7f0d02ba;

  public static int zui_view_article_suggestion=0x7f0d02bb;

  public static int zui_view_articles_response_content=0x7f0d02bc;

  public static int zui_view_attachment_menu=0x7f0d02bd;

  public static int zui_view_attachments_indicator=0x7f0d02be;

  public static int zui_view_avatar=0x7f0d02bf;

  public static int zui_view_end_user_file_cell_content=0x7f0d02c0;

  public static int zui_view_end_user_image_cell_content=0x7f0d02c1;

  public static int zui_view_end_user_message_cell_content=0x7f0d02c2;

  public static int zui_view_input_box=0x7f0d02c3;

  public static int zui_view_messaging=0x7f0d02c4;

  public static int zui_view_response_options_content=0x7f0d02c5;

  public static int zui_view_system_message=0x7f0d02c6;

  public static int zui_view_text_response_content=0x7f0d02c7;

  /**
   * This is the last field of the contiguous block. Entry 0x02c8 is 2*256 + 12*16 + 8 = 712, so
   * the block holds 713 fields with entries 0 through 712. The decimal ID is 2131558400 + 712 =
   * 2131559112, and no two fields in the block share a value.
   */
  public static int zui_view_typing_indicator_content=0x7f0d02c8;

  /**
   * The private constructor blocks instantiation, since the class exists only to hold the static
   * fields. Declaring it here, between field groups, has no effect on any field value.
   */
  private R$layout() {}
  /**
   * This field is declared after the constructor, which does not change its value: each
   * initializer is a literal and none reads another field. Entry 0x0f00 is 15*256 = 3840, which is
   * 3128 above the block's last entry of 712. Code that treats 0x7f0d0000 through 0x7f0d02c8 as
   * the whole range of this class would skip this field and the two after it. The decimal ID is
   * 2131562240.
   */
  public static int dialog_purchase = 0x7f0d0f00;
  /**
   * Entry 0x0f01 is 3841, one above dialog_purchase. The two values differ only in the lowest
   * byte, so these later fields also count up in steps of one.
   */
  public static int dialog_purchase_new = 0x7f0d0f01;
  /**
   * Entry 0x0f02 is 3842, decimal ID 2131562242. Any further field added after this one would need
   * a value distinct from every ID above, or two names would resolve to the same entry.
   */
  public static int item_purchase = 0x7f0d0f02;
}
