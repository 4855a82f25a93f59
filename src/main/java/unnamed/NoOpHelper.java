/*
 * Provides a static prepare method with an empty body.
 */
package unnamed;

public abstract class NoOpHelper {

  public static void prepare() {}
}
