/*
 * Holds a flat table of named int constants with no methods or state that changes. The values rise
 * strictly in declaration order and no two are equal, but the step between neighbours varies from
 * 1 to 99. Each field is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into every class that reads it. A changed value here
 * therefore reaches those classes only after they are recompiled as well.
 */
package unnamed;

/**
 * Declared abstract and holding nothing but static constants, so it is never instantiated and is
 * read only through static field access such as DrawableIds.ic_close.
 */
public abstract class DrawableIds
{
	/**
	 * The abc_ entries form one unbroken run from 2131165231 to 2131165309, one value per line, so
	 * any entry in it equals 2131165231 plus its position: abc_btn_borderless_material, third in
	 * the run, is 2131165231 + 2 = 2131165233.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165231;
	public static final int abc_action_bar_item_background_material = 2131165232;
	public static final int abc_btn_borderless_material = 2131165233;
	public static final int abc_btn_check_material = 2131165234;
	public static final int abc_btn_check_material_anim = 2131165235;
	/**
	 * The _000 and _015 suffixes are part of the names only: the two constants differ by exactly
	 * one, 2131165236 and 2131165237, like every neighbour in this run.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165236;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131165237;
	public static final int abc_btn_colored_material = 2131165238;
	public static final int abc_btn_default_mtrl_shape = 2131165239;
	public static final int abc_btn_radio_material = 2131165240;
	public static final int abc_btn_radio_material_anim = 2131165241;
	/**
	 * Same pattern as the check pair above: the _000 and _015 radio names sit on 2131165242 and
	 * 2131165243, adjacent despite the different numeric suffixes.
	 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165242;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165243;
	/**
	 * The _00001 and _00012 suffixes likewise map to neighbouring values, 2131165244 and
	 * 2131165245, so no number inside a name tells where its constant sits.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165244;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165245;
	public static final int abc_cab_background_internal_bg = 2131165246;
	public static final int abc_cab_background_top_material = 2131165247;
	public static final int abc_cab_background_top_mtrl_alpha = 2131165248;
	public static final int abc_control_background_material = 2131165249;
	public static final int abc_dialog_material_background = 2131165250;
	public static final int abc_edit_text_material = 2131165251;
	public static final int abc_ic_ab_back_material = 2131165252;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165253;
	public static final int abc_ic_clear_material = 2131165254;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165255;
	public static final int abc_ic_go_search_api_material = 2131165256;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165257;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165258;
	public static final int abc_ic_menu_overflow_material = 2131165259;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165260;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165261;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131165262;
	public static final int abc_ic_search_api_material = 2131165263;
	public static final int abc_ic_voice_search_api_material = 2131165264;
	public static final int abc_item_background_holo_dark = 2131165265;
	public static final int abc_item_background_holo_light = 2131165266;
	public static final int abc_list_divider_material = 2131165267;
	public static final int abc_list_divider_mtrl_alpha = 2131165268;
	public static final int abc_list_focused_holo = 2131165269;
	public static final int abc_list_longpressed_holo = 2131165270;
	public static final int abc_list_pressed_holo_dark = 2131165271;
	public static final int abc_list_pressed_holo_light = 2131165272;
	public static final int abc_list_selector_background_transition_holo_dark = 2131165273;
	public static final int abc_list_selector_background_transition_holo_light = 2131165274;
	public static final int abc_list_selector_disabled_holo_dark = 2131165275;
	public static final int abc_list_selector_disabled_holo_light = 2131165276;
	public static final int abc_list_selector_holo_dark = 2131165277;
	public static final int abc_list_selector_holo_light = 2131165278;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165279;
	public static final int abc_popup_background_mtrl_mult = 2131165280;
	public static final int abc_ratingbar_indicator_material = 2131165281;
	public static final int abc_ratingbar_material = 2131165282;
	public static final int abc_ratingbar_small_material = 2131165283;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165284;
	/**
	 * Another suffix pair on adjacent values, 2131165285 and 2131165286; nothing in the numbers
	 * follows the _000 and _005 in the names.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165285;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165286;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131165287;
	public static final int abc_scrubber_track_mtrl_alpha = 2131165288;
	public static final int abc_seekbar_thumb_material = 2131165289;
	public static final int abc_seekbar_tick_mark_material = 2131165290;
	public static final int abc_seekbar_track_material = 2131165291;
	public static final int abc_spinner_mtrl_am_alpha = 2131165292;
	public static final int abc_spinner_textfield_background_material = 2131165293;
	public static final int abc_star_black_48dp = 2131165294;
	public static final int abc_star_half_black_48dp = 2131165295;
	public static final int abc_switch_thumb_material = 2131165296;
	public static final int abc_switch_track_mtrl_alpha = 2131165297;
	public static final int abc_tab_indicator_material = 2131165298;
	public static final int abc_tab_indicator_mtrl_alpha = 2131165299;
	public static final int abc_text_cursor_material = 2131165300;
	public static final int abc_text_select_handle_left_mtrl = 2131165301;
	public static final int abc_text_select_handle_middle_mtrl = 2131165302;
	public static final int abc_text_select_handle_right_mtrl = 2131165303;
	public static final int abc_textfield_activated_mtrl_alpha = 2131165304;
	public static final int abc_textfield_default_mtrl_alpha = 2131165305;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165306;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131165307;
	public static final int abc_textfield_search_material = 2131165308;
	/**
	 * Last entry of the contiguous abc_ run at 2131165309; the next field starts at 2131165312, so
	 * 2131165310 and 2131165311 are not used by any constant in this table.
	 */
	public static final int abc_vector_test = 2131165309;
	/**
	 * From here the values jump between groups: avd_show_password is 2131165313, yet the next
	 * field, bg_button_free_style_save, is 2131165330, 17 higher, so no entry can be computed from
	 * its neighbour.
	 */
	public static final int avd_hide_password = 2131165312;
	public static final int avd_show_password = 2131165313;
	public static final int bg_button_free_style_save = 2131165330;
	public static final int bg_filter_category_selected = 2131165340;
	public static final int bg_filter_selected = 2131165341;
	/**
	 * The base name and its _selected form sit on adjacent values, 2131165371 and 2131165372,
	 * while selector_bg_tab_layout is far off at 2131165913.
	 */
	public static final int bg_tab_layout = 2131165371;
	public static final int bg_tab_layout_selected = 2131165372;
	/**
	 * bg_toolbar and bg_toolbar_2 are neighbours, 2131165380 and 2131165381, followed by a gap of
	 * 8 up to the btn_ run.
	 */
	public static final int bg_toolbar = 2131165380;
	public static final int bg_toolbar_2 = 2131165381;
	/**
	 * Eight btn_ entries run without a gap from 2131165389 to 2131165396, checkbox first, then
	 * radio.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165389;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165390;
	public static final int btn_checkbox_unchecked_mtrl = 2131165391;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165392;
	public static final int btn_radio_off_mtrl = 2131165393;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131165394;
	public static final int btn_radio_on_mtrl = 2131165395;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131165396;
	/**
	 * The design_ entries fill 2131165418 to 2131165422; effect_0_thumb then takes 2131165424, so
	 * 2131165423 is skipped.
	 */
	public static final int design_fab_background = 2131165418;
	public static final int design_ic_visibility = 2131165419;
	public static final int design_ic_visibility_off = 2131165420;
	public static final int design_password_eye = 2131165421;
	public static final int design_snackbar_background = 2131165422;
	public static final int effect_0_thumb = 2131165424;
	/**
	 * Each ic_adjust_ name is followed by its _selected partner exactly one higher, such as
	 * 2131165446 and 2131165447 here, but the pairs are not packed: exposure_selected is
	 * 2131165451 and hue starts at 2131165458.
	 */
	public static final int ic_adjust_brightness = 2131165446;
	public static final int ic_adjust_brightness_selected = 2131165447;
	public static final int ic_adjust_contrast = 2131165448;
	public static final int ic_adjust_contrast_selected = 2131165449;
	public static final int ic_adjust_exposure = 2131165450;
	public static final int ic_adjust_exposure_selected = 2131165451;
	/**
	 * Gap of 7 before this pair (2131165451 to 2131165458); saturation follows straight on at
	 * 2131165460 after hue_selected at 2131165459, skipping one value.
	 */
	public static final int ic_adjust_hue = 2131165458;
	public static final int ic_adjust_hue_selected = 2131165459;
	public static final int ic_adjust_saturation = 2131165460;
	public static final int ic_adjust_saturation_selected = 2131165461;
	/**
	 * The sharpen and vignette pairs are contiguous, 2131165464 to 2131165467; the wb pair then
	 * skips two values and lands on 2131165470 and 2131165471.
	 */
	public static final int ic_adjust_sharpen = 2131165464;
	public static final int ic_adjust_sharpen_selected = 2131165465;
	public static final int ic_adjust_vignette = 2131165466;
	public static final int ic_adjust_vignette_selected = 2131165467;
	public static final int ic_adjust_wb = 2131165470;
	public static final int ic_adjust_wb_selected = 2131165471;
	/**
	 * The remaining ic_ entries are sparse: 2131165479, then 2131165481 to 2131165483 for the
	 * three ic_back names, with 2131165480 unused.
	 */
	public static final int ic_arrow_back_black_24 = 2131165479;
	public static final int ic_back = 2131165481;
	public static final int ic_back_selected = 2131165482;
	public static final int ic_back_white = 2131165483;
	/**
	 * Six ic_call_ entries run without a gap from 2131165493 to 2131165498, each base name
	 * followed by its _low form one higher.
	 */
	public static final int ic_call_answer = 2131165493;
	public static final int ic_call_answer_low = 2131165494;
	public static final int ic_call_answer_video = 2131165495;
	public static final int ic_call_answer_video_low = 2131165496;
	public static final int ic_call_decline = 2131165497;
	public static final int ic_call_decline_low = 2131165498;
	/**
	 * Single entries with irregular gaps: 2131165512, 2131165514, 2131165515, 2131165521,
	 * 2131165531, 2131165546 and 2131165573.
	 */
	public static final int ic_clear_black_24 = 2131165512;
	public static final int ic_clock_black_24dp = 2131165514;
	public static final int ic_close = 2131165515;
	public static final int ic_close_img = 2131165521;
	public static final int ic_done = 2131165531;
	public static final int ic_filter_done = 2131165546;
	public static final int ic_keyboard_black_24dp = 2131165573;
	/**
	 * The ic_m3_chip_ entries fill 2131165589 to 2131165591 and the ic_mtrl_ entries 2131165601 to
	 * 2131165604, two short runs with 9 values between them.
	 */
	public static final int ic_m3_chip_check = 2131165589;
	public static final int ic_m3_chip_checked_circle = 2131165590;
	public static final int ic_m3_chip_close = 2131165591;
	public static final int ic_mtrl_checked_circle = 2131165601;
	public static final int ic_mtrl_chip_checked_black = 2131165602;
	public static final int ic_mtrl_chip_checked_circle = 2131165603;
	public static final int ic_mtrl_chip_close_circle = 2131165604;
	/**
	 * Three more isolated values, 2131165629, 2131165659 and 2131165660, before the jump to the
	 * icon_ entries at 2131165745.
	 */
	public static final int ic_reset_adjust_filter = 2131165629;
	public static final int ic_search_black_24 = 2131165659;
	public static final int ic_seek_thumb = 2131165660;
	/**
	 * icon_down, icon_down_color and icon_up take three consecutive values, 2131165745 to
	 * 2131165747.
	 */
	public static final int icon_down = 2131165745;
	public static final int icon_down_color = 2131165746;
	public static final int icon_up = 2131165747;
	/**
	 * From here to notify_panel_notification_icon_bg the 72 entries run without a gap from
	 * 2131165762 to 2131165833; m3_avd_hide_password is 450 above the similar avd_hide_password at
	 * 2131165312, so like-named entries share no offset.
	 */
	public static final int m3_avd_hide_password = 2131165762;
	public static final int m3_avd_show_password = 2131165763;
	public static final int m3_bottom_sheet_drag_handle = 2131165764;
	public static final int m3_password_eye = 2131165765;
	public static final int m3_popupmenu_background_overlay = 2131165766;
	public static final int m3_radiobutton_ripple = 2131165767;
	public static final int m3_selection_control_ripple = 2131165768;
	public static final int m3_tabs_background = 2131165769;
	public static final int m3_tabs_line_indicator = 2131165770;
	public static final int m3_tabs_rounded_line_indicator = 2131165771;
	public static final int m3_tabs_transparent_background = 2131165772;
	/**
	 * The material_ entries continue the run directly, 2131165773 to 2131165782, right after
	 * m3_tabs_transparent_background at 2131165772.
	 */
	public static final int material_cursor_drawable = 2131165773;
	public static final int material_ic_calendar_black_24dp = 2131165774;
	public static final int material_ic_clear_black_24dp = 2131165775;
	public static final int material_ic_edit_black_24dp = 2131165776;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165777;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165778;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165779;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165780;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131165781;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131165782;
	/**
	 * The mtrl_ entries fill 37 consecutive values, 2131165783 to 2131165819, inside the larger
	 * unbroken run.
	 */
	public static final int mtrl_bottomsheet_drag_handle = 2131165783;
	/**
	 * The ten mtrl_checkbox_button entries occupy 2131165784 to 2131165793 in name order, not
	 * grouped by state.
	 */
	public static final int mtrl_checkbox_button = 2131165784;
	public static final int mtrl_checkbox_button_checked_unchecked = 2131165785;
	public static final int mtrl_checkbox_button_icon = 2131165786;
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165787;
	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165788;
	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165789;
	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165790;
	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165791;
	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165792;
	public static final int mtrl_checkbox_button_unchecked_checked = 2131165793;
	public static final int mtrl_dialog_background = 2131165794;
	public static final int mtrl_dropdown_arrow = 2131165795;
	public static final int mtrl_ic_arrow_drop_down = 2131165796;
	public static final int mtrl_ic_arrow_drop_up = 2131165797;
	public static final int mtrl_ic_cancel = 2131165798;
	public static final int mtrl_ic_check_mark = 2131165799;
	public static final int mtrl_ic_checkbox_checked = 2131165800;
	public static final int mtrl_ic_checkbox_unchecked = 2131165801;
	public static final int mtrl_ic_error = 2131165802;
	public static final int mtrl_ic_indeterminate = 2131165803;
	public static final int mtrl_navigation_bar_item_background = 2131165804;
	public static final int mtrl_popupmenu_background = 2131165805;
	public static final int mtrl_popupmenu_background_overlay = 2131165806;
	/**
	 * Ten mtrl_switch_thumb entries follow without a gap, 2131165807 to 2131165816, again ordered
	 * by name.
	 */
	public static final int mtrl_switch_thumb = 2131165807;
	public static final int mtrl_switch_thumb_checked = 2131165808;
	public static final int mtrl_switch_thumb_checked_pressed = 2131165809;
	public static final int mtrl_switch_thumb_checked_unchecked = 2131165810;
	public static final int mtrl_switch_thumb_pressed = 2131165811;
	public static final int mtrl_switch_thumb_pressed_checked = 2131165812;
	public static final int mtrl_switch_thumb_pressed_unchecked = 2131165813;
	public static final int mtrl_switch_thumb_unchecked = 2131165814;
	public static final int mtrl_switch_thumb_unchecked_checked = 2131165815;
	public static final int mtrl_switch_thumb_unchecked_pressed = 2131165816;
	public static final int mtrl_switch_track = 2131165817;
	public static final int mtrl_switch_track_decoration = 2131165818;
	public static final int mtrl_tabs_default_indicator = 2131165819;
	/**
	 * navigation_empty_icon continues the run at 2131165820, one above
	 * mtrl_tabs_default_indicator.
	 */
	public static final int navigation_empty_icon = 2131165820;
	/**
	 * The notification entries fill 2131165821 to 2131165833, the end of the unbroken run that
	 * began at 2131165762.
	 */
	public static final int notification_action_background = 2131165821;
	public static final int notification_bg = 2131165822;
	public static final int notification_bg_low = 2131165823;
	public static final int notification_bg_low_normal = 2131165824;
	public static final int notification_bg_low_pressed = 2131165825;
	public static final int notification_bg_normal = 2131165826;
	public static final int notification_bg_normal_pressed = 2131165827;
	public static final int notification_icon_background = 2131165828;
	public static final int notification_oversize_large_icon_bg = 2131165829;
	public static final int notification_template_icon_bg = 2131165830;
	public static final int notification_template_icon_low_bg = 2131165831;
	public static final int notification_tile_bg = 2131165832;
	public static final int notify_panel_notification_icon_bg = 2131165833;
	/**
	 * Jumps 39 past the end of that run, from 2131165833 to 2131165872.
	 */
	public static final int seekbar_style = 2131165872;
	public static final int selector_bg_selected_album = 2131165910;
	public static final int selector_bg_tab_layout = 2131165913;
	public static final int selector_category_frame = 2131165914;
	/**
	 * The selector_ic_adjust_ entries follow the same name order as the ic_adjust_ pairs but with
	 * no fixed offset: brightness is 2131165920 - 2131165446 = 474 above its ic_ form, contrast
	 * 2131165921 - 2131165448 = 473, so one cannot be derived from the other.
	 */
	public static final int selector_ic_adjust_brightness = 2131165920;
	public static final int selector_ic_adjust_contrast = 2131165921;
	public static final int selector_ic_adjust_exposure = 2131165922;
	public static final int selector_ic_adjust_hue = 2131165926;
	public static final int selector_ic_adjust_saturation = 2131165927;
	public static final int selector_ic_adjust_sharpen = 2131165929;
	public static final int selector_ic_adjust_vignette = 2131165930;
	public static final int selector_ic_adjust_wb = 2131165932;
	/**
	 * selector_ic_back and selector_ic_back_white sit on 2131165933 and 2131165934.
	 */
	public static final int selector_ic_back = 2131165933;
	public static final int selector_ic_back_white = 2131165934;
	/**
	 * The largest step in the table: 2131166033 - 2131165934 = 99.
	 */
	public static final int sticker_rotate = 2131166033;
	public static final int test_level_drawable = 2131166036;
	public static final int thumb_filter = 2131166037;
	/**
	 * The two tooltip entries take 2131166039 and 2131166040, the highest value in the table.
	 */
	public static final int tooltip_frame_dark = 2131166039;
	public static final int tooltip_frame_light = 2131166040;
}
