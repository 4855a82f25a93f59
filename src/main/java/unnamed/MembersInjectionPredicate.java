/*
 * Predicate bound to one MembersInjectionBinding: test casts each site to
 * MembersInjectionBinding.InjectionSite and returns MembersInjectorGenerator.f of the binding and
 * that site, so a value of any other type throws ClassCastException. and, negate and or combine it
 * with other predicates through the Predicate$_CC default helpers, and the binding stays fixed for
 * the predicate's lifetime.
 */
package unnamed;

import dagger.internal.codegen.binding.MembersInjectionBinding;
import dagger.internal.codegen.writing.MembersInjectorGenerator;

import j$.util.function.Predicate$_CC;

public final class MembersInjectionPredicate implements java.util.function.Predicate {
    public final MembersInjectionBinding binding;

    public MembersInjectionPredicate(final MembersInjectionBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean test(final java.lang.Object site) {
        return MembersInjectorGenerator.f(this.binding, (MembersInjectionBinding.InjectionSite)site);
    }

    @Override
    public java.util.function.Predicate and(final java.util.function.Predicate that) {
        return Predicate$_CC.$default$and(this, that);
    }

    @Override
    public java.util.function.Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public java.util.function.Predicate or(final java.util.function.Predicate that) {
        return Predicate$_CC.$default$or(this, that);
    }
}
