/*
 * Predicate over android.util.Pair values that returns EmbeddingAdapter.a for the captured adapter
 * and rule set with the pair. and, negate and or build combined predicates through the
 * Predicate$_CC helpers.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import j$.util.function.Predicate$_CC;

import java.util.Set;
import java.util.function.Predicate;

public final class SplitRulePredicate2 implements Predicate {
  public final EmbeddingAdapter adapter;
  public final Set rules;

  public SplitRulePredicate2(EmbeddingAdapter adapter, Set rules) {
    this.adapter = adapter;
    this.rules = rules;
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
  public final boolean test(Object t) {
    // Non-Pair input throws ClassCastException.
    return EmbeddingAdapter.a(adapter, rules, (Pair) t);
  }
}
