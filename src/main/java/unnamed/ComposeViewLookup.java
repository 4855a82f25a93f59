/*
 * Gives two public lookups from a ViewRootForInspector, each forwarding to a helper in this class.
 * Both helpers return null for any input, so findComposeViewOf and findViewOf always yield null
 * and callers must handle null.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

public abstract class ComposeViewLookup {

    public static AbstractComposeView findComposeViewOf(ViewRootForInspector viewRootForInspector) {
        return findAbstractComposeView(viewRootForInspector);
    }

    public static View findViewOf(ViewRootForInspector viewRootForInspector) {
        return findView(viewRootForInspector);
    }

    public static AbstractComposeView findAbstractComposeView(ViewRootForInspector viewRootForInspector) {
        return null;
    }

    public static View findView(ViewRootForInspector viewRootForInspector) {
        return null;
    }
}
