/*
 * Splices the incoming characters into the current text to test the result, returning null to keep
 * the edit and an empty string to drop it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

// Rejects edits whose resulting text is not an integer no greater than maxValue
public class NumericRangeInputFilter implements InputFilter {

    public int maxValue;

    public NumericRangeInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder joinedStr = new StringBuilder(dest);

            joinedStr.replace(dstart, dend, source.subSequence(start, end).toString());

            // Clearing the field gives "", which fails to parse and is rejected; with maxValue
            // 100, typing 3 after 12 gives 123 and is rejected.
            int input = Integer.parseInt(joinedStr.toString());
            if (input <= maxValue) {
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        return "";
    }

}
