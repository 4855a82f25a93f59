/*
 * Consumer that copies every entry of each accepted ImmutableMap into one shared target map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import j$.util.function.Consumer$_CC;

import java.util.Map;
import java.util.function.Consumer;

public final class MapPutAllConsumer implements Consumer {
  public final Map map;

  public MapPutAllConsumer(Map map) {
    this.map = map;
  }

  @Override
  public final void accept(Object entries) {
    // Later maps overwrite earlier values for the same key.
    this.map.putAll((ImmutableMap) entries);
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
