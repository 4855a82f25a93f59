/*
 * Stateless Predicate that casts each element to ImmutableSetMultimap and returns
 * BindingModel.matchesMultimap for it; and, negate and or compose through the shared defaults in
 * Predicate$_CC.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class MultimapPredicate
    implements Predicate {
  public MultimapPredicate() {
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    // Any other type fails the cast with ClassCastException instead of yielding false.
    return BindingModel.matchesMultimap((ImmutableSetMultimap) obj);
  }

  @Override // java.util.function.Predicate
  public Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  @Override // java.util.function.Predicate
  public Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  @Override // java.util.function.Predicate
  public Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }
}
