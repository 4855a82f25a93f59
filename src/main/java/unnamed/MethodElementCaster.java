/*
 * Function that narrows XExecutableElement values to XMethodElement through a runtime type check
 * against targetType, for use in streams or transforms. andThen and compose chain through the j$
 * Function$_CC defaults.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XExecutableElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MethodElementCaster implements Function {
    public final Class targetType;

    public MethodElementCaster(Class targetType) {
        this.targetType = targetType;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object executableElement) {
        // Class.cast throws ClassCastException when the element is not a targetType instance and
        // lets null through. The result must also be an XMethodElement, or the second cast throws.
        return (XMethodElement) this.targetType.cast((XExecutableElement) executableElement);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
