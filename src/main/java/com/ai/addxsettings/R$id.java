/*
 * Holds one public static int per id name in a final class that is never instantiated, so callers
 * only read fields such as R$id.toolbar and pass the number wherever an int id is expected. There
 * are no methods, no logic and no required call order, and the only shared state is the field
 * values, set by literal initializers when the class is first initialized. The decimal values in
 * the main list generally rise with the ASCII order of the names and leave unused numbers between
 * some neighbours. The closing block uses consecutive hex values that all lie above the decimal
 * ones.
 */
package com.ai.addxsettings;

/**
 * Declared final so no subclass can hide these fields with same-named statics of its own; together
 * with the private constructor, this leaves the class as a plain table of static fields with no
 * instance behaviour.
 */
public final class R$id {
  /**
   * The only constructor is private and nothing in the class calls it, so no instance is created
   * and every field is reached through the class name.
   */
  private R$id() {}

  /**
   * Upper-case names come first because their values are the lowest: BOTTOM_END is 2131361793 and
   * BOTTOM_START 2131361794, following the ASCII rule that capitals sort before lower-case
   * letters. The fields are static but not final, so they are not constant expressions:
   * R$id.BOTTOM_END cannot serve as a switch case label, and callers compare ids with == or look
   * them up in a map instead.
   */
  public static int BOTTOM_END = 2131361793;

  /**
   * Every field here is a plain mutable static, so any assignment such as R$id.BOTTOM_START = 0
   * changes what all later reads in that class loader return. The fields are not volatile, so one
   * thread sees another thread's write only through a happens-before edge such as a shared lock.
   */
  public static int BOTTOM_START = 2131361794;

  /**
   * The four BaseQuickAdapter_* fields take the consecutive values 2131361795 to 2131361798, so
   * within this run BaseQuickAdapter_databinding_support + 3 equals
   * BaseQuickAdapter_viewholder_support. The run stops there: no field holds 2131361799, and
   * Center is 2131361800.
   */
  public static int BaseQuickAdapter_databinding_support = 2131361795;

  public static int BaseQuickAdapter_dragging_support = 2131361796;

  public static int BaseQuickAdapter_swiping_support = 2131361797;

  public static int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * Java names are case sensitive, so Center (2131361800) and center (2131362189) are separate
   * fields with separate values, as are Left (2131361803) and left (2131362934), and Right
   * (2131361808) and right (2131363486). Picking the wrong case still compiles and silently gives
   * a different id.
   */
  public static int Center = 2131361800;

  public static int Circle = 2131361801;

  public static int Left = 2131361803;

  /**
   * MODE_NORMAL and MODE_PASSWORD (2131361805, 2131361806) are unrelated by value to the
   * lower-case mode_all, mode_fix and mode_only_current further down (2131363121 to 2131363123),
   * so case alone separates the two families.
   */
  public static int MODE_NORMAL = 2131361805;

  public static int MODE_PASSWORD = 2131361806;

  public static int NO_DEBUG = 2131361807;

  public static int Right = 2131361808;

  public static int Round = 2131361809;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361811, 2131361812 and 2131361813. No field
   * holds 2131361810 or 2131361814, so stepping one past either end of this run reaches no field.
   */
  public static int SHOW_ALL = 2131361811;

  public static int SHOW_PATH = 2131361812;

  public static int SHOW_PROGRESS = 2131361813;

  public static int TOP_END = 2131361815;

  public static int TOP_START = 2131361816;

  /**
   * The lower-case names start here at 2131361818, two above TOP_START. From this point the list
   * follows ASCII name order, where digits rank below capitals, capitals below the underscore, and
   * the underscore below lower-case letters. That order decides which neighbouring names get
   * adjacent values.
   */
  public static int abl_payment_bar = 2131361818;

  public static int accelerate = 2131361820;

  public static int accessibility_action_clickable_span = 2131361821;

  /**
   * The 32 accessibility_custom_action_N fields are numbered 0 to 31 but valued by name order, not
   * by N: _0 is 2131361822, _1 is 2131361823, then _10 to _19 take 2131361824 to 2131361833, and
   * _2 only comes at 2131361834. Computing accessibility_custom_action_0 + n therefore matches the
   * field only for n = 0 or 1; n = 2 gives 2131361824, which is _10.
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
   * The numbering resumes after the _1x run: _2 is 2131361834, and _20 to _29 follow as 2131361835
   * to 2131361844, so _2 + 1 is _20, not _3.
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

  /**
   * _3 is 2131361845, with _30 and _31 right after at 2131361846 and 2131361847. _4 to _9 then
   * close the run at 2131361848 to 2131361853, so the set fills all 32 values from 2131361822 to
   * 2131361853 with no gap, just not in numeric order.
   */
  public static int accessibility_custom_action_3 = 2131361845;

  public static int accessibility_custom_action_30 = 2131361846;

  public static int accessibility_custom_action_31 = 2131361847;

  public static int accessibility_custom_action_4 = 2131361848;

  public static int accessibility_custom_action_5 = 2131361849;

  public static int accessibility_custom_action_6 = 2131361850;

  public static int accessibility_custom_action_7 = 2131361851;

  public static int accessibility_custom_action_8 = 2131361852;

  public static int accessibility_custom_action_9 = 2131361853;

  /**
   * action0 sorts ahead of actionDown because the digit 0 ranks below any capital in ASCII, so it
   * holds 2131361858, and actionDown, actionDownUp and actionUp follow at 2131361859 to
   * 2131361861.
   */
  public static int action0 = 2131361858;

  public static int actionDown = 2131361859;

  public static int actionDownUp = 2131361860;

  public static int actionUp = 2131361861;

  /**
   * action_bar comes directly after actionUp (2131361861, then 2131361862) because the capital U
   * ranks below the underscore. The action_bar_* family then runs without a gap up to
   * action_bar_title at 2131361868.
   */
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

  /**
   * activity_request and its fourteen longer-named siblings fill 2131361883 to 2131361897 with no
   * gap, while 2131361882, just before them, belongs to no field; activity_chooser_view_content at
   * 2131361881 is not part of this run.
   */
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

  public static int ad_full_id = 2131361899;

  public static int ad_small_id = 2131361900;

  public static int ad_time = 2131361901;

  /**
   * Neighbouring names do not always have neighbouring values: add_btn is 2131361903, but add_icon
   * is 2131361907 and add_sleep 2131361911, leaving three unused values before each of them.
   */
  public static int add = 2131361902;

  public static int add_btn = 2131361903;

  public static int add_icon = 2131361907;

  public static int add_sleep = 2131361911;

  public static int add_text = 2131361912;

  /**
   * The addtion_* fields, including addtion_vip_titla, are consecutive from 2131361913 to
   * 2131361916. Java resolves a field only by its exact identifier, so every reference must copy
   * these spellings letter for letter.
   */
  public static int addtion_card_root = 2131361913;

  public static int addtion_support_device_list = 2131361914;

  public static int addtion_vip_content = 2131361915;

  public static int addtion_vip_titla = 2131361916;

  public static int adjacent = 2131361917;

  public static int adjust_height = 2131361918;

  public static int adjust_width = 2131361919;

  public static int advance = 2131361920;

  /**
   * The seven ai_bird_* fields run from 2131361925 to 2131361931. ai_bot_bottom_action then skips
   * to 2131361933, leaving 2131361932 unused.
   */
  public static int ai_bird_know_more = 2131361925;

  public static int ai_bird_normal_state = 2131361926;

  public static int ai_bird_notification = 2131361927;

  public static int ai_bird_payed_state = 2131361928;

  public static int ai_bird_root = 2131361929;

  public static int ai_bird_switch = 2131361930;

  public static int ai_bird_switch_desc = 2131361931;

  public static int ai_bot_bottom_action = 2131361933;

  public static int ai_filter_root = 2131361934;

  public static int ai_go_buy = 2131361935;

  public static int ai_go_buy_text = 2131361936;

  public static int ai_item_root = 2131361937;

  public static int ai_notification = 2131361938;

  public static int ai_setting_content_scroll = 2131361940;

  public static int ai_sort = 2131361941;

  public static int ai_text = 2131361942;

  public static int ai_zone = 2131361943;

  public static int alarm_group = 2131361944;

  public static int alarm_tip_layout = 2131361945;

  public static int alertTitle = 2131361946;

  public static int aligned = 2131361948;

  public static int all = 2131361949;

  public static int allStates = 2131361950;

  public static int always = 2131361951;

  public static int alwaysAllow = 2131361952;

  public static int alwaysDisallow = 2131361953;

  public static int androidx_window_activity_scope = 2131361954;

  public static int animal_desc_tv = 2131361960;

  public static int animal_detect_container = 2131361961;

  public static int animal_notification_container = 2131361962;

  public static int animateToEnd = 2131361963;

  public static int animateToStart = 2131361964;

  /**
   * antiClockwise (2131361966) comes before anticipate (2131361967) because the capital C ranks
   * below the lower-case c. counterclockwise and dragAnticlockwise elsewhere in the list are
   * separate fields with their own values.
   */
  public static int antiClockwise = 2131361966;

  public static int anticipate = 2131361967;

  public static int app_video_brightness = 2131361971;

  public static int app_video_brightness_box = 2131361972;

  public static int app_video_brightness_icon = 2131361973;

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

  /**
   * auto through autoLimit occupy 2131362000 to 2131362005. automatic comes at 2131362007 because
   * every capital that follows the prefix auto ranks below the lower-case m.
   */
  public static int auto = 2131362000;

  public static int autoComplete = 2131362001;

  public static int autoCompleteToEnd = 2131362002;

  public static int autoCompleteToStart = 2131362003;

  public static int autoHide = 2131362004;

  public static int autoLimit = 2131362005;

  public static int automatic = 2131362007;

  public static int availableSpace = 2131362008;

  public static int az_tv = 2131362009;

  public static int back = 2131362010;

  public static int back_tiny = 2131362012;

  public static int barrier = 2131362013;

  public static int baseline = 2131362014;

  public static int bestChoice = 2131362017;

  public static int beta_tag = 2131362018;

  public static int bg_black = 2131362020;

  public static int bg_content = 2131362021;

  /**
   * The bird_* fields sit far apart, at 2131362038, 2131362053, 2131362062 and 2131362070, so, for
   * example, the 14 values between the first two have no field here. Only bird_support_device and
   * its _icon and _name variants are consecutive, at 2131362070 to 2131362072.
   */
  public static int bird_detect_container = 2131362038;

  public static int bird_item_container = 2131362053;

  public static int bird_notification_container = 2131362062;

  public static int bird_support_device = 2131362070;

  public static int bird_support_device_icon = 2131362071;

  public static int bird_support_device_name = 2131362072;

  public static int blocking = 2131362083;

  public static int both_month_week_view = 2131362086;

  /**
   * bottom (2131362087) and bottomToTop (2131362088) are adjacent, and bottom_container is
   * 2131362091. BOTTOM_END and BOTTOM_START near the top are different fields, at 2131361793 and
   * 2131361794.
   */
  public static int bottom = 2131362087;

  public static int bottomToTop = 2131362088;

  public static int bottom_container = 2131362091;

  public static int bottom_desc_text = 2131362092;

  public static int bottom_layout = 2131362093;

  public static int bottom_progressbar = 2131362095;

  public static int bounce = 2131362097;

  public static int browser_actions_header_text = 2131362101;

  public static int browser_actions_menu_item_icon = 2131362102;

  public static int browser_actions_menu_item_text = 2131362103;

  public static int browser_actions_menu_items = 2131362104;

  public static int browser_actions_menu_view = 2131362105;

  /**
   * Among the btn_* fields only some neighbours are consecutive: btn_alarm_details and btn_cancel
   * at 2131362107 and 2131362108, and btn_remove, btn_retry and btn_share at 2131362119 to
   * 2131362121. Others skip values; btn_cancel to btn_done jumps by five.
   */
  public static int btn_alarm_details = 2131362107;

  public static int btn_cancel = 2131362108;

  public static int btn_done = 2131362113;

  public static int btn_later = 2131362115;

  public static int btn_ratio = 2131362117;

  public static int btn_remove = 2131362119;

  public static int btn_retry = 2131362120;

  public static int btn_share = 2131362121;

  public static int btn_start_conversation = 2131362123;

  public static int btn_thanks = 2131362125;

  public static int btn_update = 2131362126;

  public static int burst_shooting_duration = 2131362127;

  public static int button = 2131362128;

  public static int buttonPanel = 2131362129;

  public static int button_container = 2131362130;

  public static int calendarView = 2131362139;

  public static int camera = 2131362140;

  public static int camera_type_icon = 2131362141;

  /**
   * Several fields share the word cancel: cancel, cancel_action, cancel_button, btn_cancel,
   * tv_cancel and iv_cancel hold 2131362145, 2131362146, 2131362147, 2131362108, 2131363963 and
   * 2131362792. Each must be picked by its full name, because the values have no common offset.
   */
  public static int cancel = 2131362145;

  public static int cancel_action = 2131362146;

  public static int cancel_button = 2131362147;

  public static int capAllWords = 2131362148;

  public static int capFirstLetter = 2131362149;

  public static int car_detect_container = 2131362150;

  public static int car_mark = 2131362151;

  public static int car_mark_desc = 2131362152;

  public static int car_mark_detail_container = 2131362153;

  public static int car_notification_container = 2131362154;

  public static int card_root = 2131362156;

  public static int card_root_view = 2131362157;

  public static int carryVelocity = 2131362158;

  public static int category_title = 2131362159;

  /**
   * cb_ ends in a bare underscore and is a field of its own at 2131362160. cb_erase_footage, at
   * 2131362162, is not cb_ + 1, since no field holds 2131362161.
   */
  public static int cb_ = 2131362160;

  public static int cb_erase_footage = 2131362162;

  public static int cb_keep_pairing = 2131362163;

  public static int cb_left = 2131362164;

  public static int cb_pay_device = 2131362171;

  public static int cb_pay_home = 2131362172;

  public static int cb_third_part = 2131362176;

  public static int cb_vh = 2131362177;

  public static int cc_check = 2131362178;

  public static int cc_device_senior_setting = 2131362180;

  public static int cc_sd_management = 2131362182;

  public static int cc_to_star_motion = 2131362183;

  /**
   * cc_to_start_sport_split and cc_to_start_sport_split1 differ only by the trailing 1 and hold
   * 2131362184 and 2131362185. cc_to_star_motion, just before them, is 2131362183.
   */
  public static int cc_to_start_sport_split = 2131362184;

  public static int cc_to_start_sport_split1 = 2131362185;

  public static int center = 2131362189;

  public static int centerCrop = 2131362190;

  public static int centerInside = 2131362191;

  public static int chain = 2131362194;

  public static int change_plan_scroll_content = 2131362197;

  /**
   * The 16 change_voice_* fields fill 2131362199 to 2131362214 in four blocks of four, one per
   * voice name in the order animor, girl, normal, uncle. Inside each block the order is base,
   * _icon, _icon_border, _text. A block's base is 2131362199 + 4k: uncle is k = 3, giving
   * 2131362211, and its _text is 2131362211 + 3 = 2131362214.
   */
  public static int change_voice_animor = 2131362199;

  public static int change_voice_animor_icon = 2131362200;

  public static int change_voice_animor_icon_border = 2131362201;

  public static int change_voice_animor_text = 2131362202;

  public static int change_voice_girl = 2131362203;

  public static int change_voice_girl_icon = 2131362204;

  public static int change_voice_girl_icon_border = 2131362205;

  public static int change_voice_girl_text = 2131362206;

  public static int change_voice_normal = 2131362207;

  public static int change_voice_normal_icon = 2131362208;

  public static int change_voice_normal_icon_border = 2131362209;

  public static int change_voice_normal_text = 2131362210;

  public static int change_voice_uncle = 2131362211;

  public static int change_voice_uncle_icon = 2131362212;

  public static int change_voice_uncle_icon_border = 2131362213;

  public static int change_voice_uncle_text = 2131362214;

  public static int check_cloud_ll = 2131362217;

  public static int checkbox = 2131362220;

  public static int checked = 2131362225;

  public static int choose = 2131362226;

  public static int choose_payment_time = 2131362231;

  public static int choose_qr_code = 2131362232;

  public static int chronometer = 2131362239;

  public static int circle_center = 2131362240;

  /**
   * cl_backgroud and cl_change_name_contariner must be referenced by exactly these identifiers.
   * The cl_* run climbs from 2131362243 to 2131362258, skipping 2131362251 between
   * cl_head_container and cl_left, and cl_zone_container follows at 2131362260.
   */
  public static int cl_backgroud = 2131362243;

  public static int cl_car_mark_container = 2131362244;

  public static int cl_change_name_contariner = 2131362245;

  public static int cl_change_voice_container = 2131362246;

  public static int cl_content = 2131362247;

  public static int cl_doorbell_container = 2131362248;

  public static int cl_gen_two_container = 2131362249;

  public static int cl_head_container = 2131362250;

  public static int cl_left = 2131362252;

  public static int cl_pay_device_item = 2131362253;

  public static int cl_pay_unlimit = 2131362254;

  public static int cl_player_and_onthisopt_container = 2131362255;

  public static int cl_right = 2131362256;

  public static int cl_ring_seekbar = 2131362257;

  public static int cl_root = 2131362258;

  public static int cl_zone_container = 2131362260;

  public static int clear_text = 2131362261;

  public static int clockwise = 2131362264;

  public static int close = 2131362265;

  public static int close_change_voice_root = 2131362267;

  public static int close_pay_way = 2131362269;

  public static int close_remind = 2131362270;

  public static int close_root = 2131362271;

  public static int closest = 2131362272;

  public static int cloud_error_msg = 2131362273;

  public static int cloudsave_root = 2131362278;

  /**
   * column and column_reverse are adjacent at 2131362281 and 2131362282. The similar pair row and
   * row_reverse further down is not, because row_index_key sorts between them.
   */
  public static int column = 2131362281;

  public static int column_reverse = 2131362282;

  public static int complete = 2131362283;

  public static int complete_delete_root = 2131362284;

  public static int compress = 2131362285;

  public static int config_night_mode = 2131362286;

  public static int confirm = 2131362287;

  public static int confirm_button = 2131362288;

  public static int constraint = 2131362298;

  public static int constraint_layout = 2131362299;

  public static int constrast_continue = 2131362300;

  public static int constrast_to_buy = 2131362301;

  public static int contact_us_button = 2131362302;

  public static int container = 2131362303;

  /**
   * content (2131362306) is followed by contentPanel (2131362307) before content_1 and content_2
   * (2131362308, 2131362309), because the capital P ranks below the underscore. content_1 + 1
   * gives content_2, but content_2 + 1 is content_card, not a third numbered field.
   */
  public static int content = 2131362306;

  public static int contentPanel = 2131362307;

  public static int content_1 = 2131362308;

  public static int content_2 = 2131362309;

  public static int content_card = 2131362310;

  public static int content_container = 2131362311;

  public static int content_smart_push_plus = 2131362314;

  public static int content_text = 2131362315;

  public static int content_tv = 2131362316;

  public static int contiguous = 2131362319;

  public static int continuousVelocity = 2131362320;

  public static int coordinator = 2131362321;

  /**
   * cos here and sin further down (2131363690) are independent fields far apart in value, so no
   * offset leads from one to the other.
   */
  public static int cos = 2131362323;

  public static int countdownContainer = 2131362325;

  public static int countdownText = 2131362326;

  public static int counterclockwise = 2131362327;

  public static int coverImage = 2131362329;

  public static int cradle = 2131362331;

  public static int crv_device = 2131362332;

  public static int crv_feed_back_list = 2131362333;

  public static int crv_location = 2131362335;

  public static int crv_permission_list = 2131362336;

  public static int crv_share_list = 2131362337;

  public static int cs_ai_device = 2131362339;

  public static int cs_auto_on = 2131362340;

  public static int cs_awareness_purchase_record = 2131362341;

  public static int cs_on_electricity = 2131362344;

  public static int cs_pair = 2131362345;

  public static int cs_purchase_record = 2131362346;

  public static int cs_switch = 2131362347;

  public static int cs_vip_service_video_history = 2131362348;

  public static int ctl_payment_bar = 2131362349;

  public static int current = 2131362350;

  public static int currentState = 2131362351;

  public static int current_vip_list = 2131362352;

  public static int custom = 2131362353;

  public static int customPanel = 2131362354;

  public static int custom_badge_container = 2131362355;

  public static int cut = 2131362357;

  public static int cv = 2131362358;

  public static int cv_videoview_ratio = 2131362360;

  public static int dark = 2131362361;

  public static int data_usage_4g_tip = 2131362362;

  public static int date_picker_actions = 2131362363;

  public static int decelerate = 2131362364;

  public static int decelerateAndComplete = 2131362365;

  public static int decor_content_parent = 2131362366;

  public static int default_activity_button = 2131362367;

  public static int default_mode = 2131362368;

  public static int delete = 2131362369;

  public static int delete_plan = 2131362372;

  public static int deltaRelative = 2131362373;

  /**
   * The seven fields starting with des run from 2131362375 to 2131362381. des_history_title comes
   * first because the underscore after des ranks below the c of desc.
   */
  public static int des_history_title = 2131362375;

  public static int desc = 2131362376;

  public static int desc_current_title = 2131362377;

  public static int desc_title = 2131362378;

  public static int describe = 2131362379;

  public static int description = 2131362380;

  public static int description_text = 2131362381;

  public static int design_bottom_sheet = 2131362382;

  public static int design_menu_item_action_area = 2131362383;

  public static int design_menu_item_action_area_stub = 2131362384;

  public static int design_menu_item_text = 2131362385;

  public static int design_navigation_view = 2131362386;

  public static int detail_container = 2131362387;

  public static int device = 2131362388;

  public static int device_bottom_one_container = 2131362391;

  public static int device_bottom_two_container = 2131362392;

  public static int device_config_content_scroll = 2131362393;

  public static int device_icon = 2131362395;

  public static int device_info = 2131362396;

  public static int device_light = 2131362398;

  public static int device_list_container = 2131362399;

  public static int device_manager = 2131362400;

  public static int device_more_settings = 2131362401;

  /**
   * device_name (2131362402), tv_device_name (2131363998), item_device_name (2131362722) and
   * tv_bird_device_name (2131363945) are four distinct fields, so any lookup of a name label needs
   * the exact field; the values share no pattern.
   */
  public static int device_name = 2131362402;

  public static int device_position = 2131362403;

  public static int device_setting_icon = 2131362406;

  public static int device_setting_weaknet = 2131362407;

  public static int device_sim4g_signal = 2131362408;

  public static int device_state = 2131362409;

  public static int device_state_container = 2131362410;

  public static int device_voice = 2131362411;

  public static int device_wifi_signal = 2131362412;

  public static int dialog_button = 2131362413;

  public static int dialog_inset_surface = 2131362414;

  public static int disabled = 2131362422;

  public static int disjoint = 2131362423;

  public static int dl_content = 2131362425;

  public static int doorbell = 2131362426;

  public static int doorbell_press_push = 2131362429;

  public static int doorbell_push_type = 2131362430;

  public static int doorbell_videoview = 2131362431;

  /**
   * dot_1, dot_2 and dot_3 are consecutive at 2131362432 to 2131362434, so dot_1 + n reaches
   * dot_(n+1) for n from 0 to 2. dot_root is at 2131362436 and 2131362435 is unused, so n = 3
   * lands on no field.
   */
  public static int dot_1 = 2131362432;

  public static int dot_2 = 2131362433;

  public static int dot_3 = 2131362434;

  public static int dot_root = 2131362436;

  public static int downvote_button = 2131362437;

  public static int downvote_button_frame = 2131362438;

  /**
   * The eight drag* direction fields from dragAnticlockwise to dragUp occupy 2131362439 to
   * 2131362446 in ASCII order (Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up).
   * drag_desc follows at 2131362447 because the underscore ranks above every capital.
   */
  public static int dragAnticlockwise = 2131362439;

  public static int dragClockwise = 2131362440;

  public static int dragDown = 2131362441;

  public static int dragEnd = 2131362442;

  public static int dragLeft = 2131362443;

  public static int dragRight = 2131362444;

  public static int dragStart = 2131362445;

  public static int dragUp = 2131362446;

  public static int drag_desc = 2131362447;

  public static int drawer_layout = 2131362448;

  public static int dropdown_menu = 2131362450;

  public static int duration_image_tip = 2131362451;

  public static int duration_progressbar = 2131362452;

  /**
   * easeIn, easeInOut and easeOut are 2131362453 to 2131362455. easeIn comes before easeInOut
   * because a name that is a prefix of a longer one sorts first.
   */
  public static int easeIn = 2131362453;

  public static int easeInOut = 2131362454;

  public static int easeOut = 2131362455;

  /**
   * The four compass fields are east 2131362456, north 2131363211, south 2131363714 and west
   * 2131364344. Their values follow spelling, not direction, so no offset relates them.
   */
  public static int east = 2131362456;

  public static int edge = 2131362457;

  public static int edit_query = 2131362459;

  public static int edit_root = 2131362460;

  public static int edit_text = 2131362461;

  public static int edit_text_id = 2131362462;

  public static int elastic = 2131362464;

  public static int embed = 2131362466;

  /**
   * empty through empty_data_container are consecutive (2131362467 to 2131362469), and the
   * empty_error_* fields pick up at 2131362472 to 2131362475, leaving 2131362470 and 2131362471
   * without a field.
   */
  public static int empty = 2131362467;

  public static int empty_common = 2131362468;

  public static int empty_data_container = 2131362469;

  public static int empty_error_click = 2131362472;

  public static int empty_error_desc = 2131362473;

  public static int empty_error_icon = 2131362474;

  public static int empty_error_view = 2131362475;

  public static int end = 2131362477;

  public static int endToStart = 2131362478;

  public static int end_padder = 2131362479;

  public static int end_time = 2131362480;

  public static int engagement_badge_container = 2131362481;

  public static int entireSpace = 2131362485;

  /**
   * error (2131362486) and error_btn (2131362487) are adjacent, but error_page and error_root jump
   * to 2131362494 and 2131362495. tv_error_btn (2131364016) and tv_underline_error_btn
   * (2131364223) are separate fields again.
   */
  public static int error = 2131362486;

  public static int error_btn = 2131362487;

  public static int error_page = 2131362494;

  public static int error_root = 2131362495;

  public static int escape = 2131362498;

  public static int et_contact = 2131362502;

  public static int et_feedback = 2131362505;

  public static int et_rename = 2131362512;

  public static int et_zone_name = 2131362518;

  public static int expand = 2131362520;

  public static int expand_activities_button = 2131362521;

  public static int expanded_menu = 2131362522;

  public static int expired_time = 2131362523;

  public static int explain_root = 2131362524;

  public static int fade = 2131362525;

  public static int feedback_email = 2131362531;

  public static int feedback_history_root = 2131362532;

  public static int feedback_question_root = 2131362534;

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

  public static int fl_item_container = 2131362556;

  public static int fl_left_container = 2131362557;

  public static int fl_player_center_container = 2131362559;

  public static int fl_right_container = 2131362560;

  public static int flex_end = 2131362562;

  public static int flex_start = 2131362563;

  public static int flip = 2131362564;

  public static int floating = 2131362565;

  public static int flood_light_view = 2131362566;

  public static int focusCrop = 2131362568;

  public static int forever = 2131362569;

  public static int format_divider = 2131362570;

  public static int fr_mic = 2131362571;

  public static int fragment_container = 2131362572;

  public static int fragment_container_view_tag = 2131362573;

  public static int fragment_filter = 2131362574;

  public static int fragment_help_menu_contact = 2131362575;

  public static int fragment_help_menu_search = 2131362576;

  public static int frameContent = 2131362577;

  public static int frame_rocker_position = 2131362578;

  public static int frame_visualized_voice = 2131362579;

  public static int free_license_limit_view = 2131362580;

  public static int frost = 2131362581;

  public static int full_funtions = 2131362582;

  /**
   * full_id and ad_full_id are separate fields (2131362583 and 2131361899), as are small_id and
   * ad_small_id (2131363704 and 2131361900). The ad_ pair is adjacent, while the unprefixed pair
   * is far apart.
   */
  public static int full_id = 2131362583;

  public static int full_screen_icons = 2131362584;

  public static int fullscreen = 2131362585;

  public static int fullscreen_header = 2131362586;

  public static int fullscreen_more = 2131362587;

  public static int ghost_view = 2131362590;

  public static int ghost_view_holder = 2131362591;

  public static int gl_img_container = 2131362592;

  public static int gl_known_container = 2131362593;

  public static int glide_custom_view_target_tag = 2131362594;

  /**
   * The six go_* fields run without a gap from 2131362595 to 2131362600. go_buy_or_go_settings and
   * go_buy_or_settings differ only by the inner go_ and are adjacent, so mixing them up still
   * compiles and gives the neighbouring id.
   */
  public static int go_buy_or_go_settings = 2131362595;

  public static int go_buy_or_settings = 2131362596;

  public static int go_buy_root = 2131362597;

  public static int go_pay = 2131362598;

  public static int go_set = 2131362599;

  public static int go_to_pay = 2131362600;

  public static int gone = 2131362601;

  public static int grid_container = 2131362604;

  public static int gridview = 2131362605;

  public static int group_divider = 2131362610;

  public static int group_show = 2131362613;

  public static int guide_line_1 = 2131362619;

  public static int guide_setting = 2131362622;

  public static int hardware = 2131362625;

  public static int head_icon = 2131362627;

  public static int head_img = 2131362628;

  public static int head_title = 2131362629;

  public static int head_title_desc = 2131362630;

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

  public static int hub_storage_tips = 2131362648;

  public static int i_know = 2131362649;

  public static int ic_toolbar_left = 2131362653;

  public static int ic_toolbar_right = 2131362654;

  public static int icon = 2131362656;

  public static int icon_group = 2131362659;

  public static int icon_only = 2131362660;

  public static int icon_smart_push_plus = 2131362661;

  /**
   * icon_tier_1 and icon_tier_2 are adjacent (2131362662, 2131362663), and so are tv_tier_1_name
   * and tv_tier_2_name (2131364199, 2131364200). In each pair the _2 field is the _1 field plus
   * one, and no _3 field exists.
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

  public static int index_content = 2131362681;

  public static int index_root = 2131362682;

  public static int index_title = 2131362683;

  public static int indicator = 2131362684;

  public static int indicatorContainer = 2131362685;

  public static int info = 2131362687;

  public static int inner_circle = 2131362688;

  /**
   * input_box_input_text (2131362690), input_text (2131362695), message_composer_input_text
   * (2131363114) and zui_input_box (2131364431) all contain the word input but are unrelated
   * values, so each has to be named in full.
   */
  public static int input_box_attachments_indicator = 2131362689;

  public static int input_box_input_text = 2131362690;

  public static int input_box_send_btn = 2131362691;

  public static int input_content_error = 2131362692;

  public static int input_content_title = 2131362693;

  public static int input_layout = 2131362694;

  public static int input_text = 2131362695;

  public static int invisible = 2131362696;

  public static int invite_content_scroll = 2131362697;

  public static int inward = 2131362698;

  public static int is_saving_record = 2131362699;

  public static int italic = 2131362700;

  public static int item_adv_buy = 2131362701;

  public static int item_adv_iv = 2131362702;

  public static int item_adv_tv = 2131362703;

  public static int item_battery = 2131362704;

  public static int item_bird = 2131362705;

  public static int item_bird_bottom_desc = 2131362706;

  public static int item_bird_notification = 2131362707;

  public static int item_bottom_count = 2131362708;

  public static int item_bottom_image = 2131362709;

  /**
   * item_car, item_car_come, item_car_enter, item_car_leave, item_car_mark and item_cars hold
   * 2131362710 to 2131362715 in that order. item_cars lands after every item_car_* field because
   * the underscore ranks below the s.
   */
  public static int item_car = 2131362710;

  public static int item_car_come = 2131362711;

  public static int item_car_enter = 2131362712;

  public static int item_car_leave = 2131362713;

  public static int item_car_mark = 2131362714;

  public static int item_cars = 2131362715;

  public static int item_categray = 2131362716;

  public static int item_container = 2131362717;

  public static int item_content = 2131362718;

  public static int item_content_state = 2131362719;

  public static int item_detail = 2131362720;

  public static int item_device_left_iv = 2131362721;

  public static int item_device_name = 2131362722;

  public static int item_device_radio = 2131362723;

  public static int item_device_right_iv = 2131362724;

  public static int item_device_switch = 2131362725;

  public static int item_device_text = 2131362726;

  public static int item_device_tv = 2131362727;

  public static int item_flash_state = 2131362729;

  public static int item_free_icon = 2131362730;

  public static int item_free_icon_bg = 2131362731;

  public static int item_free_title = 2131362732;

  /**
   * item_h264 and item_h265 differ by one digit and hold 2131362733 and 2131362734.
   * switch_264cod_tips and switch_265cod_tips further down are a matching adjacent pair at
   * 2131363769 and 2131363770.
   */
  public static int item_h264 = 2131362733;

  public static int item_h265 = 2131362734;

  public static int item_location = 2131362741;

  public static int item_nuisance_animal = 2131362742;

  public static int item_nuisance_animal_notification = 2131362743;

  public static int item_other = 2131362744;

  public static int item_other_notification = 2131362745;

  /**
   * item_package and its four suffixed variants are consecutive from 2131362746 to 2131362750.
   * item_people follows directly at 2131362751.
   */
  public static int item_package = 2131362746;

  public static int item_package_detection = 2131362747;

  public static int item_package_down = 2131362748;

  public static int item_package_exist = 2131362749;

  public static int item_package_up = 2131362750;

  public static int item_people = 2131362751;

  /**
   * item_person is listed before item_people_notification but holds the larger value, 2131362753
   * against 2131362752. The values follow name order (people, people_notification, person), so
   * here the order of the lines in the source is not the order of the values.
   */
  public static int item_person = 2131362753;

  public static int item_people_notification = 2131362752;

  public static int item_pet = 2131362754;

  public static int item_pet_notification = 2131362755;

  public static int item_root = 2131362759;

  public static int item_sdcard = 2131362760;

  public static int item_setting = 2131362761;

  public static int item_share = 2131362762;

  public static int item_title = 2131362767;

  public static int item_touch_helper_previous_elevation = 2131362768;

  public static int item_vip_icon = 2131362769;

  public static int item_vip_icon_bg = 2131362770;

  public static int item_vip_title = 2131362771;

  /**
   * The iv_* fields span 2131362774 to 2131362904 with many unused values between them; iv_arrow
   * is 2131362777 and iv_author_photo 2131362779. Only short stretches are consecutive, such as
   * iv_author_photo, iv_author_photo_heard, iv_back and iv_background at 2131362779 to 2131362782.
   */
  public static int iv_add_image = 2131362774;

  public static int iv_ai_bot_icon = 2131362775;

  public static int iv_alarm_icon = 2131362776;

  public static int iv_arrow = 2131362777;

  public static int iv_author_photo = 2131362779;

  public static int iv_author_photo_heard = 2131362780;

  public static int iv_back = 2131362781;

  public static int iv_background = 2131362782;

  public static int iv_bg = 2131362784;

  /**
   * iv_blood_light and iv_blood_light_setting (2131362786, 2131362787) spell the word with an
   * underscore, while tv_bloodlight and tv_bloodlight_level (2131363946, 2131363947) spell it
   * without one. Each spelling is its own identifier.
   */
  public static int iv_blood_light = 2131362786;

  public static int iv_blood_light_setting = 2131362787;

  public static int iv_broke_voice = 2131362789;

  public static int iv_camera = 2131362790;

  public static int iv_camera_statue = 2131362791;

  public static int iv_cancel = 2131362792;

  public static int iv_car_category = 2131362793;

  public static int iv_change_voice_icon = 2131362795;

  /**
   * iv_check (2131362796), iv_checkbox (2131362797), iv_item_checkbox (2131362840), checkbox
   * (2131362220) and ll_checkbox (2131362974) are five separate fields with no shared offset.
   */
  public static int iv_check = 2131362796;

  public static int iv_checkbox = 2131362797;

  public static int iv_circle = 2131362798;

  public static int iv_close = 2131362799;

  public static int iv_close_edit_zone_name = 2131362800;

  public static int iv_complete_delete = 2131362801;

  public static int iv_delete = 2131362805;

  public static int iv_device_position = 2131362806;

  public static int iv_device_power = 2131362807;

  public static int iv_device_signal_strength = 2131362808;

  public static int iv_device_statue = 2131362809;

  public static int iv_doorbell_communication_icon = 2131362810;

  public static int iv_edit = 2131362811;

  public static int iv_edit_clear = 2131362812;

  public static int iv_edit_zone_name = 2131362813;

  public static int iv_err_desc = 2131362816;

  public static int iv_err_icon = 2131362817;

  public static int iv_error_exit = 2131362818;

  public static int iv_error_flag = 2131362819;

  /**
   * iv_err_icon (2131362817) and iv_error_icon (2131362821) are separate fields four apart, so the
   * err and error prefixes pick different ids.
   */
  public static int iv_error_icon = 2131362821;

  public static int iv_error_setting = 2131362822;

  public static int iv_error_thumb = 2131362823;

  public static int iv_flag = 2131362826;

  public static int iv_guide_icon = 2131362828;

  public static int iv_guide_image = 2131362829;

  public static int iv_guide_switch = 2131362832;

  public static int iv_header = 2131362833;

  /**
   * iv_ic (2131362834) and iv_icon (2131362835) are adjacent. tv_ic, further down at 2131364046,
   * has no fixed distance from either.
   */
  public static int iv_ic = 2131362834;

  public static int iv_icon = 2131362835;

  public static int iv_image = 2131362836;

  public static int iv_image_statue = 2131362839;

  public static int iv_item_checkbox = 2131362840;

  public static int iv_library = 2131362842;

  public static int iv_list_type = 2131362846;

  public static int iv_ll_broke_voice_icon = 2131362847;

  public static int iv_ll_broke_voice_text = 2131362848;

  public static int iv_ll_doorbell_voice_icon = 2131362849;

  public static int iv_logo = 2131362850;

  public static int iv_maximum_speed = 2131362853;

  public static int iv_mic = 2131362854;

  public static int iv_mic_switch = 2131362855;

  public static int iv_multi_carrier = 2131362857;

  public static int iv_no_vehicle_item = 2131362859;

  public static int iv_pay_device_icon = 2131362862;

  public static int iv_permission_guide_bg = 2131362864;

  public static int iv_pic = 2131362865;

  public static int iv_pic_tip = 2131362866;

  public static int iv_qr_code = 2131362868;

  public static int iv_record = 2131362869;

  public static int iv_retry = 2131362872;

  public static int iv_ring_audition = 2131362874;

  public static int iv_scan = 2131362876;

  public static int iv_scan_label = 2131362877;

  public static int iv_screen_shot = 2131362878;

  public static int iv_service_icon = 2131362880;

  public static int iv_sound = 2131362881;

  public static int iv_thumb = 2131362888;

  public static int iv_tips = 2131362889;

  public static int iv_to = 2131362890;

  public static int iv_unlimited_data = 2131362892;

  public static int iv_update_point = 2131362893;

  public static int iv_weaknet = 2131362895;

  public static int iv_weaknet_close = 2131362896;

  public static int iv_wifi = 2131362897;

  /**
   * iv_wifi is 2131362897, while iv_wifi_strong and iv_wifi_weak are 2131362899 and 2131362900,
   * with 2131362898 unused. wifi_status and device_wifi_signal lie elsewhere.
   */
  public static int iv_wifi_strong = 2131362899;

  public static int iv_wifi_weak = 2131362900;

  public static int iv_zone_save = 2131362901;

  public static int iv_zone_setting = 2131362902;

  public static int iv_zoom_in = 2131362903;

  public static int iv_zoom_out = 2131362904;

  public static int jumpToEnd = 2131362906;

  public static int jumpToStart = 2131362907;

  public static int jump_ad = 2131362908;

  public static int labeled = 2131362910;

  public static int later_btn = 2131362911;

  public static int layout = 2131362913;

  public static int layout_area = 2131362914;

  public static int layout_auto_tips = 2131362915;

  public static int layout_back_and_live = 2131362916;

  public static int layout_bottom = 2131362917;

  public static int layout_bottom_container = 2131362918;

  public static int layout_error = 2131362923;

  public static int layout_full_live_long_tips = 2131362925;

  public static int layout_left = 2131362926;

  public static int layout_pre_location = 2131362929;

  public static int layout_tip_ring = 2131362930;

  public static int layout_top = 2131362931;

  public static int layout_top_container = 2131362932;

  public static int leading_icon = 2131362933;

  /**
   * left (2131362934) and leftToRight (2131362935) are adjacent, while rightToLeft is far off at
   * 2131363487. ltr and rtl are two more unrelated fields, at 2131363073 and 2131363563.
   */
  public static int left = 2131362934;

  public static int leftToRight = 2131362935;

  public static int legacy = 2131362936;

  public static int light = 2131362938;

  public static int line = 2131362939;

  /**
   * line1 and line3 are adjacent at 2131362940 and 2131362941 because no line2 field exists, so
   * line1 + 1 is line3 and line1 + 2 is line_bottom at 2131362942.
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

  public static int live_player = 2131362952;

  public static int live_wetrtc_zone = 2131362953;

  public static int live_zone_error = 2131362954;

  public static int living_icon = 2131362955;

  public static int living_magicpix = 2131362956;

  /**
   * llContainerCommonAndSub and llContainerUpgrade (2131362957, 2131362958) come before ll_
   * (2131362959) because the capital C ranks below the underscore. ll_ itself is a field whose
   * name ends at the underscore, separate from every ll_* field after it.
   */
  public static int llContainerCommonAndSub = 2131362957;

  public static int llContainerUpgrade = 2131362958;

  public static int ll_ = 2131362959;

  public static int ll_all_mode = 2131362961;

  public static int ll_attachments = 2131362962;

  public static int ll_awareness_desc = 2131362963;

  public static int ll_bottom_opt_container = 2131362965;

  /**
   * The five ll_broke_voice_* fields hold 2131362966 to 2131362970 in the order animor, btn, girl,
   * normal, uncle. The btn field sits between two voice names, so the voice fields are not evenly
   * spaced from ll_broke_voice_animor: girl is +2, normal +3, uncle +4.
   */
  public static int ll_broke_voice_animor = 2131362966;

  public static int ll_broke_voice_btn = 2131362967;

  public static int ll_broke_voice_girl = 2131362968;

  public static int ll_broke_voice_normal = 2131362969;

  public static int ll_broke_voice_uncle = 2131362970;

  public static int ll_btn = 2131362971;

  public static int ll_car_container = 2131362973;

  public static int ll_checkbox = 2131362974;

  public static int ll_container = 2131362976;

  public static int ll_content = 2131362977;

  public static int ll_content_container = 2131362978;

  public static int ll_current_mode = 2131362979;

  public static int ll_device_base = 2131362981;

  public static int ll_device_container = 2131362982;

  public static int ll_device_ringkey = 2131362983;

  public static int ll_doorbell_communication_btn = 2131362984;

  public static int ll_doorbell_open_btn = 2131362985;

  public static int ll_doorbell_stop_btn = 2131362986;

  public static int ll_doorbell_voice_btn = 2131362987;

  public static int ll_error_container = 2131362989;

  public static int ll_error_retry = 2131362993;

  public static int ll_failed_page = 2131362994;

  public static int ll_find_location = 2131362995;

  public static int ll_flash_container = 2131362996;

  public static int ll_gen_two_package = 2131362997;

  public static int ll_go_pay = 2131362998;

  public static int ll_head = 2131362999;

  public static int ll_input_parent = 2131363000;

  public static int ll_last_comment = 2131363002;

  public static int ll_live_ing = 2131363004;

  public static int ll_living_flag = 2131363005;

  public static int ll_location_container = 2131363008;

  public static int ll_location_info = 2131363009;

  public static int ll_long_live_tips = 2131363012;

  public static int ll_maximum_speed = 2131363013;

  public static int ll_multi_carrier = 2131363015;

  public static int ll_normal_page = 2131363017;

  public static int ll_panel_guest = 2131363022;

  public static int ll_pay_bottom = 2131363023;

  public static int ll_pay_root = 2131363024;

  public static int ll_payment_bottom = 2131363025;

  public static int ll_payment_bottom_root = 2131363026;

  public static int ll_player_bottom_opt = 2131363027;

  public static int ll_record_and_shot = 2131363028;

  public static int ll_retry = 2131363029;

  public static int ll_ring_group = 2131363030;

  public static int ll_ring_seekbar = 2131363031;

  public static int ll_screen_shot = 2131363033;

  public static int ll_sd_management = 2131363034;

  public static int ll_seek_bar = 2131363035;

  public static int ll_sim4g_plan_data = 2131363036;

  public static int ll_text = 2131363041;

  public static int ll_text_container = 2131363042;

  public static int ll_third_part_button = 2131363043;

  public static int ll_third_part_desc = 2131363044;

  public static int ll_title = 2131363045;

  public static int ll_unlimited_data = 2131363047;

  public static int ll_vh_button = 2131363048;

  public static int ll_vh_desc = 2131363049;

  public static int ll_week = 2131363051;

  public static int ll_zone_name = 2131363053;

  public static int load_data_error = 2131363054;

  public static int load_more_load_end_view = 2131363055;

  public static int load_more_load_fail_view = 2131363056;

  public static int load_more_loading_view = 2131363057;

  public static int loading = 2131363059;

  public static int loadingIndicator = 2131363060;

  public static int loading_container = 2131363061;

  public static int loading_progress = 2131363063;

  public static int loading_text = 2131363064;

  public static int loading_view = 2131363065;

  public static int locale = 2131363067;

  public static int lock_screen = 2131363069;

  public static int lottie_layer_name = 2131363071;

  public static int ltr = 2131363073;

  public static int ly_scan = 2131363074;

  public static int m3_side_sheet = 2131363075;

  public static int main = 2131363076;

  public static int marquee = 2131363080;

  public static int masked = 2131363081;

  public static int match_constraint = 2131363082;

  public static int match_parent = 2131363083;

  /**
   * The material_clock_* fields run from 2131363084 to 2131363091, and the whole material_* group
   * continues without a gap to material_value_index at 2131363103, twenty fields in a row. matrix
   * follows at 2131363104.
   */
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

  public static int meger_push_text = 2131363108;

  public static int menu_item_camera = 2131363109;

  public static int menu_item_document = 2131363110;

  public static int menu_item_media = 2131363111;

  public static int message = 2131363112;

  public static int message_composer_attachments_indicator = 2131363113;

  public static int message_composer_input_text = 2131363114;

  public static int message_composer_send_btn = 2131363115;

  public static int middle = 2131363117;

  public static int mini = 2131363120;

  public static int mode_all = 2131363121;

  public static int mode_fix = 2131363122;

  public static int mode_only_current = 2131363123;

  public static int modesRecyclerView = 2131363124;

  /**
   * mon, sat and sun hold 2131363125, 2131363578 and 2131363758. No other weekday name is a field
   * here, so no day-of-week arithmetic applies.
   */
  public static int mon = 2131363125;

  public static int month_grid = 2131363126;

  public static int month_navigation_bar = 2131363127;

  public static int month_navigation_fragment_toggle = 2131363128;

  public static int month_navigation_next = 2131363129;

  public static int month_navigation_previous = 2131363130;

  public static int month_title = 2131363131;

  public static int more = 2131363132;

  public static int motion_base = 2131363133;

  public static int motion_preference_root = 2131363134;

  /**
   * The 22 mtrl_* fields fill 2131363135 to 2131363156 with no gap, from
   * mtrl_calendar_day_selector_frame to mtrl_view_tag_bottom_padding.
   */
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

  public static int multi_mode = 2131363157;

  public static int multiply = 2131363158;

  public static int my_car = 2131363159;

  public static int my_tool_bar = 2131363160;

  /**
   * The eight navigation_bar_item_* fields and the two navigation_* fields after them make one
   * unbroken run from 2131363163 to 2131363172.
   */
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

  public static int no_pre_position_tip = 2131363181;

  public static int no_qr_code = 2131363182;

  public static int no_tier = 2131363185;

  public static int none = 2131363186;

  /**
   * noon_light_* (2131363188 to 2131363191) and noonlight_* (2131363192 to 2131363201) are two
   * spellings that form one unbroken run of fourteen values. The underscore form comes first
   * because the underscore ranks below the l that follows noon in the other spelling.
   */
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

  public static int normal_layout = 2131363206;

  /**
   * normal_layout_root (2131363207) and normal_root_layout (2131363209) use the same words in
   * swapped order and are two fields; 2131363208 between them is unused.
   */
  public static int normal_layout_root = 2131363207;

  public static int normal_root_layout = 2131363209;

  public static int normal_v2_root = 2131363210;

  public static int north = 2131363211;

  public static int notification_advertisement = 2131363212;

  public static int notification_az = 2131363213;

  public static int notification_background = 2131363214;

  public static int notification_main_column = 2131363215;

  public static int notification_main_column_container = 2131363216;

  public static int notification_notifi_root = 2131363217;

  public static int notification_push = 2131363218;

  public static int nowrap = 2131363219;

  public static int off = 2131363221;

  public static int ok = 2131363227;

  public static int on = 2131363228;

  public static int only_month_view = 2131363229;

  public static int only_week_view = 2131363230;

  /**
   * The 17 open_search_* fields fill 2131363232 to 2131363248 without a gap.
   */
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

  public static int other_car = 2131363253;

  public static int other_close_root = 2131363254;

  public static int other_notification_container = 2131363257;

  public static int other_opt = 2131363258;

  public static int other_opt_view = 2131363259;

  public static int outline = 2131363260;

  public static int outward = 2131363261;

  public static int overshoot = 2131363263;

  public static int package_detect_container = 2131363264;

  public static int package_notification_container = 2131363265;

  public static int packed = 2131363266;

  public static int padding = 2131363267;

  public static int page_root = 2131363268;

  public static int pager = 2131363269;

  public static int parallax = 2131363271;

  public static int parent = 2131363272;

  public static int parentPanel = 2131363273;

  public static int parentRelative = 2131363274;

  public static int parent_matrix = 2131363275;

  public static int password_toggle = 2131363280;

  public static int path = 2131363281;

  public static int pathRelative = 2131363282;

  /**
   * pay_item_root through payway_wechat_icon form one unbroken run from 2131363290 to 2131363300,
   * even though the names switch between the pay_, payment_, paywall_ and payway_ prefixes.
   */
  public static int pay_item_root = 2131363290;

  public static int pay_layout_container = 2131363291;

  public static int pay_scroll = 2131363292;

  public static int payment_item_root = 2131363293;

  public static int paywall_h5_error = 2131363294;

  public static int paywall_h5_root = 2131363295;

  public static int paywall_h5_webview = 2131363296;

  public static int payway_ali = 2131363297;

  public static int payway_ali_icon = 2131363298;

  public static int payway_wechat = 2131363299;

  public static int payway_wechat_icon = 2131363300;

  public static int pb_loading = 2131363301;

  public static int pd_process = 2131363304;

  public static int people_detect_container = 2131363306;

  public static int people_notification_container = 2131363307;

  public static int percent = 2131363308;

  public static int permission_root = 2131363309;

  public static int pet_detect_container = 2131363310;

  public static int pet_notification_container = 2131363311;

  public static int pic = 2131363314;

  public static int pin = 2131363319;

  public static int pir_toast = 2131363320;

  public static int playback_axis_view = 2131363323;

  public static int playback_live_player = 2131363324;

  public static int playback_live_player_container = 2131363325;

  public static int player_zone_edit_view = 2131363326;

  public static int player_zone_view = 2131363327;

  public static int position = 2131363330;

  public static int position_view = 2131363331;

  public static int postLayout = 2131363332;

  public static int pre_location_opt = 2131363334;

  public static int pressed = 2131363338;

  public static int preview_layout = 2131363339;

  public static int price = 2131363340;

  public static int price_root = 2131363344;

  public static int price_unit = 2131363345;

  public static int product_container = 2131363346;

  public static int product_content_root = 2131363347;

  public static int product_desc = 2131363348;

  public static int progress = 2131363349;

  public static int progress_circular = 2131363351;

  public static int progress_dialog_msg = 2131363352;

  public static int progress_horizontal = 2131363353;

  public static int progress_text = 2131363354;

  public static int province_region = 2131363355;

  /**
   * The seven pull_to_refresh_* fields are consecutive from 2131363360 to 2131363366.
   */
  public static int pull_to_refresh_cpb = 2131363360;

  public static int pull_to_refresh_image = 2131363361;

  public static int pull_to_refresh_progress = 2131363362;

  public static int pull_to_refresh_recycle_view = 2131363363;

  public static int pull_to_refresh_ripple = 2131363364;

  public static int pull_to_refresh_sub_text = 2131363365;

  public static int pull_to_refresh_text = 2131363366;

  public static int qrcoderview_root = 2131363369;

  public static int question_tv = 2131363374;

  public static int radio = 2131363375;

  public static int radio_parent = 2131363377;

  public static int range_mode = 2131363378;

  public static int ratio_select = 2131363380;

  public static int rcv_pay_device = 2131363384;

  public static int rcv_pay_home = 2131363385;

  public static int rcv_redeem_choose_device = 2131363386;

  public static int record_Indicate_light = 2131363388;

  public static int record_Indicate_light_tip = 2131363389;

  public static int rectangles = 2131363390;

  /**
   * The recycle_* fields (2131363391, 2131363392 and 2131363394) sort before recyclerView
   * (2131363395) because the underscore after recycle ranks below the r. zui_recycler_view is
   * unrelated, at 2131364439.
   */
  public static int recycle_fireware_version = 2131363391;

  public static int recycle_view_base_popup_window = 2131363392;

  public static int recycle_view_menu = 2131363394;

  public static int recyclerView = 2131363395;

  public static int red_pointer = 2131363398;

  public static int refresh_scroll_view = 2131363399;

  public static int report_drawn = 2131363405;

  /**
   * From request_actionview_attachment_count to the last request_* field, the 71 request_* fields
   * fill 2131363406 to 2131363476 with no gap, so inside this run each field is the one above it
   * plus one; request_list_item_avatar, for instance, is 2131363443 and request_list_item_body
   * 2131363444.
   */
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

  /**
   * request_dialog_retry_delete and request_dialog_retry_retry (2131363433, 2131363434) are a
   * different pair from zui_failed_message_delete and zui_failed_message_retry (2131364425,
   * 2131364426).
   */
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

  public static int result = 2131363478;

  public static int result_icon = 2131363479;

  public static int result_text = 2131363480;

  public static int retreat = 2131363481;

  public static int reverse = 2131363483;

  public static int reverseSawtooth = 2131363484;

  public static int rg_live_ratio = 2131363485;

  /**
   * right, rightToLeft, right_icon and right_side run from 2131363486 to 2131363489, the
   * camel-case name first because the capital T ranks below the underscore.
   */
  public static int right = 2131363486;

  public static int rightToLeft = 2131363487;

  public static int right_icon = 2131363488;

  public static int right_side = 2131363489;

  public static int ring_seekbar = 2131363490;

  public static int ring_seekbar_icon = 2131363491;

  public static int ring_size = 2131363492;

  public static int ring_tip = 2131363493;

  public static int rl_anti_flicker_rate = 2131363496;

  public static int rl_auto_on_detail = 2131363497;

  public static int rl_car = 2131363499;

  public static int rl_device_container = 2131363504;

  public static int rl_deviceinfo_head = 2131363505;

  public static int rl_dialog = 2131363506;

  public static int rl_edit_zone_name = 2131363507;

  public static int rl_error_container = 2131363510;

  public static int rl_error_page = 2131363512;

  public static int rl_expand_under_player_container = 2131363513;

  public static int rl_full_top = 2131363516;

  public static int rl_full_top_living_show = 2131363517;

  public static int rl_fullscreen = 2131363518;

  public static int rl_guide_desc = 2131363519;

  public static int rl_header = 2131363520;

  public static int rl_item = 2131363522;

  public static int rl_marked = 2131363527;

  public static int rl_menu = 2131363528;

  public static int rl_motion_detection_detail = 2131363529;

  public static int rl_night_version_duration = 2131363531;

  public static int rl_parent = 2131363532;

  public static int rl_people = 2131363534;

  public static int rl_pet = 2131363536;

  public static int rl_player_head = 2131363539;

  public static int rl_rect = 2131363541;

  public static int rl_rocker_and_mic_container = 2131363542;

  public static int rl_seek_tear = 2131363543;

  public static int rl_share_device = 2131363544;

  public static int rl_thumbnail = 2131363546;

  public static int rl_unread = 2131363547;

  public static int rl_video_all_container = 2131363549;

  public static int rocker = 2131363550;

  public static int root = 2131363551;

  public static int root_container = 2131363552;

  public static int root_normal = 2131363553;

  public static int root_scroll_view = 2131363554;

  public static int root_setting = 2131363555;

  public static int rounded = 2131363559;

  /**
   * row (2131363560), row_index_key (2131363561) and row_reverse (2131363562) are consecutive.
   * row_reverse is row + 2, not row + 1, because row_index_key sorts between them.
   */
  public static int row = 2131363560;

  public static int row_index_key = 2131363561;

  public static int row_reverse = 2131363562;

  public static int rtl = 2131363563;

  public static int rv_devices = 2131363565;

  public static int rv_filter_devices = 2131363566;

  public static int rv_languages = 2131363567;

  public static int rv_pre_position = 2131363571;

  public static int rv_question = 2131363572;

  public static int rv_sharees = 2131363574;

  public static int rv_tier_desc = 2131363575;

  public static int rv_time_zone = 2131363576;

  public static int rv_zone = 2131363577;

  public static int sat = 2131363578;

  public static int save_non_transition_alpha = 2131363580;

  public static int save_overlay_view = 2131363581;

  public static int save_percent_text = 2131363582;

  public static int sawtooth = 2131363585;

  public static int scale = 2131363586;

  public static int scan_help = 2131363588;

  public static int sceneIcon = 2131363589;

  public static int sceneName = 2131363590;

  public static int screen = 2131363594;

  public static int screen_shot_anim = 2131363595;

  public static int screen_shot_anim_img = 2131363596;

  public static int screen_shot_anim_img_card = 2131363597;

  public static int screen_shot_anim_text = 2131363598;

  /**
   * scrollView (2131363602) and scrollview (2131363606) differ only in the case of one letter and
   * are separate fields four apart, with scrollable (2131363605) between them; the capital V sorts
   * first.
   */
  public static int scroll = 2131363599;

  public static int scrollIndicatorDown = 2131363600;

  public static int scrollIndicatorUp = 2131363601;

  public static int scrollView = 2131363602;

  public static int scrollable = 2131363605;

  public static int scrollview = 2131363606;

  public static int scv_gen_two_package = 2131363607;

  public static int sd_card_container = 2131363610;

  public static int sd_card_detail = 2131363611;

  public static int sd_card_format = 2131363612;

  public static int sd_card_need_format_tip = 2131363613;

  public static int sd_card_state = 2131363614;

  public static int sd_progress = 2131363615;

  public static int sdcard_magicpix = 2131363616;

  public static int sdv_image = 2131363617;

  public static int sdv_location_icon = 2131363618;

  public static int search_badge = 2131363619;

  public static int search_bar = 2131363620;

  public static int search_button = 2131363621;

  public static int search_close_btn = 2131363622;

  public static int search_edit_frame = 2131363624;

  public static int search_go_btn = 2131363625;

  public static int search_icon = 2131363626;

  public static int search_mag_icon = 2131363627;

  public static int search_plate = 2131363628;

  public static int search_src_text = 2131363629;

  public static int search_time_zone = 2131363630;

  public static int search_voice_btn = 2131363631;

  public static int second = 2131363637;

  public static int section_group = 2131363638;

  public static int section_title = 2131363639;

  /**
   * The seven seek_bar_* fields are consecutive from 2131363641 to 2131363647.
   */
  public static int seek_bar_blood_light = 2131363641;

  public static int seek_bar_relative_layout_seek_bar = 2131363642;

  public static int seek_bar_relative_layout_text_view = 2131363643;

  public static int seek_bar_relative_left_icon = 2131363644;

  public static int seek_bar_relative_left_title = 2131363645;

  public static int seek_bar_relative_right_title = 2131363646;

  public static int seek_bar_zoom = 2131363647;

  public static int selectLayout = 2131363650;

  public static int select_dialog_listview = 2131363651;

  public static int selected = 2131363652;

  public static int selection_type = 2131363653;

  public static int selector_item = 2131363654;

  public static int settingIcon = 2131363656;

  public static int setting_desc = 2131363657;

  public static int setting_merge_push = 2131363658;

  public static int setup_switch = 2131363659;

  public static int setup_videoview = 2131363660;

  public static int sfv_thumbnail = 2131363661;

  public static int sharedValueSet = 2131363663;

  public static int sharedValueUnset = 2131363664;

  public static int shortcut = 2131363667;

  public static int shrink = 2131363671;

  /**
   * The six shutter_* fields are consecutive from 2131363672 to 2131363677.
   */
  public static int shutter_container = 2131363672;

  public static int shutter_mode = 2131363673;

  public static int shutter_mode_container = 2131363674;

  public static int shutter_mode_desc = 2131363675;

  public static int shutter_switch = 2131363676;

  public static int shutter_test = 2131363677;

  public static int side_bar = 2131363678;

  public static int sin = 2131363690;

  public static int single_mode = 2131363691;

  public static int single_plan = 2131363692;

  public static int skipped = 2131363695;

  /**
   * The five sleep_* fields, including sleep_period_etting as written, are consecutive from
   * 2131363696 to 2131363700.
   */
  public static int sleep_period_etting = 2131363696;

  public static int sleep_state_switch = 2131363697;

  public static int sleep_time_setting = 2131363698;

  public static int sleep_time_switch = 2131363699;

  public static int sleep_top = 2131363700;

  public static int slide = 2131363701;

  public static int small_close = 2131363703;

  public static int small_id = 2131363704;

  public static int smart_push_plus_container = 2131363706;

  public static int snackbar_action = 2131363708;

  public static int snackbar_text = 2131363709;

  public static int software = 2131363712;

  public static int sound_in = 2131363713;

  public static int south = 2131363714;

  public static int space_around = 2131363715;

  public static int space_between = 2131363716;

  public static int space_evenly = 2131363717;

  public static int spacer = 2131363718;

  public static int special_effects_controller_view_tag = 2131363719;

  public static int spline = 2131363722;

  public static int split = 2131363723;

  public static int split_action_bar = 2131363724;

  public static int sport_track = 2131363725;

  public static int spread = 2131363726;

  public static int spread_inside = 2131363727;

  public static int spring = 2131363728;

  public static int square = 2131363729;

  public static int src_atop = 2131363730;

  public static int src_in = 2131363731;

  public static int src_over = 2131363732;

  public static int standard = 2131363735;

  /**
   * start and its camel-case variants startHorizontal, startToEnd and startVertical take
   * 2131363736 to 2131363739. start_center and start_time follow at 2131363740 and 2131363741,
   * after all the capitals.
   */
  public static int start = 2131363736;

  public static int startHorizontal = 2131363737;

  public static int startToEnd = 2131363738;

  public static int startVertical = 2131363739;

  public static int start_center = 2131363740;

  public static int start_time = 2131363741;

  public static int staticLayout = 2131363742;

  public static int staticPostLayout = 2131363743;

  public static int status_bar_latest_event_content = 2131363744;

  public static int stop = 2131363745;

  public static int stretch = 2131363747;

  public static int strike = 2131363748;

  public static int stripe_loading = 2131363749;

  public static int sub_content_text = 2131363750;

  public static int sub_title = 2131363751;

  public static int submenuarrow = 2131363752;

  public static int submit_area = 2131363754;

  public static int subtitle = 2131363755;

  public static int sun = 2131363758;

  public static int support_compat_shadow = 2131363760;

  public static int support_device_list = 2131363761;

  public static int support_device_root = 2131363762;

  public static int support_toolbar = 2131363763;

  public static int surface_container = 2131363764;

  public static int swipe_item = 2131363766;

  public static int swipe_right = 2131363767;

  /**
   * switch_264cod_tips through switch_tip fill 2131363769 to 2131363782 without a gap. The 264 and
   * 265 fields come first because digits rank below every letter.
   */
  public static int switch_264cod_tips = 2131363769;

  public static int switch_265cod_tips = 2131363770;

  public static int switch_ai = 2131363771;

  public static int switch_anti_flicker = 2131363772;

  public static int switch_container = 2131363773;

  public static int switch_item = 2131363774;

  public static int switch_layout = 2131363775;

  public static int switch_local_push = 2131363776;

  public static int switch_merge_push = 2131363777;

  public static int switch_night_version = 2131363778;

  public static int switch_ringtone = 2131363779;

  public static int switch_show_vico = 2131363780;

  public static int switch_smart_push = 2131363781;

  public static int switch_tip = 2131363782;

  public static int tabMode = 2131363783;

  public static int tab_group = 2131363784;

  public static int tab_group_scroll = 2131363785;

  public static int tab_layout = 2131363786;

  /**
   * The tag_* fields are not one run: tag_accessibility_actions to tag_compat_insets_dispatch are
   * 2131363787 to 2131363791, then values skip to 2131363794, 2131363796 and 2131363797. Only
   * tag_system_bar_state_monitor to tag_window_insets_animation_callback (2131363810 to
   * 2131363817) is a longer unbroken stretch.
   */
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
   * text, text1 and text2 are consecutive (2131363822 to 2131363824). textSpacerNoButtons follows
   * at 2131363826, so text2 + 1 reaches no field.
   */
  public static int text = 2131363822;

  public static int text1 = 2131363823;

  public static int text2 = 2131363824;

  public static int textSpacerNoButtons = 2131363826;

  public static int textSpacerNoTitle = 2131363827;

  /**
   * Each text_input_edit_text_* field here has a text_input_layout_* partner with the same suffix,
   * but the distances differ: location_detail is 2131363832 against 2131363845 (+13), pre_location
   * 2131363838 against 2131363850 (+12), and text_input_edi_text__change_name 2131363830 against
   * 2131363844 (+14). A partner can therefore not be derived by adding a fixed offset.
   */
  public static int text_input_edi_text__change_name = 2131363830;

  public static int text_input_edit_text_location_detail = 2131363832;

  public static int text_input_edit_text_location_name = 2131363833;

  public static int text_input_edit_text_node = 2131363835;

  public static int text_input_edit_text_pre_location = 2131363838;

  public static int text_input_edit_text_rename = 2131363841;

  public static int text_input_end_icon = 2131363842;

  public static int text_input_error_icon = 2131363843;

  public static int text_input_layout_change_name = 2131363844;

  public static int text_input_layout_location_detail = 2131363845;

  public static int text_input_layout_location_name = 2131363846;

  public static int text_input_layout_pre_location = 2131363850;

  public static int text_input_start_icon = 2131363851;

  /**
   * The six textinput_* fields, written without an underscore between text and input, are
   * consecutive from 2131363854 to 2131363859 and are separate from the text_input_* fields above.
   */
  public static int textinput_counter = 2131363854;

  public static int textinput_error = 2131363855;

  public static int textinput_helper_text = 2131363856;

  public static int textinput_placeholder = 2131363857;

  public static int textinput_prefix_text = 2131363858;

  public static int textinput_suffix_text = 2131363859;

  public static int third_part_continue = 2131363862;

  public static int third_part_sim = 2131363863;

  public static int thumb = 2131363864;

  public static int thumbImage = 2131363865;

  public static int tier_devices = 2131363868;

  public static int tier_title = 2131363869;

  public static int time = 2131363870;

  public static int time_container = 2131363871;

  public static int tip = 2131363873;

  public static int title = 2131363874;

  public static int titleDividerNoCustom = 2131363875;

  public static int title_icon = 2131363877;

  public static int title_item = 2131363878;

  public static int title_payment = 2131363880;

  public static int title_qr = 2131363881;

  public static int title_root = 2131363882;

  public static int title_template = 2131363883;

  public static int title_text = 2131363884;

  public static int title_tv = 2131363885;

  public static int to_time = 2131363887;

  public static int toggle = 2131363889;

  /**
   * toolbar (2131363893), my_tool_bar (2131363160), support_toolbar (2131363763) and zui_toolbar
   * (2131364446) are four unrelated fields, so each has to be named in full.
   */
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

  /**
   * transitionToEnd, transitionToStart and the eight transition_* fields make one unbroken run
   * from 2131363908 to 2131363917, the camel-case pair first.
   */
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

  public static int tv_avatar = 2131363939;

  public static int tv_awareness_product_explain = 2131363940;

  public static int tv_bird_device_name = 2131363945;

  public static int tv_bloodlight = 2131363946;

  public static int tv_bloodlight_level = 2131363947;

  /**
   * Each voice has a _choice and a _text field, so _choice is 2131363948 + 2k and _text one more,
   * with k = 0 for animor up to k = 3 for uncle. tv_broke_voice_normal_text, for example, is
   * 2131363948 + 4 + 1 = 2131363953.
   */
  public static int tv_broke_voice_animor_choice = 2131363948;

  public static int tv_broke_voice_animor_text = 2131363949;

  public static int tv_broke_voice_girl_choice = 2131363950;

  public static int tv_broke_voice_girl_text = 2131363951;

  public static int tv_broke_voice_normal_choice = 2131363952;

  public static int tv_broke_voice_normal_text = 2131363953;

  public static int tv_broke_voice_uncle_choice = 2131363954;

  public static int tv_broke_voice_uncle_text = 2131363955;

  public static int tv_btn_center = 2131363956;

  public static int tv_btn_stay = 2131363959;

  public static int tv_buy_note_tv = 2131363960;

  public static int tv_camera_name = 2131363962;

  public static int tv_cancel = 2131363963;

  public static int tv_cancel_anytime = 2131363964;

  public static int tv_change_plan = 2131363966;

  public static int tv_change_voice_text = 2131363967;

  public static int tv_city = 2131363968;

  public static int tv_close = 2131363970;

  public static int tv_complete_delete = 2131363973;

  public static int tv_confirm = 2131363975;

  public static int tv_content = 2131363977;

  public static int tv_content_section = 2131363978;

  public static int tv_country = 2131363983;

  public static int tv_create_location_b = 2131363984;

  public static int tv_current = 2131363988;

  public static int tv_current_location = 2131363989;

  public static int tv_current_mode = 2131363990;

  public static int tv_date = 2131363992;

  public static int tv_debug = 2131363993;

  public static int tv_delete_label = 2131363995;

  public static int tv_delete_location = 2131363996;

  public static int tv_desc = 2131363997;

  public static int tv_device_name = 2131363998;

  public static int tv_device_statue = 2131364000;

  public static int tv_devices_empty = 2131364001;

  public static int tv_dialog_ota = 2131364002;

  public static int tv_district_country = 2131364003;

  public static int tv_download_speed = 2131364007;

  public static int tv_duration = 2131364008;

  public static int tv_edit = 2131364009;

  public static int tv_email = 2131364010;

  public static int tv_erase_hint = 2131364015;

  /**
   * tv_error_btn through tv_error_tips are consecutive (2131364016 to 2131364020). 2131364021 is
   * unused, and tv_error_tips_bottom and tv_error_tips_title follow at 2131364022 and 2131364023.
   */
  public static int tv_error_btn = 2131364016;

  public static int tv_error_btn_left = 2131364017;

  public static int tv_error_msg = 2131364018;

  public static int tv_error_retry = 2131364019;

  public static int tv_error_tips = 2131364020;

  public static int tv_error_tips_bottom = 2131364022;

  public static int tv_error_tips_title = 2131364023;

  public static int tv_faq_answer = 2131364024;

  public static int tv_faq_question = 2131364025;

  public static int tv_find_location = 2131364028;

  public static int tv_fireware_description = 2131364029;

  public static int tv_fireware_size = 2131364030;

  public static int tv_fireware_version_name = 2131364031;

  public static int tv_focus = 2131364032;

  public static int tv_free_license_stay = 2131364034;

  public static int tv_free_license_tips = 2131364035;

  public static int tv_gen_two_error = 2131364036;

  public static int tv_go_buy = 2131364037;

  public static int tv_go_buy_free = 2131364038;

  public static int tv_google_play_error = 2131364041;

  public static int tv_guide_desc = 2131364044;

  public static int tv_high = 2131364045;

  public static int tv_ic = 2131364046;

  public static int tv_iccid = 2131364047;

  public static int tv_img_count = 2131364049;

  public static int tv_info = 2131364054;

  public static int tv_install_desc = 2131364055;

  public static int tv_install_title = 2131364056;

  public static int tv_intro = 2131364057;

  public static int tv_item_cam = 2131364058;

  public static int tv_item_categray = 2131364059;

  public static int tv_item_fireware = 2131364061;

  public static int tv_item_letter = 2131364062;

  public static int tv_item_locale_name = 2131364063;

  public static int tv_item_offset = 2131364064;

  public static int tv_item_price = 2131364065;

  public static int tv_item_title = 2131364066;

  public static int tv_item_unit = 2131364067;

  public static int tv_item_yealy_price = 2131364068;

  public static int tv_known = 2131364071;

  public static int tv_language = 2131364072;

  public static int tv_last_comment_body = 2131364073;

  public static int tv_last_comment_time = 2131364074;

  public static int tv_learn_more = 2131364075;

  /**
   * tv_left_day and tv_left_month (2131364077, 2131364078) and tv_right_day and tv_right_month
   * (2131364160, 2131364161) are adjacent pairs, but the two pairs lie 83 apart, so a left field
   * and its right partner are matched by name, not by offset.
   */
  public static int tv_left_day = 2131364077;

  public static int tv_left_month = 2131364078;

  public static int tv_library_count = 2131364080;

  public static int tv_live_ani_text = 2131364085;

  public static int tv_location_name = 2131364087;

  public static int tv_location_name_full = 2131364088;

  public static int tv_long_live_tips = 2131364092;

  public static int tv_low = 2131364093;

  public static int tv_mark = 2131364094;

  public static int tv_meet = 2131364095;

  public static int tv_meet_desc = 2131364096;

  public static int tv_merge_label = 2131364097;

  public static int tv_message = 2131364098;

  public static int tv_mic_text = 2131364099;

  public static int tv_motion_alarm = 2131364101;

  public static int tv_name = 2131364103;

  public static int tv_next = 2131364106;

  public static int tv_night_version_tips = 2131364108;

  public static int tv_number = 2131364115;

  public static int tv_open_permission = 2131364117;

  public static int tv_order = 2131364118;

  public static int tv_pairing_desc = 2131364122;

  public static int tv_pairing_hint = 2131364123;

  public static int tv_pairing_section = 2131364124;

  /**
   * The nine tv_pay_* fields run from tv_pay_already_activate at 2131364126 to tv_pay_unlimit_tip
   * at 2131364134 with no gap.
   */
  public static int tv_pay_already_activate = 2131364126;

  public static int tv_pay_continue = 2131364127;

  public static int tv_pay_description = 2131364128;

  public static int tv_pay_device_name = 2131364129;

  public static int tv_pay_home_name = 2131364130;

  public static int tv_pay_sum = 2131364131;

  public static int tv_pay_tips = 2131364132;

  public static int tv_pay_title = 2131364133;

  public static int tv_pay_unlimit_tip = 2131364134;

  /**
   * tv_permission, tv_permission_name and tv_permissions are 2131364135 to 2131364137; the plural
   * sorts last because the s ranks above the underscore.
   */
  public static int tv_permission = 2131364135;

  public static int tv_permission_name = 2131364136;

  public static int tv_permissions = 2131364137;

  public static int tv_pet = 2131364138;

  public static int tv_plan_desc = 2131364141;

  public static int tv_position = 2131364142;

  public static int tv_privacy = 2131364143;

  public static int tv_product_error = 2131364145;

  public static int tv_product_error_bottom = 2131364146;

  public static int tv_progress = 2131364147;

  public static int tv_prompt = 2131364148;

  public static int tv_ratio = 2131364149;

  public static int tv_record_time = 2131364150;

  public static int tv_reminder = 2131364154;

  public static int tv_retry = 2131364157;

  public static int tv_right_block_value = 2131364159;

  public static int tv_right_day = 2131364160;

  public static int tv_right_month = 2131364161;

  public static int tv_ring_audition = 2131364162;

  public static int tv_ring_tips = 2131364163;

  public static int tv_save = 2131364164;

  public static int tv_scan = 2131364165;

  public static int tv_scan_input = 2131364166;

  public static int tv_scan_tip = 2131364167;

  public static int tv_service_desc = 2131364171;

  public static int tv_service_name = 2131364172;

  public static int tv_share = 2131364174;

  public static int tv_sharees_empty = 2131364177;

  public static int tv_show = 2131364178;

  public static int tv_show_desc = 2131364179;

  public static int tv_sim_third_tip = 2131364181;

  public static int tv_status = 2131364184;

  public static int tv_stay = 2131364185;

  public static int tv_subject = 2131364186;

  public static int tv_submit = 2131364187;

  public static int tv_subtitle = 2131364188;

  public static int tv_switch = 2131364189;

  public static int tv_tab_title = 2131364191;

  public static int tv_tc = 2131364194;

  public static int tv_tear_text = 2131364195;

  public static int tv_text = 2131364196;

  public static int tv_text_count = 2131364197;

  public static int tv_text_holder = 2131364198;

  public static int tv_tier_1_name = 2131364199;

  public static int tv_tier_2_name = 2131364200;

  /**
   * tv_tip, tv_tip1, tv_tip2 and tv_tips run from 2131364202 to 2131364205, the digits before the
   * s. The spelled-out pair tv_tips_one and tv_tips_two comes later at 2131364208 and 2131364209,
   * so tv_tip1 and tv_tips_one are different fields.
   */
  public static int tv_tip = 2131364202;

  public static int tv_tip1 = 2131364203;

  public static int tv_tip2 = 2131364204;

  public static int tv_tips = 2131364205;

  public static int tv_tips_one = 2131364208;

  public static int tv_tips_two = 2131364209;

  public static int tv_title = 2131364210;

  public static int tv_to_buy = 2131364211;

  public static int tv_to_buy_tv = 2131364212;

  /**
   * The four tv_toolbar_* fields are consecutive from 2131364216 to 2131364219. ic_toolbar_left
   * and ic_toolbar_right (2131362653, 2131362654) are a separate pair.
   */
  public static int tv_toolbar_left = 2131364216;

  public static int tv_toolbar_right = 2131364217;

  public static int tv_toolbar_subtitle = 2131364218;

  public static int tv_toolbar_title = 2131364219;

  public static int tv_unbind_device = 2131364222;

  public static int tv_underline_error_btn = 2131364223;

  public static int tv_unknown = 2131364224;

  public static int tv_user_email = 2131364226;

  public static int tv_user_name = 2131364227;

  public static int tv_user_sn = 2131364228;

  public static int tv_vh_price = 2131364230;

  public static int tv_view_details = 2131364231;

  public static int tv_voice_tip = 2131364233;

  public static int tv_weaknet = 2131364234;

  public static int tv_white_flash = 2131364235;

  public static int tv_zone_name = 2131364236;

  public static int type_normal = 2131364237;

  public static int type_switch = 2131364238;

  public static int unchecked = 2131364239;

  public static int uniform = 2131364240;

  public static int unlabeled = 2131364241;

  public static int up = 2131364242;

  /**
   * upvote_button and upvote_button_frame (2131364243, 2131364244) mirror downvote_button and
   * downvote_button_frame (2131362437, 2131362438). Within each pair the frame is the button plus
   * one, but the two pairs have no fixed distance.
   */
  public static int upvote_button = 2131364243;

  public static int upvote_button_frame = 2131364244;

  public static int use_height = 2131364246;

  public static int use_padding_top = 2131364247;

  /**
   * The v_* fields span 2131364256 to 2131364265 with only 2131364260 unused, between v_divider
   * and v_line.
   */
  public static int v_arrow_top = 2131364256;

  public static int v_clickview = 2131364257;

  public static int v_devices_card = 2131364258;

  public static int v_divider = 2131364259;

  public static int v_line = 2131364261;

  public static int v_row = 2131364262;

  public static int v_sharees_card = 2131364263;

  public static int v_status_dot = 2131364264;

  public static int v_title_line = 2131364265;

  public static int vertical = 2131364268;

  public static int vertical_only = 2131364269;

  /**
   * The five vh_* fields are consecutive from 2131364270 to 2131364274.
   */
  public static int vh_continue = 2131364270;

  public static int vh_desc_info = 2131364271;

  public static int vh_desc_title = 2131364272;

  public static int vh_sim = 2131364273;

  public static int vh_sim_rights = 2131364274;

  public static int videoView = 2131364275;

  public static int video_history = 2131364276;

  public static int video_setting = 2131364279;

  /**
   * viewPager (2131364280), view_pager (2131364296), viewpager2 (2131364306) and pager
   * (2131363269) are four distinct fields, so the spelling and case chosen decide the id.
   */
  public static int viewPager = 2131364280;

  /**
   * The seven view_article_* fields run without a gap from 2131364281 to 2131364287.
   */
  public static int view_article_attachment_coordinator = 2131364281;

  public static int view_article_attachment_list = 2131364282;

  public static int view_article_compat_shadow = 2131364283;

  public static int view_article_content_webview = 2131364284;

  public static int view_article_frame = 2131364285;

  public static int view_article_progress = 2131364286;

  public static int view_article_toolbar = 2131364287;

  public static int view_bg = 2131364288;

  public static int view_h_line = 2131364291;

  public static int view_height_animator = 2131364292;

  public static int view_offset_helper = 2131364294;

  public static int view_original_margin = 2131364295;

  public static int view_pager = 2131364296;

  public static int view_rocker = 2131364297;

  public static int view_transition = 2131364299;

  /**
   * The five view_tree_* fields are consecutive from 2131364300 to 2131364304.
   */
  public static int view_tree_disjoint_parent = 2131364300;

  public static int view_tree_lifecycle_owner = 2131364301;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364302;

  public static int view_tree_saved_state_registry_owner = 2131364303;

  public static int view_tree_view_model_store_owner = 2131364304;

  public static int view_v_line = 2131364305;

  public static int viewpager2 = 2131364306;

  public static int viewpager_root = 2131364307;

  /**
   * vip_0 to vip_3 are 2131364308 to 2131364311, so vip_0 + n gives vip_n for n from 0 to 3. n = 4
   * reaches vip_content at 2131364312, which is not a numbered field.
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

  public static int visualized_voice = 2131364326;

  public static int voice_icon = 2131364327;

  public static int voice_tip = 2131364328;

  public static int volume_progressbar = 2131364329;

  public static int vote_was_this_helpful = 2131364330;

  public static int vp_month = 2131364332;

  public static int vp_payment_banner = 2131364333;

  public static int vp_week = 2131364335;

  public static int vs_error = 2131364336;

  /**
   * web_container and web_continer (2131364338, 2131364339) differ by one letter, and webview and
   * webview_ (2131364341, 2131364342) by a trailing underscore. In each pair both names are
   * fields, so a one-character difference still compiles and yields the neighbouring id.
   */
  public static int web_container = 2131364338;

  public static int web_continer = 2131364339;

  public static int webrtc_player = 2131364340;

  public static int webview = 2131364341;

  public static int webview_ = 2131364342;

  public static int week_list = 2131364343;

  public static int west = 2131364344;

  public static int wheel_container = 2131364345;

  public static int wide = 2131364346;

  public static int widget_container = 2131364347;

  /**
   * wifi_status is 2131364366, 19 above widget_container, so the 18 values between them belong to
   * no field.
   */
  public static int wifi_status = 2131364366;

  public static int with_icon = 2131364372;

  public static int withinBounds = 2131364373;

  /**
   * wrap, wrap_content, wrap_content_constrained and wrap_reverse are consecutive from 2131364375
   * to 2131364378.
   */
  public static int wrap = 2131364375;

  public static int wrap_content = 2131364376;

  public static int wrap_content_constrained = 2131364377;

  public static int wrap_reverse = 2131364378;

  public static int x_left = 2131364379;

  public static int x_right = 2131364380;

  public static int zone_container = 2131364381;

  public static int zone_view = 2131364382;

  public static int zoom_view = 2131364384;

  /**
   * From zs_avatar_view_image_view here to zui_webview, the last decimal field, the values run
   * from 2131364385 to 2131364449 with no gap, 65 fields in all.
   */
  public static int zs_avatar_view_image_view = 2131364385;

  public static int zs_avatar_view_text_view = 2131364386;

  /**
   * zs_request_toolbar_avatar_1 to _5 are 2131364387 to 2131364391, so avatar_1 + (n - 1) gives
   * avatar_n for n from 1 to 5. No suffix reaches two digits, so name order and numeric order
   * agree here, unlike the accessibility_custom_action_N fields.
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
   * zui_progressBar and zui_progressbar differ only in the case of the B and hold 2131364437 and
   * 2131364438; both are fields, so the case decides the id.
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
   * zui_webview, at 2131364449, is the highest decimal value in the class. The hex block below
   * starts at 0x7f0a0e00, which is 2131365376, so no hex field can collide with a decimal one.
   */
  public static int zui_webview = 2131364449;
  // Ids the settings code names that no first-commit R file holds.
  public static int authorization = 0x7f0a0e00;
  /**
   * From here the values are written in hex and step by exactly one per line, with bg_cry at
   * 0x7f0a0e01 following authorization at 0x7f0a0e00. The lines are in ASCII name order, like the
   * decimal list.
   */
  public static int bg_cry = 0x7f0a0e01;
  public static int bottom_line = 0x7f0a0e02;
  public static int cb_library_record = 0x7f0a0e03;
  public static int cry_switch = 0x7f0a0e04;
  public static int cry_tab_root = 0x7f0a0e05;
  public static int crying_root = 0x7f0a0e06;
  public static int device_az_container = 0x7f0a0e07;
  public static int dog_to_sleep_setting_detail_page = 0x7f0a0e08;
  /**
   * item_tag (0x7f0a0e09), iv_tag (0x7f0a0e0d), library_list_tag_detail (0x7f0a0e0e),
   * tag_container, tag_root and tag_root_isplay (0x7f0a0e1a to 0x7f0a0e1c) and tv_tag_detail
   * (0x7f0a0e27) all contain tag but are independent ids, matched only by exact name.
   */
  public static int item_tag = 0x7f0a0e09;
  public static int iv_auth_left = 0x7f0a0e0a;
  public static int iv_bottom = 0x7f0a0e0b;
  public static int iv_right = 0x7f0a0e0c;
  public static int iv_tag = 0x7f0a0e0d;
  public static int library_list_tag_detail = 0x7f0a0e0e;
  /**
   * The six ll_device_* fields are consecutive from 0x7f0a0e0f to 0x7f0a0e14, and ll_item follows
   * at 0x7f0a0e15. The decimal ll_device_base and ll_device_container (2131362981, 2131362982) are
   * unrelated values.
   */
  public static int ll_device_ip = 0x7f0a0e0f;
  public static int ll_device_mcu_version = 0x7f0a0e10;
  public static int ll_device_mic = 0x7f0a0e11;
  public static int ll_device_model = 0x7f0a0e12;
  public static int ll_device_senumber = 0x7f0a0e13;
  public static int ll_device_wired_mac = 0x7f0a0e14;
  public static int ll_item = 0x7f0a0e15;
  /**
   * rl__check_firware_update, with its double underscore, sorts ahead of rl_auto_update
   * (0x7f0a0e17) because the second underscore ranks below the a. The three rl_ fields of this
   * block sit at 0x7f0a0e16 to 0x7f0a0e18.
   */
  public static int rl__check_firware_update = 0x7f0a0e16;
  public static int rl_auto_update = 0x7f0a0e17;
  public static int rl_choose_firmware_update = 0x7f0a0e18;
  public static int tab_root = 0x7f0a0e19;
  public static int tag_container = 0x7f0a0e1a;
  public static int tag_root = 0x7f0a0e1b;
  public static int tag_root_isplay = 0x7f0a0e1c;
  public static int text_state_cry = 0x7f0a0e1d;
  /**
   * tv_account_two, tv_app_account and tv_app_name are consecutive at 0x7f0a0e1e to 0x7f0a0e20,
   * then the four tv_google_* fields take 0x7f0a0e21 to 0x7f0a0e24.
   */
  public static int tv_account_two = 0x7f0a0e1e;
  public static int tv_app_account = 0x7f0a0e1f;
  public static int tv_app_name = 0x7f0a0e20;
  public static int tv_google_allow = 0x7f0a0e21;
  public static int tv_google_not_allow = 0x7f0a0e22;
  public static int tv_google_privacy_policy = 0x7f0a0e23;
  public static int tv_google_unlink = 0x7f0a0e24;
  public static int tv_switch_account = 0x7f0a0e25;
  public static int tv_system_version = 0x7f0a0e26;
  public static int tv_tag_detail = 0x7f0a0e27;
  /**
   * tv_value closes the class at 0x7f0a0e28, which is 0x7f0a0e00 + 40, so this block holds 41
   * fields from authorization to here with no value skipped. In decimal it is 2131365416.
   */
  public static int tv_value = 0x7f0a0e28;
}
