/*
 * Maps names to fixed int values between 0x7f0a0001 and 0x7f0a0a61, one public static field per
 * name, with no logic that reads, checks or combines them inside this class. Callers read a field
 * by its name and pass the number on; there are no methods, so there is no call order to keep and
 * nothing to set up first. Each field is static and not final, so all code loaded by the same
 * class loader shares one copy of each value, and a write to any field is shared mutable state
 * rather than a compile-time constant. The fields are listed in name order, with uppercase names
 * before lowercase ones, and the values rise in that same order with gaps between some neighbours.
 */
package com.ai.addxbind;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every member is reached statically as R$id.someName. The dollar sign
 * is a legal Java identifier character, so this is an ordinary top-level class whose name must be
 * written with the dollar sign in source, for example R$id.BOTTOM_END.
 */
public final class R$id {

  /**
   * The value 0x7f0a0001 prints as 2131361793 in decimal: the upper half 0x7f0a gives 32522 ×
   * 65536 = 2131361792, and the lower half adds 1. The top byte 0x7f is below 0x80, so the sign
   * bit is clear and this value, like the others here, is a positive int well under
   * Integer.MAX_VALUE (2147483647).
   */
  public static int BOTTOM_END = 0x7f0a0001;

  /**
   * BOTTOM_START (0x0002) comes after BOTTOM_END (0x0001) only because "END" sorts before "START"
   * as text. The numeric order of the values follows the spelling of the names and carries no
   * other meaning, so code should never compare two ids with < or > to decide anything.
   */
  public static int BOTTOM_START = 0x7f0a0002;

  /**
   * The four BaseQuickAdapter_ fields hold the consecutive values 0x0003 to 0x0006. That spacing
   * comes from how the names sort next to each other, so nothing should depend on them staying
   * adjacent; each one should be read by its own name.
   */
  public static int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Center is 0x7f0a0008 while the field above holds 0x7f0a0006, so 0x7f0a0007 belongs to no field
   * in this class. Gaps like this appear throughout the listing, so an id can never be derived by
   * adding or subtracting 1 from a neighbour. Java names are case-sensitive, which makes Center
   * (0x0008) and center (0x018d) two separate fields with different values.
   */
  public static int Center = 0x7f0a0008;

  public static int Circle = 0x7f0a0009;

  /**
   * Left (0x000b) and left (0x0476), and likewise Right (0x0010) and right (0x069e), differ only
   * in the case of their first letter but are distinct fields. Picking the wrong one by
   * auto-completion compiles without error and yields a different number, so check the case when
   * you edit call sites.
   */
  public static int Left = 0x7f0a000b;

  /**
   * MODE_NORMAL and MODE_PASSWORD are 0x000d and 0x000e. They come before the lowercase fields
   * because in character order every uppercase ASCII letter (0x41–0x5a) sorts below the underscore
   * (0x5f) and the lowercase letters (0x61–0x7a), which is why the whole uppercase group sits at
   * the lowest values.
   */
  public static int MODE_NORMAL = 0x7f0a000d;

  public static int MODE_PASSWORD = 0x7f0a000e;

  /**
   * Because none of these fields is final, javac does not fold them into callers as constant
   * values: an expression such as x == R$id.NO_DEBUG reads the field at run time. The same fact
   * means a field cannot appear as a case label in a switch or as an annotation element value,
   * since both require constant expressions; use an if/else chain when branching on these ids.
   */
  public static int NO_DEBUG = 0x7f0a000f;

  /**
   * These fields are neither volatile nor guarded by a lock, so under the Java memory model a
   * write made on one thread is not guaranteed to be seen by a read on another thread without some
   * other synchronizing action. Code that reads them only after class initialization, without ever
   * reassigning them, always sees the values written by the initializers here.
   */
  public static int Right = 0x7f0a0010;

  public static int Round = 0x7f0a0011;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x0013, 0x0014 and 0x0015. Round above is 0x0011,
   * so 0x0012 is one more unassigned value, and TOP_END below is 0x0017, leaving 0x0016 unassigned
   * as well.
   */
  public static int SHOW_ALL = 0x7f0a0013;

  public static int SHOW_PATH = 0x7f0a0014;

  public static int SHOW_PROGRESS = 0x7f0a0015;

  public static int TOP_END = 0x7f0a0017;

  public static int TOP_START = 0x7f0a0018;

  /**
   * abl_payment_bar (0x001a) is the first lowercase name; TOP_START holds 0x0018, so 0x0019 sits
   * unused between the uppercase and lowercase groups.
   */
  public static int abl_payment_bar = 0x7f0a001a;

  public static int accelerate = 0x7f0a001c;

  public static int accessibility_action_clickable_span = 0x7f0a001d;

  /**
   * The accessibility_custom_action_ fields fill the 32 values 0x001e to 0x003d with no gaps, but
   * their suffixes are ordered as text, not as numbers: _0, _1, _10, _11, … _19, _2, _20, … _29,
   * _3, _30, _31, _4, … _9. Computing accessibility_custom_action_0 + n therefore gives the wrong
   * field for most n; for n = 2, 0x7f0a001e + 2 = 0x7f0a0020, which is _10, not _2.
   */
  public static int accessibility_custom_action_0 = 0x7f0a001e;

  public static int accessibility_custom_action_1 = 0x7f0a001f;

  /**
   * _10 holds 0x0020, directly after _1 (0x001f), because the text "1" followed by "0" sorts
   * before "2". Going the other way is just as wrong: subtracting the base, 0x0020 − 0x001e = 2,
   * would suggest suffix 2 for a field whose suffix is 10.
   */
  public static int accessibility_custom_action_10 = 0x7f0a0020;

  public static int accessibility_custom_action_11 = 0x7f0a0021;

  public static int accessibility_custom_action_12 = 0x7f0a0022;

  public static int accessibility_custom_action_13 = 0x7f0a0023;

  public static int accessibility_custom_action_14 = 0x7f0a0024;

  public static int accessibility_custom_action_15 = 0x7f0a0025;

  public static int accessibility_custom_action_16 = 0x7f0a0026;

  public static int accessibility_custom_action_17 = 0x7f0a0027;

  public static int accessibility_custom_action_18 = 0x7f0a0028;

  public static int accessibility_custom_action_19 = 0x7f0a0029;

  /**
   * _2 is 0x002a, twelve values above _0, because _10 through _19 all sort between _1 and _2. Any
   * code that needs the field for a given index has to look it up through an explicit table or a
   * chain of names rather than by offset.
   */
  public static int accessibility_custom_action_2 = 0x7f0a002a;

  public static int accessibility_custom_action_20 = 0x7f0a002b;

  public static int accessibility_custom_action_21 = 0x7f0a002c;

  public static int accessibility_custom_action_22 = 0x7f0a002d;

  public static int accessibility_custom_action_23 = 0x7f0a002e;

  public static int accessibility_custom_action_24 = 0x7f0a002f;

  public static int accessibility_custom_action_25 = 0x7f0a0030;

  public static int accessibility_custom_action_26 = 0x7f0a0031;

  public static int accessibility_custom_action_27 = 0x7f0a0032;

  public static int accessibility_custom_action_28 = 0x7f0a0033;

  public static int accessibility_custom_action_29 = 0x7f0a0034;

  /**
   * _3 is 0x0035, offset 0x0035 − 0x001e = 23 from _0, again because the whole _20 to _29 run and
   * _30 are placed before it in text order. A value v can be tested for membership in this group
   * with 0x7f0a001e <= v && v <= 0x7f0a003d, but mapping v back to its suffix still needs a
   * lookup.
   */
  public static int accessibility_custom_action_3 = 0x7f0a0035;

  public static int accessibility_custom_action_30 = 0x7f0a0036;

  public static int accessibility_custom_action_31 = 0x7f0a0037;

  public static int accessibility_custom_action_4 = 0x7f0a0038;

  public static int accessibility_custom_action_5 = 0x7f0a0039;

  public static int accessibility_custom_action_6 = 0x7f0a003a;

  public static int accessibility_custom_action_7 = 0x7f0a003b;

  public static int accessibility_custom_action_8 = 0x7f0a003c;

  /**
   * _9 holds 0x003d and closes the group: 0x003d − 0x001e + 1 = 32, the same as the number of
   * suffixes _0 through _31, so every value in that range is taken by one of these fields.
   */
  public static int accessibility_custom_action_9 = 0x7f0a003d;

  /**
   * action0 is 0x0042, so 0x003e through 0x0041 (four values) belong to no field here. The first
   * field after a group is not necessarily the group's last value plus one.
   */
  public static int action0 = 0x7f0a0042;

  /**
   * actionDown, actionDownUp and actionUp (0x0043–0x0045) come before action_bar (0x0046) because
   * the uppercase letters D and U sort below the underscore. Names that differ only in camelCase
   * or snake_case style therefore land far apart or close together depending purely on character
   * order.
   */
  public static int actionDown = 0x7f0a0043;

  public static int actionDownUp = 0x7f0a0044;

  public static int actionUp = 0x7f0a0045;

  public static int action_bar = 0x7f0a0046;

  public static int action_bar_activity_content = 0x7f0a0047;

  public static int action_bar_container = 0x7f0a0048;

  public static int action_bar_root = 0x7f0a0049;

  public static int action_bar_spinner = 0x7f0a004a;

  public static int action_bar_subtitle = 0x7f0a004b;

  public static int action_bar_title = 0x7f0a004c;

  public static int action_button = 0x7f0a004d;

  public static int action_container = 0x7f0a004e;

  public static int action_context_bar = 0x7f0a004f;

  public static int action_divider = 0x7f0a0050;

  public static int action_image = 0x7f0a0051;

  public static int action_menu_divider = 0x7f0a0052;

  public static int action_menu_presenter = 0x7f0a0053;

  public static int action_mode_bar = 0x7f0a0054;

  public static int action_mode_bar_stub = 0x7f0a0055;

  public static int action_mode_close_button = 0x7f0a0056;

  public static int action_text = 0x7f0a0057;

  public static int actions = 0x7f0a0058;

  public static int activity_chooser_view_content = 0x7f0a0059;

  /**
   * activity_request is 0x005b, and activity_chooser_view_content above is 0x0059, leaving 0x005a
   * unassigned. The activity_request_ fields that follow then run without gaps from 0x005c to
   * 0x0069.
   */
  public static int activity_request = 0x7f0a005b;

  public static int activity_request_appbar = 0x7f0a005c;

  public static int activity_request_compat_toolbar_shadow = 0x7f0a005d;

  public static int activity_request_conversation = 0x7f0a005e;

  public static int activity_request_conversation_disabled = 0x7f0a005f;

  public static int activity_request_loading = 0x7f0a0060;

  public static int activity_request_message_composer = 0x7f0a0061;

  public static int activity_request_progressbar = 0x7f0a0062;

  public static int activity_request_recycler_view = 0x7f0a0063;

  public static int activity_request_root = 0x7f0a0064;

  public static int activity_request_toolbar = 0x7f0a0065;

  public static int activity_request_toolbar_avatar_holder = 0x7f0a0066;

  public static int activity_request_toolbar_container = 0x7f0a0067;

  public static int activity_request_toolbar_custom_sub_title = 0x7f0a0068;

  public static int activity_request_toolbar_custom_title = 0x7f0a0069;

  /**
   * ad_full_id (0x006b) and full_id (0x0317), and ad_small_id (0x006c) and small_id (0x0778), are
   * separate fields despite the shared endings. Swapping one for its look-alike compiles and
   * silently yields a different number.
   */
  public static int ad_full_id = 0x7f0a006b;

  public static int ad_small_id = 0x7f0a006c;

  public static int ad_time = 0x7f0a006d;

  /**
   * add is 0x006e and add_icon is 0x0073, so four values (0x006f–0x0072) between them belong to no
   * field in this class.
   */
  public static int add = 0x7f0a006e;

  public static int add_icon = 0x7f0a0073;

  public static int add_location = 0x7f0a0074;

  public static int add_text = 0x7f0a0078;

  /**
   * The addtion_ fields (0x0079–0x007c) sort after add_text (0x0078) because "add_" is compared to
   * "addt" and the underscore (0x5f) is lower than "t" (0x74). addtion_vip_titla and vip_title
   * (0x09e2) are different fields with different values.
   */
  public static int addtion_card_root = 0x7f0a0079;

  public static int addtion_support_device_list = 0x7f0a007a;

  public static int addtion_vip_content = 0x7f0a007b;

  public static int addtion_vip_titla = 0x7f0a007c;

  public static int adjacent = 0x7f0a007d;

  public static int adjust_height = 0x7f0a007e;

  public static int adjust_width = 0x7f0a007f;

  public static int advance = 0x7f0a0080;

  /**
   * alarm_tip_layout is 0x0099 while advance above is 0x0080, so 0x0081–0x0098 (24 values) are
   * unassigned here. This is one of the larger holes in the listing, so a range check that assumes
   * dense values around here would be wrong.
   */
  public static int alarm_tip_layout = 0x7f0a0099;

  public static int alertTitle = 0x7f0a009a;

  public static int aligned = 0x7f0a009c;

  public static int all = 0x7f0a009d;

  public static int allStates = 0x7f0a009e;

  public static int always = 0x7f0a009f;

  public static int alwaysAllow = 0x7f0a00a0;

  public static int alwaysDisallow = 0x7f0a00a1;

  public static int androidx_window_activity_scope = 0x7f0a00a2;

  /**
   * anim_complete is 0x00a3 and anim_repeat is 0x00a5, leaving 0x00a4 unassigned; anim_repeat_2
   * and anim_repeat_3 follow at 0x00a6 and 0x00a7. There is no anim_repeat_1 field: the unsuffixed
   * name plays that position, so a loop over "anim_repeat_" + n starting at 1 would look up a name
   * that does not exist.
   */
  public static int anim_complete = 0x7f0a00a3;

  public static int anim_repeat = 0x7f0a00a5;

  public static int anim_repeat_2 = 0x7f0a00a6;

  public static int anim_repeat_3 = 0x7f0a00a7;

  public static int animateToEnd = 0x7f0a00ab;

  public static int animateToStart = 0x7f0a00ac;

  public static int antiClockwise = 0x7f0a00ae;

  public static int anticipate = 0x7f0a00af;

  public static int ap_connect_desc = 0x7f0a00b0;

  public static int ap_ssid_name = 0x7f0a00b1;

  public static int ap_ssid_password = 0x7f0a00b2;

  /**
   * The app_video_brightness, _box and _icon fields take three consecutive values, 0x00b3 to
   * 0x00b5. As elsewhere, that adjacency follows only from the names sorting together.
   */
  public static int app_video_brightness = 0x7f0a00b3;

  public static int app_video_brightness_box = 0x7f0a00b4;

  public static int app_video_brightness_icon = 0x7f0a00b5;

  public static int appbar_help_center = 0x7f0a00b6;

  public static int appbar_messaging = 0x7f0a00b7;

  public static int appbar_request_list = 0x7f0a00b8;

  public static int appbar_view_article = 0x7f0a00b9;

  public static int appname = 0x7f0a00bd;

  public static int arc = 0x7f0a00be;

  public static int arrow = 0x7f0a00bf;

  public static int arrow_view = 0x7f0a00c0;

  public static int article_attachment_row_filename_text = 0x7f0a00c1;

  public static int article_attachment_row_filesize_text = 0x7f0a00c2;

  public static int article_title = 0x7f0a00c3;

  public static int article_voting_container = 0x7f0a00c4;

  public static int asConfigured = 0x7f0a00c5;

  public static int async = 0x7f0a00c6;

  public static int attachments_indicator_bottom_border = 0x7f0a00c7;

  public static int attachments_indicator_counter = 0x7f0a00c8;

  public static int attachments_indicator_icon = 0x7f0a00c9;

  /**
   * auto is 0x00d0 and the field above is 0x00c9, so 0x00ca–0x00cf (six values) are unassigned.
   * The auto-prefixed camelCase names that follow sort before auto_next (0x00d6) because uppercase
   * letters precede the underscore.
   */
  public static int auto = 0x7f0a00d0;

  public static int autoComplete = 0x7f0a00d1;

  public static int autoCompleteToEnd = 0x7f0a00d2;

  public static int autoCompleteToStart = 0x7f0a00d3;

  public static int autoHide = 0x7f0a00d4;

  public static int autoLimit = 0x7f0a00d5;

  public static int auto_next = 0x7f0a00d6;

  public static int automatic = 0x7f0a00d7;

  public static int availableSpace = 0x7f0a00d8;

  /**
   * back is 0x00da and back_tiny is 0x00dc; 0x00db is unassigned, and availableSpace above is
   * 0x00d8, leaving 0x00d9 unassigned too.
   */
  public static int back = 0x7f0a00da;

  public static int back_tiny = 0x7f0a00dc;

  public static int barrier = 0x7f0a00dd;

  public static int baseline = 0x7f0a00de;

  public static int bestChoice = 0x7f0a00e1;

  public static int beta_tag = 0x7f0a00e2;

  public static int bg_black = 0x7f0a00e4;

  public static int bg_content = 0x7f0a00e5;

  public static int bind_content_root = 0x7f0a00e6;

  public static int bind_icon_root = 0x7f0a00e7;

  public static int bind_model_battery = 0x7f0a00e8;

  public static int bind_model_plugin = 0x7f0a00e9;

  public static int bind_start_model_light = 0x7f0a00ea;

  public static int bind_state_container = 0x7f0a00eb;

  public static int bind_state_container_root = 0x7f0a00ec;

  public static int bind_videoview = 0x7f0a00ed;

  /**
   * bird_item_container is 0x0105 while bind_videoview above is 0x00ed, so the 23 values
   * 0x00ee–0x0104 belong to no field here.
   */
  public static int bird_item_container = 0x7f0a0105;

  /**
   * bird_support_device jumps to 0x0116, leaving 0x0106–0x0115 (16 values) unassigned after
   * bird_item_container. Its _icon and _name companions follow immediately at 0x0117 and 0x0118.
   */
  public static int bird_support_device = 0x7f0a0116;

  public static int bird_support_device_icon = 0x7f0a0117;

  public static int bird_support_device_name = 0x7f0a0118;

  public static int blocking = 0x7f0a0123;

  public static int blue_list = 0x7f0a0124;

  public static int bottom = 0x7f0a0127;

  public static int bottomToTop = 0x7f0a0128;

  public static int bottom_container = 0x7f0a012b;

  public static int bottom_desc_text = 0x7f0a012c;

  public static int bottom_layout = 0x7f0a012d;

  public static int bottom_progressbar = 0x7f0a012f;

  public static int bottom_text = 0x7f0a0130;

  public static int bounce = 0x7f0a0131;

  public static int browser_actions_header_text = 0x7f0a0135;

  public static int browser_actions_menu_item_icon = 0x7f0a0136;

  public static int browser_actions_menu_item_text = 0x7f0a0137;

  public static int browser_actions_menu_items = 0x7f0a0138;

  public static int browser_actions_menu_view = 0x7f0a0139;

  public static int btn_alarm_details = 0x7f0a013b;

  public static int btn_done = 0x7f0a0141;

  public static int btn_next = 0x7f0a0144;

  public static int btn_ratio = 0x7f0a0145;

  public static int btn_retry = 0x7f0a0148;

  public static int btn_thanks = 0x7f0a014d;

  public static int button = 0x7f0a0150;

  public static int buttonPanel = 0x7f0a0151;

  public static int button_container = 0x7f0a0152;

  public static int cable_error_other = 0x7f0a0153;

  public static int cable_mac_address = 0x7f0a0154;

  public static int cable_timeout_error = 0x7f0a0155;

  public static int cable_title = 0x7f0a0156;

  public static int cable_title_root = 0x7f0a0157;

  public static int cable_unsupport_cable_error = 0x7f0a0158;

  /**
   * camera is 0x015c, three past cable_unsupport_cable_error (0x0158), so 0x0159–0x015b are
   * unassigned.
   */
  public static int camera = 0x7f0a015c;

  public static int camera_type_icon = 0x7f0a015d;

  public static int camera_voice = 0x7f0a015e;

  public static int can_not_find_qr = 0x7f0a015f;

  public static int can_not_power_up = 0x7f0a0160;

  public static int cancel = 0x7f0a0161;

  public static int cancel_action = 0x7f0a0162;

  public static int cancel_button = 0x7f0a0163;

  public static int capAllWords = 0x7f0a0164;

  public static int capFirstLetter = 0x7f0a0165;

  public static int card = 0x7f0a016b;

  public static int card_root_view = 0x7f0a016d;

  public static int carryVelocity = 0x7f0a016e;

  public static int category_title = 0x7f0a016f;

  public static int cb_left = 0x7f0a0174;

  public static int cb_pay_device = 0x7f0a017b;

  public static int cb_pay_home = 0x7f0a017c;

  public static int cb_remember = 0x7f0a017e;

  public static int cb_sim_insert = 0x7f0a017f;

  public static int cb_third_part = 0x7f0a0180;

  public static int cb_vh = 0x7f0a0181;

  /**
   * center (0x018d) is the lowercase counterpart of Center (0x0008); likewise centerCrop and
   * centerInside follow it at 0x018e and 0x018f. Because comparisons of ids are plain int
   * equality, a view or handler keyed by Center never matches center.
   */
  public static int center = 0x7f0a018d;

  public static int centerCrop = 0x7f0a018e;

  public static int centerInside = 0x7f0a018f;

  public static int chain = 0x7f0a0192;

  public static int change_plan_scroll_content = 0x7f0a0195;

  /**
   * The sixteen change_voice_ fields fill 0x0197–0x01a6 without gaps, in four runs of four
   * (animor, girl, normal, uncle), each ordered base, _icon, _icon_border, _text. In the current
   * listing change_voice_girl_text = change_voice_girl + 3 = 0x019b + 3 = 0x019e, but that holds
   * only because the names sort this way; read each field by its name.
   */
  public static int change_voice_animor = 0x7f0a0197;

  public static int change_voice_animor_icon = 0x7f0a0198;

  public static int change_voice_animor_icon_border = 0x7f0a0199;

  public static int change_voice_animor_text = 0x7f0a019a;

  public static int change_voice_girl = 0x7f0a019b;

  public static int change_voice_girl_icon = 0x7f0a019c;

  public static int change_voice_girl_icon_border = 0x7f0a019d;

  public static int change_voice_girl_text = 0x7f0a019e;

  public static int change_voice_normal = 0x7f0a019f;

  public static int change_voice_normal_icon = 0x7f0a01a0;

  public static int change_voice_normal_icon_border = 0x7f0a01a1;

  public static int change_voice_normal_text = 0x7f0a01a2;

  public static int change_voice_uncle = 0x7f0a01a3;

  public static int change_voice_uncle_icon = 0x7f0a01a4;

  public static int change_voice_uncle_icon_border = 0x7f0a01a5;

  public static int change_voice_uncle_text = 0x7f0a01a6;

  /**
   * check_cable (0x01a7) and check_cable_enable (0x01a8) are adjacent, and check_net_enable
   * (0x01aa) is separated from them by check_cloud_ll (0x01a9). Names that look like a set do not
   * necessarily sit next to each other.
   */
  public static int check_cable = 0x7f0a01a7;

  public static int check_cable_enable = 0x7f0a01a8;

  public static int check_cloud_ll = 0x7f0a01a9;

  public static int check_net_enable = 0x7f0a01aa;

  public static int check_wireless = 0x7f0a01ab;

  /**
   * checkbox (0x01ac) and its suffixed variants _sim4g, _text, _wifi and _wire take 0x01ad–0x01b0
   * consecutively, with checked at 0x01b1 right after. iv_checkbox (0x03ed) and iv_item_checkbox
   * (0x0418) elsewhere are unrelated values.
   */
  public static int checkbox = 0x7f0a01ac;

  public static int checkbox_sim4g = 0x7f0a01ad;

  public static int checkbox_text = 0x7f0a01ae;

  public static int checkbox_wifi = 0x7f0a01af;

  public static int checkbox_wire = 0x7f0a01b0;

  public static int checked = 0x7f0a01b1;

  public static int choose = 0x7f0a01b2;

  public static int choose_payment_time = 0x7f0a01b7;

  public static int choose_qr_code = 0x7f0a01b8;

  public static int choose_title = 0x7f0a01b9;

  public static int choose_wifi_cancel = 0x7f0a01ba;

  public static int choose_wifi_confirm = 0x7f0a01bb;

  public static int choose_wifi_desc = 0x7f0a01bc;

  public static int choose_wifi_title = 0x7f0a01be;

  public static int chronometer = 0x7f0a01bf;

  public static int circle_center = 0x7f0a01c0;

  public static int cl_backgroud = 0x7f0a01c3;

  public static int cl_change_voice_container = 0x7f0a01c6;

  public static int cl_doorbell_container = 0x7f0a01c8;

  public static int cl_gen_two_container = 0x7f0a01c9;

  public static int cl_pay_device_item = 0x7f0a01cd;

  public static int cl_pay_unlimit = 0x7f0a01ce;

  public static int cl_player_and_onthisopt_container = 0x7f0a01cf;

  public static int cl_root = 0x7f0a01d2;

  public static int cl_zone_container = 0x7f0a01d4;

  public static int clear_text = 0x7f0a01d5;

  /**
   * clockwise (0x01d8), antiClockwise (0x00ae), counterclockwise (0x0217), dragClockwise (0x0288)
   * and dragAnticlockwise (0x0287) are five distinct values; nothing here ties a direction to its
   * opposite, so any such pairing has to be written explicitly by the caller.
   */
  public static int clockwise = 0x7f0a01d8;

  public static int close = 0x7f0a01d9;

  public static int close_btn = 0x7f0a01da;

  public static int close_change_voice_root = 0x7f0a01db;

  public static int close_pay_way = 0x7f0a01dd;

  public static int close_root = 0x7f0a01df;

  public static int closest = 0x7f0a01e0;

  public static int cloud_error_msg = 0x7f0a01e1;

  public static int cloudsave_root = 0x7f0a01e6;

  /**
   * column (0x01e9) and column_reverse (0x01ea) happen to be adjacent, but the similar pair row
   * and row_reverse further down is not, because row_index_key sorts between them.
   */
  public static int column = 0x7f0a01e9;

  public static int column_reverse = 0x7f0a01ea;

  public static int complete = 0x7f0a01eb;

  public static int complete_delete_root = 0x7f0a01ec;

  public static int compress = 0x7f0a01ed;

  public static int confirm = 0x7f0a01ef;

  public static int confirm_button = 0x7f0a01f0;

  public static int connect_ap_bind = 0x7f0a01f1;

  public static int connect_sim4g_desc = 0x7f0a01f2;

  public static int connect_sim4g_title = 0x7f0a01f3;

  public static int connect_title = 0x7f0a01f4;

  public static int connect_wifi_bind = 0x7f0a01f5;

  public static int connect_wifi_know_more = 0x7f0a01f6;

  public static int connecting = 0x7f0a01f7;

  public static int connecting_ap_info = 0x7f0a01f8;

  public static int connecting_tips = 0x7f0a01f9;

  public static int constraint = 0x7f0a01fa;

  public static int constraint_layout = 0x7f0a01fb;

  public static int constrast_continue = 0x7f0a01fc;

  public static int constrast_to_buy = 0x7f0a01fd;

  public static int contact_us_button = 0x7f0a01fe;

  public static int container = 0x7f0a01ff;

  public static int container_wifi_icon = 0x7f0a0201;

  public static int content = 0x7f0a0202;

  public static int contentPanel = 0x7f0a0203;

  public static int content_1 = 0x7f0a0204;

  public static int content_2 = 0x7f0a0205;

  public static int content_card = 0x7f0a0206;

  public static int content_container = 0x7f0a0207;

  public static int content_image = 0x7f0a0208;

  public static int content_text = 0x7f0a020b;

  public static int content_tv = 0x7f0a020c;

  public static int content_tv_more = 0x7f0a020d;

  public static int context_text = 0x7f0a020e;

  public static int contiguous = 0x7f0a020f;

  public static int continuousVelocity = 0x7f0a0210;

  public static int coordinator = 0x7f0a0211;

  /**
   * cos (0x0213) and sin (0x076a) are unrelated in value; the spacing between them comes entirely
   * from how many names sort between "cos" and "sin".
   */
  public static int cos = 0x7f0a0213;

  public static int countdownContainer = 0x7f0a0215;

  public static int countdownText = 0x7f0a0216;

  public static int counterclockwise = 0x7f0a0217;

  public static int coverImage = 0x7f0a0219;

  public static int cradle = 0x7f0a021b;

  public static int crv_device = 0x7f0a021c;

  public static int crv_feed_back_list = 0x7f0a021d;

  public static int cs_awareness_purchase_record = 0x7f0a0225;

  public static int cs_purchase_record = 0x7f0a022a;

  public static int cs_vip_service_video_history = 0x7f0a022c;

  public static int ctl_payment_bar = 0x7f0a022d;

  public static int current = 0x7f0a022e;

  public static int currentState = 0x7f0a022f;

  public static int current_vip_list = 0x7f0a0230;

  public static int custom = 0x7f0a0231;

  public static int customPanel = 0x7f0a0232;

  public static int custom_badge_container = 0x7f0a0233;

  public static int cut = 0x7f0a0235;

  public static int cv_videoview_ratio = 0x7f0a0238;

  /**
   * dark is 0x0239 and light is 0x047a; as with other opposites in this class, neither value can
   * be derived from the other.
   */
  public static int dark = 0x7f0a0239;

  public static int data_usage_4g_tip = 0x7f0a023a;

  public static int date_picker_actions = 0x7f0a023b;

  public static int decelerate = 0x7f0a023c;

  public static int decelerateAndComplete = 0x7f0a023d;

  public static int decor_content_parent = 0x7f0a023e;

  public static int default_activity_button = 0x7f0a023f;

  public static int delete = 0x7f0a0241;

  public static int deltaRelative = 0x7f0a0245;

  public static int des_history_title = 0x7f0a0247;

  public static int desc = 0x7f0a0248;

  public static int desc_current_title = 0x7f0a0249;

  public static int desc_title = 0x7f0a024a;

  public static int describe = 0x7f0a024b;

  public static int description_text = 0x7f0a024d;

  public static int design_bottom_sheet = 0x7f0a024e;

  public static int design_menu_item_action_area = 0x7f0a024f;

  public static int design_menu_item_action_area_stub = 0x7f0a0250;

  public static int design_menu_item_text = 0x7f0a0251;

  public static int design_navigation_view = 0x7f0a0252;

  /**
   * device is 0x0254 and device_icon is 0x025b, leaving 0x0255–0x025a (six values) unassigned
   * between them.
   */
  public static int device = 0x7f0a0254;

  public static int device_icon = 0x7f0a025b;

  public static int device_list_container = 0x7f0a025f;

  public static int device_manager = 0x7f0a0260;

  public static int device_name = 0x7f0a0262;

  public static int device_setting_icon = 0x7f0a0266;

  public static int device_sim4g_signal = 0x7f0a0268;

  public static int device_state = 0x7f0a0269;

  public static int device_wifi_signal = 0x7f0a026c;

  public static int dialog_button = 0x7f0a026d;

  public static int dialog_inset_surface = 0x7f0a026e;

  public static int ding_voice = 0x7f0a0270;

  public static int disjoint = 0x7f0a0277;

  public static int doorbell = 0x7f0a027a;

  public static int doorbell_battery = 0x7f0a027b;

  public static int doorbell_line = 0x7f0a027c;

  public static int doorbell_videoview = 0x7f0a027f;

  /**
   * dot_1, dot_2 and dot_3 are 0x0280–0x0282, followed directly by dot_container and dot_root at
   * 0x0283 and 0x0284. The numeric suffixes happen to match the value order here because single
   * digits sort in numeric order; that stops being true once a suffix reaches 10, as the
   * accessibility_custom_action_ group shows.
   */
  public static int dot_1 = 0x7f0a0280;

  public static int dot_2 = 0x7f0a0281;

  public static int dot_3 = 0x7f0a0282;

  public static int dot_container = 0x7f0a0283;

  public static int dot_root = 0x7f0a0284;

  public static int downvote_button = 0x7f0a0285;

  public static int downvote_button_frame = 0x7f0a0286;

  /**
   * The eight drag-prefixed camelCase fields fill 0x0287–0x028e and sort before drag_desc (0x028f)
   * because uppercase letters precede the underscore.
   */
  public static int dragAnticlockwise = 0x7f0a0287;

  public static int dragClockwise = 0x7f0a0288;

  public static int dragDown = 0x7f0a0289;

  public static int dragEnd = 0x7f0a028a;

  public static int dragLeft = 0x7f0a028b;

  public static int dragRight = 0x7f0a028c;

  public static int dragStart = 0x7f0a028d;

  public static int dragUp = 0x7f0a028e;

  public static int drag_desc = 0x7f0a028f;

  public static int dropdown_menu = 0x7f0a0292;

  public static int duration_image_tip = 0x7f0a0293;

  public static int duration_progressbar = 0x7f0a0294;

  public static int easeIn = 0x7f0a0295;

  public static int easeInOut = 0x7f0a0296;

  public static int easeOut = 0x7f0a0297;

  /**
   * east (0x0298), north (0x058b), south (0x0782) and west (0x09f8) are scattered by name order,
   * so compass directions cannot be iterated by stepping through values.
   */
  public static int east = 0x7f0a0298;

  public static int edge = 0x7f0a0299;

  public static int edit_query = 0x7f0a029b;

  public static int edit_root = 0x7f0a029c;

  public static int edit_text = 0x7f0a029d;

  public static int edit_text_id = 0x7f0a029e;

  public static int edit_wifi = 0x7f0a029f;

  public static int elastic = 0x7f0a02a0;

  public static int embed = 0x7f0a02a2;

  public static int empty_common = 0x7f0a02a4;

  public static int empty_error_click = 0x7f0a02a8;

  public static int empty_error_desc = 0x7f0a02a9;

  public static int empty_error_icon = 0x7f0a02aa;

  public static int empty_error_view = 0x7f0a02ab;

  /**
   * end (0x02ad) with endToStart (0x02ae), and start (0x0798) with startToEnd (0x079a), mirror
   * each other in name only; startHorizontal (0x0799) sorts between start and startToEnd.
   */
  public static int end = 0x7f0a02ad;

  public static int endToStart = 0x7f0a02ae;

  public static int end_padder = 0x7f0a02af;

  public static int engagement_badge_container = 0x7f0a02b1;

  public static int ensure_cable_connected_cb = 0x7f0a02b2;

  public static int entireSpace = 0x7f0a02b5;

  /**
   * The error_ fields run from 0x02b9 to 0x02c1 without gaps, and entireSpace above is 0x02b5,
   * leaving 0x02b6–0x02b8 unassigned.
   */
  public static int error_ip_acquire = 0x7f0a02b9;

  public static int error_msg_container = 0x7f0a02ba;

  public static int error_no_voice = 0x7f0a02bb;

  public static int error_not_support_wire = 0x7f0a02bc;

  public static int error_other = 0x7f0a02bd;

  public static int error_page = 0x7f0a02be;

  public static int error_root = 0x7f0a02bf;

  public static int error_wifi_net = 0x7f0a02c0;

  public static int error_wifi_password = 0x7f0a02c1;

  public static int escape = 0x7f0a02c2;

  /**
   * et_apn is 0x02c3 and et_contact is 0x02c6, so 0x02c4 and 0x02c5 are unassigned; similar holes
   * occur inside this et_ group at 0x02ca and at 0x02cd–0x02d1.
   */
  public static int et_apn = 0x7f0a02c3;

  public static int et_contact = 0x7f0a02c6;

  public static int et_device_name = 0x7f0a02c7;

  public static int et_device_name_root = 0x7f0a02c8;

  public static int et_feedback = 0x7f0a02c9;

  public static int et_mcc = 0x7f0a02cb;

  public static int et_mnc = 0x7f0a02cc;

  public static int et_wifi = 0x7f0a02d2;

  public static int et_wifi_name = 0x7f0a02d3;

  public static int et_wifi_password = 0x7f0a02d4;

  public static int et_wifi_pwd = 0x7f0a02d5;

  public static int et_zone_name = 0x7f0a02d6;

  public static int expand_activities_button = 0x7f0a02d9;

  public static int expanded_menu = 0x7f0a02da;

  public static int explain_root = 0x7f0a02dc;

  public static int fade = 0x7f0a02dd;

  public static int feed_back_zendesk = 0x7f0a02df;

  public static int feedback_email = 0x7f0a02e3;

  public static int feedback_history_root = 0x7f0a02e4;

  public static int feedback_question_root = 0x7f0a02e6;

  public static int feedback_service_error_root = 0x7f0a02e7;

  /**
   * fill is 0x02ea and filled is 0x02ed; the two unassigned values 0x02eb and 0x02ec separate
   * names that differ by one letter.
   */
  public static int fill = 0x7f0a02ea;

  public static int filled = 0x7f0a02ed;

  public static int first = 0x7f0a02ef;

  public static int fitBottomStart = 0x7f0a02f0;

  public static int fitCenter = 0x7f0a02f1;

  public static int fitEnd = 0x7f0a02f2;

  public static int fitStart = 0x7f0a02f3;

  public static int fitXY = 0x7f0a02f5;

  public static int fixed = 0x7f0a02f6;

  public static int fl_container = 0x7f0a02f7;

  public static int fl_error = 0x7f0a02fa;

  public static int fl_inner = 0x7f0a02fb;

  public static int fl_left_container = 0x7f0a02fd;

  public static int fl_player_center_container = 0x7f0a02ff;

  public static int fl_right_container = 0x7f0a0300;

  public static int flex_end = 0x7f0a0302;

  public static int flex_start = 0x7f0a0303;

  public static int flip = 0x7f0a0304;

  public static int floating = 0x7f0a0305;

  public static int flood_light_view = 0x7f0a0306;

  public static int flutter_fragment_container = 0x7f0a0307;

  public static int focusCrop = 0x7f0a0308;

  public static int forever = 0x7f0a0309;

  public static int fr_mic = 0x7f0a030b;

  public static int fragment_container = 0x7f0a030c;

  public static int fragment_container_view_tag = 0x7f0a030d;

  public static int fragment_help_menu_contact = 0x7f0a030f;

  public static int fragment_help_menu_search = 0x7f0a0310;

  public static int frame_rocker_position = 0x7f0a0312;

  public static int frame_visualized_voice = 0x7f0a0313;

  public static int free_license_limit_view = 0x7f0a0314;

  public static int frost = 0x7f0a0315;

  public static int full_funtions = 0x7f0a0316;

  public static int full_id = 0x7f0a0317;

  public static int full_screen_icons = 0x7f0a0318;

  public static int fullscreen = 0x7f0a0319;

  public static int fullscreen_header = 0x7f0a031a;

  public static int fullscreen_more = 0x7f0a031b;

  public static int get_ip_time_out = 0x7f0a031c;

  public static int ghost_view = 0x7f0a031e;

  public static int ghost_view_holder = 0x7f0a031f;

  public static int glide_custom_view_target_tag = 0x7f0a0322;

  public static int go_pay = 0x7f0a0326;

  public static int go_to_pay = 0x7f0a0328;

  /**
   * gone (0x0329), invisible (0x0388) and visible (0x09e4) are plain ints with no relation to each
   * other; they do not encode any ordering or flag bits.
   */
  public static int gone = 0x7f0a0329;

  public static int gridview = 0x7f0a032d;

  public static int group_divider = 0x7f0a0332;

  public static int group_show = 0x7f0a0335;

  public static int guide_line_1 = 0x7f0a033b;

  public static int guide_setting = 0x7f0a033e;

  public static int hardware = 0x7f0a0341;

  public static int have_problem = 0x7f0a0342;

  public static int head_icon = 0x7f0a0343;

  public static int head_img = 0x7f0a0344;

  public static int head_title = 0x7f0a0345;

  public static int head_title_desc = 0x7f0a0346;

  public static int header_title = 0x7f0a0347;

  public static int heard_light_on = 0x7f0a0348;

  public static int heard_scan_qr = 0x7f0a0349;

  public static int heard_voice = 0x7f0a034a;

  public static int help_center_article_list = 0x7f0a034c;

  public static int help_section_action_button = 0x7f0a034d;

  public static int help_section_loading_progress = 0x7f0a034e;

  public static int hidden = 0x7f0a034f;

  public static int hide_ime_id = 0x7f0a0350;

  public static int history_vip_list = 0x7f0a0352;

  public static int home = 0x7f0a0353;

  public static int honorRequest = 0x7f0a0355;

  /**
   * horizontal (0x0356) and vertical (0x09ac), along with horizontal_only (0x0357) and
   * vertical_only (0x09ad), are each followed by their _only variant in the next value.
   */
  public static int horizontal = 0x7f0a0356;

  public static int horizontal_only = 0x7f0a0357;

  public static int ic_state = 0x7f0a035c;

  public static int ic_toolbar_left = 0x7f0a035d;

  public static int ic_toolbar_right = 0x7f0a035e;

  public static int ic_wifi_bind_bg = 0x7f0a035f;

  public static int icon = 0x7f0a0360;

  public static int icon_group = 0x7f0a0363;

  public static int icon_only = 0x7f0a0364;

  /**
   * icon_tier_1 and icon_tier_2 are 0x0366 and 0x0367; the related tv_tier_1_name and
   * tv_tier_2_name further down are 0x0967 and 0x0968, so a tier number n maps to two unrelated
   * bases.
   */
  public static int icon_tier_1 = 0x7f0a0366;

  public static int icon_tier_2 = 0x7f0a0367;

  public static int id_password_root = 0x7f0a0368;

  public static int ignore = 0x7f0a036a;

  public static int ignoreRequest = 0x7f0a036b;

  public static int image = 0x7f0a036c;

  public static int image_arrow = 0x7f0a036d;

  public static int image_delete = 0x7f0a036e;

  public static int image_eye = 0x7f0a036f;

  public static int image_icon = 0x7f0a0371;

  public static int image_sim4g_single_value = 0x7f0a0372;

  public static int immediateStop = 0x7f0a0373;

  public static int immersion_fits_layout_overlap = 0x7f0a0374;

  public static int immersion_navigation_bar_view = 0x7f0a0375;

  public static int immersion_status_bar_view = 0x7f0a0376;

  public static int included = 0x7f0a0377;

  public static int indeterminate = 0x7f0a0378;

  public static int indicator = 0x7f0a037c;

  public static int indicatorContainer = 0x7f0a037d;

  public static int info = 0x7f0a037f;

  public static int inner_circle = 0x7f0a0380;

  public static int input_box_attachments_indicator = 0x7f0a0381;

  public static int input_box_input_text = 0x7f0a0382;

  public static int input_box_send_btn = 0x7f0a0383;

  public static int input_content_error = 0x7f0a0384;

  public static int input_content_title = 0x7f0a0385;

  public static int input_layout = 0x7f0a0386;

  public static int input_text = 0x7f0a0387;

  public static int invisible = 0x7f0a0388;

  public static int inward = 0x7f0a038a;

  public static int is_saving_record = 0x7f0a038b;

  public static int italic = 0x7f0a038c;

  public static int item_battery = 0x7f0a0390;

  public static int item_bird_bottom_desc = 0x7f0a0392;

  public static int item_bottom_count = 0x7f0a0394;

  public static int item_bottom_image = 0x7f0a0395;

  public static int item_categray = 0x7f0a039c;

  public static int item_container = 0x7f0a039d;

  public static int item_content = 0x7f0a039e;

  public static int item_content_state = 0x7f0a039f;

  public static int item_detail = 0x7f0a03a0;

  public static int item_device_name = 0x7f0a03a2;

  public static int item_free_icon = 0x7f0a03aa;

  public static int item_free_icon_bg = 0x7f0a03ab;

  public static int item_free_title = 0x7f0a03ac;

  public static int item_location = 0x7f0a03b5;

  public static int item_root = 0x7f0a03c7;

  public static int item_sdcard = 0x7f0a03c8;

  public static int item_setting = 0x7f0a03c9;

  public static int item_share = 0x7f0a03ca;

  public static int item_title = 0x7f0a03cf;

  public static int item_touch_helper_previous_elevation = 0x7f0a03d0;

  public static int item_vip_icon = 0x7f0a03d1;

  public static int item_vip_icon_bg = 0x7f0a03d2;

  public static int item_vip_title = 0x7f0a03d3;

  /**
   * iv_1 is 0x03d4 and iv_add_image is 0x03d6, leaving 0x03d5 unassigned. The iv_ group continues
   * up to 0x0455 with many such holes.
   */
  public static int iv_1 = 0x7f0a03d4;

  public static int iv_add_image = 0x7f0a03d6;

  public static int iv_alarm_icon = 0x7f0a03d8;

  public static int iv_arrow = 0x7f0a03d9;

  public static int iv_author_photo = 0x7f0a03db;

  public static int iv_author_photo_heard = 0x7f0a03dc;

  public static int iv_back = 0x7f0a03dd;

  public static int iv_background = 0x7f0a03de;

  public static int iv_banner = 0x7f0a03df;

  public static int iv_bg = 0x7f0a03e0;

  public static int iv_bind_device_icon = 0x7f0a03e1;

  public static int iv_blood_light = 0x7f0a03e2;

  public static int iv_blood_light_setting = 0x7f0a03e3;

  public static int iv_broke_voice = 0x7f0a03e5;

  public static int iv_cancel = 0x7f0a03e8;

  public static int iv_change_voice_icon = 0x7f0a03eb;

  public static int iv_check = 0x7f0a03ec;

  public static int iv_checkbox = 0x7f0a03ed;

  public static int iv_circle = 0x7f0a03ee;

  public static int iv_close = 0x7f0a03ef;

  public static int iv_close_edit_zone_name = 0x7f0a03f0;

  public static int iv_complete_delete = 0x7f0a03f1;

  public static int iv_delete = 0x7f0a03f5;

  public static int iv_doorbell_communication_icon = 0x7f0a03fa;

  public static int iv_edit_clear = 0x7f0a03fc;

  public static int iv_edit_zone_name = 0x7f0a03fd;

  public static int iv_error_exit = 0x7f0a0402;

  public static int iv_error_flag = 0x7f0a0403;

  public static int iv_error_icon = 0x7f0a0405;

  public static int iv_error_setting = 0x7f0a0406;

  public static int iv_error_thumb = 0x7f0a0407;

  public static int iv_guide_icon = 0x7f0a040c;

  public static int iv_guide_image = 0x7f0a040d;

  public static int iv_guide_image_step1 = 0x7f0a040e;

  public static int iv_guide_image_step2 = 0x7f0a040f;

  public static int iv_guide_switch = 0x7f0a0410;

  public static int iv_header = 0x7f0a0411;

  public static int iv_icon = 0x7f0a0413;

  public static int iv_image = 0x7f0a0414;

  public static int iv_image_statue = 0x7f0a0417;

  public static int iv_item_checkbox = 0x7f0a0418;

  public static int iv_library = 0x7f0a041a;

  public static int iv_ll_broke_voice_icon = 0x7f0a041f;

  public static int iv_ll_broke_voice_text = 0x7f0a0420;

  public static int iv_ll_doorbell_voice_icon = 0x7f0a0421;

  public static int iv_logo = 0x7f0a0422;

  public static int iv_maximum_speed = 0x7f0a0425;

  public static int iv_mic = 0x7f0a0426;

  public static int iv_mic_switch = 0x7f0a0427;

  public static int iv_multi_carrier = 0x7f0a0429;

  public static int iv_pay_device_icon = 0x7f0a042e;

  public static int iv_permission_guide_bg = 0x7f0a0430;

  public static int iv_pic = 0x7f0a0431;

  public static int iv_pic_tip = 0x7f0a0432;

  public static int iv_pwd_eye = 0x7f0a0433;

  public static int iv_record = 0x7f0a0435;

  public static int iv_scan = 0x7f0a043c;

  public static int iv_scan_label = 0x7f0a043d;

  public static int iv_screen_shot = 0x7f0a043e;

  public static int iv_service_icon = 0x7f0a0440;

  public static int iv_sound = 0x7f0a0441;

  public static int iv_tips = 0x7f0a0449;

  public static int iv_unlimited_data = 0x7f0a044c;

  public static int iv_update_point = 0x7f0a044d;

  public static int iv_wifi = 0x7f0a0451;

  public static int iv_wifi_info = 0x7f0a0452;

  public static int iv_wifi_strong = 0x7f0a0453;

  public static int iv_wifi_weak = 0x7f0a0454;

  public static int iv_zone_save = 0x7f0a0455;

  /**
   * jumpToEnd (0x045a) and jumpToStart (0x045b) are adjacent, but similar pairs such as
   * transitionToEnd and transitionToStart (0x0844, 0x0845) sit elsewhere in the range.
   */
  public static int jumpToEnd = 0x7f0a045a;

  public static int jumpToStart = 0x7f0a045b;

  public static int jump_ad = 0x7f0a045c;

  public static int labeled = 0x7f0a045e;

  public static int later_btn = 0x7f0a045f;

  public static int lav_bind_success = 0x7f0a0460;

  public static int layout = 0x7f0a0461;

  public static int layout_area = 0x7f0a0462;

  public static int layout_auto_tips = 0x7f0a0463;

  public static int layout_back_and_live = 0x7f0a0464;

  public static int layout_bottom = 0x7f0a0465;

  public static int layout_bottom_container = 0x7f0a0466;

  public static int layout_dialog_no_root = 0x7f0a0469;

  public static int layout_error = 0x7f0a046b;

  public static int layout_full_live_long_tips = 0x7f0a046d;

  public static int layout_left = 0x7f0a046e;

  public static int layout_pre_location = 0x7f0a0471;

  public static int layout_tip_ring = 0x7f0a0472;

  public static int layout_top = 0x7f0a0473;

  public static int layout_top_container = 0x7f0a0474;

  public static int leading_icon = 0x7f0a0475;

  public static int left = 0x7f0a0476;

  public static int leftToRight = 0x7f0a0477;

  public static int legacy = 0x7f0a0478;

  public static int light = 0x7f0a047a;

  public static int line = 0x7f0a047b;

  /**
   * line1 is 0x047c and line3 is 0x047d; there is no line2 field, so the numeric suffix does not
   * match the spacing of the values.
   */
  public static int line1 = 0x7f0a047c;

  public static int line3 = 0x7f0a047d;

  public static int line_bottom = 0x7f0a047e;

  public static int line_top = 0x7f0a047f;

  public static int line_view1 = 0x7f0a0480;

  public static int line_view2 = 0x7f0a0481;

  public static int linear = 0x7f0a0482;

  public static int listMode = 0x7f0a0484;

  public static int list_item = 0x7f0a0485;

  public static int list_scroll = 0x7f0a0486;

  public static int little_title = 0x7f0a0487;

  public static int live_player = 0x7f0a0488;

  public static int live_zone_error = 0x7f0a048a;

  public static int living_icon = 0x7f0a048b;

  public static int living_magicpix = 0x7f0a048c;

  /**
   * llContainerCommonAndSub (0x048d) and llContainerUpgrade (0x048e) sort before ll_ (0x048f)
   * because "C" is lower than the underscore.
   */
  public static int llContainerCommonAndSub = 0x7f0a048d;

  public static int llContainerUpgrade = 0x7f0a048e;

  /**
   * ll_ ends in an underscore and holds 0x048f, distinct from every longer ll_-prefixed field;
   * webview_ further down has the same form. These names must be used exactly as spelled.
   */
  public static int ll_ = 0x7f0a048f;

  public static int ll_all_mode = 0x7f0a0491;

  public static int ll_attachments = 0x7f0a0492;

  public static int ll_awareness_desc = 0x7f0a0493;

  public static int ll_bottom_area = 0x7f0a0494;

  public static int ll_broke_voice_animor = 0x7f0a0496;

  public static int ll_broke_voice_btn = 0x7f0a0497;

  public static int ll_broke_voice_girl = 0x7f0a0498;

  public static int ll_broke_voice_normal = 0x7f0a0499;

  public static int ll_broke_voice_uncle = 0x7f0a049a;

  public static int ll_btn = 0x7f0a049b;

  public static int ll_checkbox = 0x7f0a049e;

  public static int ll_content = 0x7f0a04a1;

  public static int ll_current_mode = 0x7f0a04a3;

  public static int ll_doorbell_communication_btn = 0x7f0a04a8;

  public static int ll_doorbell_open_btn = 0x7f0a04a9;

  public static int ll_doorbell_stop_btn = 0x7f0a04aa;

  public static int ll_doorbell_voice_btn = 0x7f0a04ab;

  public static int ll_error_container = 0x7f0a04ad;

  public static int ll_error_container_sim4g = 0x7f0a04af;

  public static int ll_error_retry = 0x7f0a04b1;

  public static int ll_find_location = 0x7f0a04b3;

  public static int ll_gen_two_package = 0x7f0a04b5;

  public static int ll_go_pay = 0x7f0a04b6;

  public static int ll_head = 0x7f0a04b7;

  public static int ll_input_parent = 0x7f0a04b8;

  public static int ll_last_comment = 0x7f0a04ba;

  public static int ll_live_ing = 0x7f0a04bc;

  public static int ll_living_flag = 0x7f0a04bd;

  public static int ll_location_info = 0x7f0a04c1;

  public static int ll_long_live_tips = 0x7f0a04c4;

  public static int ll_maximum_speed = 0x7f0a04c5;

  public static int ll_multi_carrier = 0x7f0a04c7;

  public static int ll_pay_bottom = 0x7f0a04cf;

  public static int ll_pay_root = 0x7f0a04d0;

  public static int ll_payment_bottom = 0x7f0a04d1;

  public static int ll_payment_bottom_root = 0x7f0a04d2;

  public static int ll_player_bottom_opt = 0x7f0a04d3;

  public static int ll_record_and_shot = 0x7f0a04d4;

  public static int ll_ring_seekbar = 0x7f0a04d7;

  public static int ll_screen_shot = 0x7f0a04d9;

  public static int ll_sim4g_plan_data = 0x7f0a04dc;

  public static int ll_sim_insert = 0x7f0a04dd;

  public static int ll_text = 0x7f0a04e1;

  public static int ll_text_container = 0x7f0a04e2;

  public static int ll_third_part_button = 0x7f0a04e3;

  public static int ll_third_part_desc = 0x7f0a04e4;

  public static int ll_title = 0x7f0a04e5;

  public static int ll_unlimited_data = 0x7f0a04e7;

  public static int ll_vh_button = 0x7f0a04e8;

  public static int ll_vh_desc = 0x7f0a04e9;

  public static int ll_zone_name = 0x7f0a04ed;

  public static int load_data_error = 0x7f0a04ee;

  public static int load_more_load_end_view = 0x7f0a04ef;

  public static int load_more_load_fail_view = 0x7f0a04f0;

  public static int load_more_loading_view = 0x7f0a04f1;

  /**
   * loading (0x04f3), loadingIndicator (0x04f4) and loading_progress (0x04f7) show camelCase
   * before snake_case again; 0x04f5 and 0x04f6 are unassigned.
   */
  public static int loading = 0x7f0a04f3;

  public static int loadingIndicator = 0x7f0a04f4;

  public static int loading_progress = 0x7f0a04f7;

  public static int loading_text = 0x7f0a04f8;

  public static int loading_view = 0x7f0a04f9;

  public static int locale = 0x7f0a04fb;

  public static int location_list = 0x7f0a04fc;

  public static int lock_screen = 0x7f0a04fd;

  public static int lottie_layer_name = 0x7f0a04ff;

  public static int ltr = 0x7f0a0501;

  public static int ly_scan = 0x7f0a0502;

  public static int m3_side_sheet = 0x7f0a0503;

  public static int marquee = 0x7f0a0508;

  public static int masked = 0x7f0a0509;

  public static int match_constraint = 0x7f0a050a;

  public static int match_parent = 0x7f0a050b;

  /**
   * The material_ fields fill 0x050c–0x051f without gaps: 0x051f − 0x050c + 1 = 20, which equals
   * the number of material_ fields listed.
   */
  public static int material_clock_display = 0x7f0a050c;

  public static int material_clock_display_and_toggle = 0x7f0a050d;

  public static int material_clock_face = 0x7f0a050e;

  public static int material_clock_hand = 0x7f0a050f;

  public static int material_clock_level = 0x7f0a0510;

  public static int material_clock_period_am_button = 0x7f0a0511;

  public static int material_clock_period_pm_button = 0x7f0a0512;

  public static int material_clock_period_toggle = 0x7f0a0513;

  public static int material_hour_text_input = 0x7f0a0514;

  public static int material_hour_tv = 0x7f0a0515;

  public static int material_label = 0x7f0a0516;

  public static int material_minute_text_input = 0x7f0a0517;

  public static int material_minute_tv = 0x7f0a0518;

  public static int material_textinput_timepicker = 0x7f0a0519;

  public static int material_timepicker_cancel_button = 0x7f0a051a;

  public static int material_timepicker_container = 0x7f0a051b;

  public static int material_timepicker_mode_button = 0x7f0a051c;

  public static int material_timepicker_ok_button = 0x7f0a051d;

  public static int material_timepicker_view = 0x7f0a051e;

  public static int material_value_index = 0x7f0a051f;

  public static int matrix = 0x7f0a0520;

  public static int mc_item_check = 0x7f0a0521;

  public static int mc_pay_check = 0x7f0a0522;

  public static int media_actions = 0x7f0a0523;

  public static int menu_item_camera = 0x7f0a0525;

  public static int menu_item_document = 0x7f0a0526;

  public static int menu_item_media = 0x7f0a0527;

  public static int message = 0x7f0a0528;

  public static int message_composer_attachments_indicator = 0x7f0a0529;

  public static int message_composer_input_text = 0x7f0a052a;

  public static int message_composer_send_btn = 0x7f0a052b;

  public static int middle = 0x7f0a052d;

  public static int mini = 0x7f0a0530;

  public static int modesRecyclerView = 0x7f0a0534;

  public static int month_grid = 0x7f0a0536;

  public static int month_navigation_bar = 0x7f0a0537;

  public static int month_navigation_fragment_toggle = 0x7f0a0538;

  public static int month_navigation_next = 0x7f0a0539;

  public static int month_navigation_previous = 0x7f0a053a;

  public static int month_title = 0x7f0a053b;

  public static int more = 0x7f0a053c;

  public static int motion_base = 0x7f0a053d;

  /**
   * mtrl_calendar_day_selector_frame is 0x053f and motion_base above is 0x053d, leaving 0x053e
   * unassigned; from here the mtrl_ fields run without gaps to 0x0554.
   */
  public static int mtrl_calendar_day_selector_frame = 0x7f0a053f;

  public static int mtrl_calendar_days_of_week = 0x7f0a0540;

  public static int mtrl_calendar_frame = 0x7f0a0541;

  public static int mtrl_calendar_main_pane = 0x7f0a0542;

  public static int mtrl_calendar_months = 0x7f0a0543;

  public static int mtrl_calendar_selection_frame = 0x7f0a0544;

  public static int mtrl_calendar_text_input_frame = 0x7f0a0545;

  public static int mtrl_calendar_year_selector_frame = 0x7f0a0546;

  public static int mtrl_card_checked_layer_id = 0x7f0a0547;

  public static int mtrl_child_content_container = 0x7f0a0548;

  public static int mtrl_internal_children_alpha_tag = 0x7f0a0549;

  public static int mtrl_motion_snapshot_view = 0x7f0a054a;

  public static int mtrl_picker_fullscreen = 0x7f0a054b;

  public static int mtrl_picker_header = 0x7f0a054c;

  public static int mtrl_picker_header_selection_text = 0x7f0a054d;

  public static int mtrl_picker_header_title_and_selection = 0x7f0a054e;

  public static int mtrl_picker_header_toggle = 0x7f0a054f;

  public static int mtrl_picker_text_input_date = 0x7f0a0550;

  public static int mtrl_picker_text_input_range_end = 0x7f0a0551;

  public static int mtrl_picker_text_input_range_start = 0x7f0a0552;

  public static int mtrl_picker_title_text = 0x7f0a0553;

  public static int mtrl_view_tag_bottom_padding = 0x7f0a0554;

  public static int multiply = 0x7f0a0556;

  public static int my_tool_bar = 0x7f0a0558;

  public static int name = 0x7f0a0559;

  public static int native_scene_container = 0x7f0a055a;

  public static int navigation_bar_item_active_indicator_view = 0x7f0a055b;

  public static int navigation_bar_item_content_container = 0x7f0a055c;

  public static int navigation_bar_item_icon_container = 0x7f0a055d;

  public static int navigation_bar_item_icon_view = 0x7f0a055e;

  public static int navigation_bar_item_inner_content_container = 0x7f0a055f;

  public static int navigation_bar_item_labels_group = 0x7f0a0560;

  public static int navigation_bar_item_large_label_view = 0x7f0a0561;

  public static int navigation_bar_item_small_label_view = 0x7f0a0562;

  public static int navigation_header_container = 0x7f0a0563;

  public static int navigation_menu_subheader_label = 0x7f0a0564;

  public static int network_error = 0x7f0a0565;

  public static int never = 0x7f0a0566;

  public static int neverCompleteToEnd = 0x7f0a0567;

  public static int neverCompleteToStart = 0x7f0a0568;

  public static int next_btn = 0x7f0a056a;

  public static int noState = 0x7f0a056c;

  public static int no_pre_position_tip = 0x7f0a056d;

  public static int no_qr_code = 0x7f0a056e;

  public static int no_sim_card_error = 0x7f0a056f;

  public static int no_sound_error_other = 0x7f0a0570;

  public static int no_tier = 0x7f0a0571;

  /**
   * none (0x0572) is an ordinary positive value, not zero or a sentinel. The smallest value in the
   * class is BOTTOM_END at 0x7f0a0001, so a zero or negative int can never equal any field here.
   */
  public static int none = 0x7f0a0572;

  public static int nonet_ic = 0x7f0a0573;

  public static int noon_light_google_error = 0x7f0a0574;

  public static int noon_light_products = 0x7f0a0575;

  public static int noon_light_root = 0x7f0a0576;

  public static int noon_light_tip = 0x7f0a0577;

  public static int noonlight_alarm_content = 0x7f0a0578;

  public static int noonlight_alarm_root = 0x7f0a0579;

  public static int noonlight_banner = 0x7f0a057a;

  public static int noonlight_banner_root = 0x7f0a057b;

  public static int noonlight_compare = 0x7f0a057c;

  public static int noonlight_container_root = 0x7f0a057d;

  public static int noonlight_explain = 0x7f0a057e;

  public static int noonlight_faq_container = 0x7f0a057f;

  public static int noonlight_faq_root = 0x7f0a0580;

  public static int noonlight_protected_root = 0x7f0a0581;

  public static int normal = 0x7f0a0582;

  public static int normal_compare = 0x7f0a0583;

  public static int normal_explain = 0x7f0a0584;

  public static int normal_item_container = 0x7f0a0585;

  public static int normal_layout = 0x7f0a0586;

  public static int normal_layout_root = 0x7f0a0587;

  public static int normal_v2_root = 0x7f0a058a;

  public static int north = 0x7f0a058b;

  public static int notification_background = 0x7f0a058e;

  public static int notification_main_column = 0x7f0a058f;

  public static int notification_main_column_container = 0x7f0a0590;

  public static int nowrap = 0x7f0a0593;

  /**
   * off is 0x0595 and on is 0x059c; ok (0x059b) sits between them and 0x0596–0x059a are
   * unassigned, so on and off cannot be toggled by arithmetic.
   */
  public static int off = 0x7f0a0595;

  public static int ok = 0x7f0a059b;

  public static int on = 0x7f0a059c;

  public static int open_flashlight = 0x7f0a059f;

  /**
   * The open_search_ fields fill 0x05a0–0x05b0 without gaps: 0x05b0 − 0x05a0 + 1 = 17 values for
   * the 17 fields in the run.
   */
  public static int open_search_bar_placeholder_text_view = 0x7f0a05a0;

  public static int open_search_bar_text_view = 0x7f0a05a1;

  public static int open_search_bar_text_view_container = 0x7f0a05a2;

  public static int open_search_view_background = 0x7f0a05a3;

  public static int open_search_view_clear_button = 0x7f0a05a4;

  public static int open_search_view_content_container = 0x7f0a05a5;

  public static int open_search_view_divider = 0x7f0a05a6;

  public static int open_search_view_dummy_toolbar = 0x7f0a05a7;

  public static int open_search_view_edit_text = 0x7f0a05a8;

  public static int open_search_view_header_container = 0x7f0a05a9;

  public static int open_search_view_root = 0x7f0a05aa;

  public static int open_search_view_scrim = 0x7f0a05ab;

  public static int open_search_view_search_prefix = 0x7f0a05ac;

  public static int open_search_view_status_bar_spacer = 0x7f0a05ad;

  public static int open_search_view_text_container = 0x7f0a05ae;

  public static int open_search_view_toolbar = 0x7f0a05af;

  public static int open_search_view_toolbar_container = 0x7f0a05b0;

  public static int other = 0x7f0a05b3;

  public static int other_bind_way = 0x7f0a05b4;

  public static int other_close_root = 0x7f0a05b6;

  public static int other_error = 0x7f0a05b7;

  public static int other_opt = 0x7f0a05ba;

  public static int other_opt_view = 0x7f0a05bb;

  public static int outline = 0x7f0a05bc;

  public static int outward = 0x7f0a05bd;

  public static int overshoot = 0x7f0a05bf;

  public static int packed = 0x7f0a05c2;

  public static int padding = 0x7f0a05c3;

  public static int page_root = 0x7f0a05c4;

  public static int pair_device = 0x7f0a05c6;

  public static int parallax = 0x7f0a05c7;

  public static int parent = 0x7f0a05c8;

  public static int parentPanel = 0x7f0a05c9;

  public static int parentRelative = 0x7f0a05ca;

  public static int parent_matrix = 0x7f0a05cb;

  public static int password_title = 0x7f0a05cf;

  public static int password_toggle = 0x7f0a05d0;

  public static int path = 0x7f0a05d1;

  public static int pathRelative = 0x7f0a05d2;

  public static int pay_item_root = 0x7f0a05da;

  public static int pay_layout_container = 0x7f0a05db;

  public static int pay_scroll = 0x7f0a05dc;

  public static int payment_item_root = 0x7f0a05dd;

  public static int paywall_h5_error = 0x7f0a05de;

  public static int paywall_h5_root = 0x7f0a05df;

  public static int paywall_h5_webview = 0x7f0a05e0;

  public static int payway_ali = 0x7f0a05e1;

  public static int payway_ali_icon = 0x7f0a05e2;

  public static int payway_wechat = 0x7f0a05e3;

  public static int payway_wechat_icon = 0x7f0a05e4;

  public static int pb_loading = 0x7f0a05e5;

  public static int percent = 0x7f0a05ec;

  public static int permission_root = 0x7f0a05ed;

  public static int pic = 0x7f0a05f2;

  public static int pin = 0x7f0a05f7;

  public static int pir_toast = 0x7f0a05f8;

  public static int player_zone_edit_view = 0x7f0a05fe;

  public static int player_zone_view = 0x7f0a05ff;

  public static int plug_desc = 0x7f0a0600;

  public static int position = 0x7f0a0602;

  public static int position_view = 0x7f0a0603;

  public static int postLayout = 0x7f0a0604;

  public static int power_desc = 0x7f0a0605;

  public static int pre_location_opt = 0x7f0a0606;

  public static int pressed = 0x7f0a060a;

  public static int preview_layout = 0x7f0a060b;

  public static int price = 0x7f0a060c;

  public static int price_root = 0x7f0a0610;

  public static int price_unit = 0x7f0a0611;

  public static int product_container = 0x7f0a0612;

  public static int product_content_root = 0x7f0a0613;

  public static int product_desc = 0x7f0a0614;

  public static int progress = 0x7f0a0615;

  public static int progressView = 0x7f0a0616;

  public static int progress_circular = 0x7f0a0617;

  public static int progress_dialog_msg = 0x7f0a0618;

  public static int progress_horizontal = 0x7f0a0619;

  public static int province_region = 0x7f0a061b;

  public static int pull_to_refresh_cpb = 0x7f0a0620;

  public static int pull_to_refresh_image = 0x7f0a0621;

  public static int pull_to_refresh_progress = 0x7f0a0622;

  public static int pull_to_refresh_recycle_view = 0x7f0a0623;

  public static int pull_to_refresh_ripple = 0x7f0a0624;

  public static int pull_to_refresh_sub_text = 0x7f0a0625;

  public static int pull_to_refresh_text = 0x7f0a0626;

  public static int qr_code = 0x7f0a0627;

  public static int qr_content = 0x7f0a0628;

  public static int qrcoderview_root = 0x7f0a0629;

  public static int qrcoderview_root_parent = 0x7f0a062a;

  public static int qrcoderview_root_parent_parent = 0x7f0a062b;

  public static int question_tv = 0x7f0a062e;

  public static int radio = 0x7f0a062f;

  public static int radio_parent = 0x7f0a0631;

  public static int ratio_select = 0x7f0a0634;

  public static int rcv_bind_device = 0x7f0a0635;

  public static int rcv_pay_device = 0x7f0a0638;

  public static int rcv_pay_home = 0x7f0a0639;

  public static int rcv_redeem_choose_device = 0x7f0a063a;

  public static int rectangles = 0x7f0a063e;

  public static int recycle_view_base_popup_window = 0x7f0a0640;

  public static int recycle_view_menu = 0x7f0a0642;

  public static int red_pointer = 0x7f0a0646;

  public static int remember_wifi = 0x7f0a064b;

  public static int remember_wifi_info = 0x7f0a064c;

  public static int report_drawn = 0x7f0a064d;

  /**
   * The request_ fields form one unbroken run from 0x064e to 0x0694: 0x0694 − 0x064e + 1 = 71,
   * which equals the number of request_-prefixed fields listed, so no value inside that span is
   * unassigned.
   */
  public static int request_actionview_attachment_count = 0x7f0a064e;

  public static int request_actionview_badge_container = 0x7f0a064f;

  public static int request_actionview_compat_shadow = 0x7f0a0650;

  public static int request_agent_attachment_card = 0x7f0a0651;

  public static int request_agent_attachment_generic_agent_name = 0x7f0a0652;

  public static int request_agent_attachment_generic_container = 0x7f0a0653;

  public static int request_agent_attachment_generic_icon = 0x7f0a0654;

  public static int request_agent_attachment_generic_name = 0x7f0a0655;

  public static int request_agent_attachment_generic_type = 0x7f0a0656;

  public static int request_agent_attachment_name = 0x7f0a0657;

  public static int request_agent_message_attachment_image = 0x7f0a0658;

  public static int request_agent_message_bubble = 0x7f0a0659;

  public static int request_agent_message_container = 0x7f0a065a;

  public static int request_agent_message_text = 0x7f0a065b;

  public static int request_agent_name = 0x7f0a065c;

  public static int request_attachment_carousel = 0x7f0a065d;

  public static int request_attachment_carousel_file_app_name = 0x7f0a065e;

  public static int request_attachment_carousel_file_icon = 0x7f0a065f;

  public static int request_attachment_carousel_file_title = 0x7f0a0660;

  public static int request_attachment_carousel_image = 0x7f0a0661;

  public static int request_attachment_carousel_remove = 0x7f0a0662;

  public static int request_attachment_file_carousel_container = 0x7f0a0663;

  public static int request_attachment_image_carousel_container = 0x7f0a0664;

  public static int request_conversations_disabled_menu_ic_add_attachments = 0x7f0a0665;

  public static int request_conversations_disabled_menu_ic_send = 0x7f0a0666;

  public static int request_conversations_disabled_scrollview = 0x7f0a0667;

  public static int request_date_message_text = 0x7f0a0668;

  public static int request_dialog_retry_delete = 0x7f0a0669;

  public static int request_dialog_retry_retry = 0x7f0a066a;

  public static int request_email_field = 0x7f0a066b;

  public static int request_email_layout = 0x7f0a066c;

  public static int request_input_container = 0x7f0a066d;

  public static int request_list_compat_shadow = 0x7f0a066e;

  public static int request_list_coordinator_layout = 0x7f0a066f;

  public static int request_list_create_new_ticket_fab = 0x7f0a0670;

  public static int request_list_description_empty = 0x7f0a0671;

  public static int request_list_empty_start_conversation = 0x7f0a0672;

  public static int request_list_item_avatar = 0x7f0a0673;

  public static int request_list_item_body = 0x7f0a0674;

  public static int request_list_item_status = 0x7f0a0675;

  public static int request_list_item_subject = 0x7f0a0676;

  public static int request_list_item_time = 0x7f0a0677;

  public static int request_list_item_user = 0x7f0a0678;

  public static int request_list_progressBar = 0x7f0a0679;

  public static int request_list_recycler = 0x7f0a067a;

  public static int request_list_scene_root = 0x7f0a067b;

  public static int request_list_scrollview = 0x7f0a067c;

  public static int request_list_swipe_refresh_layout = 0x7f0a067d;

  public static int request_list_swipe_refresh_layout_empty = 0x7f0a067e;

  public static int request_list_toolbar = 0x7f0a067f;

  public static int request_list_view = 0x7f0a0680;

  public static int request_list_zendesk_logo = 0x7f0a0681;

  public static int request_list_zendesk_logo_empty = 0x7f0a0682;

  public static int request_message_field = 0x7f0a0683;

  public static int request_message_layout = 0x7f0a0684;

  public static int request_name_field = 0x7f0a0685;

  public static int request_name_layout = 0x7f0a0686;

  public static int request_system_message_text = 0x7f0a0687;

  public static int request_user_attachment_generic_container = 0x7f0a0688;

  public static int request_user_attachment_generic_icon = 0x7f0a0689;

  public static int request_user_attachment_generic_name = 0x7f0a068a;

  public static int request_user_attachment_generic_status = 0x7f0a068b;

  public static int request_user_attachment_generic_type = 0x7f0a068c;

  public static int request_user_attachment_image_status = 0x7f0a068d;

  public static int request_user_message_attachment_container = 0x7f0a068e;

  public static int request_user_message_attachment_image = 0x7f0a068f;

  public static int request_user_message_bubble = 0x7f0a0690;

  public static int request_user_message_container = 0x7f0a0691;

  public static int request_user_message_status = 0x7f0a0692;

  public static int request_user_message_text = 0x7f0a0693;

  public static int request_zendesk_logo = 0x7f0a0694;

  /**
   * restart (0x0695) directly follows the last request_ field. Although the request_ run is dense,
   * a range test on it must stop at 0x0694, because the next value already belongs to an unrelated
   * name.
   */
  public static int restart = 0x7f0a0695;

  public static int retreat = 0x7f0a0699;

  public static int retry_qr = 0x7f0a069a;

  public static int reverse = 0x7f0a069b;

  public static int reverseSawtooth = 0x7f0a069c;

  public static int rg_live_ratio = 0x7f0a069d;

  public static int right = 0x7f0a069e;

  public static int rightToLeft = 0x7f0a069f;

  public static int right_icon = 0x7f0a06a0;

  public static int right_side = 0x7f0a06a1;

  public static int ring_tip = 0x7f0a06a5;

  public static int rl_dialog = 0x7f0a06b2;

  public static int rl_edit_zone_name = 0x7f0a06b3;

  public static int rl_error_container = 0x7f0a06b6;

  public static int rl_error_container_cable = 0x7f0a06b7;

  public static int rl_expand_under_player_container = 0x7f0a06b9;

  public static int rl_full_top = 0x7f0a06bc;

  public static int rl_full_top_living_show = 0x7f0a06bd;

  public static int rl_fullscreen = 0x7f0a06be;

  public static int rl_guide_desc = 0x7f0a06bf;

  public static int rl_menu = 0x7f0a06c8;

  public static int rl_parent = 0x7f0a06cc;

  public static int rl_player_head = 0x7f0a06d3;

  public static int rl_rect = 0x7f0a06d5;

  public static int rl_rocker_and_mic_container = 0x7f0a06d6;

  public static int rl_video_all_container = 0x7f0a06dd;

  public static int rocker = 0x7f0a06de;

  public static int root = 0x7f0a06df;

  public static int root_container = 0x7f0a06e0;

  public static int root_normal = 0x7f0a06e1;

  public static int root_scroll_view = 0x7f0a06e2;

  public static int root_view = 0x7f0a06e5;

  public static int rounded = 0x7f0a06e7;

  /**
   * row is 0x06e8 and row_reverse is 0x06ea, with row_index_key at 0x06e9 between them, so
   * row_reverse is not row + 1 even though column_reverse is column + 1.
   */
  public static int row = 0x7f0a06e8;

  public static int row_index_key = 0x7f0a06e9;

  public static int row_reverse = 0x7f0a06ea;

  public static int rtl = 0x7f0a06eb;

  public static int rv_pre_position = 0x7f0a06f3;

  public static int rv_question = 0x7f0a06f4;

  public static int rv_tier_desc = 0x7f0a06f7;

  public static int save_non_transition_alpha = 0x7f0a06fc;

  public static int save_overlay_view = 0x7f0a06fd;

  public static int save_percent_text = 0x7f0a06fe;

  public static int saved_wifi_list = 0x7f0a06ff;

  public static int saved_wifi_root = 0x7f0a0700;

  public static int sawtooth = 0x7f0a0701;

  public static int scale = 0x7f0a0702;

  public static int scan_help = 0x7f0a0704;

  public static int sceneIcon = 0x7f0a0705;

  public static int sceneName = 0x7f0a0706;

  public static int scene_2_root = 0x7f0a0707;

  public static int scene_root = 0x7f0a0709;

  public static int screen = 0x7f0a070a;

  public static int screen_shot_anim = 0x7f0a070b;

  public static int screen_shot_anim_img = 0x7f0a070c;

  public static int screen_shot_anim_img_card = 0x7f0a070d;

  public static int screen_shot_anim_text = 0x7f0a070e;

  public static int scroll = 0x7f0a070f;

  public static int scrollIndicatorDown = 0x7f0a0710;

  public static int scrollIndicatorUp = 0x7f0a0711;

  /**
   * scrollView (0x0712) and scrollview (0x0716) differ only in case and hold different values;
   * scroll_content, scroll_qr and scrollable sort between them.
   */
  public static int scrollView = 0x7f0a0712;

  public static int scroll_content = 0x7f0a0713;

  public static int scroll_qr = 0x7f0a0714;

  public static int scrollable = 0x7f0a0715;

  public static int scrollview = 0x7f0a0716;

  public static int scv_gen_two_package = 0x7f0a0717;

  public static int sdcard_magicpix = 0x7f0a0720;

  public static int sdv_location_icon = 0x7f0a0722;

  public static int search_badge = 0x7f0a0723;

  public static int search_bar = 0x7f0a0724;

  public static int search_button = 0x7f0a0725;

  public static int search_close_btn = 0x7f0a0726;

  public static int search_edit_frame = 0x7f0a0728;

  public static int search_go_btn = 0x7f0a0729;

  public static int search_mag_icon = 0x7f0a072b;

  public static int search_plate = 0x7f0a072c;

  public static int search_src_text = 0x7f0a072d;

  public static int search_voice_btn = 0x7f0a072f;

  public static int searched_device = 0x7f0a0730;

  public static int searched_device_pop = 0x7f0a0731;

  public static int searching_anim = 0x7f0a0733;

  public static int searching_view = 0x7f0a0734;

  public static int section_group = 0x7f0a0736;

  public static int section_title = 0x7f0a0737;

  public static int seek_bar_blood_light = 0x7f0a0739;

  public static int seek_bar_relative_layout_seek_bar = 0x7f0a073a;

  public static int seek_bar_relative_left_icon = 0x7f0a073c;

  public static int seek_bar_relative_left_title = 0x7f0a073d;

  public static int seek_bar_relative_right_title = 0x7f0a073e;

  public static int select_dialog_listview = 0x7f0a0743;

  public static int selected = 0x7f0a0744;

  public static int selection_type = 0x7f0a0745;

  public static int settingIcon = 0x7f0a0748;

  public static int setting_desc = 0x7f0a0749;

  public static int sharedValueSet = 0x7f0a074f;

  public static int sharedValueUnset = 0x7f0a0750;

  public static int shortcut = 0x7f0a0753;

  public static int sim4g_card_add = 0x7f0a0760;

  public static int sim4g_device = 0x7f0a0761;

  public static int sim4g_single_value = 0x7f0a0762;

  public static int sim4g_title = 0x7f0a0763;

  public static int sim4g_title_root = 0x7f0a0764;

  public static int sim_card_apn_setting_guide_msg2 = 0x7f0a0765;

  public static int sim_card_auth_error = 0x7f0a0766;

  public static int sim_card_cannot_network_error = 0x7f0a0767;

  public static int sim_card_cloud_error = 0x7f0a0768;

  public static int sim_card_weak_signal_error = 0x7f0a0769;

  /**
   * sin (0x076a) follows sim_card_weak_signal_error (0x0769); name order, not any meaning, places
   * it there.
   */
  public static int sin = 0x7f0a076a;

  public static int skipped = 0x7f0a076f;

  public static int slide = 0x7f0a0775;

  public static int small_close = 0x7f0a0777;

  public static int small_id = 0x7f0a0778;

  public static int sn = 0x7f0a077b;

  public static int snackbar_action = 0x7f0a077c;

  public static int snackbar_text = 0x7f0a077d;

  public static int software = 0x7f0a0780;

  public static int sound_in = 0x7f0a0781;

  public static int south = 0x7f0a0782;

  public static int space_around = 0x7f0a0783;

  public static int space_between = 0x7f0a0784;

  public static int space_evenly = 0x7f0a0785;

  public static int spacer = 0x7f0a0786;

  public static int special_effects_controller_view_tag = 0x7f0a0787;

  public static int spline = 0x7f0a078a;

  public static int split = 0x7f0a078b;

  public static int split_action_bar = 0x7f0a078c;

  public static int sport_track = 0x7f0a078d;

  public static int spread = 0x7f0a078e;

  public static int spread_inside = 0x7f0a078f;

  public static int spring = 0x7f0a0790;

  public static int square = 0x7f0a0791;

  public static int src_atop = 0x7f0a0792;

  public static int src_in = 0x7f0a0793;

  public static int src_over = 0x7f0a0794;

  public static int ssid_name = 0x7f0a0795;

  public static int ssid_title = 0x7f0a0796;

  public static int standard = 0x7f0a0797;

  public static int start = 0x7f0a0798;

  public static int startHorizontal = 0x7f0a0799;

  public static int startToEnd = 0x7f0a079a;

  public static int startVertical = 0x7f0a079b;

  public static int start_center = 0x7f0a079c;

  public static int staticLayout = 0x7f0a079e;

  public static int staticPostLayout = 0x7f0a079f;

  public static int status_bar_latest_event_content = 0x7f0a07a0;

  public static int stop = 0x7f0a07a1;

  public static int stretch = 0x7f0a07a3;

  public static int strike = 0x7f0a07a4;

  public static int stripe_loading = 0x7f0a07a5;

  public static int sub_content_text = 0x7f0a07a6;

  public static int sub_title = 0x7f0a07a7;

  public static int submenuarrow = 0x7f0a07a8;

  public static int submit_area = 0x7f0a07aa;

  public static int subtitle = 0x7f0a07ab;

  public static int support_compat_shadow = 0x7f0a07b0;

  public static int support_device_list = 0x7f0a07b1;

  public static int support_device_root = 0x7f0a07b2;

  public static int support_toolbar = 0x7f0a07b3;

  public static int surface_container = 0x7f0a07b4;

  public static int switch_container = 0x7f0a07bd;

  public static int switch_item = 0x7f0a07be;

  public static int tabMode = 0x7f0a07c7;

  public static int tab_group = 0x7f0a07c8;

  public static int tab_group_scroll = 0x7f0a07c9;

  public static int tab_layout = 0x7f0a07ca;

  /**
   * The tag_ fields run from 0x07cb to 0x07e9 but not densely: for example
   * tag_compat_insets_dispatch is 0x07cf and tag_decor_view_priority is 0x07d2, so 0x07d0 and
   * 0x07d1 are unassigned, and further holes appear at 0x07d3, 0x07d6, 0x07dc–0x07de and 0x07e0.
   */
  public static int tag_accessibility_actions = 0x7f0a07cb;

  public static int tag_accessibility_clickable_spans = 0x7f0a07cc;

  public static int tag_accessibility_heading = 0x7f0a07cd;

  public static int tag_accessibility_pane_title = 0x7f0a07ce;

  public static int tag_compat_insets_dispatch = 0x7f0a07cf;

  public static int tag_decor_view_priority = 0x7f0a07d2;

  public static int tag_dynamic_list_thumb = 0x7f0a07d4;

  public static int tag_edge_to_edge_view_binding = 0x7f0a07d5;

  public static int tag_key = 0x7f0a07d7;

  public static int tag_on_apply_window_listener = 0x7f0a07d8;

  public static int tag_on_receive_content_listener = 0x7f0a07d9;

  public static int tag_on_receive_content_mime_types = 0x7f0a07da;

  public static int tag_referrer_node = 0x7f0a07db;

  public static int tag_screen_reader_focusable = 0x7f0a07df;

  public static int tag_state_description = 0x7f0a07e1;

  public static int tag_system_bar_state_monitor = 0x7f0a07e2;

  public static int tag_thread_nodes = 0x7f0a07e3;

  public static int tag_track_node = 0x7f0a07e4;

  public static int tag_transition_group = 0x7f0a07e5;

  public static int tag_unhandled_key_event_manager = 0x7f0a07e6;

  public static int tag_unhandled_key_listeners = 0x7f0a07e7;

  public static int tag_value = 0x7f0a07e8;

  public static int tag_window_insets_animation_callback = 0x7f0a07e9;

  public static int tb_payment_title = 0x7f0a07eb;

  /**
   * text is 0x07ee, text1 0x07ef and text2 0x07f0; the digits sort before uppercase letters, so
   * textSpacerNoButtons follows at 0x07f2 after one unassigned value.
   */
  public static int text = 0x7f0a07ee;

  public static int text1 = 0x7f0a07ef;

  public static int text2 = 0x7f0a07f0;

  public static int textSpacerNoButtons = 0x7f0a07f2;

  public static int textSpacerNoTitle = 0x7f0a07f3;

  public static int text_input_edit_text_location_detail = 0x7f0a07f8;

  public static int text_input_edit_text_location_name = 0x7f0a07f9;

  public static int text_input_edit_text_node = 0x7f0a07fb;

  public static int text_input_edit_text_pre_location = 0x7f0a07fe;

  public static int text_input_end_icon = 0x7f0a0802;

  public static int text_input_error_icon = 0x7f0a0803;

  public static int text_input_layout_location_detail = 0x7f0a0805;

  public static int text_input_layout_location_name = 0x7f0a0806;

  public static int text_input_layout_pre_location = 0x7f0a080a;

  public static int text_input_start_icon = 0x7f0a080b;

  public static int textinput_counter = 0x7f0a080e;

  public static int textinput_error = 0x7f0a080f;

  public static int textinput_helper_text = 0x7f0a0810;

  public static int textinput_placeholder = 0x7f0a0811;

  public static int textinput_prefix_text = 0x7f0a0812;

  public static int textinput_suffix_text = 0x7f0a0813;

  public static int theme_line = 0x7f0a0814;

  public static int third_part_continue = 0x7f0a0816;

  public static int third_part_sim = 0x7f0a0817;

  public static int thumb = 0x7f0a0818;

  public static int thumbImage = 0x7f0a0819;

  public static int tier_devices = 0x7f0a081c;

  public static int tier_title = 0x7f0a081d;

  public static int time = 0x7f0a081e;

  public static int time_out_text = 0x7f0a0820;

  public static int title = 0x7f0a0822;

  public static int titleDividerNoCustom = 0x7f0a0823;

  public static int title_icon = 0x7f0a0825;

  public static int title_item = 0x7f0a0826;

  public static int title_payment = 0x7f0a0828;

  public static int title_root = 0x7f0a082a;

  public static int title_template = 0x7f0a082b;

  public static int title_text = 0x7f0a082c;

  public static int title_tv = 0x7f0a082d;

  public static int tobind = 0x7f0a0830;

  public static int toggle = 0x7f0a0831;

  public static int toolbar = 0x7f0a0835;

  public static int top = 0x7f0a0838;

  public static int topPanel = 0x7f0a0839;

  public static int topToBottom = 0x7f0a083a;

  public static int top_center = 0x7f0a083d;

  public static int top_layout = 0x7f0a083e;

  public static int top_scroller_view = 0x7f0a083f;

  public static int top_text = 0x7f0a0840;

  public static int top_text_title = 0x7f0a0841;

  public static int total = 0x7f0a0842;

  public static int touch_outside = 0x7f0a0843;

  public static int transitionToEnd = 0x7f0a0844;

  public static int transitionToStart = 0x7f0a0845;

  public static int transition_clip = 0x7f0a0846;

  public static int transition_current_scene = 0x7f0a0847;

  public static int transition_image_transform = 0x7f0a0848;

  public static int transition_layout_save = 0x7f0a0849;

  public static int transition_pause_alpha = 0x7f0a084a;

  public static int transition_position = 0x7f0a084b;

  public static int transition_scene_layoutid_cache = 0x7f0a084c;

  public static int transition_transform = 0x7f0a084d;

  public static int triangle = 0x7f0a084e;

  /**
   * The tv_ group spans 0x0855 to 0x098c, a range of 0x098c − 0x0855 + 1 = 312 values, but only
   * 151 tv_ fields are listed, so roughly half of the values in that span belong to no field here.
   * Do not use that span as a dense range test.
   */
  public static int tv_add_other_device = 0x7f0a0855;

  public static int tv_alarm = 0x7f0a0857;

  public static int tv_alarm_status = 0x7f0a0858;

  public static int tv_alarm_tip = 0x7f0a0859;

  public static int tv_all_mode = 0x7f0a085c;

  public static int tv_apn_error = 0x7f0a085d;

  public static int tv_apn_next = 0x7f0a085e;

  public static int tv_awareness_product_explain = 0x7f0a0864;

  public static int tv_bind_device_name = 0x7f0a0866;

  public static int tv_bind_device_sn = 0x7f0a0867;

  public static int tv_bind_live_next = 0x7f0a0868;

  public static int tv_bird_device_name = 0x7f0a0869;

  public static int tv_bloodlight = 0x7f0a086a;

  public static int tv_bloodlight_level = 0x7f0a086b;

  /**
   * The tv_broke_voice_ fields pair a _choice and a _text for each of animor, girl, normal and
   * uncle, consecutively from 0x086c to 0x0873. They are separate from the change_voice_ group
   * (0x0197–0x01a6) and from the ll_broke_voice_ fields (0x0496–0x049a).
   */
  public static int tv_broke_voice_animor_choice = 0x7f0a086c;

  public static int tv_broke_voice_animor_text = 0x7f0a086d;

  public static int tv_broke_voice_girl_choice = 0x7f0a086e;

  public static int tv_broke_voice_girl_text = 0x7f0a086f;

  public static int tv_broke_voice_normal_choice = 0x7f0a0870;

  public static int tv_broke_voice_normal_text = 0x7f0a0871;

  public static int tv_broke_voice_uncle_choice = 0x7f0a0872;

  public static int tv_broke_voice_uncle_text = 0x7f0a0873;

  public static int tv_btn_center = 0x7f0a0874;

  public static int tv_btn_changewifi = 0x7f0a0875;

  public static int tv_btn_stay = 0x7f0a0877;

  public static int tv_buy_note_tv = 0x7f0a0878;

  public static int tv_cancel = 0x7f0a087b;

  public static int tv_cancel_anytime = 0x7f0a087c;

  public static int tv_change_plan = 0x7f0a087e;

  public static int tv_change_voice_text = 0x7f0a087f;

  public static int tv_city = 0x7f0a0880;

  public static int tv_close = 0x7f0a0882;

  public static int tv_complete_delete = 0x7f0a0885;

  public static int tv_confirm = 0x7f0a0887;

  public static int tv_content = 0x7f0a0889;

  public static int tv_continue = 0x7f0a088b;

  public static int tv_country = 0x7f0a088f;

  public static int tv_current = 0x7f0a0894;

  public static int tv_current_mode = 0x7f0a0896;

  public static int tv_debug = 0x7f0a0899;

  public static int tv_delete_location = 0x7f0a089c;

  public static int tv_desc = 0x7f0a089d;

  public static int tv_device_name = 0x7f0a089e;

  public static int tv_device_statue = 0x7f0a08a0;

  public static int tv_district_country = 0x7f0a08a3;

  public static int tv_download_speed = 0x7f0a08a7;

  public static int tv_duration = 0x7f0a08a8;

  public static int tv_edit = 0x7f0a08a9;

  public static int tv_error_btn = 0x7f0a08b0;

  public static int tv_error_btn_left = 0x7f0a08b1;

  public static int tv_error_tips = 0x7f0a08b4;

  public static int tv_error_tips_bottom = 0x7f0a08b6;

  public static int tv_error_tips_title = 0x7f0a08b7;

  public static int tv_faq_answer = 0x7f0a08b8;

  public static int tv_faq_question = 0x7f0a08b9;

  public static int tv_find_location = 0x7f0a08bc;

  public static int tv_free_license_stay = 0x7f0a08c2;

  public static int tv_free_license_tips = 0x7f0a08c3;

  public static int tv_gen_two_error = 0x7f0a08c4;

  public static int tv_go_buy = 0x7f0a08c5;

  public static int tv_go_buy_free = 0x7f0a08c6;

  public static int tv_google_play_error = 0x7f0a08c9;

  public static int tv_guide_desc = 0x7f0a08cc;

  public static int tv_high = 0x7f0a08cd;

  public static int tv_iccid = 0x7f0a08cf;

  public static int tv_img_count = 0x7f0a08d1;

  public static int tv_indoor_chime_bind = 0x7f0a08d2;

  public static int tv_indoor_chime_change = 0x7f0a08d3;

  public static int tv_indoor_chime_down = 0x7f0a08d4;

  public static int tv_indoor_chime_up = 0x7f0a08d5;

  public static int tv_info = 0x7f0a08d6;

  public static int tv_install_desc = 0x7f0a08d7;

  public static int tv_install_title = 0x7f0a08d8;

  public static int tv_item_cam = 0x7f0a08da;

  public static int tv_item_categray = 0x7f0a08db;

  public static int tv_item_price = 0x7f0a08e1;

  public static int tv_item_title = 0x7f0a08e2;

  public static int tv_item_unit = 0x7f0a08e3;

  public static int tv_item_yealy_price = 0x7f0a08e4;

  public static int tv_know = 0x7f0a08e6;

  public static int tv_last_comment_body = 0x7f0a08e9;

  public static int tv_last_comment_time = 0x7f0a08ea;

  public static int tv_let_start = 0x7f0a08ef;

  public static int tv_library_count = 0x7f0a08f0;

  public static int tv_live_ani_text = 0x7f0a08f5;

  public static int tv_location = 0x7f0a08f6;

  public static int tv_location_name = 0x7f0a08f7;

  public static int tv_location_name_full = 0x7f0a08f8;

  public static int tv_long_live_tips = 0x7f0a08fc;

  public static int tv_low = 0x7f0a08fd;

  public static int tv_message = 0x7f0a0902;

  public static int tv_mic_text = 0x7f0a0903;

  public static int tv_more_help = 0x7f0a0904;

  public static int tv_next = 0x7f0a090a;

  public static int tv_open_permission = 0x7f0a0915;

  public static int tv_order = 0x7f0a0916;

  public static int tv_pay_already_activate = 0x7f0a091e;

  public static int tv_pay_continue = 0x7f0a091f;

  public static int tv_pay_description = 0x7f0a0920;

  public static int tv_pay_device_name = 0x7f0a0921;

  public static int tv_pay_home_name = 0x7f0a0922;

  public static int tv_pay_sum = 0x7f0a0923;

  public static int tv_pay_tips = 0x7f0a0924;

  public static int tv_pay_title = 0x7f0a0925;

  public static int tv_pay_unlimit_tip = 0x7f0a0926;

  public static int tv_plan_desc = 0x7f0a092d;

  public static int tv_privacy = 0x7f0a092f;

  public static int tv_product_error = 0x7f0a0931;

  public static int tv_product_error_bottom = 0x7f0a0932;

  public static int tv_progress = 0x7f0a0933;

  public static int tv_prompt = 0x7f0a0934;

  public static int tv_ratio = 0x7f0a0935;

  public static int tv_record_time = 0x7f0a0936;

  public static int tv_remember = 0x7f0a0939;

  public static int tv_reminder = 0x7f0a093a;

  public static int tv_retry = 0x7f0a093d;

  public static int tv_scan = 0x7f0a0945;

  public static int tv_scan_input = 0x7f0a0946;

  public static int tv_scan_tip = 0x7f0a0947;

  public static int tv_service_desc = 0x7f0a094b;

  public static int tv_service_name = 0x7f0a094c;

  public static int tv_setwifi = 0x7f0a094d;

  public static int tv_sim_insert = 0x7f0a0954;

  public static int tv_sim_third_tip = 0x7f0a0955;

  public static int tv_state_desc = 0x7f0a0957;

  public static int tv_status = 0x7f0a0958;

  public static int tv_stay = 0x7f0a0959;

  public static int tv_subject = 0x7f0a095a;

  public static int tv_submit = 0x7f0a095b;

  public static int tv_switch = 0x7f0a095d;

  public static int tv_tab_title = 0x7f0a095f;

  public static int tv_tc = 0x7f0a0962;

  public static int tv_text = 0x7f0a0964;

  public static int tv_text_count = 0x7f0a0965;

  public static int tv_text_holder = 0x7f0a0966;

  public static int tv_tier_1_name = 0x7f0a0967;

  public static int tv_tier_2_name = 0x7f0a0968;

  public static int tv_tip = 0x7f0a096a;

  public static int tv_title = 0x7f0a0972;

  public static int tv_to_buy = 0x7f0a0973;

  public static int tv_to_buy_tv = 0x7f0a0974;

  public static int tv_toolbar_left = 0x7f0a0978;

  public static int tv_toolbar_right = 0x7f0a0979;

  public static int tv_toolbar_subtitle = 0x7f0a097a;

  public static int tv_toolbar_title = 0x7f0a097b;

  public static int tv_underline_error_btn = 0x7f0a097f;

  public static int tv_user_sn = 0x7f0a0984;

  public static int tv_vh_price = 0x7f0a0986;

  public static int tv_view_details = 0x7f0a0987;

  public static int tv_voice_tip = 0x7f0a0989;

  public static int tv_zone_name = 0x7f0a098c;

  public static int type_normal = 0x7f0a098d;

  public static int type_switch = 0x7f0a098e;

  public static int unchecked = 0x7f0a098f;

  public static int uniform = 0x7f0a0990;

  public static int unlabeled = 0x7f0a0991;

  public static int up = 0x7f0a0992;

  public static int upvote_button = 0x7f0a0993;

  public static int upvote_button_frame = 0x7f0a0994;

  public static int use_height = 0x7f0a0996;

  public static int use_padding_top = 0x7f0a0997;

  public static int v_arrow_top = 0x7f0a09a0;

  public static int v_clickview = 0x7f0a09a1;

  public static int v_title_line = 0x7f0a09a9;

  public static int vertical = 0x7f0a09ac;

  public static int vertical_only = 0x7f0a09ad;

  public static int vh_continue = 0x7f0a09ae;

  public static int vh_desc_info = 0x7f0a09af;

  public static int vh_desc_title = 0x7f0a09b0;

  public static int vh_sim = 0x7f0a09b1;

  public static int vh_sim_rights = 0x7f0a09b2;

  /**
   * videoView (0x09b3) and viewPager (0x09b8) use camelCase, while view_pager (0x09c8) uses
   * snake_case; viewPager and view_pager are distinct fields with different values.
   */
  public static int videoView = 0x7f0a09b3;

  public static int video_history = 0x7f0a09b4;

  public static int video_setting = 0x7f0a09b7;

  public static int viewPager = 0x7f0a09b8;

  public static int view_article_attachment_coordinator = 0x7f0a09b9;

  public static int view_article_attachment_list = 0x7f0a09ba;

  public static int view_article_compat_shadow = 0x7f0a09bb;

  public static int view_article_content_webview = 0x7f0a09bc;

  public static int view_article_frame = 0x7f0a09bd;

  public static int view_article_progress = 0x7f0a09be;

  public static int view_article_toolbar = 0x7f0a09bf;

  public static int view_bg = 0x7f0a09c0;

  public static int view_guide = 0x7f0a09c2;

  public static int view_h_line = 0x7f0a09c3;

  public static int view_height_animator = 0x7f0a09c4;

  public static int view_offset_helper = 0x7f0a09c6;

  public static int view_original_margin = 0x7f0a09c7;

  public static int view_pager = 0x7f0a09c8;

  public static int view_rocker = 0x7f0a09c9;

  public static int view_transition = 0x7f0a09cb;

  public static int view_tree_disjoint_parent = 0x7f0a09cc;

  public static int view_tree_lifecycle_owner = 0x7f0a09cd;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a09ce;

  public static int view_tree_saved_state_registry_owner = 0x7f0a09cf;

  public static int view_tree_view_model_store_owner = 0x7f0a09d0;

  public static int view_v_line = 0x7f0a09d1;

  public static int viewpager_root = 0x7f0a09d3;

  /**
   * vip_0 through vip_3 are 0x09d4–0x09d7, so in this listing vip_n equals 0x7f0a09d4 + n for n
   * from 0 to 3. Index 4 would give 0x09d8, which is vip_content, so any arithmetic use must be
   * bounded at 3, and reading the fields by name avoids the issue altogether.
   */
  public static int vip_0 = 0x7f0a09d4;

  public static int vip_1 = 0x7f0a09d5;

  public static int vip_2 = 0x7f0a09d6;

  public static int vip_3 = 0x7f0a09d7;

  public static int vip_content = 0x7f0a09d8;

  public static int vip_detail = 0x7f0a09d9;

  public static int vip_detail_4g = 0x7f0a09da;

  public static int vip_empty_addtion_root = 0x7f0a09db;

  public static int vip_empty_root = 0x7f0a09dc;

  public static int vip_list_root = 0x7f0a09dd;

  public static int vip_manager_list = 0x7f0a09de;

  public static int vip_more_detail = 0x7f0a09df;

  public static int vip_title = 0x7f0a09e2;

  public static int vip_toolbar = 0x7f0a09e3;

  public static int visible = 0x7f0a09e4;

  public static int visible_removing_fragment_view_tag = 0x7f0a09e5;

  public static int visualized_voice = 0x7f0a09e6;

  public static int voice_icon = 0x7f0a09e7;

  public static int voice_tip = 0x7f0a09e8;

  public static int volume_progressbar = 0x7f0a09e9;

  public static int vote_was_this_helpful = 0x7f0a09ea;

  public static int vp_payment_banner = 0x7f0a09ed;

  /**
   * web_container (0x09f2) and web_continer (0x09f3) are both real fields with adjacent values;
   * they must be kept apart exactly as spelled.
   */
  public static int web_container = 0x7f0a09f2;

  public static int web_continer = 0x7f0a09f3;

  public static int webrtc_player = 0x7f0a09f4;

  /**
   * webview (0x09f5) and webview_ (0x09f6) differ only by a trailing underscore, and webrtc_player
   * (0x09f4) sits just before them.
   */
  public static int webview = 0x7f0a09f5;

  public static int webview_ = 0x7f0a09f6;

  public static int west = 0x7f0a09f8;

  public static int wide = 0x7f0a09fa;

  public static int widget_container = 0x7f0a09fb;

  public static int wifi_5g_error = 0x7f0a09fc;

  public static int wifi_desc_text = 0x7f0a09fd;

  public static int wifi_error = 0x7f0a09fe;

  public static int wifi_error_btn = 0x7f0a09ff;

  public static int wifi_error_icon = 0x7f0a0a00;

  public static int wifi_error_text = 0x7f0a0a01;

  public static int wifi_level_icon = 0x7f0a0a02;

  public static int wifi_level_text = 0x7f0a0a03;

  public static int wifi_list = 0x7f0a0a04;

  public static int wifi_list_root = 0x7f0a0a05;

  public static int wifi_name = 0x7f0a0a06;

  public static int wifi_password = 0x7f0a0a07;

  public static int wifi_refresh = 0x7f0a0a08;

  public static int wifi_refresh_root = 0x7f0a0a09;

  public static int wifi_ret_icon = 0x7f0a0a0a;

  public static int wifi_root = 0x7f0a0a0b;

  public static int wifi_scanning = 0x7f0a0a0c;

  public static int wifi_scanning_iv = 0x7f0a0a0d;

  public static int wifi_title_name = 0x7f0a0a0f;

  public static int wifi_title_root = 0x7f0a0a10;

  public static int wire_mac_address = 0x7f0a0a11;

  public static int wire_title = 0x7f0a0a12;

  public static int with_icon = 0x7f0a0a14;

  public static int withinBounds = 0x7f0a0a15;

  public static int wrap = 0x7f0a0a17;

  public static int wrap_content = 0x7f0a0a18;

  public static int wrap_content_constrained = 0x7f0a0a19;

  public static int wrap_reverse = 0x7f0a0a1a;

  public static int x_left = 0x7f0a0a1b;

  public static int x_right = 0x7f0a0a1c;

  /**
   * zoom_view is 0x0a20 while wrap_reverse, x_left and x_right above reach 0x0a1c, leaving
   * 0x0a1d–0x0a1f unassigned.
   */
  public static int zoom_view = 0x7f0a0a20;

  public static int zs_avatar_view_image_view = 0x7f0a0a21;

  public static int zs_avatar_view_text_view = 0x7f0a0a22;

  /**
   * zs_request_toolbar_avatar_1 to _5 are 0x0a23–0x0a27, so in this listing avatar_n is 0x7f0a0a22
   * + n for n from 1 to 5. n = 0 would land on zs_avatar_view_text_view (0x0a22), and n = 6 on
   * zui_action_option_name (0x0a28), so any index-based lookup must stay within 1 to 5.
   */
  public static int zs_request_toolbar_avatar_1 = 0x7f0a0a23;

  public static int zs_request_toolbar_avatar_2 = 0x7f0a0a24;

  public static int zs_request_toolbar_avatar_3 = 0x7f0a0a25;

  public static int zs_request_toolbar_avatar_4 = 0x7f0a0a26;

  public static int zs_request_toolbar_avatar_5 = 0x7f0a0a27;

  /**
   * The zui_ fields fill 0x0a28–0x0a61 without gaps: 0x0a61 − 0x0a28 + 1 = 58, the same as the
   * number of zui_ fields listed.
   */
  public static int zui_action_option_name = 0x7f0a0a28;

  public static int zui_agent_message_avatar = 0x7f0a0a29;

  public static int zui_agent_message_cell_text_field = 0x7f0a0a2a;

  public static int zui_answer_bot_action_options_header = 0x7f0a0a2b;

  public static int zui_article_icon = 0x7f0a0a2c;

  public static int zui_article_snippet = 0x7f0a0a2d;

  public static int zui_article_title = 0x7f0a0a2e;

  public static int zui_avatar_image = 0x7f0a0a2f;

  public static int zui_avatar_letter = 0x7f0a0a30;

  public static int zui_cell_action_options_container = 0x7f0a0a31;

  public static int zui_cell_agent_file_view = 0x7f0a0a32;

  public static int zui_cell_agent_image_view = 0x7f0a0a33;

  public static int zui_cell_agent_message = 0x7f0a0a34;

  public static int zui_cell_end_user_file_view = 0x7f0a0a35;

  public static int zui_cell_end_user_image = 0x7f0a0a36;

  public static int zui_cell_end_user_message = 0x7f0a0a37;

  public static int zui_cell_file_app_icon = 0x7f0a0a38;

  public static int zui_cell_file_container = 0x7f0a0a39;

  public static int zui_cell_file_description = 0x7f0a0a3a;

  public static int zui_cell_file_upload_progress = 0x7f0a0a3b;

  public static int zui_cell_label_message = 0x7f0a0a3c;

  public static int zui_cell_label_supplementary_label = 0x7f0a0a3d;

  public static int zui_cell_label_text_field = 0x7f0a0a3e;

  public static int zui_cell_status_view = 0x7f0a0a3f;

  public static int zui_cell_typing_indicator_image = 0x7f0a0a40;

  public static int zui_container_web_view = 0x7f0a0a41;

  public static int zui_dialog_input = 0x7f0a0a42;

  public static int zui_dialog_input_layout = 0x7f0a0a43;

  public static int zui_dialog_message = 0x7f0a0a44;

  public static int zui_dialog_negative_button = 0x7f0a0a45;

  public static int zui_dialog_positive_button = 0x7f0a0a46;

  public static int zui_dialog_title = 0x7f0a0a47;

  public static int zui_end_user_message_cell_text_field = 0x7f0a0a48;

  public static int zui_failed_message_delete = 0x7f0a0a49;

  public static int zui_failed_message_retry = 0x7f0a0a4a;

  public static int zui_file_cell_name = 0x7f0a0a4b;

  public static int zui_first_article_suggestion = 0x7f0a0a4c;

  public static int zui_header_article_suggestions = 0x7f0a0a4d;

  public static int zui_image_cell_image = 0x7f0a0a4e;

  public static int zui_input_box = 0x7f0a0a4f;

  public static int zui_lost_connection_button = 0x7f0a0a50;

  public static int zui_lost_connection_label = 0x7f0a0a51;

  public static int zui_lost_connection_view = 0x7f0a0a52;

  public static int zui_message_copy = 0x7f0a0a53;

  public static int zui_navbar = 0x7f0a0a54;

  /**
   * zui_progressBar (0x0a55) and zui_progressbar (0x0a56) differ only in the case of one letter
   * and are adjacent, distinct values.
   */
  public static int zui_progressBar = 0x7f0a0a55;

  public static int zui_progressbar = 0x7f0a0a56;

  public static int zui_recycler_view = 0x7f0a0a57;

  public static int zui_recycler_view_layout = 0x7f0a0a58;

  public static int zui_response_option_text = 0x7f0a0a59;

  public static int zui_response_options_recycler = 0x7f0a0a5a;

  public static int zui_second_article_suggestion = 0x7f0a0a5b;

  public static int zui_system_message_text = 0x7f0a0a5c;

  public static int zui_third_article_suggestion = 0x7f0a0a5d;

  public static int zui_toolbar = 0x7f0a0a5e;

  public static int zui_view_input_box = 0x7f0a0a5f;

  public static int zui_view_messaging = 0x7f0a0a60;

  /**
   * zui_webview holds the highest value in the class, 0x7f0a0a61, which is 2131361792 + 2657 =
   * 2131364449 in decimal. Together with BOTTOM_END at 0x7f0a0001, this bounds every field between
   * those two numbers.
   */
  public static int zui_webview = 0x7f0a0a61;

  /**
   * Empty private constructor: it blocks new R$id() from any other class, and since no method here
   * calls it, no instance ever exists. All access goes through the static fields.
   */
  private R$id() {}
}
