package com.a4x.tracker_snowplow;

public final class R {
  public static final class color {
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;

    public static int abc_background_cache_hint_selector_material_light = 2131099649;

    public static int abc_btn_colored_borderless_text_material = 2131099650;

    public static int abc_btn_colored_text_material = 2131099651;

    public static int abc_color_highlight_material = 2131099652;

    public static int abc_decor_view_status_guard = 2131099653;

    public static int abc_decor_view_status_guard_light = 2131099654;

    public static int abc_hint_foreground_material_dark = 2131099655;

    public static int abc_hint_foreground_material_light = 2131099656;

    public static int abc_primary_text_disable_only_material_dark = 2131099657;

    public static int abc_primary_text_disable_only_material_light = 2131099658;

    public static int abc_primary_text_material_dark = 2131099659;

    public static int abc_primary_text_material_light = 2131099660;

    public static int abc_search_url_text = 2131099661;

    public static int abc_search_url_text_normal = 2131099662;

    public static int abc_search_url_text_pressed = 2131099663;

    public static int abc_search_url_text_selected = 2131099664;

    public static int abc_secondary_text_material_dark = 2131099665;

    public static int abc_secondary_text_material_light = 2131099666;

    public static int abc_tint_btn_checkable = 2131099667;

    public static int abc_tint_default = 2131099668;

    public static int abc_tint_edittext = 2131099669;

    public static int abc_tint_seek_thumb = 2131099670;

    public static int abc_tint_spinner = 2131099671;

    public static int abc_tint_switch_track = 2131099672;

    public static int accent_material_dark = 2131099673;

    public static int accent_material_light = 2131099674;

    public static int androidx_core_ripple_material_light = 2131099675;

    public static int androidx_core_secondary_text_default_material_light = 2131099676;

    public static int app_default_page_bg = 2131099677;

    public static int b2b2b2 = 2131099678;

    public static int b_text_input_layout_stroke_color = 2131099679;

    public static int background = 2131099680;

    public static int backgroundGray = 2131099681;

    public static int backgroundOpposite = 2131099682;

    public static int backgroundOpposite_30 = 2131099683;

    public static int backgroundWhite = 2131099684;

    public static int background_floating_material_dark = 2131099685;

    public static int background_floating_material_light = 2131099686;

    public static int background_material_dark = 2131099687;

    public static int background_material_light = 2131099688;

    public static int bg_cloud_vip_end_color = 2131099689;

    public static int bg_cloud_vip_start_color = 2131099690;

    public static int bg_shared_admin_color = 2131099691;

    public static int black = 2131099692;

    public static int black_333 = 2131099693;

    public static int black_333_alpha_30 = 2131099694;

    public static int black_333_alpha_90 = 2131099695;

    public static int black_alpha_10 = 2131099696;

    public static int black_alpha_15 = 2131099697;

    public static int black_alpha_30 = 2131099698;

    public static int black_alpha_5 = 2131099699;

    public static int black_alpha_50 = 2131099700;

    public static int black_alpha_60 = 2131099701;

    public static int black_alpha_90 = 2131099702;

    public static int black_title_2e2e93 = 2131099703;

    public static int black_white_color_selector = 2131099704;

    public static int bnav_group_bg = 2131099705;

    public static int bnav_text = 2131099706;

    public static int bnav_text_color_selector = 2131099707;

    public static int bnav_text_selected = 2131099708;

    public static int bright_foreground_disabled_material_dark = 2131099710;

    public static int bright_foreground_disabled_material_light = 2131099711;

    public static int bright_foreground_inverse_material_dark = 2131099712;

    public static int bright_foreground_inverse_material_light = 2131099713;

    public static int bright_foreground_material_dark = 2131099714;

    public static int bright_foreground_material_light = 2131099715;

    public static int browser_actions_bg_grey = 2131099716;

    public static int browser_actions_divider_color = 2131099717;

    public static int browser_actions_text_color = 2131099718;

    public static int browser_actions_title_color = 2131099719;

    public static int button_enable_text = 2131099720;

    public static int button_material_dark = 2131099721;

    public static int button_material_light = 2131099722;

    public static int call_notification_answer_color = 2131099723;

    public static int call_notification_decline_color = 2131099724;

    public static int card_board_color = 2131099725;

    public static int cardview_dark_background = 2131099726;

    public static int cardview_light_background = 2131099727;

    public static int cardview_shadow_end_color = 2131099728;

    public static int cardview_shadow_start_color = 2131099729;

    public static int checkbox_color = 2131099730;

    public static int colorAccent = 2131099732;

    public static int colorPrimary = 2131099733;

    public static int colorPrimaryDark = 2131099734;

    public static int color_0F1511 = 2131099735;

    public static int color_212127 = 2131099736;

    public static int color_262632 = 2131099737;

    public static int color_2B6A46 = 2131099738;

    public static int color_2F3130 = 2131099739;

    public static int color_2f3742 = 2131099740;

    public static int color_2f3742_a_30 = 2131099741;

    public static int color_333333 = 2131099742;

    public static int color_35A2EA = 2131099743;

    public static int color_3D3E3F = 2131099744;

    public static int color_43434E = 2131099745;

    public static int color_505ac4a7 = 2131099746;

    public static int color_565961 = 2131099747;

    public static int color_5BDFBB = 2131099748;

    public static int color_5a5b5d = 2131099749;

    public static int color_5ac4a7 = 2131099750;

    public static int color_666666 = 2131099751;

    public static int color_797B79 = 2131099752;

    public static int color_93000A = 2131099753;

    public static int color_99000000 = 2131099754;

    public static int color_999999 = 2131099755;

    public static int color_999A9B = 2131099756;

    public static int color_B6B6B6 = 2131099757;

    public static int color_F6B655 = 2131099758;

    public static int color_F6F7F9 = 2131099759;

    public static int color_FEFEFE = 2131099760;

    public static int color_birds = 2131099761;

    public static int color_birds_text = 2131099762;

    public static int color_effaf7 = 2131099763;

    public static int color_f2f2f2 = 2131099764;

    public static int color_f6f7f9 = 2131099765;

    public static int color_f9fafd = 2131099766;

    public static int color_notification_bg = 2131099767;

    public static int color_notification_golden_end = 2131099768;

    public static int color_notification_golden_start = 2131099769;

    public static int color_vh_171d1b_onBackground = 2131099770;

    public static int color_vh_171d1b_outLine = 2131099771;

    public static int color_vh_1de273_primary = 2131099772;

    public static int color_vh_2e2e39_outline = 2131099773;

    public static int color_vh_2f3742_onsurface = 2131099774;

    public static int color_vh_2f3742_outline = 2131099775;

    public static int color_vh_33000000_surfaceContainerHigh = 2131099776;

    public static int color_vh_333333_onsurface = 2131099777;

    public static int color_vh_333333_outline = 2131099778;

    public static int color_vh_666666_onsurface = 2131099779;

    public static int color_vh_666666_outline = 2131099780;

    public static int color_vh_80ffb600_primaryContainer = 2131099781;

    public static int color_vh_80ffd300_surfaceTint = 2131099782;

    public static int color_vh_858585_outLineVariant = 2131099783;

    public static int color_vh_999999_outline = 2131099784;

    public static int color_vh_EBEBEB_D1E8D5 = 2131099785;

    public static int color_vh_a0ffcb00_primary = 2131099786;

    public static int color_vh_afb3bf_outline = 2131099787;

    public static int color_vh_b2b2b2_surfaceVariant = 2131099788;

    public static int color_vh_black_onsurface = 2131099789;

    public static int color_vh_black_outline = 2131099790;

    public static int color_vh_dadbe0_outlineVariant = 2131099791;

    public static int color_vh_divider_surfaceContainerLowest = 2131099792;

    public static int color_vh_e21d1d_onError = 2131099793;

    public static int color_vh_e8ebe3_primaryContainer = 2131099794;

    public static int color_vh_f1f1f1_inverseOnSurface = 2131099795;

    public static int color_vh_f2f2f2_backgroundGray = 2131099796;

    public static int color_vh_f3f3f3_backgroundWhite = 2131099797;

    public static int color_vh_f6f7f9_backgroundGray = 2131099798;

    public static int color_vh_f6f7f9_surfaceContainerLowest = 2131099799;

    public static int color_vh_ff6a6a_ffdad6 = 2131099800;

    public static int color_vh_theme_primary = 2131099801;

    public static int color_vh_white_surfaceContainerLowest = 2131099802;

    public static int color_white_a_20 = 2131099803;

    public static int common_black_text = 2131099804;

    public static int common_desc_normal_color = 2131099806;

    public static int common_google_signin_btn_text_dark = 2131099807;

    public static int common_google_signin_btn_text_dark_default = 2131099808;

    public static int common_google_signin_btn_text_dark_disabled = 2131099809;

    public static int common_google_signin_btn_text_dark_focused = 2131099810;

    public static int common_google_signin_btn_text_dark_pressed = 2131099811;

    public static int common_google_signin_btn_text_light = 2131099812;

    public static int common_google_signin_btn_text_light_default = 2131099813;

    public static int common_google_signin_btn_text_light_disabled = 2131099814;

    public static int common_google_signin_btn_text_light_focused = 2131099815;

    public static int common_google_signin_btn_text_light_pressed = 2131099816;

    public static int common_google_signin_btn_tint = 2131099817;

    public static int common_gray_normal = 2131099818;

    public static int common_gray_press = 2131099819;

    public static int common_main_color = 2131099820;

    public static int common_main_unchecked_color = 2131099821;

    public static int common_warning_color = 2131099822;

    public static int content_grey_555 = 2131099823;

    public static int content_text_color = 2131099824;

    public static int contents_text = 2131099825;

    public static int country_text_color_selector = 2131099826;

    public static int defaultColor = 2131099827;

    public static int design_bottom_navigation_shadow_color = 2131099828;

    public static int design_box_stroke_color = 2131099829;

    public static int design_dark_default_color_background = 2131099830;

    public static int design_dark_default_color_error = 2131099831;

    public static int design_dark_default_color_on_background = 2131099832;

    public static int design_dark_default_color_on_error = 2131099833;

    public static int design_dark_default_color_on_primary = 2131099834;

    public static int design_dark_default_color_on_secondary = 2131099835;

    public static int design_dark_default_color_on_surface = 2131099836;

    public static int design_dark_default_color_primary = 2131099837;

    public static int design_dark_default_color_primary_dark = 2131099838;

    public static int design_dark_default_color_primary_variant = 2131099839;

    public static int design_dark_default_color_secondary = 2131099840;

    public static int design_dark_default_color_secondary_variant = 2131099841;

    public static int design_dark_default_color_surface = 2131099842;

    public static int design_default_color_background = 2131099843;

    public static int design_default_color_error = 2131099844;

    public static int design_default_color_on_background = 2131099845;

    public static int design_default_color_on_error = 2131099846;

    public static int design_default_color_on_primary = 2131099847;

    public static int design_default_color_on_secondary = 2131099848;

    public static int design_default_color_on_surface = 2131099849;

    public static int design_default_color_primary = 2131099850;

    public static int design_default_color_primary_dark = 2131099851;

    public static int design_default_color_primary_variant = 2131099852;

    public static int design_default_color_secondary = 2131099853;

    public static int design_default_color_secondary_variant = 2131099854;

    public static int design_default_color_surface = 2131099855;

    public static int design_error = 2131099856;

    public static int design_fab_shadow_end_color = 2131099857;

    public static int design_fab_shadow_mid_color = 2131099858;

    public static int design_fab_shadow_start_color = 2131099859;

    public static int design_fab_stroke_end_inner_color = 2131099860;

    public static int design_fab_stroke_end_outer_color = 2131099861;

    public static int design_fab_stroke_top_inner_color = 2131099862;

    public static int design_fab_stroke_top_outer_color = 2131099863;

    public static int design_icon_tint = 2131099864;

    public static int design_snackbar_background_color = 2131099865;

    public static int device_voice_tip_subtitle = 2131099866;

    public static int device_voice_tip_title = 2131099867;

    public static int dialog_button_black = 2131099868;

    public static int dialog_button_red = 2131099869;

    public static int dialog_navigation_surface = 2131099870;

    public static int dim_foreground_disabled_material_dark = 2131099871;

    public static int dim_foreground_disabled_material_light = 2131099872;

    public static int dim_foreground_material_dark = 2131099873;

    public static int dim_foreground_material_light = 2131099874;

    public static int divider_color = 2131099875;

    public static int doorbell_live_background = 2131099876;

    public static int dot_color = 2131099877;

    public static int e34646 = 2131099878;

    public static int eee = 2131099879;

    public static int encode_view = 2131099880;

    public static int error = 2131099882;

    public static int errorContainer = 2131099883;

    public static int error_color_material_dark = 2131099884;

    public static int error_color_material_light = 2131099885;

    public static int exchange_end_color = 2131099886;

    public static int exchange_start_color = 2131099887;

    public static int f0f0f0 = 2131099888;

    public static int f1f1f1 = 2131099889;

    public static int f2f2f2 = 2131099890;

    public static int foreground_material_dark = 2131099891;

    public static int foreground_material_light = 2131099892;

    public static int highlighted_text_material_dark = 2131099893;

    public static int highlighted_text_material_light = 2131099894;

    public static int home_live_page_bg = 2131099895;

    public static int hor_progress_bar_end_color = 2131099896;

    public static int hor_progress_bar_start_color = 2131099897;

    public static int inverseOnSurface = 2131099898;

    public static int inversePrimary = 2131099899;

    public static int inverseSurface = 2131099900;

    public static int item_common_icon = 2131099901;

    public static int m3_appbar_overlay_color = 2131099903;

    public static int m3_assist_chip_icon_tint_color = 2131099904;

    public static int m3_assist_chip_stroke_color = 2131099905;

    public static int m3_bottom_sheet_drag_handle_color = 2131099906;

    public static int m3_button_background_color_selector = 2131099907;

    public static int m3_button_foreground_color_selector = 2131099908;

    public static int m3_button_outline_color_selector = 2131099909;

    public static int m3_button_ripple_color = 2131099910;

    public static int m3_button_ripple_color_selector = 2131099911;

    public static int m3_calendar_item_disabled_text = 2131099912;

    public static int m3_calendar_item_stroke_color = 2131099913;

    public static int m3_card_foreground_color = 2131099914;

    public static int m3_card_ripple_color = 2131099915;

    public static int m3_card_stroke_color = 2131099916;

    public static int m3_checkbox_button_icon_tint = 2131099917;

    public static int m3_checkbox_button_tint = 2131099918;

    public static int m3_chip_assist_text_color = 2131099919;

    public static int m3_chip_background_color = 2131099920;

    public static int m3_chip_ripple_color = 2131099921;

    public static int m3_chip_stroke_color = 2131099922;

    public static int m3_chip_text_color = 2131099923;

    public static int m3_dark_default_color_primary_text = 2131099924;

    public static int m3_dark_default_color_secondary_text = 2131099925;

    public static int m3_dark_highlighted_text = 2131099926;

    public static int m3_dark_hint_foreground = 2131099927;

    public static int m3_dark_primary_text_disable_only = 2131099928;

    public static int m3_default_color_primary_text = 2131099929;

    public static int m3_default_color_secondary_text = 2131099930;

    public static int m3_dynamic_dark_default_color_primary_text = 2131099931;

    public static int m3_dynamic_dark_default_color_secondary_text = 2131099932;

    public static int m3_dynamic_dark_highlighted_text = 2131099933;

    public static int m3_dynamic_dark_hint_foreground = 2131099934;

    public static int m3_dynamic_dark_primary_text_disable_only = 2131099935;

    public static int m3_dynamic_default_color_primary_text = 2131099936;

    public static int m3_dynamic_default_color_secondary_text = 2131099937;

    public static int m3_dynamic_highlighted_text = 2131099938;

    public static int m3_dynamic_hint_foreground = 2131099939;

    public static int m3_dynamic_primary_text_disable_only = 2131099940;

    public static int m3_efab_ripple_color_selector = 2131099941;

    public static int m3_elevated_chip_background_color = 2131099942;

    public static int m3_fab_efab_background_color_selector = 2131099943;

    public static int m3_fab_efab_foreground_color_selector = 2131099944;

    public static int m3_fab_ripple_color_selector = 2131099945;

    public static int m3_filled_icon_button_container_color_selector = 2131099946;

    public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 2131099947;

    public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 2131099948;

    public static int m3_highlighted_text = 2131099949;

    public static int m3_hint_foreground = 2131099950;

    public static int m3_icon_button_icon_color_selector = 2131099951;

    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131099952;

    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131099953;

    public static int m3_navigation_bar_ripple_color_selector = 2131099954;

    public static int m3_navigation_item_background_color = 2131099955;

    public static int m3_navigation_item_icon_tint = 2131099956;

    public static int m3_navigation_item_ripple_color = 2131099957;

    public static int m3_navigation_item_text_color = 2131099958;

    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131099959;

    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131099960;

    public static int m3_navigation_rail_ripple_color_selector = 2131099961;

    public static int m3_popupmenu_overlay_color = 2131099962;

    public static int m3_primary_text_disable_only = 2131099963;

    public static int m3_radiobutton_button_tint = 2131099964;

    public static int m3_radiobutton_ripple_tint = 2131099965;

    public static int m3_ref_palette_black = 2131099966;

    public static int m3_ref_palette_blue0 = 2131099967;

    public static int m3_ref_palette_blue10 = 2131099968;

    public static int m3_ref_palette_blue100 = 2131099969;

    public static int m3_ref_palette_blue20 = 2131099970;

    public static int m3_ref_palette_blue30 = 2131099971;

    public static int m3_ref_palette_blue40 = 2131099972;

    public static int m3_ref_palette_blue50 = 2131099973;

    public static int m3_ref_palette_blue60 = 2131099974;

    public static int m3_ref_palette_blue70 = 2131099975;

    public static int m3_ref_palette_blue80 = 2131099976;

    public static int m3_ref_palette_blue90 = 2131099977;

    public static int m3_ref_palette_blue95 = 2131099978;

    public static int m3_ref_palette_blue98 = 2131099979;

    public static int m3_ref_palette_blue_variant0 = 2131099980;

    public static int m3_ref_palette_blue_variant10 = 2131099981;

    public static int m3_ref_palette_blue_variant100 = 2131099982;

    public static int m3_ref_palette_blue_variant20 = 2131099983;

    public static int m3_ref_palette_blue_variant30 = 2131099984;

    public static int m3_ref_palette_blue_variant40 = 2131099985;

    public static int m3_ref_palette_blue_variant50 = 2131099986;

    public static int m3_ref_palette_blue_variant60 = 2131099987;

    public static int m3_ref_palette_blue_variant70 = 2131099988;

    public static int m3_ref_palette_blue_variant80 = 2131099989;

    public static int m3_ref_palette_blue_variant90 = 2131099990;

    public static int m3_ref_palette_blue_variant95 = 2131099991;

    public static int m3_ref_palette_blue_variant98 = 2131099992;

    public static int m3_ref_palette_cyan0 = 2131099993;

    public static int m3_ref_palette_cyan10 = 2131099994;

    public static int m3_ref_palette_cyan100 = 2131099995;

    public static int m3_ref_palette_cyan20 = 2131099996;

    public static int m3_ref_palette_cyan30 = 2131099997;

    public static int m3_ref_palette_cyan40 = 2131099998;

    public static int m3_ref_palette_cyan50 = 2131099999;

    public static int m3_ref_palette_cyan60 = 2131100000;

    public static int m3_ref_palette_cyan70 = 2131100001;

    public static int m3_ref_palette_cyan80 = 2131100002;

    public static int m3_ref_palette_cyan90 = 2131100003;

    public static int m3_ref_palette_cyan95 = 2131100004;

    public static int m3_ref_palette_cyan98 = 2131100005;

    public static int m3_ref_palette_dynamic_neutral0 = 2131100006;

    public static int m3_ref_palette_dynamic_neutral10 = 2131100007;

    public static int m3_ref_palette_dynamic_neutral100 = 2131100008;

    public static int m3_ref_palette_dynamic_neutral12 = 2131100009;

    public static int m3_ref_palette_dynamic_neutral17 = 2131100010;

    public static int m3_ref_palette_dynamic_neutral20 = 2131100011;

    public static int m3_ref_palette_dynamic_neutral22 = 2131100012;

    public static int m3_ref_palette_dynamic_neutral24 = 2131100013;

    public static int m3_ref_palette_dynamic_neutral30 = 2131100014;

    public static int m3_ref_palette_dynamic_neutral4 = 2131100015;

    public static int m3_ref_palette_dynamic_neutral40 = 2131100016;

    public static int m3_ref_palette_dynamic_neutral50 = 2131100017;

    public static int m3_ref_palette_dynamic_neutral6 = 2131100018;

    public static int m3_ref_palette_dynamic_neutral60 = 2131100019;

    public static int m3_ref_palette_dynamic_neutral70 = 2131100020;

    public static int m3_ref_palette_dynamic_neutral80 = 2131100021;

    public static int m3_ref_palette_dynamic_neutral87 = 2131100022;

    public static int m3_ref_palette_dynamic_neutral90 = 2131100023;

    public static int m3_ref_palette_dynamic_neutral92 = 2131100024;

    public static int m3_ref_palette_dynamic_neutral94 = 2131100025;

    public static int m3_ref_palette_dynamic_neutral95 = 2131100026;

    public static int m3_ref_palette_dynamic_neutral96 = 2131100027;

    public static int m3_ref_palette_dynamic_neutral98 = 2131100028;

    public static int m3_ref_palette_dynamic_neutral99 = 2131100029;

    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100030;

    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100031;

    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100032;

    public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100033;

    public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100034;

    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100035;

    public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100036;

    public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100037;

    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100038;

    public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100039;

    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100040;

    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100041;

    public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100042;

    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100043;

    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100044;

    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100045;

    public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100046;

    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100047;

    public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100048;

    public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100049;

    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100050;

    public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100051;

    public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100052;

    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100053;

    public static int m3_ref_palette_dynamic_primary0 = 2131100054;

    public static int m3_ref_palette_dynamic_primary10 = 2131100055;

    public static int m3_ref_palette_dynamic_primary100 = 2131100056;

    public static int m3_ref_palette_dynamic_primary20 = 2131100057;

    public static int m3_ref_palette_dynamic_primary30 = 2131100058;

    public static int m3_ref_palette_dynamic_primary40 = 2131100059;

    public static int m3_ref_palette_dynamic_primary50 = 2131100060;

    public static int m3_ref_palette_dynamic_primary60 = 2131100061;

    public static int m3_ref_palette_dynamic_primary70 = 2131100062;

    public static int m3_ref_palette_dynamic_primary80 = 2131100063;

    public static int m3_ref_palette_dynamic_primary90 = 2131100064;

    public static int m3_ref_palette_dynamic_primary95 = 2131100065;

    public static int m3_ref_palette_dynamic_primary98 = 2131100066;

    public static int m3_ref_palette_dynamic_primary99 = 2131100067;

    public static int m3_ref_palette_dynamic_secondary0 = 2131100068;

    public static int m3_ref_palette_dynamic_secondary10 = 2131100069;

    public static int m3_ref_palette_dynamic_secondary100 = 2131100070;

    public static int m3_ref_palette_dynamic_secondary20 = 2131100071;

    public static int m3_ref_palette_dynamic_secondary30 = 2131100072;

    public static int m3_ref_palette_dynamic_secondary40 = 2131100073;

    public static int m3_ref_palette_dynamic_secondary50 = 2131100074;

    public static int m3_ref_palette_dynamic_secondary60 = 2131100075;

    public static int m3_ref_palette_dynamic_secondary70 = 2131100076;

    public static int m3_ref_palette_dynamic_secondary80 = 2131100077;

    public static int m3_ref_palette_dynamic_secondary90 = 2131100078;

    public static int m3_ref_palette_dynamic_secondary95 = 2131100079;

    public static int m3_ref_palette_dynamic_secondary98 = 2131100080;

    public static int m3_ref_palette_dynamic_secondary99 = 2131100081;

    public static int m3_ref_palette_dynamic_tertiary0 = 2131100082;

    public static int m3_ref_palette_dynamic_tertiary10 = 2131100083;

    public static int m3_ref_palette_dynamic_tertiary100 = 2131100084;

    public static int m3_ref_palette_dynamic_tertiary20 = 2131100085;

    public static int m3_ref_palette_dynamic_tertiary30 = 2131100086;

    public static int m3_ref_palette_dynamic_tertiary40 = 2131100087;

    public static int m3_ref_palette_dynamic_tertiary50 = 2131100088;

    public static int m3_ref_palette_dynamic_tertiary60 = 2131100089;

    public static int m3_ref_palette_dynamic_tertiary70 = 2131100090;

    public static int m3_ref_palette_dynamic_tertiary80 = 2131100091;

    public static int m3_ref_palette_dynamic_tertiary90 = 2131100092;

    public static int m3_ref_palette_dynamic_tertiary95 = 2131100093;

    public static int m3_ref_palette_dynamic_tertiary98 = 2131100094;

    public static int m3_ref_palette_dynamic_tertiary99 = 2131100095;

    public static int m3_ref_palette_error0 = 2131100096;

    public static int m3_ref_palette_error10 = 2131100097;

    public static int m3_ref_palette_error100 = 2131100098;

    public static int m3_ref_palette_error20 = 2131100099;

    public static int m3_ref_palette_error30 = 2131100100;

    public static int m3_ref_palette_error40 = 2131100101;

    public static int m3_ref_palette_error50 = 2131100102;

    public static int m3_ref_palette_error60 = 2131100103;

    public static int m3_ref_palette_error70 = 2131100104;

    public static int m3_ref_palette_error80 = 2131100105;

    public static int m3_ref_palette_error90 = 2131100106;

    public static int m3_ref_palette_error95 = 2131100107;

    public static int m3_ref_palette_error98 = 2131100108;

    public static int m3_ref_palette_error99 = 2131100109;

    public static int m3_ref_palette_green0 = 2131100110;

    public static int m3_ref_palette_green10 = 2131100111;

    public static int m3_ref_palette_green100 = 2131100112;

    public static int m3_ref_palette_green20 = 2131100113;

    public static int m3_ref_palette_green30 = 2131100114;

    public static int m3_ref_palette_green40 = 2131100115;

    public static int m3_ref_palette_green50 = 2131100116;

    public static int m3_ref_palette_green60 = 2131100117;

    public static int m3_ref_palette_green70 = 2131100118;

    public static int m3_ref_palette_green80 = 2131100119;

    public static int m3_ref_palette_green90 = 2131100120;

    public static int m3_ref_palette_green95 = 2131100121;

    public static int m3_ref_palette_green98 = 2131100122;

    public static int m3_ref_palette_grey0 = 2131100123;

    public static int m3_ref_palette_grey10 = 2131100124;

    public static int m3_ref_palette_grey100 = 2131100125;

    public static int m3_ref_palette_grey20 = 2131100126;

    public static int m3_ref_palette_grey30 = 2131100127;

    public static int m3_ref_palette_grey40 = 2131100128;

    public static int m3_ref_palette_grey50 = 2131100129;

    public static int m3_ref_palette_grey60 = 2131100130;

    public static int m3_ref_palette_grey70 = 2131100131;

    public static int m3_ref_palette_grey80 = 2131100132;

    public static int m3_ref_palette_grey90 = 2131100133;

    public static int m3_ref_palette_grey95 = 2131100134;

    public static int m3_ref_palette_grey98 = 2131100135;

    public static int m3_ref_palette_grey_variant0 = 2131100136;

    public static int m3_ref_palette_grey_variant10 = 2131100137;

    public static int m3_ref_palette_grey_variant100 = 2131100138;

    public static int m3_ref_palette_grey_variant20 = 2131100139;

    public static int m3_ref_palette_grey_variant30 = 2131100140;

    public static int m3_ref_palette_grey_variant40 = 2131100141;

    public static int m3_ref_palette_grey_variant50 = 2131100142;

    public static int m3_ref_palette_grey_variant60 = 2131100143;

    public static int m3_ref_palette_grey_variant70 = 2131100144;

    public static int m3_ref_palette_grey_variant80 = 2131100145;

    public static int m3_ref_palette_grey_variant90 = 2131100146;

    public static int m3_ref_palette_grey_variant95 = 2131100147;

    public static int m3_ref_palette_grey_variant98 = 2131100148;

    public static int m3_ref_palette_neutral0 = 2131100149;

    public static int m3_ref_palette_neutral10 = 2131100150;

    public static int m3_ref_palette_neutral100 = 2131100151;

    public static int m3_ref_palette_neutral12 = 2131100152;

    public static int m3_ref_palette_neutral17 = 2131100153;

    public static int m3_ref_palette_neutral20 = 2131100154;

    public static int m3_ref_palette_neutral22 = 2131100155;

    public static int m3_ref_palette_neutral24 = 2131100156;

    public static int m3_ref_palette_neutral30 = 2131100157;

    public static int m3_ref_palette_neutral4 = 2131100158;

    public static int m3_ref_palette_neutral40 = 2131100159;

    public static int m3_ref_palette_neutral50 = 2131100160;

    public static int m3_ref_palette_neutral6 = 2131100161;

    public static int m3_ref_palette_neutral60 = 2131100162;

    public static int m3_ref_palette_neutral70 = 2131100163;

    public static int m3_ref_palette_neutral80 = 2131100164;

    public static int m3_ref_palette_neutral87 = 2131100165;

    public static int m3_ref_palette_neutral90 = 2131100166;

    public static int m3_ref_palette_neutral92 = 2131100167;

    public static int m3_ref_palette_neutral94 = 2131100168;

    public static int m3_ref_palette_neutral95 = 2131100169;

    public static int m3_ref_palette_neutral96 = 2131100170;

    public static int m3_ref_palette_neutral98 = 2131100171;

    public static int m3_ref_palette_neutral99 = 2131100172;

    public static int m3_ref_palette_neutral_variant0 = 2131100173;

    public static int m3_ref_palette_neutral_variant10 = 2131100174;

    public static int m3_ref_palette_neutral_variant100 = 2131100175;

    public static int m3_ref_palette_neutral_variant20 = 2131100176;

    public static int m3_ref_palette_neutral_variant30 = 2131100177;

    public static int m3_ref_palette_neutral_variant40 = 2131100178;

    public static int m3_ref_palette_neutral_variant50 = 2131100179;

    public static int m3_ref_palette_neutral_variant60 = 2131100180;

    public static int m3_ref_palette_neutral_variant70 = 2131100181;

    public static int m3_ref_palette_neutral_variant80 = 2131100182;

    public static int m3_ref_palette_neutral_variant90 = 2131100183;

    public static int m3_ref_palette_neutral_variant95 = 2131100184;

    public static int m3_ref_palette_neutral_variant98 = 2131100185;

    public static int m3_ref_palette_neutral_variant99 = 2131100186;

    public static int m3_ref_palette_orange0 = 2131100187;

    public static int m3_ref_palette_orange10 = 2131100188;

    public static int m3_ref_palette_orange100 = 2131100189;

    public static int m3_ref_palette_orange20 = 2131100190;

    public static int m3_ref_palette_orange30 = 2131100191;

    public static int m3_ref_palette_orange40 = 2131100192;

    public static int m3_ref_palette_orange50 = 2131100193;

    public static int m3_ref_palette_orange60 = 2131100194;

    public static int m3_ref_palette_orange70 = 2131100195;

    public static int m3_ref_palette_orange80 = 2131100196;

    public static int m3_ref_palette_orange90 = 2131100197;

    public static int m3_ref_palette_orange95 = 2131100198;

    public static int m3_ref_palette_orange98 = 2131100199;

    public static int m3_ref_palette_pink0 = 2131100200;

    public static int m3_ref_palette_pink10 = 2131100201;

    public static int m3_ref_palette_pink100 = 2131100202;

    public static int m3_ref_palette_pink20 = 2131100203;

    public static int m3_ref_palette_pink30 = 2131100204;

    public static int m3_ref_palette_pink40 = 2131100205;

    public static int m3_ref_palette_pink50 = 2131100206;

    public static int m3_ref_palette_pink60 = 2131100207;

    public static int m3_ref_palette_pink70 = 2131100208;

    public static int m3_ref_palette_pink80 = 2131100209;

    public static int m3_ref_palette_pink90 = 2131100210;

    public static int m3_ref_palette_pink95 = 2131100211;

    public static int m3_ref_palette_pink98 = 2131100212;

    public static int m3_ref_palette_primary0 = 2131100213;

    public static int m3_ref_palette_primary10 = 2131100214;

    public static int m3_ref_palette_primary100 = 2131100215;

    public static int m3_ref_palette_primary20 = 2131100216;

    public static int m3_ref_palette_primary30 = 2131100217;

    public static int m3_ref_palette_primary40 = 2131100218;

    public static int m3_ref_palette_primary50 = 2131100219;

    public static int m3_ref_palette_primary60 = 2131100220;

    public static int m3_ref_palette_primary70 = 2131100221;

    public static int m3_ref_palette_primary80 = 2131100222;

    public static int m3_ref_palette_primary90 = 2131100223;

    public static int m3_ref_palette_primary95 = 2131100224;

    public static int m3_ref_palette_primary98 = 2131100225;

    public static int m3_ref_palette_primary99 = 2131100226;

    public static int m3_ref_palette_purple0 = 2131100227;

    public static int m3_ref_palette_purple10 = 2131100228;

    public static int m3_ref_palette_purple100 = 2131100229;

    public static int m3_ref_palette_purple20 = 2131100230;

    public static int m3_ref_palette_purple30 = 2131100231;

    public static int m3_ref_palette_purple40 = 2131100232;

    public static int m3_ref_palette_purple50 = 2131100233;

    public static int m3_ref_palette_purple60 = 2131100234;

    public static int m3_ref_palette_purple70 = 2131100235;

    public static int m3_ref_palette_purple80 = 2131100236;

    public static int m3_ref_palette_purple90 = 2131100237;

    public static int m3_ref_palette_purple95 = 2131100238;

    public static int m3_ref_palette_purple98 = 2131100239;

    public static int m3_ref_palette_red0 = 2131100240;

    public static int m3_ref_palette_red10 = 2131100241;

    public static int m3_ref_palette_red100 = 2131100242;

    public static int m3_ref_palette_red20 = 2131100243;

    public static int m3_ref_palette_red30 = 2131100244;

    public static int m3_ref_palette_red40 = 2131100245;

    public static int m3_ref_palette_red50 = 2131100246;

    public static int m3_ref_palette_red60 = 2131100247;

    public static int m3_ref_palette_red70 = 2131100248;

    public static int m3_ref_palette_red80 = 2131100249;

    public static int m3_ref_palette_red90 = 2131100250;

    public static int m3_ref_palette_red95 = 2131100251;

    public static int m3_ref_palette_red98 = 2131100252;

    public static int m3_ref_palette_secondary0 = 2131100253;

    public static int m3_ref_palette_secondary10 = 2131100254;

    public static int m3_ref_palette_secondary100 = 2131100255;

    public static int m3_ref_palette_secondary20 = 2131100256;

    public static int m3_ref_palette_secondary30 = 2131100257;

    public static int m3_ref_palette_secondary40 = 2131100258;

    public static int m3_ref_palette_secondary50 = 2131100259;

    public static int m3_ref_palette_secondary60 = 2131100260;

    public static int m3_ref_palette_secondary70 = 2131100261;

    public static int m3_ref_palette_secondary80 = 2131100262;

    public static int m3_ref_palette_secondary90 = 2131100263;

    public static int m3_ref_palette_secondary95 = 2131100264;

    public static int m3_ref_palette_secondary98 = 2131100265;

    public static int m3_ref_palette_secondary99 = 2131100266;

    public static int m3_ref_palette_tertiary0 = 2131100267;

    public static int m3_ref_palette_tertiary10 = 2131100268;

    public static int m3_ref_palette_tertiary100 = 2131100269;

    public static int m3_ref_palette_tertiary20 = 2131100270;

    public static int m3_ref_palette_tertiary30 = 2131100271;

    public static int m3_ref_palette_tertiary40 = 2131100272;

    public static int m3_ref_palette_tertiary50 = 2131100273;

    public static int m3_ref_palette_tertiary60 = 2131100274;

    public static int m3_ref_palette_tertiary70 = 2131100275;

    public static int m3_ref_palette_tertiary80 = 2131100276;

    public static int m3_ref_palette_tertiary90 = 2131100277;

    public static int m3_ref_palette_tertiary95 = 2131100278;

    public static int m3_ref_palette_tertiary98 = 2131100279;

    public static int m3_ref_palette_tertiary99 = 2131100280;

    public static int m3_ref_palette_white = 2131100281;

    public static int m3_ref_palette_yellow0 = 2131100282;

    public static int m3_ref_palette_yellow10 = 2131100283;

    public static int m3_ref_palette_yellow100 = 2131100284;

    public static int m3_ref_palette_yellow20 = 2131100285;

    public static int m3_ref_palette_yellow30 = 2131100286;

    public static int m3_ref_palette_yellow40 = 2131100287;

    public static int m3_ref_palette_yellow50 = 2131100288;

    public static int m3_ref_palette_yellow60 = 2131100289;

    public static int m3_ref_palette_yellow70 = 2131100290;

    public static int m3_ref_palette_yellow80 = 2131100291;

    public static int m3_ref_palette_yellow90 = 2131100292;

    public static int m3_ref_palette_yellow95 = 2131100293;

    public static int m3_ref_palette_yellow98 = 2131100294;

    public static int m3_selection_control_ripple_color_selector = 2131100295;

    public static int m3_simple_item_ripple_color = 2131100296;

    public static int m3_slider_active_tick_marks_color = 2131100297;

    public static int m3_slider_active_track_color = 2131100298;

    public static int m3_slider_active_track_color_legacy = 2131100299;

    public static int m3_slider_halo_color_legacy = 2131100300;

    public static int m3_slider_inactive_tick_marks_color = 2131100301;

    public static int m3_slider_inactive_track_color = 2131100302;

    public static int m3_slider_inactive_track_color_legacy = 2131100303;

    public static int m3_slider_thumb_color = 2131100304;

    public static int m3_slider_thumb_color_legacy = 2131100305;

    public static int m3_standard_toolbar_button_text_color_selector = 2131100306;

    public static int m3_standard_toolbar_icon_button_container_color_selector = 2131100307;

    public static int m3_standard_toolbar_icon_button_icon_color_selector = 2131100308;

    public static int m3_standard_toolbar_icon_button_ripple_color_selector = 2131100309;

    public static int m3_switch_thumb_tint = 2131100310;

    public static int m3_switch_track_tint = 2131100311;

    public static int m3_sys_color_dark_background = 2131100312;

    public static int m3_sys_color_dark_error = 2131100313;

    public static int m3_sys_color_dark_error_container = 2131100314;

    public static int m3_sys_color_dark_inverse_on_surface = 2131100315;

    public static int m3_sys_color_dark_inverse_primary = 2131100316;

    public static int m3_sys_color_dark_inverse_surface = 2131100317;

    public static int m3_sys_color_dark_on_background = 2131100318;

    public static int m3_sys_color_dark_on_error = 2131100319;

    public static int m3_sys_color_dark_on_error_container = 2131100320;

    public static int m3_sys_color_dark_on_primary = 2131100321;

    public static int m3_sys_color_dark_on_primary_container = 2131100322;

    public static int m3_sys_color_dark_on_secondary = 2131100323;

    public static int m3_sys_color_dark_on_secondary_container = 2131100324;

    public static int m3_sys_color_dark_on_surface = 2131100325;

    public static int m3_sys_color_dark_on_surface_variant = 2131100326;

    public static int m3_sys_color_dark_on_tertiary = 2131100327;

    public static int m3_sys_color_dark_on_tertiary_container = 2131100328;

    public static int m3_sys_color_dark_outline = 2131100329;

    public static int m3_sys_color_dark_outline_variant = 2131100330;

    public static int m3_sys_color_dark_primary = 2131100331;

    public static int m3_sys_color_dark_primary_container = 2131100332;

    public static int m3_sys_color_dark_secondary = 2131100333;

    public static int m3_sys_color_dark_secondary_container = 2131100334;

    public static int m3_sys_color_dark_surface = 2131100335;

    public static int m3_sys_color_dark_surface_bright = 2131100336;

    public static int m3_sys_color_dark_surface_container = 2131100337;

    public static int m3_sys_color_dark_surface_container_high = 2131100338;

    public static int m3_sys_color_dark_surface_container_highest = 2131100339;

    public static int m3_sys_color_dark_surface_container_low = 2131100340;

    public static int m3_sys_color_dark_surface_container_lowest = 2131100341;

    public static int m3_sys_color_dark_surface_dim = 2131100342;

    public static int m3_sys_color_dark_surface_variant = 2131100343;

    public static int m3_sys_color_dark_tertiary = 2131100344;

    public static int m3_sys_color_dark_tertiary_container = 2131100345;

    public static int m3_sys_color_dynamic_dark_background = 2131100346;

    public static int m3_sys_color_dynamic_dark_error = 2131100347;

    public static int m3_sys_color_dynamic_dark_error_container = 2131100348;

    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100349;

    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100350;

    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100351;

    public static int m3_sys_color_dynamic_dark_on_background = 2131100352;

    public static int m3_sys_color_dynamic_dark_on_error = 2131100353;

    public static int m3_sys_color_dynamic_dark_on_error_container = 2131100354;

    public static int m3_sys_color_dynamic_dark_on_primary = 2131100355;

    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100356;

    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100357;

    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100358;

    public static int m3_sys_color_dynamic_dark_on_surface = 2131100359;

    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100360;

    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100361;

    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100362;

    public static int m3_sys_color_dynamic_dark_outline = 2131100363;

    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100364;

    public static int m3_sys_color_dynamic_dark_primary = 2131100365;

    public static int m3_sys_color_dynamic_dark_primary_container = 2131100366;

    public static int m3_sys_color_dynamic_dark_secondary = 2131100367;

    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100368;

    public static int m3_sys_color_dynamic_dark_surface = 2131100369;

    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100370;

    public static int m3_sys_color_dynamic_dark_surface_container = 2131100371;

    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100372;

    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100373;

    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100374;

    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100375;

    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100376;

    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100377;

    public static int m3_sys_color_dynamic_dark_tertiary = 2131100378;

    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100379;

    public static int m3_sys_color_dynamic_light_background = 2131100380;

    public static int m3_sys_color_dynamic_light_error = 2131100381;

    public static int m3_sys_color_dynamic_light_error_container = 2131100382;

    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100383;

    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100384;

    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100385;

    public static int m3_sys_color_dynamic_light_on_background = 2131100386;

    public static int m3_sys_color_dynamic_light_on_error = 2131100387;

    public static int m3_sys_color_dynamic_light_on_error_container = 2131100388;

    public static int m3_sys_color_dynamic_light_on_primary = 2131100389;

    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100390;

    public static int m3_sys_color_dynamic_light_on_secondary = 2131100391;

    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100392;

    public static int m3_sys_color_dynamic_light_on_surface = 2131100393;

    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100394;

    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100395;

    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100396;

    public static int m3_sys_color_dynamic_light_outline = 2131100397;

    public static int m3_sys_color_dynamic_light_outline_variant = 2131100398;

    public static int m3_sys_color_dynamic_light_primary = 2131100399;

    public static int m3_sys_color_dynamic_light_primary_container = 2131100400;

    public static int m3_sys_color_dynamic_light_secondary = 2131100401;

    public static int m3_sys_color_dynamic_light_secondary_container = 2131100402;

    public static int m3_sys_color_dynamic_light_surface = 2131100403;

    public static int m3_sys_color_dynamic_light_surface_bright = 2131100404;

    public static int m3_sys_color_dynamic_light_surface_container = 2131100405;

    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100406;

    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100407;

    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100408;

    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100409;

    public static int m3_sys_color_dynamic_light_surface_dim = 2131100410;

    public static int m3_sys_color_dynamic_light_surface_variant = 2131100411;

    public static int m3_sys_color_dynamic_light_tertiary = 2131100412;

    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100413;

    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100414;

    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100415;

    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100416;

    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100417;

    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100418;

    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100419;

    public static int m3_sys_color_dynamic_primary_fixed = 2131100420;

    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100421;

    public static int m3_sys_color_dynamic_secondary_fixed = 2131100422;

    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100423;

    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100424;

    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100425;

    public static int m3_sys_color_light_background = 2131100426;

    public static int m3_sys_color_light_error = 2131100427;

    public static int m3_sys_color_light_error_container = 2131100428;

    public static int m3_sys_color_light_inverse_on_surface = 2131100429;

    public static int m3_sys_color_light_inverse_primary = 2131100430;

    public static int m3_sys_color_light_inverse_surface = 2131100431;

    public static int m3_sys_color_light_on_background = 2131100432;

    public static int m3_sys_color_light_on_error = 2131100433;

    public static int m3_sys_color_light_on_error_container = 2131100434;

    public static int m3_sys_color_light_on_primary = 2131100435;

    public static int m3_sys_color_light_on_primary_container = 2131100436;

    public static int m3_sys_color_light_on_secondary = 2131100437;

    public static int m3_sys_color_light_on_secondary_container = 2131100438;

    public static int m3_sys_color_light_on_surface = 2131100439;

    public static int m3_sys_color_light_on_surface_variant = 2131100440;

    public static int m3_sys_color_light_on_tertiary = 2131100441;

    public static int m3_sys_color_light_on_tertiary_container = 2131100442;

    public static int m3_sys_color_light_outline = 2131100443;

    public static int m3_sys_color_light_outline_variant = 2131100444;

    public static int m3_sys_color_light_primary = 2131100445;

    public static int m3_sys_color_light_primary_container = 2131100446;

    public static int m3_sys_color_light_secondary = 2131100447;

    public static int m3_sys_color_light_secondary_container = 2131100448;

    public static int m3_sys_color_light_surface = 2131100449;

    public static int m3_sys_color_light_surface_bright = 2131100450;

    public static int m3_sys_color_light_surface_container = 2131100451;

    public static int m3_sys_color_light_surface_container_high = 2131100452;

    public static int m3_sys_color_light_surface_container_highest = 2131100453;

    public static int m3_sys_color_light_surface_container_low = 2131100454;

    public static int m3_sys_color_light_surface_container_lowest = 2131100455;

    public static int m3_sys_color_light_surface_dim = 2131100456;

    public static int m3_sys_color_light_surface_variant = 2131100457;

    public static int m3_sys_color_light_tertiary = 2131100458;

    public static int m3_sys_color_light_tertiary_container = 2131100459;

    public static int m3_sys_color_on_primary_fixed = 2131100460;

    public static int m3_sys_color_on_primary_fixed_variant = 2131100461;

    public static int m3_sys_color_on_secondary_fixed = 2131100462;

    public static int m3_sys_color_on_secondary_fixed_variant = 2131100463;

    public static int m3_sys_color_on_tertiary_fixed = 2131100464;

    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100465;

    public static int m3_sys_color_primary_fixed = 2131100466;

    public static int m3_sys_color_primary_fixed_dim = 2131100467;

    public static int m3_sys_color_secondary_fixed = 2131100468;

    public static int m3_sys_color_secondary_fixed_dim = 2131100469;

    public static int m3_sys_color_tertiary_fixed = 2131100470;

    public static int m3_sys_color_tertiary_fixed_dim = 2131100471;

    public static int m3_tabs_icon_color = 2131100472;

    public static int m3_tabs_icon_color_secondary = 2131100473;

    public static int m3_tabs_ripple_color = 2131100474;

    public static int m3_tabs_ripple_color_secondary = 2131100475;

    public static int m3_tabs_text_color = 2131100476;

    public static int m3_tabs_text_color_secondary = 2131100477;

    public static int m3_text_button_background_color_selector = 2131100478;

    public static int m3_text_button_foreground_color_selector = 2131100479;

    public static int m3_text_button_ripple_color_selector = 2131100480;

    public static int m3_textfield_filled_background_color = 2131100481;

    public static int m3_textfield_indicator_text_color = 2131100482;

    public static int m3_textfield_input_text_color = 2131100483;

    public static int m3_textfield_label_color = 2131100484;

    public static int m3_textfield_stroke_color = 2131100485;

    public static int m3_timepicker_button_background_color = 2131100486;

    public static int m3_timepicker_button_ripple_color = 2131100487;

    public static int m3_timepicker_button_text_color = 2131100488;

    public static int m3_timepicker_clock_text_color = 2131100489;

    public static int m3_timepicker_display_background_color = 2131100490;

    public static int m3_timepicker_display_ripple_color = 2131100491;

    public static int m3_timepicker_display_text_color = 2131100492;

    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100493;

    public static int m3_timepicker_secondary_text_button_text_color = 2131100494;

    public static int m3_timepicker_time_input_stroke_color = 2131100495;

    public static int m3_tonal_button_ripple_color_selector = 2131100496;

    public static int m3_vibrant_toolbar_button_text_color_selector = 2131100497;

    public static int m3_vibrant_toolbar_icon_button_container_color_selector = 2131100498;

    public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 2131100499;

    public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 2131100500;

    public static int m3expressive_bottom_nav_item_icon_tint = 2131100501;

    public static int m3expressive_bottom_nav_item_label_tint = 2131100502;

    public static int m3expressive_bottom_nav_item_ripple_tint = 2131100503;

    public static int m3expressive_button_outline_color_selector = 2131100504;

    public static int m3expressive_button_outlined_background_color_selector = 2131100505;

    public static int m3expressive_nav_rail_item_icon_tint = 2131100506;

    public static int m3expressive_nav_rail_item_label_tint = 2131100507;

    public static int m3expressive_nav_rail_item_ripple_tint = 2131100508;

    public static int main_bg_color = 2131100509;

    public static int main_radio_button_tint = 2131100512;

    public static int material_blue_grey_800 = 2131100513;

    public static int material_blue_grey_900 = 2131100514;

    public static int material_blue_grey_950 = 2131100515;

    public static int material_cursor_color = 2131100516;

    public static int material_deep_teal_200 = 2131100517;

    public static int material_deep_teal_500 = 2131100518;

    public static int material_divider_color = 2131100519;

    public static int material_dynamic_color_dark_error = 2131100520;

    public static int material_dynamic_color_dark_error_container = 2131100521;

    public static int material_dynamic_color_dark_on_error = 2131100522;

    public static int material_dynamic_color_dark_on_error_container = 2131100523;

    public static int material_dynamic_color_light_error = 2131100524;

    public static int material_dynamic_color_light_error_container = 2131100525;

    public static int material_dynamic_color_light_on_error = 2131100526;

    public static int material_dynamic_color_light_on_error_container = 2131100527;

    public static int material_dynamic_neutral0 = 2131100528;

    public static int material_dynamic_neutral10 = 2131100529;

    public static int material_dynamic_neutral100 = 2131100530;

    public static int material_dynamic_neutral20 = 2131100531;

    public static int material_dynamic_neutral30 = 2131100532;

    public static int material_dynamic_neutral40 = 2131100533;

    public static int material_dynamic_neutral50 = 2131100534;

    public static int material_dynamic_neutral60 = 2131100535;

    public static int material_dynamic_neutral70 = 2131100536;

    public static int material_dynamic_neutral80 = 2131100537;

    public static int material_dynamic_neutral90 = 2131100538;

    public static int material_dynamic_neutral95 = 2131100539;

    public static int material_dynamic_neutral99 = 2131100540;

    public static int material_dynamic_neutral_variant0 = 2131100541;

    public static int material_dynamic_neutral_variant10 = 2131100542;

    public static int material_dynamic_neutral_variant100 = 2131100543;

    public static int material_dynamic_neutral_variant20 = 2131100544;

    public static int material_dynamic_neutral_variant30 = 2131100545;

    public static int material_dynamic_neutral_variant40 = 2131100546;

    public static int material_dynamic_neutral_variant50 = 2131100547;

    public static int material_dynamic_neutral_variant60 = 2131100548;

    public static int material_dynamic_neutral_variant70 = 2131100549;

    public static int material_dynamic_neutral_variant80 = 2131100550;

    public static int material_dynamic_neutral_variant90 = 2131100551;

    public static int material_dynamic_neutral_variant95 = 2131100552;

    public static int material_dynamic_neutral_variant99 = 2131100553;

    public static int material_dynamic_primary0 = 2131100554;

    public static int material_dynamic_primary10 = 2131100555;

    public static int material_dynamic_primary100 = 2131100556;

    public static int material_dynamic_primary20 = 2131100557;

    public static int material_dynamic_primary30 = 2131100558;

    public static int material_dynamic_primary40 = 2131100559;

    public static int material_dynamic_primary50 = 2131100560;

    public static int material_dynamic_primary60 = 2131100561;

    public static int material_dynamic_primary70 = 2131100562;

    public static int material_dynamic_primary80 = 2131100563;

    public static int material_dynamic_primary90 = 2131100564;

    public static int material_dynamic_primary95 = 2131100565;

    public static int material_dynamic_primary99 = 2131100566;

    public static int material_dynamic_secondary0 = 2131100567;

    public static int material_dynamic_secondary10 = 2131100568;

    public static int material_dynamic_secondary100 = 2131100569;

    public static int material_dynamic_secondary20 = 2131100570;

    public static int material_dynamic_secondary30 = 2131100571;

    public static int material_dynamic_secondary40 = 2131100572;

    public static int material_dynamic_secondary50 = 2131100573;

    public static int material_dynamic_secondary60 = 2131100574;

    public static int material_dynamic_secondary70 = 2131100575;

    public static int material_dynamic_secondary80 = 2131100576;

    public static int material_dynamic_secondary90 = 2131100577;

    public static int material_dynamic_secondary95 = 2131100578;

    public static int material_dynamic_secondary99 = 2131100579;

    public static int material_dynamic_tertiary0 = 2131100580;

    public static int material_dynamic_tertiary10 = 2131100581;

    public static int material_dynamic_tertiary100 = 2131100582;

    public static int material_dynamic_tertiary20 = 2131100583;

    public static int material_dynamic_tertiary30 = 2131100584;

    public static int material_dynamic_tertiary40 = 2131100585;

    public static int material_dynamic_tertiary50 = 2131100586;

    public static int material_dynamic_tertiary60 = 2131100587;

    public static int material_dynamic_tertiary70 = 2131100588;

    public static int material_dynamic_tertiary80 = 2131100589;

    public static int material_dynamic_tertiary90 = 2131100590;

    public static int material_dynamic_tertiary95 = 2131100591;

    public static int material_dynamic_tertiary99 = 2131100592;

    public static int material_grey_100 = 2131100593;

    public static int material_grey_300 = 2131100594;

    public static int material_grey_50 = 2131100595;

    public static int material_grey_600 = 2131100596;

    public static int material_grey_800 = 2131100597;

    public static int material_grey_850 = 2131100598;

    public static int material_grey_900 = 2131100599;

    public static int material_harmonized_color_error = 2131100600;

    public static int material_harmonized_color_error_container = 2131100601;

    public static int material_harmonized_color_on_error = 2131100602;

    public static int material_harmonized_color_on_error_container = 2131100603;

    public static int material_on_background_disabled = 2131100604;

    public static int material_on_background_emphasis_high_type = 2131100605;

    public static int material_on_background_emphasis_medium = 2131100606;

    public static int material_on_primary_disabled = 2131100607;

    public static int material_on_primary_emphasis_high_type = 2131100608;

    public static int material_on_primary_emphasis_medium = 2131100609;

    public static int material_on_surface_disabled = 2131100610;

    public static int material_on_surface_emphasis_high_type = 2131100611;

    public static int material_on_surface_emphasis_medium = 2131100612;

    public static int material_on_surface_stroke = 2131100613;

    public static int material_personalized__highlighted_text = 2131100614;

    public static int material_personalized__highlighted_text_inverse = 2131100615;

    public static int material_personalized_color_background = 2131100616;

    public static int material_personalized_color_control_activated = 2131100617;

    public static int material_personalized_color_control_highlight = 2131100618;

    public static int material_personalized_color_control_normal = 2131100619;

    public static int material_personalized_color_error = 2131100620;

    public static int material_personalized_color_error_container = 2131100621;

    public static int material_personalized_color_on_background = 2131100622;

    public static int material_personalized_color_on_error = 2131100623;

    public static int material_personalized_color_on_error_container = 2131100624;

    public static int material_personalized_color_on_primary = 2131100625;

    public static int material_personalized_color_on_primary_container = 2131100626;

    public static int material_personalized_color_on_secondary = 2131100627;

    public static int material_personalized_color_on_secondary_container = 2131100628;

    public static int material_personalized_color_on_surface = 2131100629;

    public static int material_personalized_color_on_surface_inverse = 2131100630;

    public static int material_personalized_color_on_surface_variant = 2131100631;

    public static int material_personalized_color_on_tertiary = 2131100632;

    public static int material_personalized_color_on_tertiary_container = 2131100633;

    public static int material_personalized_color_outline = 2131100634;

    public static int material_personalized_color_outline_variant = 2131100635;

    public static int material_personalized_color_primary = 2131100636;

    public static int material_personalized_color_primary_container = 2131100637;

    public static int material_personalized_color_primary_inverse = 2131100638;

    public static int material_personalized_color_primary_text = 2131100639;

    public static int material_personalized_color_primary_text_inverse = 2131100640;

    public static int material_personalized_color_secondary = 2131100641;

    public static int material_personalized_color_secondary_container = 2131100642;

    public static int material_personalized_color_secondary_text = 2131100643;

    public static int material_personalized_color_secondary_text_inverse = 2131100644;

    public static int material_personalized_color_surface = 2131100645;

    public static int material_personalized_color_surface_bright = 2131100646;

    public static int material_personalized_color_surface_container = 2131100647;

    public static int material_personalized_color_surface_container_high = 2131100648;

    public static int material_personalized_color_surface_container_highest = 2131100649;

    public static int material_personalized_color_surface_container_low = 2131100650;

    public static int material_personalized_color_surface_container_lowest = 2131100651;

    public static int material_personalized_color_surface_dim = 2131100652;

    public static int material_personalized_color_surface_inverse = 2131100653;

    public static int material_personalized_color_surface_variant = 2131100654;

    public static int material_personalized_color_tertiary = 2131100655;

    public static int material_personalized_color_tertiary_container = 2131100656;

    public static int material_personalized_color_text_hint_foreground_inverse = 2131100657;

    public static int material_personalized_color_text_primary_inverse = 2131100658;

    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100659;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100660;

    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100661;

    public static int material_personalized_hint_foreground = 2131100662;

    public static int material_personalized_hint_foreground_inverse = 2131100663;

    public static int material_personalized_primary_inverse_text_disable_only = 2131100664;

    public static int material_personalized_primary_text_disable_only = 2131100665;

    public static int material_slider_active_tick_marks_color = 2131100666;

    public static int material_slider_active_track_color = 2131100667;

    public static int material_slider_halo_color = 2131100668;

    public static int material_slider_inactive_tick_marks_color = 2131100669;

    public static int material_slider_inactive_track_color = 2131100670;

    public static int material_slider_thumb_color = 2131100671;

    public static int material_timepicker_button_background = 2131100672;

    public static int material_timepicker_button_stroke = 2131100673;

    public static int material_timepicker_clock_text_color = 2131100674;

    public static int material_timepicker_clockface = 2131100675;

    public static int material_timepicker_modebutton_tint = 2131100676;

    public static int mine_error = 2131100677;

    public static int mtrl_btn_bg_color_selector = 2131100678;

    public static int mtrl_btn_ripple_color = 2131100679;

    public static int mtrl_btn_stroke_color_selector = 2131100680;

    public static int mtrl_btn_text_btn_bg_color_selector = 2131100681;

    public static int mtrl_btn_text_btn_ripple_color = 2131100682;

    public static int mtrl_btn_text_color_disabled = 2131100683;

    public static int mtrl_btn_text_color_selector = 2131100684;

    public static int mtrl_btn_transparent_bg_color = 2131100685;

    public static int mtrl_calendar_item_stroke_color = 2131100686;

    public static int mtrl_calendar_selected_range = 2131100687;

    public static int mtrl_card_view_foreground = 2131100688;

    public static int mtrl_card_view_ripple = 2131100689;

    public static int mtrl_chip_background_color = 2131100690;

    public static int mtrl_chip_close_icon_tint = 2131100691;

    public static int mtrl_chip_surface_color = 2131100692;

    public static int mtrl_chip_text_color = 2131100693;

    public static int mtrl_choice_chip_background_color = 2131100694;

    public static int mtrl_choice_chip_ripple_color = 2131100695;

    public static int mtrl_choice_chip_text_color = 2131100696;

    public static int mtrl_error = 2131100697;

    public static int mtrl_fab_bg_color_selector = 2131100698;

    public static int mtrl_fab_icon_text_color_selector = 2131100699;

    public static int mtrl_fab_ripple_color = 2131100700;

    public static int mtrl_filled_background_color = 2131100701;

    public static int mtrl_filled_icon_tint = 2131100702;

    public static int mtrl_filled_stroke_color = 2131100703;

    public static int mtrl_indicator_text_color = 2131100704;

    public static int mtrl_navigation_bar_colored_item_tint = 2131100705;

    public static int mtrl_navigation_bar_colored_ripple_color = 2131100706;

    public static int mtrl_navigation_bar_item_tint = 2131100707;

    public static int mtrl_navigation_bar_ripple_color = 2131100708;

    public static int mtrl_navigation_item_background_color = 2131100709;

    public static int mtrl_navigation_item_icon_tint = 2131100710;

    public static int mtrl_navigation_item_text_color = 2131100711;

    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100712;

    public static int mtrl_on_surface_ripple_color = 2131100713;

    public static int mtrl_outlined_icon_tint = 2131100714;

    public static int mtrl_outlined_stroke_color = 2131100715;

    public static int mtrl_popupmenu_overlay_color = 2131100716;

    public static int mtrl_scrim_color = 2131100717;

    public static int mtrl_switch_thumb_icon_tint = 2131100718;

    public static int mtrl_switch_thumb_tint = 2131100719;

    public static int mtrl_switch_track_decoration_tint = 2131100720;

    public static int mtrl_switch_track_tint = 2131100721;

    public static int mtrl_tabs_colored_ripple_color = 2131100722;

    public static int mtrl_tabs_icon_color_selector = 2131100723;

    public static int mtrl_tabs_icon_color_selector_colored = 2131100724;

    public static int mtrl_tabs_legacy_text_color_selector = 2131100725;

    public static int mtrl_tabs_ripple_color = 2131100726;

    public static int mtrl_text_btn_text_color_selector = 2131100727;

    public static int mtrl_textinput_default_box_stroke_color = 2131100728;

    public static int mtrl_textinput_disabled_color = 2131100729;

    public static int mtrl_textinput_filled_box_default_background_color = 2131100730;

    public static int mtrl_textinput_focused_box_stroke_color = 2131100731;

    public static int mtrl_textinput_hovered_box_stroke_color = 2131100732;

    public static int my_text_color_black = 2131100733;

    public static int normal_text_btn_color_stroke = 2131100734;

    public static int normal_text_btn_color_stroke_pressed = 2131100735;

    public static int normal_text_btn_solid_end = 2131100736;

    public static int normal_text_btn_solid_end_pressed = 2131100737;

    public static int normal_text_btn_solid_start = 2131100738;

    public static int normal_text_btn_solid_start_pressed = 2131100739;

    public static int normal_text_btn_text_color_press_selector = 2131100740;

    public static int normal_text_btn_text_color_select_press_selector = 2131100741;

    public static int normal_text_btn_text_color_selected = 2131100742;

    public static int normal_text_btn_text_color_selected_pressed = 2131100743;

    public static int normal_text_btn_text_color_unselected = 2131100744;

    public static int normal_text_btn_text_color_unselected_pressed = 2131100745;

    public static int notification_action_color_filter = 2131100746;

    public static int notification_color = 2131100747;

    public static int notification_icon_bg_color = 2131100748;

    public static int notification_material_background_media_default_color = 2131100749;

    public static int notification_setting_bg_end_color = 2131100750;

    public static int notification_setting_bg_start_color = 2131100751;

    public static int onBackground = 2131100752;

    public static int onError = 2131100753;

    public static int onErrorContainer = 2131100754;

    public static int onPrimary = 2131100755;

    public static int onPrimaryContainer = 2131100756;

    public static int onPrimaryFixed = 2131100757;

    public static int onPrimaryFixedVariant = 2131100758;

    public static int onSecondary = 2131100759;

    public static int onSecondaryContainer = 2131100760;

    public static int onSecondaryFixed = 2131100761;

    public static int onSecondaryFixedVariant = 2131100762;

    public static int onSurface = 2131100763;

    public static int onSurfaceVariant = 2131100764;

    public static int onTertiary = 2131100765;

    public static int onTertiaryContainer = 2131100766;

    public static int onTertiaryFixed = 2131100767;

    public static int onTertiaryFixedVariant = 2131100768;

    public static int on_background = 2131100769;

    public static int outLine = 2131100770;

    public static int outLineVariant = 2131100771;

    public static int outline = 2131100772;

    public static int outlineVariant = 2131100773;

    public static int outline_variant = 2131100774;

    public static int playback_filter_selector = 2131100784;

    public static int possible_result_points = 2131100785;

    public static int preference_fallback_accent_color = 2131100786;

    public static int primary = 2131100787;

    public static int primaryContainer = 2131100788;

    public static int primaryFixed = 2131100789;

    public static int primaryFixedDim = 2131100790;

    public static int primary_dark_material_dark = 2131100791;

    public static int primary_dark_material_light = 2131100792;

    public static int primary_material_dark = 2131100793;

    public static int primary_material_light = 2131100794;

    public static int primary_text_default_material_dark = 2131100795;

    public static int primary_text_default_material_light = 2131100796;

    public static int primary_text_disabled_material_dark = 2131100797;

    public static int primary_text_disabled_material_light = 2131100798;

    public static int radio_button_tint_primary = 2131100802;

    public static int react = 2131100803;

    public static int res_theme_color = 2131100804;

    public static int res_theme_color_a10 = 2131100805;

    public static int res_theme_color_a15 = 2131100806;

    public static int res_theme_color_a30 = 2131100807;

    public static int res_theme_color_a5 = 2131100808;

    public static int res_theme_color_a50 = 2131100809;

    public static int res_theme_color_a60 = 2131100810;

    public static int res_theme_color_a75 = 2131100811;

    public static int res_theme_color_a90 = 2131100812;

    public static int res_theme_dark_color = 2131100813;

    public static int result_minor_text = 2131100814;

    public static int result_points = 2131100815;

    public static int result_text = 2131100816;

    public static int result_view = 2131100817;

    public static int ripple_material_dark = 2131100818;

    public static int ripple_material_light = 2131100819;

    public static int scanLineColor = 2131100820;

    public static int scrim = 2131100821;

    public static int secondary = 2131100822;

    public static int secondaryContainer = 2131100823;

    public static int secondaryFixed = 2131100824;

    public static int secondaryFixedDim = 2131100825;

    public static int secondary_text_default_material_dark = 2131100826;

    public static int secondary_text_default_material_light = 2131100827;

    public static int secondary_text_disabled_material_dark = 2131100828;

    public static int secondary_text_disabled_material_light = 2131100829;

    public static int selector_enable_black_disable_gray_color = 2131100832;

    public static int selector_enable_white_disable_gray_color = 2131100833;

    public static int selector_select_white_gray = 2131100834;

    public static int setting_bg_color = 2131100835;

    public static int shadow = 2131100836;

    public static int splash_bg_end_color = 2131100837;

    public static int splash_bg_start_color = 2131100838;

    public static int status_text = 2131100839;

    public static int subject_title_color = 2131100841;

    public static int surface = 2131100842;

    public static int surfaceBright = 2131100843;

    public static int surfaceContainer = 2131100844;

    public static int surfaceContainerHigh = 2131100845;

    public static int surfaceContainerHighest = 2131100846;

    public static int surfaceContainerLow = 2131100847;

    public static int surfaceContainerLowest = 2131100848;

    public static int surfaceDim = 2131100849;

    public static int surfaceTint = 2131100850;

    public static int surfaceVariant = 2131100851;

    public static int switch_thumb_disabled_material_dark = 2131100852;

    public static int switch_thumb_disabled_material_light = 2131100853;

    public static int switch_thumb_material_dark = 2131100854;

    public static int switch_thumb_material_light = 2131100855;

    public static int switch_thumb_normal_material_dark = 2131100856;

    public static int switch_thumb_normal_material_light = 2131100857;

    public static int tabBarsColor = 2131100858;

    public static int tertiary = 2131100861;

    public static int tertiaryContainer = 2131100862;

    public static int tertiaryFixed = 2131100863;

    public static int tertiaryFixedDim = 2131100864;

    public static int text_btn_text_color_press_enable_selector = 2131100865;

    public static int text_color_black = 2131100866;

    public static int text_color_sub_title = 2131100867;

    public static int text_input_layout_error_color = 2131100868;

    public static int text_input_layout_stroke_color = 2131100869;

    public static int theme_color = 2131100870;

    public static int theme_color_a10 = 2131100871;

    public static int theme_color_a15 = 2131100872;

    public static int theme_color_a30 = 2131100873;

    public static int theme_color_a5 = 2131100874;

    public static int theme_color_a50 = 2131100875;

    public static int theme_color_a60 = 2131100876;

    public static int theme_color_a75 = 2131100877;

    public static int theme_color_a90 = 2131100878;

    public static int timezone_offset_text_color_selector = 2131100879;

    public static int tint_grey_theme = 2131100880;

    public static int tnav_title_color = 2131100882;

    public static int toolbar_title_color = 2131100883;

    public static int tooltip_background_dark = 2131100884;

    public static int tooltip_background_light = 2131100885;

    public static int viewfinder_mask = 2131100887;

    public static int vip_color = 2131100888;

    public static int vip_color_end = 2131100890;

    public static int vip_color_start = 2131100891;

    public static int white = 2131100893;

    public static int white_alpha_40 = 2131100894;

    public static int white_alpha_50 = 2131100895;

    public static int white_alpha_70 = 2131100896;

    public static int white_alpha_80 = 2131100897;

    public static int white_alpha_90 = 2131100898;

    public static int window_bg = 2131100899;

    public static int zch_color_white_100 = 2131100900;

    public static int zch_trigger_avatar_background = 2131100901;

    public static int zendesk_background_color = 2131100902;

    public static int zone_border_color_1 = 2131100903;

    public static int zone_border_color_2 = 2131100904;

    public static int zone_border_color_3 = 2131100905;

    public static int zone_fill_color_1 = 2131100906;

    public static int zone_fill_color_2 = 2131100907;

    public static int zone_fill_color_3 = 2131100908;

    public static int zs_article_attachment_list_divider_color = 2131100909;

    public static int zs_article_attachment_row_background_color = 2131100910;

    public static int zs_avatar_text_color = 2131100911;

    public static int zs_avatar_view_color_01 = 2131100912;

    public static int zs_avatar_view_color_02 = 2131100913;

    public static int zs_avatar_view_color_03 = 2131100914;

    public static int zs_avatar_view_color_04 = 2131100915;

    public static int zs_avatar_view_color_05 = 2131100916;

    public static int zs_avatar_view_color_06 = 2131100917;

    public static int zs_avatar_view_color_07 = 2131100918;

    public static int zs_avatar_view_color_08 = 2131100919;

    public static int zs_avatar_view_color_09 = 2131100920;

    public static int zs_avatar_view_color_10 = 2131100921;

    public static int zs_avatar_view_color_11 = 2131100922;

    public static int zs_avatar_view_color_12 = 2131100923;

    public static int zs_avatar_view_color_13 = 2131100924;

    public static int zs_avatar_view_color_14 = 2131100925;

    public static int zs_avatar_view_color_15 = 2131100926;

    public static int zs_avatar_view_color_16 = 2131100927;

    public static int zs_avatar_view_color_17 = 2131100928;

    public static int zs_avatar_view_color_18 = 2131100929;

    public static int zs_avatar_view_color_19 = 2131100930;

    public static int zs_color_black = 2131100931;

    public static int zs_color_transparent = 2131100932;

    public static int zs_color_white = 2131100933;

    public static int zs_fallback_text_color = 2131100934;

    public static int zs_help_divider_color = 2131100935;

    public static int zs_help_text_color_primary = 2131100936;

    public static int zs_help_text_color_secondary = 2131100937;

    public static int zs_help_voting_button_border = 2131100938;

    public static int zs_help_voting_prompt_text = 2131100939;

    public static int zs_request_agent_background_color = 2131100940;

    public static int zs_request_attachment_indicator_color_inactive = 2131100941;

    public static int zs_request_cell_label_color = 2131100942;

    public static int zs_request_cell_label_color_error = 2131100943;

    public static int zs_request_fallback_color_primary = 2131100944;

    public static int zs_request_input_hint_color = 2131100945;

    public static int zs_request_list_dark_text_color = 2131100946;

    public static int zs_request_list_default_item_background = 2131100947;

    public static int zs_request_list_empty_background = 2131100948;

    public static int zs_request_list_light_text_color = 2131100949;

    public static int zs_request_list_text_color = 2131100950;

    public static int zs_request_list_white = 2131100951;

    public static int zs_request_message_composer_send_btn_color_inactive = 2131100952;

    public static int zs_request_toolbar_progress_bar_background_color = 2131100953;

    public static int zs_request_user_background_color = 2131100954;

    public static int zs_request_user_background_color_error = 2131100955;

    public static int zs_request_user_background_image_color_error = 2131100956;

    public static int zui_action_option_background_color = 2131100957;

    public static int zui_action_option_text_color = 2131100958;

    public static int zui_attachment_indicator_color_inactive = 2131100959;

    public static int zui_avatar_view_text_color = 2131100960;

    public static int zui_banner_lost_connection_background_color = 2131100961;

    public static int zui_banner_lost_connection_text_color = 2131100962;

    public static int zui_cell_pending_indicator_color = 2131100963;

    public static int zui_color_accent = 2131100964;

    public static int zui_color_black_07 = 2131100965;

    public static int zui_color_black_100 = 2131100966;

    public static int zui_color_black_12 = 2131100967;

    public static int zui_color_black_13 = 2131100968;

    public static int zui_color_black_34 = 2131100969;

    public static int zui_color_black_38 = 2131100970;

    public static int zui_color_black_54 = 2131100971;

    public static int zui_color_black_60 = 2131100972;

    public static int zui_color_black_87 = 2131100973;

    public static int zui_color_disabled = 2131100974;

    public static int zui_color_grey_400 = 2131100975;

    public static int zui_color_light_grey = 2131100976;

    public static int zui_color_platinum = 2131100977;

    public static int zui_color_primary = 2131100978;

    public static int zui_color_primary_dark = 2131100979;

    public static int zui_color_red_300 = 2131100980;

    public static int zui_color_red_600 = 2131100981;

    public static int zui_color_surface_disabled = 2131100982;

    public static int zui_color_transparent = 2131100983;

    public static int zui_color_white_100 = 2131100984;

    public static int zui_color_white_60 = 2131100985;

    public static int zui_color_white_80 = 2131100986;

    public static int zui_divider_color = 2131100987;

    public static int zui_error_background_color = 2131100988;

    public static int zui_error_text_color = 2131100989;

    public static int zui_icon_background_color = 2131100990;

    public static int zui_input_box_hint_color = 2131100991;

    public static int zui_input_box_hint_color_disabled = 2131100992;

    public static int zui_input_box_hint_color_enabled = 2131100993;

    public static int zui_input_box_send_btn_color_inactive = 2131100994;

    public static int zui_notification_indicator_color = 2131100995;

    public static int zui_progress_toolbar_background_color = 2131100996;

    public static int zui_response_bubble_color = 2131100997;

    public static int zui_text_color_dark_primary = 2131100998;

    public static int zui_text_color_dark_secondary = 2131100999;

    public static int zui_text_color_light_primary = 2131101000;

    public static int zui_text_color_light_primary_dark = 2131101001;

    public static int zui_text_color_light_white = 2131101002;

    public static int zui_window_background_color = 2131101003;

    private color() {
    }
  }
}
