/*
 * Maps each ComponentRequirement to the value BindingGraphFactory.e returns for the captured
 * factory and creator descriptor. A stream of requirements can then be resolved against one
 * component creator. andThen and compose chain through the j$ Function$_CC defaults.
 */
package unnamed;

import dagger.internal.codegen.binding.BindingGraphFactory;
import dagger.internal.codegen.binding.ComponentCreatorDescriptor;
import dagger.internal.codegen.binding.ComponentRequirement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RequirementResolver implements Function {
    public final BindingGraphFactory factory;
    public final ComponentCreatorDescriptor creatorDescriptor;

    public RequirementResolver(BindingGraphFactory factory, ComponentCreatorDescriptor creatorDescriptor) {
        this.factory = factory;
        this.creatorDescriptor = creatorDescriptor;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object requirement) {
        // An argument that is not a ComponentRequirement fails here with ClassCastException.
        return BindingGraphFactory.e(this.factory, this.creatorDescriptor, (ComponentRequirement) requirement);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
