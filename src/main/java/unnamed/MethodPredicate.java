/*
 * Stateless predicate over XMethodElement values. Its test result comes entirely from c in the
 * dagger writing package's T. and, or and negate reuse the backported Predicate defaults from j$.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MethodPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        // A value that is not an XMethodElement fails the cast with ClassCastException rather than
        // testing false.
        return dagger.internal.codegen.writing.T.c((XMethodElement) value);
    }
}
