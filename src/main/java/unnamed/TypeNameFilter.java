/*
 * Checks types against a class name fixed at construction, so it can filter streams of types. test
 * casts each element to XType and returns dagger.internal.codegen.writing.U.c for the name and
 * type. and, negate and or use the default helpers.
 */
package unnamed;

import com.squareup.javapoet.ClassName;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class TypeNameFilter implements Predicate {
    public final ClassName className;

    public TypeNameFilter(ClassName className) {
        this.className = className;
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
    public final boolean test(Object type) {
        return dagger.internal.codegen.writing.U.c(this.className, (XType) type);
    }
}
