/*
 * A ViewUtilsBase subclass whose overrides each call the View method of the same name directly,
 * passing arguments unchanged and adding no checks.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsImpl extends ViewUtilsBase {
  @Override
  public float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }

  @Override
  public void setAnimationMatrix(View view, Matrix matrix) {
    view.setAnimationMatrix(matrix);
  }

  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    // Frame edges are absolute: left 10, top 20, right 110 and bottom 70 give a 100 by 50 frame.
    view.setLeftTopRightBottom(left, top, right, bottom);
  }

  @Override
  public void setTransitionAlpha(View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  @Override
  public void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }

  @Override
  public void transformMatrixToGlobal(View view, Matrix matrix) {
    // Modifies the given matrix in place rather than returning a new one.
    view.transformMatrixToGlobal(matrix);
  }

  @Override
  public void transformMatrixToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }
}
