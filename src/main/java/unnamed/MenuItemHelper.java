/*
 * Static pass-throughs that set a tooltip or a content description on a SupportMenuItem. Each
 * returns the MenuItem that the item's own setter returns, so calls chain just as they do on the
 * item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemHelper {
    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, CharSequence tooltipText) {
        return supportMenuItem.setTooltipText(tooltipText);
    }

    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, CharSequence contentDescription) {
        return supportMenuItem.setContentDescription(contentDescription);
    }
}
