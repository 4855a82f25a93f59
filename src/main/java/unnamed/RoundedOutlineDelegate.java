/*
 * Drives a view's outline and clipping from the shape model c and the bounds d of
 * ShapeableDelegate, drawing the outline as one rounded rectangle. a recomputes cornerRadius and
 * useRoundRectOutline, then picks clipping and invalidation; the outline provider installed by the
 * constructor reads cornerRadius when drawing. Shapes rounded on only one side can still use a
 * single radius, because expandForEdgeCorners enlarges d past the flat side.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DoNotInline;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeableDelegate;

public class RoundedOutlineDelegate extends ShapeableDelegate {

  /**
   * Set by a; true when d can be drawn as a single rounded rectangle, either directly or after
   * expansion.
   */
  public boolean useRoundRectOutline = false;
  /**
   * Radius handed to setRoundRect; expandForEdgeCorners may overwrite the value set from
   * computeCornerSize.
   */
  public float cornerRadius = 0f;

  public RoundedOutlineDelegate(View view) {
    setupOutline(view);
  }

  @Override
  public void a(View view) {
    cornerRadius = computeCornerSize();
    // The expansion runs only when the shape is not already a round rect, because ||
    // short-circuits; it may also change d and cornerRadius.
    useRoundRectOutline = hasRoundRectShape() || expandForEdgeCorners();
    // Clipping is switched on exactly when c() is false; in that case only the outline is
    // refreshed, otherwise the whole view is redrawn.
    view.setClipToOutline(!shouldClipToOutline());

    if (shouldClipToOutline()) {
      view.invalidate();
    } else {
      view.invalidateOutline();
    }
  }

  @Override
  public boolean c() {
    // True when no round-rect outline applies or a is set.
    return !useRoundRectOutline || a;
  }

  private boolean shouldClipToOutline() {
    return c();
  }

  // Rounded rectangle computation

  @DoNotInline
  private void setupOutline(View view) {
    view.setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            // Leaves the outline unset when there is no shape or the bounds are empty.
            if (c == null || d.isEmpty()) {
              return;
            }
            // Float edges are truncated to int, so a left edge of 10.7 becomes 10.
            outline.setRoundRect(
                (int) d.left,
                (int) d.top,
                (int) d.right,
                (int) d.bottom,
                cornerRadius);
          }
        });
  }

  public final float computeCornerSize() {
    // Gives 0 when there is no shape or no bounds.
    if (c == null || d == null) {
      return 0f;
    }
    // Takes the size from c.f measured against the current bounds d.
    return c.f.getCornerSize(d);
  }

  public final boolean hasRoundRectShape() {
    // Checks emptiness before c, so an empty d gives false without consulting the shape.
    return !d.isEmpty() && c != null && c.isRoundRect(d);
  }

  public final boolean expandForEdgeCorners() {
    // Requires non-empty bounds, a shape, b set, a shape that is not already a round rect, and
    // four rounded corner treatments.
    if (d.isEmpty()
        || c == null
        || !b
        || c.isRoundRect(d)
        || !allCornersRounded(this.c)) {
      return false;
    }

    // Corner sizes are resolved against the current d, before any expansion.
    float topLeft = c.getTopLeftCornerSize().getCornerSize(d);
    float topRight = c.getTopRightCornerSize().getCornerSize(d);
    float bottomLeft = c.getBottomLeftCornerSize().getCornerSize(d);
    float bottomRight = c.getBottomRightCornerSize().getCornerSize(d);

    // One side of the view is rounded, the other is not.
    if (topLeft == 0 && bottomLeft == 0 && topRight == bottomRight) {
      // Example: left corners 0 and right corners 16 move d.left out by 16, so one radius of 16
      // fits and the extra rounding falls beyond the square-cornered left edge.
      d.set(d.left - topRight, d.top, d.right, d.bottom);
      cornerRadius = topRight;
      return true;
    }
    if (topLeft == 0 && topRight == 0 && bottomLeft == bottomRight) {
      // Flat top: d.top moves up by the bottom radius.
      d.set(d.left, d.top - bottomLeft, d.right, d.bottom);
      cornerRadius = bottomLeft;
      return true;
    }
    if (topRight == 0 && bottomRight == 0 && topLeft == bottomLeft) {
      // Flat right: d.right moves out by the left radius.
      d.set(d.left, d.top, d.right + topLeft, d.bottom);
      cornerRadius = topLeft;
      return true;
    }
    if (bottomLeft == 0 && bottomRight == 0 && topLeft == topRight) {
      // Flat bottom: d.bottom moves down by the top radius.
      d.set(d.left, d.top, d.right, d.bottom + topLeft);
      cornerRadius = topLeft;
      return true;
    }
    // The side isn't flat, we won't expand the rectangle.
    return false;
  }

  public static boolean allCornersRounded(ShapeAppearanceModel shapeAppearanceModel) {
    // All four corners must use RoundedCornerTreatment; any other treatment gives false.
    return shapeAppearanceModel.getTopLeftCorner() instanceof RoundedCornerTreatment
        && shapeAppearanceModel.getTopRightCorner() instanceof RoundedCornerTreatment
        && shapeAppearanceModel.getBottomLeftCorner() instanceof RoundedCornerTreatment
        && shapeAppearanceModel.getBottomRightCorner() instanceof RoundedCornerTreatment;
  }
}
