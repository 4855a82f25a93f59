/*
 * Adapts an AbstractTypeConstructor to a Kotlin no-argument function. Each invoke call passes the
 * stored constructor to AbstractTypeConstructor.b and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor;

public class AbstractTypeConstructorSupplier implements Function0 {
    public final AbstractTypeConstructor typeConstructor;

    public AbstractTypeConstructorSupplier(AbstractTypeConstructor typeConstructor) {
        this.typeConstructor = typeConstructor;
    }

    @Override
    public Object invoke() {
        return AbstractTypeConstructor.b(this.typeConstructor);
    }
}
