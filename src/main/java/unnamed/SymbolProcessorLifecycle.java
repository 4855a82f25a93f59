/*
 * Static lifecycle entry points: initialize and shutdown forward to onInitialize and onShutdown,
 * whose bodies are empty.
 */
package unnamed;

import com.google.devtools.ksp.processing.SymbolProcessor;

public abstract class SymbolProcessorLifecycle {
    /**
     * Being static, these hooks cannot be overridden by subclasses.
     */
    public static void onInitialize(SymbolProcessor initialize) {}

    public static void onShutdown(SymbolProcessor shutdown) {}

    public static void initialize(SymbolProcessor initialize) {
        onInitialize(initialize);
    }

    public static void shutdown(SymbolProcessor shutdown) {
        onShutdown(shutdown);
    }
}
