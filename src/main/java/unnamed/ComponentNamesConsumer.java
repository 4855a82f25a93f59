/*
 * BiConsumer that forwards each ComponentPath and ComponentDescriptor pair, together with the
 * stored KeyFactory and multimap builder, to ComponentNames.b. The same builder instance is passed
 * on every accept, so one consumer shares it across a whole iteration such as a Map.forEach.
 */
package unnamed;

import com.google.common.collect.ImmutableMultimap;

import dagger.internal.codegen.binding.ComponentDescriptor;
import dagger.internal.codegen.binding.KeyFactory;
import dagger.internal.codegen.model.ComponentPath;
import dagger.internal.codegen.writing.ComponentNames;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class ComponentNamesConsumer implements BiConsumer {
    public final KeyFactory keyFactory;
    public final ImmutableMultimap.Builder builder;

    public ComponentNamesConsumer(KeyFactory keyFactory, ImmutableMultimap.Builder builder) {
        this.keyFactory = keyFactory;
        this.builder = builder;
    }

    @Override
    public final void accept(Object path, Object descriptor) {
        ComponentNames.b(this.keyFactory, this.builder, (ComponentPath) path, (ComponentDescriptor) descriptor);
    }

    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
