/*
 * A zero-argument Kotlin function that captures a KClassImpl and, on each invoke, returns
 * KClassImpl.Data.f applied to it, so that call can run later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;

public class ClassDataInvoker implements Function0 {
    public final KClassImpl kClass;

    public ClassDataInvoker(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return KClassImpl.Data.f(this.kClass);
    }
}
