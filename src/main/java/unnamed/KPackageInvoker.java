/*
 * Binds a KPackageImpl.a_2 holder and a KPackageImpl into a Function0, so each invoke call runs
 * KPackageImpl.a_2.e with both and returns its value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KPackageImpl;

public class KPackageInvoker implements Function0 {
    public final KPackageImpl.a_2 descriptorHolder;
    public final KPackageImpl kPackage;

    public KPackageInvoker(KPackageImpl.a_2 holder, KPackageImpl kPackage) {
        this.descriptorHolder = holder;
        this.kPackage = kPackage;
    }

    @Override
    public Object invoke() {
        return KPackageImpl.a_2.e(this.descriptorHolder, this.kPackage);
    }
}
