/*
 * Holds one public static int per identifier name, each set to a fixed hexadecimal value, and does
 * nothing else: no field reads another, no method uses them, and there is no call order to keep.
 * Callers pass these ints wherever an integer view id is expected, so each value matters only as a
 * key to match against, not as a number to compute with. The values rise down the file in the same
 * order as the names, uppercase names first, but with gaps.
 */
package com.a4x.flutter_boost_channel_plugin;

/**
 * Being final, the class cannot be subclassed, so every use is a static read such as R$id.title.
 * The fields are not final, so none is a compile-time constant. Each read fetches the current
 * value at run time, and none can serve as a case label in a switch statement. Any code that can
 * see a field can assign it, and every later reader then gets the new value.
 */
public final class R$id {
  /**
   * Every value here shares the high half 0x7f0a, so all are positive ints and a check such as id
   * > 0 holds for each. Logs and debuggers print them in decimal, so BOTTOM_END at 0x7f0a0001
   * shows as 2131361792 + 1 = 2131361793.
   */
  public static int BOTTOM_END = 0x7f0a0001;

  public static int BOTTOM_START = 0x7f0a0002;

  public static int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Values are not packed: BaseQuickAdapter_viewholder_support is 0x7f0a0006, yet Center is
   * 0x7f0a0008. An id found by adding one to its neighbour may name a view that does not exist
   * here, or a different one. Java names are case-sensitive, so Center (0x7f0a0008) and center
   * (0x7f0a018d) are two unrelated ids.
   */
  public static int Center = 0x7f0a0008;

  public static int Circle = 0x7f0a0009;

  /**
   * Left (0x7f0a000b) and left (0x7f0a0476) differ only in case, so picking the wrong one targets
   * a different view.
   */
  public static int Left = 0x7f0a000b;

  public static int MODE_NORMAL = 0x7f0a000d;

  public static int MODE_PASSWORD = 0x7f0a000e;

  public static int NO_DEBUG = 0x7f0a000f;

  /**
   * Right (0x7f0a0010) and right (0x7f0a069e) differ only in case and are unrelated values.
   */
  public static int Right = 0x7f0a0010;

  public static int Round = 0x7f0a0011;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS happen to sit at 0x7f0a0013 to 0x7f0a0015, but TOP_END
   * jumps to 0x7f0a0017. A range test over "all SHOW_ ids" therefore holds only for these three
   * values as written, and nothing in the class enforces it.
   */
  public static int SHOW_ALL = 0x7f0a0013;

  public static int SHOW_PATH = 0x7f0a0014;

  public static int SHOW_PROGRESS = 0x7f0a0015;

  public static int TOP_END = 0x7f0a0017;

  public static int TOP_START = 0x7f0a0018;

  public static int accelerate = 0x7f0a001c;

  public static int accessibility_action_clickable_span = 0x7f0a001d;

  /**
   * The thirty-two accessibility_custom_action ids span 0x7f0a001e to 0x7f0a003d, which is exactly
   * 61 - 30 + 1 = 32 slots. They are ordered by name as text, not by number, so the number in a
   * name does not give its offset from _0. For example, _1 is 0x7f0a001f, but _10 follows at
   * 0x7f0a0020.
   */
  public static int accessibility_custom_action_0 = 0x7f0a001e;

  public static int accessibility_custom_action_1 = 0x7f0a001f;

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
   * Text order puts _2 after _19 and after _1 through _19 as a group, so action_2 is 0x7f0a002a,
   * not action_0 + 2 (0x7f0a0020, which is _10). Code that loops over the action numbers must read
   * each named field.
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

  public static int accessibility_custom_action_3 = 0x7f0a0035;

  public static int accessibility_custom_action_30 = 0x7f0a0036;

  public static int accessibility_custom_action_31 = 0x7f0a0037;

  public static int accessibility_custom_action_4 = 0x7f0a0038;

  public static int accessibility_custom_action_5 = 0x7f0a0039;

  public static int accessibility_custom_action_6 = 0x7f0a003a;

  public static int accessibility_custom_action_7 = 0x7f0a003b;

  public static int accessibility_custom_action_8 = 0x7f0a003c;

  /**
   * _9 is the last of the set at 0x7f0a003d even though _31 is the largest number. The next id,
   * action0 at 0x7f0a0042, starts after a gap of four.
   */
  public static int accessibility_custom_action_9 = 0x7f0a003d;

  public static int action0 = 0x7f0a0042;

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
   * add at 0x7f0a006e follows activity_request_toolbar_custom_title at 0x7f0a0069. That leaves
   * another gap, so a run of nearby ids from different name groups cannot be treated as
   * contiguous.
   */
  public static int add = 0x7f0a006e;

  public static int adjacent = 0x7f0a007d;

  public static int adjust_height = 0x7f0a007e;

  public static int adjust_width = 0x7f0a007f;

  public static int advance = 0x7f0a0080;

  public static int alertTitle = 0x7f0a009a;

  public static int aligned = 0x7f0a009c;

  public static int all = 0x7f0a009d;

  public static int allStates = 0x7f0a009e;

  public static int always = 0x7f0a009f;

  public static int alwaysAllow = 0x7f0a00a0;

  public static int alwaysDisallow = 0x7f0a00a1;

  public static int androidx_window_activity_scope = 0x7f0a00a2;

  public static int animateToEnd = 0x7f0a00ab;

  public static int animateToStart = 0x7f0a00ac;

  public static int antiClockwise = 0x7f0a00ae;

  public static int anticipate = 0x7f0a00af;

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

  public static int auto = 0x7f0a00d0;

  public static int autoComplete = 0x7f0a00d1;

  public static int autoCompleteToEnd = 0x7f0a00d2;

  public static int autoCompleteToStart = 0x7f0a00d3;

  public static int autoHide = 0x7f0a00d4;

  public static int autoLimit = 0x7f0a00d5;

  public static int automatic = 0x7f0a00d7;

  public static int availableSpace = 0x7f0a00d8;

  public static int back = 0x7f0a00da;

  public static int barrier = 0x7f0a00dd;

  public static int baseline = 0x7f0a00de;

  public static int bestChoice = 0x7f0a00e1;

  public static int blocking = 0x7f0a0123;

  public static int bottom = 0x7f0a0127;

  public static int bottomToTop = 0x7f0a0128;

  public static int bottom_desc_text = 0x7f0a012c;

  public static int bottom_layout = 0x7f0a012d;

  public static int bounce = 0x7f0a0131;

  public static int browser_actions_header_text = 0x7f0a0135;

  public static int browser_actions_menu_item_icon = 0x7f0a0136;

  public static int browser_actions_menu_item_text = 0x7f0a0137;

  public static int browser_actions_menu_items = 0x7f0a0138;

  public static int browser_actions_menu_view = 0x7f0a0139;

  public static int btn_alarm_details = 0x7f0a013b;

  public static int buttonPanel = 0x7f0a0151;

  public static int camera = 0x7f0a015c;

  public static int cancel = 0x7f0a0161;

  public static int cancel_action = 0x7f0a0162;

  public static int cancel_button = 0x7f0a0163;

  public static int capAllWords = 0x7f0a0164;

  public static int capFirstLetter = 0x7f0a0165;

  public static int carryVelocity = 0x7f0a016e;

  public static int category_title = 0x7f0a016f;

  public static int cb_left = 0x7f0a0174;

  /**
   * Lowercase center is a separate id from Center above. Only the exact spelling picks the value.
   */
  public static int center = 0x7f0a018d;

  public static int centerCrop = 0x7f0a018e;

  public static int centerInside = 0x7f0a018f;

  public static int chain = 0x7f0a0192;

  public static int checkbox = 0x7f0a01ac;

  public static int checked = 0x7f0a01b1;

  public static int choose = 0x7f0a01b2;

  public static int choose_qr_code = 0x7f0a01b8;

  public static int chronometer = 0x7f0a01bf;

  public static int circle_center = 0x7f0a01c0;

  public static int cl_root = 0x7f0a01d2;

  public static int clear_text = 0x7f0a01d5;

  public static int clockwise = 0x7f0a01d8;

  public static int close = 0x7f0a01d9;

  public static int closest = 0x7f0a01e0;

  public static int column = 0x7f0a01e9;

  public static int column_reverse = 0x7f0a01ea;

  public static int compress = 0x7f0a01ed;

  public static int confirm = 0x7f0a01ef;

  public static int confirm_button = 0x7f0a01f0;

  public static int constraint = 0x7f0a01fa;

  public static int contact_us_button = 0x7f0a01fe;

  public static int container = 0x7f0a01ff;

  public static int content = 0x7f0a0202;

  public static int contentPanel = 0x7f0a0203;

  public static int content_card = 0x7f0a0206;

  public static int content_text = 0x7f0a020b;

  public static int content_tv = 0x7f0a020c;

  public static int contiguous = 0x7f0a020f;

  public static int continuousVelocity = 0x7f0a0210;

  public static int coordinator = 0x7f0a0211;

  public static int cos = 0x7f0a0213;

  public static int counterclockwise = 0x7f0a0217;

  public static int cradle = 0x7f0a021b;

  public static int currentState = 0x7f0a022f;

  public static int custom = 0x7f0a0231;

  public static int customPanel = 0x7f0a0232;

  public static int custom_badge_container = 0x7f0a0233;

  public static int cut = 0x7f0a0235;

  public static int dark = 0x7f0a0239;

  public static int date_picker_actions = 0x7f0a023b;

  public static int decelerate = 0x7f0a023c;

  public static int decelerateAndComplete = 0x7f0a023d;

  public static int decor_content_parent = 0x7f0a023e;

  public static int default_activity_button = 0x7f0a023f;

  public static int deltaRelative = 0x7f0a0245;

  public static int description_text = 0x7f0a024d;

  public static int design_bottom_sheet = 0x7f0a024e;

  public static int design_menu_item_action_area = 0x7f0a024f;

  public static int design_menu_item_action_area_stub = 0x7f0a0250;

  public static int design_menu_item_text = 0x7f0a0251;

  public static int design_navigation_view = 0x7f0a0252;

  public static int device = 0x7f0a0254;

  public static int device_icon = 0x7f0a025b;

  public static int device_name = 0x7f0a0262;

  public static int device_setting_icon = 0x7f0a0266;

  public static int device_state = 0x7f0a0269;

  public static int dialog_button = 0x7f0a026d;

  public static int dialog_inset_surface = 0x7f0a026e;

  public static int disjoint = 0x7f0a0277;

  public static int doorbell = 0x7f0a027a;

  public static int downvote_button = 0x7f0a0285;

  public static int downvote_button_frame = 0x7f0a0286;

  public static int dragAnticlockwise = 0x7f0a0287;

  public static int dragClockwise = 0x7f0a0288;

  public static int dragDown = 0x7f0a0289;

  public static int dragEnd = 0x7f0a028a;

  public static int dragLeft = 0x7f0a028b;

  public static int dragRight = 0x7f0a028c;

  public static int dragStart = 0x7f0a028d;

  public static int dragUp = 0x7f0a028e;

  public static int dropdown_menu = 0x7f0a0292;

  public static int easeIn = 0x7f0a0295;

  public static int easeInOut = 0x7f0a0296;

  public static int easeOut = 0x7f0a0297;

  public static int east = 0x7f0a0298;

  public static int edge = 0x7f0a0299;

  public static int edit_query = 0x7f0a029b;

  public static int edit_text = 0x7f0a029d;

  public static int edit_text_id = 0x7f0a029e;

  public static int elastic = 0x7f0a02a0;

  public static int embed = 0x7f0a02a2;

  public static int empty_common = 0x7f0a02a4;

  public static int empty_error_click = 0x7f0a02a8;

  public static int empty_error_desc = 0x7f0a02a9;

  public static int empty_error_icon = 0x7f0a02aa;

  public static int end = 0x7f0a02ad;

  public static int endToStart = 0x7f0a02ae;

  public static int end_padder = 0x7f0a02af;

  public static int entireSpace = 0x7f0a02b5;

  public static int escape = 0x7f0a02c2;

  public static int et_contact = 0x7f0a02c6;

  public static int et_feedback = 0x7f0a02c9;

  public static int expand_activities_button = 0x7f0a02d9;

  public static int expanded_menu = 0x7f0a02da;

  public static int fade = 0x7f0a02dd;

  public static int feedback_service_error_root = 0x7f0a02e7;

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

  public static int fl_right_container = 0x7f0a0300;

  public static int flex_end = 0x7f0a0302;

  public static int flex_start = 0x7f0a0303;

  public static int flip = 0x7f0a0304;

  public static int floating = 0x7f0a0305;

  public static int focusCrop = 0x7f0a0308;

  public static int forever = 0x7f0a0309;

  public static int fragment_container = 0x7f0a030c;

  public static int fragment_container_view_tag = 0x7f0a030d;

  public static int fragment_help_menu_contact = 0x7f0a030f;

  public static int fragment_help_menu_search = 0x7f0a0310;

  public static int frost = 0x7f0a0315;

  public static int fullscreen_header = 0x7f0a031a;

  public static int ghost_view = 0x7f0a031e;

  public static int ghost_view_holder = 0x7f0a031f;

  public static int glide_custom_view_target_tag = 0x7f0a0322;

  public static int gone = 0x7f0a0329;

  public static int gridview = 0x7f0a032d;

  public static int group_divider = 0x7f0a0332;

  public static int guide_line_1 = 0x7f0a033b;

  public static int hardware = 0x7f0a0341;

  public static int head_img = 0x7f0a0344;

  public static int header_title = 0x7f0a0347;

  public static int help_center_article_list = 0x7f0a034c;

  public static int help_section_action_button = 0x7f0a034d;

  public static int help_section_loading_progress = 0x7f0a034e;

  public static int hidden = 0x7f0a034f;

  public static int hide_ime_id = 0x7f0a0350;

  public static int home = 0x7f0a0353;

  public static int honorRequest = 0x7f0a0355;

  public static int horizontal = 0x7f0a0356;

  public static int horizontal_only = 0x7f0a0357;

  public static int ic_toolbar_left = 0x7f0a035d;

  public static int ic_toolbar_right = 0x7f0a035e;

  public static int icon = 0x7f0a0360;

  public static int icon_frame = 0x7f0a0362;

  public static int icon_group = 0x7f0a0363;

  public static int icon_only = 0x7f0a0364;

  /**
   * icon_tier_1 (0x7f0a0366) and icon_tier_2 (0x7f0a0367) are adjacent, but only because no name
   * sorts between them. Treat them as two separate keys.
   */
  public static int icon_tier_1 = 0x7f0a0366;

  public static int icon_tier_2 = 0x7f0a0367;

  public static int ignore = 0x7f0a036a;

  public static int ignoreRequest = 0x7f0a036b;

  public static int image = 0x7f0a036c;

  public static int image_arrow = 0x7f0a036d;

  public static int image_delete = 0x7f0a036e;

  public static int image_eye = 0x7f0a036f;

  public static int immediateStop = 0x7f0a0373;

  public static int immersion_fits_layout_overlap = 0x7f0a0374;

  public static int immersion_navigation_bar_view = 0x7f0a0375;

  public static int immersion_status_bar_view = 0x7f0a0376;

  public static int included = 0x7f0a0377;

  public static int indeterminate = 0x7f0a0378;

  public static int info = 0x7f0a037f;

  public static int inner_circle = 0x7f0a0380;

  public static int input_box_attachments_indicator = 0x7f0a0381;

  public static int input_box_input_text = 0x7f0a0382;

  public static int input_box_send_btn = 0x7f0a0383;

  public static int input_content_error = 0x7f0a0384;

  public static int input_content_title = 0x7f0a0385;

  public static int invisible = 0x7f0a0388;

  public static int inward = 0x7f0a038a;

  public static int italic = 0x7f0a038c;

  public static int item_root = 0x7f0a03c7;

  public static int item_touch_helper_previous_elevation = 0x7f0a03d0;

  public static int iv_add_image = 0x7f0a03d6;

  public static int iv_alarm_icon = 0x7f0a03d8;

  public static int iv_arrow = 0x7f0a03d9;

  public static int iv_cancel = 0x7f0a03e8;

  public static int iv_checkbox = 0x7f0a03ed;

  public static int iv_circle = 0x7f0a03ee;

  public static int iv_error_icon = 0x7f0a0405;

  public static int iv_guide_icon = 0x7f0a040c;

  public static int iv_guide_switch = 0x7f0a0410;

  public static int iv_icon = 0x7f0a0413;

  public static int iv_image = 0x7f0a0414;

  public static int iv_permission_guide_bg = 0x7f0a0430;

  public static int iv_scan_label = 0x7f0a043d;

  public static int iv_service_icon = 0x7f0a0440;

  public static int jumpToEnd = 0x7f0a045a;

  public static int jumpToStart = 0x7f0a045b;

  public static int labeled = 0x7f0a045e;

  public static int layout = 0x7f0a0461;

  public static int leading_icon = 0x7f0a0475;

  /**
   * This lowercase left is distinct from Left near the top of the class.
   */
  public static int left = 0x7f0a0476;

  public static int leftToRight = 0x7f0a0477;

  public static int legacy = 0x7f0a0478;

  public static int light = 0x7f0a047a;

  /**
   * There is no line2 field: line1 is 0x7f0a047c and line3 is 0x7f0a047d. Neither the digit in the
   * name nor a gap in the values hints at the missing name.
   */
  public static int line1 = 0x7f0a047c;

  public static int line3 = 0x7f0a047d;

  public static int line_bottom = 0x7f0a047e;

  public static int line_top = 0x7f0a047f;

  public static int linear = 0x7f0a0482;

  public static int listMode = 0x7f0a0484;

  public static int list_item = 0x7f0a0485;

  public static int ll_checkbox = 0x7f0a049e;

  public static int ll_content = 0x7f0a04a1;

  public static int ll_error_container = 0x7f0a04ad;

  public static int ll_error_retry = 0x7f0a04b1;

  public static int ll_find_location = 0x7f0a04b3;

  public static int ll_input_parent = 0x7f0a04b8;

  public static int ll_location_info = 0x7f0a04c1;

  public static int ll_ring_seekbar = 0x7f0a04d7;

  public static int ll_screen_shot = 0x7f0a04d9;

  public static int ll_text = 0x7f0a04e1;

  public static int ll_title = 0x7f0a04e5;

  public static int load_data_error = 0x7f0a04ee;

  public static int load_more_load_end_view = 0x7f0a04ef;

  public static int load_more_load_fail_view = 0x7f0a04f0;

  public static int load_more_loading_view = 0x7f0a04f1;

  public static int loading_progress = 0x7f0a04f7;

  public static int loading_text = 0x7f0a04f8;

  public static int loading_view = 0x7f0a04f9;

  public static int locale = 0x7f0a04fb;

  public static int lottie_layer_name = 0x7f0a04ff;

  public static int ltr = 0x7f0a0501;

  public static int m3_side_sheet = 0x7f0a0503;

  public static int marquee = 0x7f0a0508;

  public static int masked = 0x7f0a0509;

  public static int match_constraint = 0x7f0a050a;

  public static int match_parent = 0x7f0a050b;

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

  public static int month_grid = 0x7f0a0536;

  public static int month_navigation_bar = 0x7f0a0537;

  public static int month_navigation_fragment_toggle = 0x7f0a0538;

  public static int month_navigation_next = 0x7f0a0539;

  public static int month_navigation_previous = 0x7f0a053a;

  public static int month_title = 0x7f0a053b;

  public static int motion_base = 0x7f0a053d;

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

  public static int noState = 0x7f0a056c;

  public static int no_qr_code = 0x7f0a056e;

  public static int none = 0x7f0a0572;

  public static int noonlight_alarm_content = 0x7f0a0578;

  public static int noonlight_alarm_root = 0x7f0a0579;

  public static int normal = 0x7f0a0582;

  public static int north = 0x7f0a058b;

  public static int notification_background = 0x7f0a058e;

  public static int notification_main_column = 0x7f0a058f;

  public static int notification_main_column_container = 0x7f0a0590;

  public static int nowrap = 0x7f0a0593;

  public static int off = 0x7f0a0595;

  public static int on = 0x7f0a059c;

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

  public static int outline = 0x7f0a05bc;

  public static int outward = 0x7f0a05bd;

  public static int overshoot = 0x7f0a05bf;

  public static int packed = 0x7f0a05c2;

  public static int padding = 0x7f0a05c3;

  public static int parallax = 0x7f0a05c7;

  public static int parent = 0x7f0a05c8;

  public static int parentPanel = 0x7f0a05c9;

  public static int parentRelative = 0x7f0a05ca;

  public static int parent_matrix = 0x7f0a05cb;

  public static int password_toggle = 0x7f0a05d0;

  public static int path = 0x7f0a05d1;

  public static int pathRelative = 0x7f0a05d2;

  public static int pb_loading = 0x7f0a05e5;

  public static int percent = 0x7f0a05ec;

  public static int permission_root = 0x7f0a05ed;

  public static int pin = 0x7f0a05f7;

  public static int position = 0x7f0a0602;

  public static int postLayout = 0x7f0a0604;

  public static int preferences_detail = 0x7f0a0607;

  public static int preferences_header = 0x7f0a0608;

  public static int preferences_sliding_pane_layout = 0x7f0a0609;

  public static int pressed = 0x7f0a060a;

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

  public static int qrcoderview_root = 0x7f0a0629;

  public static int radio = 0x7f0a062f;

  public static int rectangles = 0x7f0a063e;

  public static int recycle_view_base_popup_window = 0x7f0a0640;

  public static int recycler_view = 0x7f0a0644;

  public static int red_pointer = 0x7f0a0646;

  public static int report_drawn = 0x7f0a064d;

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

  public static int restart = 0x7f0a0695;

  public static int retreat = 0x7f0a0699;

  public static int reverse = 0x7f0a069b;

  public static int reverseSawtooth = 0x7f0a069c;

  /**
   * This lowercase right is distinct from the capitalised Right near the top of the class.
   */
  public static int right = 0x7f0a069e;

  public static int rightToLeft = 0x7f0a069f;

  public static int right_icon = 0x7f0a06a0;

  public static int right_side = 0x7f0a06a1;

  public static int rl_dialog = 0x7f0a06b2;

  public static int rl_guide_desc = 0x7f0a06bf;

  public static int rl_rect = 0x7f0a06d5;

  public static int root = 0x7f0a06df;

  public static int root_container = 0x7f0a06e0;

  public static int rounded = 0x7f0a06e7;

  public static int row = 0x7f0a06e8;

  public static int row_index_key = 0x7f0a06e9;

  public static int row_reverse = 0x7f0a06ea;

  public static int rtl = 0x7f0a06eb;

  public static int save_non_transition_alpha = 0x7f0a06fc;

  public static int save_overlay_view = 0x7f0a06fd;

  public static int sawtooth = 0x7f0a0701;

  public static int scale = 0x7f0a0702;

  public static int scan_help = 0x7f0a0704;

  public static int screen = 0x7f0a070a;

  public static int scrollIndicatorDown = 0x7f0a0710;

  public static int scrollIndicatorUp = 0x7f0a0711;

  /**
   * scrollView (0x7f0a0712) and scrollview (0x7f0a0716) differ only in one letter's case. A lookup
   * with the wrong spelling compiles and returns the other id.
   */
  public static int scrollView = 0x7f0a0712;

  public static int scrollable = 0x7f0a0715;

  public static int scrollview = 0x7f0a0716;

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

  public static int section_group = 0x7f0a0736;

  public static int section_title = 0x7f0a0737;

  public static int seek_bar_relative_layout_seek_bar = 0x7f0a073a;

  public static int seek_bar_relative_left_icon = 0x7f0a073c;

  public static int seek_bar_relative_left_title = 0x7f0a073d;

  public static int seek_bar_relative_right_title = 0x7f0a073e;

  public static int seekbar = 0x7f0a0740;

  public static int seekbar_value = 0x7f0a0741;

  public static int select_dialog_listview = 0x7f0a0743;

  public static int selected = 0x7f0a0744;

  public static int selection_type = 0x7f0a0745;

  public static int setting_desc = 0x7f0a0749;

  public static int sharedValueSet = 0x7f0a074f;

  public static int sharedValueUnset = 0x7f0a0750;

  public static int shortcut = 0x7f0a0753;

  public static int sin = 0x7f0a076a;

  public static int skipped = 0x7f0a076f;

  public static int slide = 0x7f0a0775;

  public static int snackbar_action = 0x7f0a077c;

  public static int snackbar_text = 0x7f0a077d;

  public static int software = 0x7f0a0780;

  public static int south = 0x7f0a0782;

  public static int space_around = 0x7f0a0783;

  public static int space_between = 0x7f0a0784;

  public static int space_evenly = 0x7f0a0785;

  public static int spacer = 0x7f0a0786;

  public static int special_effects_controller_view_tag = 0x7f0a0787;

  public static int spinner = 0x7f0a0789;

  public static int spline = 0x7f0a078a;

  public static int split = 0x7f0a078b;

  public static int split_action_bar = 0x7f0a078c;

  public static int spread = 0x7f0a078e;

  public static int spread_inside = 0x7f0a078f;

  public static int spring = 0x7f0a0790;

  public static int square = 0x7f0a0791;

  public static int src_atop = 0x7f0a0792;

  public static int src_in = 0x7f0a0793;

  public static int src_over = 0x7f0a0794;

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

  public static int support_toolbar = 0x7f0a07b3;

  public static int switchWidget = 0x7f0a07b8;

  public static int switch_container = 0x7f0a07bd;

  public static int switch_item = 0x7f0a07be;

  public static int tabMode = 0x7f0a07c7;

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

  /**
   * text is 0x7f0a07ee and text2 is 0x7f0a07f0. textSpacerNoButtons and textSpacerNoTitle sort
   * after them, so text2 is not text + 1.
   */
  public static int text = 0x7f0a07ee;

  public static int text2 = 0x7f0a07f0;

  public static int textSpacerNoButtons = 0x7f0a07f2;

  public static int textSpacerNoTitle = 0x7f0a07f3;

  public static int text_input_edit_text_location_detail = 0x7f0a07f8;

  public static int text_input_edit_text_location_name = 0x7f0a07f9;

  public static int text_input_edit_text_node = 0x7f0a07fb;

  public static int text_input_end_icon = 0x7f0a0802;

  public static int text_input_error_icon = 0x7f0a0803;

  public static int text_input_layout_location_detail = 0x7f0a0805;

  public static int text_input_layout_location_name = 0x7f0a0806;

  public static int text_input_start_icon = 0x7f0a080b;

  public static int textinput_counter = 0x7f0a080e;

  public static int textinput_error = 0x7f0a080f;

  public static int textinput_helper_text = 0x7f0a0810;

  public static int textinput_placeholder = 0x7f0a0811;

  public static int textinput_prefix_text = 0x7f0a0812;

  public static int textinput_suffix_text = 0x7f0a0813;

  public static int time = 0x7f0a081e;

  public static int title = 0x7f0a0822;

  public static int titleDividerNoCustom = 0x7f0a0823;

  public static int title_icon = 0x7f0a0825;

  public static int title_template = 0x7f0a082b;

  public static int title_text = 0x7f0a082c;

  public static int title_tv = 0x7f0a082d;

  public static int toggle = 0x7f0a0831;

  public static int top = 0x7f0a0838;

  public static int topPanel = 0x7f0a0839;

  public static int topToBottom = 0x7f0a083a;

  public static int top_center = 0x7f0a083d;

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

  public static int tv_alarm = 0x7f0a0857;

  public static int tv_alarm_status = 0x7f0a0858;

  public static int tv_alarm_tip = 0x7f0a0859;

  public static int tv_cancel = 0x7f0a087b;

  public static int tv_city = 0x7f0a0880;

  public static int tv_confirm = 0x7f0a0887;

  public static int tv_content = 0x7f0a0889;

  public static int tv_country = 0x7f0a088f;

  public static int tv_delete_location = 0x7f0a089c;

  public static int tv_district_country = 0x7f0a08a3;

  public static int tv_error_tips = 0x7f0a08b4;

  public static int tv_find_location = 0x7f0a08bc;

  public static int tv_guide_desc = 0x7f0a08cc;

  public static int tv_img_count = 0x7f0a08d1;

  public static int tv_message = 0x7f0a0902;

  public static int tv_open_permission = 0x7f0a0915;

  public static int tv_prompt = 0x7f0a0934;

  public static int tv_reminder = 0x7f0a093a;

  public static int tv_service_desc = 0x7f0a094b;

  public static int tv_service_name = 0x7f0a094c;

  public static int tv_submit = 0x7f0a095b;

  public static int tv_text = 0x7f0a0964;

  public static int tv_text_count = 0x7f0a0965;

  /**
   * tv_tier_1_name (0x7f0a0967) and tv_tier_2_name (0x7f0a0968) are adjacent here only because of
   * name order, like icon_tier_1 and icon_tier_2.
   */
  public static int tv_tier_1_name = 0x7f0a0967;

  public static int tv_tier_2_name = 0x7f0a0968;

  public static int tv_title = 0x7f0a0972;

  public static int tv_toolbar_left = 0x7f0a0978;

  public static int tv_toolbar_right = 0x7f0a0979;

  public static int tv_toolbar_subtitle = 0x7f0a097a;

  public static int tv_toolbar_title = 0x7f0a097b;

  public static int tv_view_details = 0x7f0a0987;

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

  public static int v_clickview = 0x7f0a09a1;

  public static int vertical = 0x7f0a09ac;

  public static int vertical_only = 0x7f0a09ad;

  public static int view_article_attachment_coordinator = 0x7f0a09b9;

  public static int view_article_attachment_list = 0x7f0a09ba;

  public static int view_article_compat_shadow = 0x7f0a09bb;

  public static int view_article_content_webview = 0x7f0a09bc;

  public static int view_article_frame = 0x7f0a09bd;

  public static int view_article_progress = 0x7f0a09be;

  public static int view_article_toolbar = 0x7f0a09bf;

  public static int view_h_line = 0x7f0a09c3;

  public static int view_offset_helper = 0x7f0a09c6;

  public static int view_transition = 0x7f0a09cb;

  public static int view_tree_disjoint_parent = 0x7f0a09cc;

  public static int view_tree_lifecycle_owner = 0x7f0a09cd;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a09ce;

  public static int view_tree_saved_state_registry_owner = 0x7f0a09cf;

  public static int view_tree_view_model_store_owner = 0x7f0a09d0;

  public static int view_v_line = 0x7f0a09d1;

  public static int visible = 0x7f0a09e4;

  public static int visible_removing_fragment_view_tag = 0x7f0a09e5;

  public static int vote_was_this_helpful = 0x7f0a09ea;

  public static int web_continer = 0x7f0a09f3;

  public static int webrtc_player = 0x7f0a09f4;

  /**
   * webview (0x7f0a09f5) and webview_ (0x7f0a09f6) differ by a trailing underscore and by one in
   * value. A typo in either direction still yields a valid but different id.
   */
  public static int webview = 0x7f0a09f5;

  public static int webview_ = 0x7f0a09f6;

  public static int west = 0x7f0a09f8;

  public static int wide = 0x7f0a09fa;

  public static int with_icon = 0x7f0a0a14;

  public static int withinBounds = 0x7f0a0a15;

  public static int wrap = 0x7f0a0a17;

  public static int wrap_content = 0x7f0a0a18;

  public static int wrap_content_constrained = 0x7f0a0a19;

  public static int wrap_reverse = 0x7f0a0a1a;

  public static int x_left = 0x7f0a0a1b;

  public static int x_right = 0x7f0a0a1c;

  public static int zoom_view = 0x7f0a0a20;

  public static int zs_avatar_view_image_view = 0x7f0a0a21;

  public static int zs_avatar_view_text_view = 0x7f0a0a22;

  /**
   * The five zs_request_toolbar_avatar ids are consecutive, 0x7f0a0a23 to 0x7f0a0a27, so avatar_n
   * equals avatar_1 + (n - 1) for n from 1 to 5. This holds only for these values as written,
   * because single-digit names sort in numeric order; nothing in the class enforces it.
   */
  public static int zs_request_toolbar_avatar_1 = 0x7f0a0a23;

  public static int zs_request_toolbar_avatar_2 = 0x7f0a0a24;

  public static int zs_request_toolbar_avatar_3 = 0x7f0a0a25;

  public static int zs_request_toolbar_avatar_4 = 0x7f0a0a26;

  public static int zs_request_toolbar_avatar_5 = 0x7f0a0a27;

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

  /**
   * zui_first_article_suggestion is 0x7f0a0a4c, zui_second_article_suggestion is 0x7f0a0a5b and
   * zui_third_article_suggestion is 0x7f0a0a5d. Name order, not the first/second/third sequence,
   * sets the values, so they are far from consecutive.
   */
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
   * zui_progressBar (0x7f0a0a55) and zui_progressbar (0x7f0a0a56) differ only in case and by one
   * in value, so a wrong spelling quietly selects the neighbouring id.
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
   * zui_webview is the largest value, 0x7f0a0a61, or 2131361792 + 2657 = 2131364449 in decimal.
   * Even that is far below Integer.MAX_VALUE, so every value in the class fits in a positive int.
   */
  public static int zui_webview = 0x7f0a0a61;

  /**
   * The private constructor stops code outside the class from writing new R$id(). The class has no
   * instance members, so an instance would carry nothing anyway. All access goes through the
   * static fields.
   */
  private R$id() {}
}
