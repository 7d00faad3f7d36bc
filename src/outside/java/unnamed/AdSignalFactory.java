/*
 * Supplier that builds a new AdSignal on each get call from a SettingsHolder and a ClientHolder,
 * fetched in that order from its two providers.
 */
package unnamed;

public final class AdSignalFactory implements Supplier {
    public final Provider2 settingsProvider;
    public final Provider2 clientProvider;

    public AdSignalFactory(Provider2 settingsProvider, Provider2 clientProvider) {
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final AdSignal get() {
        // These casts throw ClassCastException if a provider yields another type.
        SettingsHolder settings = (SettingsHolder) settingsProvider.get();
        ClientHolder client = (ClientHolder) clientProvider.get();
        return new AdSignal(settings, client);
    }
}
