/*
 * Gives each named layout an int identifier through public static fields, which callers read by
 * class name and pass where Android expects a layout resource ID, such as LayoutInflater.inflate.
 * The class has no logic and no instance state; it is only a lookup table. Because the fields are
 * static but not final, they are not compile-time constants. A caller compiled against this class
 * therefore reads each field at run time and sees whatever value it holds then, not a number
 * copied in when the caller was built.
 */
package io.material.plugins.dynamic_color;

/**
 * The dollar sign is part of this top-level class's own identifier, so Java source in other
 * classes refers to it as R$layout.
 */
public final class R$layout {
  /**
   * Private, so no other class can call it to make an instance; every member here is static and
   * needs none.
   */
  private R$layout() {
  }

  /**
   * Values rise down the list, from 2131558404 here to 2131559008 at the end, but not by one each
   * time. For example, abc_tooltip is 2131558431 and the next field, custom_dialog, is 2131558583,
   * a step of 152, so no ID can be derived from its neighbour by adding one.
   */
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

  public static int design_bottom_navigation_item = 2131558586;

  public static int design_bottom_sheet_dialog = 2131558587;

  public static int design_layout_snackbar = 2131558588;

  public static int design_layout_snackbar_include = 2131558589;

  public static int design_layout_tab_icon = 2131558590;

  public static int design_layout_tab_text = 2131558591;

  public static int design_menu_item_action_area = 2131558592;

  public static int design_navigation_item = 2131558593;

  public static int design_navigation_item_header = 2131558594;

  public static int design_navigation_item_separator = 2131558595;

  public static int design_navigation_item_subheader = 2131558596;

  public static int design_navigation_menu = 2131558597;

  public static int design_navigation_menu_item = 2131558598;

  public static int design_text_input_end_icon = 2131558599;

  public static int design_text_input_start_icon = 2131558600;

  public static int ime_base_split_test_activity = 2131558690;

  public static int ime_secondary_split_test_activity = 2131558691;

  /**
   * Prefixes keep look-alike entries apart: m3_alert_dialog is 2131558891 while mtrl_alert_dialog
   * below is 2131558919, and m3_auto_complete_simple_item is 2131558894 against 2131558925 for the
   * mtrl_ one, so swapping a field for its look-alike hands over a different number.
   */
  public static int m3_alert_dialog = 2131558891;

  public static int m3_alert_dialog_actions = 2131558892;

  public static int m3_alert_dialog_title = 2131558893;

  public static int m3_auto_complete_simple_item = 2131558894;

  public static int material_chip_input_combo = 2131558902;

  public static int material_clock_display = 2131558903;

  /**
   * R$string also has a field named material_clock_display_divider, holding 2131954381. Each class
   * is its own namespace, so the names never clash, but the two numbers differ and one cannot
   * stand in for the other.
   */
  public static int material_clock_display_divider = 2131558904;

  public static int material_clock_period_toggle = 2131558905;

  /**
   * The _land entry is a separate field with its own value, 2131558906, one above
   * material_clock_period_toggle; nothing in this class links the two.
   */
  public static int material_clock_period_toggle_land = 2131558906;

  public static int material_clockface_textview = 2131558907;

  public static int material_clockface_view = 2131558908;

  public static int material_radial_view_group = 2131558909;

  public static int material_textinput_timepicker = 2131558910;

  public static int material_time_chip = 2131558911;

  public static int material_time_input = 2131558912;

  public static int material_timepicker = 2131558913;

  public static int material_timepicker_dialog = 2131558914;

  public static int material_timepicker_textinput_display = 2131558915;

  public static int mtrl_alert_dialog = 2131558919;

  public static int mtrl_alert_dialog_actions = 2131558920;

  public static int mtrl_alert_dialog_title = 2131558921;

  public static int mtrl_alert_select_dialog_item = 2131558922;

  public static int mtrl_alert_select_dialog_multichoice = 2131558923;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558924;

  public static int mtrl_auto_complete_simple_item = 2131558925;

  public static int mtrl_calendar_day = 2131558926;

  public static int mtrl_calendar_day_of_week = 2131558927;

  public static int mtrl_calendar_days_of_week = 2131558928;

  public static int mtrl_calendar_horizontal = 2131558929;

  public static int mtrl_calendar_month = 2131558930;

  public static int mtrl_calendar_month_labeled = 2131558931;

  public static int mtrl_calendar_month_navigation = 2131558932;

  public static int mtrl_calendar_months = 2131558933;

  public static int mtrl_calendar_vertical = 2131558934;

  public static int mtrl_calendar_year = 2131558935;

  public static int mtrl_layout_snackbar = 2131558936;

  public static int mtrl_layout_snackbar_include = 2131558937;

  public static int mtrl_navigation_rail_item = 2131558938;

  public static int mtrl_picker_actions = 2131558939;

  public static int mtrl_picker_dialog = 2131558940;

  public static int mtrl_picker_fullscreen = 2131558941;

  public static int mtrl_picker_header_dialog = 2131558942;

  public static int mtrl_picker_header_fullscreen = 2131558943;

  public static int mtrl_picker_header_selection_text = 2131558944;

  public static int mtrl_picker_header_title_text = 2131558945;

  public static int mtrl_picker_header_toggle = 2131558946;

  public static int mtrl_picker_text_input_date = 2131558947;

  public static int mtrl_picker_text_input_date_range = 2131558948;

  /**
   * The notification_ fields are not contiguous: 2131558953 is followed by 2131558960, and
   * 2131558961 by 2131558965.
   */
  public static int notification_action = 2131558952;

  public static int notification_action_tombstone = 2131558953;

  public static int notification_template_custom_big = 2131558960;

  public static int notification_template_icon_group = 2131558961;

  public static int notification_template_part_chronometer = 2131558965;

  public static int notification_template_part_time = 2131558966;

  public static int select_dialog_item_material = 2131559002;

  public static int select_dialog_multichoice_material = 2131559003;

  public static int select_dialog_singlechoice_material = 2131559004;

  /**
   * This is the highest value here, 2131559008. It is still below the single R$plurals value,
   * 2131820545, and the lowest R$string value, 2131951705, so the numbers in these three classes
   * do not overlap.
   */
  public static int support_simple_spinner_dropdown_item = 2131559008;
}
