/*
 * Lists two syntax versions. all() builds a new array in declaration order on each call.
 */
package unnamed;

public enum SyntaxVersion {
   PROTO2,
   PROTO3;

   public static SyntaxVersion[] all() {
      return new SyntaxVersion[]{PROTO2, PROTO3};
   }
}
