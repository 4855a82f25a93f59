package unnamed;

import dagger.internal.codegen.binding.ComponentDescriptor;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Stateless predicate over component method descriptors. The and, negate and or combinators
 * delegate to the Predicate$_CC defaults.
 */
public final class ComponentMethodPredicate implements Predicate {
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
    public final boolean test(Object obj) {
        return ComponentDescriptor.h((ComponentDescriptor.ComponentMethodDescriptor) obj);
    }
}
