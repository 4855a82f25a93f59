/*
 * Caches the superclass's nodesByClass result after the first call, so later calls return the same
 * multimap without recomputing it.
 */
package unnamed;

import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.graph.ImmutableNetwork;

import dagger.spi.model.DaggerProcessingEnv;

public final class CachingBindingGraphValidator extends dagger.internal.codegen.validation.c {
    /**
     * Volatile so a value stored under the lock is visible to the unlocked first read; transient,
     * so serialization skips it.
     */
    public transient volatile ImmutableSetMultimap nodesByClassCache;

    public CachingBindingGraphValidator(ImmutableNetwork network, boolean pruned, DaggerProcessingEnv.Backend backend) {
        super(network, pruned, backend);
    }

    // Lazily caches the superclass result using double-checked locking
    @Override
    public ImmutableSetMultimap nodesByClass() {
        ImmutableSetMultimap symRef = this.nodesByClassCache;
        if (symRef == null) {
            synchronized (this) {
                // Re-checked under the lock because another thread may have filled it meanwhile.
                symRef = this.nodesByClassCache;
                if (this.nodesByClassCache == null) {
                    symRef = super.nodesByClass();
                    // Throwing here leaves the cache null, so the next call retries.
                    if (symRef == null) {
                        throw new NullPointerException("nodesByClass() cannot return null");
                    }
                    this.nodesByClassCache = symRef;
                }
            }
        }
        return symRef;
    }
}
