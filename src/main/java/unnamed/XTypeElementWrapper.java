/*
 * DaggerTypeElement that wraps one non-null XTypeElement, whose equality and hash depend on that
 * element alone.
 */
package unnamed;

import dagger.internal.codegen.model.DaggerTypeElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

public final class XTypeElementWrapper extends DaggerTypeElement {
    public final XTypeElement xprocessing;

    public XTypeElementWrapper(final XTypeElement xprocessing) {
        // Rejecting null here keeps equals and hashCode free of null checks.
        if (xprocessing == null) {
            throw new NullPointerException("Null xprocessing");
        }
        this.xprocessing = xprocessing;
    }

    @Override
    public final XTypeElement xprocessing() {
        return this.xprocessing;
    }

    @Override
    public final boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        // Any DaggerTypeElement is compared through its xprocessing accessor, so a different
        // implementation that wraps an equal element counts as equal.
        if (!(o instanceof DaggerTypeElement)) return false;

        final DaggerTypeElement other = (DaggerTypeElement)o;
        return this.xprocessing.equals(other.xprocessing());
    }

    @Override
    public final int hashCode() {
        // Only the wrapped element feeds the hash, which keeps it consistent with equals.
        return this.xprocessing.hashCode() ^ 1000003;
    }
}
