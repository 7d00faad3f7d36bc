/*
 * A Source subtype with no members of its own, usable only as a type.
 */
package unnamed;

public interface FlowSource extends Source {
}
