/*
 * Builds a new InspectionCompanion.UninitializedPropertyMapException and returns it for the caller
 * to throw. It does not throw it itself.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public abstract class UninitializedPropertyFactory {
    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
