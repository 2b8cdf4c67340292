/*
 * Maps 1094 readable names to int identifiers through public static int fields, on a class that
 * cannot be instantiated or subclassed. Callers read a field by qualified name to get its number;
 * no method computes or validates anything, so the whole file is a shared table. The first 1088
 * values run from 2131755008 to 2131756095 in steps of one, in declaration order, and six
 * hex-literal fields follow at 0x7f100f00 and above. All values are distinct, so any two names can
 * be told apart by value. The fields are not final, so they are not constant expressions and can
 * be reassigned at run time.
 */
package com.ai.guard.taltelor;

/**
 * Declared final and given no instance state, so the class is only a namespace for the static
 * fields, and no subclass can add or hide names. The fields are not final, so reading any of them
 * triggers class initialisation, and every initialiser below runs in one pass before the first
 * value is returned.
 */
public final class R$mipmap {
  /**
   * The private constructor blocks instances. Code must reach each value through the class, for
   * example R$mipmap.close, never through an object.
   */
  private R$mipmap() {}
  
  /**
   * Base of the decimal run. Count the decimal fields from zero in declaration order: the field at
   * position n holds 2131755008 + n. For example, add_device_bg is third, so it holds 2131755008 +
   * 2 = 2131755010. Inserting a field in the middle of the run breaks this arithmetic for every
   * later field unless all later values are shifted to match.
   */
  public static int add_az = 2131755008;
  
  /**
   * The eleven add_device_ names hold 2131755009 through 2131755019. They sit together because the
   * run is ordered by the character codes of the names, which keeps shared prefixes adjacent.
   */
  public static int add_device_after_register = 2131755009;
  
  public static int add_device_bg = 2131755010;
  
  public static int add_device_device = 2131755011;
  
  public static int add_device_double_click = 2131755012;
  
  public static int add_device_friend = 2131755013;
  
  public static int add_device_join = 2131755014;
  
  public static int add_device_long_press = 2131755015;
  
  public static int add_device_new = 2131755016;
  
  public static int add_device_no_bg = 2131755017;
  
  public static int add_device_result_progress_bg = 2131755018;
  
  public static int add_device_shared_by_other = 2131755019;
  
  /**
   * The value continues the run without a gap (2131755020), although the name leaves the
   * add_device_ prefix.
   */
  public static int add_new_sas_device = 2131755020;
  
  /**
   * The ai_ names hold 2131755021 through 2131755030. aiassistant_setting comes right after them
   * at 2131755031 because '_' (code 95) sorts before 'a' (code 97). The same rule places every
   * underscore-separated prefix before longer words that start the same way.
   */
  public static int ai_analysis_example = 2131755021;
  
  public static int ai_birds = 2131755022;
  
  public static int ai_bot_icon = 2131755023;
  
  public static int ai_car = 2131755024;
  
  public static int ai_demo_set_zone = 2131755025;
  
  public static int ai_demo_zone_set_complete = 2131755026;
  
  public static int ai_dog = 2131755027;
  
  public static int ai_other = 2131755028;
  
  public static int ai_package = 2131755029;
  
  public static int ai_people = 2131755030;
  
  public static int aiassistant_setting = 2131755031;
  
  /**
   * Single entries between the ai_ and ap_ prefixes. Each one takes the next number with no gaps,
   * as everywhere in the decimal run.
   */
  public static int alarm_animal_card = 2131755032;
  
  /**
   * The alexa_ names are ordered error, logo, success, which is character order, so the values
   * 2131755033 through 2131755035 follow that word order and not any notion of status.
   */
  public static int alexa_error = 2131755033;
  
  public static int alexa_logo = 2131755034;
  
  public static int alexa_success = 2131755035;
  
  public static int ap_alive_sdcard_icon = 2131755036;
  
  public static int app_share_request_dialog_header = 2131755037;
  
  public static int app_update_header = 2131755038;
  
  public static int appearance_dark = 2131755039;
  
  public static int appearance_light = 2131755040;
  
  /**
   * Eleven arrow_ names, 2131755041 through 2131755051. arrow_right comes before its longer
   * variants, such as arrow_right_blue, because a name that is a prefix of another sorts first.
   */
  public static int arrow_below_grey = 2131755041;
  
  public static int arrow_right = 2131755042;
  
  public static int arrow_right_blue = 2131755043;
  
  public static int arrow_right_grey = 2131755044;
  
  public static int arrow_right_grey_small = 2131755045;
  
  public static int arrow_right_no_padding = 2131755046;
  
  public static int arrow_right_theme = 2131755047;
  
  public static int arrow_to_right = 2131755048;
  
  public static int arrow_top_grey = 2131755049;
  
  public static int arrow_white_down = 2131755050;
  
  public static int arrow_white_up = 2131755051;
  
  public static int authorization_logo = 2131755052;
  
  /**
   * auto_tips (2131755053) comes before auto_tips_bg and the other suffixed names for the same
   * prefix-first reason, so the suffixed entries take the next four values up to 2131755057.
   */
  public static int auto_tips = 2131755053;
  
  public static int auto_tips_bg = 2131755054;
  
  public static int auto_tips_network_speed = 2131755055;
  
  public static int auto_tips_wifi_strong = 2131755056;
  
  public static int auto_tips_wifi_weak = 2131755057;
  
  /**
   * Thirteen awareness_ names, 2131755058 through 2131755070. Seven of them share the
   * awareness_bird_ prefix and sit inside the group in character order.
   */
  public static int awareness_activity_zone_img = 2131755058;
  
  public static int awareness_bird_cloud_storage_img = 2131755059;
  
  public static int awareness_bird_custom_alert_zones_img = 2131755060;
  
  public static int awareness_bird_identify_img = 2131755061;
  
  public static int awareness_bird_identify_species_img = 2131755062;
  
  public static int awareness_bird_receive_alerts_img = 2131755063;
  
  public static int awareness_bird_record_duration_img = 2131755064;
  
  public static int awareness_bird_wiki_img = 2131755065;
  
  public static int awareness_cloud_storage_img = 2131755066;
  
  public static int awareness_feature_bird_img = 2131755067;
  
  public static int awareness_noonlight_img = 2131755068;
  
  public static int awareness_smart_push_img = 2131755069;
  
  public static int awareness_video_length_img = 2131755070;
  
  /**
   * The value 2131755071 lies between the awareness_ group and the b_ group.
   */
  public static int az_refresh = 2131755071;
  
  /**
   * Thirty-seven b_ names hold 2131755072 through 2131755108. They all come before back_popwindow
   * because "b_" beats "ba" on the second character ('_' 95 against 'a' 97).
   */
  public static int b_activity_zone = 2131755072;
  
  public static int b_activity_zone_bird = 2131755073;
  
  /**
   * b_b_device_motion_detection sorts ahead of b_dailog_help because 'b' precedes 'd'. It is a
   * separate field from b_device_motion_detection, and the two hold different values (2131755074
   * and 2131755081).
   */
  public static int b_b_device_motion_detection = 2131755074;
  
  public static int b_dailog_help = 2131755075;
  
  public static int b_device_alarm = 2131755076;
  
  public static int b_device_audio = 2131755077;
  
  public static int b_device_installation_guide = 2131755078;
  
  public static int b_device_light = 2131755079;
  
  public static int b_device_location = 2131755080;
  
  public static int b_device_motion_detection = 2131755081;
  
  public static int b_device_power = 2131755082;
  
  public static int b_device_push = 2131755083;
  
  public static int b_device_sd = 2131755084;
  
  public static int b_device_sd_video = 2131755085;
  
  public static int b_device_share = 2131755086;
  
  public static int b_device_video_settings = 2131755087;
  
  public static int b_feedback_service = 2131755088;
  
  public static int b_ic_device_def = 2131755089;
  
  public static int b_ic_edit = 2131755090;
  
  public static int b_ic_others = 2131755091;
  
  public static int b_ic_package = 2131755092;
  
  public static int b_ic_people = 2131755093;
  
  public static int b_ic_pet = 2131755094;
  
  public static int b_ic_vehicle = 2131755095;
  
  public static int b_icon_device = 2131755096;
  
  public static int b_icon_location_management = 2131755097;
  
  public static int b_icon_upgrade = 2131755098;
  
  public static int b_package_detection_guide_1 = 2131755099;
  
  public static int b_package_detection_guide_2 = 2131755100;
  
  /**
   * b_sound_1 carries a numeric suffix, yet no b_sound_ name with another digit sits next to it,
   * so the suffix gives no offset to work from.
   */
  public static int b_sound_1 = 2131755101;
  
  public static int b_tier_az = 2131755102;
  
  public static int b_tier_intelligent_notification = 2131755103;
  
  public static int b_tier_vip_activity_zone = 2131755104;
  
  public static int b_tier_vip_activity_zone_bird = 2131755105;
  
  public static int b_tier_vip_intelligent_notification = 2131755106;
  
  public static int b_tier_vip_intelligent_notification_bird = 2131755107;
  
  public static int b_vector = 2131755108;
  
  /**
   * back_popwindow takes 2131755109, immediately after b_vector at 2131755108, which closes the b_
   * group.
   */
  public static int back_popwindow = 2131755109;
  
  /**
   * The bg_ names sit between back_ and bind_ because "bg" sorts after "ba" and before "bi".
   */
  public static int bg_app_transfer = 2131755110;
  
  public static int bg_cloud_vip = 2131755111;
  
  public static int bg_cloud_vip_shadow = 2131755112;
  
  public static int bg_cry_2 = 2131755113;
  
  public static int bg_cry_3 = 2131755114;
  
  public static int bg_location = 2131755115;
  
  /**
   * The double underscore in bind__devices_connect_bg places it before bind_page_3_bottom: at the
   * sixth character '_' (95) beats 'p' (112). The names are used exactly as spelled, so the extra
   * underscore is part of the key.
   */
  public static int bind__devices_connect_bg = 2131755116;
  
  public static int bind_page_3_bottom = 2131755117;
  
  public static int bind_page_3_top = 2131755118;
  
  /**
   * bing_upgrade follows the bind_ names because 'd' sorts before 'g'.
   */
  public static int bing_upgrade = 2131755119;
  
  public static int bird_new = 2131755120;
  
  public static int bird_time = 2131755121;
  
  public static int bird_visit = 2131755122;
  
  /**
   * Three bloodlight_ names in character order: off 2131755123, on 2131755124, setting 2131755125.
   */
  public static int bloodlight_off = 2131755123;
  
  public static int bloodlight_on = 2131755124;
  
  public static int bloodlight_setting = 2131755125;
  
  public static int bluetooth_pm = 2131755126;
  
  /**
   * The bnav_ names come in four pairs, and each _selected value is its plain partner plus one.
   * For example, bnav_device is 2131755129 and bnav_device_selected is 2131755130. This holds for
   * birds, device, library and mine as declared here.
   */
  public static int bnav_birds = 2131755127;
  
  public static int bnav_birds_selected = 2131755128;
  
  public static int bnav_device = 2131755129;
  
  public static int bnav_device_selected = 2131755130;
  
  public static int bnav_library = 2131755131;
  
  public static int bnav_library_selected = 2131755132;
  
  public static int bnav_mine = 2131755133;
  
  public static int bnav_mine_selected = 2131755134;
  
  /**
   * The bu_ names come after bnav_ because 'u' sorts after 'n'.
   */
  public static int bu_close_black = 2131755135;
  
  public static int bu_flashlight = 2131755136;
  
  /**
   * camera_g0_53 sits between camera_g0 and camera_g0_big because the digit '5' (53) sorts before
   * the letter 'b' (98).
   */
  public static int camera_g0 = 2131755137;
  
  public static int camera_g0_53 = 2131755138;
  
  public static int camera_g0_big = 2131755139;
  
  public static int camera_pm = 2131755140;
  
  /**
   * car_mark_ names precede carmark_ names because '_' (95) sorts before 'm' (109). The two
   * spellings are separate keys with separate values, 2131755141 to 2131755142 and 2131755143 to
   * 2131755147.
   */
  public static int car_mark_no_find_camera = 2131755141;
  
  public static int car_mark_nosuport = 2131755142;
  
  public static int carmark_close = 2131755143;
  
  public static int carmark_delete = 2131755144;
  
  public static int carmark_merge = 2131755145;
  
  public static int carmark_no_data = 2131755146;
  
  public static int carmark_selected = 2131755147;
  
  /**
   * check_dui_gou is followed by its _filled and _white variants, 2131755148 through 2131755150,
   * under the prefix-first rule.
   */
  public static int check_dui_gou = 2131755148;
  
  public static int check_dui_gou_filled = 2131755149;
  
  public static int check_dui_gou_white = 2131755150;
  
  /**
   * For check_net_ the single-digit suffix d gives 2131755151 + d, because one-character digits
   * sort in numeric order. For example, check_net_2 = 2131755151 + 2 = 2131755153.
   */
  public static int check_net_0 = 2131755151;
  
  public static int check_net_1 = 2131755152;
  
  public static int check_net_2 = 2131755153;
  
  public static int check_net_3 = 2131755154;
  
  /**
   * The checked entry (2131755155) comes before the unchecked one (2131755156) because "checked"
   * and "unchecked" sort by their first letters, c before u.
   */
  public static int checkbox_item_checked = 2131755155;
  
  public static int checkbox_item_unchecked = 2131755156;
  
  /**
   * close (2131755157) precedes close_333, close_round and close_white, which take the next three
   * values.
   */
  public static int close = 2131755157;
  
  public static int close_333 = 2131755158;
  
  public static int close_round = 2131755159;
  
  public static int close_white = 2131755160;
  
  /**
   * The name is used exactly as spelled; a field is looked up by its literal name.
   */
  public static int cloud_serice_line = 2131755161;
  
  /**
   * Four common_ names, 2131755162 through 2131755165. common_error_ names sort before
   * common_network_error.
   */
  public static int common_error_load = 2131755162;
  
  public static int common_error_no_data = 2131755163;
  
  public static int common_error_nonetwork = 2131755164;
  
  public static int common_network_error = 2131755165;
  
  /**
   * compelete_delete comes before the complete_ names because "compe" sorts before "compl".
   */
  public static int compelete_delete = 2131755166;
  
  public static int complete_cancel = 2131755167;
  
  public static int complete_ok = 2131755168;
  
  public static int delete_black = 2131755169;
  
  public static int delete_white = 2131755170;
  
  /**
   * The two device_statue_ entries are active at 2131755171 and offline at 2131755172.
   */
  public static int device_statue_active = 2131755171;
  
  public static int device_statue_offline = 2131755172;
  
  /**
   * The dialog_ names run answer, close, hang_up in character order.
   */
  public static int dialog_answer = 2131755173;
  
  public static int dialog_close = 2131755174;
  
  public static int dialog_hang_up = 2131755175;
  
  /**
   * Six doorbell_ names. The close/open pairs for communication and voice each put close one below
   * open, for example 2131755177 and 2131755178.
   */
  public static int doorbell_accept = 2131755176;
  
  public static int doorbell_communication_close = 2131755177;
  
  public static int doorbell_communication_open = 2131755178;
  
  public static int doorbell_shutdown = 2131755179;
  
  public static int doorbell_voice_close = 2131755180;
  
  public static int doorbell_voice_open = 2131755181;
  
  public static int edit_az = 2131755182;
  
  public static int edit_delete = 2131755183;
  
  public static int edit_text_clear = 2131755184;
  
  /**
   * Eight error_ names, 2131755185 through 2131755192, in character order of the text after the
   * prefix.
   */
  public static int error_device_bind_timeout = 2131755185;
  
  public static int error_device_list_empty = 2131755186;
  
  public static int error_failed_get_info = 2131755187;
  
  public static int error_net = 2131755188;
  
  public static int error_network_unavailable = 2131755189;
  
  public static int error_qr_code = 2131755190;
  
  public static int error_record_list_empty = 2131755191;
  
  public static int error_record_list_exception = 2131755192;
  
  public static int explore = 2131755193;
  
  /**
   * eye_close (2131755194) and eye_open (2131755195) differ by one, close first.
   */
  public static int eye_close = 2131755194;
  
  public static int eye_open = 2131755195;
  
  /**
   * fb_theme_add precedes feed_back_add and the feedback names because "fb" sorts before "fe".
   */
  public static int fb_theme_add = 2131755196;
  
  public static int feed_back_add = 2131755197;
  
  /**
   * feedback (2131755198) comes before its suffixed variants, which run to feedback_remove_pic at
   * 2131755201.
   */
  public static int feedback = 2131755198;
  
  public static int feedback_add_pic = 2131755199;
  
  public static int feedback_default_user = 2131755200;
  
  public static int feedback_remove_pic = 2131755201;
  
  public static int find_location = 2131755202;
  
  public static int firewate_update_popup_icon = 2131755203;
  
  /**
   * The flag_ group has 256 fields, 2131755204 through 2131755459. That is 255 names with a
   * two-letter suffix plus flag_unkonw. A value cannot be worked out from the letters, because not
   * every pair is present. flag_ac is 2131755204 and the next field, flag_ad, is 2131755205, with
   * no flag_ab between them.
   */
  public static int flag_ac = 2131755204;
  
  public static int flag_ad = 2131755205;
  
  public static int flag_ae = 2131755206;
  
  public static int flag_af = 2131755207;
  
  public static int flag_ag = 2131755208;
  
  public static int flag_ai = 2131755209;
  
  public static int flag_al = 2131755210;
  
  public static int flag_am = 2131755211;
  
  public static int flag_ao = 2131755212;
  
  public static int flag_aq = 2131755213;
  
  public static int flag_ar = 2131755214;
  
  public static int flag_as = 2131755215;
  
  public static int flag_at = 2131755216;
  
  public static int flag_au = 2131755217;
  
  public static int flag_aw = 2131755218;
  
  public static int flag_ax = 2131755219;
  
  public static int flag_az = 2131755220;
  
  public static int flag_ba = 2131755221;
  
  public static int flag_bb = 2131755222;
  
  public static int flag_bd = 2131755223;
  
  public static int flag_be = 2131755224;
  
  public static int flag_bf = 2131755225;
  
  public static int flag_bg = 2131755226;
  
  public static int flag_bh = 2131755227;
  
  public static int flag_bi = 2131755228;
  
  public static int flag_bj = 2131755229;
  
  public static int flag_bl = 2131755230;
  
  public static int flag_bm = 2131755231;
  
  public static int flag_bn = 2131755232;
  
  public static int flag_bo = 2131755233;
  
  public static int flag_bq = 2131755234;
  
  public static int flag_br = 2131755235;
  
  public static int flag_bs = 2131755236;
  
  public static int flag_bt = 2131755237;
  
  public static int flag_bw = 2131755238;
  
  public static int flag_by = 2131755239;
  
  public static int flag_bz = 2131755240;
  
  public static int flag_ca = 2131755241;
  
  public static int flag_cc = 2131755242;
  
  public static int flag_cd = 2131755243;
  
  public static int flag_cf = 2131755244;
  
  public static int flag_cg = 2131755245;
  
  public static int flag_ch = 2131755246;
  
  public static int flag_ci = 2131755247;
  
  public static int flag_ck = 2131755248;
  
  public static int flag_cl = 2131755249;
  
  public static int flag_cm = 2131755250;
  
  public static int flag_cn = 2131755251;
  
  public static int flag_co = 2131755252;
  
  public static int flag_cr = 2131755253;
  
  public static int flag_cu = 2131755254;
  
  public static int flag_cv = 2131755255;
  
  public static int flag_cw = 2131755256;
  
  public static int flag_cx = 2131755257;
  
  public static int flag_cy = 2131755258;
  
  public static int flag_cz = 2131755259;
  
  public static int flag_de = 2131755260;
  
  public static int flag_dg = 2131755261;
  
  public static int flag_dj = 2131755262;
  
  public static int flag_dk = 2131755263;
  
  public static int flag_dm = 2131755264;
  
  public static int flag_do = 2131755265;
  
  public static int flag_dz = 2131755266;
  
  public static int flag_ea = 2131755267;
  
  public static int flag_ec = 2131755268;
  
  public static int flag_ee = 2131755269;
  
  public static int flag_eg = 2131755270;
  
  public static int flag_eh = 2131755271;
  
  public static int flag_er = 2131755272;
  
  public static int flag_es = 2131755273;
  
  public static int flag_et = 2131755274;
  
  public static int flag_ez = 2131755275;
  
  public static int flag_fi = 2131755276;
  
  public static int flag_fj = 2131755277;
  
  public static int flag_fk = 2131755278;
  
  public static int flag_fm = 2131755279;
  
  public static int flag_fo = 2131755280;
  
  public static int flag_fr = 2131755281;
  
  public static int flag_ga = 2131755282;
  
  public static int flag_gb = 2131755283;
  
  public static int flag_gd = 2131755284;
  
  public static int flag_ge = 2131755285;
  
  public static int flag_gf = 2131755286;
  
  public static int flag_gg = 2131755287;
  
  public static int flag_gh = 2131755288;
  
  public static int flag_gi = 2131755289;
  
  public static int flag_gl = 2131755290;
  
  public static int flag_gm = 2131755291;
  
  public static int flag_gn = 2131755292;
  
  public static int flag_gp = 2131755293;
  
  public static int flag_gq = 2131755294;
  
  public static int flag_gr = 2131755295;
  
  public static int flag_gs = 2131755296;
  
  public static int flag_gt = 2131755297;
  
  public static int flag_gu = 2131755298;
  
  public static int flag_gw = 2131755299;
  
  public static int flag_gy = 2131755300;
  
  public static int flag_hk = 2131755301;
  
  public static int flag_hn = 2131755302;
  
  public static int flag_hr = 2131755303;
  
  public static int flag_ht = 2131755304;
  
  public static int flag_hu = 2131755305;
  
  public static int flag_ic = 2131755306;
  
  public static int flag_id = 2131755307;
  
  public static int flag_ie = 2131755308;
  
  public static int flag_il = 2131755309;
  
  public static int flag_im = 2131755310;
  
  public static int flag_in = 2131755311;
  
  public static int flag_io = 2131755312;
  
  public static int flag_iq = 2131755313;
  
  public static int flag_ir = 2131755314;
  
  public static int flag_is = 2131755315;
  
  public static int flag_it = 2131755316;
  
  public static int flag_je = 2131755317;
  
  public static int flag_jm = 2131755318;
  
  public static int flag_jo = 2131755319;
  
  public static int flag_jp = 2131755320;
  
  public static int flag_ke = 2131755321;
  
  public static int flag_kg = 2131755322;
  
  public static int flag_kh = 2131755323;
  
  public static int flag_ki = 2131755324;
  
  public static int flag_km = 2131755325;
  
  public static int flag_kn = 2131755326;
  
  public static int flag_kp = 2131755327;
  
  public static int flag_kr = 2131755328;
  
  public static int flag_kw = 2131755329;
  
  public static int flag_ky = 2131755330;
  
  public static int flag_kz = 2131755331;
  
  public static int flag_la = 2131755332;
  
  public static int flag_lb = 2131755333;
  
  public static int flag_lc = 2131755334;
  
  public static int flag_li = 2131755335;
  
  public static int flag_lk = 2131755336;
  
  public static int flag_lr = 2131755337;
  
  public static int flag_ls = 2131755338;
  
  public static int flag_lt = 2131755339;
  
  public static int flag_lu = 2131755340;
  
  public static int flag_lv = 2131755341;
  
  public static int flag_ly = 2131755342;
  
  public static int flag_ma = 2131755343;
  
  public static int flag_mc = 2131755344;
  
  public static int flag_md = 2131755345;
  
  public static int flag_me = 2131755346;
  
  public static int flag_mf = 2131755347;
  
  public static int flag_mg = 2131755348;
  
  public static int flag_mh = 2131755349;
  
  public static int flag_mk = 2131755350;
  
  public static int flag_ml = 2131755351;
  
  public static int flag_mm = 2131755352;
  
  public static int flag_mn = 2131755353;
  
  public static int flag_mo = 2131755354;
  
  public static int flag_mp = 2131755355;
  
  public static int flag_mq = 2131755356;
  
  public static int flag_mr = 2131755357;
  
  public static int flag_ms = 2131755358;
  
  public static int flag_mt = 2131755359;
  
  public static int flag_mu = 2131755360;
  
  public static int flag_mv = 2131755361;
  
  public static int flag_mw = 2131755362;
  
  public static int flag_mx = 2131755363;
  
  public static int flag_my = 2131755364;
  
  public static int flag_mz = 2131755365;
  
  public static int flag_na = 2131755366;
  
  public static int flag_nc = 2131755367;
  
  public static int flag_ne = 2131755368;
  
  public static int flag_nf = 2131755369;
  
  public static int flag_ng = 2131755370;
  
  public static int flag_ni = 2131755371;
  
  public static int flag_nl = 2131755372;
  
  public static int flag_no = 2131755373;
  
  public static int flag_np = 2131755374;
  
  public static int flag_nr = 2131755375;
  
  public static int flag_nu = 2131755376;
  
  public static int flag_nz = 2131755377;
  
  public static int flag_om = 2131755378;
  
  public static int flag_pa = 2131755379;
  
  public static int flag_pe = 2131755380;
  
  public static int flag_pf = 2131755381;
  
  public static int flag_pg = 2131755382;
  
  public static int flag_ph = 2131755383;
  
  public static int flag_pk = 2131755384;
  
  public static int flag_pl = 2131755385;
  
  public static int flag_pm = 2131755386;
  
  public static int flag_pn = 2131755387;
  
  public static int flag_pr = 2131755388;
  
  public static int flag_ps = 2131755389;
  
  public static int flag_pt = 2131755390;
  
  public static int flag_pw = 2131755391;
  
  public static int flag_py = 2131755392;
  
  public static int flag_qa = 2131755393;
  
  public static int flag_re = 2131755394;
  
  public static int flag_ro = 2131755395;
  
  public static int flag_rs = 2131755396;
  
  public static int flag_ru = 2131755397;
  
  public static int flag_rw = 2131755398;
  
  public static int flag_sa = 2131755399;
  
  public static int flag_sb = 2131755400;
  
  public static int flag_sc = 2131755401;
  
  public static int flag_sd = 2131755402;
  
  public static int flag_se = 2131755403;
  
  public static int flag_sg = 2131755404;
  
  public static int flag_sh = 2131755405;
  
  public static int flag_si = 2131755406;
  
  public static int flag_sj = 2131755407;
  
  public static int flag_sk = 2131755408;
  
  public static int flag_sl = 2131755409;
  
  public static int flag_sm = 2131755410;
  
  public static int flag_sn = 2131755411;
  
  public static int flag_so = 2131755412;
  
  public static int flag_sr = 2131755413;
  
  public static int flag_ss = 2131755414;
  
  public static int flag_st = 2131755415;
  
  public static int flag_sv = 2131755416;
  
  public static int flag_sx = 2131755417;
  
  public static int flag_sy = 2131755418;
  
  public static int flag_sz = 2131755419;
  
  public static int flag_ta = 2131755420;
  
  public static int flag_tc = 2131755421;
  
  public static int flag_td = 2131755422;
  
  public static int flag_tf = 2131755423;
  
  public static int flag_tg = 2131755424;
  
  public static int flag_th = 2131755425;
  
  public static int flag_tj = 2131755426;
  
  public static int flag_tk = 2131755427;
  
  public static int flag_tl = 2131755428;
  
  public static int flag_tm = 2131755429;
  
  public static int flag_tn = 2131755430;
  
  public static int flag_to = 2131755431;
  
  public static int flag_tr = 2131755432;
  
  public static int flag_tt = 2131755433;
  
  public static int flag_tv = 2131755434;
  
  public static int flag_tw = 2131755435;
  
  public static int flag_tz = 2131755436;
  
  public static int flag_ua = 2131755437;
  
  public static int flag_ug = 2131755438;
  
  public static int flag_um = 2131755439;
  
  public static int flag_un = 2131755440;
  
  /**
   * flag_unkonw sorts after flag_un because flag_un is its prefix, and before flag_us because 'n'
   * precedes 's'. That puts it at 2131755441, inside the two-letter run and not at the end.
   */
  public static int flag_unkonw = 2131755441;
  
  public static int flag_us = 2131755442;
  
  public static int flag_uy = 2131755443;
  
  public static int flag_uz = 2131755444;
  
  public static int flag_va = 2131755445;
  
  public static int flag_vc = 2131755446;
  
  public static int flag_ve = 2131755447;
  
  public static int flag_vg = 2131755448;
  
  public static int flag_vi = 2131755449;
  
  public static int flag_vn = 2131755450;
  
  public static int flag_vu = 2131755451;
  
  public static int flag_wf = 2131755452;
  
  public static int flag_ws = 2131755453;
  
  public static int flag_xk = 2131755454;
  
  public static int flag_ye = 2131755455;
  
  public static int flag_yt = 2131755456;
  
  public static int flag_za = 2131755457;
  
  public static int flag_zm = 2131755458;
  
  /**
   * flag_zw at 2131755459 closes the flag group. 2131755459 - 2131755204 + 1 gives its 256
   * entries.
   */
  public static int flag_zw = 2131755459;
  
  /**
   * full_screen resumes the non-flag names at 2131755460, so code that tests whether a value lies
   * in the flag range can use 2131755204 to 2131755459 inclusive.
   */
  public static int full_screen = 2131755460;
  
  public static int full_screen_magic = 2131755461;
  
  public static int git_cable_guide = 2131755462;
  
  /**
   * The giveamark_ names pair each state with a _focus variant one higher: bad 2131755463 and
   * bad_focus 2131755464, good 2131755465 and good_focus 2131755466.
   */
  public static int giveamark_bad = 2131755463;
  
  public static int giveamark_bad_focus = 2131755464;
  
  public static int giveamark_good = 2131755465;
  
  public static int giveamark_good_focus = 2131755466;
  
  public static int google_logo = 2131755467;
  
  /**
   * Four guide_boot_ names, 2131755468 through 2131755471. guide_boot_camera_btn follows
   * guide_boot_camera under the prefix-first rule.
   */
  public static int guide_boot_camera = 2131755468;
  
  public static int guide_boot_camera_btn = 2131755469;
  
  public static int guide_boot_hand = 2131755470;
  
  public static int guide_boot_light = 2131755471;
  
  public static int head_thirdpart_sim = 2131755472;
  
  public static int head_vh_sim = 2131755473;
  
  public static int help_center = 2131755474;
  
  /**
   * The home_ names hold 2131755475 through 2131755482. home_rock_view_bg comes before
   * home_rocker_view_foreground because '_' sorts before 'e'.
   */
  public static int home_ap_icon = 2131755475;
  
  public static int home_banner_close = 2131755476;
  
  public static int home_item_admin = 2131755477;
  
  public static int home_item_clock = 2131755478;
  
  public static int home_item_setting = 2131755479;
  
  public static int home_item_shared = 2131755480;
  
  public static int home_rock_view_bg = 2131755481;
  
  public static int home_rocker_view_foreground = 2131755482;
  
  /**
   * The ic_ group runs from 2131755483 to 2131755639, 157 fields, and comes before the icon_ names
   * because '_' sorts before 'o'. ic_a4x_ names come first because the digit '4' sorts before 'd'
   * in ic_add_.
   */
  public static int ic_a4x_alipay = 2131755483;
  
  public static int ic_a4x_appstore_pay = 2131755484;
  
  public static int ic_a4x_cloudsave_bird_1 = 2131755485;
  
  public static int ic_a4x_cloudsave_bird_2 = 2131755486;
  
  public static int ic_a4x_empty = 2131755487;
  
  public static int ic_a4x_pay_history_empty = 2131755488;
  
  public static int ic_a4x_playstore_pay = 2131755489;
  
  public static int ic_a4x_wechat_pay = 2131755490;
  
  public static int ic_add_device_page_1_bottom = 2131755491;
  
  public static int ic_add_device_page_1_top = 2131755492;
  
  public static int ic_add_device_user = 2131755493;
  
  public static int ic_ap_password_set_lock = 2131755494;
  
  public static int ic_ap_password_set_wifi = 2131755495;
  
  public static int ic_arrow_black = 2131755496;
  
  public static int ic_awareness_upward = 2131755497;
  
  public static int ic_battery_bg = 2131755498;
  
  public static int ic_battery_bg_white = 2131755499;
  
  public static int ic_battery_bind = 2131755500;
  
  public static int ic_battery_charging = 2131755501;
  
  public static int ic_bind_ap_device_1_bottom = 2131755502;
  
  public static int ic_bind_ap_device_1_top = 2131755503;
  
  public static int ic_bind_ap_local = 2131755504;
  
  public static int ic_bind_no_network_wifi = 2131755505;
  
  public static int ic_bind_not_ok_error = 2131755506;
  
  public static int ic_bind_ok_success = 2131755507;
  
  public static int ic_bind_searched_device = 2131755508;
  
  public static int ic_bind_wifi_server = 2131755509;
  
  public static int ic_bird_searched_icon = 2131755510;
  
  public static int ic_cable_no_net = 2131755511;
  
  public static int ic_camera_noonlight = 2131755512;
  
  public static int ic_camera_place_holder_big = 2131755513;
  
  public static int ic_camera_place_holder_small = 2131755514;
  
  public static int ic_check = 2131755515;
  
  public static int ic_choose_install_way = 2131755516;
  
  public static int ic_clock_save_wifi = 2131755517;
  
  public static int ic_close_gray = 2131755518;
  
  public static int ic_cloud_selected = 2131755519;
  
  public static int ic_cloud_white = 2131755520;
  
  public static int ic_common_error_failed = 2131755521;
  
  public static int ic_common_success_ok = 2131755522;
  
  public static int ic_common_time_out = 2131755523;
  
  public static int ic_common_warning_no_data = 2131755524;
  
  public static int ic_connect_cable = 2131755525;
  
  public static int ic_connect_wire = 2131755526;
  
  public static int ic_crying_bg = 2131755527;
  
  public static int ic_crying_child = 2131755528;
  
  public static int ic_crying_light = 2131755529;
  
  public static int ic_delete_save_wifi = 2131755530;
  
  public static int ic_device_icon = 2131755531;
  
  public static int ic_device_play = 2131755532;
  
  public static int ic_device_vip_touch_flag = 2131755533;
  
  public static int ic_device_weaknet = 2131755534;
  
  public static int ic_device_weaknet_close = 2131755535;
  
  public static int ic_edit = 2131755536;
  
  public static int ic_error_failed = 2131755537;
  
  public static int ic_exchange_vip = 2131755538;
  
  public static int ic_feedback_question_email = 2131755539;
  
  public static int ic_firebase_update = 2131755540;
  
  public static int ic_flashlight = 2131755541;
  
  public static int ic_format_failed = 2131755542;
  
  public static int ic_format_success = 2131755543;
  
  /**
   * ic_guide_1 through ic_guide_4 hold 2131755544 through 2131755547, so ic_guide_n = 2131755543 +
   * n. For example, ic_guide_3 = 2131755546.
   */
  public static int ic_guide_1 = 2131755544;
  
  public static int ic_guide_2 = 2131755545;
  
  public static int ic_guide_3 = 2131755546;
  
  public static int ic_guide_4 = 2131755547;
  
  public static int ic_home_manage = 2131755548;
  
  public static int ic_installation_guide = 2131755549;
  
  /**
   * ic_invite_n = 2131755549 + n for n from 1 to 4. For example, ic_invite_4 = 2131755553.
   */
  public static int ic_invite_1 = 2131755550;
  
  public static int ic_invite_2 = 2131755551;
  
  public static int ic_invite_3 = 2131755552;
  
  public static int ic_invite_4 = 2131755553;
  
  /**
   * ic_launcher and ic_launcher_round are adjacent, 2131755554 and 2131755555.
   */
  public static int ic_launcher = 2131755554;
  
  public static int ic_launcher_round = 2131755555;
  
  public static int ic_library_collect = 2131755556;
  
  public static int ic_library_delete = 2131755557;
  
  public static int ic_library_delete_w = 2131755558;
  
  public static int ic_library_download = 2131755559;
  
  public static int ic_library_download_w = 2131755560;
  
  public static int ic_library_mack_w = 2131755561;
  
  public static int ic_library_sdreview_nosd = 2131755562;
  
  public static int ic_library_sdreview_offline = 2131755563;
  
  public static int ic_library_sdreview_sleep = 2131755564;
  
  public static int ic_library_share = 2131755565;
  
  public static int ic_library_share_w = 2131755566;
  
  public static int ic_library_uncollect = 2131755567;
  
  public static int ic_light_close = 2131755568;
  
  public static int ic_light_open = 2131755569;
  
  public static int ic_network_cable_disable = 2131755570;
  
  public static int ic_network_cable_enable = 2131755571;
  
  public static int ic_noonlight_protected = 2131755572;
  
  /**
   * ic_noonlight_protected_1 through _4 follow the unsuffixed name in digit order, and the _vh
   * variant comes last because letters sort after digits.
   */
  public static int ic_noonlight_protected_1 = 2131755573;
  
  public static int ic_noonlight_protected_2 = 2131755574;
  
  public static int ic_noonlight_protected_3 = 2131755575;
  
  public static int ic_noonlight_protected_4 = 2131755576;
  
  public static int ic_noonlight_protected_vh = 2131755577;
  
  public static int ic_package_hand = 2131755578;
  
  public static int ic_pay_library_close = 2131755579;
  
  public static int ic_pay_library_cloud = 2131755580;
  
  /**
   * The seven ic_payment_ names hold 2131755581 through 2131755587 in character order of their
   * suffixes. ic_payment_free is not among them; it is a hex-literal field near the end.
   */
  public static int ic_payment_ali = 2131755581;
  
  public static int ic_payment_cloud = 2131755582;
  
  public static int ic_payment_ling = 2131755583;
  
  public static int ic_payment_recording = 2131755584;
  
  public static int ic_payment_three = 2131755585;
  
  public static int ic_payment_wechat = 2131755586;
  
  public static int ic_payment_zone = 2131755587;
  
  public static int ic_permission_key = 2131755588;
  
  public static int ic_plugin_bind = 2131755589;
  
  public static int ic_refresh = 2131755590;
  
  public static int ic_ringtone_duration = 2131755591;
  
  public static int ic_rocker = 2131755592;
  
  public static int ic_rocker_bg = 2131755593;
  
  public static int ic_rocker_button_mode = 2131755594;
  
  public static int ic_rocker_button_mode_white = 2131755595;
  
  public static int ic_rocker_disable_live = 2131755596;
  
  public static int ic_rocker_disable_main = 2131755597;
  
  public static int ic_saved_wifi = 2131755598;
  
  public static int ic_scan_foreground = 2131755599;
  
  public static int ic_searching_wifi = 2131755600;
  
  public static int ic_share_user = 2131755601;
  
  public static int ic_sim4g_connect = 2131755602;
  
  /**
   * The ic_sim4g_ digit families are each offset by the digit: full_d = 2131755603 + d, single_d =
   * 2131755610 + d, value_d = 2131755615 + d. For example, ic_sim4g_single_3 = 2131755613. The
   * full and single families are not adjacent, because max_speed and multi_carrier_support take
   * 2131755608 and 2131755609 between them.
   */
  public static int ic_sim4g_full_0 = 2131755603;
  
  public static int ic_sim4g_full_1 = 2131755604;
  
  public static int ic_sim4g_full_2 = 2131755605;
  
  public static int ic_sim4g_full_3 = 2131755606;
  
  public static int ic_sim4g_full_4 = 2131755607;
  
  public static int ic_sim4g_max_speed = 2131755608;
  
  public static int ic_sim4g_multi_carrier_support = 2131755609;
  
  public static int ic_sim4g_single_0 = 2131755610;
  
  public static int ic_sim4g_single_1 = 2131755611;
  
  public static int ic_sim4g_single_2 = 2131755612;
  
  public static int ic_sim4g_single_3 = 2131755613;
  
  public static int ic_sim4g_single_4 = 2131755614;
  
  public static int ic_sim4g_value_0 = 2131755615;
  
  public static int ic_sim4g_value_1 = 2131755616;
  
  public static int ic_sim4g_value_2 = 2131755617;
  
  public static int ic_sim4g_value_3 = 2131755618;
  
  public static int ic_sim4g_value_4 = 2131755619;
  
  public static int ic_sleep_main_live = 2131755620;
  
  public static int ic_small = 2131755621;
  
  public static int ic_unlimited_data = 2131755622;
  
  public static int ic_video_device_upgrade = 2131755623;
  
  public static int ic_video_img_error = 2131755624;
  
  public static int ic_video_network_device_disconnect = 2131755625;
  
  public static int ic_video_over_day = 2131755626;
  
  public static int ic_vip_error_message = 2131755627;
  
  public static int ic_vip_exchange_top = 2131755628;
  
  public static int ic_vip_redeem_new_top = 2131755629;
  
  public static int ic_voice_icon = 2131755630;
  
  public static int ic_warning = 2131755631;
  
  public static int ic_warning_yellow_small = 2131755632;
  
  public static int ic_wifi_bg = 2131755633;
  
  public static int ic_wifi_bind_fore = 2131755634;
  
  public static int ic_wifi_connect = 2131755635;
  
  public static int ic_wifi_flag = 2131755636;
  
  public static int ic_wing = 2131755637;
  
  public static int ic_wire_connect = 2131755638;
  
  public static int ic_zendesk_chat = 2131755639;
  
  /**
   * Nine icon_ names, 2131755640 through 2131755648. icon_arrow_left is followed by its _1 and
   * _white variants because digits sort before letters.
   */
  public static int icon_arrow_left = 2131755640;
  
  public static int icon_arrow_left_1 = 2131755641;
  
  public static int icon_arrow_left_white = 2131755642;
  
  public static int icon_arrow_right = 2131755643;
  
  public static int icon_arrow_up = 2131755644;
  
  public static int icon_close = 2131755645;
  
  public static int icon_schedule_setting = 2131755646;
  
  public static int icon_select = 2131755647;
  
  public static int icon_vip_service_video_history = 2131755648;
  
  /**
   * Five indoorunit_pair_ names, 2131755649 through 2131755653, in character order: add, main,
   * reduce, switch, sync.
   */
  public static int indoorunit_pair_add = 2131755649;
  
  public static int indoorunit_pair_main = 2131755650;
  
  public static int indoorunit_pair_reduce = 2131755651;
  
  public static int indoorunit_pair_switch = 2131755652;
  
  public static int indoorunit_pair_sync = 2131755653;
  
  public static int install_vh_sim = 2131755654;
  
  public static int item_library_empty_thumb = 2131755655;
  
  public static int item_library_play_left = 2131755656;
  
  public static int item_library_play_right = 2131755657;
  
  public static int iv_icon_add_device = 2131755658;
  
  public static int iv_pay_card_error = 2131755659;
  
  public static int junan_webview = 2131755660;
  
  /**
   * Seven kb_ names. The four kb_wifi_ entries run kind, no, strong, weak at 2131755664 through
   * 2131755667, the same suffix order as the setting_wifi_ and wifi_ groups.
   */
  public static int kb_battery_bg_right = 2131755661;
  
  public static int kb_ic_battery_charging = 2131755662;
  
  public static int kb_library_missing = 2131755663;
  
  public static int kb_wifi_kind = 2131755664;
  
  public static int kb_wifi_no = 2131755665;
  
  public static int kb_wifi_strong = 2131755666;
  
  public static int kb_wifi_weak = 2131755667;
  
  /**
   * Thirty-six library_ names, 2131755668 through 2131755703. library_afilter_device_ok comes
   * first because "af" sorts before "bi".
   */
  public static int library_afilter_device_ok = 2131755668;
  
  public static int library_birds = 2131755669;
  
  public static int library_black = 2131755670;
  
  public static int library_black_border = 2131755671;
  
  public static int library_call = 2131755672;
  
  public static int library_checkbox_selected = 2131755673;
  
  public static int library_cloud_select_bg = 2131755674;
  
  public static int library_cross_camera = 2131755675;
  
  public static int library_cry = 2131755676;
  
  public static int library_dismantle = 2131755677;
  
  public static int library_doorbell = 2131755678;
  
  public static int library_down = 2131755679;
  
  public static int library_filter_close = 2131755680;
  
  public static int library_filter_doorbell = 2131755681;
  
  public static int library_filter_record = 2131755682;
  
  /**
   * The checked and unchecked library_item_ entries are adjacent, 2131755683 and 2131755684.
   */
  public static int library_item_checked = 2131755683;
  
  public static int library_item_unchecked = 2131755684;
  
  public static int library_license_img = 2131755685;
  
  public static int library_local_file = 2131755686;
  
  public static int library_mark = 2131755687;
  
  public static int library_marked = 2131755688;
  
  public static int library_missing = 2131755689;
  
  public static int library_more = 2131755690;
  
  public static int library_notify_has = 2131755691;
  
  public static int library_nuisance_animals = 2131755692;
  
  public static int library_package = 2131755693;
  
  public static int library_person = 2131755694;
  
  public static int library_pet = 2131755695;
  
  public static int library_play = 2131755696;
  
  public static int library_remote_file = 2131755697;
  
  public static int library_sd_select_bg = 2131755698;
  
  public static int library_stay = 2131755699;
  
  public static int library_tag_unknown = 2131755700;
  
  public static int library_top_padding = 2131755701;
  
  public static int library_up = 2131755702;
  
  public static int library_vehicle = 2131755703;
  
  /**
   * The light_ names include light_cry_2 and light_cry_3 at 2131755706 and 2131755707. The digit
   * suffix does not give the offset here; it only fixes the order.
   */
  public static int light_black = 2131755704;
  
  public static int light_color_bg = 2131755705;
  
  public static int light_cry_2 = 2131755706;
  
  public static int light_cry_3 = 2131755707;
  
  public static int light_focus = 2131755708;
  
  public static int light_white = 2131755709;
  
  public static int linkage_empty = 2131755710;
  
  /**
   * Fifty-five live_ names run from 2131755711 to 2131755765.
   */
  public static int live_alarm_wihite = 2131755711;
  
  public static int live_arrow_right = 2131755712;
  
  /**
   * The live_change_voice_ names pair a black and a white variant for each voice, with white
   * always one above black. For example, animal_black is 2131755713 and animal_white is
   * 2131755714.
   */
  public static int live_change_voice_animal_black = 2131755713;
  
  public static int live_change_voice_animal_white = 2131755714;
  
  public static int live_change_voice_default_black = 2131755715;
  
  public static int live_change_voice_default_white = 2131755716;
  
  public static int live_change_voice_girl_black = 2131755717;
  
  public static int live_change_voice_girl_white = 2131755718;
  
  public static int live_change_voice_normal_black = 2131755719;
  
  public static int live_change_voice_normal_white = 2131755720;
  
  public static int live_change_voice_uncle_black = 2131755721;
  
  public static int live_change_voice_uncle_white = 2131755722;
  
  public static int live_chat = 2131755723;
  
  public static int live_collapse = 2131755724;
  
  public static int live_default_cover = 2131755725;
  
  public static int live_default_cover_4_3 = 2131755726;
  
  public static int live_error = 2131755727;
  
  /**
   * live_error__no_access, with two underscores, sorts between live_error and
   * live_error_unactivated because '_' precedes 'u'.
   */
  public static int live_error__no_access = 2131755728;
  
  public static int live_error_unactivated = 2131755729;
  
  public static int live_exception = 2131755730;
  
  public static int live_expand = 2131755731;
  
  public static int live_full_back = 2131755732;
  
  public static int live_full_mic = 2131755733;
  
  public static int live_full_setting = 2131755734;
  
  public static int live_help = 2131755735;
  
  public static int live_history = 2131755736;
  
  public static int live_last_mic = 2131755737;
  
  public static int live_last_record = 2131755738;
  
  public static int live_last_ring = 2131755739;
  
  public static int live_last_sound_disable = 2131755740;
  
  public static int live_last_sound_enable = 2131755741;
  
  public static int live_last_take_photo = 2131755742;
  
  public static int live_loading = 2131755743;
  
  public static int live_magicpix_auto = 2131755744;
  
  public static int live_magicpix_close = 2131755745;
  
  public static int live_no_access = 2131755746;
  
  public static int live_no_full_add_device_big = 2131755747;
  
  public static int live_no_full_add_device_small = 2131755748;
  
  public static int live_no_full_pause_default = 2131755749;
  
  public static int live_no_full_pause_multi = 2131755750;
  
  public static int live_no_full_play_default = 2131755751;
  
  public static int live_no_full_play_multi = 2131755752;
  
  public static int live_normal_sport_track = 2131755753;
  
  public static int live_offline = 2131755754;
  
  /**
   * The live_resolution_ entries run 2k, 4k, auto, hd, sd from 2131755755 to 2131755759, since
   * digits sort before letters.
   */
  public static int live_resolution_2k = 2131755755;
  
  public static int live_resolution_4k = 2131755756;
  
  public static int live_resolution_auto = 2131755757;
  
  public static int live_resolution_hd = 2131755758;
  
  public static int live_resolution_sd = 2131755759;
  
  public static int live_setting = 2131755760;
  
  public static int live_sleep = 2131755761;
  
  public static int live_sound_disable = 2131755762;
  
  public static int live_sound_enable = 2131755763;
  
  public static int live_timeout = 2131755764;
  
  public static int live_video_record = 2131755765;
  
  /**
   * Four loading_ names, 2131755766 through 2131755769.
   */
  public static int loading_black = 2131755766;
  
  public static int loading_live = 2131755767;
  
  public static int loading_theme_66 = 2131755768;
  
  public static int loading_white = 2131755769;
  
  /**
   * Six location_default_ names, 2131755770 through 2131755775, in character order of the place
   * word.
   */
  public static int location_default_backyard = 2131755770;
  
  public static int location_default_bedroom = 2131755771;
  
  public static int location_default_garden = 2131755772;
  
  public static int location_default_hall = 2131755773;
  
  public static int location_default_living_room = 2131755774;
  
  public static int location_default_office = 2131755775;
  
  public static int location_pm = 2131755776;
  
  public static int location_theme_small = 2131755777;
  
  public static int login_cb_check = 2131755778;
  
  public static int login_cb_uncheck = 2131755779;
  
  public static int login_register_logo = 2131755780;
  
  public static int lowpowershutdown = 2131755781;
  
  public static int menu = 2131755782;
  
  /**
   * mic_ names come before mine_ names because "mic" sorts before "min".
   */
  public static int mic_fill_black = 2131755783;
  
  public static int mic_min = 2131755784;
  
  public static int mic_off = 2131755785;
  
  /**
   * mic_on is followed by mic_on_ suffixes 10, 100, 30, 60, 90 at 2131755787 through 2131755791.
   * This is string order, not numeric order, so mic_on_100 (2131755788) sits between 10 and 30.
   * Arithmetic on the percentage would pick the wrong field.
   */
  public static int mic_on = 2131755786;
  
  public static int mic_on_10 = 2131755787;
  
  public static int mic_on_100 = 2131755788;
  
  public static int mic_on_30 = 2131755789;
  
  public static int mic_on_60 = 2131755790;
  
  public static int mic_on_90 = 2131755791;
  
  public static int mic_pm = 2131755792;
  
  /**
   * Fourteen mine_ names, 2131755793 through 2131755806.
   */
  public static int mine_4g_save = 2131755793;
  
  public static int mine_about = 2131755794;
  
  public static int mine_account = 2131755795;
  
  public static int mine_ai_bot_manage = 2131755796;
  
  public static int mine_app_language = 2131755797;
  
  public static int mine_app_linkage = 2131755798;
  
  public static int mine_camera_manage = 2131755799;
  
  public static int mine_cloud_save = 2131755800;
  
  public static int mine_edit = 2131755801;
  
  public static int mine_get_friend = 2131755802;
  
  public static int mine_location_manager = 2131755803;
  
  public static int mine_modes_manage = 2131755804;
  
  public static int mine_my_service = 2131755805;
  
  public static int mine_password = 2131755806;
  
  /**
   * The mode_ names pair normal and selected, with selected one above normal for away, disarmed,
   * home and settings. mode_delay_clock (2131755809) breaks the pattern of pairs, sitting between
   * away_selected and disarmed_normal.
   */
  public static int mode_away_normal = 2131755807;
  
  public static int mode_away_selected = 2131755808;
  
  public static int mode_delay_clock = 2131755809;
  
  public static int mode_disarmed_normal = 2131755810;
  
  public static int mode_disarmed_selected = 2131755811;
  
  public static int mode_home_normal = 2131755812;
  
  public static int mode_home_selected = 2131755813;
  
  public static int mode_settings_normal = 2131755814;
  
  public static int mode_settings_selected = 2131755815;
  
  public static int more = 2131755816;
  
  public static int no_pre_position_tip = 2131755817;
  
  /**
   * noonlight_banner_n = 2131755817 + n, and noonlight_banner_icon_n = noonlight_banner_n + 4. For
   * example, banner_2 is 2131755819 and icon_2 is 2131755823.
   */
  public static int noonlight_banner_1 = 2131755818;
  
  public static int noonlight_banner_2 = 2131755819;
  
  public static int noonlight_banner_3 = 2131755820;
  
  public static int noonlight_banner_4 = 2131755821;
  
  public static int noonlight_banner_icon_1 = 2131755822;
  
  public static int noonlight_banner_icon_2 = 2131755823;
  
  public static int noonlight_banner_icon_3 = 2131755824;
  
  public static int noonlight_banner_icon_4 = 2131755825;
  
  /**
   * not_find_qr_page_n = 2131755825 + n for n from 1 to 3.
   */
  public static int not_find_qr_page_1 = 2131755826;
  
  public static int not_find_qr_page_2 = 2131755827;
  
  public static int not_find_qr_page_3 = 2131755828;
  
  public static int notification_advertisement = 2131755829;
  
  public static int notification_ai_icon = 2131755830;
  
  public static int notification_email = 2131755831;
  
  public static int notification_other = 2131755832;
  
  public static int notification_push = 2131755833;
  
  public static int notification_setting_detection_bg = 2131755834;
  
  public static int notify_setting_all_alert = 2131755835;
  
  public static int notify_setting_person_alter = 2131755836;
  
  public static int nowifilist = 2131755837;
  
  /**
   * package_detection_guide_1 and _2 are 2131755838 and 2131755839, separate from
   * b_package_detection_guide_1 and _2 at 2131755099 and 2131755100.
   */
  public static int package_detection_guide_1 = 2131755838;
  
  public static int package_detection_guide_2 = 2131755839;
  
  public static int paymeng_ai_area = 2131755840;
  
  public static int paymeng_ai_notify = 2131755841;
  
  public static int payment_awareness_v2_more_features_icon = 2131755842;
  
  public static int payment_cloud = 2131755843;
  
  public static int payment_what = 2131755844;
  
  /**
   * Six permission_ names, 2131755845 through 2131755850.
   */
  public static int permission_bg_push = 2131755845;
  
  public static int permission_camera = 2131755846;
  
  public static int permission_location = 2131755847;
  
  public static int permission_mic = 2131755848;
  
  public static int permission_pic = 2131755849;
  
  public static int permission_storage = 2131755850;
  
  /**
   * pir (2131755851) precedes its suffixed variants, which run to pir_notify_on at 2131755856.
   */
  public static int pir = 2131755851;
  
  public static int pir_call_notify_off = 2131755852;
  
  public static int pir_dialog_email = 2131755853;
  
  public static int pir_doorbell = 2131755854;
  
  public static int pir_notify_off = 2131755855;
  
  public static int pir_notify_on = 2131755856;
  
  /**
   * Each playback_ subject has an _unchecked variant one above it: car 2131755857 and 2131755858,
   * people 2131755861 and 2131755862, pet 2131755863 and 2131755864.
   */
  public static int playback_car = 2131755857;
  
  public static int playback_car_unchecked = 2131755858;
  
  public static int playback_live_full_screen = 2131755859;
  
  public static int playback_live_sound_enable = 2131755860;
  
  public static int playback_people = 2131755861;
  
  public static int playback_people_unchecked = 2131755862;
  
  public static int playback_pet = 2131755863;
  
  public static int playback_pet_unchecked = 2131755864;
  
  public static int playback_pointer_head = 2131755865;
  
  public static int playback_sdcard_not_exit = 2131755866;
  
  /**
   * The player_ names mix plain and _theme variants in character order, so the _theme entry of a
   * pair is not always adjacent to its plain partner.
   */
  public static int player_back_white = 2131755867;
  
  public static int player_delete = 2131755868;
  
  public static int player_delete_theme = 2131755869;
  
  public static int player_downaload = 2131755870;
  
  public static int player_download_theme = 2131755871;
  
  public static int player_pause = 2131755872;
  
  public static int player_share = 2131755873;
  
  public static int player_share_theme = 2131755874;
  
  public static int player_start = 2131755875;
  
  public static int player_un_mark_theme = 2131755876;
  
  public static int player_unmark = 2131755877;
  
  /**
   * The power_ levels are in string order 100, 20, 40, 5, 60, 80 at 2131755878 through 2131755883,
   * so power_5 is 2131755881, between 40 and 60. power_charging follows at 2131755884 because '8'
   * sorts before 'c'.
   */
  public static int power_100 = 2131755878;
  
  public static int power_20 = 2131755879;
  
  public static int power_40 = 2131755880;
  
  public static int power_5 = 2131755881;
  
  public static int power_60 = 2131755882;
  
  public static int power_80 = 2131755883;
  
  public static int power_charging = 2131755884;
  
  /**
   * Each power_horizontal_ entry is its power_ partner plus 7. For example, power_100 is
   * 2131755878 and power_horizontal_100 is 2131755885, and power_charging 2131755884 maps to
   * power_horizontal_charging 2131755891.
   */
  public static int power_horizontal_100 = 2131755885;
  
  public static int power_horizontal_20 = 2131755886;
  
  public static int power_horizontal_40 = 2131755887;
  
  public static int power_horizontal_5 = 2131755888;
  
  public static int power_horizontal_60 = 2131755889;
  
  public static int power_horizontal_80 = 2131755890;
  
  public static int power_horizontal_charging = 2131755891;
  
  /**
   * pre_location_ names precede prelocation_ names and preposition because '_' sorts before 'l'.
   * The spellings are separate keys.
   */
  public static int pre_location_add = 2131755892;
  
  public static int pre_location_delete = 2131755893;
  
  public static int pre_location_guide = 2131755894;
  
  public static int prelocation_black = 2131755895;
  
  public static int prelocation_white = 2131755896;
  
  public static int preposition = 2131755897;
  
  public static int press_reboot_device = 2131755898;
  
  public static int pull_to_refresh = 2131755899;
  
  /**
   * The purchase_dialog_ words sort as one, three, two, so their values 2131755900, 2131755901 and
   * 2131755902 do not follow the numbers the words name.
   */
  public static int purchase_dialog_one = 2131755900;
  
  public static int purchase_dialog_three = 2131755901;
  
  public static int purchase_dialog_two = 2131755902;
  
  public static int question = 2131755903;
  
  public static int question_help_center = 2131755904;
  
  public static int question_qrcode_scan = 2131755905;
  
  public static int radio_theme_checked = 2131755906;
  
  public static int radio_theme_uncheck = 2131755907;
  
  /**
   * Three ratio_ names, auto, high and sd, at 2131755908 through 2131755910.
   */
  public static int ratio_auto = 2131755908;
  
  public static int ratio_high = 2131755909;
  
  public static int ratio_sd = 2131755910;
  
  public static int register_or_login_top = 2131755911;
  
  public static int retry = 2131755912;
  
  public static int retry_gray = 2131755913;
  
  public static int right_arrow = 2131755914;
  
  /**
   * The ring_ names hold 2131755915 through 2131755921. ring_max_disable follows ring_max under
   * the prefix-first rule.
   */
  public static int ring_black = 2131755915;
  
  public static int ring_focus_ani = 2131755916;
  
  public static int ring_focus_min = 2131755917;
  
  public static int ring_max = 2131755918;
  
  public static int ring_max_disable = 2131755919;
  
  public static int ring_min = 2131755920;
  
  public static int ring_white = 2131755921;
  
  /**
   * rock_ names come before rocker and its variants because '_' sorts before 'e'.
   */
  public static int rock_close = 2131755922;
  
  public static int rock_reboot_device = 2131755923;
  
  public static int rocker = 2131755924;
  
  public static int rocker_black = 2131755925;
  
  public static int rocker_edit_location = 2131755926;
  
  public static int rocker_white = 2131755927;
  
  public static int root_warning = 2131755928;
  
  public static int rotate_juhua = 2131755929;
  
  public static int round = 2131755930;
  
  public static int scale_srceen = 2131755931;
  
  public static int scan_code = 2131755932;
  
  public static int scan_feedback = 2131755933;
  
  public static int scan_qr_code = 2131755934;
  
  public static int scan_qr_code_rect = 2131755935;
  
  public static int sdcard_no_network = 2131755936;
  
  public static int search_icon = 2131755937;
  
  public static int search_icon_1 = 2131755938;
  
  /**
   * seek_bar_tear precedes seekbar_thumb because '_' sorts before 'b'.
   */
  public static int seek_bar_tear = 2131755939;
  
  public static int seekbar_thumb = 2131755940;
  
  /**
   * set_black (2131755941) comes before every setting_ name because '_' sorts before 't'.
   */
  public static int set_black = 2131755941;
  
  /**
   * The setting_ group has 35 fields, from setting_ai at 2131755942 to setting_zone at 2131755976.
   */
  public static int setting_ai = 2131755942;
  
  public static int setting_alarm = 2131755943;
  
  public static int setting_black = 2131755944;
  
  public static int setting_black_border = 2131755945;
  
  public static int setting_car = 2131755946;
  
  public static int setting_device_call = 2131755947;
  
  public static int setting_device_info = 2131755948;
  
  public static int setting_device_ring = 2131755949;
  
  public static int setting_device_status = 2131755950;
  
  public static int setting_dog = 2131755951;
  
  public static int setting_flood_light = 2131755952;
  
  public static int setting_flood_light_small = 2131755953;
  
  public static int setting_install_boot = 2131755954;
  
  public static int setting_light = 2131755955;
  
  public static int setting_notification = 2131755956;
  
  public static int setting_notify = 2131755957;
  
  public static int setting_person = 2131755958;
  
  public static int setting_position = 2131755959;
  
  public static int setting_poweron = 2131755960;
  
  public static int setting_rotate_calibration = 2131755961;
  
  public static int setting_sdcard = 2131755962;
  
  public static int setting_sdcard_video = 2131755963;
  
  public static int setting_senior = 2131755964;
  
  public static int setting_share = 2131755965;
  
  public static int setting_siren = 2131755966;
  
  public static int setting_sleep = 2131755967;
  
  public static int setting_sport = 2131755968;
  
  public static int setting_video = 2131755969;
  
  public static int setting_voice = 2131755970;
  
  public static int setting_white = 2131755971;
  
  /**
   * setting_wifi_ runs kind, no, strong, weak at 2131755972 through 2131755975.
   */
  public static int setting_wifi_kind = 2131755972;
  
  public static int setting_wifi_no = 2131755973;
  
  public static int setting_wifi_strong = 2131755974;
  
  public static int setting_wifi_weak = 2131755975;
  
  public static int setting_zone = 2131755976;
  
  /**
   * share_guide precedes share_guide1 because a name that is a prefix of another sorts first.
   */
  public static int share_guide = 2131755977;
  
  public static int share_guide1 = 2131755978;
  
  public static int share_request_close_dialog = 2131755979;
  
  public static int share_request_dialog_camera = 2131755980;
  
  public static int share_request_dialog_permission = 2131755981;
  
  public static int share_request_dialog_user = 2131755982;
  
  public static int share_success_icon = 2131755983;
  
  public static int shutdown = 2131755984;
  
  public static int sign_in_and_up_bg = 2131755985;
  
  /**
   * The sim4g_ names without the ic_ prefix are a separate group.
   */
  public static int sim4g_card = 2131755986;
  
  public static int sim4g_device = 2131755987;
  
  public static int sim4g_live_black = 2131755988;
  
  public static int sim4g_pay_bg = 2131755989;
  
  /**
   * sim4g_single_0 and sim4g_single_2 are consecutive values, 2131755990 and 2131755991, so the
   * suffix here is not an offset.
   */
  public static int sim4g_single_0 = 2131755990;
  
  public static int sim4g_single_2 = 2131755991;
  
  public static int sim_maximum_speed_icon = 2131755992;
  
  public static int sim_multi_carrier_icon = 2131755993;
  
  public static int sim_unlimited_data_icon = 2131755994;
  
  /**
   * sleep (2131755995) precedes sleep_black and the sleep_setting_ and sleep_top_ names.
   */
  public static int sleep = 2131755995;
  
  public static int sleep_black = 2131755996;
  
  public static int sleep_setting_main_top = 2131755997;
  
  public static int sleep_setting_plan_top = 2131755998;
  
  public static int sleep_top_main_close = 2131755999;
  
  public static int splash_bg = 2131756000;
  
  public static int splash_bottom = 2131756001;
  
  public static int splash_logo = 2131756002;
  
  public static int sport_move_focus = 2131756003;
  
  public static int sport_person_focus = 2131756004;
  
  public static int sport_track_move = 2131756005;
  
  public static int sport_track_person = 2131756006;
  
  /**
   * Three start_device_ names, battery, light and plugin, at 2131756007 through 2131756009.
   */
  public static int start_device_battery = 2131756007;
  
  public static int start_device_light = 2131756008;
  
  public static int start_device_plugin = 2131756009;
  
  public static int storage_pm = 2131756010;
  
  /**
   * switch_close and switch_open differ by one, close first.
   */
  public static int switch_close = 2131756011;
  
  public static int switch_open = 2131756012;
  
  public static int theme2_rocker = 2131756013;
  
  public static int theme2_speaker = 2131756014;
  
  /**
   * tier_common_ names sort before tier_contrast_ and tier_vip_ names. The area, cloud and notify
   * suffixes appear in both the common and vip groups, but their values are not at a fixed
   * distance from each other.
   */
  public static int tier_common_area = 2131756015;
  
  public static int tier_common_cloud = 2131756016;
  
  public static int tier_common_notify = 2131756017;
  
  public static int tier_contrast_bg_header_bg = 2131756018;
  
  public static int tier_contrast_icon0 = 2131756019;
  
  public static int tier_vip_area = 2131756020;
  
  public static int tier_vip_cloud = 2131756021;
  
  public static int tier_vip_cloud_hg = 2131756022;
  
  public static int tier_vip_notify = 2131756023;
  
  public static int tips_img = 2131756024;
  
  public static int tips_info_icon = 2131756025;
  
  /**
   * Eight tnav_ names, 2131756026 through 2131756033.
   */
  public static int tnav_arrow_down = 2131756026;
  
  public static int tnav_arrow_left = 2131756027;
  
  public static int tnav_arrow_up = 2131756028;
  
  public static int tnav_filter = 2131756029;
  
  public static int tnav_library_left = 2131756030;
  
  public static int tnav_library_right = 2131756031;
  
  public static int tnav_ui_mode_default = 2131756032;
  
  public static int tnav_ui_mode_split = 2131756033;
  
  public static int toast_close = 2131756034;
  
  public static int update_dialog_header_bg = 2131756035;
  
  public static int update_dialog_header_tink = 2131756036;
  
  public static int uploadlog = 2131756037;
  
  /**
   * This name does not follow the character-code order that the rest of the decimal run keeps. It
   * sits between uploadlog and video_blue at 2131756038, not among the t names. A binary search
   * over declaration order by name would miss it.
   */
  public static int taltelor_error_record_list_empty = 2131756038;
  
  public static int video_blue = 2131756039;
  
  public static int video_recording = 2131756040;
  
  public static int video_starlight_sensor = 2131756041;
  
  public static int video_starlight_sensor_info = 2131756042;
  
  /**
   * Twelve vip_ names, 2131756043 through 2131756054. vip_redeem_bird sorts between
   * vip_noonlight_img and vip_smart_push_img.
   */
  public static int vip_activity_zone_img = 2131756043;
  
  public static int vip_bird_cloud_storage_img = 2131756044;
  
  public static int vip_bird_custom_alert_zones_img = 2131756045;
  
  public static int vip_bird_identify_species_img = 2131756046;
  
  public static int vip_bird_receive_alerts_img = 2131756047;
  
  public static int vip_bird_record_duration_img = 2131756048;
  
  public static int vip_bird_wiki_img = 2131756049;
  
  public static int vip_cloud_storage_img = 2131756050;
  
  public static int vip_noonlight_img = 2131756051;
  
  public static int vip_redeem_bird = 2131756052;
  
  public static int vip_smart_push_img = 2131756053;
  
  public static int vip_video_length_img = 2131756054;
  
  /**
   * Seven voice_ names, 2131756055 through 2131756061.
   */
  public static int voice_black_notalk = 2131756055;
  
  public static int voice_black_talk = 2131756056;
  
  public static int voice_green_talk = 2131756057;
  
  public static int voice_max = 2131756058;
  
  public static int voice_min = 2131756059;
  
  public static int voice_no = 2131756060;
  
  public static int voice_talk = 2131756061;
  
  public static int wait_bg = 2131756062;
  
  /**
   * wifi_black_level_d = 2131756063 + d for d from 0 to 3. For example, wifi_black_level_2 =
   * 2131756065.
   */
  public static int wifi_black_level_0 = 2131756063;
  
  public static int wifi_black_level_1 = 2131756064;
  
  public static int wifi_black_level_2 = 2131756065;
  
  public static int wifi_black_level_3 = 2131756066;
  
  public static int wifi_cable = 2131756067;
  
  public static int wifi_kind = 2131756068;
  
  public static int wifi_kind_head = 2131756069;
  
  /**
   * wifi_level_d = 2131756070 + d. For example, wifi_level_3 = 2131756073.
   */
  public static int wifi_level_0 = 2131756070;
  
  public static int wifi_level_1 = 2131756071;
  
  public static int wifi_level_2 = 2131756072;
  
  public static int wifi_level_3 = 2131756073;
  
  public static int wifi_no = 2131756074;
  
  public static int wifi_no_head = 2131756075;
  
  public static int wifi_scanning = 2131756076;
  
  public static int wifi_speed = 2131756077;
  
  /**
   * The strong and weak families each have a plain, _head and _icon entry, and every weak entry is
   * its strong partner plus 3. For example, wifi_strong is 2131756078 and wifi_weak is 2131756081.
   */
  public static int wifi_strong = 2131756078;
  
  public static int wifi_strong_head = 2131756079;
  
  public static int wifi_strong_icon = 2131756080;
  
  public static int wifi_weak = 2131756081;
  
  public static int wifi_weak_head = 2131756082;
  
  public static int wifi_weak_icon = 2131756083;
  
  public static int wifi_white = 2131756084;
  
  /**
   * withe_light follows the wifi_ names because "wit" sorts after "wif".
   */
  public static int withe_light = 2131756085;
  
  /**
   * x_grey precedes xiangji_white because '_' sorts before 'i'.
   */
  public static int x_grey = 2131756086;
  
  public static int xiangji_white = 2131756087;
  
  public static int xiaolaba = 2131756088;
  
  public static int yuyin = 2131756089;
  
  /**
   * Four zone_ names, 2131756090 through 2131756093.
   */
  public static int zone_close = 2131756090;
  
  public static int zone_delete = 2131756091;
  
  public static int zone_name_edit = 2131756092;
  
  public static int zone_save = 2131756093;
  
  public static int zoom_in = 2131756094;
  
  /**
   * Last of the decimal run. 2131756095 - 2131755008 + 1 = 1088 decimal fields.
   */
  public static int zoom_out = 2131756095;
  /**
   * These six fields use hex literals but are still plain int values. 0x7f100f00 equals
   * 2131758848, which is 2131755008 + 3840. That leaves 2753 numbers after zoom_out that this
   * class does not use. All values stay below 0x80000000, so none is negative.
   */
  public static int ic_payment_free = 0x7f100f00;
  /**
   * ic_scan is 0x7f100f01 (2131758849). Its name would sort near ic_scan_foreground (2131755599),
   * yet its value is far from the ic_ group, so neither name order nor value ranges group these
   * six fields with the decimal ones.
   */
  public static int ic_scan = 0x7f100f01;
  /**
   * The payment_free_ names follow payment_free_n = 0x7f100f01 + n. For example, payment_free_3 =
   * 0x7f100f04 = 2131758852.
   */
  public static int payment_free_1 = 0x7f100f02;
  public static int payment_free_2 = 0x7f100f03;
  public static int payment_free_3 = 0x7f100f04;
  /**
   * The last field, 0x7f100f05 (2131758853), brings the total to 1094 distinct values: 1088
   * decimal and six hex.
   */
  public static int payment_free_4 = 0x7f100f05;
}
