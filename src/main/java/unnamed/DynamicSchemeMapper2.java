/*
 * Function bound to one MaterialDynamicColors instance: apply casts its argument to DynamicScheme
 * and returns MaterialDynamicColors.K1 of the bound colors and that scheme. andThen and compose
 * build chained functions through the Function$_CC default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeMapper2 implements Function {

    public final MaterialDynamicColors colors;

    public DynamicSchemeMapper2(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object apply(Object scheme) {
        return MaterialDynamicColors.K1(this.colors, (DynamicScheme) scheme);
    }

    @Override
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
