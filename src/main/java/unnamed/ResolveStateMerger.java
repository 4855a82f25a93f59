/*
 * Stateless BinaryOperator that combines two Resolve.V.a_2 values through the static a_2.b, so it
 * can be passed wherever a reducer of that type is expected.
 */
package unnamed;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

import org.openjdk.tools.javac.comp.Resolve;

public final class ResolveStateMerger implements BinaryOperator {
  @Override
  public final Object apply(Object first, Object second) {
    return Resolve.V.a_2.b((Resolve.V.a_2) first, (Resolve.V.a_2) second);
  }

  @Override
  public BiFunction andThen(Function after) {
    return BiFunction$_CC.$default$andThen(this, after);
  }
}
