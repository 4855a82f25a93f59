/*
 * Stateless Predicate that casts each object to XAnnotation and returns AnnotationFilter.matches
 * for it; and, or and negate come from the defaults in Predicate$_CC.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class XAnnotationPredicate implements Predicate {
    @Override
    public final boolean test(Object xAnnotation) {
        // A non-XAnnotation argument throws ClassCastException.
        return AnnotationFilter.matches((XAnnotation) xAnnotation);
    }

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
}
