/*
 * Wraps one element in an array and returns ArrayListUtils.listOf of it.
 */
package unnamed;

import java.util.List;

public abstract class SingletonListHelper {
  public static List singletonList(Object o) {
    return ArrayListUtils.listOf(new Object[]{o});
  }
}
