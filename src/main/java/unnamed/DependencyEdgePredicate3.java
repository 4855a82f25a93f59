/*
 * Stateless Predicate whose test casts each edge to BindingGraph.DependencyEdge and returns
 * DiagnosticMessageGenerator.n of it; any other type throws ClassCastException. and, negate and or
 * combine it through the Predicate$_CC default helpers.
 */
package unnamed;

import dagger.internal.codegen.model.BindingGraph;
import dagger.internal.codegen.validation.DiagnosticMessageGenerator;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DependencyEdgePredicate3 implements Predicate {

    @Override
    public final boolean test(final Object edge) {
        return DiagnosticMessageGenerator.n((BindingGraph.DependencyEdge) edge);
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
