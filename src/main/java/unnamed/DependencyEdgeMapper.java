/*
 * Function that maps each DependencyEdge to the result of the static BindingGraph.c call, always
 * passing the graph captured at construction, so a stream of edges can be mapped against one
 * graph.
 */
package unnamed;

import dagger.model.BindingGraph;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DependencyEdgeMapper implements Function {
   public final BindingGraph graph;

   public DependencyEdgeMapper(BindingGraph graph) {
      this.graph = graph;
   }

   @Override
   public final Object apply(Object edge) {
      // Inputs that are not a DependencyEdge fail the cast with ClassCastException.
      return BindingGraph.c(this.graph, (BindingGraph.DependencyEdge)edge);
   }

   @Override
   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }
}
