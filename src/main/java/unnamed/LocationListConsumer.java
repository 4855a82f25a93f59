/*
 * BiConsumer that takes a name and a list and passes both, together with the stored Locations.g,
 * to the l method of Locations.g.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.List;
import java.util.function.BiConsumer;

import org.openjdk.tools.javac.file.Locations;

public final class LocationListConsumer implements BiConsumer {
    /**
     * Captured target, passed as the first argument on every accept call.
     */
    public final Locations.g locations;

    public LocationListConsumer(Locations.g locations) {
        this.locations = locations;
    }

    @Override
    public final void accept(Object name, Object items) {
        ((Locations.g) null).l(this.locations, (String) name, (List) items);
    }

    /**
     * Backported default: this consumer runs first, then the given one.
     */
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
