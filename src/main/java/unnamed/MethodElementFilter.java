/*
 * Stateless Predicate that tests each XMethodElement with the static MethodElementUtils.matches;
 * and, negate and or use the j$ Predicate$_CC default helpers.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MethodElementFilter implements Predicate {
  @Override
  public final boolean test(Object element) {
    // Non-XMethodElement input throws ClassCastException at this cast.
    return MethodElementUtils.matches((XMethodElement) element);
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
