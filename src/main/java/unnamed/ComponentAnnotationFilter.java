/*
 * Adapts a ComponentValidator.a_2.a_3 to java.util.function.Predicate so it can filter component
 * annotations; test casts each argument to ComponentAnnotation and hands it with the stored
 * validator to the static a_3.d, and the combinators use the shared defaults in Predicate$_CC.
 */
package unnamed;

import dagger.internal.codegen.base.ComponentAnnotation;
import dagger.internal.codegen.validation.ComponentValidator;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ComponentAnnotationFilter implements Predicate {
    public final ComponentValidator.a_2.a_3 validator;

    public ComponentAnnotationFilter(ComponentValidator.a_2.a_3 validator) {
        this.validator = validator;
    }

    @Override
    public final boolean test(Object componentAnnotation) {
        // An argument that is not a ComponentAnnotation throws ClassCastException here.
        return ComponentValidator.a_2.a_3.d(this.validator, (ComponentAnnotation) componentAnnotation);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }
}
