/*
 * Predicate over Dagger module descriptors that accepts those reporting themselves as implicitly
 * included. The and, or and negate combinators come from the backported default implementations in
 * j$.util.function, so they compose with this test like standard predicates.
 */
package unnamed;

import dagger.internal.codegen.binding.ModuleDescriptor;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ImplicitlyIncludedModulePredicate implements Predicate {
  @Override // java.util.function.Predicate
  public Predicate and(Predicate predicate) {
    return Predicate$_CC.$default$and(this, predicate);
  }

  @Override // java.util.function.Predicate
  public Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  @Override // java.util.function.Predicate
  public Predicate or(Predicate predicate) {
    return Predicate$_CC.$default$or(this, predicate);
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object module) {
    // An argument that is not a ModuleDescriptor throws ClassCastException here.
    return ((ModuleDescriptor) module).isImplicitlyIncluded();
  }
}
