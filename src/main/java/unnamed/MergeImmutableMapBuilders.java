/*
 * Binary operator over two ImmutableMap builders that returns whatever DaggerStreams.g yields for
 * them. Both arguments are cast, so anything else throws ClassCastException, and andThen comes
 * from the backported default.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.internal.codegen.extension.DaggerStreams;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class MergeImmutableMapBuilders implements BinaryOperator {
    @Override // java.util.function.BiFunction
    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        return DaggerStreams.g((ImmutableMap.Builder) first, (ImmutableMap.Builder) second);
    }
}
