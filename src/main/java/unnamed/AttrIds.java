/*
 * Resource attribute identifiers, stored as int constants so that code can pass them to lookups by
 * name instead of by raw number. Each field except coordinatorLayoutStyle is initialised in its
 * declaration. coordinatorLayoutStyle is assigned in the static block, so it is not a compile-time
 * constant expression.
 */
package unnamed;

public abstract class AttrIds {

    /**
     * Because it is assigned in the static initializer, this field cannot serve as a switch case
     * label, unlike the other fields here.
     */
    public static final int coordinatorLayoutStyle; // 2130903396
    public static final int keylines = 2130903738; // 2130903738
    public static final int statusBarBackground = 2130904272; // 2130904272
    public static final int layout_anchor = 2130903750; // 2130903750
    public static final int layout_anchorGravity = 2130903751; // 2130903751
    public static final int layout_behavior = 2130903752; // 2130903752
    public static final int layout_dodgeInsetEdges = 2130903801; // 2130903801
    public static final int layout_insetEdge = 2130903811; // 2130903811
    public static final int layout_keyline = 2130903812; // 2130903812
    public static final int alpha = 2130903097; // 2130903097
    public static final int font = 2130903609; // 2130903609
    public static final int fontProviderAuthority = 2130903611; // 2130903611
    public static final int fontProviderCerts = 2130903612; // 2130903612
    public static final int fontProviderFetchStrategy = 2130903613; // 2130903613
    public static final int fontProviderFetchTimeout = 2130903614; // 2130903614
    public static final int fontProviderPackage = 2130903615; // 2130903615
    public static final int fontProviderQuery = 2130903616; // 2130903616
    public static final int fontStyle = 2130903618; // 2130903618
    public static final int fontVariationSettings = 2130903619; // 2130903619
    public static final int fontWeight = 2130903620; // 2130903620
    public static final int ttcIndex = 2130904553; // 2130904553

    static {
        coordinatorLayoutStyle = 2130903396;
    }
}
