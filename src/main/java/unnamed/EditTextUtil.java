/*
 * Reports whether an EditText's input type is non-zero, that is, anything other than
 * InputType.TYPE_NULL.
 */
package unnamed;

import android.widget.EditText;

public abstract class EditTextUtil {
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }
}
