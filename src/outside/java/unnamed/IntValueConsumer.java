/*
 * Writes its stored int into a target through setValue. Any target that is not a ValueTarget
 * causes a ClassCastException.
 */
package unnamed;

public final class IntValueConsumer implements TargetAction {

    public final int value;

    public IntValueConsumer(int value) {
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        ((ValueTarget) target).setValue(value);
    }
}
