package unnamed;

import com.squareup.javapoet.ClassName;

import dagger.internal.codegen.base.FrameworkTypes;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import java.util.function.Predicate;

/**
 * Predicate over {@link ClassName}s that checks each one with {@link FrameworkTypes} against a
 * fixed {@link XType}.
 */
public final class FrameworkTypePredicate implements Predicate<ClassName> {
  public final XType type;

  /**
   * @param type The type passed to {@link FrameworkTypes} together with each tested class name.
   */
  public FrameworkTypePredicate(XType type) {
    // No null check; the type is passed on unchanged to every test.
    this.type = type;
  }

  @Override
  public final boolean test(ClassName className) {
    return FrameworkTypes.a(type, className);
  }
}
