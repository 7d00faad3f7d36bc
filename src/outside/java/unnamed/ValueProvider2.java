/*
 * Each get() reads an input from the first provider, takes a settings factory from the second and
 * a config value from the third, then creates and returns a new result from them. The second
 * provider must be a SettingsProvider and the third a ConfigHolder, or the casts on the return
 * line throw ClassCastException.
 */
package unnamed;

public final class ValueProvider2 implements Supplier {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    public ValueProvider2(Provider2 first, Provider2 second, Provider2 third) {
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        InputSource input = (InputSource) firstProvider.get();
        return ((SettingsProvider) secondProvider).getSettings().create(input, ((ConfigHolder) thirdProvider).getConfig().value);
    }
}
