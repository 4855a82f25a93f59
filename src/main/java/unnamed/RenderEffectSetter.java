/*
 * Applies a Compose RenderEffect to a platform RenderNode through one singleton.
 */
package unnamed;

import android.graphics.RenderNode;

import androidx.annotation.DoNotInline;
import androidx.compose.ui.graphics.RenderEffect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderEffectSetter {

  public static final RenderEffectSetter INSTANCE = new RenderEffectSetter();

  @DoNotInline
  public final void setRenderEffect(@NotNull RenderNode node, @Nullable RenderEffect renderEffect) {
    // A null effect clears any effect on the node; otherwise it is converted to the platform type
    // first.
    node.setRenderEffect(renderEffect != null ? renderEffect.asAndroidRenderEffect() : null);
  }
}
