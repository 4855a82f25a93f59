// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.util.function;

import java.util.Objects;
import java.util.function.DoubleUnaryOperator;

/** The default methods of DoubleUnaryOperator, as static methods (they don't call back into the overriding ones). */
public final class DoubleUnaryOperator$_CC {
    private DoubleUnaryOperator$_CC() {
    }

    public static DoubleUnaryOperator $default$compose(DoubleUnaryOperator self, DoubleUnaryOperator before) {
        Objects.requireNonNull(before);
        return v -> self.applyAsDouble(before.applyAsDouble(v));
    }

    public static DoubleUnaryOperator $default$andThen(DoubleUnaryOperator self, DoubleUnaryOperator after) {
        Objects.requireNonNull(after);
        return v -> after.applyAsDouble(self.applyAsDouble(v));
    }
}
