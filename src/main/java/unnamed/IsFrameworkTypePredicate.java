/*
 * Stateless Predicate that returns FrameworkTypes.isFrameworkType for each XType it tests, so one
 * shared instance can serve any caller.
 */
package unnamed;

import dagger.internal.codegen.base.FrameworkTypes;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class IsFrameworkTypePredicate implements Predicate {
  @Override
  public final boolean test(Object type) {
    // Any argument that is not an XType fails this cast with ClassCastException.
    return FrameworkTypes.isFrameworkType((XType) type);
  }

  @Override
  public Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  @Override
  public Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  @Override
  public Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }
}
