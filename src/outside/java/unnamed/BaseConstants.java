/*
 * Gives ConfigDefaults implementations a shared DEFAULT set to DefaultValues.EMPTY.
 */
package unnamed;

public abstract class BaseConstants implements ConfigDefaults {
	public static final DefaultValues DEFAULT = DefaultValues.EMPTY;
}
