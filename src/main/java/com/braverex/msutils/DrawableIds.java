/*
 * Holds one named int constant per drawable name, read by other code through the field names.
 * Names are declared in alphabetical order, and the 130 values rise with them from 2130837504 to
 * 2130837634, one per step except for a single skipped value. Every value in the class is
 * therefore distinct. Most fields are compile-time constants, copied into the bytecode of the
 * classes that use them, so changing one means recompiling those classes. apply and cancel are
 * blank finals set in the static block and read from this class at run time.
 */
package com.braverex.msutils;

/**
 * Final and holding only static fields, so nothing can extend it. The implicit public constructor
 * still allows instances, but they hold no state.
 */
public final class DrawableIds {
    /**
     * The count starts here. Each later entry is one higher, so abc_textfield_search_material at
     * 2130837558 is the 55th field (2130837558 - 2130837504 = 54).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;

    public static final int abc_btn_check_material = 2130837505;

    public static final int abc_btn_check_to_on_mtrl_000 = 2130837506;

    public static final int abc_btn_check_to_on_mtrl_015 = 2130837507;

    public static final int abc_btn_default_mtrl_shape = 2130837508;

    public static final int abc_btn_radio_material = 2130837509;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837510;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837511;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837512;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837513;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837514;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837515;

    public static final int abc_cab_background_internal_bg = 2130837516;

    public static final int abc_cab_background_top_material = 2130837517;

    public static final int abc_cab_background_top_mtrl_alpha = 2130837518;

    public static final int abc_edit_text_material = 2130837519;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837520;

    public static final int abc_ic_clear_mtrl_alpha = 2130837521;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837522;

    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837523;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837524;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837525;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837526;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837527;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837528;

    public static final int abc_ic_menu_share_mtrl_alpha = 2130837529;

    public static final int abc_ic_search_api_mtrl_alpha = 2130837530;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837531;

    public static final int abc_item_background_holo_dark = 2130837532;

    public static final int abc_item_background_holo_light = 2130837533;

    public static final int abc_list_divider_mtrl_alpha = 2130837534;

    public static final int abc_list_focused_holo = 2130837535;

    public static final int abc_list_longpressed_holo = 2130837536;

    public static final int abc_list_pressed_holo_dark = 2130837537;

    public static final int abc_list_pressed_holo_light = 2130837538;

    public static final int abc_list_selector_background_transition_holo_dark = 2130837539;

    public static final int abc_list_selector_background_transition_holo_light = 2130837540;

    public static final int abc_list_selector_disabled_holo_dark = 2130837541;

    public static final int abc_list_selector_disabled_holo_light = 2130837542;

    public static final int abc_list_selector_holo_dark = 2130837543;

    public static final int abc_list_selector_holo_light = 2130837544;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837545;

    public static final int abc_popup_background_mtrl_mult = 2130837546;

    public static final int abc_ratingbar_full_material = 2130837547;

    public static final int abc_spinner_mtrl_am_alpha = 2130837548;

    public static final int abc_spinner_textfield_background_material = 2130837549;

    public static final int abc_switch_thumb_material = 2130837550;

    public static final int abc_switch_track_mtrl_alpha = 2130837551;

    public static final int abc_tab_indicator_material = 2130837552;

    public static final int abc_tab_indicator_mtrl_alpha = 2130837553;

    public static final int abc_textfield_activated_mtrl_alpha = 2130837554;

    public static final int abc_textfield_default_mtrl_alpha = 2130837555;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837556;

    public static final int abc_textfield_search_default_mtrl_alpha = 2130837557;

    public static final int abc_textfield_search_material = 2130837558;

    public static final int about_gradient = 2130837559;

    public static final int androidteam = 2130837560;

    /**
     * Blank final with no initializer, so the compiler requires the static block to assign it
     * exactly once. It is not a constant expression, so it cannot be a switch case label.
     */
    public static final int apply;

    /**
     * Another blank final. With apply at 2130837561 and this at 2130837562, the run stays unbroken
     * from androidteam (2130837560) to cast_ic_notification_0 (2130837563).
     */
    public static final int cancel;

    /**
     * The cast_ entries continue the count right after cancel, from 2130837563 to 2130837567.
     */
    public static final int cast_ic_notification_0 = 2130837563;

    public static final int cast_ic_notification_1 = 2130837564;

    public static final int cast_ic_notification_2 = 2130837565;

    public static final int cast_ic_notification_connecting = 2130837566;

    public static final int cast_ic_notification_on = 2130837567;

    /**
     * The common_ entries span 2130837568 to 2130837593: 26 values in 26 fields.
     */
    public static final int common_full_open_on_phone = 2130837568;

    public static final int common_ic_googleplayservices = 2130837569;

    public static final int common_signin_btn_icon_dark = 2130837570;

    public static final int common_signin_btn_icon_disabled_dark = 2130837571;

    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837572;

    public static final int common_signin_btn_icon_disabled_focus_light = 2130837573;

    public static final int common_signin_btn_icon_disabled_light = 2130837574;

    public static final int common_signin_btn_icon_focus_dark = 2130837575;

    public static final int common_signin_btn_icon_focus_light = 2130837576;

    public static final int common_signin_btn_icon_light = 2130837577;

    public static final int common_signin_btn_icon_normal_dark = 2130837578;

    public static final int common_signin_btn_icon_normal_light = 2130837579;

    public static final int common_signin_btn_icon_pressed_dark = 2130837580;

    public static final int common_signin_btn_icon_pressed_light = 2130837581;

    public static final int common_signin_btn_text_dark = 2130837582;

    public static final int common_signin_btn_text_disabled_dark = 2130837583;

    public static final int common_signin_btn_text_disabled_focus_dark = 2130837584;

    public static final int common_signin_btn_text_disabled_focus_light = 2130837585;

    public static final int common_signin_btn_text_disabled_light = 2130837586;

    public static final int common_signin_btn_text_focus_dark = 2130837587;

    public static final int common_signin_btn_text_focus_light = 2130837588;

    public static final int common_signin_btn_text_light = 2130837589;

    public static final int common_signin_btn_text_normal_dark = 2130837590;

    public static final int common_signin_btn_text_normal_light = 2130837591;

    public static final int common_signin_btn_text_pressed_dark = 2130837592;

    public static final int common_signin_btn_text_pressed_light = 2130837593;

    /**
     * The ic_ entries run without a break from 2130837594 to 2130837619.
     */
    public static final int ic_cast_dark = 2130837594;

    public static final int ic_cast_disabled_light = 2130837595;

    public static final int ic_cast_light = 2130837596;

    public static final int ic_cast_off_light = 2130837597;

    public static final int ic_cast_on_0_light = 2130837598;

    public static final int ic_cast_on_1_light = 2130837599;

    public static final int ic_cast_on_2_light = 2130837600;

    public static final int ic_cast_on_light = 2130837601;

    public static final int ic_media_pause = 2130837602;

    public static final int ic_media_play = 2130837603;

    public static final int ic_media_route_disabled_mono_dark = 2130837604;

    public static final int ic_media_route_off_mono_dark = 2130837605;

    public static final int ic_media_route_on_0_mono_dark = 2130837606;

    public static final int ic_media_route_on_1_mono_dark = 2130837607;

    public static final int ic_media_route_on_2_mono_dark = 2130837608;

    public static final int ic_media_route_on_mono_dark = 2130837609;

    public static final int ic_pause_dark = 2130837610;

    public static final int ic_pause_light = 2130837611;

    public static final int ic_play_dark = 2130837612;

    public static final int ic_play_light = 2130837613;

    public static final int ic_plusone_medium_off_client = 2130837614;

    public static final int ic_plusone_small_off_client = 2130837615;

    public static final int ic_plusone_standard_off_client = 2130837616;

    public static final int ic_plusone_tall_off_client = 2130837617;

    public static final int ic_setting_dark = 2130837618;

    public static final int ic_setting_light = 2130837619;

    /**
     * The sequence skips 2130837620 here; ic_setting_light above is 2130837619, so no field holds
     * that value.
     */
    public static final int maturestudio = 2130837621;

    /**
     * The mr_ entries take 2130837622 to 2130837632, resuming one above maturestudio.
     */
    public static final int mr_ic_audio_vol = 2130837622;

    public static final int mr_ic_media_route_connecting_mono_dark = 2130837623;

    public static final int mr_ic_media_route_connecting_mono_light = 2130837624;

    public static final int mr_ic_media_route_mono_dark = 2130837625;

    public static final int mr_ic_media_route_mono_light = 2130837626;

    public static final int mr_ic_pause_dark = 2130837627;

    public static final int mr_ic_pause_light = 2130837628;

    public static final int mr_ic_play_dark = 2130837629;

    public static final int mr_ic_play_light = 2130837630;

    public static final int mr_ic_settings_dark = 2130837631;

    public static final int mr_ic_settings_light = 2130837632;

    public static final int powered_by_google_dark = 2130837633;

    /**
     * Highest value in the class, 2130837634. A new field that repeated any value above would make
     * two names compare equal.
     */
    public static final int powered_by_google_light = 2130837634;

    static {
        // Runs once during class initialization and sets the two values that fit between
        // androidteam and cast_ic_notification_0.
        apply = 2130837561;
        cancel = 2130837562;
    }
}
