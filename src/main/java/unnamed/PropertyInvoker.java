/*
 * A zero-argument Kotlin function that captures a KPropertyImpl; each invoke returns
 * KPropertyImpl.C applied to that property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public class PropertyInvoker implements Function0 {
    public final KPropertyImpl property;

    public PropertyInvoker(KPropertyImpl property) {
        this.property = property;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return KPropertyImpl.C(this.property);
    }
}
