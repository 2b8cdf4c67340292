package com.ai.feedbackui;

/** Resource ids of the mipmap (launcher-density image) entries that this package's screens use; the ids are the ones the app's other R classes give these names. */
public final class R$mipmap {
    private R$mipmap() {
    }

    public static int device_statue_active = 0x7f1000a3;
    public static int device_statue_offline = 0x7f1000a4;
    public static int fb_theme_add = 0x7f1000bc;
    public static int feedback_default_user = 0x7f1000c0;
    public static int feedback_remove_pic = 0x7f1000c1;
    public static int ic_camera_place_holder_small = 0x7f1001fa;
    public static int ic_launcher = 0x7f100222;
    public static int not_find_qr_page_1 = 0x7f100332;
    public static int not_find_qr_page_2 = 0x7f100333;
    public static int not_find_qr_page_3 = 0x7f100334;
    public static int question_qrcode_scan = 0x7f100381;
    public static int scan_feedback = 0x7f10039d;
}
