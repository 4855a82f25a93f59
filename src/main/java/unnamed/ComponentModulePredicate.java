/*
 * Predicate that accepts a module when MethodElementUtils.hasModule reports a match against the
 * component descriptor given at construction. The combinators and, negate and or come from the
 * default helpers in the j$ library.
 */
package unnamed;

import dagger.internal.codegen.binding.ComponentDescriptor;
import dagger.internal.codegen.binding.ModuleDescriptor;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ComponentModulePredicate implements Predicate {
    public final ComponentDescriptor descriptor;

    public ComponentModulePredicate(ComponentDescriptor descriptor) {
        this.descriptor = descriptor;
    }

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
    public final boolean test(Object module) {
        // Anything other than a ModuleDescriptor fails the cast with ClassCastException.
        return MethodElementUtils.hasModule(this.descriptor, (ModuleDescriptor) module);
    }
}
