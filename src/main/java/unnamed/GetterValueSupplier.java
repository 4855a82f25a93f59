/*
 * Wraps a property getter as a Kotlin Function0 whose invoke returns KPropertyImpl.Getter.A of the
 * captured getter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public class GetterValueSupplier implements Function0 {
    public final KPropertyImpl.Getter getter;

    public GetterValueSupplier(KPropertyImpl.Getter getter) {
        this.getter = getter;
    }

    @Override
    public Object invoke() {
        return KPropertyImpl.Getter.A(this.getter);
    }
}
