/*
 * Function that looks each name up in a map held by reference, so later changes to that map show
 * in its results.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class MapLookupFunction implements Function {
  public final Map map;

  public MapLookupFunction(Map map) {
    this.map = map;
  }

  @Override
  public final Object apply(Object name) {
    // A missing key gives null; a non-Integer value throws ClassCastException.
    return (Integer) this.map.get(name);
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
