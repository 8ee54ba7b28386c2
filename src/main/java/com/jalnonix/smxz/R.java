package com.jalnonix.smxz;

public final class R {
    private R() {}

    public static final class anim {
        public static int alpha = 0x7f01000c;
        public static int in_from_bottom = 0x7f01001e;
        public static int in_from_left = 0x7f01001f;
        public static int in_from_right = 0x7f010020;
        public static int in_from_top = 0x7f010021;

        public static int out_to_bottom = 0x7f01002f;
        public static int out_to_left = 0x7f010030;
        public static int out_to_right = 0x7f010031;
        public static int out_to_top = 0x7f010032;


        public static int umeng_fb_slide_in_from_left = 0x7f010033;
        public static int umeng_fb_slide_in_from_right = 0x7f010034;
        public static int umeng_fb_slide_out_from_left = 0x7f010035;
        public static int umeng_fb_slide_out_from_right = 0x7f010036;
        public static int umeng_xp_fade_in = 0x7f010037;
        public static int umeng_xp_fade_out = 0x7f010038;
        public static int umeng_xp_large_gallery_in = 0x7f010039;
        public static int umeng_xp_progressbar = 0x7f01003a;

        public static int umeng_xp_push_down_out = 0x7f01003b;
        public static int umeng_xp_push_up_in = 0x7f01003c;
        public static int umeng_xp_push_up_out = 0x7f01003d;
        public static int umeng_xp_slide_in_from_bottom = 0x7f01003e;
        public static int umeng_xp_slide_in_from_left = 0x7f01003f;
        public static int umeng_xp_slide_in_from_right = 0x7f010040;
        public static int umeng_xp_slide_in_from_top = 0x7f010041;
        public static int umeng_xp_slide_out_from_bottom = 0x7f010042;
        public static int umeng_xp_slide_out_from_left = 0x7f010043;
        public static int umeng_xp_slide_out_from_right = 0x7f010044;
        public static int umeng_xp_slide_out_from_top = 0x7f010045;
        public static int umeng_xp_zoom_in = 0x7f010046;
        public static int umeng_xp_zoom_out = 0x7f010047;

        private anim() {}
    }

    public static final class color {
        public static int anythink_dailog_background_color = 0x7f05001d;

        public static int black = 0x7f050022;
        public static int black_overlay = 0x7f050023;

        public static int blue_btn_bg_color = 0x7f050024;
        public static int blue_btn_bg_pressed_color = 0x7f050025;
        public static int button_text_color = 0x7f05002e;

        public static int colorAccent = 0x7f050033;
        public static int colorPrimary = 0x7f050034;
        public static int colorPrimaryDark = 0x7f050035;

        public static int error_stroke_color = 0x7f050062;

        public static int float_transparent = 0x7f050063;
        public static int gray = 0x7f050066;

        public static int gray_btn_bg_color = 0x7f050067;
        public static int gray_btn_bg_pressed_color = 0x7f050068;

        public static int light_blue_600 = 0x7f05006b;
        public static int light_blue_900 = 0x7f05006c;
        public static int light_blue_A200 = 0x7f05006d;
        public static int light_blue_A400 = 0x7f05006e;
        public static int light_gray = 0x7f05006f;
        public static int login_network_black = 0x7f050070;
        public static int login_network_color_54E066FF = 0x7f050071;
        public static int login_network_color_FF198CFF = 0x7f050072;
        public static int login_network_color_FFE066FF = 0x7f050073;
        public static int login_network_purple_200 = 0x7f050074;
        public static int login_network_purple_500 = 0x7f050075;
        public static int login_network_purple_700 = 0x7f050076;
        public static int login_network_teal_200 = 0x7f050077;
        public static int login_network_teal_700 = 0x7f050078;
        public static int login_network_white = 0x7f050079;

        public static int material_blue_grey_80 = 0x7f0501c9;
        public static int material_blue_grey_90 = 0x7f0501cb;
        public static int material_blue_grey_95 = 0x7f0501cd;

        public static int material_deep_teal_20 = 0x7f0501d0;
        public static int material_deep_teal_50 = 0x7f0501d2;
        public static int purple_200 = 0x7f050291;
        public static int purple_500 = 0x7f050292;
        public static int purple_700 = 0x7f050293;

        public static int red_btn_bg_color = 0x7f050294;
        public static int red_btn_bg_pressed_color = 0x7f050295;
        public static int success_stroke_color = 0x7f05029c;
        public static int sweet_dialog_bg_color = 0x7f05029d;
        public static int teal_200 = 0x7f0502a4;
        public static int teal_700 = 0x7f0502a5;
        public static int text_color = 0x7f0502a6;
        public static int trans_success_stroke_color = 0x7f0502a9;
        public static int transparent = 0x7f0502aa;

        public static int warning_stroke_color = 0x7f0502ab;
        public static int white = 0x7f0502ac;

        private color() {}
    }

    public static final class drawable {
        public static int front = 0x7f070087;
        public static int front_bg = 0x7f070088;
        public static int ftzsbg = 0x7f070089;
        public static int ftzsicon = 0x7f07008a;
        public static int gamebg = 0x7f07008b;
        public static int ic_launcher_background = 0x7f070090;
        public static int ic_launcher_foreground = 0x7f070091;
        public static int smxz = 0x7f0700e1;
        public static int v20240815icon = 0x7f0700e5;

        private drawable() {}
    }

    public static final class id {
        public static int content_wrap= 0x7f08006f;
        public static int float_liearLayout = 0x7f0800aa;
        public static int float_webview_new = 0x7f0800ab;

        public static int floating_menu_div = 0x7f0800ad;
        public static int foregroundImg = 0x7f0800ae;

        public static int main_content = 0x7f0800d6;
        public static int pay_web = 0x7f08012c;
        public static int progressBar = 0x7f080133;
        public static int rootLayout = 0x7f08013e;
        public static int statusbarutil_fake_status_bar_view = 0x7f080182;
        public static int statusbarutil_translucent_view = 0x7f080183;
        public static int versionInfo = 0x7f0801bb;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int float_webview = 0x7f0b002d;
        public static int float_webview_new = 0x7f0b002e;
        public static int floating_menu = 0x7f0b002f;
        public static int pay_web = 0x7f0b0069;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;

        private string() {}
    }

    public static final class style {
        public static int FullScreen = 0x7f10011c;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        public static int network_security_config = 0x7f120002;

        private xml() {}
    }
}
