/*
 * Holds one shared solid black Compose brush, built once when the class is initialized.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

public final class BlackColorHolder {

    public static final BlackColorHolder INSTANCE = new BlackColorHolder();

    /**
     * The field and getBlackBrush both hand out this same SolidColor instance. Callers never get a
     * copy.
     */
    public static final SolidColor blackBrush = new SolidColor(Color.Companion.getBlack_0d7_KjU(), null);

    public final SolidColor getBlackBrush() {
        return blackBrush;
    }
}
