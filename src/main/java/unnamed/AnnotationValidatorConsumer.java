/*
 * Adapts one DaggerSuperficialValidation instance to a Consumer: each accepted element is cast to
 * XAnnotation and passed, together with that stored instance, to the static
 * DaggerSuperficialValidation.e. The consumer holds no other state, and andThen chains through the
 * shared default in Consumer$_CC.
 */
package unnamed;

import dagger.internal.codegen.base.DaggerSuperficialValidation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AnnotationValidatorConsumer
    implements Consumer {
  public final DaggerSuperficialValidation validation;

  public AnnotationValidatorConsumer(
      DaggerSuperficialValidation daggerSuperficialValidation) {
    validation = daggerSuperficialValidation;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object annotation) {
    DaggerSuperficialValidation.e(validation, (XAnnotation) annotation);
  }

  @Override // java.util.function.Consumer
  public Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
