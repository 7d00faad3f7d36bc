package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
/**
 * Adapts a one-argument function to an observer. Equality and hash come from the wrapped function,
 * so two wrappers of the same function compare equal.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function a() {
      return this.function;
   }

   @Override
   public final void b(Object o) {
      this.function.invoke(o);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.a(), ((FunctionAdapter) other).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
