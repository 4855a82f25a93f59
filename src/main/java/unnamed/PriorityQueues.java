/*
 * create returns a new, empty PriorityQueue ordered by the given comparator; a null comparator
 * means natural ordering.
 */
package unnamed;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class PriorityQueues {
    public static <E> PriorityQueue<E> create(Comparator comparator) {
        return new PriorityQueue<>(comparator);
    }
}
