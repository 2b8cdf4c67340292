package com.a4x.abtest_growthbook;

public final class R {
  public static final class mipmap {
    public static int add_az = 0x7f100000;

    public static int add_device_bg = 0x7f100002;

    public static int add_device_device = 0x7f100003;

    public static int add_device_double_click = 0x7f100004;

    public static int add_device_friend = 0x7f100005;

    public static int add_device_join = 0x7f100006;

    public static int add_device_long_press = 0x7f100007;

    public static int add_device_new = 0x7f100008;

    public static int add_device_no_bg = 0x7f100009;

    public static int add_device_result_progress_bg = 0x7f10000a;

    public static int add_device_shared_by_other = 0x7f10000b;

    public static int add_new_sas_device = 0x7f10000c;

    public static int ai_birds = 0x7f10000e;

    public static int ai_bot_icon = 0x7f10000f;

    public static int ai_car = 0x7f100010;

    public static int ai_demo_set_zone = 0x7f100011;

    public static int ai_demo_zone_set_complete = 0x7f100012;

    public static int ai_dog = 0x7f100013;

    public static int ai_other = 0x7f100014;

    public static int ai_package = 0x7f100015;

    public static int ai_people = 0x7f100016;

    public static int aiassistant_setting = 0x7f100017;

    public static int alexa_error = 0x7f100019;

    public static int alexa_logo = 0x7f10001a;

    public static int alexa_success = 0x7f10001b;

    public static int app_share_request_dialog_header = 0x7f10001d;

    public static int app_update_header = 0x7f10001e;

    public static int appearance_dark = 0x7f10001f;

    public static int appearance_light = 0x7f100020;

    public static int arrow_below_grey = 0x7f100021;

    public static int arrow_right = 0x7f100022;

    public static int arrow_right_blue = 0x7f100023;

    public static int arrow_right_grey = 0x7f100024;

    public static int arrow_right_grey_small = 0x7f100025;

    public static int arrow_right_no_padding = 0x7f100026;

    public static int arrow_right_theme = 0x7f100027;

    public static int arrow_to_right = 0x7f100028;

    public static int arrow_top_grey = 0x7f100029;

    public static int arrow_white_down = 0x7f10002a;

    public static int arrow_white_up = 0x7f10002b;

    public static int authorization_logo = 0x7f10002c;

    public static int az_refresh = 0x7f10003f;

    public static int b_activity_zone = 0x7f100040;

    public static int b_activity_zone_bird = 0x7f100041;

    public static int b_b_device_motion_detection = 0x7f100042;

    public static int b_dailog_help = 0x7f100043;

    public static int b_device_alarm = 0x7f100044;

    public static int b_device_audio = 0x7f100045;

    public static int b_device_installation_guide = 0x7f100046;

    public static int b_device_light = 0x7f100047;

    public static int b_device_location = 0x7f100048;

    public static int b_device_motion_detection = 0x7f100049;

    public static int b_device_power = 0x7f10004a;

    public static int b_device_push = 0x7f10004b;

    public static int b_device_sd = 0x7f10004c;

    public static int b_device_sd_video = 0x7f10004d;

    public static int b_device_share = 0x7f10004e;

    public static int b_device_video_settings = 0x7f10004f;

    public static int b_ic_device_def = 0x7f100051;

    public static int b_ic_edit = 0x7f100052;

    public static int b_ic_package = 0x7f100054;

    public static int b_ic_people = 0x7f100055;

    public static int b_ic_pet = 0x7f100056;

    public static int b_ic_vehicle = 0x7f100057;

    public static int b_icon_device = 0x7f100058;

    public static int b_icon_location_management = 0x7f100059;

    public static int b_icon_upgrade = 0x7f10005a;

    public static int b_package_detection_guide_1 = 0x7f10005b;

    public static int b_package_detection_guide_2 = 0x7f10005c;

    public static int b_sound_1 = 0x7f10005d;

    public static int b_tier_az = 0x7f10005e;

    public static int b_tier_intelligent_notification = 0x7f10005f;

    public static int b_tier_vip_activity_zone = 0x7f100060;

    public static int b_tier_vip_activity_zone_bird = 0x7f100061;

    public static int b_tier_vip_intelligent_notification = 0x7f100062;

    public static int b_tier_vip_intelligent_notification_bird = 0x7f100063;

    public static int b_vector = 0x7f100064;

    public static int bg_app_transfer = 0x7f100066;

    public static int bg_cloud_vip = 0x7f100067;

    public static int bg_cloud_vip_shadow = 0x7f100068;

    public static int bg_cry_2 = 0x7f100069;

    public static int bg_cry_3 = 0x7f10006a;

    public static int bg_location = 0x7f10006b;

    public static int bind__devices_connect_bg = 0x7f10006c;

    public static int bird_new = 0x7f100070;

    public static int bird_time = 0x7f100071;

    public static int bird_visit = 0x7f100072;

    public static int bnav_birds = 0x7f100077;

    public static int bnav_birds_selected = 0x7f100078;

    public static int bnav_device = 0x7f100079;

    public static int bnav_device_selected = 0x7f10007a;

    public static int bnav_library = 0x7f10007b;

    public static int bnav_library_selected = 0x7f10007c;

    public static int bnav_mine = 0x7f10007d;

    public static int bnav_mine_selected = 0x7f10007e;

    public static int camera_g0 = 0x7f100081;

    public static int camera_g0_53 = 0x7f100082;

    public static int camera_g0_big = 0x7f100083;

    public static int check_dui_gou = 0x7f10008c;

    public static int check_dui_gou_filled = 0x7f10008d;

    public static int check_dui_gou_white = 0x7f10008e;

    public static int check_net_0 = 0x7f10008f;

    public static int check_net_1 = 0x7f100090;

    public static int check_net_2 = 0x7f100091;

    public static int check_net_3 = 0x7f100092;

    public static int checkbox_item_checked = 0x7f100093;

    public static int checkbox_item_unchecked = 0x7f100094;

    public static int close = 0x7f100095;

    public static int close_333 = 0x7f100096;

    public static int close_round = 0x7f100097;

    public static int close_white = 0x7f100098;

    public static int cloud_serice_line = 0x7f100099;

    public static int common_error_load = 0x7f10009a;

    public static int common_error_no_data = 0x7f10009b;

    public static int common_error_nonetwork = 0x7f10009c;

    public static int common_network_error = 0x7f10009d;

    public static int compelete_delete = 0x7f10009e;

    public static int complete_cancel = 0x7f10009f;

    public static int complete_ok = 0x7f1000a0;

    public static int delete_black = 0x7f1000a1;

    public static int delete_white = 0x7f1000a2;

    public static int device_statue_active = 0x7f1000a3;

    public static int device_statue_offline = 0x7f1000a4;

    public static int dialog_close = 0x7f1000a6;

    public static int edit_az = 0x7f1000ae;

    public static int edit_delete = 0x7f1000af;

    public static int edit_text_clear = 0x7f1000b0;

    public static int error_device_bind_timeout = 0x7f1000b1;

    public static int error_device_list_empty = 0x7f1000b2;

    public static int error_failed_get_info = 0x7f1000b3;

    public static int error_net = 0x7f1000b4;

    public static int error_network_unavailable = 0x7f1000b5;

    public static int error_qr_code = 0x7f1000b6;

    public static int error_record_list_empty = 0x7f1000b7;

    public static int error_record_list_exception = 0x7f1000b8;

    public static int explore = 0x7f1000b9;

    public static int eye_close = 0x7f1000ba;

    public static int eye_open = 0x7f1000bb;

    public static int fb_theme_add = 0x7f1000bc;

    public static int feed_back_add = 0x7f1000bd;

    public static int feedback = 0x7f1000be;

    public static int feedback_add_pic = 0x7f1000bf;

    public static int feedback_default_user = 0x7f1000c0;

    public static int feedback_remove_pic = 0x7f1000c1;

    public static int find_location = 0x7f1000c2;

    public static int firewate_update_popup_icon = 0x7f1000c3;

    public static int flag_ac = 0x7f1000c4;

    public static int flag_ad = 0x7f1000c5;

    public static int flag_ae = 0x7f1000c6;

    public static int flag_af = 0x7f1000c7;

    public static int flag_ag = 0x7f1000c8;

    public static int flag_ai = 0x7f1000c9;

    public static int flag_al = 0x7f1000ca;

    public static int flag_am = 0x7f1000cb;

    public static int flag_ao = 0x7f1000cc;

    public static int flag_aq = 0x7f1000cd;

    public static int flag_ar = 0x7f1000ce;

    public static int flag_as = 0x7f1000cf;

    public static int flag_at = 0x7f1000d0;

    public static int flag_au = 0x7f1000d1;

    public static int flag_aw = 0x7f1000d2;

    public static int flag_ax = 0x7f1000d3;

    public static int flag_az = 0x7f1000d4;

    public static int flag_ba = 0x7f1000d5;

    public static int flag_bb = 0x7f1000d6;

    public static int flag_bd = 0x7f1000d7;

    public static int flag_be = 0x7f1000d8;

    public static int flag_bf = 0x7f1000d9;

    public static int flag_bg = 0x7f1000da;

    public static int flag_bh = 0x7f1000db;

    public static int flag_bi = 0x7f1000dc;

    public static int flag_bj = 0x7f1000dd;

    public static int flag_bl = 0x7f1000de;

    public static int flag_bm = 0x7f1000df;

    public static int flag_bn = 0x7f1000e0;

    public static int flag_bo = 0x7f1000e1;

    public static int flag_bq = 0x7f1000e2;

    public static int flag_br = 0x7f1000e3;

    public static int flag_bs = 0x7f1000e4;

    public static int flag_bt = 0x7f1000e5;

    public static int flag_bw = 0x7f1000e6;

    public static int flag_by = 0x7f1000e7;

    public static int flag_bz = 0x7f1000e8;

    public static int flag_ca = 0x7f1000e9;

    public static int flag_cc = 0x7f1000ea;

    public static int flag_cd = 0x7f1000eb;

    public static int flag_cf = 0x7f1000ec;

    public static int flag_cg = 0x7f1000ed;

    public static int flag_ch = 0x7f1000ee;

    public static int flag_ci = 0x7f1000ef;

    public static int flag_ck = 0x7f1000f0;

    public static int flag_cl = 0x7f1000f1;

    public static int flag_cm = 0x7f1000f2;

    public static int flag_cn = 0x7f1000f3;

    public static int flag_co = 0x7f1000f4;

    public static int flag_cr = 0x7f1000f5;

    public static int flag_cu = 0x7f1000f6;

    public static int flag_cv = 0x7f1000f7;

    public static int flag_cw = 0x7f1000f8;

    public static int flag_cx = 0x7f1000f9;

    public static int flag_cy = 0x7f1000fa;

    public static int flag_cz = 0x7f1000fb;

    public static int flag_de = 0x7f1000fc;

    public static int flag_dg = 0x7f1000fd;

    public static int flag_dj = 0x7f1000fe;

    public static int flag_dk = 0x7f1000ff;

    public static int flag_dm = 0x7f100100;

    public static int flag_do = 0x7f100101;

    public static int flag_dz = 0x7f100102;

    public static int flag_ea = 0x7f100103;

    public static int flag_ec = 0x7f100104;

    public static int flag_ee = 0x7f100105;

    public static int flag_eg = 0x7f100106;

    public static int flag_eh = 0x7f100107;

    public static int flag_er = 0x7f100108;

    public static int flag_es = 0x7f100109;

    public static int flag_et = 0x7f10010a;

    public static int flag_ez = 0x7f10010b;

    public static int flag_fi = 0x7f10010c;

    public static int flag_fj = 0x7f10010d;

    public static int flag_fk = 0x7f10010e;

    public static int flag_fm = 0x7f10010f;

    public static int flag_fo = 0x7f100110;

    public static int flag_fr = 0x7f100111;

    public static int flag_ga = 0x7f100112;

    public static int flag_gb = 0x7f100113;

    public static int flag_gd = 0x7f100114;

    public static int flag_ge = 0x7f100115;

    public static int flag_gf = 0x7f100116;

    public static int flag_gg = 0x7f100117;

    public static int flag_gh = 0x7f100118;

    public static int flag_gi = 0x7f100119;

    public static int flag_gl = 0x7f10011a;

    public static int flag_gm = 0x7f10011b;

    public static int flag_gn = 0x7f10011c;

    public static int flag_gp = 0x7f10011d;

    public static int flag_gq = 0x7f10011e;

    public static int flag_gr = 0x7f10011f;

    public static int flag_gs = 0x7f100120;

    public static int flag_gt = 0x7f100121;

    public static int flag_gu = 0x7f100122;

    public static int flag_gw = 0x7f100123;

    public static int flag_gy = 0x7f100124;

    public static int flag_hk = 0x7f100125;

    public static int flag_hn = 0x7f100126;

    public static int flag_hr = 0x7f100127;

    public static int flag_ht = 0x7f100128;

    public static int flag_hu = 0x7f100129;

    public static int flag_ic = 0x7f10012a;

    public static int flag_id = 0x7f10012b;

    public static int flag_ie = 0x7f10012c;

    public static int flag_il = 0x7f10012d;

    public static int flag_im = 0x7f10012e;

    public static int flag_in = 0x7f10012f;

    public static int flag_io = 0x7f100130;

    public static int flag_iq = 0x7f100131;

    public static int flag_ir = 0x7f100132;

    public static int flag_is = 0x7f100133;

    public static int flag_it = 0x7f100134;

    public static int flag_je = 0x7f100135;

    public static int flag_jm = 0x7f100136;

    public static int flag_jo = 0x7f100137;

    public static int flag_jp = 0x7f100138;

    public static int flag_ke = 0x7f100139;

    public static int flag_kg = 0x7f10013a;

    public static int flag_kh = 0x7f10013b;

    public static int flag_ki = 0x7f10013c;

    public static int flag_km = 0x7f10013d;

    public static int flag_kn = 0x7f10013e;

    public static int flag_kp = 0x7f10013f;

    public static int flag_kr = 0x7f100140;

    public static int flag_kw = 0x7f100141;

    public static int flag_ky = 0x7f100142;

    public static int flag_kz = 0x7f100143;

    public static int flag_la = 0x7f100144;

    public static int flag_lb = 0x7f100145;

    public static int flag_lc = 0x7f100146;

    public static int flag_li = 0x7f100147;

    public static int flag_lk = 0x7f100148;

    public static int flag_lr = 0x7f100149;

    public static int flag_ls = 0x7f10014a;

    public static int flag_lt = 0x7f10014b;

    public static int flag_lu = 0x7f10014c;

    public static int flag_lv = 0x7f10014d;

    public static int flag_ly = 0x7f10014e;

    public static int flag_ma = 0x7f10014f;

    public static int flag_mc = 0x7f100150;

    public static int flag_md = 0x7f100151;

    public static int flag_me = 0x7f100152;

    public static int flag_mf = 0x7f100153;

    public static int flag_mg = 0x7f100154;

    public static int flag_mh = 0x7f100155;

    public static int flag_mk = 0x7f100156;

    public static int flag_ml = 0x7f100157;

    public static int flag_mm = 0x7f100158;

    public static int flag_mn = 0x7f100159;

    public static int flag_mo = 0x7f10015a;

    public static int flag_mp = 0x7f10015b;

    public static int flag_mq = 0x7f10015c;

    public static int flag_mr = 0x7f10015d;

    public static int flag_ms = 0x7f10015e;

    public static int flag_mt = 0x7f10015f;

    public static int flag_mu = 0x7f100160;

    public static int flag_mv = 0x7f100161;

    public static int flag_mw = 0x7f100162;

    public static int flag_mx = 0x7f100163;

    public static int flag_my = 0x7f100164;

    public static int flag_mz = 0x7f100165;

    public static int flag_na = 0x7f100166;

    public static int flag_nc = 0x7f100167;

    public static int flag_ne = 0x7f100168;

    public static int flag_nf = 0x7f100169;

    public static int flag_ng = 0x7f10016a;

    public static int flag_ni = 0x7f10016b;

    public static int flag_nl = 0x7f10016c;

    public static int flag_no = 0x7f10016d;

    public static int flag_np = 0x7f10016e;

    public static int flag_nr = 0x7f10016f;

    public static int flag_nu = 0x7f100170;

    public static int flag_nz = 0x7f100171;

    public static int flag_om = 0x7f100172;

    public static int flag_pa = 0x7f100173;

    public static int flag_pe = 0x7f100174;

    public static int flag_pf = 0x7f100175;

    public static int flag_pg = 0x7f100176;

    public static int flag_ph = 0x7f100177;

    public static int flag_pk = 0x7f100178;

    public static int flag_pl = 0x7f100179;

    public static int flag_pm = 0x7f10017a;

    public static int flag_pn = 0x7f10017b;

    public static int flag_pr = 0x7f10017c;

    public static int flag_ps = 0x7f10017d;

    public static int flag_pt = 0x7f10017e;

    public static int flag_pw = 0x7f10017f;

    public static int flag_py = 0x7f100180;

    public static int flag_qa = 0x7f100181;

    public static int flag_re = 0x7f100182;

    public static int flag_ro = 0x7f100183;

    public static int flag_rs = 0x7f100184;

    public static int flag_ru = 0x7f100185;

    public static int flag_rw = 0x7f100186;

    public static int flag_sa = 0x7f100187;

    public static int flag_sb = 0x7f100188;

    public static int flag_sc = 0x7f100189;

    public static int flag_sd = 0x7f10018a;

    public static int flag_se = 0x7f10018b;

    public static int flag_sg = 0x7f10018c;

    public static int flag_sh = 0x7f10018d;

    public static int flag_si = 0x7f10018e;

    public static int flag_sj = 0x7f10018f;

    public static int flag_sk = 0x7f100190;

    public static int flag_sl = 0x7f100191;

    public static int flag_sm = 0x7f100192;

    public static int flag_sn = 0x7f100193;

    public static int flag_so = 0x7f100194;

    public static int flag_sr = 0x7f100195;

    public static int flag_ss = 0x7f100196;

    public static int flag_st = 0x7f100197;

    public static int flag_sv = 0x7f100198;

    public static int flag_sx = 0x7f100199;

    public static int flag_sy = 0x7f10019a;

    public static int flag_sz = 0x7f10019b;

    public static int flag_ta = 0x7f10019c;

    public static int flag_tc = 0x7f10019d;

    public static int flag_td = 0x7f10019e;

    public static int flag_tf = 0x7f10019f;

    public static int flag_tg = 0x7f1001a0;

    public static int flag_th = 0x7f1001a1;

    public static int flag_tj = 0x7f1001a2;

    public static int flag_tk = 0x7f1001a3;

    public static int flag_tl = 0x7f1001a4;

    public static int flag_tm = 0x7f1001a5;

    public static int flag_tn = 0x7f1001a6;

    public static int flag_to = 0x7f1001a7;

    public static int flag_tr = 0x7f1001a8;

    public static int flag_tt = 0x7f1001a9;

    public static int flag_tv = 0x7f1001aa;

    public static int flag_tw = 0x7f1001ab;

    public static int flag_tz = 0x7f1001ac;

    public static int flag_ua = 0x7f1001ad;

    public static int flag_ug = 0x7f1001ae;

    public static int flag_um = 0x7f1001af;

    public static int flag_un = 0x7f1001b0;

    public static int flag_unkonw = 0x7f1001b1;

    public static int flag_us = 0x7f1001b2;

    public static int flag_uy = 0x7f1001b3;

    public static int flag_uz = 0x7f1001b4;

    public static int flag_va = 0x7f1001b5;

    public static int flag_vc = 0x7f1001b6;

    public static int flag_ve = 0x7f1001b7;

    public static int flag_vg = 0x7f1001b8;

    public static int flag_vi = 0x7f1001b9;

    public static int flag_vn = 0x7f1001ba;

    public static int flag_vu = 0x7f1001bb;

    public static int flag_wf = 0x7f1001bc;

    public static int flag_ws = 0x7f1001bd;

    public static int flag_xk = 0x7f1001be;

    public static int flag_ye = 0x7f1001bf;

    public static int flag_yt = 0x7f1001c0;

    public static int flag_za = 0x7f1001c1;

    public static int flag_zm = 0x7f1001c2;

    public static int flag_zw = 0x7f1001c3;

    public static int google_logo = 0x7f1001cb;

    public static int guide_boot_camera = 0x7f1001cc;

    public static int guide_boot_camera_btn = 0x7f1001cd;

    public static int guide_boot_hand = 0x7f1001ce;

    public static int guide_boot_light = 0x7f1001cf;

    public static int help_center = 0x7f1001d2;

    public static int home_item_admin = 0x7f1001d5;

    public static int home_item_clock = 0x7f1001d6;

    public static int home_item_setting = 0x7f1001d7;

    public static int home_item_shared = 0x7f1001d8;

    public static int home_rock_view_bg = 0x7f1001d9;

    public static int home_rocker_view_foreground = 0x7f1001da;

    public static int ic_add_device_page_1_bottom = 0x7f1001e3;

    public static int ic_add_device_page_1_top = 0x7f1001e4;

    public static int ic_add_device_user = 0x7f1001e5;

    public static int ic_arrow_black = 0x7f1001e8;

    public static int ic_battery_bg = 0x7f1001ea;

    public static int ic_battery_bg_white = 0x7f1001eb;

    public static int ic_battery_bind = 0x7f1001ec;

    public static int ic_battery_charging = 0x7f1001ed;

    public static int ic_camera_noonlight = 0x7f1001f8;

    public static int ic_camera_place_holder_big = 0x7f1001f9;

    public static int ic_camera_place_holder_small = 0x7f1001fa;

    public static int ic_check = 0x7f1001fb;

    public static int ic_clock_save_wifi = 0x7f1001fd;

    public static int ic_close_gray = 0x7f1001fe;

    public static int ic_cloud_selected = 0x7f1001ff;

    public static int ic_cloud_white = 0x7f100200;

    public static int ic_common_error_failed = 0x7f100201;

    public static int ic_common_success_ok = 0x7f100202;

    public static int ic_common_time_out = 0x7f100203;

    public static int ic_common_warning_no_data = 0x7f100204;

    public static int ic_crying_bg = 0x7f100207;

    public static int ic_crying_child = 0x7f100208;

    public static int ic_crying_light = 0x7f100209;

    public static int ic_delete_save_wifi = 0x7f10020a;

    public static int ic_device_icon = 0x7f10020b;

    public static int ic_device_weaknet = 0x7f10020e;

    public static int ic_device_weaknet_close = 0x7f10020f;

    public static int ic_edit = 0x7f100210;

    public static int ic_error_failed = 0x7f100211;

    public static int ic_exchange_vip = 0x7f100212;

    public static int ic_feedback_question_email = 0x7f100213;

    public static int ic_firebase_update = 0x7f100214;

    public static int ic_format_failed = 0x7f100216;

    public static int ic_format_success = 0x7f100217;

    public static int ic_guide_1 = 0x7f100218;

    public static int ic_guide_2 = 0x7f100219;

    public static int ic_guide_3 = 0x7f10021a;

    public static int ic_guide_4 = 0x7f10021b;

    public static int ic_invite_1 = 0x7f10021e;

    public static int ic_invite_2 = 0x7f10021f;

    public static int ic_invite_3 = 0x7f100220;

    public static int ic_invite_4 = 0x7f100221;

    public static int ic_launcher = 0x7f100222;

    public static int ic_launcher_round = 0x7f100223;

    public static int ic_library_collect = 0x7f100224;

    public static int ic_library_delete = 0x7f100225;

    public static int ic_library_download = 0x7f100227;

    public static int ic_library_share = 0x7f10022d;

    public static int ic_library_uncollect = 0x7f10022f;

    public static int ic_package_hand = 0x7f10023a;

    public static int ic_payment_cloud = 0x7f10023e;

    public static int ic_payment_ling = 0x7f10023f;

    public static int ic_payment_recording = 0x7f100240;

    public static int ic_payment_three = 0x7f100241;

    public static int ic_payment_zone = 0x7f100243;

    public static int ic_permission_key = 0x7f100244;

    public static int ic_plugin_bind = 0x7f100245;

    public static int ic_refresh = 0x7f100246;

    public static int ic_ringtone_duration = 0x7f100247;

    public static int ic_rocker_disable_main = 0x7f10024d;

    public static int ic_saved_wifi = 0x7f10024e;

    public static int ic_scan_foreground = 0x7f10024f;

    public static int ic_share_user = 0x7f100251;

    public static int ic_small = 0x7f100265;

    public static int ic_video_over_day = 0x7f10026a;

    public static int ic_vip_exchange_top = 0x7f10026c;

    public static int ic_vip_redeem_new_top = 0x7f10026d;

    public static int ic_voice_icon = 0x7f10026e;

    public static int ic_warning = 0x7f10026f;

    public static int ic_warning_yellow_small = 0x7f100270;

    public static int ic_wing = 0x7f100275;

    public static int ic_zendesk_chat = 0x7f100277;

    public static int icon_arrow_left = 0x7f100278;

    public static int icon_arrow_left_1 = 0x7f100279;

    public static int icon_arrow_left_white = 0x7f10027a;

    public static int icon_arrow_right = 0x7f10027b;

    public static int icon_arrow_up = 0x7f10027c;

    public static int icon_close = 0x7f10027d;

    public static int icon_schedule_setting = 0x7f10027e;

    public static int indoorunit_pair_add = 0x7f100281;

    public static int indoorunit_pair_main = 0x7f100282;

    public static int indoorunit_pair_reduce = 0x7f100283;

    public static int indoorunit_pair_switch = 0x7f100284;

    public static int indoorunit_pair_sync = 0x7f100285;

    public static int junan_webview = 0x7f10028c;

    public static int kb_battery_bg_right = 0x7f10028d;

    public static int kb_ic_battery_charging = 0x7f10028e;

    public static int kb_wifi_kind = 0x7f100290;

    public static int kb_wifi_no = 0x7f100291;

    public static int kb_wifi_strong = 0x7f100292;

    public static int kb_wifi_weak = 0x7f100293;

    public static int library_afilter_device_ok = 0x7f100294;

    public static int library_birds = 0x7f100295;

    public static int library_black = 0x7f100296;

    public static int library_black_border = 0x7f100297;

    public static int library_call = 0x7f100298;

    public static int library_checkbox_selected = 0x7f100299;

    public static int library_cloud_select_bg = 0x7f10029a;

    public static int library_cross_camera = 0x7f10029b;

    public static int library_cry = 0x7f10029c;

    public static int library_dismantle = 0x7f10029d;

    public static int library_doorbell = 0x7f10029e;

    public static int library_down = 0x7f10029f;

    public static int library_filter_close = 0x7f1002a0;

    public static int library_filter_doorbell = 0x7f1002a1;

    public static int library_filter_record = 0x7f1002a2;

    public static int library_item_checked = 0x7f1002a3;

    public static int library_item_unchecked = 0x7f1002a4;

    public static int library_license_img = 0x7f1002a5;

    public static int library_local_file = 0x7f1002a6;

    public static int library_mark = 0x7f1002a7;

    public static int library_marked = 0x7f1002a8;

    public static int library_missing = 0x7f1002a9;

    public static int library_more = 0x7f1002aa;

    public static int library_notify_has = 0x7f1002ab;

    public static int library_nuisance_animals = 0x7f1002ac;

    public static int library_package = 0x7f1002ad;

    public static int library_person = 0x7f1002ae;

    public static int library_pet = 0x7f1002af;

    public static int library_play = 0x7f1002b0;

    public static int library_remote_file = 0x7f1002b1;

    public static int library_sd_select_bg = 0x7f1002b2;

    public static int library_stay = 0x7f1002b3;

    public static int library_tag_unknown = 0x7f1002b4;

    public static int library_top_padding = 0x7f1002b5;

    public static int library_up = 0x7f1002b6;

    public static int library_vehicle = 0x7f1002b7;

    public static int light_color_bg = 0x7f1002b9;

    public static int light_cry_2 = 0x7f1002ba;

    public static int light_cry_3 = 0x7f1002bb;

    public static int light_focus = 0x7f1002bc;

    public static int live_full_back = 0x7f1002d4;

    public static int live_last_mic = 0x7f1002d9;

    public static int live_loading = 0x7f1002df;

    public static int live_no_full_add_device_big = 0x7f1002e3;

    public static int live_no_full_add_device_small = 0x7f1002e4;

    public static int live_no_full_pause_multi = 0x7f1002e6;

    public static int live_no_full_play_default = 0x7f1002e7;

    public static int live_no_full_play_multi = 0x7f1002e8;

    public static int loading_black = 0x7f1002f6;

    public static int loading_live = 0x7f1002f7;

    public static int loading_theme_66 = 0x7f1002f8;

    public static int loading_white = 0x7f1002f9;

    public static int location_default_backyard = 0x7f1002fa;

    public static int location_default_bedroom = 0x7f1002fb;

    public static int location_default_garden = 0x7f1002fc;

    public static int location_default_hall = 0x7f1002fd;

    public static int location_default_living_room = 0x7f1002fe;

    public static int location_default_office = 0x7f1002ff;

    public static int location_theme_small = 0x7f100301;

    public static int login_cb_check = 0x7f100302;

    public static int login_cb_uncheck = 0x7f100303;

    public static int mic_fill_black = 0x7f100307;

    public static int mine_4g_save = 0x7f100311;

    public static int mine_about = 0x7f100312;

    public static int mine_account = 0x7f100313;

    public static int mine_ai_bot_manage = 0x7f100314;

    public static int mine_app_language = 0x7f100315;

    public static int mine_camera_manage = 0x7f100317;

    public static int mine_cloud_save = 0x7f100318;

    public static int mine_edit = 0x7f100319;

    public static int mine_get_friend = 0x7f10031a;

    public static int mine_location_manager = 0x7f10031b;

    public static int mine_modes_manage = 0x7f10031c;

    public static int mine_my_service = 0x7f10031d;

    public static int mine_password = 0x7f10031e;

    public static int not_find_qr_page_1 = 0x7f100332;

    public static int not_find_qr_page_2 = 0x7f100333;

    public static int not_find_qr_page_3 = 0x7f100334;

    public static int notification_ai_icon = 0x7f100336;

    public static int notification_push = 0x7f100339;

    public static int notification_setting_detection_bg = 0x7f10033a;

    public static int notify_setting_all_alert = 0x7f10033b;

    public static int notify_setting_person_alter = 0x7f10033c;

    public static int package_detection_guide_1 = 0x7f10033e;

    public static int package_detection_guide_2 = 0x7f10033f;

    public static int paymeng_ai_area = 0x7f100340;

    public static int paymeng_ai_notify = 0x7f100341;

    public static int payment_cloud = 0x7f100343;

    public static int payment_what = 0x7f100344;

    public static int permission_bg_push = 0x7f100345;

    public static int permission_camera = 0x7f100346;

    public static int permission_location = 0x7f100347;

    public static int permission_mic = 0x7f100348;

    public static int permission_pic = 0x7f100349;

    public static int permission_storage = 0x7f10034a;

    public static int pir = 0x7f10034b;

    public static int pir_call_notify_off = 0x7f10034c;

    public static int pir_dialog_email = 0x7f10034d;

    public static int pir_doorbell = 0x7f10034e;

    public static int pir_notify_off = 0x7f10034f;

    public static int pir_notify_on = 0x7f100350;

    public static int playback_car = 0x7f100351;

    public static int playback_car_unchecked = 0x7f100352;

    public static int playback_live_sound_enable = 0x7f100354;

    public static int playback_people = 0x7f100355;

    public static int playback_people_unchecked = 0x7f100356;

    public static int playback_pet = 0x7f100357;

    public static int playback_pet_unchecked = 0x7f100358;

    public static int playback_pointer_head = 0x7f100359;

    public static int playback_sdcard_not_exit = 0x7f10035a;

    public static int player_back_white = 0x7f10035b;

    public static int player_delete = 0x7f10035c;

    public static int player_delete_theme = 0x7f10035d;

    public static int player_downaload = 0x7f10035e;

    public static int player_download_theme = 0x7f10035f;

    public static int player_pause = 0x7f100360;

    public static int player_share = 0x7f100361;

    public static int player_share_theme = 0x7f100362;

    public static int player_start = 0x7f100363;

    public static int player_un_mark_theme = 0x7f100364;

    public static int player_unmark = 0x7f100365;

    public static int power_horizontal_100 = 0x7f10036d;

    public static int power_horizontal_20 = 0x7f10036e;

    public static int power_horizontal_40 = 0x7f10036f;

    public static int power_horizontal_5 = 0x7f100370;

    public static int power_horizontal_60 = 0x7f100371;

    public static int power_horizontal_80 = 0x7f100372;

    public static int power_horizontal_charging = 0x7f100373;

    public static int pre_location_guide = 0x7f100376;

    public static int preposition = 0x7f100379;

    public static int pull_to_refresh = 0x7f10037b;

    public static int question = 0x7f10037f;

    public static int question_help_center = 0x7f100380;

    public static int question_qrcode_scan = 0x7f100381;

    public static int radio_theme_checked = 0x7f100382;

    public static int radio_theme_uncheck = 0x7f100383;

    public static int ratio_auto = 0x7f100384;

    public static int ratio_high = 0x7f100385;

    public static int ratio_sd = 0x7f100386;

    public static int retry = 0x7f100388;

    public static int retry_gray = 0x7f100389;

    public static int right_arrow = 0x7f10038a;

    public static int ring_black = 0x7f10038b;

    public static int ring_focus_ani = 0x7f10038c;

    public static int ring_max = 0x7f10038e;

    public static int ring_max_disable = 0x7f10038f;

    public static int ring_min = 0x7f100390;

    public static int rock_close = 0x7f100392;

    public static int rocker = 0x7f100394;

    public static int rocker_black = 0x7f100395;

    public static int rocker_edit_location = 0x7f100396;

    public static int root_warning = 0x7f100398;

    public static int rotate_juhua = 0x7f100399;

    public static int round = 0x7f10039a;

    public static int scale_srceen = 0x7f10039b;

    public static int scan_qr_code_rect = 0x7f10039f;

    public static int sdcard_no_network = 0x7f1003a0;

    public static int search_icon = 0x7f1003a1;

    public static int search_icon_1 = 0x7f1003a2;

    public static int seek_bar_tear = 0x7f1003a3;

    public static int seekbar_thumb = 0x7f1003a4;

    public static int set_black = 0x7f1003a5;

    public static int setting_ai = 0x7f1003a6;

    public static int setting_alarm = 0x7f1003a7;

    public static int setting_black = 0x7f1003a8;

    public static int setting_black_border = 0x7f1003a9;

    public static int setting_car = 0x7f1003aa;

    public static int setting_device_call = 0x7f1003ab;

    public static int setting_device_info = 0x7f1003ac;

    public static int setting_device_ring = 0x7f1003ad;

    public static int setting_device_status = 0x7f1003ae;

    public static int setting_dog = 0x7f1003af;

    public static int setting_flood_light = 0x7f1003b0;

    public static int setting_flood_light_small = 0x7f1003b1;

    public static int setting_install_boot = 0x7f1003b2;

    public static int setting_light = 0x7f1003b3;

    public static int setting_notify = 0x7f1003b5;

    public static int setting_person = 0x7f1003b6;

    public static int setting_position = 0x7f1003b7;

    public static int setting_poweron = 0x7f1003b8;

    public static int setting_rotate_calibration = 0x7f1003b9;

    public static int setting_sdcard = 0x7f1003ba;

    public static int setting_sdcard_video = 0x7f1003bb;

    public static int setting_senior = 0x7f1003bc;

    public static int setting_share = 0x7f1003bd;

    public static int setting_siren = 0x7f1003be;

    public static int setting_sleep = 0x7f1003bf;

    public static int setting_sport = 0x7f1003c0;

    public static int setting_video = 0x7f1003c1;

    public static int setting_voice = 0x7f1003c2;

    public static int setting_wifi_kind = 0x7f1003c4;

    public static int setting_wifi_no = 0x7f1003c5;

    public static int setting_wifi_strong = 0x7f1003c6;

    public static int setting_wifi_weak = 0x7f1003c7;

    public static int setting_zone = 0x7f1003c8;

    public static int share_guide = 0x7f1003c9;

    public static int share_guide1 = 0x7f1003ca;

    public static int share_request_dialog_camera = 0x7f1003cc;

    public static int share_request_dialog_permission = 0x7f1003cd;

    public static int share_request_dialog_user = 0x7f1003ce;

    public static int share_success_icon = 0x7f1003cf;

    public static int sleep = 0x7f1003db;

    public static int sleep_black = 0x7f1003dc;

    public static int sleep_setting_main_top = 0x7f1003dd;

    public static int sleep_setting_plan_top = 0x7f1003de;

    public static int sleep_top_main_close = 0x7f1003df;

    public static int sport_move_focus = 0x7f1003e3;

    public static int sport_person_focus = 0x7f1003e4;

    public static int switch_close = 0x7f1003eb;

    public static int switch_open = 0x7f1003ec;

    public static int tier_common_area = 0x7f1003ef;

    public static int tier_common_cloud = 0x7f1003f0;

    public static int tier_common_notify = 0x7f1003f1;

    public static int tier_contrast_bg_header_bg = 0x7f1003f2;

    public static int tier_contrast_icon0 = 0x7f1003f3;

    public static int tier_vip_area = 0x7f1003f4;

    public static int tier_vip_cloud = 0x7f1003f5;

    public static int tier_vip_cloud_hg = 0x7f1003f6;

    public static int tier_vip_notify = 0x7f1003f7;

    public static int tnav_arrow_down = 0x7f1003fa;

    public static int tnav_arrow_left = 0x7f1003fb;

    public static int tnav_arrow_up = 0x7f1003fc;

    public static int tnav_filter = 0x7f1003fd;

    public static int tnav_library_left = 0x7f1003fe;

    public static int tnav_library_right = 0x7f1003ff;

    public static int tnav_ui_mode_default = 0x7f100400;

    public static int tnav_ui_mode_split = 0x7f100401;

    public static int toast_close = 0x7f100402;

    public static int update_dialog_header_bg = 0x7f100403;

    public static int update_dialog_header_tink = 0x7f100404;

    public static int taltelor_error_record_list_empty = 0x7f100406;

    public static int video_blue = 0x7f100407;

    public static int voice_max = 0x7f10041a;

    public static int voice_min = 0x7f10041b;

    public static int voice_no = 0x7f10041c;

    public static int voice_talk = 0x7f10041d;

    public static int wait_bg = 0x7f10041e;

    public static int wifi_black_level_0 = 0x7f10041f;

    public static int wifi_black_level_1 = 0x7f100420;

    public static int wifi_black_level_2 = 0x7f100421;

    public static int wifi_black_level_3 = 0x7f100422;

    public static int wifi_cable = 0x7f100423;

    public static int wifi_kind = 0x7f100424;

    public static int wifi_kind_head = 0x7f100425;

    public static int wifi_no = 0x7f10042a;

    public static int wifi_no_head = 0x7f10042b;

    public static int wifi_scanning = 0x7f10042c;

    public static int wifi_strong = 0x7f10042e;

    public static int wifi_strong_head = 0x7f10042f;

    public static int wifi_weak = 0x7f100431;

    public static int wifi_weak_head = 0x7f100432;

    public static int x_grey = 0x7f100436;

    public static int xiangji_white = 0x7f100437;

    public static int xiaolaba = 0x7f100438;

    public static int yuyin = 0x7f100439;

    public static int zone_close = 0x7f10043a;

    public static int zoom_in = 0x7f10043e;

    public static int zoom_out = 0x7f10043f;

    private mipmap() {
    }
  }
}
