/*
 * Function from ExecutableElement to a value, built on a map given at construction. Each element
 * is passed with that map to SimpleAnnotationMirror's static helper a. The other methods are the
 * standard Function defaults.
 */
package unnamed;

import dagger.spi.internal.shaded.auto.common.SimpleAnnotationMirror;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

public final class ExecutableValueMapper implements Function {
    /**
     * Shared by reference with whoever built it, so later changes to that map show up in later
     * apply calls.
     */
    public final Map values;

    public ExecutableValueMapper(Map values) {
        this.values = values;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object executableElement) {
        // The cast rejects anything that is not an ExecutableElement.
        return SimpleAnnotationMirror.a(this.values, (ExecutableElement) executableElement);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
