/*
 * Extends ModuleDescriptor2 so that allBindingDeclarations is computed once per instance and then
 * served from a field. Double-checked locking keeps the first computation to a single run even
 * when calls arrive concurrently.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.base.ModuleKind;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

public final class CachingModuleDescriptor extends ModuleDescriptor2 {
    /**
     * Volatile, so threads on the lock-free fast path see a value written inside the lock in full.
     * Transient keeps it out of serialized form, so it is null after deserialization until it is
     * recomputed.
     */
    public transient volatile ImmutableSet allBindingDeclarationsCache;

    public CachingModuleDescriptor(final XTypeElement moduleElement, final ImmutableSet bindings, final ImmutableSet optionalBindings, final ImmutableSet subcomponentDeclarations, final ImmutableSet delegates, final ImmutableSet multibindingDeclarations, final ModuleKind moduleKind, final Boolean b) {
        super(moduleElement, bindings, optionalBindings, subcomponentDeclarations, delegates, multibindingDeclarations, moduleKind, b);
    }

    @Override
    public ImmutableSet allBindingDeclarations() {
        if (allBindingDeclarationsCache != null) return allBindingDeclarationsCache;
        synchronized (this) {
            // Checked again under the lock because another thread may have filled the cache
            // between the first check and entering the monitor.
            if (allBindingDeclarationsCache == null) {
                allBindingDeclarationsCache = super.allBindingDeclarations();
                // A null result is rejected, because null is also the cache's empty marker and
                // would make every later call recompute.
                if (allBindingDeclarationsCache == null) {
                    throw new NullPointerException("allBindingDeclarations() cannot return null");
                }
            }
        }
        return allBindingDeclarationsCache;
    }
}
