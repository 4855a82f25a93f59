/*
 * Kotlin Function0 over a captured KClassImpl, whose invoke returns KClassImpl.Data.h applied to
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class KClassDataSupplier implements Function0 {
    public final KClassImpl kClass;

    public KClassDataSupplier(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public Object invoke() {
        return KClassImpl.Data.h(this.kClass);
    }
}
