/*
 * Declares no members of its own; subclasses get everything from ComponentBase.
 */
package unnamed;

public abstract class BaseComponent extends ComponentBase {
}
