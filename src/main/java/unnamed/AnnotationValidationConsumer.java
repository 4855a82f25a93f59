/*
 * Adapts DaggerSuperficialValidation.i to a Consumer, so each annotation in a collection or stream
 * is checked against one fixed validator and element. The consumer keeps no other state, and each
 * accept call stands alone.
 */
package unnamed;

import dagger.internal.codegen.base.DaggerSuperficialValidation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AnnotationValidationConsumer implements Consumer {
    public final DaggerSuperficialValidation validator;
    public final XElement element;

    public AnnotationValidationConsumer(DaggerSuperficialValidation validator, XElement element) {
        this.validator = validator;
        this.element = element;
    }

    /**
     * Casts the incoming object to XAnnotation, so an element of any other type fails with
     * ClassCastException before validation runs.
     */
    @Override
    public final void accept(Object annotation) {
        DaggerSuperficialValidation.i(validator, element, (XAnnotation) annotation);
    }

    /**
     * Chaining uses the j$ default andThen, which runs this consumer first and then the given one.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
