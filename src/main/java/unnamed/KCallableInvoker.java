/*
 * Wraps a KCallableImpl as a no-argument Kotlin function whose invoke returns KCallableImpl.m
 * applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KCallableImpl;

public class KCallableInvoker implements Function0 {
    public final KCallableImpl callable;

    public KCallableInvoker(KCallableImpl callable) {
        this.callable = callable;
    }

    @Override
    public Object invoke() {
        return KCallableImpl.m(this.callable);
    }
}
