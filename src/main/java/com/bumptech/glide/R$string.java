/*
 * Holds a fixed set of named integer constants as static fields, all assigned once in the static
 * initializer when the class is first initialized, and read by other code through the field names.
 * The fields are not final, so any code with access could reassign them, but inside this class
 * only the static block writes them. The private constructor leaves the class usable only as a
 * namespace for these values.
 */
package com.bumptech.glide;

public final class R$string {
  /**
   * Every field defaults to zero until the static block runs, and reading any field from outside
   * first triggers class initialization, so callers see the assigned values.
   */
  public static int abc_action_bar_home_description;
  
  public static int abc_action_bar_up_description;
  
  public static int abc_action_menu_overflow_description;
  
  public static int abc_action_mode_done;
  
  public static int abc_activity_chooser_view_see_all;
  
  public static int abc_activitychooserview_choose_application;
  
  public static int abc_capital_off;
  
  public static int abc_capital_on;
  
  public static int abc_menu_alt_shortcut_label;
  
  public static int abc_menu_ctrl_shortcut_label;
  
  public static int abc_menu_delete_shortcut_label;
  
  public static int abc_menu_enter_shortcut_label;
  
  public static int abc_menu_function_shortcut_label;
  
  public static int abc_menu_meta_shortcut_label;
  
  public static int abc_menu_shift_shortcut_label;
  
  public static int abc_menu_space_shortcut_label;
  
  public static int abc_menu_sym_shortcut_label;
  
  public static int abc_prepend_shortcut_label;
  
  public static int abc_search_hint;
  
  public static int abc_searchview_description_clear;
  
  public static int abc_searchview_description_query;
  
  public static int abc_searchview_description_search;
  
  public static int abc_searchview_description_submit;
  
  public static int abc_searchview_description_voice;
  
  public static int abc_shareactionprovider_share_with;
  
  public static int abc_shareactionprovider_share_with_application;
  
  public static int abc_toolbar_collapse_description;
  
  public static int search_menu_title;
  
  public static int status_bar_notification_info_overflow;
  
  static {
    // The assignment order differs from the declaration order, but no assignment reads another
    // field, so the order has no effect on the results.
    status_bar_notification_info_overflow = 2131955979;
    // From here through abc_toolbar_collapse_description the values rise by exactly one in
    // alphabetical field order, from 2131951705 to 2131951731, which is 27 consecutive values.
    abc_action_bar_home_description = 2131951705;
    abc_action_bar_up_description = 2131951706;
    abc_action_menu_overflow_description = 2131951707;
    abc_action_mode_done = 2131951708;
    abc_activity_chooser_view_see_all = 2131951709;
    abc_activitychooserview_choose_application = 2131951710;
    abc_capital_off = 2131951711;
    abc_capital_on = 2131951712;
    abc_menu_alt_shortcut_label = 2131951713;
    abc_menu_ctrl_shortcut_label = 2131951714;
    abc_menu_delete_shortcut_label = 2131951715;
    abc_menu_enter_shortcut_label = 2131951716;
    abc_menu_function_shortcut_label = 2131951717;
    abc_menu_meta_shortcut_label = 2131951718;
    abc_menu_shift_shortcut_label = 2131951719;
    abc_menu_space_shortcut_label = 2131951720;
    abc_menu_sym_shortcut_label = 2131951721;
    abc_prepend_shortcut_label = 2131951722;
    abc_search_hint = 2131951723;
    abc_searchview_description_clear = 2131951724;
    abc_searchview_description_query = 2131951725;
    abc_searchview_description_search = 2131951726;
    abc_searchview_description_submit = 2131951727;
    abc_searchview_description_voice = 2131951728;
    abc_shareactionprovider_share_with = 2131951729;
    abc_shareactionprovider_share_with_application = 2131951730;
    abc_toolbar_collapse_description = 2131951731;
    // This value and status_bar_notification_info_overflow fall outside that consecutive run, so
    // one field's value cannot be derived from another's by an offset.
    search_menu_title = 2131955676;
  }
  
  /**
   * Private, so no instance can be created and the class is used only through its static fields.
   */
  private R$string() {}
}
