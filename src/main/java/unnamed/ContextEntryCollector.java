/*
 * Collects return_ entries for every id that s2.a yields for the context. It keeps first
 * occurrences in order and drops duplicates (by equals) and entries whose private__2 is a_2.None.
 */
package unnamed;

import android.content.Context;

import bz.for_;
import bz.return_;

import java.util.ArrayList;

public final class ContextEntryCollector implements for_ {
    public final Context context;

    public ContextEntryCollector(Context context) {
        this.context = context;
    }

    @Override
    public ArrayList strictfp_() {
        ArrayList entries = new ArrayList();
        for (Integer id : bz.s2.a(this.context).strictfp_()) {
            for (return_ entry : bz.s2.b(this.context, id).strictfp_()) {
                // contains scans the list each time, so the work grows with the square of the
                // entry count.
                if (!entries.contains(entry) && entry.private__2() != bz.a_2.None) {
                    entries.add(entry);
                }
            }
        }
        return entries;
    }
}
