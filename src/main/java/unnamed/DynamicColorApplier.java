/*
 * Function that takes a DynamicScheme and returns the result of the static
 * MaterialDynamicColors.L1 for the stored MaterialDynamicColors and that scheme, usable wherever a
 * java.util.function.Function is expected; andThen and compose come from the defaults in
 * Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorApplier implements Function {
    public final MaterialDynamicColors materialDynamicColors;

    public DynamicColorApplier(MaterialDynamicColors materialDynamicColors) {
        this.materialDynamicColors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object scheme) {
        return MaterialDynamicColors.L1(this.materialDynamicColors, (DynamicScheme) scheme);
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
