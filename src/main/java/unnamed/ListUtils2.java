package unnamed;

import java.util.List;

/**
 * Wraps a single element in a list.
 */
public abstract class ListUtils2 {
    public static <T> List<T> singletonList(T element) {
        // The single element goes into a one-slot array for ArrayListUtils.fromArray.
        List<T> elements = ArrayListUtils.fromArray(new Object[]{element});
        return elements;
    }
}
