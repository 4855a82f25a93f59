/*
 * Consumer that adds each Key it receives to a caller-owned ImmutableSet.Builder. A stream of keys
 * can be gathered this way, and duplicate keys collapse in the resulting set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.model.Key;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class KeyCollector implements Consumer {
    public final ImmutableSet.Builder builder;

    public KeyCollector(ImmutableSet.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object key) {
        this.builder.add((Key) key);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
