/*
 * Function that maps each ComponentRequirement through MethodElementUtils.mapRequirement with a
 * ClassName fixed at construction, suited to stream or list transforms over requirements; andThen
 * and compose use the default implementations in Function$_CC.
 */
package unnamed;

import com.squareup.javapoet.ClassName;

import dagger.internal.codegen.binding.ComponentRequirement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ComponentRequirementMapper implements Function {
    public final ClassName className;

    public ComponentRequirementMapper(ClassName className) {
        this.className = className;
    }

    @Override
    public final Object apply(Object requirement) {
        return MethodElementUtils.mapRequirement(this.className, (ComponentRequirement) requirement);
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
