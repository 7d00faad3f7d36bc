/*
 * Evaluates AND, NOT and OR script commands, evaluating each argument through the scope. AND and
 * OR short-circuit and return the deciding operand value itself rather than a boolean, while only
 * NOT builds a new BooleanValue. Any other name is passed to handleUnknown.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public final class LogicalOperatorsFunction extends CommandEvaluator {
    public LogicalOperatorsFunction() {
        supportedCommands.add(Command.AND);
        supportedCommands.add(Command.NOT);
        supportedCommands.add(Command.OR);
    }

    @Nullable
    @Override public final ScriptValue evaluate(@Nullable String name, @Nullable Scope scope, @Nullable List args) {
        switch (EvalUtils.toCommand(name)) {
            case AND:
                // Example: when the first operand is false, that operand is returned and the
                // second is never evaluated; otherwise the second operand's value is the result.
                EvalUtils.checkArgCount(Command.AND, 2, args);
                ScriptValue op0 = scope.evaluate((ScriptValue) args.get(0));
                if (!op0.toBoolean()) {
                    return op0;
                }
                ScriptValue op1 = scope.evaluate((ScriptValue) args.get(1));
                return op1;
            case NOT:
                EvalUtils.checkArgCount(Command.NOT, 1, args);
                ScriptValue op2 = scope.evaluate((ScriptValue) args.get(0));
                // NOT evaluates its one argument and always returns a new boolean.
                return new BooleanValue(!op2.toBoolean());
            case OR:
                EvalUtils.checkArgCount(Command.OR, 2, args);
                ScriptValue op3 = scope.evaluate((ScriptValue) args.get(0));
                // Example: when the first operand is true, that operand is returned and the second
                // is never evaluated; otherwise the second operand's value is the result.
                if (op3.toBoolean()) {
                    return op3;
                }
                ScriptValue op4 = scope.evaluate((ScriptValue) args.get(1));
                return op4;
            default:
                return super.handleUnknown(name);
        }
    }
}
