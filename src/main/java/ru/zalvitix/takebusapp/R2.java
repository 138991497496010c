package ru.zalvitix.takebusapp;

import android.support.annotation.StringRes;

/**
 * String resource identifiers of the application.
 */
public final class R2 {
    /**
     * The nested class is named string in lower case so that references read R2.string.name,
     * matching the resource type name used in resource XML.
     */
    public static final class string {
        @StringRes
        public static final int R_string_error_wrong_email = 0x7f100000;
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f100001;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f100002;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f100003;
        @StringRes
        public static final int abc_action_mode_done = 0x7f100004;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f100005;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f100006;
        @StringRes
        public static final int abc_capital_off = 0x7f100007;
        @StringRes
        public static final int abc_capital_on = 0x7f100008;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f100009;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f10000a;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f10000b;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f10000c;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f10000d;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f10000e;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f10000f;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f100010;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f100011;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f100012;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f100013;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f100014;
        @StringRes
        public static final int abc_search_hint = 0x7f100015;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f100016;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f100017;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f100018;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f100019;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f10001a;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f10001b;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f10001c;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f10001d;
        @StringRes
        public static final int about_app = 0x7f10001e;
        @StringRes
        public static final int about_email = 0x7f10001f;
        @StringRes
        public static final int about_email_title = 0x7f100020;
        @StringRes
        public static final int about_no_email_client = 0x7f100021;
        @StringRes
        public static final int about_phone_title = 0x7f100022;
        @StringRes
        public static final int about_rate_thanks = 0x7f100023;
        @StringRes
        public static final int about_rate_title = 0x7f100024;
        @StringRes
        public static final int about_route_tab = 0x7f100025;
        @StringRes
        public static final int about_version = 0x7f100026;
        @StringRes
        public static final int action_settings = 0x7f100027;
        @StringRes
        public static final int add_data_passengers = 0x7f100028;
        @StringRes
        public static final int agent = 0x7f100029;
        @StringRes
        public static final int app_name = 0x7f10002a;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f10002b;
        @StringRes
        public static final int are_you_sure = 0x7f10002c;
        @StringRes
        public static final int arrival = 0x7f10002d;
        @StringRes
        public static final int arrival_ty = 0x7f10002e;
        @StringRes
        public static final int booked_timeout = 0x7f10002f;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f100030;
        @StringRes
        public static final int bought_tickets = 0x7f100031;
        @StringRes
        public static final int button_add_passenger = 0x7f100032;
        @StringRes
        public static final int button_buy = 0x7f100033;
        @StringRes
        public static final int button_cancel = 0x7f100034;
        @StringRes
        public static final int button_choose = 0x7f100035;
        @StringRes
        public static final int button_comment = 0x7f100036;
        @StringRes
        public static final int button_delete = 0x7f100037;
        @StringRes
        public static final int button_finish = 0x7f100038;
        @StringRes
        public static final int button_goto_races = 0x7f100039;
        @StringRes
        public static final int button_login = 0x7f10003a;
        @StringRes
        public static final int button_no = 0x7f10003b;
        @StringRes
        public static final int button_pay = 0x7f10003c;
        @StringRes
        public static final int button_proceed = 0x7f10003d;
        @StringRes
        public static final int button_rate = 0x7f10003e;
        @StringRes
        public static final int button_rate_app = 0x7f10003f;
        @StringRes
        public static final int button_refund = 0x7f100040;
        @StringRes
        public static final int button_repeat = 0x7f100041;
        @StringRes
        public static final int button_retry = 0x7f100042;
        @StringRes
        public static final int button_search = 0x7f100043;
        @StringRes
        public static final int button_search_tickets = 0x7f100044;
        @StringRes
        public static final int button_send = 0x7f100045;
        @StringRes
        public static final int button_view = 0x7f100046;
        @StringRes
        public static final int button_vote = 0x7f100047;
        @StringRes
        public static final int button_yes = 0x7f100048;
        @StringRes
        public static final int cancel = 0x7f100049;
        @StringRes
        public static final int character_counter_pattern = 0x7f10004a;
        @StringRes
        public static final int checking_pay_status = 0x7f10004b;
        @StringRes
        public static final int checking_pay_status_error = 0x7f10004c;
        @StringRes
        public static final int common_google_play_services_api_unavailable_text = 0x7f10004d;
        @StringRes
        public static final int common_google_play_services_enable_button = 0x7f10004e;
        @StringRes
        public static final int common_google_play_services_enable_text = 0x7f10004f;
        @StringRes
        public static final int common_google_play_services_enable_title = 0x7f100050;
        @StringRes
        public static final int common_google_play_services_install_button = 0x7f100051;
        @StringRes
        public static final int common_google_play_services_install_text_phone = 0x7f100052;
        @StringRes
        public static final int common_google_play_services_install_text_tablet = 0x7f100053;
        @StringRes
        public static final int common_google_play_services_install_title = 0x7f100054;
        @StringRes
        public static final int common_google_play_services_invalid_account_text = 0x7f100055;
        @StringRes
        public static final int common_google_play_services_invalid_account_title = 0x7f100056;
        @StringRes
        public static final int common_google_play_services_network_error_text = 0x7f100057;
        @StringRes
        public static final int common_google_play_services_network_error_title = 0x7f100058;
        @StringRes
        public static final int common_google_play_services_notification_ticker = 0x7f100059;
        @StringRes
        public static final int common_google_play_services_resolution_required_text = 0x7f10005a;
        @StringRes
        public static final int common_google_play_services_resolution_required_title = 0x7f10005b;
        @StringRes
        public static final int common_google_play_services_restricted_profile_text = 0x7f10005c;
        @StringRes
        public static final int common_google_play_services_restricted_profile_title = 0x7f10005d;
        @StringRes
        public static final int common_google_play_services_sign_in_failed_text = 0x7f10005e;
        @StringRes
        public static final int common_google_play_services_sign_in_failed_title = 0x7f10005f;
        @StringRes
        public static final int common_google_play_services_unknown_issue = 0x7f100060;
        @StringRes
        public static final int common_google_play_services_unsupported_text = 0x7f100061;
        @StringRes
        public static final int common_google_play_services_unsupported_title = 0x7f100062;
        @StringRes
        public static final int common_google_play_services_update_button = 0x7f100063;
        @StringRes
        public static final int common_google_play_services_update_text = 0x7f100064;
        @StringRes
        public static final int common_google_play_services_update_title = 0x7f100065;
        @StringRes
        public static final int common_google_play_services_updating_text = 0x7f100066;
        @StringRes
        public static final int common_google_play_services_updating_title = 0x7f100067;
        @StringRes
        public static final int common_google_play_services_wear_update_text = 0x7f100068;
        @StringRes
        public static final int common_open_on_phone = 0x7f100069;
        @StringRes
        public static final int common_signin_button_text = 0x7f10006a;
        @StringRes
        public static final int common_signin_button_text_long = 0x7f10006b;
        @StringRes
        public static final int contacts_title = 0x7f10006c;
        @StringRes
        public static final int coupon = 0x7f10006d;
        @StringRes
        public static final int delete_confirm = 0x7f10006e;
        @StringRes
        public static final int departure = 0x7f10006f;
        @StringRes
        public static final int departure_from = 0x7f100070;
        @StringRes
        public static final int dialog_error_email = 0x7f100071;
        @StringRes
        public static final int dialog_error_email_valid = 0x7f100072;
        @StringRes
        public static final int dialog_error_pass = 0x7f100073;
        @StringRes
        public static final int dialog_error_phone = 0x7f100074;
        @StringRes
        public static final int empty_ticket_list = 0x7f100075;
        @StringRes
        public static final int error_arrival_not_selected = 0x7f100076;
        @StringRes
        public static final int error_date_not_selected = 0x7f100077;
        @StringRes
        public static final int error_departure_not_selected = 0x7f100078;
        @StringRes
        public static final int error_empty_field = 0x7f100079;
        @StringRes
        public static final int error_limit_seats = 0x7f10007a;
        @StringRes
        public static final int error_no_data = 0x7f10007b;
        @StringRes
        public static final int error_no_races = 0x7f10007c;
        @StringRes
        public static final int error_no_seat = 0x7f10007d;
        @StringRes
        public static final int error_pass_cards_validation = 0x7f10007e;
        @StringRes
        public static final int error_passengers_count = 0x7f10007f;
        @StringRes
        public static final int error_passengers_not_selected = 0x7f100080;
        @StringRes
        public static final int error_place_num = 0x7f100081;
        @StringRes
        public static final int error_seat_count_not_match = 0x7f100082;
        @StringRes
        public static final int error_seat_non_found = 0x7f100083;
        @StringRes
        public static final int error_seats_are_not_chosen = 0x7f100084;
        @StringRes
        public static final int error_server_error = 0x7f100085;
        @StringRes
        public static final int error_update_data = 0x7f100086;
        @StringRes
        public static final int error_wrong_birth_date = 0x7f100087;
        @StringRes
        public static final int error_wrong_birth_place = 0x7f100088;
        @StringRes
        public static final int error_wrong_doc_num = 0x7f100089;
        @StringRes
        public static final int error_wrong_doc_ser = 0x7f10008a;
        @StringRes
        public static final int error_wrong_email = 0x7f10008b;
        @StringRes
        public static final int error_wrong_fio = 0x7f10008c;
        @StringRes
        public static final int error_wrong_phone = 0x7f10008d;
        @StringRes
        public static final int exit = 0x7f10008e;
        @StringRes
        public static final int faq_Issues = 0x7f10008f;
        @StringRes
        public static final int faq_collaps = 0x7f100090;
        @StringRes
        public static final int faq_expand = 0x7f100091;
        @StringRes
        public static final int faq_payment = 0x7f100092;
        @StringRes
        public static final int faq_refund = 0x7f100093;
        @StringRes
        public static final int fetching_data = 0x7f100094;
        @StringRes
        public static final int finishing = 0x7f100095;
        @StringRes
        public static final int finishing_error = 0x7f100096;
        @StringRes
        public static final int ga_trackingId = 0x7f100097;
        @StringRes
        public static final int gcm_defaultSenderId = 0x7f100098;
        @StringRes
        public static final int google_api_key = 0x7f100099;
        @StringRes
        public static final int google_app_id = 0x7f10009a;
        @StringRes
        public static final int google_crash_reporting_api_key = 0x7f10009b;
        @StringRes
        public static final int hint_arrival = 0x7f10009c;
        @StringRes
        public static final int hint_birth_certificate_num = 0x7f10009d;
        @StringRes
        public static final int hint_birth_certificate_ser = 0x7f10009e;
        @StringRes
        public static final int hint_date = 0x7f10009f;
        @StringRes
        public static final int hint_dispatch = 0x7f1000a0;
        @StringRes
        public static final int hint_email = 0x7f1000a1;
        @StringRes
        public static final int hint_email_or_phone = 0x7f1000a2;
        @StringRes
        public static final int hint_international_doc_num = 0x7f1000a3;
        @StringRes
        public static final int hint_international_doc_ser = 0x7f1000a4;
        @StringRes
        public static final int hint_international_passport_num = 0x7f1000a5;
        @StringRes
        public static final int hint_international_passport_ser = 0x7f1000a6;
        @StringRes
        public static final int hint_military_ticket_num = 0x7f1000a7;
        @StringRes
        public static final int hint_military_ticket_ser = 0x7f1000a8;
        @StringRes
        public static final int hint_passengers = 0x7f1000a9;
        @StringRes
        public static final int hint_passport_num = 0x7f1000aa;
        @StringRes
        public static final int hint_passport_ser = 0x7f1000ab;
        @StringRes
        public static final int hint_password = 0x7f1000ac;
        @StringRes
        public static final int hint_prefered_time = 0x7f1000ad;
        @StringRes
        public static final int hint_promo = 0x7f1000ae;
        @StringRes
        public static final int hint_promocode = 0x7f1000af;
        @StringRes
        public static final int hint_seaman_passport_num = 0x7f1000b0;
        @StringRes
        public static final int hint_seaman_passport_ser = 0x7f1000b1;
        @StringRes
        public static final int hint_search = 0x7f1000b2;
        @StringRes
        public static final int hint_you_email = 0x7f1000b3;
        @StringRes
        public static final int hint_you_phone = 0x7f1000b4;
        @StringRes
        public static final int info_tickets_are_loaded_locally = 0x7f1000b5;
        @StringRes
        public static final int info_tickets_are_not_loaded_cos_of_error = 0x7f1000b6;
        @StringRes
        public static final int info_tickets_are_not_loaded_cos_of_server = 0x7f1000b7;
        @StringRes
        public static final int info_tickets_are_not_returned = 0x7f1000b8;
        @StringRes
        public static final int info_tickets_can_be_changed = 0x7f1000b9;
        @StringRes
        public static final int initialization = 0x7f1000ba;
        @StringRes
        public static final int interior_view = 0x7f1000bb;
        @StringRes
        public static final int invalid_data = 0x7f1000bc;
        @StringRes
        public static final int joda_time_android_date_time = 0x7f1000bd;
        @StringRes
        public static final int joda_time_android_preposition_for_date = 0x7f1000be;
        @StringRes
        public static final int joda_time_android_preposition_for_time = 0x7f1000bf;
        @StringRes
        public static final int joda_time_android_relative_time = 0x7f1000c0;
        @StringRes
        public static final int launch_screen_text = 0x7f1000c1;
        @StringRes
        public static final int loading = 0x7f1000c2;
        @StringRes
        public static final int login_error_hint = 0x7f1000c3;
        @StringRes
        public static final int main_title = 0x7f1000c4;
        @StringRes
        public static final int mdtp_ampm_circle_radius_multiplier = 0x7f1000c5;
        @StringRes
        public static final int mdtp_cancel = 0x7f1000c6;
        @StringRes
        public static final int mdtp_circle_radius_multiplier = 0x7f1000c7;
        @StringRes
        public static final int mdtp_circle_radius_multiplier_24HourMode = 0x7f1000c8;
        @StringRes
        public static final int mdtp_day_of_week_label_typeface = 0x7f1000c9;
        @StringRes
        public static final int mdtp_day_picker_description = 0x7f1000ca;
        @StringRes
        public static final int mdtp_deleted_key = 0x7f1000cb;
        @StringRes
        public static final int mdtp_done_label = 0x7f1000cc;
        @StringRes
        public static final int mdtp_hour_picker_description = 0x7f1000cd;
        @StringRes
        public static final int mdtp_item_is_selected = 0x7f1000ce;
        @StringRes
        public static final int mdtp_minute_picker_description = 0x7f1000cf;
        @StringRes
        public static final int mdtp_numbers_radius_multiplier_inner = 0x7f1000d0;
        @StringRes
        public static final int mdtp_numbers_radius_multiplier_normal = 0x7f1000d1;
        @StringRes
        public static final int mdtp_numbers_radius_multiplier_outer = 0x7f1000d2;
        @StringRes
        public static final int mdtp_ok = 0x7f1000d3;
        @StringRes
        public static final int mdtp_radial_numbers_typeface = 0x7f1000d4;
        @StringRes
        public static final int mdtp_sans_serif = 0x7f1000d5;
        @StringRes
        public static final int mdtp_select_day = 0x7f1000d6;
        @StringRes
        public static final int mdtp_select_hours = 0x7f1000d7;
        @StringRes
        public static final int mdtp_select_minutes = 0x7f1000d8;
        @StringRes
        public static final int mdtp_select_year = 0x7f1000d9;
        @StringRes
        public static final int mdtp_selection_radius_multiplier = 0x7f1000da;
        @StringRes
        public static final int mdtp_text_size_multiplier_inner = 0x7f1000db;
        @StringRes
        public static final int mdtp_text_size_multiplier_normal = 0x7f1000dc;
        @StringRes
        public static final int mdtp_text_size_multiplier_outer = 0x7f1000dd;
        @StringRes
        public static final int mdtp_time_placeholder = 0x7f1000de;
        @StringRes
        public static final int mdtp_time_separator = 0x7f1000df;
        @StringRes
        public static final int mdtp_year_picker_description = 0x7f1000e0;
        @StringRes
        public static final int menu_about = 0x7f1000e1;
        @StringRes
        public static final int menu_buses = 0x7f1000e2;
        @StringRes
        public static final int menu_contacts = 0x7f1000e3;
        @StringRes
        public static final int menu_game = 0x7f1000e4;
        @StringRes
        public static final int menu_help = 0x7f1000e5;
        @StringRes
        public static final int menu_login = 0x7f1000e6;
        @StringRes
        public static final int menu_logout = 0x7f1000e7;
        @StringRes
        public static final int menu_payment_and_refund = 0x7f1000e8;
        @StringRes
        public static final int menu_personal = 0x7f1000e9;
        @StringRes
        public static final int menu_routes = 0x7f1000ea;
        @StringRes
        public static final int menu_schedule = 0x7f1000eb;
        @StringRes
        public static final int menu_search = 0x7f1000ec;
        @StringRes
        public static final int msg_help_auth = 0x7f1000ed;
        @StringRes
        public static final int msg_help_personal = 0x7f1000ee;
        @StringRes
        public static final int msg_help_restore = 0x7f1000ef;
        @StringRes
        public static final int msg_ticket_bookcanceled = 0x7f1000f0;
        @StringRes
        public static final int msg_ticket_booked = 0x7f1000f1;
        @StringRes
        public static final int msg_ticket_bookfailed = 0x7f1000f2;
        @StringRes
        public static final int msg_ticket_chargedbought = 0x7f1000f3;
        @StringRes
        public static final int msg_ticket_holdbooked = 0x7f1000f4;
        @StringRes
        public static final int msg_ticket_holdbought = 0x7f1000f5;
        @StringRes
        public static final int msg_ticket_holdbuyfailed = 0x7f1000f6;
        @StringRes
        public static final int msg_ticket_refunded = 0x7f1000f7;
        @StringRes
        public static final int msg_ticket_rejectedbookcanceled = 0x7f1000f8;
        @StringRes
        public static final int msg_ticket_rejectedbooked = 0x7f1000f9;
        @StringRes
        public static final int msg_ticket_retrieved = 0x7f1000fa;
        @StringRes
        public static final int navigation_drawer_close = 0x7f1000fb;
        @StringRes
        public static final int navigation_drawer_open = 0x7f1000fc;
        @StringRes
        public static final int new_password_sent = 0x7f1000fd;
        @StringRes
        public static final int no_passengers = 0x7f1000fe;
        @StringRes
        public static final int notification_races_found_text = 0x7f1000ff;
        @StringRes
        public static final int notification_races_found_ticker = 0x7f100100;
        @StringRes
        public static final int notification_races_found_title = 0x7f100101;
        @StringRes
        public static final int passenger = 0x7f100102;
        @StringRes
        public static final int passenger_age = 0x7f100103;
        @StringRes
        public static final int passenger_birth_date = 0x7f100104;
        @StringRes
        public static final int passenger_birth_place = 0x7f100105;
        @StringRes
        public static final int passenger_citizenship = 0x7f100106;
        @StringRes
        public static final int passenger_coupon = 0x7f100107;
        @StringRes
        public static final int passenger_coupon_code = 0x7f100108;
        @StringRes
        public static final int passenger_delete = 0x7f100109;
        @StringRes
        public static final int passenger_doc_num = 0x7f10010a;
        @StringRes
        public static final int passenger_doc_ser = 0x7f10010b;
        @StringRes
        public static final int passenger_doc_type = 0x7f10010c;
        @StringRes
        public static final int passenger_edit = 0x7f10010d;
        @StringRes
        public static final int passenger_email = 0x7f10010e;
        @StringRes
        public static final int passenger_fio = 0x7f10010f;
        @StringRes
        public static final int passenger_gender = 0x7f100110;
        @StringRes
        public static final int passenger_new = 0x7f100111;
        @StringRes
        public static final int passenger_phone = 0x7f100112;
        @StringRes
        public static final int passenger_place_owner = 0x7f100113;
        @StringRes
        public static final int passenger_save = 0x7f100114;
        @StringRes
        public static final int passengers = 0x7f100115;
        @StringRes
        public static final int password_toggle_content_description = 0x7f100116;
        @StringRes
        public static final int path_password_eye = 0x7f100117;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f100118;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f100119;
        @StringRes
        public static final int path_password_strike_through = 0x7f10011a;
        @StringRes
        public static final int pay_account_balance = 0x7f10011b;
        @StringRes
        public static final int phone = 0x7f10011c;
        @StringRes
        public static final int popular_races_title = 0x7f10011d;
        @StringRes
        public static final int pref_balance = 0x7f10011e;
        @StringRes
        public static final int pref_default_payment_method = 0x7f10011f;
        @StringRes
        public static final int pref_departure_notification = 0x7f100120;
        @StringRes
        public static final int pref_sale_notification = 0x7f100121;
        @StringRes
        public static final int pref_signout = 0x7f100122;
        @StringRes
        public static final int preferences = 0x7f100123;
        @StringRes
        public static final int project_id = 0x7f100124;
        @StringRes
        public static final int promo_code = 0x7f100125;
        @StringRes
        public static final int race_arrival_title = 0x7f100126;
        @StringRes
        public static final int race_cancel = 0x7f100127;
        @StringRes
        public static final int race_date = 0x7f100128;
        @StringRes
        public static final int race_passengers_data = 0x7f100129;
        @StringRes
        public static final int race_payment = 0x7f10012a;
        @StringRes
        public static final int race_place_count = 0x7f10012b;
        @StringRes
        public static final int race_place_title = 0x7f10012c;
        @StringRes
        public static final int race_price = 0x7f10012d;
        @StringRes
        public static final int race_race_date = 0x7f10012e;
        @StringRes
        public static final int race_race_time = 0x7f10012f;
        @StringRes
        public static final int race_repeat = 0x7f100130;
        @StringRes
        public static final int race_seat_available = 0x7f100131;
        @StringRes
        public static final int race_seat_chosen = 0x7f100132;
        @StringRes
        public static final int race_seat_unavailable = 0x7f100133;
        @StringRes
        public static final int race_seats_info = 0x7f100134;
        @StringRes
        public static final int race_specify_params_msg = 0x7f100135;
    }
}
