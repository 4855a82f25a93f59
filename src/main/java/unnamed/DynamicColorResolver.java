/*
 * Function form of MaterialDynamicColors.o. The MaterialDynamicColors given at construction is
 * paired with each DynamicScheme passed to apply, and the result is returned as is. A
 * non-DynamicScheme input fails on the cast, and andThen and compose come from the default
 * helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorResolver implements Function {
    public final MaterialDynamicColors scheme;

    public DynamicColorResolver(final MaterialDynamicColors scheme) {
        this.scheme = scheme;
    }

    @Override
    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object object) {
        return MaterialDynamicColors.o(this.scheme, (DynamicScheme) object);
    }

    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
