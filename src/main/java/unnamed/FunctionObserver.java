/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, so each onChanged value is passed
 * straight to that function. Equality and hash follow the wrapped function.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
public final class FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object o) {
      // The function's return value is discarded.
      this.function.invoke(o);
   }

   @Override
   public final boolean equals(Object other) {
      // Two wrappers around the same function compare equal. Any object that is both an Observer
      // and a FunctionAdapter can match.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the delegate's hash, which keeps hashCode consistent with equals.
      return this.getFunctionDelegate().hashCode();
   }
}
