/*
 * Function that maps each DynamicScheme through the static MaterialDynamicColors.v1, passing along
 * the MaterialDynamicColors instance stored at construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
  public final MaterialDynamicColors colors;

  public DynamicSchemeMapper(MaterialDynamicColors colors) {
    this.colors = colors;
  }

  @Override
  public final Object apply(Object scheme) {
    // The scheme is cast first, so other types throw ClassCastException; andThen and compose rely
    // on the j$ Function$_CC defaults.
    return MaterialDynamicColors.v1(this.colors, (DynamicScheme) scheme);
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
