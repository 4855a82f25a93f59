/*
 * Wraps a validation.A instance as a predicate over types, for use in streams. Each test casts its
 * input to XType and returns the static validation.A.a for the captured instance and that type,
 * and input that is not an XType throws ClassCastException. The and, negate and or combinators
 * come from the default helpers.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class TypeValidationPredicate implements Predicate {
    public final dagger.internal.codegen.validation.A validator;

    public TypeValidationPredicate(dagger.internal.codegen.validation.A validator) {
        this.validator = validator;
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
        return dagger.internal.codegen.validation.A.a(this.validator, (XType) type);
    }
}
