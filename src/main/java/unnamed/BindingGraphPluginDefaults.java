/*
 * Supplies default behaviour for BindingGraphPlugin callbacks as static methods that take the
 * plugin as their first argument: the name is the plugin class's canonical name, the supported
 * options are empty, and every init and finish hook does nothing.
 */
package unnamed;

import dagger.spi.BindingGraphPlugin;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;

public abstract class BindingGraphPluginDefaults {
    /**
     * getCanonicalName returns null for anonymous and local classes, so such plugins get a null
     * name.
     */
    public static String pluginName(final BindingGraphPlugin plugin) {
        return plugin.getClass().getCanonicalName();
    }

    public static Set supportedOptions(final BindingGraphPlugin plugin) {
        // This is the shared immutable empty set, so callers cannot add options to it.
        return Collections.emptySet();
    }

    public static void initOptions(final BindingGraphPlugin plugin, final Map options) {}
    public static void initFiler(final BindingGraphPlugin plugin, final Filer filer) {}
    public static void initElements(final BindingGraphPlugin plugin, final Elements elements) {}
    public static void initTypes(final BindingGraphPlugin plugin, final Types types) {}

    public static void onFinish(final BindingGraphPlugin plugin) {}
}
