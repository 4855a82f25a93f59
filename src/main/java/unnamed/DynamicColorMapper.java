/*
 * Function from DynamicScheme to the result of the static MaterialDynamicColors.i0, using the
 * MaterialDynamicColors instance fixed at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
  public final MaterialDynamicColors colors;

  public DynamicColorMapper(MaterialDynamicColors colors) {
    this.colors = colors;
  }

  @Override
  public final Object apply(Object scheme) {
    // A non-DynamicScheme argument throws ClassCastException; andThen and compose use the j$
    // Function$_CC default helpers.
    return MaterialDynamicColors.i0(this.colors, (DynamicScheme) scheme);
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
