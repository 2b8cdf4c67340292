/*
 * Holds one public static int per named color resource of the com.ai.deviceshareui package, so
 * code can pass a name such as R$color.white to the Android APIs that take a color resource
 * identifier. The class has no behaviour and no state beyond these fields. Nothing has to be
 * called first: each field already holds its value when the class is loaded. Values are
 * hexadecimal int literals, and the names follow one fixed order down the list.
 */
package com.ai.deviceshareui;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated; every member is reached through the class name.
 */
public final class R$color {
  /**
   * Each field is public static but not final, so none of them is a compile-time constant. Javac
   * does not copy the value into calling code: every use reads the field at run time. The names
   * also cannot serve as case labels in a switch, which needs constant expressions. Any code may
   * assign a field, and every later read anywhere in the process then sees the new value. The
   * first two entries show the step: 0x7f060000 here, then 0x7f060001 on the next line.
   */
  public static int abc_background_cache_hint_selector_material_dark=0x7f060000;
  public static int abc_background_cache_hint_selector_material_light=0x7f060001;
  public static int abc_btn_colored_borderless_text_material=0x7f060002;
  public static int abc_btn_colored_text_material=0x7f060003;
  public static int abc_color_highlight_material=0x7f060004;
  public static int abc_decor_view_status_guard=0x7f060005;
  public static int abc_decor_view_status_guard_light=0x7f060006;
  public static int abc_hint_foreground_material_dark=0x7f060007;
  public static int abc_hint_foreground_material_light=0x7f060008;
  public static int abc_primary_text_disable_only_material_dark=0x7f060009;
  public static int abc_primary_text_disable_only_material_light=0x7f06000a;
  public static int abc_primary_text_material_dark=0x7f06000b;
  public static int abc_primary_text_material_light=0x7f06000c;
  public static int abc_search_url_text=0x7f06000d;
  public static int abc_search_url_text_normal=0x7f06000e;
  public static int abc_search_url_text_pressed=0x7f06000f;
  public static int abc_search_url_text_selected=0x7f060010;
  public static int abc_secondary_text_material_dark=0x7f060011;
  public static int abc_secondary_text_material_light=0x7f060012;
  public static int abc_tint_btn_checkable=0x7f060013;
  public static int abc_tint_default=0x7f060014;
  public static int abc_tint_edittext=0x7f060015;
  public static int abc_tint_seek_thumb=0x7f060016;
  public static int abc_tint_spinner=0x7f060017;
  public static int abc_tint_switch_track=0x7f060018;
  public static int accent_material_dark=0x7f060019;
  public static int accent_material_light=0x7f06001a;
  public static int androidx_core_ripple_material_light=0x7f06001b;
  public static int androidx_core_secondary_text_default_material_light=0x7f06001c;
  public static int app_default_page_bg=0x7f06001d;
  public static int b2b2b2=0x7f06001e;
  public static int b_text_input_layout_stroke_color=0x7f06001f;
  /**
   * Names run in ASCII order, which puts uppercase letters before the underscore and the
   * underscore before lowercase letters. Here background (0x7f060020) is followed by
   * backgroundGray (0x7f060021), backgroundOpposite and backgroundOpposite_30, and only then by
   * background_floating_material_dark (0x7f060025), because 'G' (0x47) and 'O' (0x4F) sort below
   * '_' (0x5F). A shorter name sorts before any longer name that starts with it, as
   * backgroundOpposite does before backgroundOpposite_30.
   */
  public static int background=0x7f060020;
  public static int backgroundGray=0x7f060021;
  public static int backgroundOpposite=0x7f060022;
  public static int backgroundOpposite_30=0x7f060023;
  public static int backgroundWhite=0x7f060024;
  public static int background_floating_material_dark=0x7f060025;
  public static int background_floating_material_light=0x7f060026;
  public static int background_material_dark=0x7f060027;
  public static int background_material_light=0x7f060028;
  public static int bg_cloud_vip_end_color=0x7f060029;
  public static int bg_cloud_vip_start_color=0x7f06002a;
  public static int bg_shared_admin_color=0x7f06002b;
  public static int black=0x7f06002c;
  public static int black_333=0x7f06002d;
  public static int black_333_alpha_30=0x7f06002e;
  public static int black_333_alpha_90=0x7f06002f;
  public static int black_alpha_10=0x7f060030;
  public static int black_alpha_15=0x7f060031;
  public static int black_alpha_30=0x7f060032;
  public static int black_alpha_5=0x7f060033;
  public static int black_alpha_50=0x7f060034;
  public static int black_alpha_60=0x7f060035;
  public static int black_alpha_90=0x7f060036;
  public static int black_title_2e2e93=0x7f060037;
  public static int black_white_color_selector=0x7f060038;
  public static int bnav_group_bg=0x7f060039;
  public static int bnav_text=0x7f06003a;
  public static int bnav_text_color_selector=0x7f06003b;
  public static int bnav_text_selected=0x7f06003c;
  public static int bright_foreground_disabled_material_dark=0x7f06003e;
  public static int bright_foreground_disabled_material_light=0x7f06003f;
  public static int bright_foreground_inverse_material_dark=0x7f060040;
  public static int bright_foreground_inverse_material_light=0x7f060041;
  public static int bright_foreground_material_dark=0x7f060042;
  public static int bright_foreground_material_light=0x7f060043;
  public static int browser_actions_bg_grey=0x7f060044;
  public static int browser_actions_divider_color=0x7f060045;
  public static int browser_actions_text_color=0x7f060046;
  public static int browser_actions_title_color=0x7f060047;
  public static int button_enable_text=0x7f060048;
  public static int button_material_dark=0x7f060049;
  public static int button_material_light=0x7f06004a;
  public static int call_notification_answer_color=0x7f06004b;
  public static int call_notification_decline_color=0x7f06004c;
  public static int card_board_color=0x7f06004d;
  public static int cardview_dark_background=0x7f06004e;
  public static int cardview_light_background=0x7f06004f;
  public static int cardview_shadow_end_color=0x7f060050;
  public static int cardview_shadow_start_color=0x7f060051;
  public static int checkbox_color=0x7f060052;
  public static int colorAccent=0x7f060054;
  public static int colorPrimary=0x7f060055;
  public static int colorPrimaryDark=0x7f060056;
  public static int color_0F1511=0x7f060057;
  public static int color_212127=0x7f060058;
  public static int color_262632=0x7f060059;
  public static int color_2B6A46=0x7f06005a;
  public static int color_2F3130=0x7f06005b;
  public static int color_2f3742=0x7f06005c;
  public static int color_2f3742_a_30=0x7f06005d;
  public static int color_333333=0x7f06005e;
  public static int color_35A2EA=0x7f06005f;
  public static int color_3D3E3F=0x7f060060;
  public static int color_43434E=0x7f060061;
  public static int color_505ac4a7=0x7f060062;
  public static int color_565961=0x7f060063;
  public static int color_5BDFBB=0x7f060064;
  public static int color_5a5b5d=0x7f060065;
  public static int color_5ac4a7=0x7f060066;
  public static int color_666666=0x7f060067;
  public static int color_797B79=0x7f060068;
  public static int color_93000A=0x7f060069;
  public static int color_99000000=0x7f06006a;
  public static int color_999999=0x7f06006b;
  public static int color_999A9B=0x7f06006c;
  public static int color_B6B6B6=0x7f06006d;
  public static int color_F6B655=0x7f06006e;
  public static int color_F6F7F9=0x7f06006f;
  public static int color_FEFEFE=0x7f060070;
  public static int color_birds=0x7f060071;
  public static int color_birds_text=0x7f060072;
  public static int color_effaf7=0x7f060073;
  public static int color_f2f2f2=0x7f060074;
  public static int color_f6f7f9=0x7f060075;
  public static int color_f9fafd=0x7f060076;
  public static int color_notification_bg=0x7f060077;
  public static int color_notification_golden_end=0x7f060078;
  public static int color_notification_golden_start=0x7f060079;
  public static int color_vh_171d1b_onBackground=0x7f06007a;
  public static int color_vh_171d1b_outLine=0x7f06007b;
  public static int color_vh_1de273_primary=0x7f06007c;
  public static int color_vh_2e2e39_outline=0x7f06007d;
  public static int color_vh_2f3742_onsurface=0x7f06007e;
  public static int color_vh_2f3742_outline=0x7f06007f;
  public static int color_vh_33000000_surfaceContainerHigh=0x7f060080;
  public static int color_vh_333333_onsurface=0x7f060081;
  public static int color_vh_333333_outline=0x7f060082;
  public static int color_vh_666666_onsurface=0x7f060083;
  public static int color_vh_666666_outline=0x7f060084;
  public static int color_vh_80ffb600_primaryContainer=0x7f060085;
  public static int color_vh_80ffd300_surfaceTint=0x7f060086;
  public static int color_vh_858585_outLineVariant=0x7f060087;
  public static int color_vh_999999_outline=0x7f060088;
  /**
   * Digits and uppercase hex letters sort before lowercase ones. So color_vh_999999_outline
   * (0x7f060088) comes first, then color_vh_EBEBEB_D1E8D5 (0x7f060089), then
   * color_vh_a0ffcb00_primary (0x7f06008a).
   */
  public static int color_vh_EBEBEB_D1E8D5=0x7f060089;
  public static int color_vh_a0ffcb00_primary=0x7f06008a;
  public static int color_vh_afb3bf_outline=0x7f06008b;
  public static int color_vh_b2b2b2_surfaceVariant=0x7f06008c;
  public static int color_vh_black_onsurface=0x7f06008d;
  public static int color_vh_black_outline=0x7f06008e;
  public static int color_vh_dadbe0_outlineVariant=0x7f06008f;
  public static int color_vh_divider_surfaceContainerLowest=0x7f060090;
  public static int color_vh_e21d1d_onError=0x7f060091;
  public static int color_vh_e8ebe3_primaryContainer=0x7f060092;
  public static int color_vh_f1f1f1_inverseOnSurface=0x7f060093;
  public static int color_vh_f2f2f2_backgroundGray=0x7f060094;
  public static int color_vh_f3f3f3_backgroundWhite=0x7f060095;
  public static int color_vh_f6f7f9_backgroundGray=0x7f060096;
  public static int color_vh_f6f7f9_surfaceContainerLowest=0x7f060097;
  public static int color_vh_ff6a6a_ffdad6=0x7f060098;
  public static int color_vh_theme_primary=0x7f060099;
  public static int color_vh_white_surfaceContainerLowest=0x7f06009a;
  public static int color_white_a_20=0x7f06009b;
  public static int common_black_text=0x7f06009c;
  public static int common_desc_normal_color=0x7f06009e;
  public static int common_google_signin_btn_text_dark=0x7f06009f;
  public static int common_google_signin_btn_text_dark_default=0x7f0600a0;
  public static int common_google_signin_btn_text_dark_disabled=0x7f0600a1;
  public static int common_google_signin_btn_text_dark_focused=0x7f0600a2;
  public static int common_google_signin_btn_text_dark_pressed=0x7f0600a3;
  public static int common_google_signin_btn_text_light=0x7f0600a4;
  public static int common_google_signin_btn_text_light_default=0x7f0600a5;
  public static int common_google_signin_btn_text_light_disabled=0x7f0600a6;
  public static int common_google_signin_btn_text_light_focused=0x7f0600a7;
  public static int common_google_signin_btn_text_light_pressed=0x7f0600a8;
  public static int common_google_signin_btn_tint=0x7f0600a9;
  public static int common_gray_normal=0x7f0600aa;
  public static int common_gray_press=0x7f0600ab;
  public static int common_main_color=0x7f0600ac;
  public static int common_main_unchecked_color=0x7f0600ad;
  public static int common_warning_color=0x7f0600ae;
  public static int content_grey_555=0x7f0600af;
  public static int content_text_color=0x7f0600b0;
  public static int contents_text=0x7f0600b1;
  public static int country_text_color_selector=0x7f0600b2;
  public static int defaultColor=0x7f0600b3;
  public static int design_bottom_navigation_shadow_color=0x7f0600b4;
  public static int design_box_stroke_color=0x7f0600b5;
  public static int design_dark_default_color_background=0x7f0600b6;
  public static int design_dark_default_color_error=0x7f0600b7;
  public static int design_dark_default_color_on_background=0x7f0600b8;
  public static int design_dark_default_color_on_error=0x7f0600b9;
  public static int design_dark_default_color_on_primary=0x7f0600ba;
  public static int design_dark_default_color_on_secondary=0x7f0600bb;
  public static int design_dark_default_color_on_surface=0x7f0600bc;
  public static int design_dark_default_color_primary=0x7f0600bd;
  public static int design_dark_default_color_primary_dark=0x7f0600be;
  public static int design_dark_default_color_primary_variant=0x7f0600bf;
  public static int design_dark_default_color_secondary=0x7f0600c0;
  public static int design_dark_default_color_secondary_variant=0x7f0600c1;
  public static int design_dark_default_color_surface=0x7f0600c2;
  public static int design_default_color_background=0x7f0600c3;
  public static int design_default_color_error=0x7f0600c4;
  public static int design_default_color_on_background=0x7f0600c5;
  public static int design_default_color_on_error=0x7f0600c6;
  public static int design_default_color_on_primary=0x7f0600c7;
  public static int design_default_color_on_secondary=0x7f0600c8;
  public static int design_default_color_on_surface=0x7f0600c9;
  public static int design_default_color_primary=0x7f0600ca;
  public static int design_default_color_primary_dark=0x7f0600cb;
  public static int design_default_color_primary_variant=0x7f0600cc;
  public static int design_default_color_secondary=0x7f0600cd;
  public static int design_default_color_secondary_variant=0x7f0600ce;
  public static int design_default_color_surface=0x7f0600cf;
  public static int design_error=0x7f0600d0;
  public static int design_fab_shadow_end_color=0x7f0600d1;
  public static int design_fab_shadow_mid_color=0x7f0600d2;
  public static int design_fab_shadow_start_color=0x7f0600d3;
  public static int design_fab_stroke_end_inner_color=0x7f0600d4;
  public static int design_fab_stroke_end_outer_color=0x7f0600d5;
  public static int design_fab_stroke_top_inner_color=0x7f0600d6;
  public static int design_fab_stroke_top_outer_color=0x7f0600d7;
  public static int design_icon_tint=0x7f0600d8;
  public static int design_snackbar_background_color=0x7f0600d9;
  public static int device_voice_tip_subtitle=0x7f0600da;
  public static int device_voice_tip_title=0x7f0600db;
  public static int dialog_button_black=0x7f0600dc;
  public static int dialog_button_red=0x7f0600dd;
  public static int dialog_navigation_surface=0x7f0600de;
  public static int dim_foreground_disabled_material_dark=0x7f0600df;
  public static int dim_foreground_disabled_material_light=0x7f0600e0;
  public static int dim_foreground_material_dark=0x7f0600e1;
  public static int dim_foreground_material_light=0x7f0600e2;
  public static int divider_color=0x7f0600e3;
  public static int doorbell_live_background=0x7f0600e4;
  public static int dot_color=0x7f0600e5;
  public static int e34646=0x7f0600e6;
  public static int eee=0x7f0600e7;
  public static int encode_view=0x7f0600e8;
  public static int error=0x7f0600ea;
  public static int errorContainer=0x7f0600eb;
  public static int error_color_material_dark=0x7f0600ec;
  public static int error_color_material_light=0x7f0600ed;
  public static int exchange_end_color=0x7f0600ee;
  public static int exchange_start_color=0x7f0600ef;
  public static int f0f0f0=0x7f0600f0;
  public static int f1f1f1=0x7f0600f1;
  public static int f2f2f2=0x7f0600f2;
  public static int foreground_material_dark=0x7f0600f3;
  public static int foreground_material_light=0x7f0600f4;
  public static int highlighted_text_material_dark=0x7f0600f5;
  public static int highlighted_text_material_light=0x7f0600f6;
  public static int home_live_page_bg=0x7f0600f7;
  public static int hor_progress_bar_end_color=0x7f0600f8;
  public static int hor_progress_bar_start_color=0x7f0600f9;
  public static int inverseOnSurface=0x7f0600fa;
  public static int inversePrimary=0x7f0600fb;
  public static int inverseSurface=0x7f0600fc;
  public static int item_common_icon=0x7f0600fd;
  public static int m3_appbar_overlay_color=0x7f0600ff;
  public static int m3_assist_chip_icon_tint_color=0x7f060100;
  public static int m3_assist_chip_stroke_color=0x7f060101;
  public static int m3_bottom_sheet_drag_handle_color=0x7f060102;
  public static int m3_button_background_color_selector=0x7f060103;
  public static int m3_button_foreground_color_selector=0x7f060104;
  public static int m3_button_outline_color_selector=0x7f060105;
  public static int m3_button_ripple_color=0x7f060106;
  public static int m3_button_ripple_color_selector=0x7f060107;
  public static int m3_calendar_item_disabled_text=0x7f060108;
  public static int m3_calendar_item_stroke_color=0x7f060109;
  public static int m3_card_foreground_color=0x7f06010a;
  public static int m3_card_ripple_color=0x7f06010b;
  public static int m3_card_stroke_color=0x7f06010c;
  public static int m3_checkbox_button_icon_tint=0x7f06010d;
  public static int m3_checkbox_button_tint=0x7f06010e;
  public static int m3_chip_assist_text_color=0x7f06010f;
  public static int m3_chip_background_color=0x7f060110;
  public static int m3_chip_ripple_color=0x7f060111;
  public static int m3_chip_stroke_color=0x7f060112;
  public static int m3_chip_text_color=0x7f060113;
  public static int m3_dark_default_color_primary_text=0x7f060114;
  public static int m3_dark_default_color_secondary_text=0x7f060115;
  public static int m3_dark_highlighted_text=0x7f060116;
  public static int m3_dark_hint_foreground=0x7f060117;
  public static int m3_dark_primary_text_disable_only=0x7f060118;
  public static int m3_default_color_primary_text=0x7f060119;
  public static int m3_default_color_secondary_text=0x7f06011a;
  public static int m3_dynamic_dark_default_color_primary_text=0x7f06011b;
  public static int m3_dynamic_dark_default_color_secondary_text=0x7f06011c;
  public static int m3_dynamic_dark_highlighted_text=0x7f06011d;
  public static int m3_dynamic_dark_hint_foreground=0x7f06011e;
  public static int m3_dynamic_dark_primary_text_disable_only=0x7f06011f;
  public static int m3_dynamic_default_color_primary_text=0x7f060120;
  public static int m3_dynamic_default_color_secondary_text=0x7f060121;
  public static int m3_dynamic_highlighted_text=0x7f060122;
  public static int m3_dynamic_hint_foreground=0x7f060123;
  public static int m3_dynamic_primary_text_disable_only=0x7f060124;
  public static int m3_efab_ripple_color_selector=0x7f060125;
  public static int m3_elevated_chip_background_color=0x7f060126;
  public static int m3_fab_efab_background_color_selector=0x7f060127;
  public static int m3_fab_efab_foreground_color_selector=0x7f060128;
  public static int m3_fab_ripple_color_selector=0x7f060129;
  public static int m3_filled_icon_button_container_color_selector=0x7f06012a;
  public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector=0x7f06012b;
  public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector=0x7f06012c;
  public static int m3_highlighted_text=0x7f06012d;
  public static int m3_hint_foreground=0x7f06012e;
  public static int m3_icon_button_icon_color_selector=0x7f06012f;
  public static int m3_navigation_bar_item_with_indicator_icon_tint=0x7f060130;
  public static int m3_navigation_bar_item_with_indicator_label_tint=0x7f060131;
  public static int m3_navigation_bar_ripple_color_selector=0x7f060132;
  public static int m3_navigation_item_background_color=0x7f060133;
  public static int m3_navigation_item_icon_tint=0x7f060134;
  public static int m3_navigation_item_ripple_color=0x7f060135;
  public static int m3_navigation_item_text_color=0x7f060136;
  public static int m3_navigation_rail_item_with_indicator_icon_tint=0x7f060137;
  public static int m3_navigation_rail_item_with_indicator_label_tint=0x7f060138;
  public static int m3_navigation_rail_ripple_color_selector=0x7f060139;
  public static int m3_popupmenu_overlay_color=0x7f06013a;
  public static int m3_primary_text_disable_only=0x7f06013b;
  public static int m3_radiobutton_button_tint=0x7f06013c;
  public static int m3_radiobutton_ripple_tint=0x7f06013d;
  public static int m3_ref_palette_black=0x7f06013e;
  public static int m3_ref_palette_blue0=0x7f06013f;
  public static int m3_ref_palette_blue10=0x7f060140;
  public static int m3_ref_palette_blue100=0x7f060141;
  public static int m3_ref_palette_blue20=0x7f060142;
  public static int m3_ref_palette_blue30=0x7f060143;
  public static int m3_ref_palette_blue40=0x7f060144;
  public static int m3_ref_palette_blue50=0x7f060145;
  public static int m3_ref_palette_blue60=0x7f060146;
  public static int m3_ref_palette_blue70=0x7f060147;
  public static int m3_ref_palette_blue80=0x7f060148;
  public static int m3_ref_palette_blue90=0x7f060149;
  public static int m3_ref_palette_blue95=0x7f06014a;
  public static int m3_ref_palette_blue98=0x7f06014b;
  public static int m3_ref_palette_blue_variant0=0x7f06014c;
  public static int m3_ref_palette_blue_variant10=0x7f06014d;
  public static int m3_ref_palette_blue_variant100=0x7f06014e;
  public static int m3_ref_palette_blue_variant20=0x7f06014f;
  public static int m3_ref_palette_blue_variant30=0x7f060150;
  public static int m3_ref_palette_blue_variant40=0x7f060151;
  public static int m3_ref_palette_blue_variant50=0x7f060152;
  public static int m3_ref_palette_blue_variant60=0x7f060153;
  public static int m3_ref_palette_blue_variant70=0x7f060154;
  public static int m3_ref_palette_blue_variant80=0x7f060155;
  public static int m3_ref_palette_blue_variant90=0x7f060156;
  public static int m3_ref_palette_blue_variant95=0x7f060157;
  public static int m3_ref_palette_blue_variant98=0x7f060158;
  public static int m3_ref_palette_cyan0=0x7f060159;
  public static int m3_ref_palette_cyan10=0x7f06015a;
  public static int m3_ref_palette_cyan100=0x7f06015b;
  public static int m3_ref_palette_cyan20=0x7f06015c;
  public static int m3_ref_palette_cyan30=0x7f06015d;
  public static int m3_ref_palette_cyan40=0x7f06015e;
  public static int m3_ref_palette_cyan50=0x7f06015f;
  public static int m3_ref_palette_cyan60=0x7f060160;
  public static int m3_ref_palette_cyan70=0x7f060161;
  public static int m3_ref_palette_cyan80=0x7f060162;
  public static int m3_ref_palette_cyan90=0x7f060163;
  public static int m3_ref_palette_cyan95=0x7f060164;
  public static int m3_ref_palette_cyan98=0x7f060165;
  public static int m3_ref_palette_dynamic_neutral0=0x7f060166;
  public static int m3_ref_palette_dynamic_neutral10=0x7f060167;
  public static int m3_ref_palette_dynamic_neutral100=0x7f060168;
  public static int m3_ref_palette_dynamic_neutral12=0x7f060169;
  public static int m3_ref_palette_dynamic_neutral17=0x7f06016a;
  public static int m3_ref_palette_dynamic_neutral20=0x7f06016b;
  public static int m3_ref_palette_dynamic_neutral22=0x7f06016c;
  public static int m3_ref_palette_dynamic_neutral24=0x7f06016d;
  public static int m3_ref_palette_dynamic_neutral30=0x7f06016e;
  public static int m3_ref_palette_dynamic_neutral4=0x7f06016f;
  public static int m3_ref_palette_dynamic_neutral40=0x7f060170;
  public static int m3_ref_palette_dynamic_neutral50=0x7f060171;
  public static int m3_ref_palette_dynamic_neutral6=0x7f060172;
  public static int m3_ref_palette_dynamic_neutral60=0x7f060173;
  public static int m3_ref_palette_dynamic_neutral70=0x7f060174;
  public static int m3_ref_palette_dynamic_neutral80=0x7f060175;
  public static int m3_ref_palette_dynamic_neutral87=0x7f060176;
  public static int m3_ref_palette_dynamic_neutral90=0x7f060177;
  public static int m3_ref_palette_dynamic_neutral92=0x7f060178;
  public static int m3_ref_palette_dynamic_neutral94=0x7f060179;
  public static int m3_ref_palette_dynamic_neutral95=0x7f06017a;
  public static int m3_ref_palette_dynamic_neutral96=0x7f06017b;
  public static int m3_ref_palette_dynamic_neutral98=0x7f06017c;
  public static int m3_ref_palette_dynamic_neutral99=0x7f06017d;
  public static int m3_ref_palette_dynamic_neutral_variant0=0x7f06017e;
  public static int m3_ref_palette_dynamic_neutral_variant10=0x7f06017f;
  public static int m3_ref_palette_dynamic_neutral_variant100=0x7f060180;
  public static int m3_ref_palette_dynamic_neutral_variant12=0x7f060181;
  public static int m3_ref_palette_dynamic_neutral_variant17=0x7f060182;
  public static int m3_ref_palette_dynamic_neutral_variant20=0x7f060183;
  public static int m3_ref_palette_dynamic_neutral_variant22=0x7f060184;
  public static int m3_ref_palette_dynamic_neutral_variant24=0x7f060185;
  public static int m3_ref_palette_dynamic_neutral_variant30=0x7f060186;
  public static int m3_ref_palette_dynamic_neutral_variant4=0x7f060187;
  public static int m3_ref_palette_dynamic_neutral_variant40=0x7f060188;
  public static int m3_ref_palette_dynamic_neutral_variant50=0x7f060189;
  public static int m3_ref_palette_dynamic_neutral_variant6=0x7f06018a;
  public static int m3_ref_palette_dynamic_neutral_variant60=0x7f06018b;
  public static int m3_ref_palette_dynamic_neutral_variant70=0x7f06018c;
  public static int m3_ref_palette_dynamic_neutral_variant80=0x7f06018d;
  public static int m3_ref_palette_dynamic_neutral_variant87=0x7f06018e;
  public static int m3_ref_palette_dynamic_neutral_variant90=0x7f06018f;
  public static int m3_ref_palette_dynamic_neutral_variant92=0x7f060190;
  public static int m3_ref_palette_dynamic_neutral_variant94=0x7f060191;
  public static int m3_ref_palette_dynamic_neutral_variant95=0x7f060192;
  public static int m3_ref_palette_dynamic_neutral_variant96=0x7f060193;
  public static int m3_ref_palette_dynamic_neutral_variant98=0x7f060194;
  public static int m3_ref_palette_dynamic_neutral_variant99=0x7f060195;
  public static int m3_ref_palette_dynamic_primary0=0x7f060196;
  public static int m3_ref_palette_dynamic_primary10=0x7f060197;
  public static int m3_ref_palette_dynamic_primary100=0x7f060198;
  public static int m3_ref_palette_dynamic_primary20=0x7f060199;
  public static int m3_ref_palette_dynamic_primary30=0x7f06019a;
  public static int m3_ref_palette_dynamic_primary40=0x7f06019b;
  public static int m3_ref_palette_dynamic_primary50=0x7f06019c;
  public static int m3_ref_palette_dynamic_primary60=0x7f06019d;
  public static int m3_ref_palette_dynamic_primary70=0x7f06019e;
  public static int m3_ref_palette_dynamic_primary80=0x7f06019f;
  public static int m3_ref_palette_dynamic_primary90=0x7f0601a0;
  public static int m3_ref_palette_dynamic_primary95=0x7f0601a1;
  public static int m3_ref_palette_dynamic_primary98=0x7f0601a2;
  public static int m3_ref_palette_dynamic_primary99=0x7f0601a3;
  public static int m3_ref_palette_dynamic_secondary0=0x7f0601a4;
  public static int m3_ref_palette_dynamic_secondary10=0x7f0601a5;
  public static int m3_ref_palette_dynamic_secondary100=0x7f0601a6;
  public static int m3_ref_palette_dynamic_secondary20=0x7f0601a7;
  public static int m3_ref_palette_dynamic_secondary30=0x7f0601a8;
  public static int m3_ref_palette_dynamic_secondary40=0x7f0601a9;
  public static int m3_ref_palette_dynamic_secondary50=0x7f0601aa;
  public static int m3_ref_palette_dynamic_secondary60=0x7f0601ab;
  public static int m3_ref_palette_dynamic_secondary70=0x7f0601ac;
  public static int m3_ref_palette_dynamic_secondary80=0x7f0601ad;
  public static int m3_ref_palette_dynamic_secondary90=0x7f0601ae;
  public static int m3_ref_palette_dynamic_secondary95=0x7f0601af;
  public static int m3_ref_palette_dynamic_secondary98=0x7f0601b0;
  public static int m3_ref_palette_dynamic_secondary99=0x7f0601b1;
  public static int m3_ref_palette_dynamic_tertiary0=0x7f0601b2;
  public static int m3_ref_palette_dynamic_tertiary10=0x7f0601b3;
  public static int m3_ref_palette_dynamic_tertiary100=0x7f0601b4;
  public static int m3_ref_palette_dynamic_tertiary20=0x7f0601b5;
  public static int m3_ref_palette_dynamic_tertiary30=0x7f0601b6;
  public static int m3_ref_palette_dynamic_tertiary40=0x7f0601b7;
  public static int m3_ref_palette_dynamic_tertiary50=0x7f0601b8;
  public static int m3_ref_palette_dynamic_tertiary60=0x7f0601b9;
  public static int m3_ref_palette_dynamic_tertiary70=0x7f0601ba;
  public static int m3_ref_palette_dynamic_tertiary80=0x7f0601bb;
  public static int m3_ref_palette_dynamic_tertiary90=0x7f0601bc;
  public static int m3_ref_palette_dynamic_tertiary95=0x7f0601bd;
  public static int m3_ref_palette_dynamic_tertiary98=0x7f0601be;
  public static int m3_ref_palette_dynamic_tertiary99=0x7f0601bf;
  public static int m3_ref_palette_error0=0x7f0601c0;
  public static int m3_ref_palette_error10=0x7f0601c1;
  public static int m3_ref_palette_error100=0x7f0601c2;
  public static int m3_ref_palette_error20=0x7f0601c3;
  public static int m3_ref_palette_error30=0x7f0601c4;
  public static int m3_ref_palette_error40=0x7f0601c5;
  public static int m3_ref_palette_error50=0x7f0601c6;
  public static int m3_ref_palette_error60=0x7f0601c7;
  public static int m3_ref_palette_error70=0x7f0601c8;
  public static int m3_ref_palette_error80=0x7f0601c9;
  public static int m3_ref_palette_error90=0x7f0601ca;
  public static int m3_ref_palette_error95=0x7f0601cb;
  public static int m3_ref_palette_error98=0x7f0601cc;
  public static int m3_ref_palette_error99=0x7f0601cd;
  public static int m3_ref_palette_green0=0x7f0601ce;
  public static int m3_ref_palette_green10=0x7f0601cf;
  public static int m3_ref_palette_green100=0x7f0601d0;
  public static int m3_ref_palette_green20=0x7f0601d1;
  public static int m3_ref_palette_green30=0x7f0601d2;
  public static int m3_ref_palette_green40=0x7f0601d3;
  public static int m3_ref_palette_green50=0x7f0601d4;
  public static int m3_ref_palette_green60=0x7f0601d5;
  public static int m3_ref_palette_green70=0x7f0601d6;
  public static int m3_ref_palette_green80=0x7f0601d7;
  public static int m3_ref_palette_green90=0x7f0601d8;
  public static int m3_ref_palette_green95=0x7f0601d9;
  public static int m3_ref_palette_green98=0x7f0601da;
  public static int m3_ref_palette_grey0=0x7f0601db;
  public static int m3_ref_palette_grey10=0x7f0601dc;
  public static int m3_ref_palette_grey100=0x7f0601dd;
  public static int m3_ref_palette_grey20=0x7f0601de;
  public static int m3_ref_palette_grey30=0x7f0601df;
  public static int m3_ref_palette_grey40=0x7f0601e0;
  public static int m3_ref_palette_grey50=0x7f0601e1;
  public static int m3_ref_palette_grey60=0x7f0601e2;
  public static int m3_ref_palette_grey70=0x7f0601e3;
  public static int m3_ref_palette_grey80=0x7f0601e4;
  public static int m3_ref_palette_grey90=0x7f0601e5;
  public static int m3_ref_palette_grey95=0x7f0601e6;
  public static int m3_ref_palette_grey98=0x7f0601e7;
  public static int m3_ref_palette_grey_variant0=0x7f0601e8;
  public static int m3_ref_palette_grey_variant10=0x7f0601e9;
  public static int m3_ref_palette_grey_variant100=0x7f0601ea;
  public static int m3_ref_palette_grey_variant20=0x7f0601eb;
  public static int m3_ref_palette_grey_variant30=0x7f0601ec;
  public static int m3_ref_palette_grey_variant40=0x7f0601ed;
  public static int m3_ref_palette_grey_variant50=0x7f0601ee;
  public static int m3_ref_palette_grey_variant60=0x7f0601ef;
  public static int m3_ref_palette_grey_variant70=0x7f0601f0;
  public static int m3_ref_palette_grey_variant80=0x7f0601f1;
  public static int m3_ref_palette_grey_variant90=0x7f0601f2;
  public static int m3_ref_palette_grey_variant95=0x7f0601f3;
  public static int m3_ref_palette_grey_variant98=0x7f0601f4;
  public static int m3_ref_palette_neutral0=0x7f0601f5;
  public static int m3_ref_palette_neutral10=0x7f0601f6;
  public static int m3_ref_palette_neutral100=0x7f0601f7;
  public static int m3_ref_palette_neutral12=0x7f0601f8;
  public static int m3_ref_palette_neutral17=0x7f0601f9;
  public static int m3_ref_palette_neutral20=0x7f0601fa;
  public static int m3_ref_palette_neutral22=0x7f0601fb;
  public static int m3_ref_palette_neutral24=0x7f0601fc;
  public static int m3_ref_palette_neutral30=0x7f0601fd;
  public static int m3_ref_palette_neutral4=0x7f0601fe;
  public static int m3_ref_palette_neutral40=0x7f0601ff;
  public static int m3_ref_palette_neutral50=0x7f060200;
  public static int m3_ref_palette_neutral6=0x7f060201;
  public static int m3_ref_palette_neutral60=0x7f060202;
  public static int m3_ref_palette_neutral70=0x7f060203;
  public static int m3_ref_palette_neutral80=0x7f060204;
  public static int m3_ref_palette_neutral87=0x7f060205;
  public static int m3_ref_palette_neutral90=0x7f060206;
  public static int m3_ref_palette_neutral92=0x7f060207;
  public static int m3_ref_palette_neutral94=0x7f060208;
  public static int m3_ref_palette_neutral95=0x7f060209;
  public static int m3_ref_palette_neutral96=0x7f06020a;
  public static int m3_ref_palette_neutral98=0x7f06020b;
  public static int m3_ref_palette_neutral99=0x7f06020c;
  public static int m3_ref_palette_neutral_variant0=0x7f06020d;
  public static int m3_ref_palette_neutral_variant10=0x7f06020e;
  public static int m3_ref_palette_neutral_variant100=0x7f06020f;
  public static int m3_ref_palette_neutral_variant20=0x7f060210;
  public static int m3_ref_palette_neutral_variant30=0x7f060211;
  public static int m3_ref_palette_neutral_variant40=0x7f060212;
  public static int m3_ref_palette_neutral_variant50=0x7f060213;
  public static int m3_ref_palette_neutral_variant60=0x7f060214;
  public static int m3_ref_palette_neutral_variant70=0x7f060215;
  public static int m3_ref_palette_neutral_variant80=0x7f060216;
  public static int m3_ref_palette_neutral_variant90=0x7f060217;
  public static int m3_ref_palette_neutral_variant95=0x7f060218;
  public static int m3_ref_palette_neutral_variant98=0x7f060219;
  public static int m3_ref_palette_neutral_variant99=0x7f06021a;
  public static int m3_ref_palette_orange0=0x7f06021b;
  public static int m3_ref_palette_orange10=0x7f06021c;
  public static int m3_ref_palette_orange100=0x7f06021d;
  public static int m3_ref_palette_orange20=0x7f06021e;
  public static int m3_ref_palette_orange30=0x7f06021f;
  public static int m3_ref_palette_orange40=0x7f060220;
  public static int m3_ref_palette_orange50=0x7f060221;
  public static int m3_ref_palette_orange60=0x7f060222;
  public static int m3_ref_palette_orange70=0x7f060223;
  public static int m3_ref_palette_orange80=0x7f060224;
  public static int m3_ref_palette_orange90=0x7f060225;
  public static int m3_ref_palette_orange95=0x7f060226;
  public static int m3_ref_palette_orange98=0x7f060227;
  public static int m3_ref_palette_pink0=0x7f060228;
  public static int m3_ref_palette_pink10=0x7f060229;
  public static int m3_ref_palette_pink100=0x7f06022a;
  public static int m3_ref_palette_pink20=0x7f06022b;
  public static int m3_ref_palette_pink30=0x7f06022c;
  public static int m3_ref_palette_pink40=0x7f06022d;
  public static int m3_ref_palette_pink50=0x7f06022e;
  public static int m3_ref_palette_pink60=0x7f06022f;
  public static int m3_ref_palette_pink70=0x7f060230;
  public static int m3_ref_palette_pink80=0x7f060231;
  public static int m3_ref_palette_pink90=0x7f060232;
  public static int m3_ref_palette_pink95=0x7f060233;
  public static int m3_ref_palette_pink98=0x7f060234;
  public static int m3_ref_palette_primary0=0x7f060235;
  public static int m3_ref_palette_primary10=0x7f060236;
  public static int m3_ref_palette_primary100=0x7f060237;
  public static int m3_ref_palette_primary20=0x7f060238;
  public static int m3_ref_palette_primary30=0x7f060239;
  public static int m3_ref_palette_primary40=0x7f06023a;
  public static int m3_ref_palette_primary50=0x7f06023b;
  public static int m3_ref_palette_primary60=0x7f06023c;
  public static int m3_ref_palette_primary70=0x7f06023d;
  public static int m3_ref_palette_primary80=0x7f06023e;
  public static int m3_ref_palette_primary90=0x7f06023f;
  public static int m3_ref_palette_primary95=0x7f060240;
  public static int m3_ref_palette_primary98=0x7f060241;
  public static int m3_ref_palette_primary99=0x7f060242;
  public static int m3_ref_palette_purple0=0x7f060243;
  public static int m3_ref_palette_purple10=0x7f060244;
  public static int m3_ref_palette_purple100=0x7f060245;
  public static int m3_ref_palette_purple20=0x7f060246;
  public static int m3_ref_palette_purple30=0x7f060247;
  public static int m3_ref_palette_purple40=0x7f060248;
  public static int m3_ref_palette_purple50=0x7f060249;
  public static int m3_ref_palette_purple60=0x7f06024a;
  public static int m3_ref_palette_purple70=0x7f06024b;
  public static int m3_ref_palette_purple80=0x7f06024c;
  public static int m3_ref_palette_purple90=0x7f06024d;
  public static int m3_ref_palette_purple95=0x7f06024e;
  public static int m3_ref_palette_purple98=0x7f06024f;
  public static int m3_ref_palette_red0=0x7f060250;
  public static int m3_ref_palette_red10=0x7f060251;
  public static int m3_ref_palette_red100=0x7f060252;
  public static int m3_ref_palette_red20=0x7f060253;
  public static int m3_ref_palette_red30=0x7f060254;
  public static int m3_ref_palette_red40=0x7f060255;
  public static int m3_ref_palette_red50=0x7f060256;
  public static int m3_ref_palette_red60=0x7f060257;
  public static int m3_ref_palette_red70=0x7f060258;
  public static int m3_ref_palette_red80=0x7f060259;
  public static int m3_ref_palette_red90=0x7f06025a;
  public static int m3_ref_palette_red95=0x7f06025b;
  public static int m3_ref_palette_red98=0x7f06025c;
  public static int m3_ref_palette_secondary0=0x7f06025d;
  public static int m3_ref_palette_secondary10=0x7f06025e;
  public static int m3_ref_palette_secondary100=0x7f06025f;
  public static int m3_ref_palette_secondary20=0x7f060260;
  public static int m3_ref_palette_secondary30=0x7f060261;
  public static int m3_ref_palette_secondary40=0x7f060262;
  public static int m3_ref_palette_secondary50=0x7f060263;
  public static int m3_ref_palette_secondary60=0x7f060264;
  public static int m3_ref_palette_secondary70=0x7f060265;
  public static int m3_ref_palette_secondary80=0x7f060266;
  public static int m3_ref_palette_secondary90=0x7f060267;
  public static int m3_ref_palette_secondary95=0x7f060268;
  public static int m3_ref_palette_secondary98=0x7f060269;
  public static int m3_ref_palette_secondary99=0x7f06026a;
  public static int m3_ref_palette_tertiary0=0x7f06026b;
  public static int m3_ref_palette_tertiary10=0x7f06026c;
  public static int m3_ref_palette_tertiary100=0x7f06026d;
  public static int m3_ref_palette_tertiary20=0x7f06026e;
  public static int m3_ref_palette_tertiary30=0x7f06026f;
  public static int m3_ref_palette_tertiary40=0x7f060270;
  public static int m3_ref_palette_tertiary50=0x7f060271;
  public static int m3_ref_palette_tertiary60=0x7f060272;
  public static int m3_ref_palette_tertiary70=0x7f060273;
  public static int m3_ref_palette_tertiary80=0x7f060274;
  public static int m3_ref_palette_tertiary90=0x7f060275;
  public static int m3_ref_palette_tertiary95=0x7f060276;
  public static int m3_ref_palette_tertiary98=0x7f060277;
  public static int m3_ref_palette_tertiary99=0x7f060278;
  public static int m3_ref_palette_white=0x7f060279;
  public static int m3_ref_palette_yellow0=0x7f06027a;
  public static int m3_ref_palette_yellow10=0x7f06027b;
  public static int m3_ref_palette_yellow100=0x7f06027c;
  public static int m3_ref_palette_yellow20=0x7f06027d;
  public static int m3_ref_palette_yellow30=0x7f06027e;
  public static int m3_ref_palette_yellow40=0x7f06027f;
  public static int m3_ref_palette_yellow50=0x7f060280;
  public static int m3_ref_palette_yellow60=0x7f060281;
  public static int m3_ref_palette_yellow70=0x7f060282;
  public static int m3_ref_palette_yellow80=0x7f060283;
  public static int m3_ref_palette_yellow90=0x7f060284;
  public static int m3_ref_palette_yellow95=0x7f060285;
  public static int m3_ref_palette_yellow98=0x7f060286;
  public static int m3_selection_control_ripple_color_selector=0x7f060287;
  public static int m3_simple_item_ripple_color=0x7f060288;
  public static int m3_slider_active_tick_marks_color=0x7f060289;
  public static int m3_slider_active_track_color=0x7f06028a;
  public static int m3_slider_active_track_color_legacy=0x7f06028b;
  public static int m3_slider_halo_color_legacy=0x7f06028c;
  public static int m3_slider_inactive_tick_marks_color=0x7f06028d;
  public static int m3_slider_inactive_track_color=0x7f06028e;
  public static int m3_slider_inactive_track_color_legacy=0x7f06028f;
  public static int m3_slider_thumb_color=0x7f060290;
  public static int m3_slider_thumb_color_legacy=0x7f060291;
  public static int m3_standard_toolbar_button_text_color_selector=0x7f060292;
  public static int m3_standard_toolbar_icon_button_container_color_selector=0x7f060293;
  public static int m3_standard_toolbar_icon_button_icon_color_selector=0x7f060294;
  public static int m3_standard_toolbar_icon_button_ripple_color_selector=0x7f060295;
  public static int m3_switch_thumb_tint=0x7f060296;
  public static int m3_switch_track_tint=0x7f060297;
  public static int m3_sys_color_dark_background=0x7f060298;
  public static int m3_sys_color_dark_error=0x7f060299;
  public static int m3_sys_color_dark_error_container=0x7f06029a;
  public static int m3_sys_color_dark_inverse_on_surface=0x7f06029b;
  public static int m3_sys_color_dark_inverse_primary=0x7f06029c;
  public static int m3_sys_color_dark_inverse_surface=0x7f06029d;
  public static int m3_sys_color_dark_on_background=0x7f06029e;
  public static int m3_sys_color_dark_on_error=0x7f06029f;
  public static int m3_sys_color_dark_on_error_container=0x7f0602a0;
  public static int m3_sys_color_dark_on_primary=0x7f0602a1;
  public static int m3_sys_color_dark_on_primary_container=0x7f0602a2;
  public static int m3_sys_color_dark_on_secondary=0x7f0602a3;
  public static int m3_sys_color_dark_on_secondary_container=0x7f0602a4;
  public static int m3_sys_color_dark_on_surface=0x7f0602a5;
  public static int m3_sys_color_dark_on_surface_variant=0x7f0602a6;
  public static int m3_sys_color_dark_on_tertiary=0x7f0602a7;
  public static int m3_sys_color_dark_on_tertiary_container=0x7f0602a8;
  public static int m3_sys_color_dark_outline=0x7f0602a9;
  public static int m3_sys_color_dark_outline_variant=0x7f0602aa;
  public static int m3_sys_color_dark_primary=0x7f0602ab;
  public static int m3_sys_color_dark_primary_container=0x7f0602ac;
  public static int m3_sys_color_dark_secondary=0x7f0602ad;
  public static int m3_sys_color_dark_secondary_container=0x7f0602ae;
  public static int m3_sys_color_dark_surface=0x7f0602af;
  public static int m3_sys_color_dark_surface_bright=0x7f0602b0;
  public static int m3_sys_color_dark_surface_container=0x7f0602b1;
  public static int m3_sys_color_dark_surface_container_high=0x7f0602b2;
  public static int m3_sys_color_dark_surface_container_highest=0x7f0602b3;
  public static int m3_sys_color_dark_surface_container_low=0x7f0602b4;
  public static int m3_sys_color_dark_surface_container_lowest=0x7f0602b5;
  public static int m3_sys_color_dark_surface_dim=0x7f0602b6;
  public static int m3_sys_color_dark_surface_variant=0x7f0602b7;
  public static int m3_sys_color_dark_tertiary=0x7f0602b8;
  public static int m3_sys_color_dark_tertiary_container=0x7f0602b9;
  public static int m3_sys_color_dynamic_dark_background=0x7f0602ba;
  public static int m3_sys_color_dynamic_dark_error=0x7f0602bb;
  public static int m3_sys_color_dynamic_dark_error_container=0x7f0602bc;
  public static int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f0602bd;
  public static int m3_sys_color_dynamic_dark_inverse_primary=0x7f0602be;
  public static int m3_sys_color_dynamic_dark_inverse_surface=0x7f0602bf;
  public static int m3_sys_color_dynamic_dark_on_background=0x7f0602c0;
  public static int m3_sys_color_dynamic_dark_on_error=0x7f0602c1;
  public static int m3_sys_color_dynamic_dark_on_error_container=0x7f0602c2;
  public static int m3_sys_color_dynamic_dark_on_primary=0x7f0602c3;
  public static int m3_sys_color_dynamic_dark_on_primary_container=0x7f0602c4;
  public static int m3_sys_color_dynamic_dark_on_secondary=0x7f0602c5;
  public static int m3_sys_color_dynamic_dark_on_secondary_container=0x7f0602c6;
  public static int m3_sys_color_dynamic_dark_on_surface=0x7f0602c7;
  public static int m3_sys_color_dynamic_dark_on_surface_variant=0x7f0602c8;
  public static int m3_sys_color_dynamic_dark_on_tertiary=0x7f0602c9;
  public static int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f0602ca;
  public static int m3_sys_color_dynamic_dark_outline=0x7f0602cb;
  public static int m3_sys_color_dynamic_dark_outline_variant=0x7f0602cc;
  public static int m3_sys_color_dynamic_dark_primary=0x7f0602cd;
  public static int m3_sys_color_dynamic_dark_primary_container=0x7f0602ce;
  public static int m3_sys_color_dynamic_dark_secondary=0x7f0602cf;
  public static int m3_sys_color_dynamic_dark_secondary_container=0x7f0602d0;
  public static int m3_sys_color_dynamic_dark_surface=0x7f0602d1;
  public static int m3_sys_color_dynamic_dark_surface_bright=0x7f0602d2;
  public static int m3_sys_color_dynamic_dark_surface_container=0x7f0602d3;
  public static int m3_sys_color_dynamic_dark_surface_container_high=0x7f0602d4;
  public static int m3_sys_color_dynamic_dark_surface_container_highest=0x7f0602d5;
  public static int m3_sys_color_dynamic_dark_surface_container_low=0x7f0602d6;
  public static int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f0602d7;
  public static int m3_sys_color_dynamic_dark_surface_dim=0x7f0602d8;
  public static int m3_sys_color_dynamic_dark_surface_variant=0x7f0602d9;
  public static int m3_sys_color_dynamic_dark_tertiary=0x7f0602da;
  public static int m3_sys_color_dynamic_dark_tertiary_container=0x7f0602db;
  public static int m3_sys_color_dynamic_light_background=0x7f0602dc;
  public static int m3_sys_color_dynamic_light_error=0x7f0602dd;
  public static int m3_sys_color_dynamic_light_error_container=0x7f0602de;
  public static int m3_sys_color_dynamic_light_inverse_on_surface=0x7f0602df;
  public static int m3_sys_color_dynamic_light_inverse_primary=0x7f0602e0;
  public static int m3_sys_color_dynamic_light_inverse_surface=0x7f0602e1;
  public static int m3_sys_color_dynamic_light_on_background=0x7f0602e2;
  public static int m3_sys_color_dynamic_light_on_error=0x7f0602e3;
  public static int m3_sys_color_dynamic_light_on_error_container=0x7f0602e4;
  public static int m3_sys_color_dynamic_light_on_primary=0x7f0602e5;
  public static int m3_sys_color_dynamic_light_on_primary_container=0x7f0602e6;
  public static int m3_sys_color_dynamic_light_on_secondary=0x7f0602e7;
  public static int m3_sys_color_dynamic_light_on_secondary_container=0x7f0602e8;
  public static int m3_sys_color_dynamic_light_on_surface=0x7f0602e9;
  public static int m3_sys_color_dynamic_light_on_surface_variant=0x7f0602ea;
  public static int m3_sys_color_dynamic_light_on_tertiary=0x7f0602eb;
  public static int m3_sys_color_dynamic_light_on_tertiary_container=0x7f0602ec;
  public static int m3_sys_color_dynamic_light_outline=0x7f0602ed;
  public static int m3_sys_color_dynamic_light_outline_variant=0x7f0602ee;
  public static int m3_sys_color_dynamic_light_primary=0x7f0602ef;
  public static int m3_sys_color_dynamic_light_primary_container=0x7f0602f0;
  public static int m3_sys_color_dynamic_light_secondary=0x7f0602f1;
  public static int m3_sys_color_dynamic_light_secondary_container=0x7f0602f2;
  public static int m3_sys_color_dynamic_light_surface=0x7f0602f3;
  public static int m3_sys_color_dynamic_light_surface_bright=0x7f0602f4;
  public static int m3_sys_color_dynamic_light_surface_container=0x7f0602f5;
  public static int m3_sys_color_dynamic_light_surface_container_high=0x7f0602f6;
  public static int m3_sys_color_dynamic_light_surface_container_highest=0x7f0602f7;
  public static int m3_sys_color_dynamic_light_surface_container_low=0x7f0602f8;
  public static int m3_sys_color_dynamic_light_surface_container_lowest=0x7f0602f9;
  public static int m3_sys_color_dynamic_light_surface_dim=0x7f0602fa;
  public static int m3_sys_color_dynamic_light_surface_variant=0x7f0602fb;
  public static int m3_sys_color_dynamic_light_tertiary=0x7f0602fc;
  public static int m3_sys_color_dynamic_light_tertiary_container=0x7f0602fd;
  public static int m3_sys_color_dynamic_on_primary_fixed=0x7f0602fe;
  public static int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f0602ff;
  public static int m3_sys_color_dynamic_on_secondary_fixed=0x7f060300;
  public static int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f060301;
  public static int m3_sys_color_dynamic_on_tertiary_fixed=0x7f060302;
  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f060303;
  public static int m3_sys_color_dynamic_primary_fixed=0x7f060304;
  public static int m3_sys_color_dynamic_primary_fixed_dim=0x7f060305;
  public static int m3_sys_color_dynamic_secondary_fixed=0x7f060306;
  public static int m3_sys_color_dynamic_secondary_fixed_dim=0x7f060307;
  public static int m3_sys_color_dynamic_tertiary_fixed=0x7f060308;
  public static int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f060309;
  public static int m3_sys_color_light_background=0x7f06030a;
  public static int m3_sys_color_light_error=0x7f06030b;
  public static int m3_sys_color_light_error_container=0x7f06030c;
  public static int m3_sys_color_light_inverse_on_surface=0x7f06030d;
  public static int m3_sys_color_light_inverse_primary=0x7f06030e;
  public static int m3_sys_color_light_inverse_surface=0x7f06030f;
  public static int m3_sys_color_light_on_background=0x7f060310;
  public static int m3_sys_color_light_on_error=0x7f060311;
  public static int m3_sys_color_light_on_error_container=0x7f060312;
  public static int m3_sys_color_light_on_primary=0x7f060313;
  public static int m3_sys_color_light_on_primary_container=0x7f060314;
  public static int m3_sys_color_light_on_secondary=0x7f060315;
  public static int m3_sys_color_light_on_secondary_container=0x7f060316;
  public static int m3_sys_color_light_on_surface=0x7f060317;
  public static int m3_sys_color_light_on_surface_variant=0x7f060318;
  public static int m3_sys_color_light_on_tertiary=0x7f060319;
  public static int m3_sys_color_light_on_tertiary_container=0x7f06031a;
  public static int m3_sys_color_light_outline=0x7f06031b;
  public static int m3_sys_color_light_outline_variant=0x7f06031c;
  public static int m3_sys_color_light_primary=0x7f06031d;
  public static int m3_sys_color_light_primary_container=0x7f06031e;
  public static int m3_sys_color_light_secondary=0x7f06031f;
  public static int m3_sys_color_light_secondary_container=0x7f060320;
  public static int m3_sys_color_light_surface=0x7f060321;
  public static int m3_sys_color_light_surface_bright=0x7f060322;
  public static int m3_sys_color_light_surface_container=0x7f060323;
  public static int m3_sys_color_light_surface_container_high=0x7f060324;
  public static int m3_sys_color_light_surface_container_highest=0x7f060325;
  public static int m3_sys_color_light_surface_container_low=0x7f060326;
  public static int m3_sys_color_light_surface_container_lowest=0x7f060327;
  public static int m3_sys_color_light_surface_dim=0x7f060328;
  public static int m3_sys_color_light_surface_variant=0x7f060329;
  public static int m3_sys_color_light_tertiary=0x7f06032a;
  public static int m3_sys_color_light_tertiary_container=0x7f06032b;
  public static int m3_sys_color_on_primary_fixed=0x7f06032c;
  public static int m3_sys_color_on_primary_fixed_variant=0x7f06032d;
  public static int m3_sys_color_on_secondary_fixed=0x7f06032e;
  public static int m3_sys_color_on_secondary_fixed_variant=0x7f06032f;
  public static int m3_sys_color_on_tertiary_fixed=0x7f060330;
  public static int m3_sys_color_on_tertiary_fixed_variant=0x7f060331;
  public static int m3_sys_color_primary_fixed=0x7f060332;
  public static int m3_sys_color_primary_fixed_dim=0x7f060333;
  public static int m3_sys_color_secondary_fixed=0x7f060334;
  public static int m3_sys_color_secondary_fixed_dim=0x7f060335;
  public static int m3_sys_color_tertiary_fixed=0x7f060336;
  public static int m3_sys_color_tertiary_fixed_dim=0x7f060337;
  public static int m3_tabs_icon_color=0x7f060338;
  public static int m3_tabs_icon_color_secondary=0x7f060339;
  public static int m3_tabs_ripple_color=0x7f06033a;
  public static int m3_tabs_ripple_color_secondary=0x7f06033b;
  public static int m3_tabs_text_color=0x7f06033c;
  public static int m3_tabs_text_color_secondary=0x7f06033d;
  public static int m3_text_button_background_color_selector=0x7f06033e;
  public static int m3_text_button_foreground_color_selector=0x7f06033f;
  public static int m3_text_button_ripple_color_selector=0x7f060340;
  public static int m3_textfield_filled_background_color=0x7f060341;
  public static int m3_textfield_indicator_text_color=0x7f060342;
  public static int m3_textfield_input_text_color=0x7f060343;
  public static int m3_textfield_label_color=0x7f060344;
  public static int m3_textfield_stroke_color=0x7f060345;
  public static int m3_timepicker_button_background_color=0x7f060346;
  public static int m3_timepicker_button_ripple_color=0x7f060347;
  public static int m3_timepicker_button_text_color=0x7f060348;
  public static int m3_timepicker_clock_text_color=0x7f060349;
  public static int m3_timepicker_display_background_color=0x7f06034a;
  public static int m3_timepicker_display_ripple_color=0x7f06034b;
  public static int m3_timepicker_display_text_color=0x7f06034c;
  public static int m3_timepicker_secondary_text_button_ripple_color=0x7f06034d;
  public static int m3_timepicker_secondary_text_button_text_color=0x7f06034e;
  public static int m3_timepicker_time_input_stroke_color=0x7f06034f;
  public static int m3_tonal_button_ripple_color_selector=0x7f060350;
  public static int m3_vibrant_toolbar_button_text_color_selector=0x7f060351;
  public static int m3_vibrant_toolbar_icon_button_container_color_selector=0x7f060352;
  public static int m3_vibrant_toolbar_icon_button_icon_color_selector=0x7f060353;
  public static int m3_vibrant_toolbar_icon_button_ripple_color_selector=0x7f060354;
  /**
   * The m3expressive names follow every m3_ name, because '_' (0x5F) sorts below 'e' (0x65). That
   * is why m3_vibrant_toolbar_icon_button_ripple_color_selector ends at 0x7f060354 and this entry
   * takes 0x7f060355.
   */
  public static int m3expressive_bottom_nav_item_icon_tint=0x7f060355;
  public static int m3expressive_bottom_nav_item_label_tint=0x7f060356;
  public static int m3expressive_bottom_nav_item_ripple_tint=0x7f060357;
  public static int m3expressive_button_outline_color_selector=0x7f060358;
  public static int m3expressive_button_outlined_background_color_selector=0x7f060359;
  public static int m3expressive_nav_rail_item_icon_tint=0x7f06035a;
  public static int m3expressive_nav_rail_item_label_tint=0x7f06035b;
  public static int m3expressive_nav_rail_item_ripple_tint=0x7f06035c;
  public static int main_bg_color=0x7f06035d;
  public static int main_radio_button_tint=0x7f060360;
  public static int material_blue_grey_800=0x7f060361;
  public static int material_blue_grey_900=0x7f060362;
  public static int material_blue_grey_950=0x7f060363;
  public static int material_cursor_color=0x7f060364;
  public static int material_deep_teal_200=0x7f060365;
  public static int material_deep_teal_500=0x7f060366;
  public static int material_divider_color=0x7f060367;
  public static int material_dynamic_color_dark_error=0x7f060368;
  public static int material_dynamic_color_dark_error_container=0x7f060369;
  public static int material_dynamic_color_dark_on_error=0x7f06036a;
  public static int material_dynamic_color_dark_on_error_container=0x7f06036b;
  public static int material_dynamic_color_light_error=0x7f06036c;
  public static int material_dynamic_color_light_error_container=0x7f06036d;
  public static int material_dynamic_color_light_on_error=0x7f06036e;
  public static int material_dynamic_color_light_on_error_container=0x7f06036f;
  public static int material_dynamic_neutral0=0x7f060370;
  public static int material_dynamic_neutral10=0x7f060371;
  public static int material_dynamic_neutral100=0x7f060372;
  public static int material_dynamic_neutral20=0x7f060373;
  public static int material_dynamic_neutral30=0x7f060374;
  public static int material_dynamic_neutral40=0x7f060375;
  public static int material_dynamic_neutral50=0x7f060376;
  public static int material_dynamic_neutral60=0x7f060377;
  public static int material_dynamic_neutral70=0x7f060378;
  public static int material_dynamic_neutral80=0x7f060379;
  public static int material_dynamic_neutral90=0x7f06037a;
  public static int material_dynamic_neutral95=0x7f06037b;
  public static int material_dynamic_neutral99=0x7f06037c;
  public static int material_dynamic_neutral_variant0=0x7f06037d;
  public static int material_dynamic_neutral_variant10=0x7f06037e;
  public static int material_dynamic_neutral_variant100=0x7f06037f;
  public static int material_dynamic_neutral_variant20=0x7f060380;
  public static int material_dynamic_neutral_variant30=0x7f060381;
  public static int material_dynamic_neutral_variant40=0x7f060382;
  public static int material_dynamic_neutral_variant50=0x7f060383;
  public static int material_dynamic_neutral_variant60=0x7f060384;
  public static int material_dynamic_neutral_variant70=0x7f060385;
  public static int material_dynamic_neutral_variant80=0x7f060386;
  public static int material_dynamic_neutral_variant90=0x7f060387;
  public static int material_dynamic_neutral_variant95=0x7f060388;
  public static int material_dynamic_neutral_variant99=0x7f060389;
  public static int material_dynamic_primary0=0x7f06038a;
  public static int material_dynamic_primary10=0x7f06038b;
  public static int material_dynamic_primary100=0x7f06038c;
  public static int material_dynamic_primary20=0x7f06038d;
  public static int material_dynamic_primary30=0x7f06038e;
  public static int material_dynamic_primary40=0x7f06038f;
  public static int material_dynamic_primary50=0x7f060390;
  public static int material_dynamic_primary60=0x7f060391;
  public static int material_dynamic_primary70=0x7f060392;
  public static int material_dynamic_primary80=0x7f060393;
  public static int material_dynamic_primary90=0x7f060394;
  public static int material_dynamic_primary95=0x7f060395;
  public static int material_dynamic_primary99=0x7f060396;
  public static int material_dynamic_secondary0=0x7f060397;
  public static int material_dynamic_secondary10=0x7f060398;
  public static int material_dynamic_secondary100=0x7f060399;
  public static int material_dynamic_secondary20=0x7f06039a;
  public static int material_dynamic_secondary30=0x7f06039b;
  public static int material_dynamic_secondary40=0x7f06039c;
  public static int material_dynamic_secondary50=0x7f06039d;
  public static int material_dynamic_secondary60=0x7f06039e;
  public static int material_dynamic_secondary70=0x7f06039f;
  public static int material_dynamic_secondary80=0x7f0603a0;
  public static int material_dynamic_secondary90=0x7f0603a1;
  public static int material_dynamic_secondary95=0x7f0603a2;
  public static int material_dynamic_secondary99=0x7f0603a3;
  public static int material_dynamic_tertiary0=0x7f0603a4;
  public static int material_dynamic_tertiary10=0x7f0603a5;
  public static int material_dynamic_tertiary100=0x7f0603a6;
  public static int material_dynamic_tertiary20=0x7f0603a7;
  public static int material_dynamic_tertiary30=0x7f0603a8;
  public static int material_dynamic_tertiary40=0x7f0603a9;
  public static int material_dynamic_tertiary50=0x7f0603aa;
  public static int material_dynamic_tertiary60=0x7f0603ab;
  public static int material_dynamic_tertiary70=0x7f0603ac;
  public static int material_dynamic_tertiary80=0x7f0603ad;
  public static int material_dynamic_tertiary90=0x7f0603ae;
  public static int material_dynamic_tertiary95=0x7f0603af;
  public static int material_dynamic_tertiary99=0x7f0603b0;
  public static int material_grey_100=0x7f0603b1;
  public static int material_grey_300=0x7f0603b2;
  public static int material_grey_50=0x7f0603b3;
  public static int material_grey_600=0x7f0603b4;
  public static int material_grey_800=0x7f0603b5;
  public static int material_grey_850=0x7f0603b6;
  public static int material_grey_900=0x7f0603b7;
  public static int material_harmonized_color_error=0x7f0603b8;
  public static int material_harmonized_color_error_container=0x7f0603b9;
  public static int material_harmonized_color_on_error=0x7f0603ba;
  public static int material_harmonized_color_on_error_container=0x7f0603bb;
  public static int material_on_background_disabled=0x7f0603bc;
  public static int material_on_background_emphasis_high_type=0x7f0603bd;
  public static int material_on_background_emphasis_medium=0x7f0603be;
  public static int material_on_primary_disabled=0x7f0603bf;
  public static int material_on_primary_emphasis_high_type=0x7f0603c0;
  public static int material_on_primary_emphasis_medium=0x7f0603c1;
  public static int material_on_surface_disabled=0x7f0603c2;
  public static int material_on_surface_emphasis_high_type=0x7f0603c3;
  public static int material_on_surface_emphasis_medium=0x7f0603c4;
  public static int material_on_surface_stroke=0x7f0603c5;
  public static int material_personalized__highlighted_text=0x7f0603c6;
  public static int material_personalized__highlighted_text_inverse=0x7f0603c7;
  public static int material_personalized_color_background=0x7f0603c8;
  public static int material_personalized_color_control_activated=0x7f0603c9;
  public static int material_personalized_color_control_highlight=0x7f0603ca;
  public static int material_personalized_color_control_normal=0x7f0603cb;
  public static int material_personalized_color_error=0x7f0603cc;
  public static int material_personalized_color_error_container=0x7f0603cd;
  public static int material_personalized_color_on_background=0x7f0603ce;
  public static int material_personalized_color_on_error=0x7f0603cf;
  public static int material_personalized_color_on_error_container=0x7f0603d0;
  public static int material_personalized_color_on_primary=0x7f0603d1;
  public static int material_personalized_color_on_primary_container=0x7f0603d2;
  public static int material_personalized_color_on_secondary=0x7f0603d3;
  public static int material_personalized_color_on_secondary_container=0x7f0603d4;
  public static int material_personalized_color_on_surface=0x7f0603d5;
  public static int material_personalized_color_on_surface_inverse=0x7f0603d6;
  public static int material_personalized_color_on_surface_variant=0x7f0603d7;
  public static int material_personalized_color_on_tertiary=0x7f0603d8;
  public static int material_personalized_color_on_tertiary_container=0x7f0603d9;
  public static int material_personalized_color_outline=0x7f0603da;
  public static int material_personalized_color_outline_variant=0x7f0603db;
  public static int material_personalized_color_primary=0x7f0603dc;
  public static int material_personalized_color_primary_container=0x7f0603dd;
  public static int material_personalized_color_primary_inverse=0x7f0603de;
  public static int material_personalized_color_primary_text=0x7f0603df;
  public static int material_personalized_color_primary_text_inverse=0x7f0603e0;
  public static int material_personalized_color_secondary=0x7f0603e1;
  public static int material_personalized_color_secondary_container=0x7f0603e2;
  public static int material_personalized_color_secondary_text=0x7f0603e3;
  public static int material_personalized_color_secondary_text_inverse=0x7f0603e4;
  public static int material_personalized_color_surface=0x7f0603e5;
  public static int material_personalized_color_surface_bright=0x7f0603e6;
  public static int material_personalized_color_surface_container=0x7f0603e7;
  public static int material_personalized_color_surface_container_high=0x7f0603e8;
  public static int material_personalized_color_surface_container_highest=0x7f0603e9;
  public static int material_personalized_color_surface_container_low=0x7f0603ea;
  public static int material_personalized_color_surface_container_lowest=0x7f0603eb;
  public static int material_personalized_color_surface_dim=0x7f0603ec;
  public static int material_personalized_color_surface_inverse=0x7f0603ed;
  public static int material_personalized_color_surface_variant=0x7f0603ee;
  public static int material_personalized_color_tertiary=0x7f0603ef;
  public static int material_personalized_color_tertiary_container=0x7f0603f0;
  public static int material_personalized_color_text_hint_foreground_inverse=0x7f0603f1;
  public static int material_personalized_color_text_primary_inverse=0x7f0603f2;
  public static int material_personalized_color_text_primary_inverse_disable_only=0x7f0603f3;
  public static int material_personalized_color_text_secondary_and_tertiary_inverse=0x7f0603f4;
  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=0x7f0603f5;
  public static int material_personalized_hint_foreground=0x7f0603f6;
  public static int material_personalized_hint_foreground_inverse=0x7f0603f7;
  public static int material_personalized_primary_inverse_text_disable_only=0x7f0603f8;
  public static int material_personalized_primary_text_disable_only=0x7f0603f9;
  public static int material_slider_active_tick_marks_color=0x7f0603fa;
  public static int material_slider_active_track_color=0x7f0603fb;
  public static int material_slider_halo_color=0x7f0603fc;
  public static int material_slider_inactive_tick_marks_color=0x7f0603fd;
  public static int material_slider_inactive_track_color=0x7f0603fe;
  public static int material_slider_thumb_color=0x7f0603ff;
  public static int material_timepicker_button_background=0x7f060400;
  public static int material_timepicker_button_stroke=0x7f060401;
  public static int material_timepicker_clock_text_color=0x7f060402;
  public static int material_timepicker_clockface=0x7f060403;
  public static int material_timepicker_modebutton_tint=0x7f060404;
  public static int mine_error=0x7f060405;
  public static int mtrl_btn_bg_color_selector=0x7f060406;
  public static int mtrl_btn_ripple_color=0x7f060407;
  public static int mtrl_btn_stroke_color_selector=0x7f060408;
  public static int mtrl_btn_text_btn_bg_color_selector=0x7f060409;
  public static int mtrl_btn_text_btn_ripple_color=0x7f06040a;
  public static int mtrl_btn_text_color_disabled=0x7f06040b;
  public static int mtrl_btn_text_color_selector=0x7f06040c;
  public static int mtrl_btn_transparent_bg_color=0x7f06040d;
  public static int mtrl_calendar_item_stroke_color=0x7f06040e;
  public static int mtrl_calendar_selected_range=0x7f06040f;
  public static int mtrl_card_view_foreground=0x7f060410;
  public static int mtrl_card_view_ripple=0x7f060411;
  public static int mtrl_chip_background_color=0x7f060412;
  public static int mtrl_chip_close_icon_tint=0x7f060413;
  public static int mtrl_chip_surface_color=0x7f060414;
  public static int mtrl_chip_text_color=0x7f060415;
  public static int mtrl_choice_chip_background_color=0x7f060416;
  public static int mtrl_choice_chip_ripple_color=0x7f060417;
  public static int mtrl_choice_chip_text_color=0x7f060418;
  public static int mtrl_error=0x7f060419;
  public static int mtrl_fab_bg_color_selector=0x7f06041a;
  public static int mtrl_fab_icon_text_color_selector=0x7f06041b;
  public static int mtrl_fab_ripple_color=0x7f06041c;
  public static int mtrl_filled_background_color=0x7f06041d;
  public static int mtrl_filled_icon_tint=0x7f06041e;
  public static int mtrl_filled_stroke_color=0x7f06041f;
  public static int mtrl_indicator_text_color=0x7f060420;
  public static int mtrl_navigation_bar_colored_item_tint=0x7f060421;
  public static int mtrl_navigation_bar_colored_ripple_color=0x7f060422;
  public static int mtrl_navigation_bar_item_tint=0x7f060423;
  public static int mtrl_navigation_bar_ripple_color=0x7f060424;
  public static int mtrl_navigation_item_background_color=0x7f060425;
  public static int mtrl_navigation_item_icon_tint=0x7f060426;
  public static int mtrl_navigation_item_text_color=0x7f060427;
  public static int mtrl_on_primary_text_btn_text_color_selector=0x7f060428;
  public static int mtrl_on_surface_ripple_color=0x7f060429;
  public static int mtrl_outlined_icon_tint=0x7f06042a;
  public static int mtrl_outlined_stroke_color=0x7f06042b;
  public static int mtrl_popupmenu_overlay_color=0x7f06042c;
  public static int mtrl_scrim_color=0x7f06042d;
  public static int mtrl_switch_thumb_icon_tint=0x7f06042e;
  public static int mtrl_switch_thumb_tint=0x7f06042f;
  public static int mtrl_switch_track_decoration_tint=0x7f060430;
  public static int mtrl_switch_track_tint=0x7f060431;
  public static int mtrl_tabs_colored_ripple_color=0x7f060432;
  public static int mtrl_tabs_icon_color_selector=0x7f060433;
  public static int mtrl_tabs_icon_color_selector_colored=0x7f060434;
  public static int mtrl_tabs_legacy_text_color_selector=0x7f060435;
  public static int mtrl_tabs_ripple_color=0x7f060436;
  public static int mtrl_text_btn_text_color_selector=0x7f060437;
  public static int mtrl_textinput_default_box_stroke_color=0x7f060438;
  public static int mtrl_textinput_disabled_color=0x7f060439;
  public static int mtrl_textinput_filled_box_default_background_color=0x7f06043a;
  public static int mtrl_textinput_focused_box_stroke_color=0x7f06043b;
  public static int mtrl_textinput_hovered_box_stroke_color=0x7f06043c;
  public static int my_text_color_black=0x7f06043d;
  public static int normal_text_btn_color_stroke=0x7f06043e;
  public static int normal_text_btn_color_stroke_pressed=0x7f06043f;
  public static int normal_text_btn_solid_end=0x7f060440;
  public static int normal_text_btn_solid_end_pressed=0x7f060441;
  public static int normal_text_btn_solid_start=0x7f060442;
  public static int normal_text_btn_solid_start_pressed=0x7f060443;
  public static int normal_text_btn_text_color_press_selector=0x7f060444;
  public static int normal_text_btn_text_color_select_press_selector=0x7f060445;
  public static int normal_text_btn_text_color_selected=0x7f060446;
  public static int normal_text_btn_text_color_selected_pressed=0x7f060447;
  public static int normal_text_btn_text_color_unselected=0x7f060448;
  public static int normal_text_btn_text_color_unselected_pressed=0x7f060449;
  public static int notification_action_color_filter=0x7f06044a;
  public static int notification_color=0x7f06044b;
  public static int notification_icon_bg_color=0x7f06044c;
  public static int notification_material_background_media_default_color=0x7f06044d;
  public static int notification_setting_bg_end_color=0x7f06044e;
  public static int notification_setting_bg_start_color=0x7f06044f;
  public static int onBackground=0x7f060450;
  public static int onError=0x7f060451;
  public static int onErrorContainer=0x7f060452;
  public static int onPrimary=0x7f060453;
  public static int onPrimaryContainer=0x7f060454;
  public static int onPrimaryFixed=0x7f060455;
  public static int onPrimaryFixedVariant=0x7f060456;
  public static int onSecondary=0x7f060457;
  public static int onSecondaryContainer=0x7f060458;
  public static int onSecondaryFixed=0x7f060459;
  public static int onSecondaryFixedVariant=0x7f06045a;
  public static int onSurface=0x7f06045b;
  public static int onSurfaceVariant=0x7f06045c;
  public static int onTertiary=0x7f06045d;
  public static int onTertiaryContainer=0x7f06045e;
  public static int onTertiaryFixed=0x7f06045f;
  public static int onTertiaryFixedVariant=0x7f060460;
  /**
   * on_background (0x7f060461) comes after onTertiaryFixedVariant (0x7f060460), because 'T' (0x54)
   * sorts below '_' (0x5F). The camel-case on names therefore form a block ahead of the underscore
   * form.
   */
  public static int on_background=0x7f060461;
  /**
   * outLine, outLineVariant, outline, outlineVariant and outline_variant are five separate fields
   * with five separate values, 0x7f060462 through 0x7f060466. Names differing only in letter case
   * or an underscore never share an entry, so picking the wrong spelling gives a different
   * resource identifier, not an error at compile time.
   */
  public static int outLine=0x7f060462;
  public static int outLineVariant=0x7f060463;
  public static int outline=0x7f060464;
  public static int outlineVariant=0x7f060465;
  public static int outline_variant=0x7f060466;
  public static int playback_filter_selector=0x7f060470;
  public static int possible_result_points=0x7f060471;
  public static int primary=0x7f060473;
  public static int primaryContainer=0x7f060474;
  /**
   * primaryFixed and primaryFixedDim (0x7f060475, 0x7f060476) come before
   * primary_dark_material_dark (0x7f060477), because 'F' sorts below '_'.
   */
  public static int primaryFixed=0x7f060475;
  public static int primaryFixedDim=0x7f060476;
  public static int primary_dark_material_dark=0x7f060477;
  public static int primary_dark_material_light=0x7f060478;
  public static int primary_material_dark=0x7f060479;
  public static int primary_material_light=0x7f06047a;
  public static int primary_text_default_material_dark=0x7f06047b;
  public static int primary_text_default_material_light=0x7f06047c;
  public static int primary_text_disabled_material_dark=0x7f06047d;
  public static int primary_text_disabled_material_light=0x7f06047e;
  public static int radio_button_tint_primary=0x7f060482;
  public static int react=0x7f060483;
  public static int res_theme_color=0x7f060484;
  public static int res_theme_color_a10=0x7f060485;
  public static int res_theme_color_a15=0x7f060486;
  public static int res_theme_color_a30=0x7f060487;
  public static int res_theme_color_a5=0x7f060488;
  public static int res_theme_color_a50=0x7f060489;
  public static int res_theme_color_a60=0x7f06048a;
  public static int res_theme_color_a75=0x7f06048b;
  public static int res_theme_color_a90=0x7f06048c;
  public static int res_theme_dark_color=0x7f06048d;
  public static int result_minor_text=0x7f06048e;
  public static int result_points=0x7f06048f;
  public static int result_text=0x7f060490;
  public static int result_view=0x7f060491;
  public static int ripple_material_dark=0x7f060492;
  public static int ripple_material_light=0x7f060493;
  public static int scanLineColor=0x7f060494;
  public static int scrim=0x7f060495;
  public static int secondary=0x7f060496;
  public static int secondaryContainer=0x7f060497;
  public static int secondaryFixed=0x7f060498;
  public static int secondaryFixedDim=0x7f060499;
  public static int secondary_text_default_material_dark=0x7f06049a;
  public static int secondary_text_default_material_light=0x7f06049b;
  public static int secondary_text_disabled_material_dark=0x7f06049c;
  public static int secondary_text_disabled_material_light=0x7f06049d;
  public static int selector_enable_black_disable_gray_color=0x7f0604a0;
  public static int selector_enable_white_disable_gray_color=0x7f0604a1;
  public static int selector_select_white_gray=0x7f0604a2;
  public static int setting_bg_color=0x7f0604a3;
  public static int shadow=0x7f0604a4;
  public static int splash_bg_end_color=0x7f0604a5;
  public static int splash_bg_start_color=0x7f0604a6;
  public static int status_text=0x7f0604a7;
  public static int subject_title_color=0x7f0604a9;
  public static int surface=0x7f0604aa;
  public static int surfaceBright=0x7f0604ab;
  public static int surfaceContainer=0x7f0604ac;
  public static int surfaceContainerHigh=0x7f0604ad;
  public static int surfaceContainerHighest=0x7f0604ae;
  public static int surfaceContainerLow=0x7f0604af;
  public static int surfaceContainerLowest=0x7f0604b0;
  public static int surfaceDim=0x7f0604b1;
  public static int surfaceTint=0x7f0604b2;
  public static int surfaceVariant=0x7f0604b3;
  public static int switch_thumb_disabled_material_dark=0x7f0604b4;
  public static int switch_thumb_disabled_material_light=0x7f0604b5;
  public static int switch_thumb_material_dark=0x7f0604b6;
  public static int switch_thumb_material_light=0x7f0604b7;
  public static int switch_thumb_normal_material_dark=0x7f0604b8;
  public static int switch_thumb_normal_material_light=0x7f0604b9;
  public static int tabBarsColor=0x7f0604ba;
  public static int tertiary=0x7f0604bd;
  public static int tertiaryContainer=0x7f0604be;
  public static int tertiaryFixed=0x7f0604bf;
  public static int tertiaryFixedDim=0x7f0604c0;
  public static int text_btn_text_color_press_enable_selector=0x7f0604c1;
  public static int text_color_black=0x7f0604c2;
  public static int text_color_sub_title=0x7f0604c3;
  public static int text_input_layout_error_color=0x7f0604c4;
  public static int text_input_layout_stroke_color=0x7f0604c5;
  public static int theme_color=0x7f0604c6;
  public static int theme_color_a10=0x7f0604c7;
  public static int theme_color_a15=0x7f0604c8;
  public static int theme_color_a30=0x7f0604c9;
  public static int theme_color_a5=0x7f0604ca;
  public static int theme_color_a50=0x7f0604cb;
  public static int theme_color_a60=0x7f0604cc;
  public static int theme_color_a75=0x7f0604cd;
  public static int theme_color_a90=0x7f0604ce;
  public static int timezone_offset_text_color_selector=0x7f0604cf;
  public static int tint_grey_theme=0x7f0604d0;
  public static int tnav_title_color=0x7f0604d2;
  public static int toolbar_title_color=0x7f0604d3;
  public static int tooltip_background_dark=0x7f0604d4;
  public static int tooltip_background_light=0x7f0604d5;
  public static int viewfinder_mask=0x7f0604d7;
  public static int vip_color=0x7f0604d8;
  public static int vip_color_end=0x7f0604da;
  public static int vip_color_start=0x7f0604db;
  public static int white=0x7f0604dd;
  public static int white_alpha_40=0x7f0604de;
  public static int white_alpha_50=0x7f0604df;
  public static int white_alpha_70=0x7f0604e0;
  public static int white_alpha_80=0x7f0604e1;
  public static int white_alpha_90=0x7f0604e2;
  public static int window_bg=0x7f0604e3;
  public static int zch_color_white_100=0x7f0604e4;
  public static int zch_trigger_avatar_background=0x7f0604e5;
  public static int zendesk_background_color=0x7f0604e6;
  public static int zone_border_color_1=0x7f0604e7;
  public static int zone_border_color_2=0x7f0604e8;
  public static int zone_border_color_3=0x7f0604e9;
  public static int zone_fill_color_1=0x7f0604ea;
  public static int zone_fill_color_2=0x7f0604eb;
  public static int zone_fill_color_3=0x7f0604ec;
  public static int zs_article_attachment_list_divider_color=0x7f0604ed;
  public static int zs_article_attachment_row_background_color=0x7f0604ee;
  public static int zs_avatar_text_color=0x7f0604ef;
  public static int zs_avatar_view_color_01=0x7f0604f0;
  public static int zs_avatar_view_color_02=0x7f0604f1;
  public static int zs_avatar_view_color_03=0x7f0604f2;
  public static int zs_avatar_view_color_04=0x7f0604f3;
  public static int zs_avatar_view_color_05=0x7f0604f4;
  public static int zs_avatar_view_color_06=0x7f0604f5;
  public static int zs_avatar_view_color_07=0x7f0604f6;
  public static int zs_avatar_view_color_08=0x7f0604f7;
  public static int zs_avatar_view_color_09=0x7f0604f8;
  public static int zs_avatar_view_color_10=0x7f0604f9;
  public static int zs_avatar_view_color_11=0x7f0604fa;
  public static int zs_avatar_view_color_12=0x7f0604fb;
  public static int zs_avatar_view_color_13=0x7f0604fc;
  public static int zs_avatar_view_color_14=0x7f0604fd;
  public static int zs_avatar_view_color_15=0x7f0604fe;
  public static int zs_avatar_view_color_16=0x7f0604ff;
  public static int zs_avatar_view_color_17=0x7f060500;
  public static int zs_avatar_view_color_18=0x7f060501;
  public static int zs_avatar_view_color_19=0x7f060502;
  public static int zs_color_black=0x7f060503;
  public static int zs_color_transparent=0x7f060504;
  public static int zs_color_white=0x7f060505;
  public static int zs_fallback_text_color=0x7f060506;
  public static int zs_help_divider_color=0x7f060507;
  public static int zs_help_text_color_primary=0x7f060508;
  public static int zs_help_text_color_secondary=0x7f060509;
  public static int zs_help_voting_button_border=0x7f06050a;
  public static int zs_help_voting_prompt_text=0x7f06050b;
  public static int zs_request_agent_background_color=0x7f06050c;
  public static int zs_request_attachment_indicator_color_inactive=0x7f06050d;
  public static int zs_request_cell_label_color=0x7f06050e;
  public static int zs_request_cell_label_color_error=0x7f06050f;
  public static int zs_request_fallback_color_primary=0x7f060510;
  public static int zs_request_input_hint_color=0x7f060511;
  public static int zs_request_list_dark_text_color=0x7f060512;
  public static int zs_request_list_default_item_background=0x7f060513;
  public static int zs_request_list_empty_background=0x7f060514;
  public static int zs_request_list_light_text_color=0x7f060515;
  public static int zs_request_list_text_color=0x7f060516;
  public static int zs_request_list_white=0x7f060517;
  public static int zs_request_message_composer_send_btn_color_inactive=0x7f060518;
  public static int zs_request_toolbar_progress_bar_background_color=0x7f060519;
  public static int zs_request_user_background_color=0x7f06051a;
  public static int zs_request_user_background_color_error=0x7f06051b;
  public static int zs_request_user_background_image_color_error=0x7f06051c;
  public static int zui_action_option_background_color=0x7f06051d;
  public static int zui_action_option_text_color=0x7f06051e;
  public static int zui_attachment_indicator_color_inactive=0x7f06051f;
  public static int zui_avatar_view_text_color=0x7f060520;
  public static int zui_banner_lost_connection_background_color=0x7f060521;
  public static int zui_banner_lost_connection_text_color=0x7f060522;
  public static int zui_cell_pending_indicator_color=0x7f060523;
  public static int zui_color_accent=0x7f060524;
  public static int zui_color_black_07=0x7f060525;
  public static int zui_color_black_100=0x7f060526;
  public static int zui_color_black_12=0x7f060527;
  public static int zui_color_black_13=0x7f060528;
  public static int zui_color_black_34=0x7f060529;
  public static int zui_color_black_38=0x7f06052a;
  public static int zui_color_black_54=0x7f06052b;
  public static int zui_color_black_60=0x7f06052c;
  public static int zui_color_black_87=0x7f06052d;
  public static int zui_color_disabled=0x7f06052e;
  public static int zui_color_grey_400=0x7f06052f;
  public static int zui_color_light_grey=0x7f060530;
  public static int zui_color_platinum=0x7f060531;
  public static int zui_color_primary=0x7f060532;
  public static int zui_color_primary_dark=0x7f060533;
  public static int zui_color_red_300=0x7f060534;
  public static int zui_color_red_600=0x7f060535;
  public static int zui_color_surface_disabled=0x7f060536;
  public static int zui_color_transparent=0x7f060537;
  public static int zui_color_white_100=0x7f060538;
  public static int zui_color_white_60=0x7f060539;
  public static int zui_color_white_80=0x7f06053a;
  public static int zui_divider_color=0x7f06053b;
  public static int zui_error_background_color=0x7f06053c;
  public static int zui_error_text_color=0x7f06053d;
  public static int zui_icon_background_color=0x7f06053e;
  public static int zui_input_box_hint_color=0x7f06053f;
  public static int zui_input_box_hint_color_disabled=0x7f060540;
  public static int zui_input_box_hint_color_enabled=0x7f060541;
  public static int zui_input_box_send_btn_color_inactive=0x7f060542;
  public static int zui_notification_indicator_color=0x7f060543;
  public static int zui_progress_toolbar_background_color=0x7f060544;
  public static int zui_response_bubble_color=0x7f060545;
  public static int zui_text_color_dark_primary=0x7f060546;
  public static int zui_text_color_dark_secondary=0x7f060547;
  public static int zui_text_color_light_primary=0x7f060548;
  public static int zui_text_color_light_primary_dark=0x7f060549;
  public static int zui_text_color_light_white=0x7f06054a;
  /**
   * This is the last field, and its value, 0x7f06054b, is the largest in the list.
   */
  public static int zui_window_background_color=0x7f06054b;

  /**
   * Declaring this empty private constructor stops Java from adding the default public one, so no
   * code outside the class can create an instance.
   */
  private R$color() {}
}
