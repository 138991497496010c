package ru.zalvitix.takebusapp;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource IDs for the app, grouped by resource type; each constant is a compile-time final int,
 * so it can appear in switch cases and annotation arguments where the non-final IDs in R cannot.
 * The values must stay in step with the resources actually packaged, because code that reads them
 * passes them straight to the Android resource system.
 */
public final class R2 {

  /**
   * Array resource IDs. Both fall in the 0x7f03 range: the top byte 0x7f marks an app package
   * resource and the next byte, 0x03, is the type shared by every entry in this class.
   */
  public static final class array {
    @ArrayRes
    public static final int codeCity = 0x7f030000;

    /**
     * Adjacent to codeCity (0x7f030000 then 0x7f030001); entry indexes within a type are assigned
     * in sequence, so a new array resource can shift these numbers.
     */
    @ArrayRes
    public static final int side_objects = 0x7f030001;
  }

  /**
   * Attribute IDs, all in type 0x04. They are listed in name order with consecutive entry indexes,
   * so the 0x011c to 0x01e0 run here covers 197 attributes. Adding or renaming an attribute that
   * sorts before another one moves every later value by one.
   */
  public static final class attr {
    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f04011c;

    @AttrRes
    public static final int layout_editor_absoluteX = 0x7f04011d;

    @AttrRes
    public static final int layout_editor_absoluteY = 0x7f04011e;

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

    /**
     * linePosition and lineWidth sort after the layout_ entries because ordering is by plain
     * character comparison: 'i' follows 'a', so linePosition comes after
     * layout_scrollInterpolator.
     */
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
     * logo is 0x7f040137, one past listPreferredItemPaddingRight at 0x7f040136, which shows the
     * single step between neighbouring entries.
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

    /**
     * paddingEnd and paddingStart are consecutive, 0x146 and 0x147, because "End" sorts before
     * "Start"; the order comes from the names, not from meaning.
     */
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

    @AttrRes
    public static final int showTitle = 0x7f040170;

    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f040171;

    /**
     * The sl_ attributes, corner radius, offsets, shadow colour and radius, occupy five adjacent
     * IDs from 0x7f040172 to 0x7f040176; a styleable lookup that reads them as a group depends on
     * all five being declared.
     */
    @AttrRes
    public static final int sl_cornerRadius = 0x7f040172;

    /**
     * sl_dx and sl_dy are separate IDs, 0x173 and 0x174, so each offset has to be read on its own.
     */
    @AttrRes
    public static final int sl_dx = 0x7f040173;

    @AttrRes
    public static final int sl_dy = 0x7f040174;

    @AttrRes
    public static final int sl_shadowColor = 0x7f040175;

    @AttrRes
    public static final int sl_shadowRadius = 0x7f040176;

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
     * state_ attributes are used as drawable state flags. Code that builds state arrays can negate
     * an ID to mean "state absent", so these values have to stay positive, and they do while the
     * top byte is 0x7f.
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

    @AttrRes
    public static final int tabMode = 0x7f040198;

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

    /**
     * theme sits at 0x7f0401ad among the app's attributes, separate from any platform attribute of
     * the same name, which would carry a 0x01 package byte instead of 0x7f.
     */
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
     * titleMargins, 0x1be, follows titleMarginTop, 0x1bd, because a longer name that extends
     * another one sorts after it only when the next character is higher; 's' after 'T' holds here
     * since uppercase letters sort first.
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
     * The six vpi attributes run from 0x7f0401d1 to 0x7f0401d6, one per page indicator style; each
     * one is an independent ID and they are not indexes into a shared table.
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

    @AttrRes
    public static final int windowActionBar = 0x7f0401d7;

    @AttrRes
    public static final int windowActionBarOverlay = 0x7f0401d8;

    @AttrRes
    public static final int windowActionModeOverlay = 0x7f0401d9;

    /**
     * Each window fixed or minimum size comes in Major and Minor forms, and each form has its own
     * ID, so code has to pick the correct one of the pair rather than compute it from the other.
     */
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
     * windowNoTitle, 0x7f0401e0, is the last ID in this class; an attribute added after it in sort
     * order would take 0x7f0401e1.
     */
    @AttrRes
    public static final int windowNoTitle = 0x7f0401e0;
  }
}
