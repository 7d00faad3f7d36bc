/*
 * ModelBase subclass created from an Owner, declaring no members of its own.
 */
package unnamed;

public final class SettingsViewModelFactory extends ModelBase {
    public SettingsViewModelFactory(final Owner viewModelOwner) {
    }
}
