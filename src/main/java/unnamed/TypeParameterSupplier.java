/*
 * Function0 over a captured deserialized type-parameter descriptor; invoke returns
 * DeserializedTypeParameterDescriptor.b for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeParameterDescriptor;

public class TypeParameterSupplier implements Function0 {
  public final DeserializedTypeParameterDescriptor descriptor;

  public TypeParameterSupplier(DeserializedTypeParameterDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public Object invoke() {
    return DeserializedTypeParameterDescriptor.b(descriptor);
  }
}
