/*
 * Adapts a static call on dagger.internal.codegen.writing.A to java.util.function.Function,
 * binding a fixed generator and Binding so each applied Key is passed along with them.
 */
package unnamed;

import dagger.internal.codegen.binding.Binding;
import dagger.internal.codegen.model.Key;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class BindingKeyMapper implements Function {
  public final dagger.internal.codegen.writing.A generator;
  public final Binding binding;

  public BindingKeyMapper(dagger.internal.codegen.writing.A generator, Binding binding) {
    this.generator = generator;
    this.binding = binding;
  }

  @Override
  public final Object apply(Object key) {
    // The argument must be a Key; anything else fails the cast with ClassCastException.
    return dagger.internal.codegen.writing.A.a(this.generator, this.binding, (Key) key);
  }

  @Override
  public Function andThen(Function after) {
    return Function$_CC.$default$andThen(this, after);
  }

  @Override
  public Function compose(Function before) {
    return Function$_CC.$default$compose(this, before);
  }
}
