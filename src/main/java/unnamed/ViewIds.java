/*
 * Holds two int view id constants, assigned once in the static initializer and fixed from then on.
 */
package unnamed;

public abstract class ViewIds {

    public static final int report_drawn;
    public static final int view_tree_on_back_pressed_dispatcher_owner;

    static {
        report_drawn = 2131231542;
        view_tree_on_back_pressed_dispatcher_owner = 2131231891;
    }
}
