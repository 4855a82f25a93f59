/*
 * Generic helpers: one returns null, and the other returns its argument through an unchecked cast.
 */
package unnamed;

public abstract class ObjectUtils {

  public static <T> T nullValue() {
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T, U> U identity(T t) {
    return (U) t;
  }
}
