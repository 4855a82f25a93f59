package unnamed;

import dagger.internal.codegen.model.Key;
import dagger.internal.codegen.writing.Y$a;

import java.util.function.Function;

/**
 * Adapts the static Y$a.c call into a Function over Key, always passing the one Y$a instance
 * captured at construction.
 */
public final class KeyMapper implements Function<Key, Object> {
  public final Y$a binding;

  public KeyMapper(final Y$a binding) {
    this.binding = binding;
  }

  @Override
  public Object apply(Key key) {
    return Y$a.c(binding, key);
  }
}
