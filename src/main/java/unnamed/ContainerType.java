/*
 * Lists the container kinds, each flagged as holding repeated elements or not.
 */
package unnamed;

public enum ContainerType {
   SCALAR(false),
   VECTOR(true),
   PACKED_VECTOR(true),
   MAP(false);

   public final boolean repeated;

   ContainerType(boolean repeated) {
      this.repeated = repeated;
   }
}
