/*
 * Holds static helpers that copy arrays and create maps and sets; the map and set helpers forward
 * to MapFactory, SetFactory, LinkedMapFactory and LinkedSetFactory.
 */
package unnamed;

import com.google.common.collect.MapMaker;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public abstract class CollectionFactories {

    /**
     * The result takes the runtime type of the type array, not of elements. For example, Object
     * elements with a String[] template yield a String[], and a non-String element throws
     * ArrayStoreException.
     */
    public static Object[] copyRange(Object[] elements, int from, int to, Object[] type) {
        return Arrays.copyOfRange(elements, from, to, type.getClass());
    }

    public static Class declaringClassOf(Enum constant) {
        return constant.getDeclaringClass();
    }

    /**
     * Returns a new array of the input's runtime type holding length nulls. A non-empty input is
     * first cut to zero length, so none of its elements survive; for example, a String[3] with
     * length 2 gives a String[2] of nulls.
     */
    public static Object[] copyWithLength(Object[] array, int length) {
        return Arrays.copyOf(
                (array.length == 0) ? array : Arrays.copyOf(array, 0),
                length
        );
    }

    public static Map newMapWithCapacity(int size) {
        return MapFactory.newMap(size);
    }

    public static Set newSetWithCapacity(int size) {
        return SetFactory.newSet(size);
    }

    public static Map newLinkedMapWithCapacity(int size) {
        return LinkedMapFactory.newMap(size);
    }

    public static Set newLinkedSetWithCapacity(int size) {
        return LinkedSetFactory.newSet(size);
    }

    public static Set newEmptySet() {
        return SetFactory.newSet();
    }

    public static Map newEmptyMap() {
        return MapFactory.newMap();
    }

    /**
     * Returns the result of weakKeys on the MapMaker passed in.
     */
    public static MapMaker withWeakKeys(MapMaker mapMaker) {
        return mapMaker.weakKeys();
    }
}
