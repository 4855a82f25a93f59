/*
 * Stateless predicate that tests each XMethodElement with the static ModuleValidator.c call, so it
 * can filter a stream of methods. and, negate and or come from the shared default implementations
 * in Predicate$_CC.
 */
package unnamed;

import dagger.internal.codegen.validation.ModuleValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class ModuleMethodPredicate2 implements Predicate {
   @Override
   public final boolean test(Object method) {
      // Inputs that are not an XMethodElement fail the cast with ClassCastException.
      return ModuleValidator.c((XMethodElement)method);
   }

   @Override
   public Predicate and(Predicate predicate) {
      return Predicate$_CC.$default$and(this, predicate);
   }

   @Override
   public Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public Predicate or(Predicate predicate) {
      return Predicate$_CC.$default$or(this, predicate);
   }
}
