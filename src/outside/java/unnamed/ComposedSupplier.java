/*
 * Supplier that chooses between two provider results according to a boolean taken from a third
 * provider.
 */
package unnamed;

public final class ComposedSupplier implements Supplier {
    public final Provider2 conditionSupplier;
    public final Provider2 trueSupplier;
    public final Provider2 falseSupplier;

    public ComposedSupplier(Provider2 conditionSupplier, Provider2 trueSupplier, Provider2 falseSupplier) {
        this.conditionSupplier = conditionSupplier;
        this.trueSupplier = trueSupplier;
        this.falseSupplier = falseSupplier;
    }

    @Override
    public final Object get() {
        // All three providers are called on every get, including the one whose value is discarded.
        // Each cast throws ClassCastException if its provider has a different type.
        boolean condition = ((ConditionFactory) this.conditionSupplier).get();
        QuestionProvider trueValue = ((QuestionProviderFactory) this.trueSupplier).get();
        ResultProvider falseValue = ((ResultProviderFactory) this.falseSupplier).get();
        return condition ? trueValue : falseValue;
    }
}
