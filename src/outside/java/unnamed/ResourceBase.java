/*
 * An abstract subclass of ResourceBaseParent that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class ResourceBase extends ResourceBaseParent {
   public ResourceBase() {
   }
}
