/*
 * Contract for building a StaticLayout from StaticLayoutParams, and for deciding from a built
 * layout and a canUseMaxLines flag whether fallback applies.
 */
package unnamed;

import android.text.StaticLayout;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;

public interface StaticLayoutFactory {
    @DoNotInline
    @NotNull
    StaticLayout createStaticLayout(@NotNull StaticLayoutParams params);

    boolean shouldApplyFallback(StaticLayout layout, boolean canUseMaxLines);
}
