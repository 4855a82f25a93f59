/*
 * Stateless BiFunction that takes an InferenceContext and a javac Type and returns the result of
 * calling j on that context with the type.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

import org.openjdk.tools.javac.code.Type;
import org.openjdk.tools.javac.comp.InferenceContext;

public final class InferenceTypeFunction implements BiFunction {
    public BiFunction andThen(Function after) {
        return BiFunction$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object context, Object type) {
        // Argument order is fixed: the first argument must be the InferenceContext and the second
        // the Type, otherwise a cast fails.
        return ((InferenceContext) context).j((Type) type);
    }
}
