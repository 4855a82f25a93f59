/*
 * Filters constructor elements against a name that is captured once at construction, so the filter
 * can be used in streams. Each test casts the element to XConstructorElement and returns
 * ModuleProxies.c for that name and element. and, negate and or come from the default helpers.
 */
package unnamed;

import dagger.internal.codegen.writing.ModuleProxies;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XConstructorElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ConstructorNameFilter implements Predicate {
    public final String name;

    public ConstructorNameFilter(String name) {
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

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object constructor) {
        return ModuleProxies.c(this.name, (XConstructorElement) constructor);
    }
}
