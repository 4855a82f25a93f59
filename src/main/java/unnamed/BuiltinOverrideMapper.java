/*
 * Adapts one captured SimpleFunctionDescriptor into a Kotlin Function1, so each invoke passes that
 * descriptor plus the given CallableMemberDescriptor to BuiltinMethodsWithDifferentJvmName.a and
 * returns its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;

public class BuiltinOverrideMapper implements Function1 {
  public final SimpleFunctionDescriptor descriptor;

  public BuiltinOverrideMapper(SimpleFunctionDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public Object invoke(Object member) {
    // A member of any other type throws ClassCastException here.
    return BuiltinMethodsWithDifferentJvmName.a(descriptor, (CallableMemberDescriptor) member);
  }
}
