/*
 * Forwards to TypeResolverBuilder.defaultImpl and returns that call's result.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

public abstract class TypeResolverUtil {
    public static TypeResolverBuilder withDefaultImpl(TypeResolverBuilder self, Class inner) {
        return self.defaultImpl(inner);
    }
}
