/*
 * Supplier that builds a CombinedValue from two providers, reading first and then second on each
 * get call.
 */
package unnamed;

public final class PairProvider
   implements Supplier{
    public final ValueProvider second;

    public final ValueProvider first;

    @Override
    public final CombinedValue get() {
      FirstValue firstValue = (FirstValue)this.first.get();
      // second must also be a SecondValueProvider, or the cast throws ClassCastException.
      SecondValue secondValue = ((SecondValueProvider)this.second).get();
      return new CombinedValue(firstValue, secondValue);
   }

    public PairProvider(ValueProvider first, ValueProvider second) {
      this.first = first;
      this.second = second;
   }

}
