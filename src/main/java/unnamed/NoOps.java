/*
 * Two static methods that do nothing and return nothing when called.
 */
package unnamed;

public abstract class NoOps {

  public static void noOpFirst() {}

  public static void noOpSecond() {}
}
