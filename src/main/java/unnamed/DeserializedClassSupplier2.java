/*
 * Function0 bound to one class descriptor; every invoke passes that descriptor to
 * DeserializedClassDescriptor.g and returns the result, with no caching in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DeserializedClassSupplier2 implements Function0 {
    public final DeserializedClassDescriptor classDescriptor;

    public DeserializedClassSupplier2(DeserializedClassDescriptor classDescriptor) {
        this.classDescriptor = classDescriptor;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.g(this.classDescriptor);
    }
}
