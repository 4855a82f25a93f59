/*
 * Exposes a deserialized package fragment as a one-argument Kotlin function from ClassId to
 * whatever the fragment's static helper b returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl;

public class ClassIdLookup implements Function1 {
    public final DeserializedPackageFragmentImpl fragment;

    public ClassIdLookup(DeserializedPackageFragmentImpl packageFragment) {
        this.fragment = packageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object classId) {
        // Non-ClassId arguments fail the cast before the fragment is consulted.
        return DeserializedPackageFragmentImpl.b(this.fragment, (ClassId) classId);
    }
}
