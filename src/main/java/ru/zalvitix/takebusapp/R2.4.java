package ru.zalvitix.takebusapp;

import android.support.annotation.DimenRes;

/**
 * Holds the app's resource IDs.
 */
public final class R2 {
    /**
     * Dimension resource IDs, usable to look up a dimension from code.
     */
    public static final class dimen {
        
        /**
         * Each value follows the standard Android resource ID layout 0xPPTTEEEE: package byte,
         * type byte, then a 16-bit entry index. Here 0x7f070012 splits into package 0x7f, type
         * 0x07 and entry 0x0012. Every constant in this class shares the 0x7f07 prefix, so only
         * the low 16 bits tell them apart.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_dimen=0x7f070012;
 
        /**
         * The entry indices rise by exactly one per field, in alphabetical order of the names.
         * Adding a dimension whose name sorts before an existing one shifts every later index. A
         * hand-written ID can then point at the wrong dimension.
         */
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
 
        /**
         * Names are used exactly as they appear in the resource files. Renaming a field here
         * without renaming the resource breaks the link between the name and the number.
         */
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
         * The alpha entries here and further down are stored as dimension resources even though
         * they hold fractions. They are read through the same dimension lookup as the size
         * entries.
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
        /**
         * From here on the index keeps counting up across both the abc_ entries and the app's own
         * names. No gap separates resources by origin, so the numbering depends on the whole
         * sorted set.
         */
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
         * The mdtp_ entries run contiguously from 0x7f0700b0 to 0x7f0700d7, which is 40 IDs.
         * Removing any of them renumbers every entry after it.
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
         * Application-specific sizes such as passenger_card_field_height sit among the library
         * entries purely because of sort order. The layout of this class gives them no separate
         * range.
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
         * The field name keeps the spelling "meduim" because it must match the resource name
         * exactly. Correcting it here alone would leave the field pointing at a name that does not
         * exist in the resources.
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
         * This is the last entry, 0x7f070122. 0x122 - 0x12 = 0x110, which is 272 positions, so the
         * class covers 273 consecutive IDs. The 16-bit entry field has plenty of room left.
         */
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=0x7f070122;
    }
 
}
