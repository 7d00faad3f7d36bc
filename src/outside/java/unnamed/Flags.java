/*
 * Global access point for a set of numeric and text flag values. A static instance wraps a
 * FlagValuesFactory through Memoizer.memoize. Every static getter reads the current instance,
 * casts what its get returns to FlagValues, and returns one accessor's value. Because instance is
 * a public mutable static, assigning a different Flags object redirects all getters at once. The
 * class is itself a Supplier2, so it can be passed wherever a supplier of FlagValues is expected.
 */
package unnamed;

public final class Flags implements Supplier2 {
    /**
     * Created during class initialization, so a getter called before any reassignment uses this
     * default object.
     */
    public static Flags instance = new Flags();

    /**
     * Set once per Flags object; get simply forwards to it, so any reuse of computed values
     * depends on what Memoizer.memoize returns.
     */
    public final Supplier2 supplier;

    /**
     * Each new Flags wraps a fresh FlagValuesFactory, so separate objects share no supplier.
     */
    public Flags() {
        this.supplier = Memoizer.memoize(new FlagValuesFactory());
    }

    /**
     * Each getter calls instance.get() anew, so no value is held in the getter itself and every
     * read follows any later change of instance.
     */
    public static long getLongFlagA() {
        // A null instance would make every getter throw NullPointerException.
        return ((FlagValues) instance.get()).longFlagA();
    }

    public static long getLongFlagB() {
        return ((FlagValues) instance.get()).longFlagB();
    }

    public static long getLongFlagC() {
        return ((FlagValues) instance.get()).longFlagC();
    }

    public static long getLongFlagD() {
        return ((FlagValues) instance.get()).longFlagD();
    }

    public static long getLongFlagE() {
        return ((FlagValues) instance.get()).longFlagE();
    }

    public static long getLongFlagF() {
        return ((FlagValues) instance.get()).longFlagF();
    }

    public static long getLongFlagG() {
        return ((FlagValues) instance.get()).longFlagG();
    }

    public static long getLongFlagH() {
        return ((FlagValues) instance.get()).longFlagH();
    }

    public static long getLongFlagI() {
        return ((FlagValues) instance.get()).longFlagI();
    }

    public static long getLongFlagJ() {
        return ((FlagValues) instance.get()).longFlagJ();
    }

    public static long getLongFlagK() {
        return ((FlagValues) instance.get()).longFlagK();
    }

    public static long getLongFlagL() {
        return ((FlagValues) instance.get()).longFlagL();
    }

    public static long getLongFlagM() {
        return ((FlagValues) instance.get()).longFlagM();
    }

    public static long getLongFlagN() {
        return ((FlagValues) instance.get()).longFlagN();
    }

    public static long getLongFlagO() {
        return ((FlagValues) instance.get()).longFlagO();
    }

    public static long getLongFlagP() {
        return ((FlagValues) instance.get()).longFlagP();
    }

    public static long getLongFlagQ() {
        return ((FlagValues) instance.get()).longFlagQ();
    }

    public static long getLongFlagR() {
        return ((FlagValues) instance.get()).longFlagR();
    }

    public static long getLongFlagS() {
        return ((FlagValues) instance.get()).longFlagS();
    }

    public static long getLongFlagT() {
        return ((FlagValues) instance.get()).longFlagT();
    }

    public static long getLongFlagU() {
        return ((FlagValues) instance.get()).longFlagU();
    }

    public static long getLongFlagLowerA() {
        return ((FlagValues) instance.get()).longFlagLowerA();
    }

    public static long getLongFlagLowerB() {
        return ((FlagValues) instance.get()).longFlagLowerB();
    }

    public static long getLongFlagLowerC() {
        return ((FlagValues) instance.get()).longFlagLowerC();
    }

    public static long getLongFlagLowerD() {
        return ((FlagValues) instance.get()).longFlagLowerD();
    }

    public static long getLongFlagLowerE() {
        return ((FlagValues) instance.get()).longFlagLowerE();
    }

    public static long getLongFlagLowerF() {
        return ((FlagValues) instance.get()).longFlagLowerF();
    }

    public static long getLongFlagLowerG() {
        return ((FlagValues) instance.get()).longFlagLowerG();
    }

    public static long getLongFlagLowerH() {
        return ((FlagValues) instance.get()).longFlagLowerH();
    }

    public static long getLongFlagLowerI() {
        return ((FlagValues) instance.get()).longFlagLowerI();
    }

    public static long getLongFlagLowerJ() {
        return ((FlagValues) instance.get()).longFlagLowerJ();
    }

    public static long getLongFlagLowerK() {
        return ((FlagValues) instance.get()).longFlagLowerK();
    }

    public static long getLongFlagLowerL() {
        return ((FlagValues) instance.get()).longFlagLowerL();
    }

    /**
     * Text-valued flags come back as whatever String the FlagValues accessor returns, with no
     * defaulting in this class, so a null from the accessor reaches the caller as null.
     */
    public static String getStringFlagM() {
        return ((FlagValues) instance.get()).stringFlagM();
    }

    public static String getStringFlagN() {
        return ((FlagValues) instance.get()).stringFlagN();
    }

    public static String getStringFlagO() {
        return ((FlagValues) instance.get()).stringFlagO();
    }

    public static String getStringFlagP() {
        return ((FlagValues) instance.get()).stringFlagP();
    }

    public static String getStringFlagQ() {
        return ((FlagValues) instance.get()).stringFlagQ();
    }

    public static String getStringFlagR() {
        return ((FlagValues) instance.get()).stringFlagR();
    }

    public static String getStringFlagS() {
        return ((FlagValues) instance.get()).stringFlagS();
    }

    public static String getStringFlagT() {
        return ((FlagValues) instance.get()).stringFlagT();
    }

    public static String getStringFlagU() {
        return ((FlagValues) instance.get()).stringFlagU();
    }

    public static String getStringFlagV() {
        return ((FlagValues) instance.get()).stringFlagV();
    }

    /**
     * The remaining long getters follow the same read path as the earlier ones.
     */
    public static long getLongFlagW() {
        return ((FlagValues) instance.get()).longFlagW();
    }

    public static long getLongFlagX() {
        return ((FlagValues) instance.get()).longFlagX();
    }

    public static long getLongFlagY() {
        return ((FlagValues) instance.get()).longFlagY();
    }

    public static long getLongFlagZ() {
        return ((FlagValues) instance.get()).longFlagZ();
    }

    @Override
    public final Object get() {
        // The cast checks the supplier's result here, so a supplier yielding another type fails
        // with ClassCastException in get, before any getter's own cast.
        return (FlagValues) this.supplier.get();
    }
}
