/*
 * Static helpers that read and write a Serializable value of a break_ target through the object
 * its break__2 returns, keyed by try__2.
 */
package unnamed;

import bz.break_;

import java.io.Serializable;

public abstract class BreakSerializableHelper {
    public static Serializable readDefault(break_ target) {
        return target.strictfp__2(break_.strictfp_);
    }

    public static Serializable readValue(break_ target, long j) {
        return target.break__2().strictfp__2(target.try__2(), j);
    }

    public static void writeValue(break_ target, Serializable serializable) {
        target.break__2().strictfp_(target.try__2(), serializable);
    }
}
