/*
 * Defines a message type whose shared default instance is registered with kwa when the class
 * loads. J answers numbered requests with its byte flag, schema data, a new instance, a new
 * builder or the default.
 */
package unnamed;

public final class ProtoConfigMessage2 extends kwa implements vxa {
    private static final ProtoConfigMessage2 zzb = new ProtoConfigMessage2();
    private int zzd;
    private TrackerConfig zze;
    private int zzi;
    private byte zzk = 2;
    private ListField zzf = kwa.u();
    private cva zzg = cva.u;
    private cva zzh = zzg;
    private cva zzj = zzh;

    static {
        kwa.E(ProtoConfigMessage2.class, zzb);
    }

    public static ProtoConfigMessage2 getDefaultInstance() {
        return zzb;
    }

    @Override
    public final Object J(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.zzk);
            case 2:
                return kwa.B(zzb, "", new Object[]{"", "", "", ConfigItem.class, "", "", "", ""});
            case 3:
                return new ProtoConfigMessage2();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return zzb;
            default:
                // Any other request, including i = 2, sets zzk to 1 when obj is non-null and to 0
                // otherwise.
                this.zzk = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }
}
