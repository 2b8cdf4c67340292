package com.ai.addx.themeMain;

/**
 * Each field holds a packed Android resource ID for one string, passed to calls such as
 * getString(int). All values here share the top 16 bits 0x7F13, so only the low 16 bits differ;
 * for example 2131951630 is 0x7F13000E, entry 14. The fields are public static but not final, so
 * none is a compile-time constant. A field cannot be a case label in a switch, javac does not
 * inline it into callers, and every read goes through this class at run time. Any code can also
 * reassign a field, and every later lookup by that name would then use the new number.
 */
public final class R$string {


       /**
        * Field order in this file carries no meaning, since lookups go by name. Every value here
        * is distinct, so no two names share an ID.
        */
       public static
       int NSCameraUsageDescription=2131951630;
       public static
       int NSLocalNetworkUsageDescription=2131951632;
       public static
       int NSMicrophoneUsageDescription=2131951635;
       public static
       int NSPhotoLibraryUsageDescription=2131951637;

       public static
       int Register_detail_page_desc=2131951641;
       public static
       int Register_detail_page_desc1=2131951642;
       public static
       int Register_detail_page_title=2131951643;

       public static
       int TwoSV_account_created_title=2131951665;
       public static
       int TwoSV_secure_account_with_2sv_desc1=2131951666;
       public static
       int TwoSV_secure_account_with_2sv_desc2=2131951667;
       public static
       int TwoSV_secure_account_with_2sv_subtitle1=2131951668;
       public static
       int TwoSV_secure_account_with_2sv_subtitle2=2131951669;
       public static
       int TwoSV_secure_account_with_2sv_title=2131951670;
       /**
        * Underscore (0x5F) sorts after every uppercase letter and before every lowercase one. So
        * Two_sv_emaillimit (2131951671) falls after the TwoSV_ block (2131951665 to 2131951670)
        * and before the Twofa_ block, which starts at 2131951673.
        */
       public static
       int Two_sv_emaillimit=2131951671;
       public static
       int Two_sv_smslimit=2131951672;
       public static
       int Twofa_code_expired_popup_desc_1=2131951673;
       public static
       int Twofa_code_expired_popup_title=2131951674;
       public static
       int Twofa_code_request_popup_desc_1=2131951675;
       public static
       int Twofa_code_request_popup_title=2131951676;
       public static
       int Twosv_add_success_title=2131951677;
       public static
       int Twosv_email_tab=2131951678;
       public static
       int Twosv_limit=2131951679;
       public static
       int Twosv_phone_tab=2131951680;
       public static
       int Twosv_remove_btn=2131951681;
       public static
       int Twosv_setting_title_entrance=2131951682;


    /**
     * From here down to alert_buttom, each value is higher than the one above it, matching the
     * sorted order of the names.
     */
    public static int a11y_button_label_format = 2131951686;
    public static int a11y_card_label_format = 2131951687;
    public static int a11y_checkbox_label_format = 2131951688;
    public static int a11y_close = 2131951689;
    public static int a11y_device_preview = 2131951690;
    public static int a11y_device_preview_summary = 2131951691;
    public static int a11y_feedback_add_attachment_button = 2131951692;
    public static int a11y_feedback_other_reason = 2131951693;
    public static int a11y_feedback_other_reason_label = 2131951694;
    public static int a11y_feedback_page_position = 2131951695;
    public static int a11y_feedback_remove_attachment_button = 2131951696;
    public static int a11y_feedback_terms_summary = 2131951697;
    public static int a11y_mark_summary_not_useful = 2131951698;
    public static int a11y_mark_summary_useful = 2131951699;
    public static int a11y_remove_filter = 2131951701;
    public static int a11y_retry_button = 2131951702;
    public static int a11y_scan_qr_code_button = 2131951703;
    public static int a11y_share_button = 2131951704;
    public static int abc_action_bar_home_description = 2131951705;
    public static int abc_action_bar_up_description = 2131951706;
    public static int abc_action_menu_overflow_description = 2131951707;
    public static int abc_action_mode_done = 2131951708;
    public static int abc_activity_chooser_view_see_all = 2131951709;
    public static int abc_activitychooserview_choose_application = 2131951710;
    public static int abc_capital_off = 2131951711;
    public static int abc_capital_on = 2131951712;
    public static int abc_menu_alt_shortcut_label = 2131951713;
    public static int abc_menu_ctrl_shortcut_label = 2131951714;
    public static int abc_menu_delete_shortcut_label = 2131951715;
    public static int abc_menu_enter_shortcut_label = 2131951716;
    public static int abc_menu_function_shortcut_label = 2131951717;
    public static int abc_menu_meta_shortcut_label = 2131951718;
    public static int abc_menu_shift_shortcut_label = 2131951719;
    public static int abc_menu_space_shortcut_label = 2131951720;
    public static int abc_menu_sym_shortcut_label = 2131951721;
    public static int abc_prepend_shortcut_label = 2131951722;
    public static int abc_search_hint = 2131951723;
    public static int abc_searchview_description_clear = 2131951724;
    public static int abc_searchview_description_query = 2131951725;
    public static int abc_searchview_description_search = 2131951726;
    public static int abc_searchview_description_submit = 2131951727;
    public static int abc_searchview_description_voice = 2131951728;
    public static int abc_shareactionprovider_share_with = 2131951729;
    public static int abc_shareactionprovider_share_with_application = 2131951730;
    public static int abc_toolbar_collapse_description = 2131951731;
    public static int about = 2131951732;
    public static int about_str_inter = 2131951733;
    public static int accept = 2131951734;
    public static int account_alexa_button = 2131951735;
    public static int account_alexa_failed1 = 2131951736;
    public static int account_alexa_failed2 = 2131951737;
    public static int account_alexa_failed3 = 2131951738;
    public static int account_alexa_succeed = 2131951739;
    public static int account_alexa_succeed_tips1 = 2131951740;
    public static int account_alexa_succeed_tips2 = 2131951741;
    public static int account_alexa_tips = 2131951742;
    public static int account_google_button = 2131951743;
    public static int account_google_succeed_tips1 = 2131951744;
    public static int account_google_succeed_tips2 = 2131951745;
    public static int account_google_tips = 2131951746;
    public static int account_had_been_bind = 2131951747;
    public static int account_no_registered = 2131951748;
    public static int account_settings = 2131951749;
    public static int action_tracing_open = 2131951750;
    public static int action_tracking = 2131951751;
    public static int activated_btn = 2131951752;
    public static int active_home = 2131951753;
    public static int active_mode_name = 2131951754;
    public static int activity_zone_feature_name = 2131951755;
    public static int activity_zone_tips = 2131951756;
    public static int activity_zones = 2131951757;
    public static
    int ad_fl_cancel_body=2131951758;
    public static int ad_fl_cancel_confirm_btn = 2131951759;
    public static int ad_fl_cancel_failed = 2131951760;
    public static int ad_fl_cancel_keep_btn = 2131951761;
    public static int ad_fl_cancel_title = 2131951762;
    public static int ad_fl_manage_entry = 2131951763;
    public static int ad_fl_resume_all = 2131951764;
    public static int ad_fl_resume_body = 2131951765;
    public static int ad_fl_resume_confirm = 2131951766;
    public static int ad_fl_resume_multi_body = 2131951767;
    public static int ad_fl_resume_multi_title = 2131951768;
    public static int ad_fl_resume_this = 2131951769;
    public static int ad_fl_resume_title = 2131951770;
    public static int ad_fl_stop_all = 2131951771;
    public static int ad_fl_stop_body = 2131951772;
    public static int ad_fl_stop_confirm = 2131951773;
    public static int ad_fl_stop_multi_body = 2131951774;
    public static int ad_fl_stop_this = 2131951775;
    public static int ad_fl_stop_title = 2131951776;
    public static int ad_fl_stopped_date = 2131951777;
    public static int add_activity_zone = 2131951778;
    public static int add_camera_again = 2131951779;
    public static int add_camera_first = 2131951780;
    public static int add_camera_now = 2131951781;
    public static int add_connect_hotspot = 2131951782;
    public static int add_copied_pwd = 2131951783;
    public static int add_device_AP = 2131951784;
    public static int add_device_WiFi = 2131951785;
    public static int add_device_btn = 2131951786;
    public static int add_device_long_press = 2131951787;
    public static int add_device_name = 2131951788;
    public static int add_device_plugin = 2131951789;
    public static int add_device_power_des_key_point = 2131951790;
    public static int add_device_power_double_des = 2131951791;
    public static int add_device_power_title = 2131951792;
    public static int add_device_push_button = 2131951793;
    public static int add_device_shared = 2131951794;
    public static int add_device_success_desc = 2131951795;
    public static int add_device_success_title = 2131951796;
    public static int add_device_title = 2131951797;
    public static int add_dif_Cloudvideo = 2131951798;
    public static int add_dif_SDvideo = 2131951799;
    public static int add_dif_alarm = 2131951800;
    public static int add_dif_nearstream = 2131951801;
    public static int add_dif_stream = 2131951802;
    public static int add_emergency_contact = 2131951803;
    public static int add_emergency_contact_descr = 2131951804;
    public static int add_feature_dif = 2131951805;
    public static int add_friend_device_btn = 2131951806;
    public static int add_hotspot_pwd = 2131951807;
    public static int add_hotspot_ssid = 2131951808;
    public static int add_hotspot_suit = 2131951809;
    public static int add_kiwibit_order_placeholder = 2131951810;
    public static int add_method_check = 2131951811;
    public static int add_method_hotspot = 2131951812;
    public static int add_method_vertify_first_desc = 2131951813;
    public static int add_method_vertify_first_title = 2131951814;
    public static int add_method_wifi = 2131951815;
    public static int add_monitor_center_to_contact_descr = 2131951816;
    public static int add_monitoring_center_to_contacts = 2131951817;
    public static int add_monitoring_center_to_contacts_descr = 2131951818;
    public static int add_new_camera = 2131951819;
    public static int add_new_camera_now = 2131951820;
    public static int add_new_device_b = 2131951821;
    public static int add_new_device_g = 2131951822;
    public static int add_new_home = 2131951823;
    public static int add_new_location = 2131951824;
    public static int add_nofind_device = 2131951825;
    public static int add_notsupport_hotspot = 2131951826;
    public static int add_other_error = 2131951827;
    public static int add_other_network_btn = 2131951828;
    public static int add_other_wifi_network_desc = 2131951829;
    public static int add_other_wifi_network_next_btn = 2131951830;
    public static int add_other_wifi_network_note = 2131951831;
    public static int add_other_wifi_network_only_support_GHz_text = 2131951832;
    public static int add_other_wifi_network_password_warning = 2131951833;
    public static int add_other_wifi_network_title = 2131951834;
    public static int add_other_wifi_network_wifi_name_placeholder = 2131951835;
    public static int add_other_wifi_network_wifi_password_placeholder = 2131951836;
    public static int add_placeholder = 2131951837;
    public static int add_preset_scuess = 2131951838;
    public static int add_pwd = 2131951839;
    public static int add_pwd_remember = 2131951840;
    public static int add_reselect = 2131951841;
    public static int add_set_hotspotpwd = 2131951842;
    public static int add_set_pwd = 2131951843;
    public static int add_sleep = 2131951844;
    public static int add_sleep_plan = 2131951845;
    public static int add_successfully = 2131951846;
    public static int add_successfully_page_add_other_bt = 2131951847;
    public static int add_successfully_page_device_list = 2131951848;
    public static int add_successfully_page_homebt = 2131951849;
    public static int add_successfully_page_nextbt = 2131951850;
    public static int add_successfully_page_single_device = 2131951851;
    public static int add_successfully_page_title = 2131951852;
    public static int add_timeout = 2131951853;
    public static int add_to_contacts_descr = 2131951854;
    public static int add_to_contacts_success = 2131951855;
    public static int add_to_my_contacts = 2131951856;
    public static int add_way_choose = 2131951857;
    public static int add_wifi_suit = 2131951858;
    public static int adddevice_type_title = 2131951859;
    public static int additional_note_for_practice_mode = 2131951860;
    public static int addon_bind_battery_guide = 2131951861;
    public static int addon_bind_guide_title = 2131951862;
    public static int addon_bind_howtoreset_btn = 2131951863;
    public static int addon_bind_keypad_guide = 2131951864;
    public static int addon_bind_lightbulb_guide = 2131951865;
    public static int addon_bind_motioncontact_guide = 2131951866;
    public static int addon_bind_plugin_guide = 2131951867;
    public static int address = 2131951868;
    public static int address1_placeholder = 2131951869;
    public static int address2_placeholder = 2131951870;
    public static int address_information = 2131951871;
    public static int admin = 2131951872;
    public static int admin_info = 2131951873;
    public static int admin_sharing_in_same_country = 2131951874;
    public static int admin_wakeup_camera = 2131951875;
    public static int advanced_info = 2131951876;
    public static int after_checking_tips = 2131951877;
    public static int after_checking_tips1 = 2131951878;
    public static int afterbind_configuremode_motioncontact_mode1desc = 2131951879;
    public static int afterbind_configuremode_motioncontact_mode1title = 2131951880;
    public static int afterbind_configuremode_motioncontact_mode2desc = 2131951881;
    public static int afterbind_configuremode_motioncontact_mode2title = 2131951882;
    public static int afterbind_configuremode_motioncontact_mode3desc = 2131951883;
    public static int afterbind_configuremode_motioncontact_mode3title = 2131951884;
    public static int afterbind_configuremode_motioncontact_title = 2131951885;
    public static int afterbind_glassbreak_intestmode_desc1 = 2131951886;
    public static int afterbind_glassbreak_intestmode_desc2 = 2131951887;
    public static int afterbind_glassbreak_intestmode_status1 = 2131951888;
    public static int afterbind_glassbreak_intestmode_status2 = 2131951889;
    public static int afterbind_glassbreak_intestmode_subtitle = 2131951890;
    public static int afterbind_install_glassbreaksensor_desc1 = 2131951891;
    public static int afterbind_install_glassbreaksensor_desc2 = 2131951892;
    public static int afterbind_install_glassbreaksensor_desc3 = 2131951893;
    public static int afterbind_install_glassbreaksensor_desc4 = 2131951894;
    public static int afterbind_install_glassbreaksensor_desc5 = 2131951895;
    public static int afterbind_install_glassbreaksensor_title = 2131951896;
    public static int afterbind_install_motioncontact_desc1 = 2131951897;
    public static int afterbind_install_motioncontact_desc2 = 2131951898;
    public static int afterbind_install_motioncontact_desc3 = 2131951899;
    public static int afterbind_install_motioncontact_desc5 = 2131951900;
    public static int afterbind_install_motioncontact_title = 2131951901;
    public static int afterbind_motioncontact_intestmode_contacmode_subtitle = 2131951902;
    public static int afterbind_motioncontact_intestmode_contactmode_desc1 = 2131951903;
    public static int afterbind_motioncontact_intestmode_contactmode_desc2 = 2131951904;
    public static int afterbind_motioncontact_intestmode_contactmode_status1 = 2131951905;
    public static int afterbind_motioncontact_intestmode_contactmode_status2 = 2131951906;
    public static int afterbind_motioncontact_intestmode_motionmode_desc1 = 2131951907;
    public static int afterbind_motioncontact_intestmode_motionmode_desc2 = 2131951908;
    public static int afterbind_motioncontact_intestmode_motionmode_status1 = 2131951909;
    public static int afterbind_motioncontact_intestmode_motionmode_status2 = 2131951910;
    public static int afterbind_motioncontact_intestmode_motionmode_subtitle = 2131951911;
    public static int afterbind_setup_complete_desc1 = 2131951912;
    public static int afterbind_setup_complete_desc2 = 2131951913;
    public static int afterbind_setup_complete_title = 2131951914;
public static int afterbind_setup_glassbreaksensor_choose_door = 2131951915;
    public static int afterbind_setup_glassbreaksensor_choose_door_desc = 2131951916;
    public static int afterbind_setup_glassbreaksensor_choose_wiindow = 2131951917;
    public static int afterbind_setup_glassbreaksensor_choose_wiindow_desc = 2131951918;
    public static int afterbind_setup_glassbreaksensor_desc1 = 2131951919;
    public static int afterbind_setup_glassbreaksensor_desc2 = 2131951920;
    public static int afterbind_setup_glassbreaksensor_title = 2131951921;
    public static int afterbind_setup_keypad_desc1 = 2131951922;
    public static int afterbind_setup_keypad_desc2 = 2131951923;
    public static int afterbind_setup_keypad_title = 2131951924;
    public static int afterbind_setup_motioncontact_choose_door = 2131951925;
    public static int afterbind_setup_motioncontact_choose_door_desc = 2131951926;
    public static int afterbind_setup_motioncontact_choose_window = 2131951927;
    public static int afterbind_setup_motioncontact_choose_window_desc = 2131951928;
    public static int afterbind_setup_motioncontact_desc1 = 2131951929;
    public static int afterbind_setup_motioncontact_desc2 = 2131951930;
    public static int afterbind_setup_motioncontact_title = 2131951931;
    public static int afterbind_test_glassbreaksensor_desc1 = 2131951932;
    public static int afterbind_test_glassbreaksensor_desc2 = 2131951933;
    public static int afterbind_test_glassbreaksensor_desc3 = 2131951934;
    public static int afterbind_test_glassbreaksensor_skiptest_btn = 2131951935;
    public static int afterbind_test_glassbreaksensor_starttest_btn = 2131951936;
    public static int afterbind_test_glassbreaksensor_title = 2131951937;
    public static int afterbind_test_motioncontact_desc1 = 2131951938;
    public static int afterbind_test_motioncontact_desc2 = 2131951939;
public static int afterbind_test_motioncontact_title = 2131951940;
    public static int afterbind_verify_keypad_creattpin_desc = 2131951941;
    public static int afterbind_verify_keypad_creattpin_title = 2131951942;
    public static int afterbind_verify_keypad_desc = 2131951943;
    public static int afterbind_verify_keypad_forgotpin_btn = 2131951944;
    public static int afterbind_verify_keypad_resetpin_desc = 2131951945;
    public static int afterbind_verify_keypad_resetpin_title = 2131951946;
    public static int afterbind_verify_keypad_title = 2131951947;
    public static int afterbind_verify_keypad_wrong_popuo_desc = 2131951948;
    public static int agree = 2131951949;
    public static int agree_and_continue = 2131951950;
    public static int agree_terms = 2131951951;
    public static int ai_analysis = 2131951952;
    public static int ai_analysis_description = 2131951953;
    public static int ai_analysis_description1 = 2131951954;
    public static int ai_assistant_descr = 2131951955;
    public static int ai_assistant_name = 2131951956;
    public static int ai_car = 2131951957;
    public static int ai_filter = 2131951958;
    public static int ai_filter_des = 2131951959;
    public static int ai_filter_des2 = 2131951960;
    public static int ai_lifetime_benefit_device_offline = 2131951961;
    public static int ai_lifetime_benefit_device_online = 2131951962;
    public static int ai_lifetime_benefit_function_description = 2131951963;
    public static int ai_lifetime_benefit_function_description_content = 2131951964;
    public static int ai_lifetime_benefit_plan_name = 2131951965;
    public static int ai_lifetime_benefit_subtitle = 2131951966;
    public static int ai_lifetime_benefit_supported_devices = 2131951967;
    public static int ai_lifetime_benefit_title = 2131951968;
    public static int ai_nuisance_animal = 2131951969;
    public static int ai_pet = 2131951970;
    public static int ai_pet_hint = 2131951971;
    /**
     * The numbers follow the names in byte order, not the order the fields appear in this file.
     * That gives 10s=2131951972, 15s=2131951973 and 5s=2131951974, because '1' sorts before '5'.
     * Code that starts from the 5s ID and adds an option index would land on alarm_already_exists
     * (2131951975) for the next step, so map each option to its own field.
     */
    public static int alarmDuration_options_10s = 2131951972;
    public static int alarmDuration_options_15s = 2131951973;
    public static int alarmDuration_options_5s = 2131951974;
    public static int alarm_already_exists = 2131951975;
    public static int alarm_cancel_success = 2131951976;
    public static int alarm_canceled_title = 2131951977;
    public static int alarm_closed = 2131951978;
    public static int alarm_delay_count_down = 2131951979;
    public static int alarm_delay_descr = 2131951980;
    public static int alarm_delay_title = 2131951981;
    public static int alarm_duration_option = 2131951982;
    public static int alarm_duration_title = 2131951983;
    public static int alarm_no = 2131951984;
    public static int alarm_now_button = 2131951985;
    public static int alarm_on = 2131951986;
    public static int alarm_permit_expiration_date = 2131951987;
    public static int alarm_playing = 2131951988;
    public static int alarm_setting = 2131951989;
    public static int alarm_turn_on_btn = 2131951990;
    public static int alarm_volume = 2131951991;
    public static int alarming_now = 2131951992;
    public static int alerdy_move_location = 2131951993;
    public static int alert = 2131951994;
    public static int alert_buttom = 2131951995;
        /**
         * This block is listed out of order, but its IDs still follow the sorted names, from
         * SIM_card_APN_setting_apn_placeholder_text (2131951645) through
         * SIM_card_APN_setting_title (2131951656). The guide title, msg1 and msg2 shown together
         * here are 2131951651, 2131951649 and 2131951650, so they are not consecutive in
         * title-first order.
         */
        public static int SIM_card_APN_setting_guide_title  = 2131951651;
        public static int SIM_card_APN_setting_guide_msg1   = 2131951649;
        public static int SIM_card_APN_setting_guide_msg2   = 2131951650;
        public static int SIM_card_APN_setting_guide_learn_more = 2131951648;
        public static int SIM_card_APN_setting_title = 2131951656;
        public static int SIM_card_APN_setting_apn_title = 2131951646;
        public static int SIM_card_APN_setting_apn_warning = 2131951647;
        public static int SIM_card_APN_setting_apn_placeholder_text = 2131951645;
        public static int SIM_card_APN_setting_mcc_title = 2131951653;
        public static int SIM_card_APN_setting_mcc_placeholder_text = 2131951652;
        public static int SIM_card_APN_setting_mnc_title = 2131951655;
        public static int SIM_card_APN_setting_mnc_placeholder_text = 2131951654;

       /**
        * Names starting with an uppercase letter take the lowest numbers, from 2131951616
        * (Bird_notify) through 2131951685 (View_vicoApp_button). Lowercase names start at
        * 2131951686. Because the numbers track sort order, adding or renaming an uppercase entry
        * can shift the number of every entry sorted after it, including all lowercase ones. Keep
        * these values inside the running build and never store them.
        */
       public static int Motion_detection_disable_detection_when_dark_switch=2131951629;
       public static int Ignore_version=2131951622;
       public static int Local_network_tips1=2131951627;
       public static int Local_network_tips2=2131951628;
       public static int View_vicoApp_button=2131951685;

       public static int End=2131951619;
       public static int Nuisance_animals_notify=2131951639;

    public static int SDcard_video_viewers_limit=2131951644;

    public static int Bird_notify=2131951616;
    public static int Lifetime=2131951625;
    public static int Other_motion_notify=2131951640;
    public static int Indoor_motion_alarm=2131951623;
    public static int Video_settings_image_quality=2131951684;
    /**
     * Ghz2_4 sorts before Ghz5 because '2' precedes '5', giving 2131951620 and 2131951621. The
     * digits in the names only shape the sort; the IDs carry no frequency value.
     */
    public static int Ghz2_4=2131951620;
    public static int Ghz5=2131951621;
    public static int Username_inuse=2131951683;
    public static int Deleting=2131951617;
    public static int No_new_gallery=2131951638;
    public static int Install_on_shelf=2131951624;
    /**
     * This sorts before NSPhotoLibraryUsageDescription because 'A' precedes 'U', so it gets
     * 2131951636 and that one gets 2131951637.
     */
    public static int NSPhotoLibraryAddUsageDescription=2131951636;
    public static int NSLocationAlwaysAndWhenInUseUsageDescription=2131951633;
    public static int NSLocationWhenInUseUsageDescription=2131951634;
    public static int Setting_Nuisance_animal_Alarm_switch=2131951658;
    public static int Setting_Nuisance_animal_Alarm_desc=2131951657;

    public static int Local_network=2131951626;
    public static int NSContactsUsageDescription=2131951631;
    public static int Setup_device_button=2131951660;
    public static int Download_video_sharing=2131951618;

    public static int Smart_assistant=2131951664;

    public static int Setting_Shutter_Remote_Title=2131951659;
    public static int Shutter_Remote_Desc=2131951661;
    public static int Shutter_Remote_Switch=2131951662;
    public static int Shutter_Remote_Test_Shutter_bt=2131951663;
    public static int package_guide_two = 0x7f140d26;
    public static int package_guide_two_2 = 0x7f140d27;
    public static int package_guide_two_3 = 0x7f140d28;
    public static int package_guide_two_4 = 0x7f140d29;
    public static int package_name = 0x7f140d2a;
    public static int package_scenes = 0x7f140d2b;
    public static int package_tag = 0x7f140d2c;
    public static int package_tips = 0x7f140d2d;
    public static int package_up = 0x7f140d2e;
    public static int page_expired = 0x7f140d2f;
    public static int pair_device_btn = 0x7f140d30;
    public static int pair_device_button = 0x7f140d31;
    public static int paired_to = 0x7f140d32;
    public static int pairing_mode_confirm_title = 0x7f140d33;
    public static int pairing_relationship_desc1 = 0x7f140d34;
    public static int pairing_relationship_subtitle = 0x7f140d35;
    public static int pan_tilt_calibration = 0x7f140d36;
    public static int pan_tilt_calibration_descr = 0x7f140d37;
    public static int password_8_30_characters_desc = 0x7f140d38;
    public static int password_code_error = 0x7f140d39;
    public static int password_incorrect = 0x7f140d3a;
    public static int password_or_code_invalid = 0x7f140d3b;
    public static int password_toggle_content_description = 0x7f140d3c;
    public static int path_password_eye = 0x7f140d3d;
    public static int path_password_eye_mask_strike_through = 0x7f140d3e;
    public static int path_password_eye_mask_visible = 0x7f140d3f;
    public static int path_password_strike_through = 0x7f140d40;
    public static int pause_btn = 0x7f140d41;
    public static int pause_for_1_month_option = 0x7f140d42;
    public static int pause_for_2_month_option = 0x7f140d43;
    public static int pause_for_3_month_option = 0x7f140d44;
    public static int pause_instead_cancel_popup = 0x7f140d45;
    public static int pause_resume_popup = 0x7f140d46;
    public static int pause_subscription = 0x7f140d47;
    public static int pause_subscription_banner_desc = 0x7f140d48;
    public static int pause_subscription_banner_title = 0x7f140d49;
    public static int pause_subscription_btn = 0x7f140d4a;
    public static int pause_subscription_compare_title = 0x7f140d4b;
    public static int pause_subscription_failed_popup_desc = 0x7f140d4c;
    public static int pause_subscription_failed_popup_title = 0x7f140d4d;
    public static int pause_subscription_failed_toast = 0x7f140d4e;
    public static int pause_subscription_page_desc = 0x7f140d4f;
    public static int pause_subscription_page_desc1 = 0x7f140d50;
    public static int pause_subscription_success_popup_desc = 0x7f140d51;
    public static int pause_subscription_success_popup_title = 0x7f140d52;
    public static int paused_status = 0x7f140d53;
    public static int paused_until_date = 0x7f140d54;
    public static int pausing_on_date = 0x7f140d55;
    public static int pay_3rd_html_load_error = 0x7f140d56;
    public static int pay_all_cams_per_year_descr = 0x7f140d57;
    public static int pay_attention_data = 0x7f140d58;
    public static int pay_failed_alert_card_expired_desc = 0x7f140d59;
    public static int pay_failed_alert_card_general_desc = 0x7f140d5a;
    public static int pay_failed_alert_card_invalid_desc = 0x7f140d5b;
    public static int pay_failed_alert_card_no_activated_desc = 0x7f140d5c;
    public static int pay_failed_alert_insufficient_balance_desc = 0x7f140d5d;
    public static int pay_failed_alert_risk_desc = 0x7f140d5e;
    public static int pay_per_cam_per_6_months_descr = 0x7f140d5f;
    public static int pay_per_cam_per_year_descr = 0x7f140d60;
    public static int pay_per_home_per_month = 0x7f140d61;
    public static int pay_per_home_per_year_descr = 0x7f140d62;
    public static int pay_per_month_all_cams = 0x7f140d63;
    public static int pay_per_month_per_cam = 0x7f140d64;
    public static int pay_per_year_all_cams = 0x7f140d65;
    public static int pay_per_year_per_cam = 0x7f140d66;
    public static int pay_scuess = 0x7f140d67;
    public static int pay_success = 0x7f140d68;
    public static int pay_success_alert_title_protection = 0x7f140d69;
    public static int paybylifetime = 0x7f140d6a;
    public static int payment_auto_pay = 0x7f140d6b;
    public static int payment_auto_pay_subtext = 0x7f140d6c;
    public static int payment_choose_buy_time = 0x7f140d6d;
    public static int payment_choose_vip_item_first = 0x7f140d6e;
    public static int payment_cloud_save = 0x7f140d6f;
    public static int payment_current_vip = 0x7f140d70;
    public static int payment_download_it = 0x7f140d71;
    public static int payment_fail_alert_descr = 0x7f140d72;
    public static int payment_fail_alert_title = 0x7f140d73;
    public static int payment_generate_order = 0x7f140d74;
    public static int payment_get_product_list_error = 0x7f140d75;
    public static int payment_method_title = 0x7f140d76;
    public static int payment_methods = 0x7f140d77;
    public static int payment_not_allowed_description = 0x7f140d78;
    public static int payment_not_allowed_title = 0x7f140d79;
    public static int payment_pay = 0x7f140d7a;
    public static int payment_pay_failed = 0x7f140d7b;
    public static int payment_pay_failed_totally = 0x7f140d7c;
    public static int payment_pay_success = 0x7f140d7d;
    public static int payment_play_store_fail = 0x7f140d7e;
    public static int payment_please_choose_time = 0x7f140d7f;
    public static int payment_price = 0x7f140d80;
    public static int payment_product_already_paid = 0x7f140d81;
    public static int payment_product_not_exist = 0x7f140d82;
    public static int payment_to_buy = 0x7f140d83;
    public static int payment_user_cancel = 0x7f140d84;
    public static int payment_verifying = 0x7f140d85;
    public static int payment_vip_update = 0x7f140d86;
    public static int pem_des = 0x7f140d87;
    public static int per_cam = 0x7f140d88;
    public static int per_camera = 0x7f140d89;
    public static int per_home = 0x7f140d8a;
    public static int per_home_per_month = 0x7f140d8b;
    public static int per_home_per_year = 0x7f140d8c;
    public static int per_month = 0x7f140d8d;
    public static int per_year = 0x7f140d8e;
    public static int permission = 0x7f140d8f;
    public static int permission_camera_desc = 0x7f140d90;
    public static int permission_dialog_message_get_camera = 0x7f140d91;
    public static int permission_dialog_message_get_location = 0x7f140d92;
    public static int permission_dialog_message_get_mircrophone = 0x7f140d93;
    public static int permission_dialog_message_get_storage = 0x7f140d94;
    public static int permission_dialog_title = 0x7f140d95;
    public static int permission_location_services = 0x7f140d96;
    public static int permission_network_notice = 0x7f140d97;
    public static int permission_network_turn_on = 0x7f140d98;
    public static int permission_page_bluetooth_desc = 0x7f140d99;
    public static int permission_page_bluetooth_name = 0x7f140d9a;
    public static int permission_page_desc = 0x7f140d9b;
    public static int permission_page_local_network_desc = 0x7f140d9c;
    public static int permission_page_local_network_name = 0x7f140d9d;
    public static int permission_page_location_desc = 0x7f140d9e;
    public static int permission_page_location_name = 0x7f140d9f;
    public static int permission_page_nearby_desc = 0x7f140da0;
    public static int permission_page_nearby_title = 0x7f140da1;
    public static int permissions = 0x7f140da2;
    public static int person_alerts = 0x7f140da3;
    public static int person_alter_tips = 0x7f140da4;
    public static int person_vehicle_package_pet = 0x7f140da5;
    public static int phone_already_register = 0x7f140da6;
    public static int phone_no_net = 0x7f140da7;
    public static int phone_no_network = 0x7f140da8;
    public static int phone_number = 0x7f140da9;
    public static int phone_number_bind_success = 0x7f140daa;
    public static int phone_number_change_success = 0x7f140dab;
    public static int phone_number_invalid_tips = 0x7f140dac;
    public static int phone_number_placeholder = 0x7f140dad;
    public static int phone_number_text = 0x7f140dae;
    public static int phone_weak_network_short = 0x7f140daf;
    public static int photoIdAlbum = 0x7f140db0;
    public static int photoIdCameraPermissionDescription = 0x7f140db1;
    public static int photoIdCameraPermissionTitle = 0x7f140db2;
    public static int photoIdChooseFromAlbum = 0x7f140db3;
    public static int photoIdEnableCamera = 0x7f140db4;
    public static int photoIdIdentifyBird = 0x7f140db5;
    public static int photoIdIdentifying = 0x7f140db6;
    public static int photoIdManualInput = 0x7f140db7;
    public static int photoIdOpenCameraFailed = 0x7f140db8;
    public static int photoIdOpenLibraryFailed = 0x7f140db9;
    public static int photoIdRecoverSelectedPhotoFailed = 0x7f140dba;
    public static int photoIdSubmittedDescription = 0x7f140dbb;
    public static int photoIdSubmittedTitle = 0x7f140dbc;
    public static int photoIdTakePhoto = 0x7f140dbd;
    public static int photoIdTitle = 0x7f140dbe;
    public static int photo_marked_misrecognized_toast = 0x7f140dbf;
    public static int photos = 0x7f140dc0;
    public static int photos_permission = 0x7f140dc1;
    public static int photos_permission_tips = 0x7f140dc2;
    public static int pin_code = 0x7f140dc3;
    public static int pin_code_not_match_error = 0x7f140dc4;
    public static int pin_code_updated = 0x7f140dc5;
    public static int pin_code_updated_descr = 0x7f140dc6;
    public static int pin_intro_descr = 0x7f140dc7;
    public static int pirAi_options_detectPersonAi = 0x7f140dc8;
    public static int pirAi_options_detectPersonAi_pop = 0x7f140dc9;
    public static int pirCooldownTime_options_10s = 0x7f140dca;
    public static int pirCooldownTime_options_1200s = 0x7f140dcb;
    public static int pirCooldownTime_options_1800s = 0x7f140dcc;
    public static int pirCooldownTime_options_180s = 0x7f140dcd;
    public static int pirCooldownTime_options_300s = 0x7f140dce;
    public static int pirCooldownTime_options_30s = 0x7f140dcf;
    public static int pirCooldownTime_options_600s = 0x7f140dd0;
    public static int pirCooldownTime_options_60s = 0x7f140dd1;
    public static int pirRecordTime_options_10s = 0x7f140dd2;
    public static int pirRecordTime_options_120s = 0x7f140dd3;
    public static int pirRecordTime_options_15s = 0x7f140dd4;
    public static int pirRecordTime_options_180s = 0x7f140dd5;
    public static int pirRecordTime_options_20s = 0x7f140dd6;
    public static int pirRecordTime_options_30s = 0x7f140dd7;
    public static int pirRecordTime_options_60s = 0x7f140dd8;
    public static int pirRecordTime_options_auto = 0x7f140dd9;
    public static int pirRecordingImageQuality_options_auto = 0x7f140dda;
    public static int pirRecordingImageQuality_options_high = 0x7f140ddb;
    public static int pirRecordingImageQuality_options_low = 0x7f140ddc;
    public static int pirRecordingImageQuality_options_medium = 0x7f140ddd;
    public static int pirSensitivity_options_auto = 0x7f140dde;
    public static int pirSensitivity_options_high = 0x7f140ddf;
    public static int pirSensitivity_options_low = 0x7f140de0;
    public static int pirSensitivity_options_mid = 0x7f140de1;
    public static int place_camera_position_tips = 0x7f140de2;
    public static int place_camera_where_it_matters = 0x7f140de3;
    public static int plan = 0x7f140de4;
    public static int plan_activated_alert_descr = 0x7f140de5;
    public static int plan_activated_alert_title = 0x7f140de6;
    public static int plan_basic = 0x7f140de7;
    public static int plan_common = 0x7f140de8;
    public static int plan_expires = 0x7f140de9;
    public static int plan_feature_title = 0x7f140dea;
    public static int plan_hg_four = 0x7f140deb;
    public static int plan_hg_single = 0x7f140dec;
    public static int plan_monkey_single = 0x7f140ded;
    public static int plan_monkey_two = 0x7f140dee;
    public static int plan_monkey_unlimited = 0x7f140def;
    public static int plan_plus = 0x7f140df0;
    public static int plan_pro = 0x7f140df1;
    public static int play_next_event = 0x7f140df2;
    public static int play_previous_event = 0x7f140df3;
    public static int play_test_sound = 0x7f140df4;
    public static int play_test_sound_play_button = 0x7f140df5;
    public static int play_test_sound_popup_desc = 0x7f140df6;
    public static int play_test_sound_popup_title = 0x7f140df7;
    public static int playback_is_living_now = 0x7f140df8;
    public static int playback_speed_text = 0x7f140df9;
    public static int playback_speed_tips_desc = 0x7f140dfa;
    public static int playback_video = 0x7f140dfb;
    public static int player_days = 0x7f140dfc;
    public static int player_days_hour = 0x7f140dfd;
    public static int player_error = 0x7f140dfe;
    public static int please_install_playstore = 0x7f140dff;
    public static int please_open_location_service = 0x7f140e00;
    public static int please_open_permission = 0x7f140e01;
    public static int please_pay_vip_first = 0x7f140e02;
    public static int please_pay_vip_first_2 = 0x7f140e03;
    public static int please_read_policy_and_agree = 0x7f140e04;
    public static int please_retry = 0x7f140e05;
    public static int please_scan_qr_code_first = 0x7f140e06;
    public static int please_select = 0x7f140e07;
    public static int please_turn_on_motion_detection = 0x7f140e08;
    public static int please_turn_on_wifi_setting = 0x7f140e09;
    public static int plugin_camera = 0x7f140e0a;
    public static int plugin_camera_tips = 0x7f140e0b;
    public static int plugin_charging_state_desc = 0x7f140e0c;
    public static int plugin_charging_state_title = 0x7f140e0d;
    public static int plz_complete_order_hint = 0x7f140e0e;
    public static int popup_cancel_success = 0x7f140e0f;
    public static int popup_cancel_vip_updating = 0x7f140e10;
    public static int popup_cancel_vip_updating_descr = 0x7f140e11;
    public static int popup_fill_feedback_reminder = 0x7f140e12;
    public static int popup_vip_Refresh = 0x7f140e13;
    public static int popup_vip_close = 0x7f140e14;
    public static int popup_vip_done = 0x7f140e15;
    public static int position_deleted = 0x7f140e16;
    public static int position_tips = 0x7f140e17;
    public static int postal_code = 0x7f140e18;
    public static int postcard_allow_community_text = 0x7f140e19;
    public static int postcard_caption_hint = 0x7f140e1a;
    public static int postcard_create_error_message = 0x7f140e1b;
    public static int postcard_share_button = 0x7f140e1c;
    public static int postcard_sheet_title = 0x7f140e1d;
    public static int postcode = 0x7f140e1e;
    public static int powerSource_options_battery_power_only = 0x7f140e1f;
    public static int powerSource_options_plug_in = 0x7f140e20;
    public static int powerSource_options_solar_panel = 0x7f140e21;
    public static int powerSource_options_unselected = 0x7f140e22;
    public static int powerSource_options_wired = 0x7f140e23;
    public static int power_source_item_name = 0x7f140e24;
    public static int power_source_page_subtitle = 0x7f140e25;
    public static int power_source_page_title = 0x7f140e26;
    public static int powered_by_noonlight_title = 0x7f140e27;
    public static int practice_mode_descr = 0x7f140e28;
    public static int practice_mode_expiration_date = 0x7f140e29;
    public static int practice_mode_short_descr = 0x7f140e2a;
    public static int pre_location_max_5 = 0x7f140e2b;
    public static int pre_position_add = 0x7f140e2c;
    public static int premium = 0x7f140e2e;
    public static int preset_location = 0x7f140e2f;
    public static int preset_settings = 0x7f140e30;
    public static int price_note_free_trial = 0x7f140e31;
    public static int price_note_free_trial_for_annual = 0x7f140e32;
    public static int price_note_renew_6_months = 0x7f140e33;
    public static int price_note_renew_annually = 0x7f140e34;
    public static int price_note_renew_monthly = 0x7f140e35;
    public static int priority_1_on_1_support_desc2 = 0x7f140e36;
    public static int priority_1_on_1_support_subtitle2 = 0x7f140e37;
    public static int privacy_and_terms = 0x7f140e38;
    public static int privacy_policy = 0x7f140e39;
    public static int problem_and_feedback = 0x7f140e3a;
    public static int proceed = 0x7f140e3b;
    public static int proceed_to_change_home = 0x7f140e3c;
    public static int proceed_to_change_home_descr = 0x7f140e3d;
    public static int product_load_failed = 0x7f140e3e;
    public static int product_load_failed_android = 0x7f140e3f;
    public static int product_load_failed_faq = 0x7f140e40;
    public static int product_load_failed_ios = 0x7f140e41;
    public static int product_load_failed_toast = 0x7f140e42;
    public static int product_selector_pay_per_month = 0x7f140e43;
    public static int product_selector_pay_per_year = 0x7f140e44;
    public static int promo_banner_first_title = 0x7f140e46;
    public static int promo_banner_first_title_discount = 0x7f140e47;
    public static int promo_banner_first_title_discount_android = 0x7f140e48;
    public static int promo_banner_first_title_discount_ios = 0x7f140e49;
    public static int promo_banner_first_title_product_name = 0x7f140e4a;
    public static int promo_banner_second_title = 0x7f140e4b;
    public static int promo_plus_popup_button = 0x7f140e4c;
    public static int promo_plus_popup_content = 0x7f140e4d;
    public static int promo_plus_popup_content_android = 0x7f140e4e;
    public static int promo_plus_popup_content_ios = 0x7f140e4f;
    public static int promo_plus_popup_product_discount = 0x7f140e50;
    public static int promo_plus_popup_product_name = 0x7f140e51;
    public static int promo_plus_popup_product_price_now_info = 0x7f140e52;
    public static int promo_plus_popup_product_price_original_info = 0x7f140e53;
    public static int promo_plus_popup_title = 0x7f140e54;
    public static int promotion_offer_cancelled = 0x7f140e55;
    public static int promotion_offer_cancelled_title = 0x7f140e56;
    public static int promotion_offer_failure = 0x7f140e57;
    public static int promotion_offer_failure_title = 0x7f140e58;
    public static int promotion_offer_success = 0x7f140e59;
    public static int promotion_offer_success_generic = 0x7f140e5a;
    public static int promotion_offer_success_title = 0x7f140e5b;
    public static int prompt = 0x7f140e5c;
    public static int prompt_volume = 0x7f140e5d;
    public static int protection_change_home_success = 0x7f140e5e;
    public static int protection_change_home_success_descr = 0x7f140e5f;
    public static int province_region = 0x7f140e60;
    public static int pull_to_refresh_from_bottom_pull_label = 0x7f140e61;
    public static int pull_to_refresh_from_bottom_refreshing_label = 0x7f140e62;
    public static int pull_to_refresh_from_bottom_release_label = 0x7f140e63;
    public static int pull_to_refresh_pull_label = 0x7f140e64;
    public static int pull_to_refresh_refreshing_label = 0x7f140e65;
    public static int pull_to_refresh_release_label = 0x7f140e66;
    public static int purchase_effective_device = 0x7f140e67;
    public static int purchase_history_current_subscription = 0x7f140e68;
    public static int purchase_history_next_renewal_time = 0x7f140e69;
    public static int purchase_history_no_history = 0x7f140e6a;
    public static int purchase_history_purchase_time = 0x7f140e6b;
    public static int purchase_history_refunded = 0x7f140e6c;
    public static int purchase_history_title = 0x7f140e6d;
    public static int purchase_limit_4g_popup_descr = 0x7f140e6e;
    public static int purchase_limit_alert_description = 0x7f140e6f;
    public static int purchase_limit_alert_title = 0x7f140e70;
    public static int purchase_manage_device = 0x7f140e71;
    public static int purchase_purchase_duration = 0x7f140e72;
    public static int purchase_record = 0x7f140e73;
    public static int purchase_support_device = 0x7f140e74;
    public static int push_bird_fans_after_content = 0x7f140e75;
    public static int push_bird_fans_before_content = 0x7f140e76;
    public static int push_bird_fans_title = 0x7f140e77;
    public static int push_group_tips = 0x7f140e78;
    public static int push_permission = 0x7f140e79;
    public static int pwd_error = 0x7f140e7a;
    public static int qr_expire = 0x7f140e7b;
    public static int qr_scurss = 0x7f140e7c;
    public static int qrcode_way1 = 0x7f140e7d;
    public static int qrcode_way2 = 0x7f140e7e;
    public static int qrcode_way3 = 0x7f140e7f;
    public static int question_reply = 0x7f140e80;
    public static int question_type = 0x7f140e81;
    public static int questions_contact = 0x7f140e82;
    public static int questions_pictures = 0x7f140e83;
    public static int questions_statement_error = 0x7f140e84;
    public static int quick_connect = 0x7f140e85;
    public static int quick_connect_tips = 0x7f140e86;
    public static int rate_add_attachment = 0x7f140e87;
    public static int ratio_720p = 0x7f140e88;
    public static int reach_max_live_num = 0x7f140e89;
    public static int receive_fail = 0x7f140e8a;
    public static int receive_scuess = 0x7f140e8b;
    public static int receive_tips = 0x7f140e8c;
    public static int reconnect = 0x7f140e8d;
    public static int reconnect_camera = 0x7f140e8e;
    public static int reconnect_wifi = 0x7f140e8f;
    public static int reconnect_wifi_button = 0x7f140e90;
    public static int reconnect_wifi_camera = 0x7f140e91;
    public static int record_failed = 0x7f140e92;
    public static int record_success = 0x7f140e93;
    public static int record_tooshort_failed = 0x7f140e94;
    public static int record_video = 0x7f140e95;
    public static int record_video_tips = 0x7f140e96;
    public static int recording_cooldown = 0x7f140e97;
    public static int recording_cooldown_duration = 0x7f140e98;
    public static int recording_duration = 0x7f140e99;
    public static int recording_mode = 0x7f140e9a;
    public static int recording_mode_desc = 0x7f140e9b;
    public static int recording_setting = 0x7f140e9c;
    public static int recording_settings = 0x7f140e9d;
    public static int recording_settings_desc = 0x7f140e9e;
    public static int recording_summary = 0x7f140e9f;
    public static int recording_summary_desc = 0x7f140ea0;
    public static int recover_already_btn = 0x7f140ea1;
    public static int recover_already_desc = 0x7f140ea2;
    public static int recover_already_title = 0x7f140ea3;
    public static int recover_cancel = 0x7f140ea4;
    public static int recover_contact_support = 0x7f140ea5;
    public static int recover_err_already_recovered_desc = 0x7f140ea6;
    public static int recover_err_already_recovered_title = 0x7f140ea7;
    public static int recover_err_network = 0x7f140ea8;
    public static int recover_err_not_ai_sku = 0x7f140ea9;
    public static int recover_err_not_ai_sku_desc = 0x7f140eaa;
    public static int recover_err_not_ai_sku_title = 0x7f140eab;
    public static int recover_err_not_owner = 0x7f140eac;
    public static int recover_err_not_owner_desc = 0x7f140ead;
    public static int recover_err_not_owner_title = 0x7f140eae;
    public static int recover_err_rate_limit = 0x7f140eaf;
    public static int recover_err_rate_limit_desc = 0x7f140eb0;
    public static int recover_err_rate_limit_title = 0x7f140eb1;
    public static int recover_err_used_by_others_desc = 0x7f140eb2;
    public static int recover_err_used_by_others_title = 0x7f140eb3;
    public static int recover_got_it = 0x7f140eb4;
    public static int recover_new_code_tip = 0x7f140eb5;
    public static int recover_no_ai_bird_device = 0x7f140eb6;
    public static int recover_select_device_desc = 0x7f140eb7;
    public static int recover_select_device_title = 0x7f140eb8;
    public static int recover_success_desc = 0x7f140eb9;
    public static int recover_success_done = 0x7f140eba;
    public static int recover_success_tier_card = 0x7f140ebb;
    public static int recover_success_title = 0x7f140ebc;
    public static int recover_success_top = 0x7f140ebd;
    public static int redeem_bird_identification_desc = 0x7f140ebe;
    public static int redeem_code_not_valid_device = 0x7f140ebf;
    public static int redeem_failed = 0x7f140ec0;
    public static int redeem_later_descr = 0x7f140ec1;
    public static int redeem_now = 0x7f140ec2;
    public static int redeem_success = 0x7f140ec3;
    public static int redeem_success_desc = 0x7f140ec4;
    public static int redeem_text = 0x7f140ec5;
    public static int redeem_voucher_title = 0x7f140ec6;
    public static int reference_instruction_power = 0x7f140ec7;
    public static int reference_instruction_reboot = 0x7f140ec8;
    public static int refresh = 0x7f140ec9;
    public static int refresh_btn = 0x7f140eca;
    public static int register_btn = 0x7f140ecb;
    public static int register_detail_page_desc = 0x7f140ecc;
    public static int registered_done_page_desc = 0x7f140ecd;
    public static int registered_done_page_title = 0x7f140ece;
    public static int registrationsharing = 0x7f140ecf;
    public static int reject = 0x7f140ed0;
    public static int reject_audio = 0x7f140ed1;
    public static int release_stop = 0x7f140ed2;
    public static int remember_password = 0x7f140ed3;
    public static int reminder = 0x7f140ed4;
    public static int reminder_when_enable_emergency_response = 0x7f140ed5;
    public static int remote_mode_desc1 = 0x7f140ed6;
    public static int remote_mode_desc2 = 0x7f140ed7;
    public static int remote_mode_selection = 0x7f140ed8;
}
