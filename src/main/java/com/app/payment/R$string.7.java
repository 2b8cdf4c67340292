package com.app.payment;

/**
 * Holds the integer identifiers of the string resources. Code passes one of these to a resource
 * lookup, such as Context.getString, to get the text. The fields are static but not final, so Java
 * does not treat them as compile-time constants. Readers load the value at run time instead of
 * having it copied in at compile time, and a field cannot be used as a case label in a switch.
 * Compare them with if/else or map them in a lookup table instead.
 */
public final class R$string {
  /**
   * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. 2131954114 is 0x7F1309C2, so the package byte is 0x7F, the type byte is
   * 0x13 and the entry is 0x09C2. Because the top byte is 0x7F, every value stays positive in a
   * signed int. Each following field is one higher than the one before.
   */
  public static int kbtvAllCaughtUp = 2131954114;

  public static int kbtvBackToTop = 2131954115;

  public static int kbtvFeedbackThanks = 2131954116;

  public static int kbtvNoVideos = 2131954117;

  public static int kbtvNoVideosHint = 2131954118;

  public static int kbtvNotInterested = 2131954119;

  public static int keep_camera_central_hub_pairing_checkbox = 2131954120;

  public static int keep_camera_central_hub_pairing_desc1 = 2131954121;

  public static int keep_phone_camera_close = 2131954122;

  public static int keep_router = 2131954123;

  public static int keyshot_photo_choose_ratio = 2131954124;

  public static int keyshot_photo_download = 2131954125;

  public static int keyshot_photo_download_back = 2131954126;

  public static int keyshot_photo_download_bt = 2131954127;

  public static int keyshot_photo_download_done = 2131954128;

  public static int keyshot_photo_downloading = 2131954129;

  public static int keyshot_photo_share = 2131954130;

  public static int keyshot_photo_view_in_activity = 2131954131;

  public static int keyshot_photo_watermark = 2131954132;

  /**
   * IDs rise in byte-wise name order, and uppercase letters sort before lowercase ones. That is
   * why kiwibit_Interception_* (capital I) comes before kiwibit_customer_service_can_help_to and
   * kiwibit_interception_* (lowercase i). Adding or renaming an entry can shift the numbers of
   * everything after it, so never store or compare these numbers across builds.
   */
  public static int kiwibit_Interception_account_creat_call = 2131954133;

  public static int kiwibit_Interception_account_creat_calldesc = 2131954134;

  public static int kiwibit_Interception_account_creat_feedback = 2131954135;

  public static int kiwibit_Interception_account_creat_feedbackdesc = 2131954136;

  public static int kiwibit_Interception_account_creat_nsa = 2131954137;

  public static int kiwibit_Interception_account_creat_policy = 2131954138;

  /**
   * Despite the _url suffix, this is only the ID of a string resource, not an address. The text
   * has to be looked up first and then parsed as a link.
   */
  public static int kiwibit_Interception_account_creat_policy_url = 2131954139;

  public static int kiwibit_Interception_account_creat_subtitle1 = 2131954140;

  public static int kiwibit_Interception_account_creat_subtitle2 = 2131954141;

  public static int kiwibit_Interception_account_creat_subtitle3 = 2131954142;

  public static int kiwibit_Interception_account_creat_title = 2131954143;

  public static int kiwibit_Interception_find_device_subtitle1 = 2131954144;

  public static int kiwibit_Interception_find_device_subtitle2 = 2131954145;

  public static int kiwibit_Interception_find_device_title = 2131954146;

  public static int kiwibit_Interception_inprogress_desc = 2131954147;

  public static int kiwibit_Interception_inprogress_title = 2131954148;

  public static int kiwibit_customer_service_can_help_to = 2131954149;

  public static int kiwibit_interception_bindfail_error_subtitle1 = 2131954150;

  public static int kiwibit_interception_bindfail_error_subtitle2 = 2131954151;

  public static int kiwibit_interception_bindfail_error_title = 2131954152;

  public static int kiwibit_interception_connectionfail_subtitle1 = 2131954153;

  public static int kiwibit_interception_connectionfail_subtitle2 = 2131954154;

  public static int kiwibit_interception_connectionfail_title = 2131954155;

  public static int kiwibit_order_number_tag = 2131954156;

  public static int kiwibit_warranty_device_subtitle = 2131954157;

  public static int kiwibit_warranty_expired_device_subtitle = 2131954158;

  public static int know = 2131954159;

  public static int know_vehicle_popwindow = 2131954160;

  public static int known_vehicle = 2131954161;

  /**
   * The camelCase names here and the snake_case names from lab_feature_bird_story_description
   * onward are separate resources with their own IDs. For example, labFeatureBirdStoryDescription
   * is 2131954162 and lab_feature_bird_story_description is 2131954170. Changing the text of one
   * leaves the other as it was.
   */
  public static int labFeatureBirdStoryDescription = 2131954162;

  public static int labFeatureNameTheBirdDescription = 2131954163;

  public static int labFeatureVideoIdCoachDescription = 2131954164;

  public static int labFeatureVideoIdCoachName = 2131954165;

  /**
   * labFeaturesEmpty sorts after labFeatureVideoIdCoachName because 'V' (0x56) comes before 's'
   * (0x73) in byte order. So the plural labFeatures* group follows the singular labFeature*
   * entries, even though it looks out of place.
   */
  public static int labFeaturesEmpty = 2131954166;

  public static int labFeaturesLoadFailed = 2131954167;

  public static int labFeaturesTitle = 2131954168;

  public static int labFeaturesUpdateFailed = 2131954169;

  /**
   * '_' (0x5F) sorts after every uppercase letter, so all the lab_feature_* entries follow the
   * labFeature* entries. The gap is 8: 2131954170 minus 2131954162.
   */
  public static int lab_feature_bird_story_description = 2131954170;

  public static int lab_feature_bird_story_name = 2131954171;

  public static int lab_feature_name_the_bird_description = 2131954172;

  public static int lab_feature_name_the_bird_name = 2131954173;

  public static int lab_feature_video_id_coach_description = 2131954174;

  public static int lab_feature_video_id_coach_name = 2131954175;

  public static int lab_features = 2131954176;

  public static int label_text = 2131954177;

  public static int language = 2131954178;

  public static int last_name = 2131954179;

  public static int last_name_text = 2131954180;

  public static int later = 2131954181;

  public static int latest_version = 2131954182;

  public static int learn_how_use = 2131954183;

  public static int learn_more = 2131954184;

  public static int learn_more_2 = 2131954185;

  public static int learn_more_3 = 2131954186;

  public static int learn_more_button = 2131954187;

  public static int leave_button = 2131954188;

  public static int leave_without_saving_descr = 2131954189;

  public static int leave_without_saving_title = 2131954190;

  public static int leaving_delay_descr = 2131954191;

  public static int leaving_delay_title = 2131954192;

  public static int let_start_btn = 2131954193;

  public static int level_sensitivity = 2131954194;

  public static int library_bird_daily_report_content = 2131954195;

  public static int library_bird_daily_report_title = 2131954196;

  public static int library_cloud = 2131954197;

  public static int library_cloud_storage_off = 2131954198;

  public static int library_feedback = 2131954199;

  public static int library_feedback_failed = 2131954200;

  public static int library_feedback_general1 = 2131954201;

  public static int library_feedback_general2 = 2131954202;

  public static int library_feedback_general3 = 2131954203;

  public static int library_feedback_general_bird = 2131954204;

  public static int library_feedback_no_plan = 2131954205;

  public static int library_feedback_not_complete = 2131954206;

  public static int library_feedback_success = 2131954207;

  public static int library_feedback_summary1 = 2131954208;

  public static int library_feedback_summary2 = 2131954209;

  public static int library_moved_to_account_notice = 2131954210;

  public static int library_sd_card_no_4g_plan_popup = 2131954211;

  public static int library_sdcard = 2131954212;

  public static int library_sdcard_no_device = 2131954213;

  public static int library_sdcard_select_device = 2131954214;

  public static int library_sdcard_select_device_bt = 2131954215;

  public static int library_sdcard_wake_device = 2131954216;

  public static int library_sign = 2131954217;

  public static int library_tips1 = 2131954218;

  public static int library_tips2 = 2131954219;

  public static int library_tips3 = 2131954220;

  public static int library_tips4 = 2131954221;

  public static int lifetime = 2131954222;

  public static int lifetime_upgrade_auto_failed_check_settings = 2131954223;

  public static int lifetime_upgrade_auto_failed_desc = 2131954224;

  public static int lifetime_upgrade_auto_failed_title = 2131954225;

  public static int lifetime_upgrade_auto_success_cancel_msg = 2131954226;

  public static int lifetime_upgrade_auto_success_no_action = 2131954227;

  public static int lifetime_upgrade_auto_success_no_renew = 2131954228;

  public static int lifetime_upgrade_manual_required_desc = 2131954229;

  public static int lifetime_upgrade_manual_required_title = 2131954230;

  public static int lifetime_upgrade_result_subtitle = 2131954231;

  public static int lifetime_upgrade_result_title = 2131954232;

  public static int light_setting = 2131954233;

  public static int like_device_name = 2131954234;

  public static int limit_reached = 2131954235;

  public static int link_to_google = 2131954236;

  public static int live = 2131954237;

  public static int live_alarm = 2131954238;

  public static int live_audio_recording_swt = 2131954239;

  public static int live_dark_tips = 2131954240;

  public static int live_failure_auto_guidance = 2131954241;

  public static int live_failure_auto_thanks = 2131954242;

  public static int live_failure_auto_try_btn = 2131954243;

  public static int live_failure_resolution_guidance = 2131954244;

  public static int live_feed = 2131954245;

  public static int live_issue = 2131954246;

  public static int live_network_timeout = 2131954247;

  public static int live_not_start = 2131954248;

  public static int live_play = 2131954249;

  public static int live_play_finish = 2131954250;

  public static int live_redeem_banner_btn = 2131954251;

  public static int live_redeem_banner_desc = 2131954252;

  public static int live_resolution = 2131954253;

  public static int live_resolution_auto_descr = 2131954254;

  public static int live_resolution_auto_title = 2131954255;

  public static int live_server_timeout = 2131954256;

  public static int live_setting = 2131954257;

  public static int live_stream_error = 2131954258;

  public static int live_stream_timeout = 2131954259;

  public static int live_view_4k_switch_fail_popup_desc = 2131954260;

  public static int live_view_4k_switch_fail_popup_title = 2131954261;

  public static int live_view_alarm = 2131954262;

  public static int live_view_high_frame_resolution_disable_toast = 2131954263;

  public static int live_view_history = 2131954264;

  public static int live_view_magicPix = 2131954265;

  public static int live_view_sound = 2131954266;

  public static int live_view_speaking_text = 2131954267;

  public static int live_view_status_live_text = 2131954268;

  public static int live_view_tap_to_speak_text = 2131954269;

  public static int live_view_white_light = 2131954270;

  public static int live_viewers_limit = 2131954271;

  public static int live_white_light = 2131954272;

  /**
   * living_room and livingroom are two distinct IDs, one apart (2131954273 and 2131954274). Code
   * that checks for one will not match the other.
   */
  public static int living_room = 2131954273;

  public static int livingroom = 2131954274;

  public static int load_end = 2131954275;

  public static int load_failed = 2131954276;

  public static int load_message_error = 2131954277;

  public static int load_more_title = 2131954278;

  public static int loading = 2131954279;

  public static int loading_failed = 2131954280;

  public static int local = 2131954281;

  public static int local_network_desc = 2131954282;

  public static int local_network_tips1 = 2131954283;

  public static int local_network_tips2 = 2131954284;

  public static int local_storage = 2131954285;

  public static int locating = 2131954286;

  public static int location = 2131954287;

  public static int location_2 = 2131954288;

  public static int location_address_des = 2131954289;

  public static int location_create_success = 2131954290;

  public static int location_error = 2131954291;

  public static int location_management = 2131954292;

  public static int location_name = 2131954293;

  /**
   * location_name_already_exists and location_name_exist are separate entries, 2131954294 and
   * 2131954296. Keep each caller pointing at the one it uses.
   */
  public static int location_name_already_exists = 2131954294;

  public static int location_name_error = 2131954295;

  public static int location_name_exist = 2131954296;

  public static int location_name_required = 2131954297;

  public static int location_not_ = 2131954298;

  public static int location_not_save = 2131954299;

  public static int location_perm_purpose_search_device = 2131954300;

  public static int location_permission = 2131954301;

  public static int location_permission_help_adding = 2131954302;

  public static int location_permission_tips = 2131954303;

  public static int location_permission_word = 2131954304;

  public static int location_save_success = 2131954305;

  public static int location_selection = 2131954306;

  public static int location_service = 2131954307;

  public static int location_setting = 2131954308;

  public static int locations_title = 2131954309;

  public static int log_in_tips = 2131954310;

  public static int log_update = 2131954311;

  public static int log_upload_fail = 2131954312;

  public static int log_upload_success = 2131954313;

  public static int login_expired = 2131954314;

  public static int login_other_device = 2131954315;

  public static int login_way_password = 2131954316;

  public static int login_way_verify_code = 2131954317;

  public static int logout = 2131954318;

  public static int logout_des = 2131954319;

  public static int long_press_reboot = 2131954320;

  public static int long_press_reboot_directions = 2131954321;

  public static int long_press_reset_button = 2131954322;

  public static int long_press_the_power_key_b0 = 2131954323;

  public static int long_record_alert_continue = 2131954324;

  public static int long_record_alert_message = 2131954325;

  public static int long_record_alert_title = 2131954326;

  public static int loss_aifunction = 2131954327;

  public static int lost_redeem_code_confirm_cancel = 2131954328;

  public static int lost_redeem_code_confirm_desc = 2131954329;

  public static int lost_redeem_code_confirm_ok = 2131954330;

  public static int lost_redeem_code_confirm_title = 2131954331;

  public static int lost_redeem_code_entry = 2131954332;

  public static int low = 2131954333;

  public static int low_battery_warning = 2131954334;

  public static int low_power = 2131954335;

  /**
   * The m3_ and material_ entries share the same consecutive run as the other names. ID order only
   * reflects name order, not where an entry was declared.
   */
  public static int m3_exceed_max_badge_text_suffix = 2131954336;

  public static int m3_loading_indicator_content_description = 2131954337;

  public static int m3_ref_typeface_brand_medium = 2131954338;

  public static int m3_ref_typeface_brand_regular = 2131954339;

  public static int m3_ref_typeface_plain_medium = 2131954340;

  public static int m3_ref_typeface_plain_regular = 2131954341;

  public static int m3_sys_motion_easing_emphasized = 2131954342;

  public static int m3_sys_motion_easing_emphasized_accelerate = 2131954343;

  public static int m3_sys_motion_easing_emphasized_decelerate = 2131954344;

  public static int m3_sys_motion_easing_emphasized_path_data = 2131954345;

  public static int m3_sys_motion_easing_legacy = 2131954346;

  public static int m3_sys_motion_easing_legacy_accelerate = 2131954347;

  public static int m3_sys_motion_easing_legacy_decelerate = 2131954348;

  public static int m3_sys_motion_easing_linear = 2131954349;

  public static int m3_sys_motion_easing_standard = 2131954350;

  public static int m3_sys_motion_easing_standard_accelerate = 2131954351;

  public static int m3_sys_motion_easing_standard_decelerate = 2131954352;

  public static int mac_address = 2131954353;

  public static int mac_address_info = 2131954354;

  public static int magicpix_turn_on_confirm = 2131954355;

  public static int mail_phone_register_des = 2131954356;

  public static int mail_registered = 2131954357;

  public static int make_sure_cemera_on = 2131954358;

  public static int manage = 2131954359;

  public static int manage_home = 2131954360;

  public static int manage_location_title = 2131954361;

  public static int manage_subscription_page_no_sub = 2131954362;

  public static int manage_subscription_pay_cancel_btn = 2131954363;

  public static int manage_vip_charge_after_trial = 2131954364;

  public static int manage_vip_free_cancel_btn = 2131954365;

  public static int manage_vip_page_expired = 2131954366;

  public static int manage_vip_page_expires = 2131954367;

  public static int manage_vip_page_free_trial = 2131954368;

  public static int manage_vip_page_title = 2131954369;

  public static int manage_vip_price_renew = 2131954370;

  public static int manual_f = 2131954371;

  public static int manual_input = 2131954372;

  public static int manual_resume_success_popup_desc = 2131954373;

  public static int mark = 2131954374;

  public static int mark_as_misrecognized_btn = 2131954375;

  public static int mark_first = 2131954376;

  public static int marked_cancle = 2131954377;

  public static int marked_fail = 2131954378;

  public static int marked_success = 2131954379;

  public static int marked_vehicle = 2131954380;

  public static int material_clock_display_divider = 2131954381;

  public static int material_clock_toggle_content_description = 2131954382;

  public static int material_hour_24h_suffix = 2131954383;

  public static int material_hour_selection = 2131954384;

  public static int material_hour_suffix = 2131954385;

  public static int material_minute_selection = 2131954386;

  public static int material_minute_suffix = 2131954387;

  public static int material_motion_easing_accelerated = 2131954388;

  public static int material_motion_easing_decelerated = 2131954389;

  public static int material_motion_easing_emphasized = 2131954390;

  public static int material_motion_easing_linear = 2131954391;

  public static int material_motion_easing_standard = 2131954392;

  public static int material_slider_range_end = 2131954393;

  public static int material_slider_range_start = 2131954394;

  public static int material_slider_value = 2131954395;

  public static int material_timepicker_am = 2131954396;

  public static int material_timepicker_clock_mode_description = 2131954397;

  public static int material_timepicker_hour = 2131954398;

  public static int material_timepicker_minute = 2131954399;

  public static int material_timepicker_pm = 2131954400;

  public static int material_timepicker_select_time = 2131954401;

  public static int material_timepicker_text_input_mode_description = 2131954402;

  public static int may_be_connection = 2131954403;

  public static int mcu_version = 2131954404;

  public static int meBirdReportTitle = 2131954405;

  public static int meChatTooltip = 2131954406;

  public static int meClose = 2131954407;

  public static int meExpirePrefix = 2131954408;

  public static int meFeatureAiBirdId = 2131954409;

  public static int meFeatureAiBirdReport = 2131954410;

  public static int meFeatureBirdStory = 2131954411;

  public static int meFeatureCloudStorage60 = 2131954412;

  public static int meFeatureNameBird = 2131954413;

  public static int meFeatureNatureExpert = 2131954414;

  public static int meFreeTrial = 2131954415;

  public static int meHeaderLevel = 2131954416;

  public static int meIndividualPremium = 2131954417;

  public static int meMenuTooltip = 2131954418;

  public static int meMonthApril = 2131954419;

  public static int meMonthAugust = 2131954420;

  public static int meMonthDecember = 2131954421;

  public static int meMonthFebruary = 2131954422;

  public static int meMonthJanuary = 2131954423;

  public static int meMonthJuly = 2131954424;

  public static int meMonthJune = 2131954425;

  public static int meMonthMarch = 2131954426;

  public static int meMonthMay = 2131954427;

  public static int meMonthNovember = 2131954428;

  public static int meMonthOctober = 2131954429;

  public static int meMonthSeptember = 2131954430;

  public static int meMoreAbout = 2131954431;

  public static int meMoreHelp = 2131954432;

  public static int meMoreLogout = 2131954433;

  public static int meMoreSettings = 2131954434;

  public static int meNextMonthTooltip = 2131954435;

  public static int mePremiumOnly = 2131954436;

  public static int mePrevMonthTooltip = 2131954437;

  public static int meReportUnavailable = 2131954438;

  public static int meRetry = 2131954439;

  public static int meSomethingWentWrong = 2131954440;

  public static int meStatsLibrary = 2131954441;

  public static int meStatsPostcards = 2131954442;

  public static int meStatsSpecies = 2131954443;

  public static int meUpgradeToPremium = 2131954444;

  public static int meViewReport = 2131954445;

  /**
   * meWeekday* entries are in alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not calendar
   * order. The meMonth* entries from 615 are in alphabetical order too. Build calendar-ordered
   * lists by naming each field explicitly instead of stepping through IDs.
   */
  public static int meWeekdayFri = 2131954446;

  public static int meWeekdayMon = 2131954447;

  public static int meWeekdaySat = 2131954448;

  public static int meWeekdaySun = 2131954449;

  public static int meWeekdayThu = 2131954450;

  public static int meWeekdayTue = 2131954451;

  public static int meWeekdayWed = 2131954452;

  public static int mechanical_chime_switch = 2131954453;

  public static int mechanical_chime_switch_content = 2131954454;

  public static int mechanical_chime_switch_error = 2131954455;

  public static int mechanical_chime_switch_error_text = 2131954456;

  public static int mechanical_chime_switch_error_text_link = 2131954457;

  public static int mechanical_chime_switch_pop_content = 2131954458;

  public static int mechanical_chime_switch_pop_helpbt = 2131954459;

  public static int mechanical_chime_switch_pop_title = 2131954460;

  public static int mechanical_chime_volume = 2131954461;

  public static int mechanical_play = 2131954462;

  public static int medium = 2131954463;

  public static int meet_assistant = 2131954464;

  public static int membership_expire = 2131954465;

  public static int membership_tip = 2131954466;

  public static int merge = 2131954467;

  public static int merge_push = 2131954468;

  public static int merge_push_tips = 2131954469;

  public static int merge_push_tips1 = 2131954470;

  public static int merge_tips = 2131954471;

  public static int merge_vehicles = 2131954472;

  public static int merged_failed = 2131954473;

  public static int merged_successfully = 2131954474;

  public static int miId = 2131954475;

  public static int miKey = 2131954476;

  public static int microphone = 2131954477;

  public static int microphone_permission = 2131954478;

  public static int microphone_permission_tips = 2131954479;

  public static int migration_statement_1 = 2131954480;

  public static int migration_statement_2_1 = 2131954481;

  public static int migration_statement_2_2 = 2131954482;

  public static int migration_statement_2_3 = 2131954483;

  public static int migration_statement_3 = 2131954484;

  public static int migration_statement_3_android = 2131954485;

  public static int migration_statement_5 = 2131954486;

  public static int migration_statement_6_1 = 2131954487;

  public static int migration_statement_6_2 = 2131954488;

  public static int migration_statement_7 = 2131954489;

  public static int migration_statement_7_android = 2131954490;

  /**
   * min30 sorts after migration_statement_* because 'n' (0x6E) comes after 'g' (0x67). The number
   * is part of the name and has no effect on ordering beyond its characters.
   */
  public static int min30 = 2131954491;

  public static int mine = 2131954492;

  public static int mine_nature = 2131954493;

  public static int missed = 2131954494;

  public static int mode12h_desc = 2131954495;

  public static int mode12h_switch = 2131954496;

  public static int mode_focus_setting_title = 2131954497;

  public static int mode_intro_on_tutorial = 2131954498;

  public static int mode_leaving_delay_count = 2131954499;

  public static int model_number = 2131954500;

  public static int modes_settings_descr = 2131954501;

  public static int modes_settings_title = 2131954502;

  public static int mointor_center_is_contacting_you_to_verify = 2131954503;

  public static int momo_payment = 2131954504;

  public static int mon = 2131954505;

  public static int monday = 2131954506;

  public static int monday_2 = 2131954507;

  public static int monitor_center_is_contacting_you_short = 2131954508;

  public static int monitoring_center_name_in_contacts = 2131954509;

  public static int monkey_awareness = 2131954510;

  /**
   * Sorting is by characters, not numbers, so month_10 (2131954512), month_11 and month_12 sit
   * between month_1 (2131954511) and month_2 (2131954515). Anything that derives a month from an
   * ID offset or iterates these by value gets the order 1, 10, 11, 12, 2, 3, and so on. Select
   * them by name, for example through an explicit array in calendar order.
   */
  public static int month_1 = 2131954511;

  public static int month_10 = 2131954512;

  public static int month_11 = 2131954513;

  public static int month_12 = 2131954514;

  public static int month_2 = 2131954515;

  public static int month_3 = 2131954516;

  public static int month_4 = 2131954517;

  public static int month_5 = 2131954518;

  public static int month_6 = 2131954519;

  public static int month_7 = 2131954520;

  public static int month_8 = 2131954521;

  public static int month_9 = 2131954522;

  public static int monthly_plan = 2131954523;

  public static int monthly_tab_title = 2131954524;

  public static int more = 2131954525;

  public static int more_data = 2131954526;

  public static int more_event = 2131954527;

  public static int more_info = 2131954528;

  public static int more_pre_location = 2131954529;

  public static int more_selection = 2131954530;

  /**
   * The options are ordered 180s, 30s, 60s by name, not by duration, because '1' sorts before '3'
   * and '6'. Their IDs run 2131954531, 2131954532, 2131954533. A picker that relies on ID order
   * would list 180s first.
   */
  public static int motionFloodlightTimer_options_180s = 2131954531;

  public static int motionFloodlightTimer_options_30s = 2131954532;

  public static int motionFloodlightTimer_options_60s = 2131954533;

  public static int motion_alarm = 2131954534;

  public static int motion_alerts_feature_name = 2131954535;

  public static int motion_detection = 2131954536;

  public static int motion_detection_des = 2131954537;

  public static int motion_detection_feature_name = 2131954538;

  public static int motion_issue = 2131954539;

  public static int motion_notifications_feature_name = 2131954540;

  public static int motion_recording_feature_name = 2131954541;

  public static int motion_sport_auto_is_open = 2131954542;

  public static int motion_tracking = 2131954543;

  /**
   * This is the highest ID in the run. 2131954544 minus 2131954114 is 430, so 431 entries sit
   * between kbtvAllCaughtUp and motion_tracking_open with no gaps. The entry index 0x0B70 is well
   * below the 16-bit limit of 0xFFFF.
   */
  public static int motion_tracking_open = 2131954544;
}
