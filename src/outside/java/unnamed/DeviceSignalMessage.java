/*
 * Message type holding device and timing signals, built on GeneratedMessageBase. Static setters
 * write fields directly and set one presence bit per field in bitField0. Getters decode stored
 * codes and fall back to defaults for missing nested or enum values. dynamicMethod supplies the
 * default instance, fresh instances, builders and the message info that the base class uses.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DeviceSignalMessage extends GeneratedMessageBase implements MessageLite {
    private static final DeviceSignalMessage DEFAULT_INSTANCE;
    private static final ListConverter itemConverter = new ItemTypeConverter();
    /**
     * Presence bits: 1 timestamp, 2 type, 4 duration, 8 elapsed, 16 deviceInfo, 32 format, 64
     * width, 128 height, 256 density, 512 orientation, 1024 result, 2048 size. The item list has
     * no bit.
     */
    private int bitField0;
    private long durationMillis;
    private long elapsedMillis;
    /**
     * typeCode, widthCode, heightCode, formatCode and orientationCode hold the caller's value
     * minus one, so a caller's 1 is stored as 0, the field default.
     */
    private int typeCode;
    private int widthCode;
    private int heightCode;
    private int formatCode;
    private int orientationCode;
    private long timestampMillis;
    private long sizeBytes;
    private DeviceInfo deviceInfo;
    private int resultCode;
    private int density;
    /**
     * Starts as the shared empty list; addAllItems swaps in a mutable copy before the first
     * addition.
     */
    private IntList itemList = GeneratedMessageBase.emptyIntList();

    static {
        // Created once at class load and registered with the base class, so newBuilder,
        // getDefaultInstance and parseFrom all start from this one instance.
        DeviceSignalMessage defaultInstance = new DeviceSignalMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(DeviceSignalMessage.class, defaultInstance);
    }

    public static void setWidth(DeviceSignalMessage zr, int i) {
        // Stores i minus one: setWidth(m, 3) stores 2 and sets bit 64, leaving other fields
        // untouched.
        zr.widthCode = i - 1;
        zr.bitField0 |= 64;
    }

    public static void setHeight(DeviceSignalMessage zr, int i) {
        zr.heightCode = i - 1;
        zr.bitField0 |= 128;
    }

    public static void setOrientation(DeviceSignalMessage zr, int i) {
        zr.orientationCode = i - 1;
        zr.bitField0 |= 512;
    }

    public static DeviceSignalMessageBuilder newBuilder() {
        return (DeviceSignalMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceSignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceSignalMessage parseFrom(byte[] bArr) {
        return (DeviceSignalMessage) GeneratedMessageBase.parseFromBytes(DEFAULT_INSTANCE, bArr);
    }

    public final int getType() {
        // Decodes through EnabledStatus.fromCode and maps a result of 0 to 1, so this getter never
        // returns 0. The same rule holds for format, width, height and orientation.
        int a = EnabledStatus.fromCode(this.typeCode);
        return a == 0 ? 1 : a;
    }

    public final int getFormat() {
        int a = EnabledStatus.fromCode(this.formatCode);
        return a == 0 ? 1 : a;
    }

    public final long getTimestamp() {
        return this.timestampMillis;
    }

    public final long getDuration() {
        return this.durationMillis;
    }

    public final long getElapsed() {
        return this.elapsedMillis;
    }

    public final DeviceInfo getDeviceInfo() {
        DeviceInfo info = this.deviceInfo;
        // An unset nested message reads as DeviceInfo's default instance rather than null.
        return info == null ? DeviceInfo.getDefaultInstance() : info;
    }

    public final int getDensity() {
        return this.density;
    }

    public final ResultCode getResult() {
        // Numbers that ResultCode does not recognize read back as UNSPECIFIED.
        ResultCode result = ResultCode.forNumber(this.resultCode);
        return result == null ? ResultCode.UNSPECIFIED : result;
    }

    public final List getItemList() {
        // Each call returns a new AdFormatTypeList built over the stored int list and the shared
        // itemConverter.
        return new AdFormatTypeList(this.itemList, itemConverter);
    }

    public final int getWidth() {
        int a = EnabledStatus.fromCode(this.widthCode);
        return a == 0 ? 1 : a;
    }

    public final int getHeight() {
        int a = EnabledStatus.fromCode(this.heightCode);
        return a == 0 ? 1 : a;
    }

    public final int getOrientation() {
        int a = EnabledStatus.fromCode(this.orientationCode);
        return a == 0 ? 1 : a;
    }

    public static void setTimestamp(DeviceSignalMessage zr, long timestampMillis) {
        zr.bitField0 |= 1;
        zr.timestampMillis = timestampMillis;
    }

    public static void setDuration(DeviceSignalMessage zr, long durationMillis) {
        zr.bitField0 |= 4;
        zr.durationMillis = durationMillis;
    }

    public static void setElapsed(DeviceSignalMessage zr, long elapsedMillis) {
        zr.bitField0 |= 8;
        zr.elapsedMillis = elapsedMillis;
    }

    public static void addAllItems(DeviceSignalMessage zr, Iterable iterable) {
        IntList list = zr.itemList;
        // Copy-on-write: an unmodifiable list, such as the shared empty one, is replaced by a
        // mutable copy. With an empty iterable, only that copy happens.
        if (!list.isModifiable()) {
            zr.itemList = GeneratedMessageBase.mutableCopy(list);
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be an ItemType; its number is stored, not the object itself.
            zr.itemList.addInt(((ItemType) it.next()).getNumber());
        }
    }

    public static void setDeviceInfo(DeviceSignalMessage zr, DeviceInfo info) {
        // Throws NullPointerException for a null info before any field or bit changes.
        info.getClass();
        zr.deviceInfo = info;
        zr.bitField0 |= 16;
    }

    public static void setDensity(DeviceSignalMessage zr, int i) {
        zr.bitField0 |= 256;
        zr.density = i;
    }

    public static void setResult(DeviceSignalMessage zr, ResultCode result) {
        // Stores the enum's number as is, without the minus-one shift that the int setters apply.
        zr.resultCode = result.getNumber();
        zr.bitField0 |= 1024;
    }

    public static void setSize(DeviceSignalMessage zr, long sizeBytes) {
        zr.bitField0 |= 2048;
        zr.sizeBytes = sizeBytes;
    }

    public static void setType(DeviceSignalMessage zr, int i) {
        zr.typeCode = i - 1;
        zr.bitField0 |= 2;
    }

    public static void setFormat(DeviceSignalMessage zr, int i) {
        zr.formatCode = i - 1;
        zr.bitField0 |= 32;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Dispatch on i minus one: 0 returns the byte 1, 2 the message info built below, 3 a new
        // empty message, 4 a new builder and 5 the default instance. Any other value returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DeviceSignalMessageBuilder(null);
                }
                return new DeviceSignalMessage();
            }
            EnumVerifier enumStringVerifier = EnabledChecker.INSTANCE;
            // Twenty-one entries: verifier objects sit at indices 3, 7, 10, 12, 14, 17 and 19, and
            // strings fill the rest.
            Object[] objArr = new Object[21];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = enumStringVerifier;
            objArr[4] = "";
            objArr[5] = "";
            objArr[6] = "";
            objArr[7] = IntValidator.instance;
            objArr[8] = "";
            objArr[9] = "";
            objArr[10] = enumStringVerifier;
            objArr[11] = "";
            objArr[12] = enumStringVerifier;
            objArr[13] = "";
            objArr[14] = enumStringVerifier;
            objArr[15] = "";
            objArr[16] = "";
            objArr[17] = enumStringVerifier;
            objArr[18] = "";
            objArr[19] = ResourceChecker.INSTANCE;
            objArr[20] = "";
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
