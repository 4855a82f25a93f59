package unnamed;

import java.util.function.BiPredicate;

import org.openjdk.tools.javac.comp.Resolve$P$b;
import org.openjdk.tools.javac.util.List;

/** Tests a method and its argument types with the supplied resolver. */
public final class MethodResolutionPredicate implements BiPredicate<Object, List> {

  public final Resolve$P$b resolver;

  public MethodResolutionPredicate(Resolve$P$b resolver) {
    this.resolver = resolver;
  }

  @Override
  public final boolean test(Object method, List argtypes) {
    // The resolver goes in as the first argument of the static call.
    return Resolve$P$b.c(resolver, method, argtypes);
  }
}
