/*
 * Adapts BindingGraphEdgeFilter.matches to java.util.function.Predicate with the filter and graph
 * fixed. One instance can then test dependency edges, for example as a stream filter. and, negate
 * and or forward to the j$ Predicate$_CC default implementations.
 */
package unnamed;

import dagger.internal.codegen.model.BindingGraph;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DependencyEdgePredicate implements Predicate {
    public final BindingGraphEdgeFilter filter;
    public final BindingGraph graph;

    public DependencyEdgePredicate(BindingGraphEdgeFilter filter, BindingGraph graph) {
        this.filter = filter;
        this.graph = graph;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object edge) {
        // An argument that is not a BindingGraph.DependencyEdge fails here with
        // ClassCastException.
        return BindingGraphEdgeFilter.matches(this.filter, this.graph, (BindingGraph.DependencyEdge) edge);
    }
}
