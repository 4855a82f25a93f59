/*
 * A Predicate over Class objects bound to one BindingGraph.Node, testing each class through the
 * static BindingGraph.b. The and, negate and or methods come from the j$ default implementations.
 */
package unnamed;

import dagger.model.BindingGraph;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class NodeClassPredicate implements Predicate {
    public final BindingGraph.Node node;

    public NodeClassPredicate(BindingGraph.Node node) {
        this.node = node;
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

    /**
     * The tested value must be a Class, or the cast throws ClassCastException; the boolean from
     * BindingGraph.b is returned unchanged.
     */
    @Override
    public final boolean test(Object nodeClass) {
        return BindingGraph.b(node, (Class) nodeClass);
    }
}
