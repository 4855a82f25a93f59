/*
 * Binding subclass that caches two values computed by its base class: the contribution-bindings
 * set and the hash code. Each is computed at most once, under double-checked locking on this
 * object. Volatile fields let other threads see the finished value without locking. equals
 * compares cached hashes first, so bindings with different hashes are rejected before the base
 * comparison runs.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

import dagger.internal.codegen.model.ComponentPath;
import dagger.internal.codegen.model.Key;

public final class MemoizedBinding extends BindingBase {
    public transient volatile ImmutableSet contributionBindings;
    /**
     * A separate flag is needed because zero is a valid hash. Testing the hash for zero would
     * recompute it on every call.
     */
    public transient volatile boolean hashCodeComputed;
    public transient volatile int hashCode;

    public MemoizedBinding(ComponentPath componentPath, Key key, ImmutableSetMultimap immutableSetMultimap, ImmutableMap immutableMap, ImmutableSet immutableSet, ImmutableSet immutableSet2, ImmutableSet immutableSet3) {
        super(componentPath, key, immutableSetMultimap, immutableMap, immutableSet, immutableSet2, immutableSet3);
    }

    @Override
    public boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        // The hash shortcut is sound only while super.equals and super.hashCode agree, meaning
        // equal bindings always share a hash.
        return (x instanceof MemoizedBinding) && hashCode() == x.hashCode() && super.equals(x);
    }

    @Override
    public ImmutableSet contributionBindings() {
        if (this.contributionBindings == null) {
            synchronized (this) {
                if (this.contributionBindings == null) {
                    ImmutableSet contributionBindings = super.contributionBindings();
                    // Null also marks the value as not yet computed, so storing null would make
                    // every call recompute.
                    if (contributionBindings == null) {
                        throw new NullPointerException("contributionBindings() cannot return null");
                    }
                    this.contributionBindings = contributionBindings;
                }
            }
        }
        return this.contributionBindings;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            synchronized (this) {
                if (!this.hashCodeComputed) {
                    // The hash is written before the volatile flag, so any thread that sees the
                    // flag set also sees the hash.
                    this.hashCode = super.hashCode();
                    this.hashCodeComputed = true;
                }
            }
        }
        return this.hashCode;
    }
}
