/*
 * ShapeableDelegate variant whose c always returns true, so its a invalidates the view whenever
 * field c is non-null and d is non-empty.
 */
package unnamed;

import android.view.View;

import com.google.android.material.shape.ShapeableDelegate;

public class InvalidatingShapeDelegate extends ShapeableDelegate {
    @Override // com.google.android.material.shape.ShapeableDelegate
    public void a(View view) {
        if (this.c == null) {
            return;
        }
        // Since c() here is constant true, only the emptiness of d decides whether the view is
        // invalidated.
        if (!this.d.isEmpty() && c()) {
            view.invalidate();
        }
    }

    @Override // com.google.android.material.shape.ShapeableDelegate
    public boolean c() {
        return true;
    }
}
