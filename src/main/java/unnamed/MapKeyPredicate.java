/*
 * Lets another predicate be applied to XAnnotationValue items: test casts its argument and passes
 * it, together with the wrapped delegate, to MapKeyAccessibility.b, and returns that result. The
 * and, negate and or methods use the desugared Predicate$_CC defaults.
 */
package unnamed;

import dagger.internal.codegen.base.MapKeyAccessibility;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotationValue;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MapKeyPredicate implements Predicate {

    /**
     * Passed on to MapKeyAccessibility.b on every test call; the constructor does not check it for
     * null.
     */
    public final Predicate delegate;

    public MapKeyPredicate(Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object annotationValue) {
        // Non-XAnnotationValue arguments fail the cast with ClassCastException.
        return MapKeyAccessibility.b(delegate, (XAnnotationValue) annotationValue);
    }
}
