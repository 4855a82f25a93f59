/*
 * Predicate that accepts two kinds of input: component method descriptors and raw XMethodElement
 * methods. Each kind is routed to its own static check on ComponentDescriptor. The and, negate and
 * or combinators use the standard defaults.
 */
package unnamed;

import dagger.internal.codegen.binding.ComponentDescriptor;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ComponentMethodPredicate implements Predicate {

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object method) {
        // Descriptors are tested first, because they are not method elements and would fail the
        // cast below.
        if (method instanceof ComponentDescriptor.ComponentMethodDescriptor) {
            return ComponentDescriptor.h((ComponentDescriptor.ComponentMethodDescriptor) method);
        }
        // Anything that is not a descriptor is assumed to be an XMethodElement; other types throw
        // ClassCastException.
        return ComponentDescriptor.p((XMethodElement) method);
    }
}
