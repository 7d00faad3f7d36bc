/*
 * Declares a kwa subtype whose per-type services come from J, keyed by an int code. When the class
 * loads, one default instance is created and registered with kwa.E under this class, and codes 3
 * and 6 both use it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
public final class ProtoConfigMessage extends kwa implements
    vxa {

    private static final ProtoConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoConfigMessage();
        kwa.E(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    // Field names are resolved by name through the message info array.
    private int zzd;

    private dt5 zzf;
    private ViewModelStoreOwner zzg;

    /**
     * Every new instance, the default one included, starts with 1000 here.
     */
    private int zze = 1000;

    public static ProtoConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object J(int dynamicMethodType,
        Object arg0,
        Object arg1) {
        // Code 1 gives byte 1, code 4 a fresh instance, code 5 a new qt5 and code 6 the shared
        // default; unknown codes give null.
        switch (dynamicMethodType) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] objects = new Object[]{
                    "",
                    "",
                    dr5.a,
                    "",
                    "",
                };
                return kwa.B(
                    DEFAULT_INSTANCE,
                    "",
                    objects);
            }
            case 4: {
                return new ProtoConfigMessage();
            }
            case 5: {
                return new qt5(null);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
