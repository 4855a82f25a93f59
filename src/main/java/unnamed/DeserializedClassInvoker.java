/*
 * Kotlin Function0 whose invoke calls the static DeserializedClassDescriptor.d on the descriptor
 * given at construction; nothing is cached, so each invoke calls it again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassInvoker implements Function0 {
    public final DeserializedClassDescriptor descriptor;

    public DeserializedClassInvoker(DeserializedClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.d(descriptor);
    }
}
