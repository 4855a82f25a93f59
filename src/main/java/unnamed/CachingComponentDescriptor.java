/*
 * Caches currentComponent() and hashCode() of BaseComponentDescriptor per instance in volatile
 * fields, using double-checked locking on the instance so later calls skip synchronization; equals
 * compares cached hashes before the full check.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import dagger.internal.codegen.model.DaggerTypeElement;

public final class CachingComponentDescriptor
        extends BaseComponentDescriptor {

    public transient volatile DaggerTypeElement cachedComponent;

    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public CachingComponentDescriptor(ImmutableList parts) {
        super(parts);
    }

    @Override
    public DaggerTypeElement currentComponent() {
        // Double-checked so that it's efficient to check repeatedly
        DaggerTypeElement result = cachedComponent;
        if (result == null) {
            synchronized (this) {
                result = cachedComponent;
                if (result == null) {
                    result = cachedComponent = super.currentComponent();
                    // The null result has already been stored, so the field stays null and the
                    // next call retries the superclass lookup.
                    if (result == null) {
                        throw new NullPointerException("currentComponent() cannot return null");
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CachingComponentDescriptor) {
            CachingComponentDescriptor that = (CachingComponentDescriptor) object;
            // Unequal hashes settle the answer cheaply; equal hashes still need super.equals
            // because different descriptors can share a hash.
            return this.hashCode() == that.hashCode() && super.equals(that);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Double-checked so that it's efficient to check repeatedly
        if (!hashCodeComputed) {
            synchronized (this) {
                if (!hashCodeComputed) {
                    cachedHashCode = super.hashCode();
                    // Set after cachedHashCode, so a thread that reads true through the volatile
                    // flag also sees the stored hash.
                    hashCodeComputed = true;
                }
            }
        }
        return cachedHashCode;
    }
}
