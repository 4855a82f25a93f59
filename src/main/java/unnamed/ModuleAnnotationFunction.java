/*
 * Function that fixes a DaggerSuperficialValidation and an XElement at construction and, on each
 * call, passes both with the incoming XAnnotation to the static ModuleAnnotation.a, returning its
 * result. Both captured fields are final, so every application uses the same validation and
 * element and only the annotation varies. andThen and compose are built by the shared defaults in
 * Function$_CC.
 */
package unnamed;

import dagger.internal.codegen.base.DaggerSuperficialValidation;
import dagger.internal.codegen.base.ModuleAnnotation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ModuleAnnotationFunction implements Function {
    public final DaggerSuperficialValidation context;
    public final XElement element;

    public ModuleAnnotationFunction(DaggerSuperficialValidation context, XElement element) {
        this.context = context;
        this.element = element;
    }

    @Override // java.util.function.Function
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override // java.util.function.Function
    public final Object apply(Object annotation) {
        // A non-XAnnotation argument fails the cast with ClassCastException before
        // ModuleAnnotation.a is reached.
        return ModuleAnnotation.a(this.context, this.element, (XAnnotation) annotation);
    }

    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
