/*
 * Predicate bound to a fixed name that tests each element with
 * dagger.internal.codegen.kotlin.h.d(name, element). and, negate and or use the j$ Predicate$_CC
 * defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class KotlinNamePredicate implements Predicate {
    public final String name;

    public KotlinNamePredicate(String name) {
        this.name = name;
    }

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
    public final boolean test(Object obj) {
        // The element is cast to h.e, so any other type fails with ClassCastException.
        return dagger.internal.codegen.kotlin.h.d(this.name, (dagger.internal.codegen.kotlin.h.e) obj);
    }
}
