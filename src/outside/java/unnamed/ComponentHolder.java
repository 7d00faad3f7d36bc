/*
 * Plain holder that stores the settings, repository, executor and clock passed in. All fields are
 * final and assigned once in the constructor, and the class has no other behaviour.
 */
package unnamed;

public final class ComponentHolder implements ComponentContract {
    public final ClockSource clock;
    public final ConfigHolder executor;
    public final RequestSpec repository;
    public final SettingsSource settings;

    public ComponentHolder(SettingsSource settings, RequestSpec repository, ConfigHolder executor, ClockSource clock) {
        this.settings = settings;
        this.repository = repository;
        this.executor = executor;
        this.clock = clock;
    }
}
