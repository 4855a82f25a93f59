package unnamed;

import dagger.internal.codegen.base.MapKeyAccessibility;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import java.util.function.Predicate;

/** A predicate that tests each {@code XType} with {@link MapKeyAccessibility} for a fixed name. */
public final class MapKeyAccessibilityPredicate implements Predicate<XType> {

    public final String mapKeyName;

    public MapKeyAccessibilityPredicate(String mapKeyName) {
        this.mapKeyName = mapKeyName;
    }

    @Override
    public final boolean test(XType type) {
        // A null type is passed on unchanged; this class adds no check.
        return MapKeyAccessibility.a(mapKeyName, type);
    }
}
