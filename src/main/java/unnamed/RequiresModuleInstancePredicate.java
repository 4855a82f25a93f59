/*
 * Stateless Predicate that returns requiresModuleInstance() for each ContributionBinding it tests;
 * and, negate and or use the j$ Predicate$_CC default helpers.
 */
package unnamed;

import dagger.internal.codegen.binding.ContributionBinding;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class RequiresModuleInstancePredicate implements Predicate {
    @Override
    public final boolean test(Object binding) {
        // Other argument types throw ClassCastException, and null throws NullPointerException.
        return ((ContributionBinding) binding).requiresModuleInstance();
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }
}
