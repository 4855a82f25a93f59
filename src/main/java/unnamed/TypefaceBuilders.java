/*
 * Static factory that creates a Typeface.Builder from a font file.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;

public abstract class TypefaceBuilders {
    public static Typeface.Builder createBuilder(File file) {
        return new Typeface.Builder(file);
    }
}
