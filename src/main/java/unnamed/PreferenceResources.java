/*
 * Integer resource identifiers for the strings that preference screens use.
 */
package unnamed;

public abstract class PreferenceResources {

  public static final int copy = 2131755096;
  public static final int expand_button_title = 2131755107;
  public static final int not_set;
  public static final int preference_copied = 2131755295;
  public static final int summary_collapsed_preference_list = 2131755323;
  public static final int v7_preference_off = 2131755549;
  public static final int v7_preference_on = 2131755550;

  static {
    // not_set is assigned in a static block rather than inline, so it is not a compile-time
    // constant and callers read it at run time.
    not_set = 2131755274;
  }
}
