/*
 * Layout resource ids as fixed compile-time constants. Java copies these into each class that
 * reads them, so changing one requires recompiling those classes.
 */
package com.dradato.uiutils;

public final class LayoutIds {
    /**
     * Because the values are literals, an id that no layout resource carries fails only at
     * runtime, when inflation throws Resources.NotFoundException.
     */
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_list_item = 0x7f040008;
    public static final int abc_expanded_menu_layout = 0x7f040009;
    public static final int abc_list_menu_item_checkbox = 0x7f04000a;
    public static final int abc_list_menu_item_icon = 0x7f04000b;
    public static final int abc_list_menu_item_layout = 0x7f04000c;
    public static final int abc_list_menu_item_radio = 0x7f04000d;
    public static final int abc_popup_menu_item_layout = 0x7f04000e;
    public static final int abc_screen_content_include = 0x7f04000f;
    public static final int abc_screen_simple = 0x7f040010;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040011;
    public static final int abc_screen_toolbar = 0x7f040012;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040013;
    public static final int abc_search_view = 0x7f040014;
    public static final int abc_simple_dropdown_hint = 0x7f040015;
    /**
     * AbstractActivity.setContentLayout passes this to setContentView. It is distinct from
     * ViewIds.container, the view inside the layout that hosts the content fragment.
     */
    public static final int container = 0x7f040016;
    public static final int include_drawer = 0x7f040017;
    /**
     * Default returned by getToolbarLayoutId; it is inflated into ViewIds.toolbarPlaceholder and
     * expected to contain the ViewIds.toolbar view.
     */
    public static final int include_toolbar = 0x7f040018;
    public static final int mr_media_route_chooser_dialog = 0x7f04001b;
    public static final int mr_media_route_controller_material_dialog_b = 0x7f04001c;
    public static final int mr_media_route_list_item = 0x7f04001d;
    public static final int support_simple_spinner_dropdown_item = 0x7f040020;
}
