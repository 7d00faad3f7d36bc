/*
 * Each create() call takes a SignalInput from source, cast to ProviderSource, and wraps it in a
 * new SignalImpl.
 */
package unnamed;

public final class SignalSupplier implements Supplier {

	public final Provider2 source;

	public SignalSupplier(Provider2 source) {
		this.source = source;
	}

	@Override
	public final Object create() {
		SignalInput input = ((ProviderSource) source).get();
		return new SignalImpl(input);
	}
}
