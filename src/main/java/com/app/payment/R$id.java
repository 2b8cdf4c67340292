/*
 * Defines a table of named int identifiers as public static fields on a final class whose only
 * constructor is private, so the class serves purely as a namespace that other code reads by field
 * name. No method runs: the fields get their values from their initializers when the class is
 * statically initialized, before the first read. The fields are not final, so they are not
 * compile-time constants. Code elsewhere reads them at run time, cannot use them as switch case
 * labels, and would see any later assignment. Names are sorted by character code, capitals before
 * lower case, and the values rise down the listing but skip numbers.
 */
package com.app.payment;

/**
 * Being final, the class cannot be subclassed. Being static, the fields need no instance. Fields
 * are looked up by exact name, because numbering between neighbours is not contiguous. The listing
 * runs from BOTTOM_END at 2131361793 to zui_webview at 2131364449, a span of 2657 values, yet it
 * holds 1165 fields. A numeric range cannot be walked on the assumption that each value in it
 * names a field.
 */
public final class R$id {
  /**
   * The capitalised names come first because the sort is by character code, and uppercase letters
   * sort before lowercase ones. BOTTOM_END precedes abl_payment_bar even though a case-insensitive
   * sort would put abl_payment_bar first.
   */
  public static int BOTTOM_END = 2131361793;

  public static int BOTTOM_START = 2131361794;

  public static int BaseQuickAdapter_databinding_support = 2131361795;

  public static int BaseQuickAdapter_dragging_support = 2131361796;

  public static int BaseQuickAdapter_swiping_support = 2131361797;

  /**
   * Gaps start early. BaseQuickAdapter_viewholder_support holds 2131361798 and the next field,
   * Center, holds 2131361800, so no field here carries 2131361799.
   */
  public static int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * Java identifiers are case-sensitive, so Center (2131361800) and the lower-case center further
   * down (2131362189) are separate fields with different values. Writing one spelling where the
   * other was meant compiles without complaint and yields the other identifier.
   */
  public static int Center = 2131361800;

  public static int Circle = 2131361801;

  /**
   * Left (2131361803) is a different field from the lower-case left (2131362934). The two differ
   * only in the case of the first letter, and the compiler accepts either spelling.
   */
  public static int Left = 2131361803;

  public static int MODE_NORMAL = 2131361805;

  public static int MODE_PASSWORD = 2131361806;

  public static int NO_DEBUG = 2131361807;

  /**
   * Right (2131361808) and the lower-case right (2131363486) are distinct fields. Picking the
   * wrong case still compiles and returns the other value.
   */
  public static int Right = 2131361808;

  public static int Round = 2131361809;

  public static int SHOW_ALL = 2131361811;

  public static int SHOW_PATH = 2131361812;

  public static int SHOW_PROGRESS = 2131361813;

  public static int TOP_END = 2131361815;

  public static int TOP_START = 2131361816;

  public static int abl_payment_bar = 2131361818;

  public static int accelerate = 2131361820;

  public static int accessibility_action_clickable_span = 2131361821;

  /**
   * The numbered suffixes are sorted as text, not as numbers, and values follow that text order.
   * As a result _0 is 2131361822, _1 is 2131361823 and _10 is 2131361824, with _2 only arriving
   * after _19. The suffix cannot be added to a base value to reach a field.
   */
  public static int accessibility_custom_action_0 = 2131361822;

  public static int accessibility_custom_action_1 = 2131361823;

  public static int accessibility_custom_action_10 = 2131361824;

  public static int accessibility_custom_action_11 = 2131361825;

  public static int accessibility_custom_action_12 = 2131361826;

  public static int accessibility_custom_action_13 = 2131361827;

  public static int accessibility_custom_action_14 = 2131361828;

  public static int accessibility_custom_action_15 = 2131361829;

  public static int accessibility_custom_action_16 = 2131361830;

  public static int accessibility_custom_action_17 = 2131361831;

  public static int accessibility_custom_action_18 = 2131361832;

  public static int accessibility_custom_action_19 = 2131361833;

  /**
   * Worked case of the text ordering: accessibility_custom_action_2 holds 2131361834, which is ten
   * above _10 (2131361824) rather than two above _0 (2131361822).
   */
  public static int accessibility_custom_action_2 = 2131361834;

  public static int accessibility_custom_action_20 = 2131361835;

  public static int accessibility_custom_action_21 = 2131361836;

  public static int accessibility_custom_action_22 = 2131361837;

  public static int accessibility_custom_action_23 = 2131361838;

  public static int accessibility_custom_action_24 = 2131361839;

  public static int accessibility_custom_action_25 = 2131361840;

  public static int accessibility_custom_action_26 = 2131361841;

  public static int accessibility_custom_action_27 = 2131361842;

  public static int accessibility_custom_action_28 = 2131361843;

  public static int accessibility_custom_action_29 = 2131361844;

  public static int accessibility_custom_action_3 = 2131361845;

  public static int accessibility_custom_action_30 = 2131361846;

  public static int accessibility_custom_action_31 = 2131361847;

  public static int accessibility_custom_action_4 = 2131361848;

  public static int accessibility_custom_action_5 = 2131361849;

  public static int accessibility_custom_action_6 = 2131361850;

  public static int accessibility_custom_action_7 = 2131361851;

  public static int accessibility_custom_action_8 = 2131361852;

  /**
   * The group ends at _9 with 2131361853. The next field, action0, holds 2131361858, so the four
   * values in between belong to no field listed here.
   */
  public static int accessibility_custom_action_9 = 2131361853;

  /**
   * action0 is a separate name from action_bar and the other action_ fields. It sorts before them
   * because the digit '0' has a lower character code than the underscore.
   */
  public static int action0 = 2131361858;

  public static int actionDown = 2131361859;

  public static int actionDownUp = 2131361860;

  public static int actionUp = 2131361861;

  public static int action_bar = 2131361862;

  public static int action_bar_activity_content = 2131361863;

  public static int action_bar_container = 2131361864;

  public static int action_bar_root = 2131361865;

  public static int action_bar_spinner = 2131361866;

  public static int action_bar_subtitle = 2131361867;

  public static int action_bar_title = 2131361868;

  public static int action_button = 2131361869;

  public static int action_container = 2131361870;

  public static int action_context_bar = 2131361871;

  public static int action_divider = 2131361872;

  public static int action_image = 2131361873;

  public static int action_menu_divider = 2131361874;

  public static int action_menu_presenter = 2131361875;

  public static int action_mode_bar = 2131361876;

  public static int action_mode_bar_stub = 2131361877;

  public static int action_mode_close_button = 2131361878;

  public static int action_text = 2131361879;

  public static int actions = 2131361880;

  public static int activity_chooser_view_content = 2131361881;

  public static int activity_request = 2131361883;

  public static int activity_request_appbar = 2131361884;

  public static int activity_request_compat_toolbar_shadow = 2131361885;

  public static int activity_request_conversation = 2131361886;

  public static int activity_request_conversation_disabled = 2131361887;

  public static int activity_request_loading = 2131361888;

  public static int activity_request_message_composer = 2131361889;

  public static int activity_request_progressbar = 2131361890;

  public static int activity_request_recycler_view = 2131361891;

  public static int activity_request_root = 2131361892;

  public static int activity_request_toolbar = 2131361893;

  public static int activity_request_toolbar_avatar_holder = 2131361894;

  public static int activity_request_toolbar_container = 2131361895;

  public static int activity_request_toolbar_custom_sub_title = 2131361896;

  public static int activity_request_toolbar_custom_title = 2131361897;

  public static int add = 2131361902;

  public static int addtion_card_root = 2131361913;

  public static int addtion_support_device_list = 2131361914;

  public static int addtion_vip_content = 2131361915;

  public static int addtion_vip_titla = 2131361916;

  public static int adjacent = 2131361917;

  public static int adjust_height = 2131361918;

  public static int adjust_width = 2131361919;

  public static int advance = 2131361920;

  public static int alertTitle = 2131361946;

  public static int aligned = 2131361948;

  public static int all = 2131361949;

  public static int allStates = 2131361950;

  public static int always = 2131361951;

  public static int alwaysAllow = 2131361952;

  public static int alwaysDisallow = 2131361953;

  public static int androidx_window_activity_scope = 2131361954;

  public static int animateToEnd = 2131361963;

  public static int animateToStart = 2131361964;

  public static int antiClockwise = 2131361966;

  public static int anticipate = 2131361967;

  public static int appbar_help_center = 2131361974;

  public static int appbar_messaging = 2131361975;

  public static int appbar_request_list = 2131361976;

  public static int appbar_view_article = 2131361977;

  public static int appname = 2131361981;

  public static int arc = 2131361982;

  public static int arrow = 2131361983;

  public static int arrow_view = 2131361984;

  public static int article_attachment_row_filename_text = 2131361985;

  public static int article_attachment_row_filesize_text = 2131361986;

  public static int article_title = 2131361987;

  public static int article_voting_container = 2131361988;

  public static int asConfigured = 2131361989;

  public static int async = 2131361990;

  public static int attachments_indicator_bottom_border = 2131361991;

  public static int attachments_indicator_counter = 2131361992;

  public static int attachments_indicator_icon = 2131361993;

  public static int auto = 2131362000;

  public static int autoComplete = 2131362001;

  public static int autoCompleteToEnd = 2131362002;

  public static int autoCompleteToStart = 2131362003;

  public static int autoHide = 2131362004;

  public static int autoLimit = 2131362005;

  public static int automatic = 2131362007;

  public static int availableSpace = 2131362008;

  public static int back = 2131362010;

  public static int barrier = 2131362013;

  public static int baseline = 2131362014;

  public static int bestChoice = 2131362017;

  public static int beta_tag = 2131362018;

  public static int bird_item_container = 2131362053;

  public static int bird_support_device = 2131362070;

  public static int bird_support_device_icon = 2131362071;

  public static int bird_support_device_name = 2131362072;

  public static int blocking = 2131362083;

  public static int bottom = 2131362087;

  public static int bottomToTop = 2131362088;

  public static int bottom_container = 2131362091;

  public static int bottom_desc_text = 2131362092;

  public static int bottom_layout = 2131362093;

  public static int bounce = 2131362097;

  public static int browser_actions_header_text = 2131362101;

  public static int browser_actions_menu_item_icon = 2131362102;

  public static int browser_actions_menu_item_text = 2131362103;

  public static int browser_actions_menu_items = 2131362104;

  public static int browser_actions_menu_view = 2131362105;

  public static int btn_alarm_details = 2131362107;

  public static int btn_done = 2131362113;

  public static int btn_retry = 2131362120;

  public static int btn_thanks = 2131362125;

  public static int buttonPanel = 2131362129;

  public static int camera = 2131362140;

  public static int cancel = 2131362145;

  public static int cancel_action = 2131362146;

  public static int cancel_button = 2131362147;

  public static int capAllWords = 2131362148;

  public static int capFirstLetter = 2131362149;

  public static int card_root_view = 2131362157;

  public static int carryVelocity = 2131362158;

  public static int category_title = 2131362159;

  public static int cb_left = 2131362164;

  public static int cb_pay_device = 2131362171;

  public static int cb_pay_home = 2131362172;

  public static int cb_third_part = 2131362176;

  public static int cb_vh = 2131362177;

  /**
   * This lower-case center holds 2131362189, not the 2131361800 held by Center near the top. The
   * two share a spelling apart from case.
   */
  public static int center = 2131362189;

  public static int centerCrop = 2131362190;

  public static int centerInside = 2131362191;

  public static int chain = 2131362194;

  public static int change_plan_scroll_content = 2131362197;

  public static int check_cloud_ll = 2131362217;

  public static int checkbox = 2131362220;

  public static int checked = 2131362225;

  public static int choose = 2131362226;

  public static int choose_payment_time = 2131362231;

  public static int choose_qr_code = 2131362232;

  public static int chronometer = 2131362239;

  public static int circle_center = 2131362240;

  public static int cl_backgroud = 2131362243;

  public static int cl_gen_two_container = 2131362249;

  public static int cl_pay_device_item = 2131362253;

  public static int cl_pay_unlimit = 2131362254;

  public static int cl_root = 2131362258;

  public static int clear_text = 2131362261;

  public static int clockwise = 2131362264;

  public static int close = 2131362265;

  public static int close_pay_way = 2131362269;

  public static int closest = 2131362272;

  public static int cloud_error_msg = 2131362273;

  public static int cloudsave_root = 2131362278;

  public static int column = 2131362281;

  public static int column_reverse = 2131362282;

  public static int complete = 2131362283;

  public static int compress = 2131362285;

  public static int confirm = 2131362287;

  public static int confirm_button = 2131362288;

  public static int constraint = 2131362298;

  public static int constrast_continue = 2131362300;

  public static int constrast_to_buy = 2131362301;

  public static int contact_us_button = 2131362302;

  public static int container = 2131362303;

  public static int content = 2131362306;

  public static int contentPanel = 2131362307;

  public static int content_card = 2131362310;

  public static int content_container = 2131362311;

  public static int content_text = 2131362315;

  public static int content_tv = 2131362316;

  public static int contiguous = 2131362319;

  public static int continuousVelocity = 2131362320;

  public static int coordinator = 2131362321;

  public static int cos = 2131362323;

  public static int countdownContainer = 2131362325;

  public static int countdownText = 2131362326;

  public static int counterclockwise = 2131362327;

  public static int coverImage = 2131362329;

  public static int cradle = 2131362331;

  public static int cs_awareness_purchase_record = 2131362341;

  public static int cs_purchase_record = 2131362346;

  public static int cs_vip_service_video_history = 2131362348;

  public static int ctl_payment_bar = 2131362349;

  public static int currentState = 2131362351;

  public static int current_vip_list = 2131362352;

  public static int custom = 2131362353;

  public static int customPanel = 2131362354;

  public static int custom_badge_container = 2131362355;

  public static int cut = 2131362357;

  public static int dark = 2131362361;

  public static int data_usage_4g_tip = 2131362362;

  public static int date_picker_actions = 2131362363;

  public static int decelerate = 2131362364;

  public static int decelerateAndComplete = 2131362365;

  public static int decor_content_parent = 2131362366;

  public static int default_activity_button = 2131362367;

  public static int deltaRelative = 2131362373;

  public static int des_history_title = 2131362375;

  public static int desc = 2131362376;

  public static int desc_current_title = 2131362377;

  public static int desc_title = 2131362378;

  public static int description_text = 2131362381;

  public static int design_bottom_sheet = 2131362382;

  public static int design_menu_item_action_area = 2131362383;

  public static int design_menu_item_action_area_stub = 2131362384;

  public static int design_menu_item_text = 2131362385;

  public static int design_navigation_view = 2131362386;

  public static int device = 2131362388;

  public static int device_icon = 2131362395;

  public static int device_list_container = 2131362399;

  public static int device_manager = 2131362400;

  public static int device_name = 2131362402;

  public static int device_setting_icon = 2131362406;

  public static int device_state = 2131362409;

  public static int dialog_button = 2131362413;

  public static int dialog_inset_surface = 2131362414;

  public static int disjoint = 2131362423;

  public static int doorbell = 2131362426;

  public static int dot_root = 2131362436;

  public static int downvote_button = 2131362437;

  public static int downvote_button_frame = 2131362438;

  public static int dragAnticlockwise = 2131362439;

  public static int dragClockwise = 2131362440;

  public static int dragDown = 2131362441;

  public static int dragEnd = 2131362442;

  public static int dragLeft = 2131362443;

  public static int dragRight = 2131362444;

  public static int dragStart = 2131362445;

  public static int dragUp = 2131362446;

  public static int drag_desc = 2131362447;

  public static int dropdown_menu = 2131362450;

  public static int easeIn = 2131362453;

  public static int easeInOut = 2131362454;

  public static int easeOut = 2131362455;

  public static int east = 2131362456;

  public static int edge = 2131362457;

  public static int edit_query = 2131362459;

  public static int edit_root = 2131362460;

  public static int edit_text = 2131362461;

  public static int edit_text_id = 2131362462;

  public static int elastic = 2131362464;

  public static int embed = 2131362466;

  public static int empty_common = 2131362468;

  public static int empty_error_click = 2131362472;

  public static int empty_error_desc = 2131362473;

  public static int empty_error_icon = 2131362474;

  public static int empty_error_view = 2131362475;

  public static int end = 2131362477;

  public static int endToStart = 2131362478;

  public static int end_padder = 2131362479;

  public static int entireSpace = 2131362485;

  public static int error_page = 2131362494;

  public static int escape = 2131362498;

  public static int et_contact = 2131362502;

  public static int et_feedback = 2131362505;

  public static int expand_activities_button = 2131362521;

  public static int expanded_menu = 2131362522;

  public static int explain_root = 2131362524;

  public static int fade = 2131362525;

  public static int feedback_service_error_root = 2131362535;

  public static int fill = 2131362538;

  public static int filled = 2131362541;

  public static int first = 2131362543;

  public static int fitBottomStart = 2131362544;

  public static int fitCenter = 2131362545;

  public static int fitEnd = 2131362546;

  public static int fitStart = 2131362547;

  public static int fitXY = 2131362549;

  public static int fixed = 2131362550;

  public static int fl_container = 2131362551;

  public static int fl_error = 2131362554;

  public static int fl_inner = 2131362555;

  public static int fl_left_container = 2131362557;

  public static int fl_right_container = 2131362560;

  public static int flex_end = 2131362562;

  public static int flex_start = 2131362563;

  public static int flip = 2131362564;

  public static int floating = 2131362565;

  public static int focusCrop = 2131362568;

  public static int forever = 2131362569;

  public static int fragment_container = 2131362572;

  public static int fragment_container_view_tag = 2131362573;

  public static int fragment_help_menu_contact = 2131362575;

  public static int fragment_help_menu_search = 2131362576;

  public static int frost = 2131362581;

  public static int fullscreen_header = 2131362586;

  public static int ghost_view = 2131362590;

  public static int ghost_view_holder = 2131362591;

  public static int glide_custom_view_target_tag = 2131362594;

  public static int go_pay = 2131362598;

  public static int go_to_pay = 2131362600;

  public static int gone = 2131362601;

  public static int gridview = 2131362605;

  public static int group_divider = 2131362610;

  public static int guide_line_1 = 2131362619;

  public static int hardware = 2131362625;

  public static int head_img = 2131362628;

  public static int header_title = 2131362631;

  public static int help_center_article_list = 2131362636;

  public static int help_section_action_button = 2131362637;

  public static int help_section_loading_progress = 2131362638;

  public static int hidden = 2131362639;

  public static int hide_ime_id = 2131362640;

  public static int history_vip_list = 2131362642;

  public static int home = 2131362643;

  public static int honorRequest = 2131362645;

  public static int horizontal = 2131362646;

  public static int horizontal_only = 2131362647;

  public static int ic_toolbar_left = 2131362653;

  public static int ic_toolbar_right = 2131362654;

  public static int icon = 2131362656;

  public static int icon_group = 2131362659;

  public static int icon_only = 2131362660;

  /**
   * icon_tier_1 and icon_tier_2 sit on consecutive values, 2131362662 and 2131362663. This
   * adjacency comes from the sort and the assigned numbers, not from any rule in this class.
   */
  public static int icon_tier_1 = 2131362662;

  public static int icon_tier_2 = 2131362663;

  public static int ignore = 2131362666;

  public static int ignoreRequest = 2131362667;

  public static int image = 2131362668;

  public static int image_arrow = 2131362669;

  public static int image_delete = 2131362670;

  public static int image_eye = 2131362671;

  public static int image_icon = 2131362673;

  public static int immediateStop = 2131362675;

  public static int immersion_fits_layout_overlap = 2131362676;

  public static int immersion_navigation_bar_view = 2131362677;

  public static int immersion_status_bar_view = 2131362678;

  public static int included = 2131362679;

  public static int indeterminate = 2131362680;

  public static int indicator = 2131362684;

  public static int indicatorContainer = 2131362685;

  public static int info = 2131362687;

  public static int inner_circle = 2131362688;

  public static int input_box_attachments_indicator = 2131362689;

  public static int input_box_input_text = 2131362690;

  public static int input_box_send_btn = 2131362691;

  public static int input_content_error = 2131362692;

  public static int input_content_title = 2131362693;

  public static int input_layout = 2131362694;

  public static int input_text = 2131362695;

  public static int invisible = 2131362696;

  public static int inward = 2131362698;

  public static int italic = 2131362700;

  public static int item_bird_bottom_desc = 2131362706;

  public static int item_bottom_count = 2131362708;

  public static int item_bottom_image = 2131362709;

  public static int item_categray = 2131362716;

  public static int item_container = 2131362717;

  public static int item_content = 2131362718;

  public static int item_content_state = 2131362719;

  public static int item_detail = 2131362720;

  public static int item_free_icon = 2131362730;

  public static int item_free_icon_bg = 2131362731;

  public static int item_free_title = 2131362732;

  public static int item_root = 2131362759;

  public static int item_title = 2131362767;

  public static int item_touch_helper_previous_elevation = 2131362768;

  public static int item_vip_icon = 2131362769;

  public static int item_vip_icon_bg = 2131362770;

  public static int item_vip_title = 2131362771;

  public static int iv_add_image = 2131362774;

  public static int iv_alarm_icon = 2131362776;

  public static int iv_arrow = 2131362777;

  public static int iv_background = 2131362782;

  public static int iv_bg = 2131362784;

  public static int iv_cancel = 2131362792;

  public static int iv_checkbox = 2131362797;

  public static int iv_circle = 2131362798;

  public static int iv_close = 2131362799;

  public static int iv_error_icon = 2131362821;

  public static int iv_guide_icon = 2131362828;

  public static int iv_guide_switch = 2131362832;

  public static int iv_header = 2131362833;

  public static int iv_icon = 2131362835;

  public static int iv_image = 2131362836;

  public static int iv_image_statue = 2131362839;

  public static int iv_logo = 2131362850;

  public static int iv_maximum_speed = 2131362853;

  public static int iv_multi_carrier = 2131362857;

  public static int iv_pay_device_icon = 2131362862;

  public static int iv_permission_guide_bg = 2131362864;

  public static int iv_scan_label = 2131362877;

  public static int iv_service_icon = 2131362880;

  public static int iv_unlimited_data = 2131362892;

  public static int jumpToEnd = 2131362906;

  public static int jumpToStart = 2131362907;

  public static int labeled = 2131362910;

  public static int later_btn = 2131362911;

  public static int layout = 2131362913;

  public static int layout_area = 2131362914;

  public static int leading_icon = 2131362933;

  /**
   * The lower-case left holds 2131362934, while Left holds 2131361803. Only the initial letter's
   * case tells them apart.
   */
  public static int left = 2131362934;

  public static int leftToRight = 2131362935;

  public static int legacy = 2131362936;

  public static int light = 2131362938;

  /**
   * line1 holds 2131362940 and the next field, line3, holds 2131362941. The values are consecutive
   * even though the suffixes skip a number and no line2 field appears, so a suffix says nothing
   * about the value's position.
   */
  public static int line1 = 2131362940;

  public static int line3 = 2131362941;

  public static int line_bottom = 2131362942;

  public static int line_top = 2131362943;

  public static int line_view1 = 2131362944;

  public static int line_view2 = 2131362945;

  public static int linear = 2131362946;

  public static int listMode = 2131362948;

  public static int list_item = 2131362949;

  public static int little_title = 2131362951;

  public static int llContainerCommonAndSub = 2131362957;

  public static int llContainerUpgrade = 2131362958;

  public static int ll_all_mode = 2131362961;

  public static int ll_awareness_desc = 2131362963;

  public static int ll_btn = 2131362971;

  public static int ll_checkbox = 2131362974;

  public static int ll_content = 2131362977;

  public static int ll_current_mode = 2131362979;

  public static int ll_error_container = 2131362989;

  public static int ll_error_retry = 2131362993;

  public static int ll_find_location = 2131362995;

  public static int ll_gen_two_package = 2131362997;

  public static int ll_go_pay = 2131362998;

  public static int ll_head = 2131362999;

  public static int ll_input_parent = 2131363000;

  public static int ll_location_info = 2131363009;

  public static int ll_maximum_speed = 2131363013;

  public static int ll_multi_carrier = 2131363015;

  public static int ll_pay_bottom = 2131363023;

  public static int ll_pay_root = 2131363024;

  public static int ll_payment_bottom = 2131363025;

  public static int ll_payment_bottom_root = 2131363026;

  public static int ll_ring_seekbar = 2131363031;

  public static int ll_screen_shot = 2131363033;

  public static int ll_sim4g_plan_data = 2131363036;

  public static int ll_text = 2131363041;

  public static int ll_third_part_button = 2131363043;

  public static int ll_third_part_desc = 2131363044;

  public static int ll_title = 2131363045;

  public static int ll_unlimited_data = 2131363047;

  public static int ll_vh_button = 2131363048;

  public static int ll_vh_desc = 2131363049;

  public static int load_data_error = 2131363054;

  public static int load_more_load_end_view = 2131363055;

  public static int load_more_load_fail_view = 2131363056;

  public static int load_more_loading_view = 2131363057;

  public static int loadingIndicator = 2131363060;

  public static int loading_progress = 2131363063;

  public static int loading_text = 2131363064;

  public static int loading_view = 2131363065;

  public static int locale = 2131363067;

  public static int lottie_layer_name = 2131363071;

  public static int ltr = 2131363073;

  public static int m3_side_sheet = 2131363075;

  public static int marquee = 2131363080;

  public static int masked = 2131363081;

  public static int match_constraint = 2131363082;

  public static int match_parent = 2131363083;

  public static int material_clock_display = 2131363084;

  public static int material_clock_display_and_toggle = 2131363085;

  public static int material_clock_face = 2131363086;

  public static int material_clock_hand = 2131363087;

  public static int material_clock_level = 2131363088;

  public static int material_clock_period_am_button = 2131363089;

  public static int material_clock_period_pm_button = 2131363090;

  public static int material_clock_period_toggle = 2131363091;

  public static int material_hour_text_input = 2131363092;

  public static int material_hour_tv = 2131363093;

  public static int material_label = 2131363094;

  public static int material_minute_text_input = 2131363095;

  public static int material_minute_tv = 2131363096;

  public static int material_textinput_timepicker = 2131363097;

  public static int material_timepicker_cancel_button = 2131363098;

  public static int material_timepicker_container = 2131363099;

  public static int material_timepicker_mode_button = 2131363100;

  public static int material_timepicker_ok_button = 2131363101;

  public static int material_timepicker_view = 2131363102;

  public static int material_value_index = 2131363103;

  public static int matrix = 2131363104;

  public static int mc_item_check = 2131363105;

  public static int mc_pay_check = 2131363106;

  public static int media_actions = 2131363107;

  public static int menu_item_camera = 2131363109;

  public static int menu_item_document = 2131363110;

  public static int menu_item_media = 2131363111;

  public static int message = 2131363112;

  public static int message_composer_attachments_indicator = 2131363113;

  public static int message_composer_input_text = 2131363114;

  public static int message_composer_send_btn = 2131363115;

  public static int middle = 2131363117;

  public static int mini = 2131363120;

  public static int modesRecyclerView = 2131363124;

  public static int month_grid = 2131363126;

  public static int month_navigation_bar = 2131363127;

  public static int month_navigation_fragment_toggle = 2131363128;

  public static int month_navigation_next = 2131363129;

  public static int month_navigation_previous = 2131363130;

  public static int month_title = 2131363131;

  public static int motion_base = 2131363133;

  public static int mtrl_calendar_day_selector_frame = 2131363135;

  public static int mtrl_calendar_days_of_week = 2131363136;

  public static int mtrl_calendar_frame = 2131363137;

  public static int mtrl_calendar_main_pane = 2131363138;

  public static int mtrl_calendar_months = 2131363139;

  public static int mtrl_calendar_selection_frame = 2131363140;

  public static int mtrl_calendar_text_input_frame = 2131363141;

  public static int mtrl_calendar_year_selector_frame = 2131363142;

  public static int mtrl_card_checked_layer_id = 2131363143;

  public static int mtrl_child_content_container = 2131363144;

  public static int mtrl_internal_children_alpha_tag = 2131363145;

  public static int mtrl_motion_snapshot_view = 2131363146;

  public static int mtrl_picker_fullscreen = 2131363147;

  public static int mtrl_picker_header = 2131363148;

  public static int mtrl_picker_header_selection_text = 2131363149;

  public static int mtrl_picker_header_title_and_selection = 2131363150;

  public static int mtrl_picker_header_toggle = 2131363151;

  public static int mtrl_picker_text_input_date = 2131363152;

  public static int mtrl_picker_text_input_range_end = 2131363153;

  public static int mtrl_picker_text_input_range_start = 2131363154;

  public static int mtrl_picker_title_text = 2131363155;

  public static int mtrl_view_tag_bottom_padding = 2131363156;

  public static int multiply = 2131363158;

  public static int my_tool_bar = 2131363160;

  public static int navigation_bar_item_active_indicator_view = 2131363163;

  public static int navigation_bar_item_content_container = 2131363164;

  public static int navigation_bar_item_icon_container = 2131363165;

  public static int navigation_bar_item_icon_view = 2131363166;

  public static int navigation_bar_item_inner_content_container = 2131363167;

  public static int navigation_bar_item_labels_group = 2131363168;

  public static int navigation_bar_item_large_label_view = 2131363169;

  public static int navigation_bar_item_small_label_view = 2131363170;

  public static int navigation_header_container = 2131363171;

  public static int navigation_menu_subheader_label = 2131363172;

  public static int network_error = 2131363173;

  public static int never = 2131363174;

  public static int neverCompleteToEnd = 2131363175;

  public static int neverCompleteToStart = 2131363176;

  public static int next_btn = 2131363178;

  public static int noState = 2131363180;

  public static int no_qr_code = 2131363182;

  public static int no_tier = 2131363185;

  public static int none = 2131363186;

  public static int noon_light_google_error = 2131363188;

  public static int noon_light_products = 2131363189;

  public static int noon_light_root = 2131363190;

  public static int noon_light_tip = 2131363191;

  public static int noonlight_alarm_content = 2131363192;

  public static int noonlight_alarm_root = 2131363193;

  public static int noonlight_banner = 2131363194;

  public static int noonlight_banner_root = 2131363195;

  public static int noonlight_compare = 2131363196;

  public static int noonlight_container_root = 2131363197;

  public static int noonlight_explain = 2131363198;

  public static int noonlight_faq_container = 2131363199;

  public static int noonlight_faq_root = 2131363200;

  public static int noonlight_protected_root = 2131363201;

  public static int normal = 2131363202;

  public static int normal_compare = 2131363203;

  public static int normal_explain = 2131363204;

  public static int normal_item_container = 2131363205;

  public static int normal_layout_root = 2131363207;

  public static int normal_v2_root = 2131363210;

  public static int north = 2131363211;

  public static int notification_background = 2131363214;

  public static int notification_main_column = 2131363215;

  public static int notification_main_column_container = 2131363216;

  public static int nowrap = 2131363219;

  public static int off = 2131363221;

  public static int on = 2131363228;

  public static int open_search_bar_placeholder_text_view = 2131363232;

  public static int open_search_bar_text_view = 2131363233;

  public static int open_search_bar_text_view_container = 2131363234;

  public static int open_search_view_background = 2131363235;

  public static int open_search_view_clear_button = 2131363236;

  public static int open_search_view_content_container = 2131363237;

  public static int open_search_view_divider = 2131363238;

  public static int open_search_view_dummy_toolbar = 2131363239;

  public static int open_search_view_edit_text = 2131363240;

  public static int open_search_view_header_container = 2131363241;

  public static int open_search_view_root = 2131363242;

  public static int open_search_view_scrim = 2131363243;

  public static int open_search_view_search_prefix = 2131363244;

  public static int open_search_view_status_bar_spacer = 2131363245;

  public static int open_search_view_text_container = 2131363246;

  public static int open_search_view_toolbar = 2131363247;

  public static int open_search_view_toolbar_container = 2131363248;

  public static int other = 2131363251;

  public static int outline = 2131363260;

  public static int outward = 2131363261;

  public static int overshoot = 2131363263;

  public static int packed = 2131363266;

  public static int padding = 2131363267;

  public static int page_root = 2131363268;

  public static int parallax = 2131363271;

  public static int parent = 2131363272;

  public static int parentPanel = 2131363273;

  public static int parentRelative = 2131363274;

  public static int parent_matrix = 2131363275;

  public static int password_toggle = 2131363280;

  public static int path = 2131363281;

  public static int pathRelative = 2131363282;

  public static int pay_item_root = 2131363290;

  public static int pay_layout_container = 2131363291;

  public static int pay_scroll = 2131363292;

  public static int payment_item_root = 2131363293;

  public static int payway_ali = 2131363297;

  public static int payway_ali_icon = 2131363298;

  public static int payway_wechat = 2131363299;

  public static int payway_wechat_icon = 2131363300;

  public static int pb_loading = 2131363301;

  public static int percent = 2131363308;

  public static int permission_root = 2131363309;

  public static int pic = 2131363314;

  public static int pin = 2131363319;

  public static int position = 2131363330;

  public static int postLayout = 2131363332;

  public static int pressed = 2131363338;

  public static int price = 2131363340;

  public static int price_root = 2131363344;

  public static int price_unit = 2131363345;

  public static int product_container = 2131363346;

  public static int product_content_root = 2131363347;

  public static int product_desc = 2131363348;

  public static int progress_circular = 2131363351;

  public static int progress_dialog_msg = 2131363352;

  public static int progress_horizontal = 2131363353;

  public static int province_region = 2131363355;

  public static int pull_to_refresh_cpb = 2131363360;

  public static int pull_to_refresh_image = 2131363361;

  public static int pull_to_refresh_progress = 2131363362;

  public static int pull_to_refresh_recycle_view = 2131363363;

  public static int pull_to_refresh_ripple = 2131363364;

  public static int pull_to_refresh_sub_text = 2131363365;

  public static int pull_to_refresh_text = 2131363366;

  public static int qrcoderview_root = 2131363369;

  public static int radio = 2131363375;

  public static int rcv_pay_device = 2131363384;

  public static int rcv_pay_home = 2131363385;

  public static int rcv_redeem_choose_device = 2131363386;

  public static int rectangles = 2131363390;

  public static int recycle_view_base_popup_window = 2131363392;

  public static int red_pointer = 2131363398;

  public static int report_drawn = 2131363405;

  public static int request_actionview_attachment_count = 2131363406;

  public static int request_actionview_badge_container = 2131363407;

  public static int request_actionview_compat_shadow = 2131363408;

  public static int request_agent_attachment_card = 2131363409;

  public static int request_agent_attachment_generic_agent_name = 2131363410;

  public static int request_agent_attachment_generic_container = 2131363411;

  public static int request_agent_attachment_generic_icon = 2131363412;

  public static int request_agent_attachment_generic_name = 2131363413;

  public static int request_agent_attachment_generic_type = 2131363414;

  public static int request_agent_attachment_name = 2131363415;

  public static int request_agent_message_attachment_image = 2131363416;

  public static int request_agent_message_bubble = 2131363417;

  public static int request_agent_message_container = 2131363418;

  public static int request_agent_message_text = 2131363419;

  public static int request_agent_name = 2131363420;

  public static int request_attachment_carousel = 2131363421;

  public static int request_attachment_carousel_file_app_name = 2131363422;

  public static int request_attachment_carousel_file_icon = 2131363423;

  public static int request_attachment_carousel_file_title = 2131363424;

  public static int request_attachment_carousel_image = 2131363425;

  public static int request_attachment_carousel_remove = 2131363426;

  public static int request_attachment_file_carousel_container = 2131363427;

  public static int request_attachment_image_carousel_container = 2131363428;

  public static int request_conversations_disabled_menu_ic_add_attachments = 2131363429;

  public static int request_conversations_disabled_menu_ic_send = 2131363430;

  public static int request_conversations_disabled_scrollview = 2131363431;

  public static int request_date_message_text = 2131363432;

  public static int request_dialog_retry_delete = 2131363433;

  public static int request_dialog_retry_retry = 2131363434;

  public static int request_email_field = 2131363435;

  public static int request_email_layout = 2131363436;

  public static int request_input_container = 2131363437;

  public static int request_list_compat_shadow = 2131363438;

  public static int request_list_coordinator_layout = 2131363439;

  public static int request_list_create_new_ticket_fab = 2131363440;

  public static int request_list_description_empty = 2131363441;

  public static int request_list_empty_start_conversation = 2131363442;

  public static int request_list_item_avatar = 2131363443;

  public static int request_list_item_body = 2131363444;

  public static int request_list_item_status = 2131363445;

  public static int request_list_item_subject = 2131363446;

  public static int request_list_item_time = 2131363447;

  public static int request_list_item_user = 2131363448;

  public static int request_list_progressBar = 2131363449;

  public static int request_list_recycler = 2131363450;

  public static int request_list_scene_root = 2131363451;

  public static int request_list_scrollview = 2131363452;

  public static int request_list_swipe_refresh_layout = 2131363453;

  public static int request_list_swipe_refresh_layout_empty = 2131363454;

  public static int request_list_toolbar = 2131363455;

  public static int request_list_view = 2131363456;

  public static int request_list_zendesk_logo = 2131363457;

  public static int request_list_zendesk_logo_empty = 2131363458;

  public static int request_message_field = 2131363459;

  public static int request_message_layout = 2131363460;

  public static int request_name_field = 2131363461;

  public static int request_name_layout = 2131363462;

  public static int request_system_message_text = 2131363463;

  public static int request_user_attachment_generic_container = 2131363464;

  public static int request_user_attachment_generic_icon = 2131363465;

  public static int request_user_attachment_generic_name = 2131363466;

  public static int request_user_attachment_generic_status = 2131363467;

  public static int request_user_attachment_generic_type = 2131363468;

  public static int request_user_attachment_image_status = 2131363469;

  public static int request_user_message_attachment_container = 2131363470;

  public static int request_user_message_attachment_image = 2131363471;

  public static int request_user_message_bubble = 2131363472;

  public static int request_user_message_container = 2131363473;

  public static int request_user_message_status = 2131363474;

  public static int request_user_message_text = 2131363475;

  public static int request_zendesk_logo = 2131363476;

  public static int restart = 2131363477;

  public static int retreat = 2131363481;

  public static int reverse = 2131363483;

  public static int reverseSawtooth = 2131363484;

  /**
   * The lower-case right holds 2131363486. It is a different field from Right at 2131361808.
   */
  public static int right = 2131363486;

  public static int rightToLeft = 2131363487;

  public static int right_icon = 2131363488;

  public static int right_side = 2131363489;

  public static int rl_dialog = 2131363506;

  public static int rl_guide_desc = 2131363519;

  public static int rl_rect = 2131363541;

  public static int root = 2131363551;

  public static int root_container = 2131363552;

  public static int root_scroll_view = 2131363554;

  public static int rounded = 2131363559;

  public static int row = 2131363560;

  public static int row_index_key = 2131363561;

  public static int row_reverse = 2131363562;

  public static int rtl = 2131363563;

  public static int rv_tier_desc = 2131363575;

  public static int save_non_transition_alpha = 2131363580;

  public static int save_overlay_view = 2131363581;

  public static int save_percent_text = 2131363582;

  public static int sawtooth = 2131363585;

  public static int scale = 2131363586;

  public static int scan_help = 2131363588;

  public static int sceneIcon = 2131363589;

  public static int sceneName = 2131363590;

  public static int screen = 2131363594;

  /**
   * Several names here differ only slightly: scroll is 2131363599, scrollView is 2131363602 and
   * scrollview is 2131363606. Each is its own field with its own value.
   */
  public static int scroll = 2131363599;

  public static int scrollIndicatorDown = 2131363600;

  public static int scrollIndicatorUp = 2131363601;

  /**
   * scrollView (capital V) sorts before scrollable and scrollview because 'V' has a lower
   * character code than any lower-case letter. Its value, 2131363602, differs from the
   * all-lower-case scrollview.
   */
  public static int scrollView = 2131363602;

  public static int scrollable = 2131363605;

  /**
   * scrollview holds 2131363606, four above scrollView. The case of one letter decides which of
   * the two a reference reaches.
   */
  public static int scrollview = 2131363606;

  public static int scv_gen_two_package = 2131363607;

  public static int search_badge = 2131363619;

  public static int search_bar = 2131363620;

  public static int search_button = 2131363621;

  public static int search_close_btn = 2131363622;

  public static int search_edit_frame = 2131363624;

  public static int search_go_btn = 2131363625;

  public static int search_mag_icon = 2131363627;

  public static int search_plate = 2131363628;

  public static int search_src_text = 2131363629;

  public static int search_voice_btn = 2131363631;

  public static int section_group = 2131363638;

  public static int section_title = 2131363639;

  public static int seek_bar_relative_layout_seek_bar = 2131363642;

  public static int seek_bar_relative_left_icon = 2131363644;

  public static int seek_bar_relative_left_title = 2131363645;

  public static int seek_bar_relative_right_title = 2131363646;

  public static int select_dialog_listview = 2131363651;

  public static int selected = 2131363652;

  public static int selection_type = 2131363653;

  public static int settingIcon = 2131363656;

  public static int setting_desc = 2131363657;

  public static int sharedValueSet = 2131363663;

  public static int sharedValueUnset = 2131363664;

  public static int shortcut = 2131363667;

  public static int sin = 2131363690;

  public static int skipped = 2131363695;

  public static int slide = 2131363701;

  public static int snackbar_action = 2131363708;

  public static int snackbar_text = 2131363709;

  public static int software = 2131363712;

  public static int south = 2131363714;

  public static int space_around = 2131363715;

  public static int space_between = 2131363716;

  public static int space_evenly = 2131363717;

  public static int spacer = 2131363718;

  public static int special_effects_controller_view_tag = 2131363719;

  public static int spline = 2131363722;

  public static int split = 2131363723;

  public static int split_action_bar = 2131363724;

  public static int spread = 2131363726;

  public static int spread_inside = 2131363727;

  public static int spring = 2131363728;

  public static int square = 2131363729;

  public static int src_atop = 2131363730;

  public static int src_in = 2131363731;

  public static int src_over = 2131363732;

  public static int standard = 2131363735;

  public static int start = 2131363736;

  public static int startHorizontal = 2131363737;

  public static int startToEnd = 2131363738;

  public static int startVertical = 2131363739;

  public static int start_center = 2131363740;

  public static int staticLayout = 2131363742;

  public static int staticPostLayout = 2131363743;

  public static int status_bar_latest_event_content = 2131363744;

  public static int stop = 2131363745;

  public static int stretch = 2131363747;

  public static int strike = 2131363748;

  public static int stripe_loading = 2131363749;

  public static int sub_content_text = 2131363750;

  /**
   * sub_title holds 2131363751 and subtitle holds 2131363755. They are two fields, and the
   * underscore alone separates their names.
   */
  public static int sub_title = 2131363751;

  public static int submenuarrow = 2131363752;

  public static int submit_area = 2131363754;

  public static int subtitle = 2131363755;

  public static int support_compat_shadow = 2131363760;

  public static int support_device_list = 2131363761;

  public static int support_device_root = 2131363762;

  public static int support_toolbar = 2131363763;

  public static int switch_container = 2131363773;

  public static int switch_item = 2131363774;

  public static int tabMode = 2131363783;

  public static int tab_group = 2131363784;

  public static int tab_group_scroll = 2131363785;

  public static int tab_layout = 2131363786;

  public static int tag_accessibility_actions = 2131363787;

  public static int tag_accessibility_clickable_spans = 2131363788;

  public static int tag_accessibility_heading = 2131363789;

  public static int tag_accessibility_pane_title = 2131363790;

  public static int tag_compat_insets_dispatch = 2131363791;

  public static int tag_decor_view_priority = 2131363794;

  public static int tag_dynamic_list_thumb = 2131363796;

  public static int tag_edge_to_edge_view_binding = 2131363797;

  public static int tag_key = 2131363799;

  public static int tag_on_apply_window_listener = 2131363800;

  public static int tag_on_receive_content_listener = 2131363801;

  public static int tag_on_receive_content_mime_types = 2131363802;

  public static int tag_referrer_node = 2131363803;

  public static int tag_screen_reader_focusable = 2131363807;

  public static int tag_state_description = 2131363809;

  public static int tag_system_bar_state_monitor = 2131363810;

  public static int tag_thread_nodes = 2131363811;

  public static int tag_track_node = 2131363812;

  public static int tag_transition_group = 2131363813;

  public static int tag_unhandled_key_event_manager = 2131363814;

  public static int tag_unhandled_key_listeners = 2131363815;

  public static int tag_value = 2131363816;

  public static int tag_window_insets_animation_callback = 2131363817;

  public static int tb_payment_title = 2131363819;

  /**
   * text, text1 and text2 hold 2131363822, 2131363823 and 2131363824. The bare name sorts first
   * because a shorter prefix precedes its extensions, and the digits sort before the letters and
   * underscore that follow.
   */
  public static int text = 2131363822;

  public static int text1 = 2131363823;

  public static int text2 = 2131363824;

  public static int textSpacerNoButtons = 2131363826;

  public static int textSpacerNoTitle = 2131363827;

  public static int text_input_edit_text_location_detail = 2131363832;

  public static int text_input_edit_text_location_name = 2131363833;

  public static int text_input_edit_text_node = 2131363835;

  public static int text_input_end_icon = 2131363842;

  public static int text_input_error_icon = 2131363843;

  public static int text_input_layout_location_detail = 2131363845;

  public static int text_input_layout_location_name = 2131363846;

  public static int text_input_start_icon = 2131363851;

  public static int textinput_counter = 2131363854;

  public static int textinput_error = 2131363855;

  public static int textinput_helper_text = 2131363856;

  public static int textinput_placeholder = 2131363857;

  public static int textinput_prefix_text = 2131363858;

  public static int textinput_suffix_text = 2131363859;

  public static int third_part_continue = 2131363862;

  public static int third_part_sim = 2131363863;

  public static int tier_devices = 2131363868;

  public static int tier_title = 2131363869;

  public static int time = 2131363870;

  public static int title = 2131363874;

  public static int titleDividerNoCustom = 2131363875;

  public static int title_icon = 2131363877;

  public static int title_item = 2131363878;

  public static int title_payment = 2131363880;

  public static int title_root = 2131363882;

  public static int title_template = 2131363883;

  public static int title_text = 2131363884;

  public static int title_tv = 2131363885;

  public static int toggle = 2131363889;

  public static int toolbar = 2131363893;

  public static int top = 2131363896;

  public static int topPanel = 2131363897;

  public static int topToBottom = 2131363898;

  public static int top_center = 2131363901;

  public static int top_layout = 2131363902;

  public static int top_scroller_view = 2131363903;

  public static int top_text = 2131363904;

  public static int top_text_title = 2131363905;

  public static int total = 2131363906;

  public static int touch_outside = 2131363907;

  public static int transitionToEnd = 2131363908;

  public static int transitionToStart = 2131363909;

  public static int transition_clip = 2131363910;

  public static int transition_current_scene = 2131363911;

  public static int transition_image_transform = 2131363912;

  public static int transition_layout_save = 2131363913;

  public static int transition_pause_alpha = 2131363914;

  public static int transition_position = 2131363915;

  public static int transition_scene_layoutid_cache = 2131363916;

  public static int transition_transform = 2131363917;

  public static int triangle = 2131363918;

  public static int tv_alarm = 2131363927;

  public static int tv_alarm_status = 2131363928;

  public static int tv_alarm_tip = 2131363929;

  public static int tv_all_mode = 2131363932;

  public static int tv_awareness_product_explain = 2131363940;

  public static int tv_bird_device_name = 2131363945;

  public static int tv_buy_note_tv = 2131363960;

  public static int tv_cancel = 2131363963;

  public static int tv_cancel_anytime = 2131363964;

  public static int tv_change_plan = 2131363966;

  public static int tv_city = 2131363968;

  public static int tv_confirm = 2131363975;

  public static int tv_content = 2131363977;

  public static int tv_country = 2131363983;

  public static int tv_current_mode = 2131363990;

  public static int tv_delete_location = 2131363996;

  public static int tv_desc = 2131363997;

  public static int tv_device_name = 2131363998;

  public static int tv_device_statue = 2131364000;

  public static int tv_district_country = 2131364003;

  public static int tv_error_tips = 2131364020;

  public static int tv_faq_answer = 2131364024;

  public static int tv_faq_question = 2131364025;

  public static int tv_find_location = 2131364028;

  public static int tv_gen_two_error = 2131364036;

  public static int tv_go_buy = 2131364037;

  public static int tv_go_buy_free = 2131364038;

  public static int tv_google_play_error = 2131364041;

  public static int tv_guide_desc = 2131364044;

  public static int tv_iccid = 2131364047;

  public static int tv_img_count = 2131364049;

  public static int tv_install_desc = 2131364055;

  public static int tv_install_title = 2131364056;

  public static int tv_item_cam = 2131364058;

  public static int tv_item_categray = 2131364059;

  public static int tv_item_price = 2131364065;

  public static int tv_item_title = 2131364066;

  public static int tv_item_unit = 2131364067;

  public static int tv_item_yealy_price = 2131364068;

  public static int tv_location_name = 2131364087;

  public static int tv_message = 2131364098;

  public static int tv_open_permission = 2131364117;

  public static int tv_pay_already_activate = 2131364126;

  public static int tv_pay_continue = 2131364127;

  public static int tv_pay_description = 2131364128;

  public static int tv_pay_device_name = 2131364129;

  public static int tv_pay_home_name = 2131364130;

  public static int tv_pay_sum = 2131364131;

  public static int tv_pay_tips = 2131364132;

  public static int tv_pay_title = 2131364133;

  public static int tv_pay_unlimit_tip = 2131364134;

  public static int tv_plan_desc = 2131364141;

  public static int tv_privacy = 2131364143;

  public static int tv_product_error = 2131364145;

  public static int tv_product_error_bottom = 2131364146;

  public static int tv_prompt = 2131364148;

  public static int tv_reminder = 2131364154;

  public static int tv_service_desc = 2131364171;

  public static int tv_service_name = 2131364172;

  public static int tv_submit = 2131364187;

  public static int tv_tab_title = 2131364191;

  public static int tv_tc = 2131364194;

  public static int tv_text = 2131364196;

  public static int tv_text_count = 2131364197;

  /**
   * tv_tier_1_name and tv_tier_2_name hold 2131364199 and 2131364200. They are adjacent here like
   * icon_tier_1 and icon_tier_2, but the line1/line3 pair shows that adjacency and suffixes do not
   * track each other.
   */
  public static int tv_tier_1_name = 2131364199;

  public static int tv_tier_2_name = 2131364200;

  public static int tv_title = 2131364210;

  public static int tv_to_buy = 2131364211;

  public static int tv_to_buy_tv = 2131364212;

  public static int tv_toolbar_left = 2131364216;

  public static int tv_toolbar_right = 2131364217;

  public static int tv_toolbar_subtitle = 2131364218;

  public static int tv_toolbar_title = 2131364219;

  public static int tv_user_sn = 2131364228;

  public static int tv_vh_price = 2131364230;

  public static int tv_view_details = 2131364231;

  public static int type_normal = 2131364237;

  public static int type_switch = 2131364238;

  public static int unchecked = 2131364239;

  public static int uniform = 2131364240;

  public static int unlabeled = 2131364241;

  public static int up = 2131364242;

  public static int upvote_button = 2131364243;

  public static int upvote_button_frame = 2131364244;

  public static int use_height = 2131364246;

  public static int use_padding_top = 2131364247;

  public static int v_clickview = 2131364257;

  public static int v_title_line = 2131364265;

  public static int vertical = 2131364268;

  public static int vertical_only = 2131364269;

  public static int vh_continue = 2131364270;

  public static int vh_desc_info = 2131364271;

  public static int vh_desc_title = 2131364272;

  public static int vh_sim = 2131364273;

  public static int vh_sim_rights = 2131364274;

  public static int videoView = 2131364275;

  /**
   * viewPager holds 2131364280 and view_pager holds 2131364296. Both names exist, and they are
   * unrelated values sixteen apart in this listing.
   */
  public static int viewPager = 2131364280;

  public static int view_article_attachment_coordinator = 2131364281;

  public static int view_article_attachment_list = 2131364282;

  public static int view_article_compat_shadow = 2131364283;

  public static int view_article_content_webview = 2131364284;

  public static int view_article_frame = 2131364285;

  public static int view_article_progress = 2131364286;

  public static int view_article_toolbar = 2131364287;

  public static int view_h_line = 2131364291;

  public static int view_height_animator = 2131364292;

  public static int view_offset_helper = 2131364294;

  public static int view_original_margin = 2131364295;

  public static int view_pager = 2131364296;

  public static int view_transition = 2131364299;

  public static int view_tree_disjoint_parent = 2131364300;

  public static int view_tree_lifecycle_owner = 2131364301;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364302;

  public static int view_tree_saved_state_registry_owner = 2131364303;

  public static int view_tree_view_model_store_owner = 2131364304;

  public static int view_v_line = 2131364305;

  public static int viewpager_root = 2131364307;

  /**
   * vip_0 through vip_3 occupy 2131364308 to 2131364311 in suffix order. Single-digit suffixes
   * avoid the text-order effect seen in the accessibility group, but lookups still go by name.
   */
  public static int vip_0 = 2131364308;

  public static int vip_1 = 2131364309;

  public static int vip_2 = 2131364310;

  public static int vip_3 = 2131364311;

  public static int vip_content = 2131364312;

  public static int vip_detail = 2131364313;

  public static int vip_detail_4g = 2131364314;

  public static int vip_empty_addtion_root = 2131364315;

  public static int vip_empty_root = 2131364316;

  public static int vip_list_root = 2131364317;

  public static int vip_manager_list = 2131364318;

  public static int vip_more_detail = 2131364319;

  public static int vip_title = 2131364322;

  public static int vip_toolbar = 2131364323;

  public static int visible = 2131364324;

  public static int visible_removing_fragment_view_tag = 2131364325;

  public static int vote_was_this_helpful = 2131364330;

  public static int vp_payment_banner = 2131364333;

  /**
   * web_container holds 2131364338 and web_continer holds 2131364339. They are separate fields one
   * value apart, so the spelling at a reference decides which identifier it gets.
   */
  public static int web_container = 2131364338;

  public static int web_continer = 2131364339;

  public static int webrtc_player = 2131364340;

  /**
   * webview holds 2131364341 and webview_ holds 2131364342. The trailing underscore makes a
   * distinct identifier, and it sorts after the bare name because it extends it.
   */
  public static int webview = 2131364341;

  public static int webview_ = 2131364342;

  public static int west = 2131364344;

  public static int wide = 2131364346;

  public static int with_icon = 2131364372;

  public static int withinBounds = 2131364373;

  public static int wrap = 2131364375;

  public static int wrap_content = 2131364376;

  public static int wrap_content_constrained = 2131364377;

  public static int wrap_reverse = 2131364378;

  public static int x_left = 2131364379;

  public static int x_right = 2131364380;

  public static int zoom_view = 2131364384;

  public static int zs_avatar_view_image_view = 2131364385;

  public static int zs_avatar_view_text_view = 2131364386;

  /**
   * zs_request_toolbar_avatar_1 through _5 take the consecutive values 2131364387 to 2131364391,
   * in suffix order.
   */
  public static int zs_request_toolbar_avatar_1 = 2131364387;

  public static int zs_request_toolbar_avatar_2 = 2131364388;

  public static int zs_request_toolbar_avatar_3 = 2131364389;

  public static int zs_request_toolbar_avatar_4 = 2131364390;

  public static int zs_request_toolbar_avatar_5 = 2131364391;

  public static int zui_action_option_name = 2131364392;

  public static int zui_agent_message_avatar = 2131364393;

  public static int zui_agent_message_cell_text_field = 2131364394;

  public static int zui_answer_bot_action_options_header = 2131364395;

  public static int zui_article_icon = 2131364396;

  public static int zui_article_snippet = 2131364397;

  public static int zui_article_title = 2131364398;

  public static int zui_avatar_image = 2131364399;

  public static int zui_avatar_letter = 2131364400;

  public static int zui_cell_action_options_container = 2131364401;

  public static int zui_cell_agent_file_view = 2131364402;

  public static int zui_cell_agent_image_view = 2131364403;

  public static int zui_cell_agent_message = 2131364404;

  public static int zui_cell_end_user_file_view = 2131364405;

  public static int zui_cell_end_user_image = 2131364406;

  public static int zui_cell_end_user_message = 2131364407;

  public static int zui_cell_file_app_icon = 2131364408;

  public static int zui_cell_file_container = 2131364409;

  public static int zui_cell_file_description = 2131364410;

  public static int zui_cell_file_upload_progress = 2131364411;

  public static int zui_cell_label_message = 2131364412;

  public static int zui_cell_label_supplementary_label = 2131364413;

  public static int zui_cell_label_text_field = 2131364414;

  public static int zui_cell_status_view = 2131364415;

  public static int zui_cell_typing_indicator_image = 2131364416;

  public static int zui_container_web_view = 2131364417;

  public static int zui_dialog_input = 2131364418;

  public static int zui_dialog_input_layout = 2131364419;

  public static int zui_dialog_message = 2131364420;

  public static int zui_dialog_negative_button = 2131364421;

  public static int zui_dialog_positive_button = 2131364422;

  public static int zui_dialog_title = 2131364423;

  public static int zui_end_user_message_cell_text_field = 2131364424;

  public static int zui_failed_message_delete = 2131364425;

  public static int zui_failed_message_retry = 2131364426;

  public static int zui_file_cell_name = 2131364427;

  public static int zui_first_article_suggestion = 2131364428;

  public static int zui_header_article_suggestions = 2131364429;

  public static int zui_image_cell_image = 2131364430;

  public static int zui_input_box = 2131364431;

  public static int zui_lost_connection_button = 2131364432;

  public static int zui_lost_connection_label = 2131364433;

  public static int zui_lost_connection_view = 2131364434;

  public static int zui_message_copy = 2131364435;

  public static int zui_navbar = 2131364436;

  /**
   * zui_progressBar holds 2131364437 and zui_progressbar holds 2131364438. The capital B sorts
   * first, and the two names differ only in that letter's case.
   */
  public static int zui_progressBar = 2131364437;

  public static int zui_progressbar = 2131364438;

  public static int zui_recycler_view = 2131364439;

  public static int zui_recycler_view_layout = 2131364440;

  public static int zui_response_option_text = 2131364441;

  public static int zui_response_options_recycler = 2131364442;

  public static int zui_second_article_suggestion = 2131364443;

  public static int zui_system_message_text = 2131364444;

  public static int zui_third_article_suggestion = 2131364445;

  public static int zui_toolbar = 2131364446;

  public static int zui_view_input_box = 2131364447;

  public static int zui_view_messaging = 2131364448;

  /**
   * zui_webview carries the highest value in the listing, 2131364449, as the last name in
   * character-code order.
   */
  public static int zui_webview = 2131364449;

  /**
   * The private constructor means no code outside this class can create an instance, and nothing
   * inside creates one. The class is only ever used through its static fields.
   */
  private R$id() {}
}
