/*
 * Function0 that keeps one DeserializedPackageFragmentImpl and, on each invoke, returns
 * DeserializedPackageFragmentImpl.c applied to it; nothing is cached here, so every call repeats
 * the static call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl;

public class PackageFragmentSupplier implements Function0 {
    public final DeserializedPackageFragmentImpl fragment;

    public PackageFragmentSupplier(DeserializedPackageFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return DeserializedPackageFragmentImpl.c(this.fragment);
    }
}
