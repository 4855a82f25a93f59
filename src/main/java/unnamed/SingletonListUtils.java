/*
 * Puts the single element in an array and returns ArrayListUtils.listOf for it.
 */
package unnamed;

import java.util.List;

public abstract class SingletonListUtils {
  public static List singletonList(Object o) {
    return ArrayListUtils.listOf(new Object[]{o});
  }
}
