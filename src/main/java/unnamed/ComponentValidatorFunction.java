/*
 * Exposes ComponentValidator.c as a Function over XTypeElement values, reusing one validator on
 * every apply call. andThen and compose use the j$ default composition.
 */
package unnamed;

import dagger.internal.codegen.validation.ComponentValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ComponentValidatorFunction implements Function {
    public final ComponentValidator validator;

    public ComponentValidatorFunction(ComponentValidator validator) {
        this.validator = validator;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The argument must be an XTypeElement, or the cast throws ClassCastException; the value from
     * ComponentValidator.c is returned unchanged.
     */
    @Override
    public final Object apply(Object typeElement) {
        return ComponentValidator.c(validator, (XTypeElement) typeElement);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
