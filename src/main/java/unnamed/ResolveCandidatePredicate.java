/*
 * Predicate bound to a Resolve$P$b and a javac List given at construction; test passes both, along
 * with the tested object, to the static Resolve$P$b.b and returns its result, and the combinators
 * use the defaults in Predicate$_CC.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.tools.javac.comp.Resolve$P$b;
import org.openjdk.tools.javac.util.List;

public final class ResolveCandidatePredicate implements Predicate {
  public final Resolve$P$b resolver;
  public final List candidates;

  public ResolveCandidatePredicate(Resolve$P$b resolver, List candidates) {
    this.resolver = resolver;
    this.candidates = candidates;
  }

  @Override
  public final boolean test(Object o) {
    return Resolve$P$b.b(this.resolver, this.candidates, o);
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
