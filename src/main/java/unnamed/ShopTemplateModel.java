/*
 * Value holder for one shop template entry: an icon name, a number and a pro flag. Equality,
 * hashing and the string form are all built from these three fields, so two entries with the same
 * values are interchangeable as map keys or list members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ShopTemplateModel {
    public String iconName;
    public int number;
    public boolean isPro;

    public final String getIconName() {
        return this.iconName;
    }

    public final int getNumber() {
        return this.number;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public ShopTemplateModel(String iconName, int number, boolean isPro) {
        // A null icon name is rejected here with an exception, so iconName is non-null unless the
        // public field is reassigned later.
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        this.iconName = iconName;
        this.number = number;
        this.isPro = isPro;
    }

    @Override
    public String toString() {
        return "ShopTemplateModel(iconName=" + this.iconName + ", number=" + this.number + ", isPro=" + this.isPro + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, and the pro flag adds 1 or 0. For
        // example, a name hashing to h, number 2 and isPro true give (h*31+2)*31+1.
        int result = this.iconName.hashCode();
        result = result * 31 + this.number;
        byte proHash;
        if ((proHash = (byte)(this.isPro ? 1 : 0)) != 0) {
            proHash = 1;
        }

        return result * 31 + proHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShopTemplateModel) {
                ShopTemplateModel that = (ShopTemplateModel)other;
                // Fields are compared in the same order hashCode uses them, so equal entries
                // always hash equally.
                if (Intrinsics.areEqual(this.iconName, that.iconName) && this.number == that.number && this.isPro == that.isPro) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
