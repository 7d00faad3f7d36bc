/*
 * Groups int constants under one abstract holder class; none of them depend on each other, and
 * code elsewhere reads them by field name. Fields given a value in their declaration are
 * compile-time constants that the Java compiler copies into each class that uses them, while the
 * blank finals set in the static block are read from this class at run time.
 */
package unnamed;

/**
 * Declared abstract with no instance members, so the class is used only through its static fields.
 */
public abstract class ActionBarResourceIds {
    public static final int abc_action_bar_home_description = 2131755009;
    /**
     * A blank final like this one must be assigned exactly once in the static initializer below,
     * or the class does not compile.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131755011;
    public static final int abc_action_mode_done = 2131755012;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = 2131755014;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131755027;
    public static final int abc_searchview_description_clear = 2131755028;
    public static final int abc_searchview_description_query = 2131755029;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131755031;
    public static final int abc_searchview_description_voice = 2131755032;
    public static final int abc_shareactionprovider_share_with = 2131755033;
    public static final int abc_shareactionprovider_share_with_application = 2131755034;
    public static final int abc_toolbar_collapse_description = 2131755035;
    public static final int search_menu_title = 2131755312;

    static {
        // Each blank final above gets its value here when the class is initialized; with the
        // declared values, the fields from the first to abc_toolbar_collapse_description run in
        // declaration order, each value one more than the last.
        abc_action_bar_up_description = 2131755010;
        abc_activity_chooser_view_see_all = 2131755013;
        abc_capital_off = 2131755015;
        abc_capital_on = 2131755016;
        abc_menu_alt_shortcut_label = 2131755017;
        abc_menu_ctrl_shortcut_label = 2131755018;
        abc_menu_delete_shortcut_label = 2131755019;
        abc_menu_enter_shortcut_label = 2131755020;
        abc_menu_function_shortcut_label = 2131755021;
        abc_menu_meta_shortcut_label = 2131755022;
        abc_menu_shift_shortcut_label = 2131755023;
        abc_menu_space_shortcut_label = 2131755024;
        abc_menu_sym_shortcut_label = 2131755025;
        abc_prepend_shortcut_label = 2131755026;
        abc_searchview_description_search = 2131755030;
    }
}
