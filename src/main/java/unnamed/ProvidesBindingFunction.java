/*
 * Passes a method element and its contributing type element to
 * BindingFactory.providesMethodBinding on the factory given at construction, and returns the
 * result. The method element comes first and the contributing type second, and arguments of the
 * wrong type fail on the casts.
 */
package unnamed;

import dagger.internal.codegen.binding.BindingFactory;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ProvidesBindingFunction implements BiFunction {
    public final BindingFactory bindingFactory;

    public ProvidesBindingFunction(BindingFactory bindingFactory) {
        this.bindingFactory = bindingFactory;
    }

    public BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object method, Object contributedBy) {
        return this.bindingFactory.providesMethodBinding((XMethodElement) method, (XTypeElement) contributedBy);
    }
}
