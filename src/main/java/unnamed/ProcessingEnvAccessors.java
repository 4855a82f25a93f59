/*
 * Static helpers that obtain the filer, messager and options of an XProcessingEnv.
 */
package unnamed;

import com.google.googlejavaformat.java.filer.FormattingFiler;

import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XFiler;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.compat.XConverters;

import java.util.Map;

public abstract class ProcessingEnvAccessors {
    public static XFiler createFiler(CompilerOptions compilerOptions, XProcessingEnv xProcessingEnv) {
        // Header compilation or disabled formatting use the environment's filer as is; otherwise
        // its javac filer is wrapped in a FormattingFiler and converted back to an XFiler, so
        // generated sources are formatted when written.
        if (compilerOptions.headerCompilation() || !compilerOptions.formatGeneratedSource()) {
            return xProcessingEnv.getFiler();
        }
        return XConverters.toXProcessing(new FormattingFiler(XConverters.toJavac(xProcessingEnv.getFiler())), xProcessingEnv);
    }

    public static XMessager createMessager(XProcessingEnv xProcessingEnv) {
        return xProcessingEnv.getMessager();
    }

    public static Map getProcessorOptions(XProcessingEnv xProcessingEnv) {
        return xProcessingEnv.getOptions();
    }
}
