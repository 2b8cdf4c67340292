/*
 * Maps each image name in package com.a4x.tracker_snowplow to a fixed int identifier, in the
 * manner of the mipmap table of an Android R class. Callers read a public static field, and the
 * class has no methods, so there is no call order to keep and no shared state beyond the fields.
 * Every field is public, static and not final. Each read therefore returns the field's current
 * value, and an assignment anywhere in the program changes it for every later reader. Apart from
 * the two declarations at the top, the values climb strictly from the first field to the last, so
 * no two fields share a value.
 */
package com.a4x.tracker_snowplow;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated and
 * acts purely as a namespace. The fields are not final, so they are not compile-time constants.
 * They cannot serve as case labels in a switch statement, and code that needs to branch on them
 * has to use if/else comparisons instead.
 */
public final class R$mipmap {
    /**
     * Keeping the only constructor private means no code outside this class can create an
     * instance. That is intended, since all members are static and an instance would hold nothing.
     */
    private R$mipmap() {
    }

    /**
     * These two fields are declared first, but their values sit in the middle of the ascending
     * sequence below. 2131755491 and 2131755492 fall between home_rocker_view_foreground
     * (2131755482) and ic_add_device_user (2131755493). Each field is set from its own literal, so
     * declaration order has no effect on any value. Sorting or moving these lines is harmless as
     * long as the literals stay unchanged.
     */
    public static int ic_add_device_page_1_bottom = 2131755491;
    public static int ic_add_device_page_1_top = 2131755492;
    /**
     * From here to the last field, every value is larger than the one declared above it. The
     * sequence has gaps, so a field's position in the list does not give its value. For example,
     * add_az is 2131755008 but the next field, add_device_bg, is 2131755010, and no field here
     * holds 2131755009. Any new entry needs a literal that does not collide with an existing one.
     */
    public static int add_az = 2131755008;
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
    public static int add_new_sas_device = 2131755020;
    /**
     * The ai_ entries form one run from ai_birds (2131755022) through ai_people (2131755030), with
     * aiassistant_setting right after at 2131755031. The run skips 2131755021, which lies between
     * add_new_sas_device and ai_birds.
     */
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
     * The three alexa_ fields hold consecutive values, 2131755033 to 2131755035. Each is a
     * separate identifier, so swapping which one a caller reads changes the image without any
     * error.
     */
    public static int alexa_error = 2131755033;
    public static int alexa_logo = 2131755034;
    public static int alexa_success = 2131755035;
    public static int app_share_request_dialog_header = 2131755037;
    public static int app_update_header = 2131755038;
    public static int appearance_dark = 2131755039;
    public static int appearance_light = 2131755040;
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
    public static int az_refresh = 2131755071;
    /**
     * The b_ prefixed entries run from 2131755072 to 2131755108. Similar names here are distinct
     * fields with distinct values. For instance, b_b_device_motion_detection is 2131755074 while
     * b_device_motion_detection is 2131755081, so a reference must use the exact name.
     */
    public static int b_activity_zone = 2131755072;
    public static int b_activity_zone_bird = 2131755073;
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
    public static int b_ic_device_def = 2131755089;
    public static int b_ic_edit = 2131755090;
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
     * b_sound_1 has no b_sound_2 or other numbered sibling in this table. Its value 2131755101
     * sits directly between b_package_detection_guide_2 (2131755100) and b_tier_az (2131755102).
     */
    public static int b_sound_1 = 2131755101;
    public static int b_tier_az = 2131755102;
    public static int b_tier_intelligent_notification = 2131755103;
    public static int b_tier_vip_activity_zone = 2131755104;
    public static int b_tier_vip_activity_zone_bird = 2131755105;
    public static int b_tier_vip_intelligent_notification = 2131755106;
    public static int b_tier_vip_intelligent_notification_bird = 2131755107;
    public static int b_vector = 2131755108;
    public static int bg_app_transfer = 2131755110;
    public static int bg_cloud_vip = 2131755111;
    public static int bg_cloud_vip_shadow = 2131755112;
    public static int bg_cry_2 = 2131755113;
    public static int bg_cry_3 = 2131755114;
    public static int bg_location = 2131755115;
    public static int bind__devices_connect_bg = 2131755116;
    public static int bird_new = 2131755120;
    public static int bird_time = 2131755121;
    public static int bird_visit = 2131755122;
    /**
     * Each bnav_ name and its _selected partner hold adjacent values, the plain one first. For
     * example, bnav_birds is 2131755127 and bnav_birds_selected is 2131755128. A selected state
     * must be given its own field, because the two are separate identifiers.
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
     * The three camera_g0 variants are consecutive, 2131755137 to 2131755139. The next field,
     * check_dui_gou, jumps to 2131755148, leaving 2131755140 to 2131755147 unused in this table.
     */
    public static int camera_g0 = 2131755137;
    public static int camera_g0_53 = 2131755138;
    public static int camera_g0_big = 2131755139;
    public static int check_dui_gou = 2131755148;
    public static int check_dui_gou_filled = 2131755149;
    public static int check_dui_gou_white = 2131755150;
    /**
     * The check_net_ suffix matches the value offset from check_net_0, so check_net_0 is
     * 2131755151 and check_net_3 is 2131755154. Nothing in this class computes one from another,
     * so each level must still be read through its own field.
     */
    public static int check_net_0 = 2131755151;
    public static int check_net_1 = 2131755152;
    public static int check_net_2 = 2131755153;
    public static int check_net_3 = 2131755154;
    public static int checkbox_item_checked = 2131755155;
    public static int checkbox_item_unchecked = 2131755156;
    /**
     * The four close variants hold consecutive values, 2131755157 to 2131755160. The other
     * close-style images are separate fields elsewhere in the table, for example dialog_close at
     * 2131755174 and icon_close at 2131755645.
     */
    public static int close = 2131755157;
    public static int close_333 = 2131755158;
    public static int close_round = 2131755159;
    public static int close_white = 2131755160;
    public static int cloud_serice_line = 2131755161;
    public static int common_error_load = 2131755162;
    public static int common_error_no_data = 2131755163;
    public static int common_error_nonetwork = 2131755164;
    public static int common_network_error = 2131755165;
    public static int compelete_delete = 2131755166;
    public static int complete_cancel = 2131755167;
    public static int complete_ok = 2131755168;
    public static int delete_black = 2131755169;
    public static int delete_white = 2131755170;
    public static int device_statue_active = 2131755171;
    public static int device_statue_offline = 2131755172;
    /**
     * dialog_close (2131755174) is followed by edit_az at 2131755182, so the values between them
     * do not appear here.
     */
    public static int dialog_close = 2131755174;
    public static int edit_az = 2131755182;
    public static int edit_delete = 2131755183;
    public static int edit_text_clear = 2131755184;
    public static int error_device_bind_timeout = 2131755185;
    public static int error_device_list_empty = 2131755186;
    public static int error_failed_get_info = 2131755187;
    public static int error_net = 2131755188;
    public static int error_network_unavailable = 2131755189;
    public static int error_qr_code = 2131755190;
    public static int error_record_list_empty = 2131755191;
    public static int error_record_list_exception = 2131755192;
    public static int explore = 2131755193;
    public static int eye_close = 2131755194;
    public static int eye_open = 2131755195;
    public static int fb_theme_add = 2131755196;
    public static int feed_back_add = 2131755197;
    public static int feedback = 2131755198;
    public static int feedback_add_pic = 2131755199;
    public static int feedback_default_user = 2131755200;
    public static int feedback_remove_pic = 2131755201;
    public static int find_location = 2131755202;
    public static int firewate_update_popup_icon = 2131755203;
    /**
     * The flag_ entries form one unbroken run of 256 consecutive values, in alphabetical order of
     * their two-letter suffix. The run goes from flag_ac at 2131755204 to flag_zw at 2131755459,
     * and 2131755459 minus 2131755204 plus 1 gives 256. The run has no gaps, unlike most of the
     * table. It includes entries whose suffix is not a plain two-letter pair, such as flag_unkonw.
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
     * flag_unkonw is sorted by its spelling inside the flag run. It sits at 2131755441, between
     * flag_un (2131755440) and flag_us (2131755442). Any reference must use this exact spelling.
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
    public static int flag_zw = 2131755459;
    /**
     * After flag_zw ends the flag run at 2131755459, the values jump to 2131755467. The seven
     * values in between are not declared in this class.
     */
    public static int google_logo = 2131755467;
    public static int guide_boot_camera = 2131755468;
    public static int guide_boot_camera_btn = 2131755469;
    public static int guide_boot_hand = 2131755470;
    public static int guide_boot_light = 2131755471;
    public static int help_center = 2131755474;
    public static int home_item_admin = 2131755477;
    public static int home_item_clock = 2131755478;
    public static int home_item_setting = 2131755479;
    public static int home_item_shared = 2131755480;
    public static int home_rock_view_bg = 2131755481;
    public static int home_rocker_view_foreground = 2131755482;
    /**
     * This continues directly after ic_add_device_page_1_top (2131755492) from the first
     * declarations. That is why the page_1 pair fits into this part of the sequence even though it
     * is written at the top.
     */
    public static int ic_add_device_user = 2131755493;
    public static int ic_arrow_black = 2131755496;
    public static int ic_battery_bg = 2131755498;
    public static int ic_battery_bg_white = 2131755499;
    public static int ic_battery_bind = 2131755500;
    public static int ic_battery_charging = 2131755501;
    public static int ic_camera_noonlight = 2131755512;
    public static int ic_camera_place_holder_big = 2131755513;
    public static int ic_camera_place_holder_small = 2131755514;
    public static int ic_check = 2131755515;
    public static int ic_clock_save_wifi = 2131755517;
    public static int ic_close_gray = 2131755518;
    public static int ic_cloud_selected = 2131755519;
    public static int ic_cloud_white = 2131755520;
    public static int ic_common_error_failed = 2131755521;
    public static int ic_common_success_ok = 2131755522;
    public static int ic_common_time_out = 2131755523;
    public static int ic_common_warning_no_data = 2131755524;
    public static int ic_crying_bg = 2131755527;
    public static int ic_crying_child = 2131755528;
    public static int ic_crying_light = 2131755529;
    public static int ic_delete_save_wifi = 2131755530;
    public static int ic_device_icon = 2131755531;
    public static int ic_device_weaknet = 2131755534;
    public static int ic_device_weaknet_close = 2131755535;
    public static int ic_edit = 2131755536;
    public static int ic_error_failed = 2131755537;
    public static int ic_exchange_vip = 2131755538;
    public static int ic_feedback_question_email = 2131755539;
    public static int ic_firebase_update = 2131755540;
    public static int ic_format_failed = 2131755542;
    public static int ic_format_success = 2131755543;
    /**
     * The ic_guide_ and ic_invite_ numbered sets are each consecutive. ic_guide_1 to ic_guide_4
     * run 2131755544 to 2131755547, and ic_invite_1 to ic_invite_4 run 2131755550 to 2131755553.
     * Within each set, a higher suffix always has a higher value.
     */
    public static int ic_guide_1 = 2131755544;
    public static int ic_guide_2 = 2131755545;
    public static int ic_guide_3 = 2131755546;
    public static int ic_guide_4 = 2131755547;
    public static int ic_invite_1 = 2131755550;
    public static int ic_invite_2 = 2131755551;
    public static int ic_invite_3 = 2131755552;
    public static int ic_invite_4 = 2131755553;
    /**
     * ic_launcher and ic_launcher_round are separate fields with adjacent values, 2131755554 and
     * 2131755555. Reading one never yields the other's identifier.
     */
    public static int ic_launcher = 2131755554;
    public static int ic_launcher_round = 2131755555;
    /**
     * The ic_library_ fields are not consecutive. ic_library_delete is 2131755557 but
     * ic_library_download is 2131755559, and ic_library_share jumps to 2131755565. Entries cannot
     * be found by counting from the first one.
     */
    public static int ic_library_collect = 2131755556;
    public static int ic_library_delete = 2131755557;
    public static int ic_library_download = 2131755559;
    public static int ic_library_share = 2131755565;
    public static int ic_library_uncollect = 2131755567;
    public static int ic_package_hand = 2131755578;
    public static int ic_payment_cloud = 2131755582;
    public static int ic_payment_ling = 2131755583;
    public static int ic_payment_recording = 2131755584;
    public static int ic_payment_three = 2131755585;
    public static int ic_payment_zone = 2131755587;
    public static int ic_permission_key = 2131755588;
    public static int ic_plugin_bind = 2131755589;
    public static int ic_refresh = 2131755590;
    public static int ic_ringtone_duration = 2131755591;
    public static int ic_rocker_disable_main = 2131755597;
    public static int ic_saved_wifi = 2131755598;
    public static int ic_scan_foreground = 2131755599;
    public static int ic_share_user = 2131755601;
    public static int ic_small = 2131755621;
    public static int ic_video_over_day = 2131755626;
    public static int ic_vip_exchange_top = 2131755628;
    public static int ic_vip_redeem_new_top = 2131755629;
    public static int ic_voice_icon = 2131755630;
    public static int ic_warning = 2131755631;
    public static int ic_warning_yellow_small = 2131755632;
    public static int ic_wing = 2131755637;
    public static int ic_zendesk_chat = 2131755639;
    public static int icon_arrow_left = 2131755640;
    public static int icon_arrow_left_1 = 2131755641;
    public static int icon_arrow_left_white = 2131755642;
    public static int icon_arrow_right = 2131755643;
    public static int icon_arrow_up = 2131755644;
    public static int icon_close = 2131755645;
    public static int icon_schedule_setting = 2131755646;
    public static int indoorunit_pair_add = 2131755649;
    public static int indoorunit_pair_main = 2131755650;
    public static int indoorunit_pair_reduce = 2131755651;
    public static int indoorunit_pair_switch = 2131755652;
    public static int indoorunit_pair_sync = 2131755653;
    public static int junan_webview = 2131755660;
    public static int kb_battery_bg_right = 2131755661;
    public static int kb_ic_battery_charging = 2131755662;
    public static int kb_wifi_kind = 2131755664;
    public static int kb_wifi_no = 2131755665;
    public static int kb_wifi_strong = 2131755666;
    public static int kb_wifi_weak = 2131755667;
    /**
     * The library_ entries run from 2131755668 to 2131755703 with no gaps. Paired names such as
     * library_item_checked and library_item_unchecked, or library_mark and library_marked, are
     * adjacent values that must not be mixed up.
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
    public static int light_color_bg = 2131755705;
    public static int light_cry_2 = 2131755706;
    public static int light_cry_3 = 2131755707;
    public static int light_focus = 2131755708;
    public static int live_full_back = 2131755732;
    public static int live_last_mic = 2131755737;
    public static int live_loading = 2131755743;
    public static int live_no_full_add_device_big = 2131755747;
    public static int live_no_full_add_device_small = 2131755748;
    public static int live_no_full_pause_multi = 2131755750;
    public static int live_no_full_play_default = 2131755751;
    public static int live_no_full_play_multi = 2131755752;
    public static int loading_black = 2131755766;
    public static int loading_live = 2131755767;
    public static int loading_theme_66 = 2131755768;
    public static int loading_white = 2131755769;
    /**
     * The six location_default_ entries run 2131755770 to 2131755775 in alphabetical order of
     * their suffix. location_theme_small then follows at 2131755777, skipping 2131755776.
     */
    public static int location_default_backyard = 2131755770;
    public static int location_default_bedroom = 2131755771;
    public static int location_default_garden = 2131755772;
    public static int location_default_hall = 2131755773;
    public static int location_default_living_room = 2131755774;
    public static int location_default_office = 2131755775;
    public static int location_theme_small = 2131755777;
    public static int login_cb_check = 2131755778;
    public static int login_cb_uncheck = 2131755779;
    public static int mic_fill_black = 2131755783;
    public static int mine_4g_save = 2131755793;
    public static int mine_about = 2131755794;
    public static int mine_account = 2131755795;
    public static int mine_ai_bot_manage = 2131755796;
    public static int mine_app_language = 2131755797;
    public static int mine_camera_manage = 2131755799;
    public static int mine_cloud_save = 2131755800;
    public static int mine_edit = 2131755801;
    public static int mine_get_friend = 2131755802;
    public static int mine_location_manager = 2131755803;
    public static int mine_modes_manage = 2131755804;
    public static int mine_my_service = 2131755805;
    public static int mine_password = 2131755806;
    /**
     * not_find_qr_page_1 to not_find_qr_page_3 hold 2131755826 to 2131755828. The page number
     * matches the value order.
     */
    public static int not_find_qr_page_1 = 2131755826;
    public static int not_find_qr_page_2 = 2131755827;
    public static int not_find_qr_page_3 = 2131755828;
    public static int notification_ai_icon = 2131755830;
    public static int notification_push = 2131755833;
    public static int notification_setting_detection_bg = 2131755834;
    public static int notify_setting_all_alert = 2131755835;
    public static int notify_setting_person_alter = 2131755836;
    public static int package_detection_guide_1 = 2131755838;
    public static int package_detection_guide_2 = 2131755839;
    public static int paymeng_ai_area = 2131755840;
    public static int paymeng_ai_notify = 2131755841;
    public static int payment_cloud = 2131755843;
    public static int payment_what = 2131755844;
    public static int permission_bg_push = 2131755845;
    public static int permission_camera = 2131755846;
    public static int permission_location = 2131755847;
    public static int permission_mic = 2131755848;
    public static int permission_pic = 2131755849;
    public static int permission_storage = 2131755850;
    public static int pir = 2131755851;
    public static int pir_call_notify_off = 2131755852;
    public static int pir_dialog_email = 2131755853;
    public static int pir_doorbell = 2131755854;
    public static int pir_notify_off = 2131755855;
    public static int pir_notify_on = 2131755856;
    /**
     * Each playback_ category and its _unchecked partner are adjacent, with the checked one first.
     * For example, playback_car is 2131755857 and playback_car_unchecked is 2131755858.
     */
    public static int playback_car = 2131755857;
    public static int playback_car_unchecked = 2131755858;
    public static int playback_live_sound_enable = 2131755860;
    public static int playback_people = 2131755861;
    public static int playback_people_unchecked = 2131755862;
    public static int playback_pet = 2131755863;
    public static int playback_pet_unchecked = 2131755864;
    public static int playback_pointer_head = 2131755865;
    public static int playback_sdcard_not_exit = 2131755866;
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
     * Values in this group follow the text order of the names, not the number in them.
     * power_horizontal_100 is 2131755885, _20 is 2131755886, _40 is 2131755887, _5 is 2131755888,
     * _60 is 2131755889 and _80 is 2131755890. So power_horizontal_5 has a larger value than
     * power_horizontal_100. Code that chooses an image by charge level has to map each level to
     * its field by name rather than rely on value order.
     */
    public static int power_horizontal_100 = 2131755885;
    public static int power_horizontal_20 = 2131755886;
    public static int power_horizontal_40 = 2131755887;
    public static int power_horizontal_5 = 2131755888;
    public static int power_horizontal_60 = 2131755889;
    public static int power_horizontal_80 = 2131755890;
    public static int power_horizontal_charging = 2131755891;
    public static int pre_location_guide = 2131755894;
    public static int preposition = 2131755897;
    public static int pull_to_refresh = 2131755899;
    public static int question = 2131755903;
    public static int question_help_center = 2131755904;
    public static int question_qrcode_scan = 2131755905;
    /**
     * radio_theme_checked (2131755906) comes before radio_theme_uncheck (2131755907) because the
     * entries sort by name, not by state.
     */
    public static int radio_theme_checked = 2131755906;
    public static int radio_theme_uncheck = 2131755907;
    public static int ratio_auto = 2131755908;
    public static int ratio_high = 2131755909;
    public static int ratio_sd = 2131755910;
    public static int retry = 2131755912;
    public static int retry_gray = 2131755913;
    public static int right_arrow = 2131755914;
    public static int ring_black = 2131755915;
    public static int ring_focus_ani = 2131755916;
    /**
     * ring_max (2131755918) and ring_max_disable (2131755919) are adjacent, but ring_min is
     * 2131755920. The ring_ entries skip 2131755917 between ring_focus_ani and ring_max.
     */
    public static int ring_max = 2131755918;
    public static int ring_max_disable = 2131755919;
    public static int ring_min = 2131755920;
    public static int rock_close = 2131755922;
    public static int rocker = 2131755924;
    public static int rocker_black = 2131755925;
    public static int rocker_edit_location = 2131755926;
    public static int root_warning = 2131755928;
    public static int rotate_juhua = 2131755929;
    public static int round = 2131755930;
    public static int scale_srceen = 2131755931;
    public static int scan_qr_code_rect = 2131755935;
    public static int sdcard_no_network = 2131755936;
    public static int search_icon = 2131755937;
    public static int search_icon_1 = 2131755938;
    public static int seek_bar_tear = 2131755939;
    public static int seekbar_thumb = 2131755940;
    public static int set_black = 2131755941;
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
    /**
     * The setting_wifi_ suffixes kind, no, strong and weak sort alphabetically into 2131755972 to
     * 2131755975. As with the power group, the value order reflects spelling, not signal strength.
     */
    public static int setting_wifi_kind = 2131755972;
    public static int setting_wifi_no = 2131755973;
    public static int setting_wifi_strong = 2131755974;
    public static int setting_wifi_weak = 2131755975;
    public static int setting_zone = 2131755976;
    public static int share_guide = 2131755977;
    public static int share_guide1 = 2131755978;
    public static int share_request_dialog_camera = 2131755980;
    public static int share_request_dialog_permission = 2131755981;
    public static int share_request_dialog_user = 2131755982;
    public static int share_success_icon = 2131755983;
    public static int sleep = 2131755995;
    public static int sleep_black = 2131755996;
    public static int sleep_setting_main_top = 2131755997;
    public static int sleep_setting_plan_top = 2131755998;
    public static int sleep_top_main_close = 2131755999;
    public static int sport_move_focus = 2131756003;
    public static int sport_person_focus = 2131756004;
    /**
     * switch_close (2131756011) and switch_open (2131756012) are the only two switch images here.
     * Each is its own identifier.
     */
    public static int switch_close = 2131756011;
    public static int switch_open = 2131756012;
    /**
     * The tier_common_ and tier_vip_ entries are consecutive from 2131756015 to 2131756023.
     * tier_vip_cloud_hg at 2131756022 is a separate field placed between tier_vip_cloud and
     * tier_vip_notify.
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
    /**
     * This field is declared between update_dialog_header_tink and video_blue, and its value
     * 2131756038 fits the ascending sequence there. It still follows update_dialog_header_tink
     * (2131756036) and precedes video_blue (2131756039).
     */
    public static int taltelor_error_record_list_empty = 2131756038;
    public static int video_blue = 2131756039;
    /**
     * The four voice_ entries are consecutive from 2131756058 to 2131756061, in alphabetical order
     * of suffix.
     */
    public static int voice_max = 2131756058;
    public static int voice_min = 2131756059;
    public static int voice_no = 2131756060;
    public static int voice_talk = 2131756061;
    public static int wait_bg = 2131756062;
    /**
     * wifi_black_level_0 to wifi_black_level_3 hold 2131756063 to 2131756066. The suffix equals
     * the offset from wifi_black_level_0.
     */
    public static int wifi_black_level_0 = 2131756063;
    public static int wifi_black_level_1 = 2131756064;
    public static int wifi_black_level_2 = 2131756065;
    public static int wifi_black_level_3 = 2131756066;
    public static int wifi_cable = 2131756067;
    /**
     * Each wifi_ state name and its _head partner are adjacent, with the plain name first. The
     * pairs are kind 2131756068/2131756069, no 2131756074/2131756075, strong 2131756078/2131756079
     * and weak 2131756081/2131756082. The jumps between pairs mean the values cannot be derived
     * from one another.
     */
    public static int wifi_kind = 2131756068;
    public static int wifi_kind_head = 2131756069;
    public static int wifi_no = 2131756074;
    public static int wifi_no_head = 2131756075;
    public static int wifi_scanning = 2131756076;
    public static int wifi_strong = 2131756078;
    public static int wifi_strong_head = 2131756079;
    public static int wifi_weak = 2131756081;
    public static int wifi_weak_head = 2131756082;
    /**
     * Single-purpose entries near the end keep the ascending order with gaps. x_grey is
     * 2131756086, and xiangji_white, xiaolaba and yuyin follow consecutively.
     */
    public static int x_grey = 2131756086;
    public static int xiangji_white = 2131756087;
    public static int xiaolaba = 2131756088;
    public static int yuyin = 2131756089;
    public static int zone_close = 2131756090;
    public static int zoom_in = 2131756094;
    /**
     * zoom_out holds the largest value in the class, 2131756095, one above zoom_in at 2131756094.
     * Any value a new entry takes must avoid colliding with the ones already declared.
     */
    public static int zoom_out = 2131756095;
}
