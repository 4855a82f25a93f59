/*
 * Stateless Predicate whose test casts each node to BindingGraph.ComponentNode and returns
 * BindingGraph.g of it; a node of any other type throws ClassCastException. and, negate and or
 * build combined predicates through the Predicate$_CC default helpers.
 */
package unnamed;

import dagger.spi.model.BindingGraph;

import j$.util.function.Predicate$_CC;

public final class ComponentNodePredicate implements java.util.function.Predicate {

    @Override
    public final boolean test(final java.lang.Object node) {
        return BindingGraph.g((BindingGraph.ComponentNode)node);
    }

    @Override
    public java.util.function.Predicate and(final java.util.function.Predicate that) {
        return Predicate$_CC.$default$and(this, that);
    }

    @Override
    public java.util.function.Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public java.util.function.Predicate or(final java.util.function.Predicate that) {
        return Predicate$_CC.$default$or(this, that);
    }
}
