/*
 * Defers a KFunctionImpl.z call on the captured function and name until invoke runs, returning its
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KFunctionImpl;

public class FunctionSignatureSupplier implements Function0 {

  public final KFunctionImpl function;
  public final String name;

  public FunctionSignatureSupplier(KFunctionImpl function, String name) {
    this.function = function;
    this.name = name;
  }

  @Override
  public Object invoke() {
    return KFunctionImpl.z(function,  name);
  }
}
