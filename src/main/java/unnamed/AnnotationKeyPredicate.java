/*
 * Lets an XAnnotation check be used as a java.util.function.Predicate. test casts its argument and
 * returns MapKeys.a for it, and and, negate and or come from the shared default helpers.
 */
package unnamed;

import dagger.internal.codegen.binding.MapKeys;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AnnotationKeyPredicate implements Predicate {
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
    public final boolean test(Object annotation) {
        // Anything other than an XAnnotation fails here with ClassCastException.
        return MapKeys.a((XAnnotation) annotation);
    }
}
