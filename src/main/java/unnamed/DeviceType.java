/*
 * Device kinds, each paired with a string that toString returns instead of the constant's name.
 */
package unnamed;

public enum DeviceType {
    CTV(""),
    MOBILE("mobile"),
    OTHER("other");

    public final String value;

    DeviceType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
