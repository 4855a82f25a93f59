/*
 * Function from a DynamicScheme to whatever MaterialDynamicColors.g1 returns for the held colors
 * instance and that scheme; andThen and compose use the desugared Function$_CC defaults.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {

    public final MaterialDynamicColors colors;

    public SchemeColorFunction(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object scheme) {
        // Arguments that are not DynamicScheme fail the cast with ClassCastException.
        return MaterialDynamicColors.g1(colors, (DynamicScheme) scheme);
    }

    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
