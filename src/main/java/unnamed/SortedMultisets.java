/*
 * Both methods return the multiset's own element set; the sorted variant can declare SortedSet
 * because SortedMultiset.elementSet is declared to return a NavigableSet.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

/**
* Provides static utilities for working with {@code SortedMultiset} instances.
 */
public abstract class SortedMultisets {
    public static Set<Object> elementSet(final SortedMultiset<Object> multiset) {
        return multiset.elementSet();
    }

    public static SortedSet<Object> sortedElementSet(final SortedMultiset<Object> multiset) {
        return multiset.elementSet();
    }
}
