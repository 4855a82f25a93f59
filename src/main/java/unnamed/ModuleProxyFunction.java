/*
 * Function bound to one XTypeElement: apply casts each constructor to XConstructorElement and
 * returns ModuleProxies.b of the type element and that constructor, so a value of any other type
 * throws ClassCastException. andThen and compose chain further functions through the Function$_CC
 * default helpers.
 */
package unnamed;

import dagger.internal.codegen.writing.ModuleProxies;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XConstructorElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.function.Function$_CC;

public final class ModuleProxyFunction implements java.util.function.Function {
    public final XTypeElement typeElement;

    public ModuleProxyFunction(final XTypeElement typeElement) {
        this.typeElement = typeElement;
    }

    @Override
    public final Object apply(final Object constructor) {
        return ModuleProxies.b(this.typeElement, (XConstructorElement)constructor);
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
