/*
 * Kotlin function object that takes a Name and returns the result of
 * DeserializedClassDescriptor.b.a for the captured container and class descriptor, so every lookup
 * by name shares those two values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class NestedClassFinder implements Function1 {
   public final DeserializedClassDescriptor.b container;
   public final DeserializedClassDescriptor classDescriptor;

   public NestedClassFinder(DeserializedClassDescriptor.b container, DeserializedClassDescriptor classDescriptor) {
      this.container = container;
      this.classDescriptor = classDescriptor;
   }

   @Override
   public Object invoke(Object name) {
      // Any input that is not a Name fails the cast with ClassCastException.
      return ((DeserializedClassDescriptor.b) null).a(this.container, this.classDescriptor, (Name)name);
   }
}
