/*
 * Wraps one MaterialDynamicColors instance as a Function, passing it with each DynamicScheme to
 * MaterialDynamicColors.q1 and returning that call's result as an Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function<DynamicScheme, Object> {

  public final MaterialDynamicColors colors;

  public DynamicColorFunction(MaterialDynamicColors colors) {
    this.colors = colors;
  }

  @Override
  public final Object apply(DynamicScheme scheme) {
    return MaterialDynamicColors.q1(colors, scheme);
  }
}
