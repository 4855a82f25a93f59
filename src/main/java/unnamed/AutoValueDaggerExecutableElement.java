/*
 * Wraps one XExecutableElement as a DaggerExecutableElement value, exposing it through
 * xprocessing() and basing equality and hashing on that element alone.
 */
package unnamed;

import dagger.internal.codegen.model.DaggerExecutableElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XExecutableElement;

public final class AutoValueDaggerExecutableElement extends DaggerExecutableElement {
    public final XExecutableElement element;

    /**
     * Rejects null, so equals and hashCode can dereference the element without checks.
     */
    public AutoValueDaggerExecutableElement(XExecutableElement element) {
        if (element == null) {
            throw new NullPointerException("Null xprocessing");
        } else {
            this.element = element;
        }
    }

    @Override
    public XExecutableElement xprocessing() {
        return this.element;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof DaggerExecutableElement) {
            DaggerExecutableElement that = (DaggerExecutableElement) o;
            // Equal to any DaggerExecutableElement, not only this class, whose xprocessing()
            // returns an equal element.
            return this.element.equals(that.xprocessing());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Result is 1000003 XOR the element's hash, so an element hashing to 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.element.hashCode();
        return h;
    }
}
