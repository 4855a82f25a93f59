/*
 * DaggerType backed by a Guava Equivalence.Wrapper, which is what a() returns and the only basis
 * of equality and hashing.
 */
package unnamed;

import com.google.common.base.Equivalence;

import dagger.internal.codegen.model.DaggerType;

public final class WrappedDaggerType extends DaggerType {
    public final Equivalence.Wrapper equivalenceWrapper;

    public WrappedDaggerType(Equivalence.Wrapper wrapper) {
        if (wrapper == null) {
            // A null wrapper is rejected at once, since equals and hashCode both dereference it.
            throw new NullPointerException("Null equivalenceWrapper");
        }
        this.equivalenceWrapper = wrapper;
    }

    @Override
    public Equivalence.Wrapper a() {
        return this.equivalenceWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DaggerType with an equal wrapper counts as equal, not only this subclass.
        if (!(obj instanceof DaggerType)) {
            return false;
        }
        DaggerType type = (DaggerType) obj;
        return this.equivalenceWrapper.equals(type.a());
    }

    @Override
    public int hashCode() {
        return this.equivalenceWrapper.hashCode() ^ 1000003;
    }
}
