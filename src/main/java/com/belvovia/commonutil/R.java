package com.belvovia.commonutil;

public final class R {
  private R() {
  }

  public static final class layout {
    public static int abc_action_bar_title_item = 2131558404;

    public static int abc_action_bar_up_container = 2131558405;

    public static int abc_action_menu_item_layout = 2131558406;

    public static int abc_action_menu_layout = 2131558407;

    public static int abc_action_mode_bar = 2131558408;

    public static int abc_action_mode_close_item_material = 2131558409;

    public static int abc_activity_chooser_view = 2131558410;

    public static int abc_activity_chooser_view_list_item = 2131558411;

    public static int abc_alert_dialog_button_bar_material = 2131558412;

    public static int abc_alert_dialog_material = 2131558413;

    public static int abc_alert_dialog_title_material = 2131558414;

    public static int abc_cascading_menu_item_layout = 2131558415;

    public static int abc_dialog_title_material = 2131558416;

    public static int abc_expanded_menu_layout = 2131558417;

    public static int abc_list_menu_item_checkbox = 2131558418;

    public static int abc_list_menu_item_icon = 2131558419;

    public static int abc_list_menu_item_layout = 2131558420;

    public static int abc_list_menu_item_radio = 2131558421;

    public static int abc_popup_menu_header_item_layout = 2131558422;

    public static int abc_popup_menu_item_layout = 2131558423;

    public static int abc_screen_content_include = 2131558424;

    public static int abc_screen_simple = 2131558425;

    public static int abc_screen_simple_overlay_action_mode = 2131558426;

    public static int abc_screen_toolbar = 2131558427;

    public static int abc_search_dropdown_item_icons_2line = 2131558428;

    public static int abc_search_view = 2131558429;

    public static int abc_select_dialog_material = 2131558430;

    public static int abc_tooltip = 2131558431;

    public static int custom_dialog = 2131558583;

    public static int ime_base_split_test_activity = 2131558690;

    public static int ime_secondary_split_test_activity = 2131558691;

    public static int notification_action = 2131558952;

    public static int notification_action_tombstone = 2131558953;

    public static int notification_template_custom_big = 2131558960;

    public static int notification_template_icon_group = 2131558961;

    public static int notification_template_part_chronometer = 2131558965;

    public static int notification_template_part_time = 2131558966;

    public static int select_dialog_item_material = 2131559002;

    public static int select_dialog_multichoice_material = 2131559003;

    public static int select_dialog_singlechoice_material = 2131559004;

    public static int support_simple_spinner_dropdown_item = 2131559008;

    private layout() {
    }
  }

  public static final class string {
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

    public static int appInternalName = 2131952062;

    public static int appName = 2131952063;

    public static int appNameWithEnv = 2131952064;

    public static int call_notification_answer_action = 2131952760;

    public static int call_notification_answer_video_action = 2131952761;

    public static int call_notification_decline_action = 2131952762;

    public static int call_notification_hang_up_action = 2131952763;

    public static int call_notification_incoming_text = 2131952764;

    public static int call_notification_ongoing_text = 2131952765;

    public static int call_notification_screening_text = 2131952766;

    public static int copyright_android = 2131953199;

    public static int countlyKey = 2131953201;

    public static int countlyServer = 2131953202;

    public static int flymeId = 2131953731;

    public static int flymeKey = 2131953732;

    public static int miId = 2131954475;

    public static int miKey = 2131954476;

    public static int oppoKey = 2131954948;

    public static int oppoSecret = 2131954949;

    public static int package_name = 2131954986;

    public static int search_menu_title = 2131955676;

    public static int status_bar_notification_info_overflow = 2131955979;

    public static int vivoId = 2131956465;

    public static int vivoKey = 2131956466;

    public static int vivoSecret = 2131956467;

    public static int wechatAppId = 2131956491;

    private string() {
    }
  }
}
