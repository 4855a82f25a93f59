/*
 * Consumer that feeds dependency edges into a Guava MutableNetwork. Each accept casts the edge and
 * passes it, with the captured binding graph and network, to BindingGraph.a. Both references are
 * fixed at construction, and andThen uses the default helper.
 */
package unnamed;

import com.google.common.graph.MutableNetwork;

import dagger.model.BindingGraph;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NetworkEdgeConsumer implements Consumer {
    public final BindingGraph bindingGraph;
    public final MutableNetwork network;

    public NetworkEdgeConsumer(BindingGraph bindingGraph, MutableNetwork network) {
        this.bindingGraph = bindingGraph;
        this.network = network;
    }

    @Override
    public final void accept(Object edge) {
        BindingGraph.a(this.bindingGraph, this.network, (BindingGraph.DependencyEdge) edge);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
