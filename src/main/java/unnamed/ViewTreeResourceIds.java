/*
 * Holds one compile-time int constant, which the compiler inlines into each class that reads it.
 */
package unnamed;

public abstract class ViewTreeResourceIds {
    public static final int view_tree_lifecycle_owner = 2131231890;
}
