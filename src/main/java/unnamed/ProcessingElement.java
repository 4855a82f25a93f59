/*
 * DaggerElement that wraps a non-null XElement and exposes it through xprocessing. Equality and
 * hashing depend only on that element, so it equals any DaggerElement whose xprocessing returns an
 * equal XElement.
 */
package unnamed;

import dagger.internal.codegen.model.DaggerElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;

public final class ProcessingElement extends DaggerElement {

    public final XElement element;

    public ProcessingElement(XElement element) {
        if (element == null) {
            throw new NullPointerException("Null xprocessing");
        }
        this.element = element;
    }

    @Override
    public XElement xprocessing() {
        return element;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DaggerElement) {
            DaggerElement that = (DaggerElement) object;
            return this.element.equals(that.xprocessing());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the element's hash XORed with 1000003, so objects that are equal under
        // equals get equal hashes.
        int h = 1000003;
        h = h ^ this.element.hashCode();
        return h;
    }
}
