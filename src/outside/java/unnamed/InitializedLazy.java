/*
 * Holds a value given up front: isInitialized is always true, getValue returns the stored value
 * unchanged, and toString prints it, or "null" for a null value.
 */
package unnamed;

import java.io.Serializable;

public final class InitializedLazy implements us1, Serializable
{
    public final Object value;
    
    public InitializedLazy(final Object value) {
        this.value = value;
    }
    
    @Override
    public Object getValue() {
        return this.value;
    }
    
    @Override
    public boolean isInitialized() {
        return true;
    }
    
    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }
}
