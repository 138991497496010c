package ru.zalvitix.takebusapp;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifiers as static final int values. Because they are compile-time constants,
 * they can be used where Java requires a constant expression, such as annotation arguments and
 * switch case labels. Every value here must match the identifier the build assigned to the same
 * resource name. If a resource is added, removed or renamed, the numbers shift and this class must
 * be regenerated with them, or lookups will silently resolve to a different resource.
 */
public final class R2 {
    /**
     * Drawable identifiers. Each value follows the usual Android packed layout: package in the top
     * byte, type in the next byte, entry index in the low 16 bits. For example, 2131230726 is
     * 0x7F080006, which is package 0x7F, type 0x08 and entry 6. All values in this class share the
     * 0x7F08 prefix, so only the entry index changes from one field to the next.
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
        /**
         * Entries are numbered in name order, and each value is exactly one more than the
         * previous. A new drawable sorting between two existing names would push every later value
         * up by one. This is why the constants cannot be edited by hand.
         */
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
         * This is the highest drawable entry shown: 2131230792 is 0x7F080048, entry 72. Entries 0
         * through 5 fall below the first field in this class and are not listed here.
         */
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131230792;
    }

    /**
     * View identifiers, matched against the ids given in layouts and used with calls such as
     * findViewById. They share the 0x7F09 prefix, so they never collide with the 0x7F08 drawable
     * values even when the entry index is the same. For example, 2131296481 is 0x7F0900E1, entry
     * 225. The sequence starts partway through the alphabet, and the ids that sort before
     * pbProgress are not listed in this class.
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
         * 2131296512 is 0x7F090100, where the entry index passes 255. Nothing special happens at
         * that point, because the entry field is 16 bits wide and can count up to 65535 within one
         * type.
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
        @IdRes
        public static final int showTitle = 2131296534;
        @IdRes
        public static final int smallLabel = 2131296535;
        @IdRes
        public static final int snackbar_action = 2131296536;
        @IdRes
        public static final int snackbar_text = 2131296537;
        @IdRes
        public static final int snap = 2131296538;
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
        @IdRes
        public static final int textView = 2131296570;
        /**
         * Ordering is by character, not by numeric value. That is why textView10 through
         * textView16 come before textView2. Adding, say, textView15 would take the value
         * 2131296576 and move textView16 and every later id up by one.
         */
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
         * There is no textView15, so textView16 directly follows textView14 with consecutive
         * values. Gaps in name suffixes do not leave gaps in the numbers.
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
        /**
         * Ids such as top, start, wrap and visible are plain resource names like any other here.
         * Their values are view ids, not the layout or visibility flags of the same names, and
         * must not be passed where those flags are expected.
         */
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
        /**
         * wrap_content is likewise only an id entry named wrap_content. Its value 2131296724 is
         * not the layout-parameter constant of that name, so it must not be used as a width or
         * height.
         */
        @IdRes
        public static final int wrap_content = 2131296724;
        /**
         * This is the highest id entry shown: 2131296725 is 0x7F0901D5, entry 469. Any id added
         * after it in name order would take the next value, 2131296726.
         */
        @IdRes
        public static final int wvWebView = 2131296725;
    }
}
