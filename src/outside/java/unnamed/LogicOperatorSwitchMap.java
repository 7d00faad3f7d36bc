/*
 * Lookup table from each LogicOperator ordinal to a fixed switch case number: AND to 1, NOT to 2,
 * OR to 3. A constant missing at run time raises NoSuchFieldError, which is caught, leaving its
 * slot at 0.
 */
package unnamed;

public abstract class LogicOperatorSwitchMap {

    public static final int[] $SwitchMap$unnamed$LogicOperator = new int[LogicOperator.values().length];

    static {
        try {
            $SwitchMap$unnamed$LogicOperator[LogicOperator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LogicOperator[LogicOperator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$LogicOperator[LogicOperator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
