package unnamed;

import java.util.List;

/**
 * Wraps a single element in a list.
 */
public abstract class SingletonListUtils2 {
    /**
     * Same as ListUtils2.singletonList: a one-slot array for ArrayListUtils.fromArray.
     */
    public static <T> List<T> wrapInList(T t) {
        List<T> list = ArrayListUtils.fromArray(new Object[]{t});
        return list;
    }
}
