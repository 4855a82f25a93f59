/*
 * Wraps a BindingGraph as a java.util.function.Function: apply casts each element to a
 * ComponentNode and returns BindingGraph.a(graph, node). andThen and compose chain it through the
 * Function$_CC helpers.
 */
package unnamed;

import dagger.internal.codegen.binding.BindingGraph;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ComponentNodeMapper implements Function {
  public final BindingGraph graph;

  public ComponentNodeMapper(BindingGraph graph) {
    this.graph = graph;
  }

  @Override
  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object node) {
    // The cast throws ClassCastException for anything other than a ComponentNode.
    return BindingGraph.a(graph, (dagger.internal.codegen.model.BindingGraph.ComponentNode) node);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
