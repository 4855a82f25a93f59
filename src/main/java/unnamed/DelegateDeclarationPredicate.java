/*
 * Predicate over DelegateDeclaration values that passes each one, with a ContributionBinding fixed
 * at construction, to the static BindingGraphFactory.c.c and returns its answer.
 */
package unnamed;

import dagger.internal.codegen.binding.BindingGraphFactory;
import dagger.internal.codegen.binding.ContributionBinding;
import dagger.internal.codegen.binding.DelegateDeclaration;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DelegateDeclarationPredicate implements Predicate {
  public final ContributionBinding binding;

  public DelegateDeclarationPredicate(ContributionBinding binding) {
    this.binding = binding;
  }

  @Override
  public final boolean test(Object declaration) {
    // Non-DelegateDeclaration input throws ClassCastException; and, negate and or below use the j$
    // Predicate$_CC default helpers.
    return BindingGraphFactory.c.c(binding, (DelegateDeclaration) declaration);
  }

  @Override
  public Predicate and(Predicate other) {
    return Predicate$_CC.$default$and(this, other);
  }

  @Override
  public Predicate negate() {
    return Predicate$_CC.$default$negate(this);
  }

  @Override
  public Predicate or(Predicate other) {
    return Predicate$_CC.$default$or(this, other);
  }
}
