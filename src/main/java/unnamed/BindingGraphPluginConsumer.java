/*
 * Binds one owner, one context and one BindingGraph, so that a stream of
 * ValidationBindingGraphPlugin objects can be run against them. Each accept call forwards to the
 * static a_2.c, and every call shares the three references fixed at construction.
 */
package unnamed;

import dagger.internal.codegen.model.BindingGraph;
import dagger.internal.codegen.validation.ValidationBindingGraphPlugin;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class BindingGraphPluginConsumer implements Consumer {
    public final dagger.internal.codegen.bindinggraphvalidation.a_2 owner;
    public final dagger.internal.codegen.bindinggraphvalidation.a_2.a_3 context;
    public final BindingGraph graph;

    public BindingGraphPluginConsumer(dagger.internal.codegen.bindinggraphvalidation.a_2 owner,
            dagger.internal.codegen.bindinggraphvalidation.a_2.a_3 context, BindingGraph graph) {
        this.owner = owner;
        this.context = context;
        this.graph = graph;
    }

    /**
     * Each element must be a ValidationBindingGraphPlugin; otherwise the cast throws
     * ClassCastException before a_2.c is reached.
     */
    @Override
    public final void accept(Object plugin) {
        dagger.internal.codegen.bindinggraphvalidation.a_2.c(owner, context, graph, (ValidationBindingGraphPlugin) plugin);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
