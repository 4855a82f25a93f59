/*
 * Stateless Kotlin Function0 whose shared INSTANCE returns BuiltInsLoader.Companion.b() anew on
 * every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;

public class BuiltInsLoaderSupplier implements Function0 {
    public static final BuiltInsLoaderSupplier INSTANCE = new BuiltInsLoaderSupplier();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return BuiltInsLoader.Companion.b();
    }
}
