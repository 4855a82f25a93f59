/*
 * Predicate over WindowMetrics bound to one SplitRule: test passes that rule and the cast metrics
 * to the static EmbeddingAdapter.e and returns its answer, so any number of window metrics can be
 * checked against the same rule. and, negate and or compose through the shared defaults in
 * Predicate$_CC.
 */
package unnamed;

import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitRule;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SplitRulePredicate
    implements Predicate {
  public final SplitRule splitRule;

  public SplitRulePredicate(SplitRule splitRule) {
    this.splitRule = splitRule;
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object windowMetrics) {
    // An argument that is not a WindowMetrics throws ClassCastException instead of testing false.
    return EmbeddingAdapter.e(splitRule, (WindowMetrics) windowMetrics);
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
