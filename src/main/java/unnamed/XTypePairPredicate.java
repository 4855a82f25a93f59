/*
 * Predicate that tests an XType against two XTypes fixed at construction by passing all three to
 * InjectValidator.d and returning its answer. The stored types go first and the tested one last,
 * so swapping the fields changes the call. The and, or and negate combinators come from backported
 * defaults in j$.util.function.
 */
package unnamed;

import dagger.internal.codegen.validation.InjectValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class XTypePairPredicate implements Predicate {
    public final XType firstType;
    public final XType secondType;

    public XTypePairPredicate(XType firstType, XType secondType) {
        this.firstType = firstType;
        this.secondType = secondType;
    }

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
    public final boolean test(Object type) {
        // A non-XType argument fails the cast with ClassCastException before d is called.
        return InjectValidator.d(this.firstType, this.secondType, (XType) type);
    }
}
