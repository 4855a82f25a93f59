/*
 * Declares a name-keyed store with key, value and entry set views, plus store, fetch, take,
 * discard, iterate and swap operations per name.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public interface MultiMapDelegate {
    Set keySet();
    Set valueSet();
    Set entrySet();

    void store(Object name, Object value);

    Object fetch(Object name);

    Object take(Object name);

    void discard(Object name);

    Iterator iterate(Object name);

    Object swap(Object name, Object newValue);
}
