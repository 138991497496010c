/*
 * Holds Android resource identifiers as compile-time int constants, sorted into nested classes by
 * resource kind: strings, drawables, view ids, dimensions, arrays and theme attributes. There are
 * no methods, no mutable state and no call order; a value such as R2.string.app_name is an int
 * that can go to any parameter taking a resource id of that kind. Each field is static final with
 * a literal initializer, so the Java compiler copies the number into every class that names it,
 * and an edited value reaches those classes only when they are recompiled. The support annotations
 * on the fields let lint flag an id of one kind passed where another kind is expected. Every value
 * starts with the byte 0x7f, which is below Integer.MAX_VALUE (0x7fffffff), so all of them are
 * positive ints.
 */
package ru.zalvitix.takebusapp;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

/**
 * Outer holder only: it is final, so it cannot be subclassed, and it declares no fields of its
 * own, so an instance made through the implicit public constructor would carry nothing. All data
 * sits in the static nested classes below, and each must be named in full, as in R2.drawable.logo,
 * because several simple names appear in more than one of them.
 */
public final class R2 {
    /**
     * String resource ids, 310 fields running from 0x7f100000 to 0x7f100135. Each value is exactly
     * one above the one before it, so no two strings here share an id. The names rise in plain
     * character-code order alongside the values. Because the fields are compile-time constants
     * they are legal in annotation arguments and as switch case labels; if two of them ever held
     * the same number, a switch using both as labels would fail to compile with a duplicate label
     * error.
     */
    public static final class string {
        /**
         * First entry in the string block because the uppercase 'R' (0x52) sorts before the
         * lowercase 'a' (0x61) that begins every abc_ name after it. The value 0x7f100000 is
         * 2131755008 in decimal, and every later string id is this plus its offset.
         */
        @StringRes
        public static final int R_string_error_wrong_email = 0x7f100000;
        /**
         * Offset 1 in the string block. Because the ids are contiguous, a field's position in the
         * list, counted from zero, equals the low 16 bits of its value.
         */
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
        /**
         * The value 0x7f100009 is followed by 0x7f10000a. The hex digit after 9 is a, so the
         * sequence keeps counting by one: decimal offsets 9 and 10.
         */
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
        /**
         * Offset 0x0f is 15 decimal. The next field, display_4 at 0x7f100010, carries into the
         * second hex digit and becomes offset 16, still one step higher.
         */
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
        /**
         * Offset 0x15 is 21 decimal. Like every field here, it stores only an int id; the text
         * itself is fetched at runtime by passing this int to a Resources string lookup.
         */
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
        /**
         * Offset 0x1e is 30 decimal, making this the 31st string field. The about_ fields that
         * follow share a prefix and therefore sit together at 0x1e through 0x26.
         */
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
        /**
         * The value 0x7f10002a is 2131755050 in decimal (2131755008 + 42). Callers compare ids by
         * int value, so the same number written in decimal or hex names the same resource.
         */
        @StringRes
        public static final int app_name = 0x7f10002a;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f10002b;
        /**
         * The value 0x7f10002c is immediately followed by arrival at 0x7f10002d. Character-code
         * order puts "are" before "arr" because 'e' (0x65) is less than 'r' (0x72).
         */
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
        /**
         * The button_ fields run as one alphabetical block from 0x7f100032 to 0x7f100048. Adding a
         * name inside that block would, under the same ordering, push every later id up by one,
         * and any class compiled against the old numbers would keep the old ones.
         */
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
        /**
         * The value 0x7f100049 comes right after button_yes (0x7f100048). The bare name "cancel"
         * sorts after every "button_" name because 'c' is greater than 'b'; it is a separate id
         * from button_cancel (0x7f100034), even though the two names overlap.
         */
        @StringRes
        public static final int cancel = 0x7f100049;
        @StringRes
        public static final int character_counter_pattern = 0x7f10004a;
        @StringRes
        public static final int checking_pay_status = 0x7f10004b;
        @StringRes
        public static final int checking_pay_status_error = 0x7f10004c;
        /**
         * First of 28 fields sharing the common_google_play_services_ prefix, which run
         * contiguously from 0x7f10004d to 0x7f100068 (0x68 - 0x4d + 1 = 28). Each is only the id
         * of a string resource.
         */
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
        /**
         * The _phone and _tablet variants get separate ids (0x7f100052 and 0x7f100053). Selecting
         * between them is left to the calling code, since nothing in this class picks one.
         */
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
        /**
         * The value 0x7f100069 comes directly after the last play-services entry (0x68). The name
         * "common_open_on_phone" sorts after "common_google..." because 'o' is greater than 'g'.
         */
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
        /**
         * The dialog_error_ fields occupy 0x7f100071 to 0x7f100074. They are distinct from the
         * error_ fields further down, even where their names end alike, such as dialog_error_email
         * (0x71) and error_wrong_email (0x8b).
         */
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
        /**
         * The error_ fields run contiguously from 0x7f100076 to 0x7f10008d, 24 ids. Their
         * alphabetical order, not their meaning, sets where each one falls.
         */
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
        /**
         * The value 0x7f10008b differs from R_string_error_wrong_email (0x7f100000) by 0x8b, or
         * 139. Despite the similar names, the two are different resources, and choosing one over
         * the other in code selects different text.
         */
        @StringRes
        public static final int error_wrong_email = 0x7f10008b;
        @StringRes
        public static final int error_wrong_fio = 0x7f10008c;
        @StringRes
        public static final int error_wrong_phone = 0x7f10008d;
        @StringRes
        public static final int exit = 0x7f10008e;
        /**
         * Placed before faq_collaps because the uppercase 'I' (0x49) sorts ahead of the lowercase
         * 'c' (0x63). The FAQ ids therefore run Issues, collaps, expand, payment, refund at 0x8f
         * through 0x93.
         */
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
        /**
         * The ga_, gcm_ and google_ fields at 0x7f100097 through 0x7f10009b hold resource ids, not
         * the configured values. Code needing the actual text must look it up through Resources
         * with the int.
         */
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
        /**
         * The hint_ fields span 0x7f10009c to 0x7f1000b4, 25 contiguous ids. Paired _num and _ser
         * names, such as hint_passport_num (0xaa) and hint_passport_ser (0xab), sit next to each
         * other because their names differ only in their last letters.
         */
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
        /**
         * The info_tickets_ fields run from 0x7f1000b5 to 0x7f1000b9. Their order comes from the
         * name after the shared prefix: "are_loaded", "are_not_loaded..." twice,
         * "are_not_returned" and then "can_be_changed".
         */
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
        /**
         * The joda_time_android_ entries at 0x7f1000bd through 0x7f1000c0 are ordinary string ids
         * in this block. Their values are positioned by name in the same sequence as the app's own
         * strings.
         */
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
        /**
         * Follows mdtp_circle_radius_multiplier (0x7f1000c7) directly at 0x7f1000c8, because a
         * name that is a prefix of another sorts first. The two ids are distinct, so a lookup must
         * use the exact field.
         */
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
        /**
         * Typeface-named string at 0x7f1000d4. Like the other mdtp_ entries, it yields only text
         * when resolved. The mdtp_ fields span 0x7f1000c5 to 0x7f1000e0, 28 ids.
         */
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
        /**
         * The menu_ fields occupy 0x7f1000e1 to 0x7f1000ec, 12 contiguous ids. If these are
         * matched in one switch statement, they work as case labels because each is a compile-time
         * constant with a distinct value.
         */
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
        /**
         * First of 11 msg_ticket_ fields, 0x7f1000f0 through 0x7f1000fa (0xfa - 0xf0 + 1 = 11).
         * Their order follows the suffix letters, so "bookcanceled" comes before "booked" because
         * 'c' is less than 'e'.
         */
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
        /**
         * Offset 0xff, 255 decimal, is the last two-digit hex offset. The next field,
         * notification_races_found_ticker, is 0x7f100100, offset 256. The entry part of the id has
         * 16 bits, so offsets can run up to 0xffff.
         */
        @StringRes
        public static final int notification_races_found_text = 0x7f1000ff;
        @StringRes
        public static final int notification_races_found_ticker = 0x7f100100;
        @StringRes
        public static final int notification_races_found_title = 0x7f100101;
        /**
         * The value 0x7f100102 is followed by the passenger_ fields from 0x103 to 0x114. A bare
         * name sorts before every longer name that extends it, so "passenger" precedes
         * "passenger_age".
         */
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
        /**
         * The value 0x7f100115 comes after passenger_save (0x114). The name "passengers" sorts
         * after every "passenger_" name because 's' (0x73) is greater than '_' (0x5f).
         */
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
        /**
         * The pref_ fields run from 0x7f10011e to 0x7f100122. The single field "preferences"
         * follows at 0x123 because "pref_" sorts before "prefe" ('_' is 0x5f and 'e' is 0x65).
         */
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
        /**
         * The race_ fields run from 0x7f100126 up to the end of the block at 0x7f100135, 16 ids in
         * name order.
         */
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
        /**
         * Last string field. Its offset 0x135 equals 309, so it is the 310th field counting from
         * R_string_error_wrong_email at offset 0. That count matches the number of fields in the
         * block, confirming there are no gaps or repeats.
         */
        @StringRes
        public static final int race_specify_params_msg = 0x7f100135;
    }

    /**
     * Drawable resource ids, 325 fields covering 0x7f080006 through 0x7f08014a. The first 67 are
     * written in decimal and the rest in hex, but the sequence is unbroken: each value is one more
     * than the one before it. The names follow the same character-code order as the string block.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230727;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230728;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230729;
        /**
         * The suffixes _000 and _015 sort as text, so this field (2131230730) precedes
         * abc_btn_check_to_on_mtrl_015 (2131230731). The same holds for the radio and switch pairs
         * that follow.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131230732;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131230734;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131230739;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131230740;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        @DrawableRes
        public static final int abc_control_background_material = 2131230742;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131230743;
        @DrawableRes
        public static final int abc_edit_text_material = 2131230744;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131230745;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131230747;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131230749;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131230752;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131230756;
        /**
         * The star drawables in sizes 16, 36 and 48 get consecutive ids 2131230757 to 2131230759.
         * The half-star set follows at 2131230760 to 2131230762 because "star_b" sorts before
         * "star_h".
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131230757;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131230758;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131230759;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131230763;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131230764;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131230765;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131230767;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131230768;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131230769;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131230770;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131230775;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131230776;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131230779;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131230780;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131230781;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131230787;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131230789;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131230791;
        /**
         * The decimal 2131230792 is 0x7f080048 (2131230720 + 72, and 72 = 0x48). This is the last
         * drawable id written in decimal.
         */
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131230792;
        /**
         * From here on, the drawable ids are written in hex. The value 0x7f080049 is 2131230793,
         * exactly one above the previous field, so the change in notation does not break the
         * sequence.
         */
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
        /**
         * The value 0x7f080058 closes the abc_ drawables. Offsets 0x06 through 0x58 cover 83
         * fields that share that prefix.
         */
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
        /**
         * bus_load_1 is followed by bus_load_10, 11 and 12 before bus_load_2, because names sort
         * as text, not as numbers. So bus_load_2 is 0x7f080064, four above bus_load_1 at
         * 0x7f080060, and the digits in these names cannot be turned into ids by adding the digit
         * to a base.
         */
        @DrawableRes
        public static final int bus_load_1 = 0x7f080060;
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
         * The car1 through car4 ids run 0x7f08006d to 0x7f080070. Here single-digit suffixes do
         * match one step per id, but only because no two-digit suffix sits between them.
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
        /**
         * First of 20 common_google_signin_btn_ fields, 0x7f080076 to 0x7f080089. Within each icon
         * or text group, the bare name sorts before its _disabled, _focused, _normal and _pressed
         * variants.
         */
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
        /**
         * First of 20 common_plus_signin_btn_ fields, 0x7f08008b through 0x7f08009e. They follow
         * the common_ic_googleplayservices id (0x7f08008a) because "p" sorts after "i".
         */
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
        /**
         * The design_ drawables occupy 0x7f0800a0 to 0x7f0800a5. Their hex values are 2131230880
         * through 2131230885 in decimal, following the base plus offset rule.
         */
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
        /**
         * The name keeps its letters as written. Its id 0x7f0800a6 falls before
         * drawer_icon_selector (0xa7) because "drawe_" sorts before "drawer" ('_' is 0x5f and 'r'
         * is 0x72).
         */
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
        /**
         * The ic_ drawables run from 0x7f0800af to 0x7f0800f2, 68 contiguous ids. A new ic_ name
         * placed among them in character-code order would renumber every later drawable.
         */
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
        /**
         * ic_logo (0x7f0800c8) is a different drawable from logo (0x7f0800f4) and from
         * R2.attr.logo (0x7f040137). Three distinct ints stand behind closely related names.
         */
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
        /**
         * The seat icons ic_seat, ic_seat_gray, ic_seat_green and ic_seat_orange take 0x7f0800e2
         * to 0x7f0800e5. The bare name comes first because it is a prefix of the others.
         */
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
        /**
         * Shares its simple name with R2.attr.logo, which is legal because the two fields live in
         * different nested classes. The drawable value is 0x7f0800f4 (2131230964) and the
         * attribute is 0x7f040137, so the class qualifier decides which is meant.
         */
        @DrawableRes
        public static final int logo = 0x7f0800f4;
        @DrawableRes
        public static final int logo_bus = 0x7f0800f5;
        @DrawableRes
        public static final int logo_notification_large = 0x7f0800f6;
        @DrawableRes
        public static final int map_bkg = 0x7f0800f7;
        /**
         * The mdtp_ drawables sit at 0x7f0800f8 to 0x7f0800fb. They are separate ids from the
         * mdtp_ strings and dimensions, even though the prefix is the same.
         */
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
        /**
         * The notification_ drawables span 0x7f0800fd to 0x7f080107. The value
         * notification_bg_low_normal at 0x7f080100 is where the offset reaches 256.
         */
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
        /**
         * The four race_status_*_bkg ids run 0x7f080117 to 0x7f08011a in color-name order: green,
         * grey, orange, red.
         */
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
         * The roadside_obj1 to roadside_obj7 ids are consecutive, 0x7f080121 to 0x7f080127. With
         * only single digits, suffix n maps to 0x7f080120 + n, so roadside_obj5 is 0x7f080125.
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
        /**
         * The seat_*_bkg drawables (0x12a to 0x12c) are distinct from the ic_seat_* drawables
         * (0xe3 to 0xe5) that share color words. The prefix places them in different parts of the
         * sequence.
         */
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
        /**
         * The vpi__ names with a double underscore close the block. After "vpi", '_' is the next
         * character, and these names sort last here because 'v' is the highest leading letter.
         */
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
         * Last drawable. Offset 0x14a is 330, and 330 - 6 + 1 = 325 fields from the first offset
         * 6, matching the count of fields in the block.
         */
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo = 0x7f08014a;
    }

    /**
     * View ids, written only in decimal: 245 fields from 2131296481 to 2131296725, each one above
     * the last. The base 0x7f090000 is 2131296256, so pbProgress is 0x7f0900e1 (225 above the
     * base) and the block ends at 0x7f0901d5.
     */
    public static final class id {
        @IdRes
        public static final int pbProgress = 2131296481;
        @IdRes
        public static final int pbProgressBar = 2131296482;
        @IdRes
        public static final int percent = 2131296483;
        @IdRes
        public static final int photoView = 2131296484;
        @IdRes
        public static final int pin = 2131296485;
        /**
         * The value 2131296486 is progress, and progressBar follows at 2131296487. These are
         * separate ids from pbProgress and pbProgressBar a few entries earlier, so a lookup with
         * the wrong one returns a different view or none.
         */
        @IdRes
        public static final int progress = 2131296486;
        @IdRes
        public static final int progressBar = 2131296487;
        @IdRes
        public static final int progress_circular = 2131296488;
        @IdRes
        public static final int progress_horizontal = 2131296489;
        @IdRes
        public static final int progress_view = 2131296490;
        @IdRes
        public static final int radio = 2131296491;
        @IdRes
        public static final int rbRating = 2131296492;
        @IdRes
        public static final int refund = 2131296493;
        @IdRes
        public static final int repeat = 2131296494;
        @IdRes
        public static final int right = 2131296495;
        @IdRes
        public static final int right_icon = 2131296496;
        @IdRes
        public static final int right_side = 2131296497;
        @IdRes
        public static final int rlContent = 2131296498;
        @IdRes
        public static final int rlItemContent = 2131296499;
        @IdRes
        public static final int roundLogo = 2131296500;
        /**
         * The rv-prefixed ids from 2131296501 to 2131296507 are consecutive. rvBusesList,
         * rvHelpList, rvPassengers, rvRacesList, rvSearchHistory, rvSessions and rvStationPicker
         * follow text order.
         */
        @IdRes
        public static final int rvBusesList = 2131296501;
        @IdRes
        public static final int rvHelpList = 2131296502;
        @IdRes
        public static final int rvPassengers = 2131296503;
        @IdRes
        public static final int rvRacesList = 2131296504;
        @IdRes
        public static final int rvSearchHistory = 2131296505;
        @IdRes
        public static final int rvSessions = 2131296506;
        @IdRes
        public static final int rvStationPicker = 2131296507;
        @IdRes
        public static final int save_image_matrix = 2131296508;
        @IdRes
        public static final int save_non_transition_alpha = 2131296509;
        @IdRes
        public static final int save_scale_type = 2131296510;
        @IdRes
        public static final int screen = 2131296511;
        /**
         * The value 2131296512 minus the base 2131296256 is 256 = 0x100, so scroll is 0x7f090100.
         * It is the first view id here whose offset needs three hex digits.
         */
        @IdRes
        public static final int scroll = 2131296512;
        @IdRes
        public static final int scrollIndicatorDown = 2131296513;
        @IdRes
        public static final int scrollIndicatorUp = 2131296514;
        @IdRes
        public static final int scrollView = 2131296515;
        @IdRes
        public static final int scrollable = 2131296516;
        @IdRes
        public static final int searchForm = 2131296517;
        /**
         * The search_ ids run from 2131296518 to 2131296527. They are plain ints, and several may
         * come from library layouts; this class only records the numbers.
         */
        @IdRes
        public static final int search_badge = 2131296518;
        @IdRes
        public static final int search_bar = 2131296519;
        @IdRes
        public static final int search_button = 2131296520;
        @IdRes
        public static final int search_close_btn = 2131296521;
        @IdRes
        public static final int search_edit_frame = 2131296522;
        @IdRes
        public static final int search_go_btn = 2131296523;
        @IdRes
        public static final int search_mag_icon = 2131296524;
        @IdRes
        public static final int search_plate = 2131296525;
        @IdRes
        public static final int search_src_text = 2131296526;
        @IdRes
        public static final int search_voice_btn = 2131296527;
        @IdRes
        public static final int select_dialog_listview = 2131296528;
        @IdRes
        public static final int separator = 2131296529;
        @IdRes
        public static final int sgSlider = 2131296530;
        @IdRes
        public static final int shortcut = 2131296531;
        @IdRes
        public static final int showCustom = 2131296532;
        @IdRes
        public static final int showHome = 2131296533;
        /**
         * Same simple name as R2.attr.showTitle, but a different value: 2131296534 here
         * (0x7f090116, offset 278) versus 0x7f040170 for the attribute. Only the class qualifier
         * tells them apart.
         */
        @IdRes
        public static final int showTitle = 2131296534;
        @IdRes
        public static final int smallLabel = 2131296535;
        @IdRes
        public static final int snackbar_action = 2131296536;
        @IdRes
        public static final int snackbar_text = 2131296537;
        /**
         * The view id snap is 2131296538 (0x7f09011a), while R2.attr.snap is 0x7f040177. Two
         * unrelated ints share one simple name.
         */
        @IdRes
        public static final int snap = 2131296538;
        /**
         * The sp-prefixed ids spCitizenship through spSortType are 2131296539 to 2131296543.
         * spacer follows at 2131296544 because 'a' (0x61) sorts after uppercase letters such as
         * 'C' and 'S' in "spC" and "spS".
         */
        @IdRes
        public static final int spCitizenship = 2131296539;
        @IdRes
        public static final int spDocType = 2131296540;
        @IdRes
        public static final int spGenderType = 2131296541;
        @IdRes
        public static final int spPaymentMethod = 2131296542;
        @IdRes
        public static final int spSortType = 2131296543;
        @IdRes
        public static final int spacer = 2131296544;
        @IdRes
        public static final int split_action_bar = 2131296545;
        @IdRes
        public static final int spread = 2131296546;
        @IdRes
        public static final int spread_inside = 2131296547;
        @IdRes
        public static final int src_atop = 2131296548;
        @IdRes
        public static final int src_in = 2131296549;
        @IdRes
        public static final int src_over = 2131296550;
        @IdRes
        public static final int standard = 2131296551;
        @IdRes
        public static final int start = 2131296552;
        @IdRes
        public static final int status_bar_latest_event_content = 2131296553;
        @IdRes
        public static final int submenuarrow = 2131296554;
        @IdRes
        public static final int submit_area = 2131296555;
        @IdRes
        public static final int successTicketButton = 2131296556;
        @IdRes
        public static final int svCard = 2131296557;
        @IdRes
        public static final int svContactsForm = 2131296558;
        @IdRes
        public static final int swDepartureNtf = 2131296559;
        @IdRes
        public static final int swPayFromBalance = 2131296560;
        @IdRes
        public static final int swSaleNtf = 2131296561;
        /**
         * The view id tabMode is 2131296562 (0x7f090132, offset 306). R2.attr.tabMode is
         * 0x7f040198, so the two are not interchangeable despite the shared name.
         */
        @IdRes
        public static final int tabMode = 2131296562;
        @IdRes
        public static final int tag_transition_group = 2131296563;
        @IdRes
        public static final int text = 2131296564;
        @IdRes
        public static final int text2 = 2131296565;
        @IdRes
        public static final int textMsgOne = 2131296566;
        @IdRes
        public static final int textMsgTwo = 2131296567;
        @IdRes
        public static final int textSpacerNoButtons = 2131296568;
        @IdRes
        public static final int textSpacerNoTitle = 2131296569;
        /**
         * The textView ids sort as text: textView (2131296570), then textView10 through textView14
         * and textView16, then textView2 (2131296577) up to textView9 (2131296584). The digit in a
         * name therefore does not give its position.
         */
        @IdRes
        public static final int textView = 2131296570;
        @IdRes
        public static final int textView10 = 2131296571;
        @IdRes
        public static final int textView11 = 2131296572;
        @IdRes
        public static final int textView12 = 2131296573;
        @IdRes
        public static final int textView13 = 2131296574;
        @IdRes
        public static final int textView14 = 2131296575;
        /**
         * textView16 (2131296576) and textView2 (2131296577) are neighbors because "1" sorts
         * before "2" at the first differing character, regardless of the digits that follow.
         */
        @IdRes
        public static final int textView16 = 2131296576;
        @IdRes
        public static final int textView2 = 2131296577;
        @IdRes
        public static final int textView3 = 2131296578;
        @IdRes
        public static final int textView4 = 2131296579;
        @IdRes
        public static final int textView5 = 2131296580;
        @IdRes
        public static final int textView6 = 2131296581;
        @IdRes
        public static final int textView7 = 2131296582;
        @IdRes
        public static final int textView8 = 2131296583;
        @IdRes
        public static final int textView9 = 2131296584;
        @IdRes
        public static final int textWatcher = 2131296585;
        @IdRes
        public static final int text_input_password_toggle = 2131296586;
        @IdRes
        public static final int textinput_counter = 2131296587;
        @IdRes
        public static final int textinput_error = 2131296588;
        @IdRes
        public static final int thumbnails_container = 2131296589;
        @IdRes
        public static final int thumbnails_scroll_view = 2131296590;
        @IdRes
        public static final int thxButton = 2131296591;
        @IdRes
        public static final int time = 2131296592;
        @IdRes
        public static final int time_display = 2131296593;
        @IdRes
        public static final int time_display_background = 2131296594;
        @IdRes
        public static final int time_picker = 2131296595;
        @IdRes
        public static final int time_picker_dialog = 2131296596;
        @IdRes
        public static final int time_picker_header = 2131296597;
        /**
         * The view id title is 2131296598 (0x7f090156, offset 342), separate from R2.attr.title at
         * 0x7f0401b7.
         */
        @IdRes
        public static final int title = 2131296598;
        @IdRes
        public static final int titleDividerNoCustom = 2131296599;
        @IdRes
        public static final int title_template = 2131296600;
        @IdRes
        public static final int tlTabs = 2131296601;
        @IdRes
        public static final int toolbar = 2131296602;
        /**
         * The tooltip_ view ids run from 2131296603 to 2131296609. Their order is bottomframe,
         * contentholder, contenttv, pointer_down, pointer_up, shadow, topframe, which is plain
         * text order.
         */
        @IdRes
        public static final int tooltip_bottomframe = 2131296603;
        @IdRes
        public static final int tooltip_contentholder = 2131296604;
        @IdRes
        public static final int tooltip_contenttv = 2131296605;
        @IdRes
        public static final int tooltip_pointer_down = 2131296606;
        @IdRes
        public static final int tooltip_pointer_up = 2131296607;
        @IdRes
        public static final int tooltip_shadow = 2131296608;
        @IdRes
        public static final int tooltip_topframe = 2131296609;
        @IdRes
        public static final int top = 2131296610;
        @IdRes
        public static final int topPanel = 2131296611;
        @IdRes
        public static final int touch_outside = 2131296612;
        @IdRes
        public static final int transition_current_scene = 2131296613;
        @IdRes
        public static final int transition_layout_save = 2131296614;
        @IdRes
        public static final int transition_position = 2131296615;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131296616;
        @IdRes
        public static final int transition_transform = 2131296617;
        @IdRes
        public static final int triangle = 2131296618;
        /**
         * The tv-prefixed ids begin here: 70 fields from 2131296619 (tvAgent) to 2131296688
         * (tvTitle). Character-code order applies, so tvArrivalInfo sorts before tvArrivalTitle
         * because 'I' is less than 'T'.
         */
        @IdRes
        public static final int tvAgent = 2131296619;
        @IdRes
        public static final int tvArrivalInfo = 2131296620;
        @IdRes
        public static final int tvArrivalTitle = 2131296621;
        @IdRes
        public static final int tvAuthMsg = 2131296622;
        @IdRes
        public static final int tvBalance = 2131296623;
        @IdRes
        public static final int tvCancel = 2131296624;
        @IdRes
        public static final int tvCardTitle = 2131296625;
        @IdRes
        public static final int tvCarrier = 2131296626;
        @IdRes
        public static final int tvCarrierTitle = 2131296627;
        @IdRes
        public static final int tvCitizenship = 2131296628;
        @IdRes
        public static final int tvCitizenshipHint = 2131296629;
        @IdRes
        public static final int tvCountdown = 2131296630;
        @IdRes
        public static final int tvCurrentBalance = 2131296631;
        @IdRes
        public static final int tvDepartureInfo = 2131296632;
        @IdRes
        public static final int tvDepartureTitle = 2131296633;
        @IdRes
        public static final int tvDispatchNotificationTitle = 2131296634;
        @IdRes
        public static final int tvDocType = 2131296635;
        @IdRes
        public static final int tvDocTypeHint = 2131296636;
        @IdRes
        public static final int tvEmail = 2131296637;
        @IdRes
        public static final int tvErrMsg = 2131296638;
        @IdRes
        public static final int tvExpand = 2131296639;
        @IdRes
        public static final int tvGenderHint = 2131296640;
        @IdRes
        public static final int tvHistoryTitle = 2131296641;
        @IdRes
        public static final int tvMessage = 2131296642;
        @IdRes
        public static final int tvName = 2131296643;
        @IdRes
        public static final int tvNewPassMsg = 2131296644;
        @IdRes
        public static final int tvNewPassenger = 2131296645;
        @IdRes
        public static final int tvOptions = 2131296646;
        /**
         * The tvPassenger* ids at 2131296647 through 2131296649 are distinct from tvNewPassenger
         * (2131296645). A similar name does not mean a nearby or related id except through
         * alphabetical order.
         */
        @IdRes
        public static final int tvPassengerBirthDate = 2131296647;
        @IdRes
        public static final int tvPassengerGender = 2131296648;
        @IdRes
        public static final int tvPassengerName = 2131296649;
        @IdRes
        public static final int tvPaymentMethodTitle = 2131296650;
        @IdRes
        public static final int tvPersonalMsg = 2131296651;
        @IdRes
        public static final int tvPersonalMsgOferta = 2131296652;
        @IdRes
        public static final int tvPhone = 2131296653;
        @IdRes
        public static final int tvPlace = 2131296654;
        @IdRes
        public static final int tvPlaceNumber = 2131296655;
        @IdRes
        public static final int tvPrice = 2131296656;
        @IdRes
        public static final int tvPriceInfo = 2131296657;
        @IdRes
        public static final int tvPrimaryTitle = 2131296658;
        @IdRes
        public static final int tvRaceDistance = 2131296659;
        @IdRes
        public static final int tvRaceEndCity = 2131296660;
        @IdRes
        public static final int tvRaceEndDate = 2131296661;
        @IdRes
        public static final int tvRaceEndPoint = 2131296662;
        @IdRes
        public static final int tvRaceEndTime = 2131296663;
        @IdRes
        public static final int tvRaceStartCity = 2131296664;
        @IdRes
        public static final int tvRaceStartDate = 2131296665;
        @IdRes
        public static final int tvRaceStartPoint = 2131296666;
        @IdRes
        public static final int tvRaceStartTime = 2131296667;
        @IdRes
        public static final int tvRepeat = 2131296668;
        @IdRes
        public static final int tvRestorePass = 2131296669;
        @IdRes
        public static final int tvRouteInfo = 2131296670;
        @IdRes
        public static final int tvSaleDate = 2131296671;
        @IdRes
        public static final int tvSaleNtf = 2131296672;
        @IdRes
        public static final int tvScore = 2131296673;
        @IdRes
        public static final int tvSearchStatus = 2131296674;
        @IdRes
        public static final int tvSecondaryTitle = 2131296675;
        @IdRes
        public static final int tvSeriesAndNumber = 2131296676;
        @IdRes
        public static final int tvSignout = 2131296677;
        @IdRes
        public static final int tvStatus = 2131296678;
        @IdRes
        public static final int tvStopCity = 2131296679;
        @IdRes
        public static final int tvStopDistrict = 2131296680;
        @IdRes
        public static final int tvTermsUseLink = 2131296681;
        @IdRes
        public static final int tvTermsUseMsg = 2131296682;
        @IdRes
        public static final int tvThanks = 2131296683;
        @IdRes
        public static final int tvTicketCounter = 2131296684;
        @IdRes
        public static final int tvTicketsCount = 2131296685;
        @IdRes
        public static final int tvTimeInfo = 2131296686;
        @IdRes
        public static final int tvTimeout = 2131296687;
        /**
         * Last tv-prefixed id, 2131296688 (offset 432 = 0x1b0). The ids after it start with
         * letters after 't' or with longer names, such as "underline".
         */
        @IdRes
        public static final int tvTitle = 2131296688;
        @IdRes
        public static final int underline = 2131296689;
        @IdRes
        public static final int uniform = 2131296690;
        @IdRes
        public static final int up = 2131296691;
        @IdRes
        public static final int useLogo = 2131296692;
        @IdRes
        public static final int user_status = 2131296693;
        /**
         * The vg-prefixed ids run from 2131296694 (vgActions) to 2131296708 (vgStationsView), 15
         * consecutive values in text order.
         */
        @IdRes
        public static final int vgActions = 2131296694;
        @IdRes
        public static final int vgErrorLayout = 2131296695;
        @IdRes
        public static final int vgGameContainer = 2131296696;
        @IdRes
        public static final int vgGameFrame = 2131296697;
        @IdRes
        public static final int vgHeaderBar = 2131296698;
        @IdRes
        public static final int vgHeaderTitle = 2131296699;
        @IdRes
        public static final int vgLoadingDataMessage = 2131296700;
        @IdRes
        public static final int vgMessage = 2131296701;
        @IdRes
        public static final int vgNoDataLayout = 2131296702;
        @IdRes
        public static final int vgNoDataMessage = 2131296703;
        @IdRes
        public static final int vgPassMsgContainer = 2131296704;
        @IdRes
        public static final int vgProgressView = 2131296705;
        @IdRes
        public static final int vgRaceContent = 2131296706;
        @IdRes
        public static final int vgSearchStatusLayout = 2131296707;
        @IdRes
        public static final int vgStationsView = 2131296708;
        @IdRes
        public static final int videoProgress = 2131296709;
        @IdRes
        public static final int videoView = 2131296710;
        /**
         * The ids view, view2, view4, view5 and view6 take consecutive values 2131296711 to
         * 2131296715. The numbers in the names do not match the steps between the ids.
         */
        @IdRes
        public static final int view = 2131296711;
        @IdRes
        public static final int view2 = 2131296712;
        @IdRes
        public static final int view4 = 2131296713;
        @IdRes
        public static final int view5 = 2131296714;
        @IdRes
        public static final int view6 = 2131296715;
        @IdRes
        public static final int viewPager = 2131296716;
        @IdRes
        public static final int view_offset_helper = 2131296717;
        @IdRes
        public static final int visible = 2131296718;
        @IdRes
        public static final int vpPager = 2131296719;
        @IdRes
        public static final int webView = 2131296720;
        @IdRes
        public static final int wide = 2131296721;
        @IdRes
        public static final int withText = 2131296722;
        @IdRes
        public static final int wrap = 2131296723;
        @IdRes
        public static final int wrap_content = 2131296724;
        /**
         * Last view id, 2131296725, which is 0x7f0901d5 (offset 469). From offset 225 at
         * pbProgress, 469 - 225 + 1 = 245 fields, matching the block.
         */
        @IdRes
        public static final int wvWebView = 2131296725;
    }

    /**
     * Dimension resource ids, 291 fields from 0x7f070000 to 0x7f070122, each one above the
     * previous. The blank lines between some entries have no effect on the values.
     */
    public static final class dimen {
        /**
         * The base 0x7f070000 is 2131165184 in decimal. Each dimension id is that number plus its
         * offset, so abc_action_bar_default_height_material (0x7f070002) is 2131165186.
         */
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
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070011;
        
        /**
         * Written without spaces around '=', unlike the fields above; Java ignores that. The value
         * 0x7f070012 continues directly from 0x7f070011 on abc_alert_dialog_button_bar_height.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_dimen=0x7f070012;
 
        @DimenRes
        public static final int abc_button_inset_horizontal_material=0x7f070013;
        @DimenRes
        public static final int abc_button_inset_vertical_material=0x7f070014;
        @DimenRes
        public static final int abc_button_padding_horizontal_material=0x7f070015;
        @DimenRes
        public static final int abc_button_padding_vertical_material=0x7f070016;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width=0x7f070017;
 
        @DimenRes
        public static final int abc_config_prefDialogWidth=0x7f070018;
 
        @DimenRes
        public static final int abc_control_corner_material=0x7f070019;
        @DimenRes
        public static final int abc_control_inset_material=0x7f07001a;
        @DimenRes
        public static final int abc_control_padding_material=0x7f07001b;
 
        @DimenRes
        public static final int abc_dialog_fixed_height_major=0x7f07001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor=0x7f07001d;
 
        @DimenRes
        public static final int abc_dialog_fixed_width_major=0x7f07001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor=0x7f07001f;
 
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f070020;
 
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title=0x7f070021;
 
        @DimenRes
        public static final int abc_dialog_min_width_major=0x7f070022;
        @DimenRes
        public static final int abc_dialog_min_width_minor=0x7f070023;
        @DimenRes
        public static final int abc_dialog_padding_material=0x7f070024;
 
        @DimenRes
        public static final int abc_dialog_padding_top_material=0x7f070025;
 
        @DimenRes
        public static final int abc_dialog_title_divider_material=0x7f070026;
 
        /**
         * abc_disabled_alpha_material_dark (0x7f070027) and disabled_alpha_material_dark
         * (0x7f070094) are separate dimension ids, 0x6d (109) apart. The abc_ prefix alone places
         * the first far earlier.
         */
        @DimenRes
        public static final int abc_disabled_alpha_material_dark=0x7f070027;
        @DimenRes
        public static final int abc_disabled_alpha_material_light=0x7f070028;
        @DimenRes
        public static final int abc_dropdownitem_icon_width=0x7f070029;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left=0x7f07002a;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right=0x7f07002b;
 
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material=0x7f07002c;
 
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material=0x7f07002d;
 
        @DimenRes
        public static final int abc_edit_text_inset_top_material=0x7f07002e;
        @DimenRes
        public static final int abc_floating_window_z=0x7f07002f;
 
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material=0x7f070030;
 
        @DimenRes
        public static final int abc_panel_menu_list_width=0x7f070031;
 
        @DimenRes
        public static final int abc_progress_bar_height_material=0x7f070032;
        @DimenRes
        public static final int abc_search_view_preferred_height=0x7f070033;
        @DimenRes
        public static final int abc_search_view_preferred_width=0x7f070034;
 
        @DimenRes
        public static final int abc_seekbar_track_background_height_material=0x7f070035;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material=0x7f070036;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material=0x7f070037;
 
        @DimenRes
        public static final int abc_switch_padding=0x7f070038;
 
        /**
         * The abc_text_size_ fields run from 0x7f070039 to 0x7f07004a. Their ids follow the name
         * text, not the size, so display_1 through display_4 are 0x3d to 0x40 whatever sizes they
         * resolve to.
         */
        @DimenRes
        public static final int abc_text_size_body_1_material=0x7f070039;
        @DimenRes
        public static final int abc_text_size_body_2_material=0x7f07003a;
        @DimenRes
        public static final int abc_text_size_button_material=0x7f07003b;
        @DimenRes
        public static final int abc_text_size_caption_material=0x7f07003c;
 
        @DimenRes
        public static final int abc_text_size_display_1_material=0x7f07003d;
 
        @DimenRes
        public static final int abc_text_size_display_2_material=0x7f07003e;
 
        @DimenRes
        public static final int abc_text_size_display_3_material=0x7f07003f;
 
        @DimenRes
        public static final int abc_text_size_display_4_material=0x7f070040;
 
        @DimenRes
        public static final int abc_text_size_headline_material=0x7f070041;
 
        @DimenRes
        public static final int abc_text_size_large_material=0x7f070042;
 
        @DimenRes
        public static final int abc_text_size_medium_material=0x7f070043;
 
        @DimenRes
        public static final int abc_text_size_menu_header_material=0x7f070044;
 
        @DimenRes
        public static final int abc_text_size_menu_material=0x7f070045;
 
        @DimenRes
        public static final int abc_text_size_small_material=0x7f070046;
 
        @DimenRes
        public static final int abc_text_size_subhead_material=0x7f070047;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar=0x7f070048;
        @DimenRes
        public static final int abc_text_size_title_material=0x7f070049;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar=0x7f07004a;
        @DimenRes
        public static final int action_arrow_dimen=0x7f07004b;
        @DimenRes
        public static final int action_btn_height=0x7f07004c;
        @DimenRes
        public static final int activity_horizontal_margin=0x7f07004d;
        @DimenRes
        public static final int activity_vertical_margin=0x7f07004e;
        @DimenRes
        public static final int bg_tooltip_padding_bottom=0x7f07004f;
        @DimenRes
        public static final int bg_tooltip_padding_left=0x7f070050;
        @DimenRes
        public static final int bg_tooltip_padding_right=0x7f070051;
        @DimenRes
        public static final int bg_tooltip_padding_top=0x7f070052;
        @DimenRes
        public static final int bg_tooltip_pointer_padding_bottom=0x7f070053;
        /**
         * The padding_or_margin dimensions are named big (0x54), medium (0xd8), normal (0xd9),
         * small (0x112) and standard (0x114). Their id order is alphabetical and says nothing
         * about the sizes they hold.
         */
        @DimenRes
        public static final int big_padding_or_margin=0x7f070054;
        @DimenRes
        public static final int cardview_compat_inset_shadow=0x7f070055;
        @DimenRes
        public static final int cardview_default_elevation=0x7f070056;
        @DimenRes
        public static final int cardview_default_radius=0x7f070057;
        @DimenRes
        public static final int compat_button_inset_horizontal_material=0x7f070058;
        @DimenRes
        public static final int compat_button_inset_vertical_material=0x7f070059;
        @DimenRes
        public static final int compat_button_padding_horizontal_material=0x7f07005a;
        @DimenRes
        public static final int compat_button_padding_vertical_material=0x7f07005b;
        @DimenRes
        public static final int compat_control_corner_material=0x7f07005c;
 
        @DimenRes
        public static final int corner_radius_primary=0x7f07005d;
 
        @DimenRes
        public static final int cpv_default_thickness=0x7f07005e;
        /**
         * The default_ dimensions run from 0x7f07005f to 0x7f07006d. The indicator fields sort by
         * circle, line and title after "default_".
         */
        @DimenRes
        public static final int default_circle_indicator_radius=0x7f07005f;
        @DimenRes
        public static final int default_circle_indicator_stroke_width=0x7f070060;
        @DimenRes
        public static final int default_corner_radius=0x7f070061;
        @DimenRes
        public static final int default_line_indicator_gap_width=0x7f070062;
        @DimenRes
        public static final int default_line_indicator_line_width=0x7f070063;
        @DimenRes
        public static final int default_line_indicator_stroke_width=0x7f070064;
        @DimenRes
        public static final int default_shadow_radius=0x7f070065;
        @DimenRes
        public static final int default_title_indicator_clip_padding=0x7f070066;
        @DimenRes
        public static final int default_title_indicator_footer_indicator_height=0x7f070067;
        @DimenRes
        public static final int default_title_indicator_footer_indicator_underline_padding=0x7f070068;
 
        @DimenRes
        public static final int default_title_indicator_footer_line_height=0x7f070069;
 
        @DimenRes
        public static final int default_title_indicator_footer_padding=0x7f07006a;
 
        @DimenRes
        public static final int default_title_indicator_text_size=0x7f07006b;
 
        @DimenRes
        public static final int default_title_indicator_title_padding=0x7f07006c;
 
        @DimenRes
        public static final int default_title_indicator_top_padding=0x7f07006d;
 
        /**
         * The design_ dimensions span 0x7f07006e to 0x7f070093, 38 contiguous ids. They are
         * separate from the design_ drawables, which have the 0x7f08 prefix.
         */
        @DimenRes
        public static final int design_appbar_elevation=0x7f07006e;
 
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=0x7f07006f;
 
        @DimenRes
        public static final int design_bottom_navigation_active_text_size=0x7f070070;
 
        @DimenRes
        public static final int design_bottom_navigation_elevation=0x7f070071;
 
        @DimenRes
        public static final int design_bottom_navigation_height=0x7f070072;
 
        @DimenRes
        public static final int design_bottom_navigation_item_max_width=0x7f070073;
 
        @DimenRes
        public static final int design_bottom_navigation_item_min_width=0x7f070074;
 
        @DimenRes
        public static final int design_bottom_navigation_margin=0x7f070075;
 
        @DimenRes
        public static final int design_bottom_navigation_shadow_height=0x7f070076;
 
        @DimenRes
        public static final int design_bottom_navigation_text_size=0x7f070077;
 
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=0x7f070078;
 
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=0x7f070079;
 
        @DimenRes
        public static final int design_fab_border_width=0x7f07007a;
 
        @DimenRes
        public static final int design_fab_elevation=0x7f07007b;
        @DimenRes
        public static final int design_fab_image_size=0x7f07007c;
        @DimenRes
        public static final int design_fab_size_mini=0x7f07007d;
        @DimenRes
        public static final int design_fab_size_normal=0x7f07007e;
        @DimenRes
        public static final int design_fab_translation_z_pressed=0x7f07007f;
        @DimenRes
        public static final int design_navigation_elevation=0x7f070080;
        @DimenRes
        public static final int design_navigation_icon_padding=0x7f070081;
        @DimenRes
        public static final int design_navigation_icon_size=0x7f070082;
        @DimenRes
        public static final int design_navigation_max_width=0x7f070083;
 
        @DimenRes
        public static final int design_navigation_padding_bottom=0x7f070084;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding=0x7f070085;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width=0x7f070086;
 
        @DimenRes
        public static final int design_snackbar_background_corner_radius=0x7f070087;
 
        @DimenRes
        public static final int design_snackbar_elevation=0x7f070088;
 
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=0x7f070089;
        @DimenRes
        public static final int design_snackbar_max_width=0x7f07008a;
        @DimenRes
        public static final int design_snackbar_min_width=0x7f07008b;
        @DimenRes
        public static final int design_snackbar_padding_horizontal=0x7f07008c;
        @DimenRes
        public static final int design_snackbar_padding_vertical=0x7f07008d;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=0x7f07008e;
        @DimenRes
        public static final int design_snackbar_text_size=0x7f07008f;
 
        @DimenRes
        public static final int design_tab_max_width=0x7f070090;
 
        @DimenRes
        public static final int design_tab_scrollable_min_width=0x7f070091;
 
        @DimenRes
        public static final int design_tab_text_size=0x7f070092;
        @DimenRes
        public static final int design_tab_text_size_2line=0x7f070093;
        /**
         * The value 0x7f070094 comes after the design_ block. The bare name
         * disabled_alpha_material_dark is a different id from abc_disabled_alpha_material_dark at
         * 0x7f070027.
         */
        @DimenRes
        public static final int disabled_alpha_material_dark=0x7f070094;
        @DimenRes
        public static final int disabled_alpha_material_light=0x7f070095;
        @DimenRes
        public static final int divider_height=0x7f070096;
        @DimenRes
        public static final int drawer_header_height=0x7f070097;
        @DimenRes
        public static final int drawer_header_vertical_spacing=0x7f070098;
        @DimenRes
        public static final int drawer_logo_margin=0x7f070099;
        @DimenRes
        public static final int drawer_logo_size=0x7f07009a;
        @DimenRes
        public static final int drawer_menu_text_size=0x7f07009b;
        /**
         * The field "elevation" (0x7f07009c) is a dimension id, not an attribute. No field of that
         * name appears in R2.attr.
         */
        @DimenRes
        public static final int elevation=0x7f07009c;
        @DimenRes
        public static final int et_corner_radius=0x7f07009d;
        @DimenRes
        public static final int et_padding=0x7f07009e;
        @DimenRes
        public static final int fab_margin=0x7f07009f;
        @DimenRes
        public static final int fastscroll_default_thickness=0x7f0700a0;
        @DimenRes
        public static final int fastscroll_margin=0x7f0700a1;
        @DimenRes
        public static final int fastscroll_minimum_range=0x7f0700a2;
        @DimenRes
        public static final int highlight_alpha_material_colored=0x7f0700a3;
        @DimenRes
        public static final int highlight_alpha_material_dark=0x7f0700a4;
        @DimenRes
        public static final int highlight_alpha_material_light=0x7f0700a5;
        @DimenRes
        public static final int hint_alpha_material_dark=0x7f0700a6;
        @DimenRes
        public static final int hint_alpha_material_light=0x7f0700a7;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark=0x7f0700a8;
        @DimenRes
        public static final int hint_pressed_alpha_material_light=0x7f0700a9;
        @DimenRes
        public static final int icon_info_size=0x7f0700aa;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0700ab;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f0700ac;
 
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=0x7f0700ad;
        @DimenRes
        public static final int legend_item_right_margin=0x7f0700ae;
        @DimenRes
        public static final int legend_layout_padding=0x7f0700af;
        /**
         * The mdtp_ dimensions run from 0x7f0700b0 to 0x7f0700d7, 40 fields. They mirror the
         * prefix of the mdtp_ strings and drawables but have their own id range.
         */
        @DimenRes
        public static final int mdtp_ampm_label_size=0x7f0700b0;
        @DimenRes
        public static final int mdtp_ampm_left_padding=0x7f0700b1;
        @DimenRes
        public static final int mdtp_date_picker_component_width=0x7f0700b2;
        @DimenRes
        public static final int mdtp_date_picker_header_height=0x7f0700b3;
        @DimenRes
        public static final int mdtp_date_picker_header_text_size=0x7f0700b4;
        @DimenRes
        public static final int mdtp_date_picker_view_animator_height=0x7f0700b5;
        @DimenRes
        public static final int mdtp_day_number_select_circle_radius=0x7f0700b6;
        @DimenRes
        public static final int mdtp_day_number_size=0x7f0700b7;
        @DimenRes
        public static final int mdtp_dialog_height=0x7f0700b8;
        @DimenRes
        public static final int mdtp_done_button_height=0x7f0700b9;
        @DimenRes
        public static final int mdtp_done_label_size=0x7f0700ba;
        @DimenRes
        public static final int mdtp_extra_time_label_margin=0x7f0700bb;
        @DimenRes
        public static final int mdtp_footer_height=0x7f0700bc;
        @DimenRes
        public static final int mdtp_header_height=0x7f0700bd;
        @DimenRes
        public static final int mdtp_left_side_width=0x7f0700be;
        @DimenRes
        public static final int mdtp_material_button_height=0x7f0700bf;
        @DimenRes
        public static final int mdtp_material_button_minwidth=0x7f0700c0;
        @DimenRes
        public static final int mdtp_material_button_textpadding_horizontal=0x7f0700c1;
        @DimenRes
        public static final int mdtp_material_button_textsize=0x7f0700c2;
        @DimenRes
        public static final int mdtp_minimum_margin_sides=0x7f0700c3;
        @DimenRes
        public static final int mdtp_minimum_margin_top_bottom=0x7f0700c4;
        @DimenRes
        public static final int mdtp_month_day_label_text_size=0x7f0700c5;
        @DimenRes
        public static final int mdtp_month_label_size=0x7f0700c6;
        @DimenRes
        public static final int mdtp_month_list_item_header_height=0x7f0700c7;
        @DimenRes
        public static final int mdtp_month_list_item_padding=0x7f0700c8;
        @DimenRes
        public static final int mdtp_month_list_item_size=0x7f0700c9;
        @DimenRes
        public static final int mdtp_month_select_circle_radius=0x7f0700ca;
        @DimenRes
        public static final int mdtp_picker_dimen=0x7f0700cb;
        @DimenRes
        public static final int mdtp_selected_calendar_layout_height=0x7f0700cc;
        @DimenRes
        public static final int mdtp_selected_date_day_size=0x7f0700cd;
        @DimenRes
        public static final int mdtp_selected_date_height=0x7f0700ce;
        @DimenRes
        public static final int mdtp_selected_date_month_size=0x7f0700cf;
        @DimenRes
        public static final int mdtp_selected_date_year_size=0x7f0700d0;
        @DimenRes
        public static final int mdtp_separator_padding=0x7f0700d1;
        @DimenRes
        public static final int mdtp_time_label_right_padding=0x7f0700d2;
        @DimenRes
        public static final int mdtp_time_label_size=0x7f0700d3;
        @DimenRes
        public static final int mdtp_time_picker_header_text_size=0x7f0700d4;
        @DimenRes
        public static final int mdtp_time_picker_height=0x7f0700d5;
        @DimenRes
        public static final int mdtp_year_label_height=0x7f0700d6;
        @DimenRes
        public static final int mdtp_year_label_text_size=0x7f0700d7;
        @DimenRes
        public static final int medium_padding_or_margin=0x7f0700d8;
        @DimenRes
        public static final int normal_padding_or_margin=0x7f0700d9;
        /**
         * The notification_ dimensions occupy 0x7f0700da to 0x7f0700e8, 15 ids. They sort by the
         * part of the name after the prefix.
         */
        @DimenRes
        public static final int notification_action_icon_size=0x7f0700da;
        @DimenRes
        public static final int notification_action_text_size=0x7f0700db;
        @DimenRes
        public static final int notification_big_circle_margin=0x7f0700dc;
        @DimenRes
        public static final int notification_content_margin_start=0x7f0700dd;
        @DimenRes
        public static final int notification_large_icon_height=0x7f0700de;
        @DimenRes
        public static final int notification_large_icon_width=0x7f0700df;
        @DimenRes
        public static final int notification_main_column_padding_top=0x7f0700e0;
 
        @DimenRes
        public static final int notification_media_narrow_margin=0x7f0700e1;
        @DimenRes
        public static final int notification_right_icon_size=0x7f0700e2;
 
        @DimenRes
        public static final int notification_right_side_padding_top=0x7f0700e3;
 
        @DimenRes
        public static final int notification_small_icon_background_padding=0x7f0700e4;
 
        @DimenRes
        public static final int notification_small_icon_size_as_large=0x7f0700e5;
        @DimenRes
        public static final int notification_subtext_size=0x7f0700e6;
        @DimenRes
        public static final int notification_top_pad=0x7f0700e7;
        @DimenRes
        public static final int notification_top_pad_large_text=0x7f0700e8;
        /**
         * The value 0x7f0700e9 falls between notification_top_pad_large_text (0xe8) and the race_
         * dimensions (0xea onward).
         */
        @DimenRes
        public static final int passenger_card_field_height=0x7f0700e9;
 
        @DimenRes
        public static final int race_arrow_height=0x7f0700ea;
        @DimenRes
        public static final int race_arrow_width=0x7f0700eb;
        @DimenRes
        public static final int race_common_padding=0x7f0700ec;
 
        @DimenRes
        public static final int race_large_text_size=0x7f0700ed;
 
        @DimenRes
        public static final int race_layout_margin=0x7f0700ee;
        @DimenRes
        public static final int race_legend_icon_margin=0x7f0700ef;
        @DimenRes
        public static final int race_legend_icon_margin_small=0x7f0700f0;
        @DimenRes
        public static final int race_legend_icon_size=0x7f0700f1;
 
        @DimenRes
        public static final int race_max_width_textfield_large=0x7f0700f2;
 
        /**
         * The name stays as written. Its id 0x7f0700f3 comes right after
         * race_max_width_textfield_large (0xf2) because "l" sorts before "m".
         */
        @DimenRes
        public static final int race_max_width_textfield_meduim=0x7f0700f3;
        @DimenRes
        public static final int race_medium_text_size=0x7f0700f4;
 
        @DimenRes
        public static final int race_scheme_icon_size=0x7f0700f5;
        @DimenRes
        public static final int race_search_form_icon_size=0x7f0700f6;
 
        @DimenRes
        public static final int race_small_text_size=0x7f0700f7;
        @DimenRes
        public static final int race_text_large=0x7f0700f8;
        @DimenRes
        public static final int race_text_medium=0x7f0700f9;
        @DimenRes
        public static final int race_text_small=0x7f0700fa;
        @DimenRes
        public static final int red_action_btn_height=0x7f0700fb;
 
        @DimenRes
        public static final int red_action_btn_margin_bottom=0x7f0700fc;
 
        @DimenRes
        public static final int red_action_btn_padding=0x7f0700fd;
        @DimenRes
        public static final int red_action_btn_text=0x7f0700fe;
 
        /**
         * Offset 0xff. The next field, seat_btn_close_size, is 0x7f070100, the first dimension id
         * with a three-digit hex offset.
         */
        @DimenRes
        public static final int seat_btn_bottom_margin=0x7f0700ff;
        @DimenRes
        public static final int seat_btn_close_size=0x7f070100;
        @DimenRes
        public static final int seat_center_margin=0x7f070101;
 
        @DimenRes
        public static final int seat_exit_icon_size=0x7f070102;
        @DimenRes
        public static final int seat_icon_radius=0x7f070103;
        @DimenRes
        public static final int seat_item_bottom_padding=0x7f070104;
 
        @DimenRes
        public static final int seat_item_left_margin=0x7f070105;
        /**
         * The seat_ dimensions span 0x7f0700ff to 0x7f070111, 19 fields. seat_item_size (0x106)
         * and seat_wheel_item_size (0x10f) are unrelated ids even though both names end in
         * item_size.
         */
        @DimenRes
        public static final int seat_item_size=0x7f070106;
        @DimenRes
        public static final int seat_item_text_size=0x7f070107;
        @DimenRes
        public static final int seat_scheme_bkg_corner_radius=0x7f070108;
        @DimenRes
        public static final int seat_scheme_bkg_padding_top=0x7f070109;
        @DimenRes
        public static final int seat_scheme_bkg_stroke_width=0x7f07010a;
        @DimenRes
        public static final int seat_scheme_padding=0x7f07010b;
        @DimenRes
        public static final int seat_scheme_padding_top=0x7f07010c;
        @DimenRes
        public static final int seat_warn_layout_padding=0x7f07010d;
        @DimenRes
        public static final int seat_wheel_bottom_margin=0x7f07010e;
 
        @DimenRes
        public static final int seat_wheel_item_size=0x7f07010f;
        @DimenRes
        public static final int seat_wheel_left_margin=0x7f070110;
        @DimenRes
        public static final int seat_wheel_top_margin=0x7f070111;
        @DimenRes
        public static final int small_padding_or_margin=0x7f070112;
        @DimenRes
        public static final int spinner_dropdown_item_height=0x7f070113;
 
        @DimenRes
        public static final int standard_padding_or_margin=0x7f070114;
 
        @DimenRes
        public static final int tab_indicator_height=0x7f070115;
        @DimenRes
        public static final int tab_layout_margin=0x7f070116;
 
        @DimenRes
        public static final int text_drawable_icon_size_small=0x7f070117;
 
        /**
         * The text_size_ dimensions are large, medium, small and xsmall at 0x118 to 0x11b. Their
         * ids follow those words alphabetically, not by size.
         */
        @DimenRes
        public static final int text_size_large=0x7f070118;
        @DimenRes
        public static final int text_size_medium=0x7f070119;
        @DimenRes
        public static final int text_size_small=0x7f07011a;
        @DimenRes
        public static final int text_size_xsmall=0x7f07011b;
        @DimenRes
        public static final int title_left_margin=0x7f07011c;
 
        @DimenRes
        public static final int title_text_size=0x7f07011d;
        @DimenRes
        public static final int title_vertical_margin=0x7f07011e;
        @DimenRes
        public static final int tooltip_corner_radius=0x7f07011f;
        @DimenRes
        public static final int tooltip_horizontal_padding=0x7f070120;
        @DimenRes
        public static final int tooltip_margin=0x7f070121;
        /**
         * Last dimension. Offset 0x122 is 290, so this is the 291st field counting from offset 0,
         * matching the block count.
         */
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f070122;
    }
 

  /**
   * Array resource ids: two fields, 0x7f030000 (2130903040) and 0x7f030001. The annotation marks
   * only the id, and this class does not fix the element type of either array; a caller has to
   * pick the Resources accessor that matches the array as declared.
   */
  public static final class array {
    /**
     * Offset 0. It sorts before side_objects because 'c' (0x63) is less than 's' (0x73).
     */
    @ArrayRes
    public static final int codeCity = 0x7f030000;

    @ArrayRes
    public static final int side_objects = 0x7f030001;
  }

  public static final class attr {
    /**
     * The value 0x7f04011c is 2130968860 (base 0x7f040000 = 2130968576, plus 284). The attribute
     * offsets here therefore start at 284, not 0.
     */
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f04011c;

    /**
     * layout_editor_absoluteX and layout_editor_absoluteY get consecutive ids 0x7f04011d and
     * 0x7f04011e. Uppercase 'X' (0x58) sorts before 'Y' (0x59).
     */
    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f04011d;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f04011e;

    /**
     * The layout_goneMargin* attributes run Bottom, End, Left, Right, Start, Top at 0x11f to
     * 0x124, which is plain alphabetical order of the suffix.
     */
    @AttrRes
    public static final int layout_goneMarginBottom = 0x7f04011f;

    @AttrRes
    public static final int layout_goneMarginEnd = 0x7f040120;

    @AttrRes
    public static final int layout_goneMarginLeft = 0x7f040121;

    @AttrRes
    public static final int layout_goneMarginRight = 0x7f040122;

    @AttrRes
    public static final int layout_goneMarginStart = 0x7f040123;

    @AttrRes
    public static final int layout_goneMarginTop = 0x7f040124;

    @AttrRes
    public static final int layout_insetEdge = 0x7f040125;

    @AttrRes
    public static final int layout_keyline = 0x7f040126;

    @AttrRes
    public static final int layout_optimizationLevel = 0x7f040127;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f040128;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040129;

    @AttrRes
    public static final int linePosition = 0x7f04012a;

    @AttrRes
    public static final int lineWidth = 0x7f04012b;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f04012c;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f04012d;

    @AttrRes
    public static final int listItemLayout = 0x7f04012e;

    @AttrRes
    public static final int listLayout = 0x7f04012f;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f040130;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040131;

    /**
     * listPreferredItemHeight (0x132) precedes listPreferredItemHeightLarge (0x133) and ...Small
     * (0x134), because a name that is a prefix of another sorts first.
     */
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040132;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040133;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040134;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040135;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040136;

    /**
     * The attribute logo (0x7f040137) shares a simple name with R2.drawable.logo (0x7f0800f4).
     * Passing the attribute id to a drawable lookup would use a number that is not a drawable id
     * at all.
     */
    @AttrRes
    public static final int logo = 0x7f040137;

    @AttrRes
    public static final int logoDescription = 0x7f040138;

    @AttrRes
    public static final int mask = 0x7f040139;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f04013a;

    @AttrRes
    public static final int maxButtonHeight = 0x7f04013b;

    @AttrRes
    public static final int maxCollapsedLines = 0x7f04013c;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f04013d;

    @AttrRes
    public static final int menu = 0x7f04013e;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04013f;

    @AttrRes
    public static final int navigationContentDescription = 0x7f040140;

    @AttrRes
    public static final int navigationIcon = 0x7f040141;

    @AttrRes
    public static final int navigationMode = 0x7f040142;

    @AttrRes
    public static final int numericModifiers = 0x7f040143;

    @AttrRes
    public static final int overlapAnchor = 0x7f040144;

    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040145;

    @AttrRes
    public static final int paddingEnd = 0x7f040146;

    @AttrRes
    public static final int paddingStart = 0x7f040147;

    @AttrRes
    public static final int paddingTopNoTitle = 0x7f040148;

    @AttrRes
    public static final int pageColor = 0x7f040149;

    @AttrRes
    public static final int panelBackground = 0x7f04014a;

    @AttrRes
    public static final int panelMenuListTheme = 0x7f04014b;

    @AttrRes
    public static final int panelMenuListWidth = 0x7f04014c;

    /**
     * The passwordToggle* attributes occupy 0x14d to 0x151. passwordToggleTint (0x150) comes
     * before passwordToggleTintMode (0x151) by the prefix rule.
     */
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f04014d;

    @AttrRes
    public static final int passwordToggleDrawable = 0x7f04014e;

    @AttrRes
    public static final int passwordToggleEnabled = 0x7f04014f;

    @AttrRes
    public static final int passwordToggleTint = 0x7f040150;

    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040151;

    @AttrRes
    public static final int popupMenuStyle = 0x7f040152;

    @AttrRes
    public static final int popupTheme = 0x7f040153;

    @AttrRes
    public static final int popupWindowStyle = 0x7f040154;

    @AttrRes
    public static final int preserveIconSpacing = 0x7f040155;

    @AttrRes
    public static final int pressedTranslationZ = 0x7f040156;

    @AttrRes
    public static final int progressBarPadding = 0x7f040157;

    @AttrRes
    public static final int progressBarStyle = 0x7f040158;

    @AttrRes
    public static final int queryBackground = 0x7f040159;

    @AttrRes
    public static final int queryHint = 0x7f04015a;

    @AttrRes
    public static final int radioButtonStyle = 0x7f04015b;

    @AttrRes
    public static final int radius = 0x7f04015c;

    @AttrRes
    public static final int ratingBarStyle = 0x7f04015d;

    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f04015e;

    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04015f;

    @AttrRes
    public static final int reverseLayout = 0x7f040160;

    @AttrRes
    public static final int rippleColor = 0x7f040161;

    @AttrRes
    public static final int scopeUris = 0x7f040162;

    @AttrRes
    public static final int scrimAnimationDuration = 0x7f040163;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f040164;

    @AttrRes
    public static final int searchHintIcon = 0x7f040165;

    @AttrRes
    public static final int searchIcon = 0x7f040166;

    @AttrRes
    public static final int searchViewStyle = 0x7f040167;

    @AttrRes
    public static final int seekBarStyle = 0x7f040168;

    @AttrRes
    public static final int selectableItemBackground = 0x7f040169;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f04016a;

    @AttrRes
    public static final int selectedBold = 0x7f04016b;

    @AttrRes
    public static final int selectedColor = 0x7f04016c;

    @AttrRes
    public static final int showAsAction = 0x7f04016d;

    @AttrRes
    public static final int showDividers = 0x7f04016e;

    @AttrRes
    public static final int showText = 0x7f04016f;

    /**
     * The attribute showTitle is 0x7f040170, separate from the view id R2.id.showTitle
     * (2131296534).
     */
    @AttrRes
    public static final int showTitle = 0x7f040170;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f040171;

    /**
     * The sl_ attributes run from 0x7f040172 to 0x7f040176, five ids. sl_cornerRadius sorts before
     * sl_dx because 'c' is less than 'd'.
     */
    @AttrRes
    public static final int sl_cornerRadius = 0x7f040172;

    @AttrRes
    public static final int sl_dx = 0x7f040173;

    @AttrRes
    public static final int sl_dy = 0x7f040174;

    @AttrRes
    public static final int sl_shadowColor = 0x7f040175;

    @AttrRes
    public static final int sl_shadowRadius = 0x7f040176;

    /**
     * The attribute snap is 0x7f040177, while R2.id.snap is 2131296538 (0x7f09011a). Same name,
     * different resource kinds, different ints.
     */
    @AttrRes
    public static final int snap = 0x7f040177;

    @AttrRes
    public static final int spanCount = 0x7f040178;

    @AttrRes
    public static final int spinBars = 0x7f040179;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f04017a;

    @AttrRes
    public static final int spinnerStyle = 0x7f04017b;

    @AttrRes
    public static final int splitTrack = 0x7f04017c;

    @AttrRes
    public static final int srcCompat = 0x7f04017d;

    @AttrRes
    public static final int stackFromEnd = 0x7f04017e;

    /**
     * The state_ attributes are 0x17f to 0x181. state_collapsed sorts before state_collapsible
     * because 'e' (0x65) is less than 'i' (0x69) at the first character where they differ.
     */
    @AttrRes
    public static final int state_above_anchor = 0x7f04017f;

    @AttrRes
    public static final int state_collapsed = 0x7f040180;

    @AttrRes
    public static final int state_collapsible = 0x7f040181;

    @AttrRes
    public static final int statusBarBackground = 0x7f040182;

    @AttrRes
    public static final int statusBarScrim = 0x7f040183;

    @AttrRes
    public static final int strokeColor = 0x7f040184;

    @AttrRes
    public static final int strokeWidth = 0x7f040185;

    @AttrRes
    public static final int subMenuArrow = 0x7f040186;

    @AttrRes
    public static final int submitBackground = 0x7f040187;

    @AttrRes
    public static final int subtitle = 0x7f040188;

    @AttrRes
    public static final int subtitleTextAppearance = 0x7f040189;

    @AttrRes
    public static final int subtitleTextColor = 0x7f04018a;

    @AttrRes
    public static final int subtitleTextStyle = 0x7f04018b;

    @AttrRes
    public static final int suggestionRowLayout = 0x7f04018c;

    @AttrRes
    public static final int switchMinWidth = 0x7f04018d;

    @AttrRes
    public static final int switchPadding = 0x7f04018e;

    @AttrRes
    public static final int switchStyle = 0x7f04018f;

    @AttrRes
    public static final int switchTextAppearance = 0x7f040190;

    @AttrRes
    public static final int tabBackground = 0x7f040191;

    @AttrRes
    public static final int tabContentStart = 0x7f040192;

    @AttrRes
    public static final int tabGravity = 0x7f040193;

    @AttrRes
    public static final int tabIndicatorColor = 0x7f040194;

    @AttrRes
    public static final int tabIndicatorHeight = 0x7f040195;

    @AttrRes
    public static final int tabMaxWidth = 0x7f040196;

    @AttrRes
    public static final int tabMinWidth = 0x7f040197;

    /**
     * The attribute tabMode is 0x7f040198. The view id R2.id.tabMode is 2131296562, so the two
     * fields cannot stand in for each other.
     */
    @AttrRes
    public static final int tabMode = 0x7f040198;

    /**
     * tabPadding (0x199) is followed by tabPaddingBottom, End, Start and Top at 0x19a to 0x19d.
     * The bare name comes first, then the suffixes in alphabetical order.
     */
    @AttrRes
    public static final int tabPadding = 0x7f040199;

    @AttrRes
    public static final int tabPaddingBottom = 0x7f04019a;

    @AttrRes
    public static final int tabPaddingEnd = 0x7f04019b;

    @AttrRes
    public static final int tabPaddingStart = 0x7f04019c;

    @AttrRes
    public static final int tabPaddingTop = 0x7f04019d;

    @AttrRes
    public static final int tabSelectedTextColor = 0x7f04019e;

    @AttrRes
    public static final int tabTextAppearance = 0x7f04019f;

    @AttrRes
    public static final int tabTextColor = 0x7f0401a0;

    @AttrRes
    public static final int textAllCaps = 0x7f0401a1;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f0401a2;

    @AttrRes
    public static final int textAppearanceListItem = 0x7f0401a3;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f0401a4;

    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f0401a5;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f0401a6;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f0401a7;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f0401a8;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f0401a9;

    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f0401aa;

    @AttrRes
    public static final int textColorError = 0x7f0401ab;

    @AttrRes
    public static final int textColorSearchUrl = 0x7f0401ac;

    @AttrRes
    public static final int theme = 0x7f0401ad;

    @AttrRes
    public static final int thickness = 0x7f0401ae;

    @AttrRes
    public static final int thumbTextPadding = 0x7f0401af;

    @AttrRes
    public static final int thumbTint = 0x7f0401b0;

    @AttrRes
    public static final int thumbTintMode = 0x7f0401b1;

    @AttrRes
    public static final int tickMark = 0x7f0401b2;

    @AttrRes
    public static final int tickMarkTint = 0x7f0401b3;

    @AttrRes
    public static final int tickMarkTintMode = 0x7f0401b4;

    @AttrRes
    public static final int tint = 0x7f0401b5;

    @AttrRes
    public static final int tintMode = 0x7f0401b6;

    /**
     * The attribute title is 0x7f0401b7. The view id R2.id.title is 2131296598, and the resource
     * kind decides which one applies.
     */
    @AttrRes
    public static final int title = 0x7f0401b7;

    @AttrRes
    public static final int titleEnabled = 0x7f0401b8;

    @AttrRes
    public static final int titleMargin = 0x7f0401b9;

    @AttrRes
    public static final int titleMarginBottom = 0x7f0401ba;

    @AttrRes
    public static final int titleMarginEnd = 0x7f0401bb;

    @AttrRes
    public static final int titleMarginStart = 0x7f0401bc;

    @AttrRes
    public static final int titleMarginTop = 0x7f0401bd;

    /**
     * titleMargins (0x1be) comes after titleMarginTop (0x1bd). Uppercase 'T' (0x54) sorts before
     * lowercase 's' (0x73), so the plural name is placed after every capitalised suffix.
     */
    @AttrRes
    public static final int titleMargins = 0x7f0401be;

    @AttrRes
    public static final int titlePadding = 0x7f0401bf;

    @AttrRes
    public static final int titleTextAppearance = 0x7f0401c0;

    @AttrRes
    public static final int titleTextColor = 0x7f0401c1;

    @AttrRes
    public static final int titleTextStyle = 0x7f0401c2;

    @AttrRes
    public static final int toolbarId = 0x7f0401c3;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f0401c4;

    @AttrRes
    public static final int toolbarStyle = 0x7f0401c5;

    @AttrRes
    public static final int tooltipForegroundColor = 0x7f0401c6;

    @AttrRes
    public static final int tooltipFrameBackground = 0x7f0401c7;

    @AttrRes
    public static final int tooltipText = 0x7f0401c8;

    @AttrRes
    public static final int topPadding = 0x7f0401c9;

    @AttrRes
    public static final int track = 0x7f0401ca;

    @AttrRes
    public static final int trackTint = 0x7f0401cb;

    @AttrRes
    public static final int trackTintMode = 0x7f0401cc;

    @AttrRes
    public static final int unselectedColor = 0x7f0401cd;

    @AttrRes
    public static final int useCompatPadding = 0x7f0401ce;

    @AttrRes
    public static final int viewInflaterClass = 0x7f0401cf;

    @AttrRes
    public static final int voiceIcon = 0x7f0401d0;

    /**
     * The six vpi*PageIndicatorStyle attributes take 0x1d1 to 0x1d6 in the order Circle, Icon,
     * Line, Tab, Title, Underline, which is alphabetical by the word after "vpi".
     */
    @AttrRes
    public static final int vpiCirclePageIndicatorStyle = 0x7f0401d1;

    @AttrRes
    public static final int vpiIconPageIndicatorStyle = 0x7f0401d2;

    @AttrRes
    public static final int vpiLinePageIndicatorStyle = 0x7f0401d3;

    @AttrRes
    public static final int vpiTabPageIndicatorStyle = 0x7f0401d4;

    @AttrRes
    public static final int vpiTitlePageIndicatorStyle = 0x7f0401d5;

    @AttrRes
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f0401d6;

    /**
     * The window* attributes run from 0x7f0401d7 to 0x7f0401e0, ten ids. windowActionBar precedes
     * windowActionBarOverlay by the prefix rule.
     */
    @AttrRes
    public static final int windowActionBar = 0x7f0401d7;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0401d8;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0401d9;

    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f0401da;

    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f0401db;

    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f0401dc;

    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f0401dd;

    @AttrRes
    public static final int windowMinWidthMajor = 0x7f0401de;

    @AttrRes
    public static final int windowMinWidthMinor = 0x7f0401df;

    /**
     * Last attribute. Offset 0x1e0 is 480, and 480 - 284 + 1 = 197 fields from the first offset
     * 284, matching the block.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f0401e0;
  }
}
