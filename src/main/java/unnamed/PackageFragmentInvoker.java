package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

/**
 * Defers a static LazyJavaPackageFragment.b call on the captured fragment until invoke, so the
 * work runs only when, and each time, the function is called.
 */
public class PackageFragmentInvoker implements Function0<Object> {
    public final LazyJavaPackageFragment fragment;

    public PackageFragmentInvoker(LazyJavaPackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return LazyJavaPackageFragment.b(this.fragment);
    }
}
