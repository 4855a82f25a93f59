package unnamed;

import androidx.compose.runtime.Composer;

/**
 * One method per primitive type, so each value reaches the matching Composer.changed overload
 * instead of being boxed to Object.
 */
public abstract class ComposerChangedChecks {
  public static boolean changedByte(Composer composer, byte b) {
    return composer.changed(b);
  }

  public static boolean changedChar(Composer composer, char c) {
    return composer.changed(c);
  }

  public static boolean changedDouble(Composer composer, double d) {
    return composer.changed(d);
  }

  public static boolean changedFloat(Composer composer, float f) {
    return composer.changed(f);
  }

  public static boolean changedInt(Composer composer, int i) {
    return composer.changed(i);
  }

  public static boolean changedLong(Composer composer, long j) {
    return composer.changed(j);
  }

  public static boolean changedShort(Composer composer, short s) {
    return composer.changed(s);
  }

  public static boolean changedBoolean(Composer composer, boolean z) {
    return composer.changed(z);
  }

  /**
   * Objects and boxed values go through the object overload.
   */
  public static boolean changedObject(Composer composer, Object obj) {
    return composer.changed(obj);
  }

  /**
   * These take no arguments, return nothing and have no effect.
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
