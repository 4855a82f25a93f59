/*
 * Callback that is handed a ListIterator and may consume elements from it.
 */
package unnamed;

import java.util.ListIterator;

public interface ContentAbsorber {

  void absorbContent(ListIterator li);
}
