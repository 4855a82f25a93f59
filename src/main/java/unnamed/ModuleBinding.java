/*
 * Module binding that memoizes its hash code and uses it to reject unequal objects early in
 * equals. The field values and the full comparison come from BaseModuleBinding.
 */
package unnamed;

import dagger.internal.codegen.base.ModuleAnnotation;
import dagger.internal.codegen.model.Key;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.Optional;

public final class ModuleBinding extends BaseModuleBinding {
    /**
     * Both fields are volatile and hashCached is written after cachedHashCode, so a thread that
     * sees true also sees the stored hash.
     */
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCached;

    public ModuleBinding(Optional optional, Optional optional2, Key key, XTypeElement xTypeElement, ModuleAnnotation moduleAnnotation) {
        super(optional, optional2, key, xTypeElement, moduleAnnotation);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleBinding)) {
            return false;
        }
        // Differing hashes end the check early, while equal hashes still fall through to the full
        // comparison.
        if (hashCode() != obj.hashCode()) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        if (!this.hashCached) {
            synchronized (this) {
                if (!this.hashCached) {
                    this.cachedHashCode = super.hashCode();
                    this.hashCached = true;
                }
            }
        }
        return this.cachedHashCode;
    }
}
