/*
 * Sets a view's four bounds through View.setLeftTopRightBottom, which is called from a separate
 * holder class.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

public class ViewBoundsImpl extends ViewBoundsBase {

  public static boolean directBoundsEnabled = true;

  @Override
  public void setBounds(View view, int left, int top, int right, int bottom) {
    // The flag is static, so after one NoSuchMethodError every instance skips the call, and
    // setBounds then does nothing.
    if (directBoundsEnabled) {
      try {
        ViewBoundsHolder.applyBounds(view, left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        // The method is unavailable; stop trying it.
        directBoundsEnabled = false;
      }
    }
  }

  public static abstract class ViewBoundsHolder {

    @DoNotInline
    public static void applyBounds(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
    }
  }
}
