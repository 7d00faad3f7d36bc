/*
 * Declares a type that adds no members to the Marker interface.
 */
package unnamed;

public interface MarkerInterface extends Marker {

}
