package com.ai.addx.themeMain;

/**
 * Maps each string resource name to its integer ID for lookups such as Resources.getString(int).
 * Every ID here has the form 0x7f14XXXX. The top byte 0x7f is the application package, the next
 * byte is the resource type shared by every entry in this class, and the low 16 bits are the entry
 * index. For example, package_guide_two is 0x7f140d26: package 0x7f, type 0x14, entry 0x0d26. The
 * fields are static but not final, so they are not compile-time constants. javac cannot inline
 * them, and they cannot be case labels in a switch, so branch on them with if/else or a map. They
 * can also be reassigned at runtime, and every read sees the current value.
 */
public final class R$string {
    /**
     * Fields appear in ascending ID order, and that order matches the ASCII order of their names.
     * Keep the two aligned when adding a field. Never derive an ID from a neighbour's ID plus one,
     * because the sequence has gaps (see premium and promo_banner_first_title below).
     */
    public static int package_guide_two=0x7f140d26;//package_guide_two
    public static int package_guide_two_2=0x7f140d27;//package_guide_two_2
    public static int package_guide_two_3=0x7f140d28;//package_guide_two_3
    public static int package_guide_two_4=0x7f140d29;//package_guide_two_4
    public static int package_name=0x7f140d2a;//package_name
    public static int package_scenes=0x7f140d2b;//package_scenes
    public static int package_tag=0x7f140d2c;//package_tag
    public static int package_tips=0x7f140d2d;//package_tips
    public static int package_up=0x7f140d2e;//package_up
    public static int page_expired=0x7f140d2f;//page_expired
    public static int pair_device_btn=0x7f140d30;//pair_device_btn
    public static int pair_device_button=0x7f140d31;//pair_device_button
    public static int paired_to=0x7f140d32;//paired_to
    public static int pairing_mode_confirm_title=0x7f140d33;//pairing_mode_confirm_title
    public static int pairing_relationship_desc1=0x7f140d34;//pairing_relationship_desc1
    public static int pairing_relationship_subtitle=0x7f140d35;//pairing_relationship_subtitle
    public static int pan_tilt_calibration=0x7f140d36;//pan_tilt_calibration
    public static int pan_tilt_calibration_descr=0x7f140d37;//pan_tilt_calibration_descr
    public static int password_8_30_characters_desc=0x7f140d38;//password_8_30_characters_desc
    public static int password_code_error=0x7f140d39;//password_code_error
    public static int password_incorrect=0x7f140d3a;//password_incorrect
    public static int password_or_code_invalid=0x7f140d3b;//password_or_code_invalid
    public static int password_toggle_content_description=0x7f140d3c;//password_toggle_content_description
    public static int path_password_eye=0x7f140d3d;//path_password_eye
    public static int path_password_eye_mask_strike_through=0x7f140d3e;//path_password_eye_mask_strike_through
    public static int path_password_eye_mask_visible=0x7f140d3f;//path_password_eye_mask_visible
    public static int path_password_strike_through=0x7f140d40;//path_password_strike_through
    public static int pause_btn=0x7f140d41;//pause_btn
    public static int pause_for_1_month_option=0x7f140d42;//pause_for_1_month_option
    public static int pause_for_2_month_option=0x7f140d43;//pause_for_2_month_option
    public static int pause_for_3_month_option=0x7f140d44;//pause_for_3_month_option
    public static int pause_instead_cancel_popup=0x7f140d45;//pause_instead_cancel_popup
    public static int pause_resume_popup=0x7f140d46;//pause_resume_popup
    public static int pause_subscription=0x7f140d47;//pause_subscription
    public static int pause_subscription_banner_desc=0x7f140d48;//pause_subscription_banner_desc
    public static int pause_subscription_banner_title=0x7f140d49;//pause_subscription_banner_title
    public static int pause_subscription_btn=0x7f140d4a;//pause_subscription_btn
    public static int pause_subscription_compare_title=0x7f140d4b;//pause_subscription_compare_title
    public static int pause_subscription_failed_popup_desc=0x7f140d4c;//pause_subscription_failed_popup_desc
    public static int pause_subscription_failed_popup_title=0x7f140d4d;//pause_subscription_failed_popup_title
    public static int pause_subscription_failed_toast=0x7f140d4e;//pause_subscription_failed_toast
    public static int pause_subscription_page_desc=0x7f140d4f;//pause_subscription_page_desc
    public static int pause_subscription_page_desc1=0x7f140d50;//pause_subscription_page_desc1
    public static int pause_subscription_success_popup_desc=0x7f140d51;//pause_subscription_success_popup_desc
    public static int pause_subscription_success_popup_title=0x7f140d52;//pause_subscription_success_popup_title
    public static int paused_status=0x7f140d53;//paused_status
    public static int paused_until_date=0x7f140d54;//paused_until_date
    public static int pausing_on_date=0x7f140d55;//pausing_on_date
    public static int pay_3rd_html_load_error=0x7f140d56;//pay_3rd_html_load_error
    public static int pay_all_cams_per_year_descr=0x7f140d57;//pay_all_cams_per_year_descr
    public static int pay_attention_data=0x7f140d58;//pay_attention_data
    public static int pay_failed_alert_card_expired_desc=0x7f140d59;//pay_failed_alert_card_expired_desc
    public static int pay_failed_alert_card_general_desc=0x7f140d5a;//pay_failed_alert_card_general_desc
    public static int pay_failed_alert_card_invalid_desc=0x7f140d5b;//pay_failed_alert_card_invalid_desc
    public static int pay_failed_alert_card_no_activated_desc=0x7f140d5c;//pay_failed_alert_card_no_activated_desc
    public static int pay_failed_alert_insufficient_balance_desc=0x7f140d5d;//pay_failed_alert_insufficient_balance_desc
    public static int pay_failed_alert_risk_desc=0x7f140d5e;//pay_failed_alert_risk_desc
    public static int pay_per_cam_per_6_months_descr=0x7f140d5f;//pay_per_cam_per_6_months_descr
    public static int pay_per_cam_per_year_descr=0x7f140d60;//pay_per_cam_per_year_descr
    public static int pay_per_home_per_month=0x7f140d61;//pay_per_home_per_month
    public static int pay_per_home_per_year_descr=0x7f140d62;//pay_per_home_per_year_descr
    public static int pay_per_month_all_cams=0x7f140d63;//pay_per_month_all_cams
    public static int pay_per_month_per_cam=0x7f140d64;//pay_per_month_per_cam
    public static int pay_per_year_all_cams=0x7f140d65;//pay_per_year_all_cams
    public static int pay_per_year_per_cam=0x7f140d66;//pay_per_year_per_cam
    /**
     * pay_scuess and pay_success are separate fields with separate IDs. Switching a call site from
     * one to the other changes which string resource is loaded.
     */
    public static int pay_scuess=0x7f140d67;//pay_scuess
    public static int pay_success=0x7f140d68;//pay_success
    public static int pay_success_alert_title_protection=0x7f140d69;//pay_success_alert_title_protection
    public static int paybylifetime=0x7f140d6a;//paybylifetime
    public static int payment_auto_pay=0x7f140d6b;//payment_auto_pay
    public static int payment_auto_pay_subtext=0x7f140d6c;//payment_auto_pay_subtext
    public static int payment_choose_buy_time=0x7f140d6d;//payment_choose_buy_time
    public static int payment_choose_vip_item_first=0x7f140d6e;//payment_choose_vip_item_first
    public static int payment_cloud_save=0x7f140d6f;//payment_cloud_save
    public static int payment_current_vip=0x7f140d70;//payment_current_vip
    public static int payment_download_it=0x7f140d71;//payment_download_it
    public static int payment_fail_alert_descr=0x7f140d72;//payment_fail_alert_descr
    public static int payment_fail_alert_title=0x7f140d73;//payment_fail_alert_title
    public static int payment_generate_order=0x7f140d74;//payment_generate_order
    public static int payment_get_product_list_error=0x7f140d75;//payment_get_product_list_error
    public static int payment_method_title=0x7f140d76;//payment_method_title
    public static int payment_methods=0x7f140d77;//payment_methods
    public static int payment_not_allowed_description=0x7f140d78;//payment_not_allowed_description
    public static int payment_not_allowed_title=0x7f140d79;//payment_not_allowed_title
    public static int payment_pay=0x7f140d7a;//payment_pay
    public static int payment_pay_failed=0x7f140d7b;//payment_pay_failed
    public static int payment_pay_failed_totally=0x7f140d7c;//payment_pay_failed_totally
    public static int payment_pay_success=0x7f140d7d;//payment_pay_success
    public static int payment_play_store_fail=0x7f140d7e;//payment_play_store_fail
    public static int payment_please_choose_time=0x7f140d7f;//payment_please_choose_time
    public static int payment_price=0x7f140d80;//payment_price
    public static int payment_product_already_paid=0x7f140d81;//payment_product_already_paid
    public static int payment_product_not_exist=0x7f140d82;//payment_product_not_exist
    public static int payment_to_buy=0x7f140d83;//payment_to_buy
    public static int payment_user_cancel=0x7f140d84;//payment_user_cancel
    public static int payment_verifying=0x7f140d85;//payment_verifying
    public static int payment_vip_update=0x7f140d86;//payment_vip_update
    public static int pem_des=0x7f140d87;//pem_des
    public static int per_cam=0x7f140d88;//per_cam
    public static int per_camera=0x7f140d89;//per_camera
    public static int per_home=0x7f140d8a;//per_home
    public static int per_home_per_month=0x7f140d8b;//per_home_per_month
    public static int per_home_per_year=0x7f140d8c;//per_home_per_year
    public static int per_month=0x7f140d8d;//per_month
    public static int per_year=0x7f140d8e;//per_year
    public static int permission=0x7f140d8f;//permission
    public static int permission_camera_desc=0x7f140d90;//permission_camera_desc
    public static int permission_dialog_message_get_camera=0x7f140d91;//permission_dialog_message_get_camera
    public static int permission_dialog_message_get_location=0x7f140d92;//permission_dialog_message_get_location
    public static int permission_dialog_message_get_mircrophone=0x7f140d93;//permission_dialog_message_get_mircrophone
    public static int permission_dialog_message_get_storage=0x7f140d94;//permission_dialog_message_get_storage
    public static int permission_dialog_title=0x7f140d95;//permission_dialog_title
    public static int permission_location_services=0x7f140d96;//permission_location_services
    public static int permission_network_notice=0x7f140d97;//permission_network_notice
    public static int permission_network_turn_on=0x7f140d98;//permission_network_turn_on
    public static int permission_page_bluetooth_desc=0x7f140d99;//permission_page_bluetooth_desc
    public static int permission_page_bluetooth_name=0x7f140d9a;//permission_page_bluetooth_name
    public static int permission_page_desc=0x7f140d9b;//permission_page_desc
    public static int permission_page_local_network_desc=0x7f140d9c;//permission_page_local_network_desc
    public static int permission_page_local_network_name=0x7f140d9d;//permission_page_local_network_name
    public static int permission_page_location_desc=0x7f140d9e;//permission_page_location_desc
    public static int permission_page_location_name=0x7f140d9f;//permission_page_location_name
    public static int permission_page_nearby_desc=0x7f140da0;//permission_page_nearby_desc
    public static int permission_page_nearby_title=0x7f140da1;//permission_page_nearby_title
    public static int permissions=0x7f140da2;//permissions
    public static int person_alerts=0x7f140da3;//person_alerts
    public static int person_alter_tips=0x7f140da4;//person_alter_tips
    public static int person_vehicle_package_pet=0x7f140da5;//person_vehicle_package_pet
    public static int phone_already_register=0x7f140da6;//phone_already_register
    /**
     * phone_no_net and phone_no_network are distinct IDs, and each resolves to its own resource.
     * The same holds for refresh and refresh_btn, and for postal_code and postcode.
     */
    public static int phone_no_net=0x7f140da7;//phone_no_net
    public static int phone_no_network=0x7f140da8;//phone_no_network
    public static int phone_number=0x7f140da9;//phone_number
    public static int phone_number_bind_success=0x7f140daa;//phone_number_bind_success
    public static int phone_number_change_success=0x7f140dab;//phone_number_change_success
    public static int phone_number_invalid_tips=0x7f140dac;//phone_number_invalid_tips
    public static int phone_number_placeholder=0x7f140dad;//phone_number_placeholder
    public static int phone_number_text=0x7f140dae;//phone_number_text
    public static int phone_weak_network_short=0x7f140daf;//phone_weak_network_short
    /**
     * In ASCII, uppercase 'I' (0x49) sorts before '_' (0x5f). That is why the camelCase photoId
     * names fall between phone_weak_network_short and photo_marked_misrecognized_toast instead of
     * after the photo_ names.
     */
    public static int photoIdAlbum=0x7f140db0;//photoIdAlbum
    public static int photoIdCameraPermissionDescription=0x7f140db1;//photoIdCameraPermissionDescription
    public static int photoIdCameraPermissionTitle=0x7f140db2;//photoIdCameraPermissionTitle
    public static int photoIdChooseFromAlbum=0x7f140db3;//photoIdChooseFromAlbum
    public static int photoIdEnableCamera=0x7f140db4;//photoIdEnableCamera
    public static int photoIdIdentifyBird=0x7f140db5;//photoIdIdentifyBird
    public static int photoIdIdentifying=0x7f140db6;//photoIdIdentifying
    public static int photoIdManualInput=0x7f140db7;//photoIdManualInput
    public static int photoIdOpenCameraFailed=0x7f140db8;//photoIdOpenCameraFailed
    public static int photoIdOpenLibraryFailed=0x7f140db9;//photoIdOpenLibraryFailed
    public static int photoIdRecoverSelectedPhotoFailed=0x7f140dba;//photoIdRecoverSelectedPhotoFailed
    public static int photoIdSubmittedDescription=0x7f140dbb;//photoIdSubmittedDescription
    public static int photoIdSubmittedTitle=0x7f140dbc;//photoIdSubmittedTitle
    public static int photoIdTakePhoto=0x7f140dbd;//photoIdTakePhoto
    public static int photoIdTitle=0x7f140dbe;//photoIdTitle
    public static int photo_marked_misrecognized_toast=0x7f140dbf;//photo_marked_misrecognized_toast
    public static int photos=0x7f140dc0;//photos
    public static int photos_permission=0x7f140dc1;//photos_permission
    public static int photos_permission_tips=0x7f140dc2;//photos_permission_tips
    public static int pin_code=0x7f140dc3;//pin_code
    public static int pin_code_not_match_error=0x7f140dc4;//pin_code_not_match_error
    public static int pin_code_updated=0x7f140dc5;//pin_code_updated
    public static int pin_code_updated_descr=0x7f140dc6;//pin_code_updated_descr
    public static int pin_intro_descr=0x7f140dc7;//pin_intro_descr
    /**
     * The pir names sort by their first uppercase letter after "pir": Ai, then Cooldown, Record
     * and Sensitivity ('A' < 'C' < 'R' < 'S').
     */
    public static int pirAi_options_detectPersonAi=0x7f140dc8;//pirAi_options_detectPersonAi
    public static int pirAi_options_detectPersonAi_pop=0x7f140dc9;//pirAi_options_detectPersonAi_pop
    /**
     * These options sort by name as text, not by duration. 1200s and 1800s come before 180s, 300s
     * before 30s, and 600s before 60s. ID order is therefore not ascending time. A picker that
     * needs ascending values must list the fields explicitly: 10s, 30s, 60s, 180s, 300s, 600s,
     * 1200s, 1800s.
     */
    public static int pirCooldownTime_options_10s=0x7f140dca;//pirCooldownTime_options_10s
    public static int pirCooldownTime_options_1200s=0x7f140dcb;//pirCooldownTime_options_1200s
    public static int pirCooldownTime_options_1800s=0x7f140dcc;//pirCooldownTime_options_1800s
    public static int pirCooldownTime_options_180s=0x7f140dcd;//pirCooldownTime_options_180s
    public static int pirCooldownTime_options_300s=0x7f140dce;//pirCooldownTime_options_300s
    public static int pirCooldownTime_options_30s=0x7f140dcf;//pirCooldownTime_options_30s
    public static int pirCooldownTime_options_600s=0x7f140dd0;//pirCooldownTime_options_600s
    public static int pirCooldownTime_options_60s=0x7f140dd1;//pirCooldownTime_options_60s
    /**
     * The same text ordering applies here. 120s lands between 10s and 15s, and auto comes last
     * only because 'a' follows the digits in ASCII. In ascending duration the fixed values run
     * 10s, 15s, 20s, 30s, 60s, 120s, 180s.
     */
    public static int pirRecordTime_options_10s=0x7f140dd2;//pirRecordTime_options_10s
    public static int pirRecordTime_options_120s=0x7f140dd3;//pirRecordTime_options_120s
    public static int pirRecordTime_options_15s=0x7f140dd4;//pirRecordTime_options_15s
    public static int pirRecordTime_options_180s=0x7f140dd5;//pirRecordTime_options_180s
    public static int pirRecordTime_options_20s=0x7f140dd6;//pirRecordTime_options_20s
    public static int pirRecordTime_options_30s=0x7f140dd7;//pirRecordTime_options_30s
    public static int pirRecordTime_options_60s=0x7f140dd8;//pirRecordTime_options_60s
    public static int pirRecordTime_options_auto=0x7f140dd9;//pirRecordTime_options_auto
    /**
     * pirRecordingImageQuality sorts after pirRecordTime because 'T' (0x54) precedes 'i' (0x69).
     * Its options run auto, high, low, medium by name, so ID order is not quality order.
     */
    public static int pirRecordingImageQuality_options_auto=0x7f140dda;//pirRecordingImageQuality_options_auto
    public static int pirRecordingImageQuality_options_high=0x7f140ddb;//pirRecordingImageQuality_options_high
    public static int pirRecordingImageQuality_options_low=0x7f140ddc;//pirRecordingImageQuality_options_low
    public static int pirRecordingImageQuality_options_medium=0x7f140ddd;//pirRecordingImageQuality_options_medium
    /**
     * The sensitivity options likewise run auto, high, low, mid by name. Taking them in ID order
     * does not give a low-to-high scale.
     */
    public static int pirSensitivity_options_auto=0x7f140dde;//pirSensitivity_options_auto
    public static int pirSensitivity_options_high=0x7f140ddf;//pirSensitivity_options_high
    public static int pirSensitivity_options_low=0x7f140de0;//pirSensitivity_options_low
    public static int pirSensitivity_options_mid=0x7f140de1;//pirSensitivity_options_mid
    public static int place_camera_position_tips=0x7f140de2;//place_camera_position_tips
    public static int place_camera_where_it_matters=0x7f140de3;//place_camera_where_it_matters
    public static int plan=0x7f140de4;//plan
    public static int plan_activated_alert_descr=0x7f140de5;//plan_activated_alert_descr
    public static int plan_activated_alert_title=0x7f140de6;//plan_activated_alert_title
    public static int plan_basic=0x7f140de7;//plan_basic
    public static int plan_common=0x7f140de8;//plan_common
    public static int plan_expires=0x7f140de9;//plan_expires
    public static int plan_feature_title=0x7f140dea;//plan_feature_title
    public static int plan_hg_four=0x7f140deb;//plan_hg_four
    public static int plan_hg_single=0x7f140dec;//plan_hg_single
    public static int plan_monkey_single=0x7f140ded;//plan_monkey_single
    public static int plan_monkey_two=0x7f140dee;//plan_monkey_two
    public static int plan_monkey_unlimited=0x7f140def;//plan_monkey_unlimited
    public static int plan_plus=0x7f140df0;//plan_plus
    public static int plan_pro=0x7f140df1;//plan_pro
    public static int play_next_event=0x7f140df2;//play_next_event
    public static int play_previous_event=0x7f140df3;//play_previous_event
    public static int play_test_sound=0x7f140df4;//play_test_sound
    public static int play_test_sound_play_button=0x7f140df5;//play_test_sound_play_button
    public static int play_test_sound_popup_desc=0x7f140df6;//play_test_sound_popup_desc
    public static int play_test_sound_popup_title=0x7f140df7;//play_test_sound_popup_title
    public static int playback_is_living_now=0x7f140df8;//playback_is_living_now
    public static int playback_speed_text=0x7f140df9;//playback_speed_text
    public static int playback_speed_tips_desc=0x7f140dfa;//playback_speed_tips_desc
    public static int playback_video=0x7f140dfb;//playback_video
    public static int player_days=0x7f140dfc;//player_days
    public static int player_days_hour=0x7f140dfd;//player_days_hour
    public static int player_error=0x7f140dfe;//player_error
    public static int please_install_playstore=0x7f140dff;//please_install_playstore
    public static int please_open_location_service=0x7f140e00;//please_open_location_service
    public static int please_open_permission=0x7f140e01;//please_open_permission
    public static int please_pay_vip_first=0x7f140e02;//please_pay_vip_first
    public static int please_pay_vip_first_2=0x7f140e03;//please_pay_vip_first_2
    public static int please_read_policy_and_agree=0x7f140e04;//please_read_policy_and_agree
    public static int please_retry=0x7f140e05;//please_retry
    public static int please_scan_qr_code_first=0x7f140e06;//please_scan_qr_code_first
    public static int please_select=0x7f140e07;//please_select
    public static int please_turn_on_motion_detection=0x7f140e08;//please_turn_on_motion_detection
    public static int please_turn_on_wifi_setting=0x7f140e09;//please_turn_on_wifi_setting
    public static int plugin_camera=0x7f140e0a;//plugin_camera
    public static int plugin_camera_tips=0x7f140e0b;//plugin_camera_tips
    public static int plugin_charging_state_desc=0x7f140e0c;//plugin_charging_state_desc
    public static int plugin_charging_state_title=0x7f140e0d;//plugin_charging_state_title
    public static int plz_complete_order_hint=0x7f140e0e;//plz_complete_order_hint
    public static int popup_cancel_success=0x7f140e0f;//popup_cancel_success
    public static int popup_cancel_vip_updating=0x7f140e10;//popup_cancel_vip_updating
    public static int popup_cancel_vip_updating_descr=0x7f140e11;//popup_cancel_vip_updating_descr
    public static int popup_fill_feedback_reminder=0x7f140e12;//popup_fill_feedback_reminder
    /**
     * Uppercase 'R' (0x52) sorts before lowercase 'c' (0x63), so popup_vip_Refresh precedes
     * popup_vip_close. Field names are case-sensitive: a reference to popup_vip_refresh does not
     * compile against this class.
     */
    public static int popup_vip_Refresh=0x7f140e13;//popup_vip_Refresh
    public static int popup_vip_close=0x7f140e14;//popup_vip_close
    public static int popup_vip_done=0x7f140e15;//popup_vip_done
    public static int position_deleted=0x7f140e16;//position_deleted
    public static int position_tips=0x7f140e17;//position_tips
    public static int postal_code=0x7f140e18;//postal_code
    public static int postcard_allow_community_text=0x7f140e19;//postcard_allow_community_text
    public static int postcard_caption_hint=0x7f140e1a;//postcard_caption_hint
    public static int postcard_create_error_message=0x7f140e1b;//postcard_create_error_message
    public static int postcard_share_button=0x7f140e1c;//postcard_share_button
    public static int postcard_sheet_title=0x7f140e1d;//postcard_sheet_title
    public static int postcode=0x7f140e1e;//postcode
    public static int powerSource_options_battery_power_only=0x7f140e1f;//powerSource_options_battery_power_only
    public static int powerSource_options_plug_in=0x7f140e20;//powerSource_options_plug_in
    public static int powerSource_options_solar_panel=0x7f140e21;//powerSource_options_solar_panel
    public static int powerSource_options_unselected=0x7f140e22;//powerSource_options_unselected
    public static int powerSource_options_wired=0x7f140e23;//powerSource_options_wired
    public static int power_source_item_name=0x7f140e24;//power_source_item_name
    public static int power_source_page_subtitle=0x7f140e25;//power_source_page_subtitle
    public static int power_source_page_title=0x7f140e26;//power_source_page_title
    public static int powered_by_noonlight_title=0x7f140e27;//powered_by_noonlight_title
    public static int practice_mode_descr=0x7f140e28;//practice_mode_descr
    public static int practice_mode_expiration_date=0x7f140e29;//practice_mode_expiration_date
    public static int practice_mode_short_descr=0x7f140e2a;//practice_mode_short_descr
    public static int pre_location_max_5=0x7f140e2b;//pre_location_max_5
    public static int pre_position_add=0x7f140e2c;//pre_position_add
    /**
     * The ID steps by two here, from 0x7f140e2c to 0x7f140e2e. IDs are not a dense sequence, so
     * never compute one by adding an offset to another.
     */
    public static int premium=0x7f140e2e;//premium
    public static int preset_location=0x7f140e2f;//preset_location
    public static int preset_settings=0x7f140e30;//preset_settings
    public static int price_note_free_trial=0x7f140e31;//price_note_free_trial
    public static int price_note_free_trial_for_annual=0x7f140e32;//price_note_free_trial_for_annual
    public static int price_note_renew_6_months=0x7f140e33;//price_note_renew_6_months
    public static int price_note_renew_annually=0x7f140e34;//price_note_renew_annually
    public static int price_note_renew_monthly=0x7f140e35;//price_note_renew_monthly
    public static int priority_1_on_1_support_desc2=0x7f140e36;//priority_1_on_1_support_desc2
    public static int priority_1_on_1_support_subtitle2=0x7f140e37;//priority_1_on_1_support_subtitle2
    public static int privacy_and_terms=0x7f140e38;//privacy_and_terms
    public static int privacy_policy=0x7f140e39;//privacy_policy
    public static int problem_and_feedback=0x7f140e3a;//problem_and_feedback
    public static int proceed=0x7f140e3b;//proceed
    public static int proceed_to_change_home=0x7f140e3c;//proceed_to_change_home
    public static int proceed_to_change_home_descr=0x7f140e3d;//proceed_to_change_home_descr
    public static int product_load_failed=0x7f140e3e;//product_load_failed
    public static int product_load_failed_android=0x7f140e3f;//product_load_failed_android
    public static int product_load_failed_faq=0x7f140e40;//product_load_failed_faq
    /**
     * product_load_failed and its _android, _ios and _faq variants are four independent IDs.
     * Passing one loads only that entry; it never falls back to the unsuffixed one.
     */
    public static int product_load_failed_ios=0x7f140e41;//product_load_failed_ios
    public static int product_load_failed_toast=0x7f140e42;//product_load_failed_toast
    public static int product_selector_pay_per_month=0x7f140e43;//product_selector_pay_per_month
    public static int product_selector_pay_per_year=0x7f140e44;//product_selector_pay_per_year
    /**
     * This is another step of two, from 0x7f140e44 to 0x7f140e46. It is a second place where
     * neighbour-plus-one arithmetic on IDs would land on a value no field here holds.
     */
    public static int promo_banner_first_title=0x7f140e46;//promo_banner_first_title
    public static int promo_banner_first_title_discount=0x7f140e47;//promo_banner_first_title_discount
    /**
     * The _android and _ios suffixes give separate IDs for the same base name. Choosing the
     * platform variant is up to the caller; nothing in this class selects it.
     */
    public static int promo_banner_first_title_discount_android=0x7f140e48;//promo_banner_first_title_discount_android
    public static int promo_banner_first_title_discount_ios=0x7f140e49;//promo_banner_first_title_discount_ios
    public static int promo_banner_first_title_product_name=0x7f140e4a;//promo_banner_first_title_product_name
    public static int promo_banner_second_title=0x7f140e4b;//promo_banner_second_title
    public static int promo_plus_popup_button=0x7f140e4c;//promo_plus_popup_button
    public static int promo_plus_popup_content=0x7f140e4d;//promo_plus_popup_content
    public static int promo_plus_popup_content_android=0x7f140e4e;//promo_plus_popup_content_android
    public static int promo_plus_popup_content_ios=0x7f140e4f;//promo_plus_popup_content_ios
    public static int promo_plus_popup_product_discount=0x7f140e50;//promo_plus_popup_product_discount
    public static int promo_plus_popup_product_name=0x7f140e51;//promo_plus_popup_product_name
    public static int promo_plus_popup_product_price_now_info=0x7f140e52;//promo_plus_popup_product_price_now_info
    public static int promo_plus_popup_product_price_original_info=0x7f140e53;//promo_plus_popup_product_price_original_info
    public static int promo_plus_popup_title=0x7f140e54;//promo_plus_popup_title
    public static int promotion_offer_cancelled=0x7f140e55;//promotion_offer_cancelled
    public static int promotion_offer_cancelled_title=0x7f140e56;//promotion_offer_cancelled_title
    public static int promotion_offer_failure=0x7f140e57;//promotion_offer_failure
    public static int promotion_offer_failure_title=0x7f140e58;//promotion_offer_failure_title
    public static int promotion_offer_success=0x7f140e59;//promotion_offer_success
    public static int promotion_offer_success_generic=0x7f140e5a;//promotion_offer_success_generic
    public static int promotion_offer_success_title=0x7f140e5b;//promotion_offer_success_title
    public static int prompt=0x7f140e5c;//prompt
    public static int prompt_volume=0x7f140e5d;//prompt_volume
    public static int protection_change_home_success=0x7f140e5e;//protection_change_home_success
    public static int protection_change_home_success_descr=0x7f140e5f;//protection_change_home_success_descr
    public static int province_region=0x7f140e60;//province_region
    /**
     * The from_bottom labels sort ahead of the plain pull, refreshing and release labels because
     * 'f' precedes 'p' and 'r'. Pair each from_bottom label with its plain counterpart by name,
     * not by position.
     */
    public static int pull_to_refresh_from_bottom_pull_label=0x7f140e61;//pull_to_refresh_from_bottom_pull_label
    public static int pull_to_refresh_from_bottom_refreshing_label=0x7f140e62;//pull_to_refresh_from_bottom_refreshing_label
    public static int pull_to_refresh_from_bottom_release_label=0x7f140e63;//pull_to_refresh_from_bottom_release_label
    public static int pull_to_refresh_pull_label=0x7f140e64;//pull_to_refresh_pull_label
    public static int pull_to_refresh_refreshing_label=0x7f140e65;//pull_to_refresh_refreshing_label
    public static int pull_to_refresh_release_label=0x7f140e66;//pull_to_refresh_release_label
    public static int purchase_effective_device=0x7f140e67;//purchase_effective_device
    public static int purchase_history_current_subscription=0x7f140e68;//purchase_history_current_subscription
    public static int purchase_history_next_renewal_time=0x7f140e69;//purchase_history_next_renewal_time
    public static int purchase_history_no_history=0x7f140e6a;//purchase_history_no_history
    public static int purchase_history_purchase_time=0x7f140e6b;//purchase_history_purchase_time
    public static int purchase_history_refunded=0x7f140e6c;//purchase_history_refunded
    public static int purchase_history_title=0x7f140e6d;//purchase_history_title
    public static int purchase_limit_4g_popup_descr=0x7f140e6e;//purchase_limit_4g_popup_descr
    public static int purchase_limit_alert_description=0x7f140e6f;//purchase_limit_alert_description
    public static int purchase_limit_alert_title=0x7f140e70;//purchase_limit_alert_title
    public static int purchase_manage_device=0x7f140e71;//purchase_manage_device
    public static int purchase_purchase_duration=0x7f140e72;//purchase_purchase_duration
    public static int purchase_record=0x7f140e73;//purchase_record
    public static int purchase_support_device=0x7f140e74;//purchase_support_device
    public static int push_bird_fans_after_content=0x7f140e75;//push_bird_fans_after_content
    public static int push_bird_fans_before_content=0x7f140e76;//push_bird_fans_before_content
    public static int push_bird_fans_title=0x7f140e77;//push_bird_fans_title
    public static int push_group_tips=0x7f140e78;//push_group_tips
    public static int push_permission=0x7f140e79;//push_permission
    public static int pwd_error=0x7f140e7a;//pwd_error
    public static int qr_expire=0x7f140e7b;//qr_expire
    /**
     * qr_scurss, receive_scuess and pay_scuess are the exact field names. Any reference must use
     * these spellings, or it will not compile.
     */
    public static int qr_scurss=0x7f140e7c;//qr_scurss
    public static int qrcode_way1=0x7f140e7d;//qrcode_way1
    public static int qrcode_way2=0x7f140e7e;//qrcode_way2
    public static int qrcode_way3=0x7f140e7f;//qrcode_way3
    public static int question_reply=0x7f140e80;//question_reply
    public static int question_type=0x7f140e81;//question_type
    public static int questions_contact=0x7f140e82;//questions_contact
    public static int questions_pictures=0x7f140e83;//questions_pictures
    public static int questions_statement_error=0x7f140e84;//questions_statement_error
    public static int quick_connect=0x7f140e85;//quick_connect
    public static int quick_connect_tips=0x7f140e86;//quick_connect_tips
    public static int rate_add_attachment=0x7f140e87;//rate_add_attachment
    public static int ratio_720p=0x7f140e88;//ratio_720p
    public static int reach_max_live_num=0x7f140e89;//reach_max_live_num
    public static int receive_fail=0x7f140e8a;//receive_fail
    public static int receive_scuess=0x7f140e8b;//receive_scuess
    public static int receive_tips=0x7f140e8c;//receive_tips
    public static int reconnect=0x7f140e8d;//reconnect
    public static int reconnect_camera=0x7f140e8e;//reconnect_camera
    public static int reconnect_wifi=0x7f140e8f;//reconnect_wifi
    public static int reconnect_wifi_button=0x7f140e90;//reconnect_wifi_button
    public static int reconnect_wifi_camera=0x7f140e91;//reconnect_wifi_camera
    public static int record_failed=0x7f140e92;//record_failed
    public static int record_success=0x7f140e93;//record_success
    public static int record_tooshort_failed=0x7f140e94;//record_tooshort_failed
    public static int record_video=0x7f140e95;//record_video
    public static int record_video_tips=0x7f140e96;//record_video_tips
    public static int recording_cooldown=0x7f140e97;//recording_cooldown
    public static int recording_cooldown_duration=0x7f140e98;//recording_cooldown_duration
    public static int recording_duration=0x7f140e99;//recording_duration
    public static int recording_mode=0x7f140e9a;//recording_mode
    public static int recording_mode_desc=0x7f140e9b;//recording_mode_desc
    public static int recording_setting=0x7f140e9c;//recording_setting
    public static int recording_settings=0x7f140e9d;//recording_settings
    public static int recording_settings_desc=0x7f140e9e;//recording_settings_desc
    public static int recording_summary=0x7f140e9f;//recording_summary
    public static int recording_summary_desc=0x7f140ea0;//recording_summary_desc
    public static int recover_already_btn=0x7f140ea1;//recover_already_btn
    public static int recover_already_desc=0x7f140ea2;//recover_already_desc
    public static int recover_already_title=0x7f140ea3;//recover_already_title
    public static int recover_cancel=0x7f140ea4;//recover_cancel
    public static int recover_contact_support=0x7f140ea5;//recover_contact_support
    public static int recover_err_already_recovered_desc=0x7f140ea6;//recover_err_already_recovered_desc
    public static int recover_err_already_recovered_title=0x7f140ea7;//recover_err_already_recovered_title
    public static int recover_err_network=0x7f140ea8;//recover_err_network
    public static int recover_err_not_ai_sku=0x7f140ea9;//recover_err_not_ai_sku
    public static int recover_err_not_ai_sku_desc=0x7f140eaa;//recover_err_not_ai_sku_desc
    public static int recover_err_not_ai_sku_title=0x7f140eab;//recover_err_not_ai_sku_title
    public static int recover_err_not_owner=0x7f140eac;//recover_err_not_owner
    public static int recover_err_not_owner_desc=0x7f140ead;//recover_err_not_owner_desc
    public static int recover_err_not_owner_title=0x7f140eae;//recover_err_not_owner_title
    public static int recover_err_rate_limit=0x7f140eaf;//recover_err_rate_limit
    public static int recover_err_rate_limit_desc=0x7f140eb0;//recover_err_rate_limit_desc
    public static int recover_err_rate_limit_title=0x7f140eb1;//recover_err_rate_limit_title
    public static int recover_err_used_by_others_desc=0x7f140eb2;//recover_err_used_by_others_desc
    public static int recover_err_used_by_others_title=0x7f140eb3;//recover_err_used_by_others_title
    public static int recover_got_it=0x7f140eb4;//recover_got_it
    public static int recover_new_code_tip=0x7f140eb5;//recover_new_code_tip
    public static int recover_no_ai_bird_device=0x7f140eb6;//recover_no_ai_bird_device
    public static int recover_select_device_desc=0x7f140eb7;//recover_select_device_desc
    public static int recover_select_device_title=0x7f140eb8;//recover_select_device_title
    public static int recover_success_desc=0x7f140eb9;//recover_success_desc
    public static int recover_success_done=0x7f140eba;//recover_success_done
    public static int recover_success_tier_card=0x7f140ebb;//recover_success_tier_card
    public static int recover_success_title=0x7f140ebc;//recover_success_title
    public static int recover_success_top=0x7f140ebd;//recover_success_top
    public static int redeem_bird_identification_desc=0x7f140ebe;//redeem_bird_identification_desc
    public static int redeem_code_not_valid_device=0x7f140ebf;//redeem_code_not_valid_device
    public static int redeem_failed=0x7f140ec0;//redeem_failed
    public static int redeem_later_descr=0x7f140ec1;//redeem_later_descr
    public static int redeem_now=0x7f140ec2;//redeem_now
    public static int redeem_success=0x7f140ec3;//redeem_success
    public static int redeem_success_desc=0x7f140ec4;//redeem_success_desc
    public static int redeem_text=0x7f140ec5;//redeem_text
    public static int redeem_voucher_title=0x7f140ec6;//redeem_voucher_title
    public static int reference_instruction_power=0x7f140ec7;//reference_instruction_power
    public static int reference_instruction_reboot=0x7f140ec8;//reference_instruction_reboot
    public static int refresh=0x7f140ec9;//refresh
    public static int refresh_btn=0x7f140eca;//refresh_btn
    public static int register_btn=0x7f140ecb;//register_btn
    public static int register_detail_page_desc=0x7f140ecc;//register_detail_page_desc
    public static int registered_done_page_desc=0x7f140ecd;//registered_done_page_desc
    public static int registered_done_page_title=0x7f140ece;//registered_done_page_title
    public static int registrationsharing=0x7f140ecf;//registrationsharing
    public static int reject=0x7f140ed0;//reject
    public static int reject_audio=0x7f140ed1;//reject_audio
    public static int release_stop=0x7f140ed2;//release_stop
    public static int remember_password=0x7f140ed3;//remember_password
    public static int reminder=0x7f140ed4;//reminder
    public static int reminder_when_enable_emergency_response=0x7f140ed5;//reminder_when_enable_emergency_response
    public static int remote_mode_desc1=0x7f140ed6;//remote_mode_desc1
    public static int remote_mode_desc2=0x7f140ed7;//remote_mode_desc2
    public static int remote_mode_selection=0x7f140ed8;//remote_mode_selection

}
