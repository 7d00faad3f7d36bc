/*
 * Adapts an rja delegate to the tja base for the given input and output classes. a forwards its
 * input to the delegate and returns the result, letting any GeneralSecurityException through. The
 * third super argument is passed as null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeWrapper extends tja {
    public final rja delegate;
    
    public KeyTypeWrapper(final Class inputClass, final Class outputClass, final rja delegate) {
        super(inputClass, outputClass, null);
        this.delegate = delegate;
    }
    
    @Override
    public final kka a(final oaa input) throws GeneralSecurityException {
        return this.delegate.a(input);
    }
}
