/*
 * Function from a DynamicScheme to the result of MaterialDynamicColors.A0 for the captured colors
 * instance and that scheme. The same colors object is reused on every call, so one function can
 * serve many schemes. andThen and compose delegate to the shared default implementations in
 * Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
   public final MaterialDynamicColors colors;

   public DynamicColorFunction2(MaterialDynamicColors colors) {
      this.colors = colors;
   }

   @Override
   public final Object apply(Object scheme) {
      return MaterialDynamicColors.A0(this.colors, (DynamicScheme)scheme);
   }

   @Override
   public Function andThen(Function function) {
      return Function$_CC.$default$andThen(this, function);
   }

   public Function compose(Function function) {
      return Function$_CC.$default$compose(this, function);
   }
}
