package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * Supplies neighbours to a DFS walk over Kotlin classes: for each visited class it returns what
 * KClasses.e yields for the captured property and that class.
 */
public class PropertyNeighbors implements DFS.Neighbors<KClass<?>> {
    public final KProperty1<?, ?> property;

    public PropertyNeighbors(KProperty1<?, ?> property) {
        this.property = property;
    }

    @Override
    public Iterable<KClass<?>> getNeighbors(KClass<?> kClass) {
        return KClasses.e(this.property, kClass);
    }
}
