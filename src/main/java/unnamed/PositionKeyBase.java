/*
 * Abstract MotionLayout key for position-based keyframes. Subclasses must supply
 * positionAttributes and intersects, while getAttributeNames here contributes no names.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import androidx.constraintlayout.motion.widget.Key;

import java.util.HashSet;

public abstract class PositionKeyBase extends Key {
  protected static final float SELECTION_SLOPE = 20;
  /**
   * Starts as UNSET until a subclass or parser assigns a type.
   */
  public int positionType = UNSET;

  // The following methods need to be overridden in derivative classes
  public abstract void positionAttributes(
      View view,
      RectF start,
      RectF end,
      float x,
      float y,
      String[] attribute,
      float[] value);

  /**
   * Implementations decide whether point (x, y) hits this key for the given layout size and start
   * and end rectangles.
   */
  public abstract boolean intersects(
      int layoutWidth,
      int layoutHeight,
      RectF start,
      RectF end,
      float x,
      float y);

  @Override
  public void getAttributeNames(HashSet<String> attributes) {
  }
}
