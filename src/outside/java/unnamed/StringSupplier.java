/*
 * Supplier that returns the source's display name on each get, after passing it through
 * KeyTemplateValidator.checkNotNull.
 */
package unnamed;

public final class StringSupplier implements Supplier {
    public final AdResponseWrapper source;

    public StringSupplier(AdResponseWrapper source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        String displayName = source.getDisplayName();
        KeyTemplateValidator.checkNotNull(displayName);
        return displayName;
    }

}
