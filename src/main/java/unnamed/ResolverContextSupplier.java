/*
 * Function0 that captures a lazy Java resolver context and an owning class or package descriptor,
 * then returns ContextKt.a(context, owner) on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public class ResolverContextSupplier implements Function0 {
  public final LazyJavaResolverContext context;
  public final ClassOrPackageFragmentDescriptor owner;

  public ResolverContextSupplier(LazyJavaResolverContext context, ClassOrPackageFragmentDescriptor owner) {
    this.context = context;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    return ContextKt.a(context, owner);
  }
}
