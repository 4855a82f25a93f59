/*
 * Stateless Function1 kept as one shared instance; invoke casts its argument to Boolean and passes
 * it to AbstractTypeConstructor.c, so a non-Boolean argument throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class BooleanToTypeConstructor implements Function1 {
    public static final BooleanToTypeConstructor instance = new BooleanToTypeConstructor();

    @Override
    public Object invoke(Object obj) {
        return AbstractTypeConstructor.c((Boolean) obj);
    }
}
