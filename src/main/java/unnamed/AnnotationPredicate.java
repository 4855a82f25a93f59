/*
 * Wraps one static check as a java.util.function.Predicate: test casts each element to XAnnotation
 * and returns MethodSignatureFormatter.d for it, while and, negate and or are built by the shared
 * default implementations in Predicate$_CC.
 */
package unnamed;

import dagger.internal.codegen.binding.MethodSignatureFormatter;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AnnotationPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object annotation) {
        // An element that is not an XAnnotation fails the cast with ClassCastException instead of
        // yielding false.
        return MethodSignatureFormatter.d((XAnnotation) annotation);
    }
}
