/*
 * A stateless Consumer that calls onPluginEnd on each BindingGraphPlugin it accepts. andThen uses
 * the Consumer$_CC default.
 */
package unnamed;

import dagger.spi.BindingGraphPlugin;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class PluginEndConsumer implements java.util.function.Consumer {
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object plugin) {
        ((BindingGraphPlugin) plugin).onPluginEnd();
    }
}
