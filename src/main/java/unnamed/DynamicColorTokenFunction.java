/*
 * Function that turns each DynamicScheme into the result of the static MaterialDynamicColors.S1
 * for the MaterialDynamicColors instance fixed at construction; andThen and compose are built by
 * the shared defaults in Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorTokenFunction
    implements Function {
  public final MaterialDynamicColors colors;

  public DynamicColorTokenFunction(MaterialDynamicColors materialDynamicColors) {
    colors = materialDynamicColors;
  }

  @Override // java.util.function.Function
  public final Object apply(Object scheme) {
    // Every call reuses the one captured colors instance; a non-DynamicScheme argument throws
    // ClassCastException at the cast.
    return MaterialDynamicColors.S1(colors, (DynamicScheme) scheme);
  }

  @Override // java.util.function.Function
  public Function andThen(Function after) {
    return Function$_CC.$default$andThen(this, after);
  }

  @Override // java.util.function.Function
  public Function compose(Function before) {
    return Function$_CC.$default$compose(this, before);
  }
}
