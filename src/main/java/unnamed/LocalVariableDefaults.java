/*
 * Applies default arguments before adding a local variable to an XCodeBlock builder, with bits of
 * mask marking which trailing arguments take their defaults.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.codegen.XCodeBlock;
import dagger.spi.internal.shaded.androidx.room.compiler.codegen.XTypeName;

public abstract class LocalVariableDefaults {
    static {
        // Touches the builder's companion object so it is initialized
        XCodeBlock.Builder.Companion companion = XCodeBlock.Builder.Companion;
    }

    public static XCodeBlock.Builder addLocalVariableWithDefaults(XCodeBlock.Builder builder, String name, XTypeName typeName, boolean flag, XCodeBlock block, int mask, Object marker) {
        // A non-null marker means a super call asked for defaults, which is refused with
        // UnsupportedOperationException.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addLocalVariable");
        } else if ((mask & 4) != 0) {
            flag = false;
        }
        if ((mask & 8) != 0) {
            block = null;
        }
        return builder.addLocalVariable(name, typeName, flag, block);
    }
}
