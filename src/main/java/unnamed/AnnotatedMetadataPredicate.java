/*
 * Adapts the static StdKeyDeserializers.a call into a Predicate, so a member check can be passed
 * wherever a Predicate<AnnotatedAndMetadata> is expected.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class AnnotatedMetadataPredicate implements Predicate<AnnotatedAndMetadata> {

    @Override
    public final boolean test(final AnnotatedAndMetadata member) {
        return StdKeyDeserializers.a(member);
    }
}
