/*
 * Stateless predicate over binding-graph dependency edges. test casts each element to
 * BindingGraph.DependencyEdge and returns DiagnosticMessageGenerator.l for it, so an input that is
 * not an edge fails with ClassCastException. The and, negate and or combinators use the default
 * helpers.
 */
package unnamed;

import dagger.internal.codegen.model.BindingGraph;
import dagger.internal.codegen.validation.DiagnosticMessageGenerator;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DependencyEdgeFilter implements Predicate {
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
    public final boolean test(Object edge) {
        return DiagnosticMessageGenerator.l((BindingGraph.DependencyEdge) edge);
    }
}
