package ru.zalvitix.takebusapp;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as compile-time constants, so they can appear where Java demands a constant
 * expression, such as annotation arguments and switch case labels. Because they are static final
 * ints, javac copies each value into every class that reads it, so a changed value takes effect
 * only after those classes are recompiled too.
 */
public final class R2 {
    /**
     * Every id here follows the Android layout 0xPPTTEEEE: package 0x7f, type 0x08 for this group,
     * then an entry index. For example, 0x7f080049 has entry 0x0049. Each id must match the entry
     * the packaged resource table gives that name, or the lookup returns a different drawable or
     * fails.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f08004a;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f08004c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f080057;
        @DrawableRes
        public static final int abc_vector_test = 0x7f080058;
        @DrawableRes
        public static final int action_button_bkg = 0x7f080059;
        @DrawableRes
        public static final int add_circle_button = 0x7f08005a;
        @DrawableRes
        public static final int avd_hide_password = 0x7f08005b;
        @DrawableRes
        public static final int avd_show_password = 0x7f08005c;
        @DrawableRes
        public static final int brokenroad = 0x7f08005d;
        @DrawableRes
        public static final int brokenroad_2 = 0x7f08005e;
        @DrawableRes
        public static final int bus = 0x7f08005f;
        @DrawableRes
        public static final int bus_load_1 = 0x7f080060;
        /**
         * Names run in plain string order, not numeric order, so bus_load_10 to bus_load_12 sit
         * between bus_load_1 and bus_load_2. Code that computes a frame id by adding an offset to
         * bus_load_1 would land on the wrong image.
         */
        @DrawableRes
        public static final int bus_load_10 = 0x7f080061;
        @DrawableRes
        public static final int bus_load_11 = 0x7f080062;
        @DrawableRes
        public static final int bus_load_12 = 0x7f080063;
        @DrawableRes
        public static final int bus_load_2 = 0x7f080064;
        @DrawableRes
        public static final int bus_load_3 = 0x7f080065;
        @DrawableRes
        public static final int bus_load_4 = 0x7f080066;
        @DrawableRes
        public static final int bus_load_5 = 0x7f080067;
        @DrawableRes
        public static final int bus_load_6 = 0x7f080068;
        @DrawableRes
        public static final int bus_load_7 = 0x7f080069;
        @DrawableRes
        public static final int bus_load_8 = 0x7f08006a;
        @DrawableRes
        public static final int bus_load_9 = 0x7f08006b;
        @DrawableRes
        public static final int bus_rounded = 0x7f08006c;
        /**
         * car1 to car4 are consecutive here, 0x7f08006d to 0x7f080070, only because no other name
         * sorts between them. Read each id by name instead of counting from car1.
         */
        @DrawableRes
        public static final int car1 = 0x7f08006d;
        @DrawableRes
        public static final int car2 = 0x7f08006e;
        @DrawableRes
        public static final int car3 = 0x7f08006f;
        @DrawableRes
        public static final int car4 = 0x7f080070;
        @DrawableRes
        public static final int circle_background = 0x7f080071;
        @DrawableRes
        public static final int color_circle_background = 0x7f080072;
        @DrawableRes
        public static final int color_cursor = 0x7f080073;
        @DrawableRes
        public static final int combined_shape = 0x7f080074;
        @DrawableRes
        public static final int common_full_open_on_phone = 0x7f080075;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 0x7f080076;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f080077;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f080078;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f080079;
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f08007a;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 0x7f08007b;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f08007c;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 0x7f08007d;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 0x7f08007e;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f08007f;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 0x7f080080;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f080081;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f080082;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 0x7f080083;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f080084;
        @DrawableRes
        public static final int common_google_signin_btn_text_light = 0x7f080085;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_disabled = 0x7f080086;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f080087;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 0x7f080088;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f080089;
        @DrawableRes
        public static final int common_ic_googleplayservices = 0x7f08008a;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark = 0x7f08008b;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f08008c;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f08008d;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f08008e;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f08008f;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light = 0x7f080090;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f080091;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f080092;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f080093;
        @DrawableRes
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f080094;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark = 0x7f080095;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f080096;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f080097;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f080098;
        @DrawableRes
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f080099;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light = 0x7f08009a;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f08009b;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_focused = 0x7f08009c;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_normal = 0x7f08009d;
        @DrawableRes
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f08009e;
        @DrawableRes
        public static final int crash = 0x7f08009f;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0800a0;
        @DrawableRes
        public static final int design_fab_background = 0x7f0800a1;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0800a2;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0800a3;
        @DrawableRes
        public static final int design_password_eye = 0x7f0800a4;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0800a5;
        @DrawableRes
        public static final int drawe_item_highlight_color = 0x7f0800a6;
        @DrawableRes
        public static final int drawer_icon_selector = 0x7f0800a7;
        @DrawableRes
        public static final int drawer_item_bkg = 0x7f0800a8;
        @DrawableRes
        public static final int drawer_item_selector = 0x7f0800a9;
        @DrawableRes
        public static final int et_background = 0x7f0800aa;
        @DrawableRes
        public static final int green_rounded_background = 0x7f0800ab;
        @DrawableRes
        public static final int grey_rounded_background = 0x7f0800ac;
        @DrawableRes
        public static final int header_gradient = 0x7f0800ad;
        @DrawableRes
        public static final int header_gradient_map = 0x7f0800ae;
        @DrawableRes
        public static final int ic_about = 0x7f0800af;
        @DrawableRes
        public static final int ic_action_red = 0x7f0800b0;
        @DrawableRes
        public static final int ic_add_white = 0x7f0800b1;
        @DrawableRes
        public static final int ic_arrow = 0x7f0800b2;
        @DrawableRes
        public static final int ic_bus = 0x7f0800b3;
        @DrawableRes
        public static final int ic_bus_exit = 0x7f0800b4;
        @DrawableRes
        public static final int ic_call = 0x7f0800b5;
        @DrawableRes
        public static final int ic_cancel = 0x7f0800b6;
        @DrawableRes
        public static final int ic_clear = 0x7f0800b7;
        @DrawableRes
        public static final int ic_clear_white_24dp = 0x7f0800b8;
        @DrawableRes
        public static final int ic_collapse_holo_light = 0x7f0800b9;
        @DrawableRes
        public static final int ic_collapse_large_holo_light = 0x7f0800ba;
        @DrawableRes
        public static final int ic_collapse_small_holo_light = 0x7f0800bb;
        @DrawableRes
        public static final int ic_contact = 0x7f0800bc;
        @DrawableRes
        public static final int ic_error_layout_pic = 0x7f0800bd;
        @DrawableRes
        public static final int ic_expand_holo_light = 0x7f0800be;
        @DrawableRes
        public static final int ic_expand_large_holo_light = 0x7f0800bf;
        @DrawableRes
        public static final int ic_expand_small_holo_light = 0x7f0800c0;
        @DrawableRes
        public static final int ic_faq = 0x7f0800c1;
        @DrawableRes
        public static final int ic_info = 0x7f0800c2;
        @DrawableRes
        public static final int ic_info_out = 0x7f0800c3;
        @DrawableRes
        public static final int ic_info_outline_white_24dp = 0x7f0800c4;
        @DrawableRes
        public static final int ic_keyboard_arrow_down_black_48dp = 0x7f0800c5;
        @DrawableRes
        public static final int ic_lens = 0x7f0800c6;
        @DrawableRes
        public static final int ic_location = 0x7f0800c7;
        @DrawableRes
        public static final int ic_logo = 0x7f0800c8;
        @DrawableRes
        public static final int ic_mail = 0x7f0800c9;
        @DrawableRes
        public static final int ic_menu_camera = 0x7f0800ca;
        @DrawableRes
        public static final int ic_menu_gallery = 0x7f0800cb;
        @DrawableRes
        public static final int ic_menu_manage = 0x7f0800cc;
        @DrawableRes
        public static final int ic_menu_send = 0x7f0800cd;
        @DrawableRes
        public static final int ic_menu_share = 0x7f0800ce;
        @DrawableRes
        public static final int ic_menu_slideshow = 0x7f0800cf;
        @DrawableRes
        public static final int ic_more_vert = 0x7f0800d0;
        @DrawableRes
        public static final int ic_ok = 0x7f0800d1;
        @DrawableRes
        public static final int ic_password = 0x7f0800d2;
        @DrawableRes
        public static final int ic_personal = 0x7f0800d3;
        @DrawableRes
        public static final int ic_phone = 0x7f0800d4;
        @DrawableRes
        public static final int ic_pin = 0x7f0800d5;
        @DrawableRes
        public static final int ic_replay_white_24dp = 0x7f0800d6;
        @DrawableRes
        public static final int ic_round_logo = 0x7f0800d7;
        @DrawableRes
        public static final int ic_rounded_minus = 0x7f0800d8;
        @DrawableRes
        public static final int ic_rounded_plus = 0x7f0800d9;
        @DrawableRes
        public static final int ic_route = 0x7f0800da;
        @DrawableRes
        public static final int ic_route_arrow = 0x7f0800db;
        @DrawableRes
        public static final int ic_route_info_seat = 0x7f0800dc;
        @DrawableRes
        public static final int ic_route_replace = 0x7f0800dd;
        @DrawableRes
        public static final int ic_route_sort_up = 0x7f0800de;
        @DrawableRes
        public static final int ic_rudder = 0x7f0800df;
        @DrawableRes
        public static final int ic_schedule = 0x7f0800e0;
        @DrawableRes
        public static final int ic_search = 0x7f0800e1;
        @DrawableRes
        public static final int ic_seat = 0x7f0800e2;
        @DrawableRes
        public static final int ic_seat_gray = 0x7f0800e3;
        @DrawableRes
        public static final int ic_seat_green = 0x7f0800e4;
        @DrawableRes
        public static final int ic_seat_orange = 0x7f0800e5;
        @DrawableRes
        public static final int ic_sort_black_48dp = 0x7f0800e6;
        @DrawableRes
        public static final int ic_star_dark = 0x7f0800e7;
        @DrawableRes
        public static final int ic_star_light = 0x7f0800e8;
        @DrawableRes
        public static final int ic_steering_wheel = 0x7f0800e9;
        @DrawableRes
        public static final int ic_success = 0x7f0800ea;
        @DrawableRes
        public static final int ic_swap = 0x7f0800eb;
        @DrawableRes
        public static final int ic_swipe = 0x7f0800ec;
        @DrawableRes
        public static final int ic_test = 0x7f0800ed;
        @DrawableRes
        public static final int ic_ticket = 0x7f0800ee;
        @DrawableRes
        public static final int ic_ticket_full = 0x7f0800ef;
        @DrawableRes
        public static final int ic_time = 0x7f0800f0;
        @DrawableRes
        public static final int ic_warn = 0x7f0800f1;
        @DrawableRes
        public static final int ic_warn_orange = 0x7f0800f2;
        @DrawableRes
        public static final int launch_logo = 0x7f0800f3;
        @DrawableRes
        public static final int logo = 0x7f0800f4;
        @DrawableRes
        public static final int logo_bus = 0x7f0800f5;
        @DrawableRes
        public static final int logo_notification_large = 0x7f0800f6;
        @DrawableRes
        public static final int map_bkg = 0x7f0800f7;
        @DrawableRes
        public static final int mdtp_done_background_color = 0x7f0800f8;
        @DrawableRes
        public static final int mdtp_done_background_color_dark = 0x7f0800f9;
        @DrawableRes
        public static final int mdtp_material_button_background = 0x7f0800fa;
        @DrawableRes
        public static final int mdtp_material_button_selected = 0x7f0800fb;
        @DrawableRes
        public static final int navigation_empty_icon = 0x7f0800fc;
        @DrawableRes
        public static final int notification_action_background = 0x7f0800fd;
        @DrawableRes
        public static final int notification_bg = 0x7f0800fe;
        @DrawableRes
        public static final int notification_bg_low = 0x7f0800ff;
        @DrawableRes
        public static final int notification_bg_low_normal = 0x7f080100;
        @DrawableRes
        public static final int notification_bg_low_pressed = 0x7f080101;
        @DrawableRes
        public static final int notification_bg_normal = 0x7f080102;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f080103;
        @DrawableRes
        public static final int notification_icon_background = 0x7f080104;
        @DrawableRes
        public static final int notification_template_icon_bg = 0x7f080105;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f080106;
        @DrawableRes
        public static final int notification_tile_bg = 0x7f080107;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f080108;
        @DrawableRes
        public static final int pager_arrow_left = 0x7f080109;
        @DrawableRes
        public static final int pager_arrow_right = 0x7f08010a;
        @DrawableRes
        public static final int passenger_card_bkg = 0x7f08010b;
        @DrawableRes
        public static final int passenger_rounded = 0x7f08010c;
        @DrawableRes
        public static final int placeholder_image = 0x7f08010d;
        @DrawableRes
        public static final int placeholder_video = 0x7f08010e;
        @DrawableRes
        public static final int progress_bar_animation = 0x7f08010f;
        @DrawableRes
        public static final int progress_view_bkg = 0x7f080110;
        @DrawableRes
        public static final int promo_check_active = 0x7f080111;
        @DrawableRes
        public static final int puddle = 0x7f080112;
        @DrawableRes
        public static final int quickcontact_drop_shadow = 0x7f080113;
        @DrawableRes
        public static final int race_button_bkg = 0x7f080114;
        @DrawableRes
        public static final int race_scheme_bkg = 0x7f080115;
        @DrawableRes
        public static final int race_search_form_bkg = 0x7f080116;
        @DrawableRes
        public static final int race_status_green_bkg = 0x7f080117;
        @DrawableRes
        public static final int race_status_grey_bkg = 0x7f080118;
        @DrawableRes
        public static final int race_status_orange_bkg = 0x7f080119;
        @DrawableRes
        public static final int race_status_red_bkg = 0x7f08011a;
        @DrawableRes
        public static final int rating_bar_stars = 0x7f08011b;
        @DrawableRes
        public static final int red_button = 0x7f08011c;
        @DrawableRes
        public static final int red_button_bkg = 0x7f08011d;
        @DrawableRes
        public static final int red_button_bkg_pressed = 0x7f08011e;
        @DrawableRes
        public static final int red_gradient_bkg = 0x7f08011f;
        @DrawableRes
        public static final int red_gradient_bkg_new = 0x7f080120;
        /**
         * roadside_obj1 to roadside_obj7 are also consecutive, 0x7f080121 to 0x7f080127. The same
         * rule applies: refer to each one by name.
         */
        @DrawableRes
        public static final int roadside_obj1 = 0x7f080121;
        @DrawableRes
        public static final int roadside_obj2 = 0x7f080122;
        @DrawableRes
        public static final int roadside_obj3 = 0x7f080123;
        @DrawableRes
        public static final int roadside_obj4 = 0x7f080124;
        @DrawableRes
        public static final int roadside_obj5 = 0x7f080125;
        @DrawableRes
        public static final int roadside_obj6 = 0x7f080126;
        @DrawableRes
        public static final int roadside_obj7 = 0x7f080127;
        @DrawableRes
        public static final int rounded_background = 0x7f080128;
        @DrawableRes
        public static final int score_counter_bkg = 0x7f080129;
        @DrawableRes
        public static final int seat_gray_bkg = 0x7f08012a;
        @DrawableRes
        public static final int seat_green_bkg = 0x7f08012b;
        @DrawableRes
        public static final int seat_orange_bkg = 0x7f08012c;
        @DrawableRes
        public static final int seat_scheme_background = 0x7f08012d;
        @DrawableRes
        public static final int selection_background = 0x7f08012e;
        @DrawableRes
        public static final int selection_bright_background = 0x7f08012f;
        @DrawableRes
        public static final int selection_dark_background = 0x7f080130;
        @DrawableRes
        public static final int side_nav_bar = 0x7f080131;
        @DrawableRes
        public static final int sign_left = 0x7f080132;
        @DrawableRes
        public static final int sign_right = 0x7f080133;
        @DrawableRes
        public static final int smile = 0x7f080134;
        @DrawableRes
        public static final int success_payment = 0x7f080135;
        @DrawableRes
        public static final int tab_background = 0x7f080136;
        @DrawableRes
        public static final int test_bkg = 0x7f080137;
        @DrawableRes
        public static final int test_drawable = 0x7f080138;
        @DrawableRes
        public static final int ticket_about_bkg = 0x7f080139;
        @DrawableRes
        public static final int ticket_payment_button_bkg = 0x7f08013a;
        @DrawableRes
        public static final int ticket_rounded = 0x7f08013b;
        @DrawableRes
        public static final int tooltip_arrow_down = 0x7f08013c;
        @DrawableRes
        public static final int tooltip_arrow_up = 0x7f08013d;
        @DrawableRes
        public static final int tooltip_bottom_frame = 0x7f08013e;
        @DrawableRes
        public static final int tooltip_frame_dark = 0x7f08013f;
        @DrawableRes
        public static final int tooltip_frame_light = 0x7f080140;
        @DrawableRes
        public static final int tooltip_top_frame = 0x7f080141;
        @DrawableRes
        public static final int transparent_progress_drawable = 0x7f080142;
        @DrawableRes
        public static final int upside_down_shadow = 0x7f080143;
        @DrawableRes
        public static final int vpi__tab_indicator = 0x7f080144;
        @DrawableRes
        public static final int vpi__tab_selected_focused_holo = 0x7f080145;
        @DrawableRes
        public static final int vpi__tab_selected_holo = 0x7f080146;
        @DrawableRes
        public static final int vpi__tab_selected_pressed_holo = 0x7f080147;
        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo = 0x7f080148;
        @DrawableRes
        public static final int vpi__tab_unselected_holo = 0x7f080149;
        /**
         * This is the last entry listed in this group, entry 0x014a. It sits 0x101 (257) entries
         * after abc_switch_track_mtrl_alpha, which matches the 257 names declared in this group.
         */
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 0x7f08014a;
    }

    /**
     * Dimension ids use type byte 0x07, so their ranges can never collide with the drawable ids
     * above, even where the entry numbers overlap.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f070000;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070001;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070002;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070003;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070004;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f070005;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070006;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070008;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f070009;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f07000a;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07000b;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07000d;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f07000e;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f07000f;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f070010;
        /**
         * This is the last dimension listed, entry 0x0011. It gives 18 consecutive ids starting
         * from abc_action_bar_content_inset_material.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
    }
}
