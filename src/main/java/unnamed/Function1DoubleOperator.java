/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator: applyAsDouble passes the stored function and
 * the operand to DoubleFunctionHelper.invokeAsDouble, and andThen and compose build chained
 * operators through the default implementations in DoubleUnaryOperator$_CC.
 */
package unnamed;

import j$.util.function.DoubleUnaryOperator$_CC;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class Function1DoubleOperator implements DoubleUnaryOperator {
    public final Function1 function;

    public Function1DoubleOperator(Function1 function) {
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        return DoubleFunctionHelper.invokeAsDouble(this.function, operand);
    }

    public DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator$_CC.$default$andThen(this, doubleUnaryOperator);
    }

    public DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperator$_CC.$default$compose(this, doubleUnaryOperator);
    }
}
