/*
 * View ids as fixed int constants, used with findViewById and as fragment containers. findViewById
 * returns null when no view carries the id, and the casts callers apply throw ClassCastException
 * when the found view has another type.
 */
package com.dradato.uiutils;

public final class ViewIds {
    /**
     * Static final primitives are inlined into referencing classes at compile time, so a changed
     * value needs those classes recompiled.
     */
    public static final int action_bar = 2131624008;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624007;
    public static final int action_bar_root = 2131624003;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131623990;
    public static final int action_bar_title = 2131623989;
    public static final int action_context_bar = 2131624009;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624005;
    public static final int action_mode_bar_stub = 2131624004;
    public static final int action_mode_close_button = 2131623991;
    public static final int activity_chooser_view_content = 2131623992;
    public static final int adjust_height = 2131623960;
    public static final int adjust_width = 2131623961;
    public static final int always = 2131623965;
    public static final int beginning = 2131623957;
    public static final int checkbox = 2131624000;
    public static final int collapseActionView = 2131623966;
    /**
     * AbstractActivity adds the content fragment into this view under the tag content_fragment. It
     * is a different constant from LayoutIds.container, which names the whole layout.
     */
    public static final int container = 2131624024;
    public static final int decor_content_parent = 2131624006;
    public static final int default_activity_button = 2131623995;
    public static final int dialog = 2131623970;
    public static final int disableHome = 2131623949;
    /**
     * Cast to DrawerLayout by AbstractActivity.getDrawerLayout. setupDrawer uses the result
     * without a null check, while lockDrawer tolerates its absence.
     */
    public static final int drawer = 2131624023;
    /**
     * Cast to FrameLayout by setupDrawer, which adds the inflated drawer content here only when
     * getDrawerContentLayoutId is not null.
     */
    public static final int drawerContent = 2131624026;
    public static final int dropdown = 2131623971;
    public static final int edit_query = 2131624010;
    public static final int end = 2131623958;
    public static final int expand_activities_button = 2131623993;
    public static final int expanded_menu = 2131623999;
    /**
     * This is a different id from android.R.id.home, which AbstractActivity.onOptionsItemSelected
     * compares against for the up button.
     */
    public static final int home = 2131623941;
    public static final int homeAsUp = 2131623950;
    public static final int hybrid = 2131623962;
    public static final int icon = 2131623997;
    public static final int ifRoom = 2131623967;
    public static final int image = 2131623994;
    public static final int listMode = 2131623946;
    public static final int list_item = 2131623996;
    public static final int middle = 2131623959;
    public static final int never = 2131623968;
    public static final int none = 2131623951;
    public static final int normal = 2131623947;
    public static final int progress_circular = 2131623942;
    public static final int progress_horizontal = 2131623943;
    public static final int radio = 2131624002;
    public static final int satellite = 2131623963;
    public static final int search_badge = 2131624012;
    public static final int search_bar = 2131624011;
    public static final int search_button = 2131624013;
    public static final int search_close_btn = 2131624018;
    public static final int search_edit_frame = 2131624014;
    public static final int search_go_btn = 2131624020;
    public static final int search_mag_icon = 2131624015;
    public static final int search_plate = 2131624016;
    public static final int search_src_text = 2131624017;
    public static final int search_voice_btn = 2131624021;
    public static final int shortcut = 2131624001;
    public static final int showCustom = 2131623952;
    public static final int showHome = 2131623953;
    public static final int showTitle = 2131623954;
    public static final int slide = 2131623956;
    public static final int split_action_bar = 2131623944;
    public static final int submit_area = 2131624019;
    public static final int tabMode = 2131623948;
    public static final int terrain = 2131623964;
    public static final int title = 2131623998;
    /**
     * Looked up after the toolbar layout is inflated; if it is missing, AbstractActivity leaves
     * its toolbar field null and sets no action bar.
     */
    public static final int toolbar = 2131624027;
    /**
     * Cast to FrameLayout by setupToolbar, which adds the inflated toolbar layout as a child
     * whenever getToolbarLayoutId is not null.
     */
    public static final int toolbarPlaceholder = 2131624022;
    public static final int up = 2131623945;
    public static final int useLogo = 2131623955;
    public static final int withText = 2131623969;
    public static final int wrap_content = 2131623972;
    public static final int production = 2131623975;
    public static final int sandbox = 2131623976;
    public static final int strict_sandbox = 2131623977;
    public static final int test = 2131623978;
    public static final int buyButton = 2131623979;
    public static final int selectionDetails = 2131623980;
    public static final int match_parent = 2131623981;
    public static final int book_now = 2131623982;
    public static final int buy_now = 2131623983;
    public static final int buy_with_google = 2131623984;
    public static final int donate_with_google = 2131623985;
    public static final int classic = 2131623986;
    public static final int grayscale = 2131623987;
    public static final int monochrome = 2131623988;
    public static final int holo_dark = 2131623973;
    public static final int holo_light = 2131623974;
    public static final int cast_notification_id = 2131623940;
    /**
     * If passed to AdsManager as the ads layout id, it must name a LinearLayout, since every
     * AdsManager method that takes such an id casts the found view to that type.
     */
    public static final int adsLayout = 2131624025;
    public static final int media_route_control_frame = 2131624037;
    public static final int default_control_frame = 2131624038;
    public static final int text_wrapper = 2131624041;
    public static final int art = 2131624039;
    public static final int play_pause = 2131624040;
    public static final int buttons = 2131624043;
    public static final int subtitle = 2131624042;
    public static final int stop = 2131624045;
    public static final int disconnect = 2131624044;
    public static final int settings = 2131624036;
    public static final int title_bar = 2131624034;
    public static final int route_name = 2131624035;
    public static final int media_route_list = 2131624033;

}
