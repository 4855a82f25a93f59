/*
 * Function that casts its argument to XTypeElement and returns TypeElementHandler.a(owner,
 * element); andThen and compose chain through the Function$_CC helpers.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TypeElementMapper implements Function {
  public final TypeElementHandler owner;

  public TypeElementMapper(TypeElementHandler owner) {
    this.owner = owner;
  }

  @Override
  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object element) {
    // The cast throws ClassCastException for any other element type.
    return TypeElementHandler.a(owner, (XTypeElement) element);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
