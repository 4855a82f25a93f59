/*
 * Stateless Predicate over XMethodElement values that passes each test to
 * ModuleDescriptor.Factory.g. and, negate and or use the j$ Predicate$_CC defaults.
 */
package unnamed;

import dagger.internal.codegen.binding.ModuleDescriptor;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ModuleMethodPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object method) {
        // An argument that is not an XMethodElement fails with ClassCastException.
        return ModuleDescriptor.Factory.g((XMethodElement) method);
    }
}
