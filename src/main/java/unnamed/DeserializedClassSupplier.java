/*
 * Defers a call on a deserialized class descriptor behind a Kotlin Function0. The descriptor is
 * captured at construction, and each invoke returns DeserializedClassDescriptor.f of it, so
 * nothing runs before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassSupplier implements Function0 {
    public final DeserializedClassDescriptor descriptor;

    public DeserializedClassSupplier(DeserializedClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.f(this.descriptor);
    }
}
