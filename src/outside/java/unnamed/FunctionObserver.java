package unnamed;

/**
 * Adapts a one-argument function to an observer. Equality and hash come from the wrapped function,
 * so two wrappers of the same function compare equal.
 */
public final class FunctionObserver implements of2, r71 {
   public final s61 function;

   public FunctionObserver(s61 function) {
      nl1.g(function, "function");
      this.function = function;
   }

   @Override
   public final j71 a() {
      return this.function;
   }

   @Override
   public final void b(Object o) {
      this.function.invoke(o);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof of2 && other instanceof r71) {
         return nl1.b(this.a(), ((r71) other).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
