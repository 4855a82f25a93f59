/*
 * A stateless Function that casts its input to dagger.internal.codegen.kotlin.h.c and returns that
 * object's b(). andThen and compose reuse the Function$_CC defaults, and any other input type
 * fails the cast.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ResultValueFunction implements java.util.function.Function {
    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        return ((dagger.internal.codegen.kotlin.h.c) obj).b();
    }
}
