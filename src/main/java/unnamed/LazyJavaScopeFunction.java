/*
 * Function1 that casts its argument to Name and returns LazyJavaScope.f for the captured scope and
 * that name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class LazyJavaScopeFunction implements Function1 {
  public final LazyJavaScope scope;

  public LazyJavaScopeFunction(LazyJavaScope scope) {
    this.scope = scope;
  }

  @Override
  public Object invoke(Object name) {
    return LazyJavaScope.f(scope, (Name) name);
  }
}
