/*
 * Applies a Compose RenderEffect to a platform View through a shared singleton, converting it to
 * the Android effect first. A null effect passes null, which clears any effect on the view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.compose.ui.graphics.RenderEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewRenderEffectHelper {
  public static final ViewRenderEffectHelper INSTANCE = new ViewRenderEffectHelper();

  @DoNotInline
  public final void applyRenderEffect(@NotNull View view, @Nullable RenderEffect renderEffect) {
    view.setRenderEffect(renderEffect != null ? renderEffect.asAndroidRenderEffect() : null);
  }
}
