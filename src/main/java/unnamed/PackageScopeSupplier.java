/*
 * Function0 that returns JvmPackageScope.a for the captured scope when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope;

public class PackageScopeSupplier implements Function0 {
    public final JvmPackageScope scope;

    public PackageScopeSupplier(JvmPackageScope scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return JvmPackageScope.a(scope);
    }
}
