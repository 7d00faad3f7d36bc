/*
 * Value object wrapping a non-null set of updated keys; equality, hashing and the text form are
 * all derived from that set.
 */
package unnamed;

import java.util.Set;

public final class ConfigUpdate extends ConfigUpdateBase {
    public final Set updatedKeys;

    public ConfigUpdate(Set keys) {
        if (keys != null) {
            this.updatedKeys = keys;
        } else {
            throw new NullPointerException("Null updatedKeys");
        }
    }

    @Override
    public Set getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        } else {
            // Equality accepts any ConfigUpdateBase, not only this class, and compares just the
            // key sets.
            if (other instanceof ConfigUpdateBase) {
                ConfigUpdateBase update = (ConfigUpdateBase)other;
                if (this.updatedKeys.equals(update.getUpdatedKeys())) {
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal key sets hashing equal, which matches equals.
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        String keys = String.valueOf(this.updatedKeys);
        // The builder is pre-sized to the keys text plus 32, which covers the 26 fixed characters
        // written around it.
        return (new StringBuilder(keys.length() + 32)).append("ConfigUpdate{updatedKeys=").append(keys).append("}").toString();
    }
}
