/*
 * Predicate over XTypeElement values that returns TypeElementFilters.matches for each element and
 * holds no state of its own.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import java.util.function.Predicate;

public final class TypeElementPredicate implements Predicate<XTypeElement> {

  @Override
  public final boolean test(XTypeElement xTypeElement) {
    return TypeElementFilters.matches(xTypeElement);
  }
}
