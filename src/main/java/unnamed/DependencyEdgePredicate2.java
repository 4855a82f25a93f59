/*
 * Predicate over DependencyEdge values that defers each test to DependencyEdgeChecker.matchesEdge,
 * passing the checker and BindingGraph captured at construction.
 */
package unnamed;

import dagger.internal.codegen.model.BindingGraph;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DependencyEdgePredicate2 implements Predicate {
  public final DependencyEdgeChecker resolver;

  public final BindingGraph graph;

  public DependencyEdgePredicate2(DependencyEdgeChecker resolver, BindingGraph graph) {
    this.resolver = resolver;
    this.graph = graph;
  }

  @Override
  public final boolean test(Object edge) {
    // The same resolver and graph are used for every edge, so one instance tests edges against one
    // graph; a non-DependencyEdge argument throws ClassCastException.
    return DependencyEdgeChecker.matchesEdge(this.resolver, this.graph, (BindingGraph.DependencyEdge) edge);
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
