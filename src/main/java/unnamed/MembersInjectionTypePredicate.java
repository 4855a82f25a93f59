/*
 * Predicate over XTypeElement values, bound to one type element given at construction; test casts
 * its argument and passes both elements to the static MembersInjectionBinding.k, returning its
 * answer, and and, or and negate come from the defaults in Predicate$_CC.
 */
package unnamed;

import dagger.internal.codegen.binding.MembersInjectionBinding;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MembersInjectionTypePredicate implements Predicate {
    public final XTypeElement typeElement;

    public MembersInjectionTypePredicate(XTypeElement typeElement) {
        this.typeElement = typeElement;
    }

    @Override
    public final boolean test(Object element) {
        return MembersInjectionBinding.k(this.typeElement, (XTypeElement) element);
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
}
