/*
 * Builds a BoringLayout through a static method that passes its eleven arguments, unchanged and in
 * the same order, to the BoringLayout constructor that also takes useFallbackLineSpacing; nothing
 * is validated or measured here, so any checks on the arguments happen in that constructor.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout createBoringLayout(
            final CharSequence source,
            final TextPaint paint,
            final int outerWidth,
            final Layout.Alignment align,
            final float spacingMult,
            final float spacingAdd,
            final BoringLayout.Metrics metrics,
            final boolean includePad,
            final TextUtils.TruncateAt ellipsize,
            final int ellipsizedWidth,
            final boolean useFallbackLineSpacing
    ) {
        return new BoringLayout(
                source,
                paint,
                outerWidth,
                align,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing
        );
    }
}
