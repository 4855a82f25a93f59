/*
 * Binds a map builder and an immutable map into a BiConsumer, so each path and descriptor pair it
 * receives is forwarded, together with both captured values, to ComponentNames.d.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.internal.codegen.binding.ComponentDescriptor;
import dagger.internal.codegen.model.ComponentPath;
import dagger.internal.codegen.writing.ComponentNames;

import java.util.function.BiConsumer;

public final class ComponentNamesConsumer2 implements BiConsumer<ComponentPath, ComponentDescriptor> {

    public final ImmutableMap.Builder builder;
    public final ImmutableMap map;

    public ComponentNamesConsumer2(ImmutableMap.Builder builder, ImmutableMap map) {
        this.builder = builder;
        this.map = map;
    }

    @Override
    public final void accept(ComponentPath componentPath, ComponentDescriptor componentDescriptor) {
        // The builder and map are passed first on every call; the consumer keeps no other state.
        ComponentNames.d(builder, map, componentPath, componentDescriptor);
    }
}
