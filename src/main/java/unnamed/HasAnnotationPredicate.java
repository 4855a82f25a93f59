/*
 * Adapts an XMethodElement into a java.util.function Predicate over annotation class names, so
 * filtering code can ask whether the method carries a given annotation. The and, negate and or
 * methods delegate to the desugared Predicate$_CC defaults, which build composed predicates around
 * this one.
 */
package unnamed;

import com.squareup.javapoet.ClassName;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class HasAnnotationPredicate implements Predicate {

    public final XMethodElement element;

    public HasAnnotationPredicate(XMethodElement element) {
        this.element = element;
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
    public final boolean test(Object annotation) {
        // The argument must be a javapoet ClassName; anything else fails the cast with
        // ClassCastException.
        return element.hasAnnotation((ClassName) annotation);
    }
}
