/*
 * Glide Resource around one non-null value: the constructor rejects null through checkNotNull, get
 * returns the same object every time, c reports its runtime class, b returns the constant 1 and a
 * does nothing.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
public class ValueProvider implements Resource {
    public final Object value;
    
    public ValueProvider(final Object value) {
        this.value = Preconditions.checkNotNull(value);
    }
    
    @Override
    public void a() {
    }
    
    @Override
    public final int b() {
        return 1;
    }
    
    @Override
    public Class c() {
        return this.value.getClass();
    }
    
    @Override
    public final Object get() {
        return this.value;
    }
}
