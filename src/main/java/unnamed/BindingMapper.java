/*
 * Wraps a BindingGraphFactory.c.a_2 owner as a java.util.function.Function over bindings. apply
 * casts each input to Binding, passes it with the owner to the static BindingGraphFactory.c.a_2.a
 * and returns that result unchanged. andThen and compose use the shared default helpers.
 */
package unnamed;

import dagger.internal.codegen.binding.Binding;
import dagger.internal.codegen.binding.BindingGraphFactory;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BindingMapper implements Function {
    public final BindingGraphFactory.c.a_2 owner;

    public BindingMapper(BindingGraphFactory.c.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object binding) {
        return BindingGraphFactory.c.a_2.a(this.owner, (Binding) binding);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
