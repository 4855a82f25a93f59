/*
 * Static wrappers that ask a Compose Composer whether a value differs from the one it recorded at
 * the current position. Each typed method picks the matching changed overload, so primitives reach
 * the composer without boxing, and changedObject takes the Object overload.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComposerChangedChecks {
  public static boolean changedByte(Composer composer, byte value) {
    return composer.changed(value);
  }

  public static boolean changedChar(Composer composer, char value) {
    return composer.changed(value);
  }

  public static boolean changedDouble(Composer composer, double value) {
    return composer.changed(value);
  }

  public static boolean changedFloat(Composer composer, float value) {
    return composer.changed(value);
  }

  public static boolean changedInt(Composer composer, int value) {
    return composer.changed(value);
  }

  public static boolean changedLong(Composer composer, long value) {
    return composer.changed(value);
  }

  public static boolean changedShort(Composer composer, short value) {
    return composer.changed(value);
  }

  public static boolean changedBoolean(Composer composer, boolean value) {
    return composer.changed(value);
  }

  /**
   * Any boxed primitive passed here goes through the Object overload, not the typed ones above.
   */
  public static boolean changedObject(Composer composer, Object value) {
    return composer.changed(value);
  }

  /**
   * This and each following noOp method takes no arguments and has an empty body, so calling it
   * has no effect.
   */
  public static void noOpJ() {
  }

  public static void noOpK() {
  }

  public static void noOpL() {
  }

  public static void noOpM() {
  }

  public static void noOpN() {
  }

  public static void noOpO() {
  }

  public static void noOpP() {
  }

  public static void noOpQ() {
  }

  public static void noOpR() {
  }
}
