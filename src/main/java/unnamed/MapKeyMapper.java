/*
 * Function bound to one XProcessingEnv: apply casts each annotation to XAnnotation and returns
 * MapKeys.b of the environment and that annotation, so a value of any other type throws
 * ClassCastException. andThen and compose chain further functions through the Function$_CC default
 * helpers.
 */
package unnamed;

import dagger.internal.codegen.binding.MapKeys;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

import j$.util.function.Function$_CC;

public final class MapKeyMapper implements java.util.function.Function {
    public final XProcessingEnv processingEnv;

    public MapKeyMapper(final XProcessingEnv processingEnv) {
        this.processingEnv = processingEnv;
    }

    @Override
    public final java.lang.Object apply(final java.lang.Object annotation) {
        return MapKeys.b(this.processingEnv, (XAnnotation)annotation);
    }

    @Override
    public java.util.function.Function andThen(final java.util.function.Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public java.util.function.Function compose(final java.util.function.Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
