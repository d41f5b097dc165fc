/*
 * Maps drawable resource names to int identifiers held in public static final fields, and does
 * nothing else: callers read a field and pass the int wherever a drawable id is expected. Most
 * fields get their value in the declaration, so they are compile-time constants that javac copies
 * into any class that reads them. Thirteen are blank finals filled in by the static block, so
 * other classes read them from this class at run time, and that read triggers its initialization.
 * Every value has 0x7f08 as its upper 16 bits, and declaration order, ASCII name order and numeric
 * order all agree, with gaps in the numbering.
 */
package com.google.android.material;

/**
 * Drawable resources
 */
public final class R$drawable {
    /**
     * Lowest value in the class at 0x7f080033, and the ids rise by one through the abc_ entries up
     * to 0x7f080081; a new field placed here must keep the name and numeric ordering the rest of
     * the class follows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;
    public static final int abc_action_bar_item_background_material = 0x7f080034;
    public static final int abc_btn_borderless_material = 0x7f080035;
    public static final int abc_btn_check_material = 0x7f080036;
    public static final int abc_btn_check_material_anim = 0x7f080037;
    /**
     * Field pairs such as ..._000 and ..._015 differ only in a numeric suffix and get consecutive
     * ids, 0x7f080038 and 0x7f080039; no code here links them beyond that.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080038;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080039;
    public static final int abc_btn_colored_material = 0x7f08003a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08003b;
    public static final int abc_btn_radio_material = 0x7f08003c;
    public static final int abc_btn_radio_material_anim = 0x7f08003d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003f;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080040;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080041;
    public static final int abc_cab_background_internal_bg = 0x7f080042;
    public static final int abc_cab_background_top_material = 0x7f080043;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080044;
    public static final int abc_control_background_material = 0x7f080045;
    public static final int abc_dialog_material_background = 0x7f080046;
    public static final int abc_edit_text_material = 0x7f080047;
    public static final int abc_ic_ab_back_material = 0x7f080048;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080049;
    public static final int abc_ic_clear_material = 0x7f08004a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004b;
    public static final int abc_ic_go_search_api_material = 0x7f08004c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004e;
    public static final int abc_ic_menu_overflow_material = 0x7f08004f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080050;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080051;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080052;
    public static final int abc_ic_search_api_material = 0x7f080053;
    public static final int abc_ic_voice_search_api_material = 0x7f080054;
    public static final int abc_item_background_holo_dark = 0x7f080055;
    public static final int abc_item_background_holo_light = 0x7f080056;
    public static final int abc_list_divider_material = 0x7f080057;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080058;
    public static final int abc_list_focused_holo = 0x7f080059;
    public static final int abc_list_longpressed_holo = 0x7f08005a;
    public static final int abc_list_pressed_holo_dark = 0x7f08005b;
    public static final int abc_list_pressed_holo_light = 0x7f08005c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08005e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080060;
    public static final int abc_list_selector_holo_dark = 0x7f080061;
    public static final int abc_list_selector_holo_light = 0x7f080062;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080063;
    public static final int abc_popup_background_mtrl_mult = 0x7f080064;
    public static final int abc_ratingbar_indicator_material = 0x7f080065;
    public static final int abc_ratingbar_material = 0x7f080066;
    public static final int abc_ratingbar_small_material = 0x7f080067;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080068;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080069;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006c;
    public static final int abc_seekbar_thumb_material = 0x7f08006d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08006e;
    public static final int abc_seekbar_track_material = 0x7f08006f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080070;
    public static final int abc_spinner_textfield_background_material = 0x7f080071;
    public static final int abc_star_black_48dp = 0x7f080072;
    public static final int abc_star_half_black_48dp = 0x7f080073;
    public static final int abc_switch_thumb_material = 0x7f080074;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080075;
    public static final int abc_tab_indicator_material = 0x7f080076;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080077;
    public static final int abc_text_cursor_material = 0x7f080078;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080079;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08007a;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08007b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08007d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007f;
    public static final int abc_textfield_search_material = 0x7f080080;
    /**
     * Last value of the first contiguous run; the next field jumps to 0x7f08010a, so code must not
     * assume that id + 1 is the id of the next field.
     */
    public static final int abc_vector_test = 0x7f080081;
    public static final int avd_hide_password = 0x7f08010a;
    public static final int avd_show_password = 0x7f08010b;
    public static final int btn_checkbox_checked_mtrl = 0x7f08010c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08010d;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08010e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08010f;
    public static final int btn_radio_off_mtrl = 0x7f080110;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080111;
    public static final int btn_radio_on_mtrl = 0x7f080112;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080113;
    /**
     * Numbering resumes at 0x7f080127 after btn_radio_on_to_off_mtrl_animation at 0x7f080113,
     * another gap that no field covers.
     */
    public static final int design_fab_background = 0x7f080127;
    public static final int design_ic_visibility = 0x7f080128;
    public static final int design_ic_visibility_off = 0x7f080129;
    /**
     * Blank final: no initializer here, and its value 0x7f08012a is set in the static block. It
     * falls between design_ic_visibility_off (0x7f080129) and design_snackbar_background
     * (0x7f08012b), so the ascending order still holds. Because it is not a constant expression,
     * it cannot appear as a switch case label or as an annotation element value.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f08012b;
    /**
     * Blank final, set to 0x7f0801a9 in the static block; this leaves it below ic_call_answer at
     * 0x7f0801af with the five ids in between unused by any field.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_call_answer = 0x7f0801af;
    public static final int ic_call_answer_low = 0x7f0801b0;
    public static final int ic_call_answer_video = 0x7f0801b1;
    public static final int ic_call_answer_video_low = 0x7f0801b2;
    public static final int ic_call_decline = 0x7f0801b3;
    public static final int ic_call_decline_low = 0x7f0801b4;
    /**
     * The ic_ ids skip 0x7f0801b5, 0x7f0801b8 and 0x7f0801ba to 0x7f0801bc; the numbering here is
     * sparse.
     */
    public static final int ic_clear_black_24 = 0x7f0801b6;
    public static final int ic_clock_black_24dp = 0x7f0801b7;
    public static final int ic_keyboard_black_24dp = 0x7f0801b9;
    public static final int ic_m3_chip_check = 0x7f0801bd;
    public static final int ic_m3_chip_checked_circle = 0x7f0801be;
    public static final int ic_m3_chip_close = 0x7f0801bf;
    public static final int ic_mtrl_checked_circle = 0x7f0801c0;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801c1;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801c2;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801c3;
    /**
     * Blank final, given 0x7f0801c6 in the static block, which fits between
     * ic_mtrl_chip_close_circle (0x7f0801c3) and the next blank final, indeterminate_static.
     */
    public static final int ic_search_black_24;
    /**
     * Blank final, given 0x7f0801ce in the static block; the next declared id is
     * m3_avd_hide_password at 0x7f0801d2.
     */
    public static final int indeterminate_static;
    public static final int m3_avd_hide_password = 0x7f0801d2;
    public static final int m3_avd_show_password = 0x7f0801d3;
    public static final int m3_bottom_sheet_drag_handle = 0x7f0801d4;
    public static final int m3_password_eye = 0x7f0801d5;
    public static final int m3_popupmenu_background_overlay = 0x7f0801d6;
    public static final int m3_radiobutton_ripple = 0x7f0801d7;
    public static final int m3_selection_control_ripple = 0x7f0801d8;
    public static final int m3_tabs_background = 0x7f0801d9;
    public static final int m3_tabs_line_indicator = 0x7f0801da;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0801db;
    public static final int m3_tabs_transparent_background = 0x7f0801dc;
    public static final int material_cursor_drawable = 0x7f0801dd;
    /**
     * Blank final, given 0x7f0801de in the static block. Like material_ic_edit_black_24dp
     * (0x7f0801e0), it fills the single gap left between two constant fields of the material_ic_
     * group.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f0801df;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801e1;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801e2;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801e3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801e4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801e5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801e6;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0801e7;
    /**
     * This field and the two after it are blank finals given the consecutive ids 0x7f0801e8,
     * 0x7f0801e9 and 0x7f0801ea in the static block. They run straight into
     * mtrl_checkbox_button_icon_checked_indeterminate at 0x7f0801eb.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801eb;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801ec;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801ed;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801ee;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801ef;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801f0;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801f1;
    public static final int mtrl_dialog_background = 0x7f0801f2;
    /**
     * Blank final, given 0x7f0801f3 in the static block, between mtrl_dialog_background
     * (0x7f0801f2) and mtrl_ic_arrow_drop_down (0x7f0801f4).
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801f4;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801f5;
    /**
     * Blank final, given 0x7f0801f6 in the static block, so the mtrl_ic_ run from 0x7f0801f4 to
     * 0x7f0801fb is contiguous.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 0x7f0801f7;
    public static final int mtrl_ic_checkbox_checked = 0x7f0801f8;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f0801f9;
    public static final int mtrl_ic_error = 0x7f0801fa;
    public static final int mtrl_ic_indeterminate = 0x7f0801fb;
    /**
     * Blank final, given 0x7f0801fc in the static block, which fits between mtrl_ic_indeterminate
     * (0x7f0801fb) and mtrl_popupmenu_background (0x7f0801fd).
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f0801fd;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0801fe;
    /**
     * The ten mtrl_switch_thumb fields take the consecutive ids 0x7f0801ff through 0x7f080208 in
     * name order.
     */
    public static final int mtrl_switch_thumb = 0x7f0801ff;
    public static final int mtrl_switch_thumb_checked = 0x7f080200;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080201;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080202;
    public static final int mtrl_switch_thumb_pressed = 0x7f080203;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080204;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080205;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080206;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080207;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080208;
    public static final int mtrl_switch_track = 0x7f080209;
    public static final int mtrl_switch_track_decoration = 0x7f08020a;
    public static final int mtrl_tabs_default_indicator = 0x7f08020b;
    /**
     * Blank final, given 0x7f08020c in the static block, between mtrl_tabs_default_indicator
     * (0x7f08020b) and notification_action_background (0x7f08020d).
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f08020d;
    public static final int notification_bg = 0x7f08020e;
    public static final int notification_bg_low = 0x7f08020f;
    public static final int notification_bg_low_normal = 0x7f080210;
    public static final int notification_bg_low_pressed = 0x7f080211;
    public static final int notification_bg_normal = 0x7f080212;
    public static final int notification_bg_normal_pressed = 0x7f080213;
    public static final int notification_icon_background = 0x7f080214;
    public static final int notification_oversize_large_icon_bg = 0x7f080215;
    public static final int notification_template_icon_bg = 0x7f080216;
    public static final int notification_template_icon_low_bg = 0x7f080217;
    public static final int notification_tile_bg = 0x7f080218;
    public static final int notify_panel_notification_icon_bg = 0x7f080219;
    /**
     * The ids skip 0x7f08021a and 0x7f08021b, which no field uses.
     */
    public static final int test_level_drawable = 0x7f08021c;
    public static final int tooltip_frame_dark = 0x7f08021d;
    /**
     * Highest value in the class; every id lies from 0x7f080033 to 0x7f08021e.
     */
    public static final int tooltip_frame_light = 0x7f08021e;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Java requires each blank final static field to be assigned exactly once before this
        // block ends. A new blank field without an assignment here, or a second assignment to one,
        // fails to compile. Moving a value into its declaration makes the field a constant again,
        // which javac then inlines into callers.
        design_password_eye = 0x7f08012a;
        ic_arrow_back_black_24 = 0x7f0801a9;
        ic_search_black_24 = 0x7f0801c6;
        indeterminate_static = 0x7f0801ce;
        material_ic_calendar_black_24dp = 0x7f0801de;
        material_ic_edit_black_24dp = 0x7f0801e0;
        mtrl_checkbox_button = 0x7f0801e8;
        mtrl_checkbox_button_checked_unchecked = 0x7f0801e9;
        mtrl_checkbox_button_icon = 0x7f0801ea;
        mtrl_dropdown_arrow = 0x7f0801f3;
        mtrl_ic_cancel = 0x7f0801f6;
        mtrl_navigation_bar_item_background = 0x7f0801fc;
        // Final assignment of the block; the static block has one assignment for each of the
        // thirteen blank finals declared above.
        navigation_empty_icon = 0x7f08020c;
    }

    /**
     * Private and the only constructor, so no instances can be created; the class is used only
     * through its static fields.
     */
    private R$drawable() {
    }
}
