/*
 * A Supplier that builds a new PairedService on every get, from a ServiceClient and
 * ServiceSettings drawn from its two providers.
 */
package unnamed;

public final class PairProvider2 implements Supplier {

    public final Provider2 first;

    public final Provider2 second;

    public PairProvider2(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // A provider returning another type makes these casts throw ClassCastException.
        ServiceClient client = (ServiceClient) this.first.get();
        ServiceSettings settings = (ServiceSettings) this.second.get();
        return new PairedService(client, settings);
    }
}
