package unnamed;

public abstract class SyntaxSwitchMap {
   /**
    * Indexed by ordinal; only PROTO3 is set to 1, and every other entry stays 0.
    */
   public static final int[] $SwitchMap$unnamed$ProtoSyntax = new int[ProtoSyntax.values().length];

   static {
      try {
         $SwitchMap$unnamed$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing at runtime; leave the entry unset
      }
   }
}
