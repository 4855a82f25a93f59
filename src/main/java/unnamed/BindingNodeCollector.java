/*
 * Consumer that passes each BindingNode, together with a map fixed at construction, to the static
 * BindingGraph.b.
 */
package unnamed;

import dagger.internal.codegen.binding.BindingGraph;
import dagger.internal.codegen.binding.BindingNode;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class BindingNodeCollector implements Consumer {
  public final Map nodes;

  public BindingNodeCollector(Map nodes) {
    // Keeps the caller's map reference rather than a copy, so the caller shares it.
    this.nodes = nodes;
  }

  @Override
  public final void accept(Object node) {
    BindingGraph.b(this.nodes, (BindingNode) node);
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
