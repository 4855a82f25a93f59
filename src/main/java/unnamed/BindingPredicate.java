/*
 * Implements a Predicate on Binding objects whose test casts its argument to Binding and hands it
 * to BindingModel.k; and, negate and or build combined predicates through the Predicate$_CC
 * helpers.
 */
package unnamed;

import dagger.internal.codegen.model.Binding;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class BindingPredicate implements Predicate {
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
  public final boolean test(Object t) {
    // An argument that is not a Binding fails the cast with a ClassCastException before
    // BindingModel.k is reached.
    return BindingModel.k((Binding) t);
  }
}
