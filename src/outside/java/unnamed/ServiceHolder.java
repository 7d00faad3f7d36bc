/*
 * Mutable holder for a primary and a secondary service, both null until assigned.
 */
package unnamed;

public final class ServiceHolder {

    public PrimaryService primary;
    public SecondaryService secondary;

    public ServiceHolder() {
    }
}
