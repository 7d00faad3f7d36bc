/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value passed to onChanged
 * goes straight to the function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package com.dorvetor.familyphotoframe.ui.activities.album;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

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
      this.function.invoke(o);
  }

  @Override
  public final boolean equals(Object other) {
      boolean result;
      // A match must be both an Observer and a FunctionAdapter; any other object is unequal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
          result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
      } else {
          result = false;
      }

      return result;
  }

  @Override
  public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
  }
}
