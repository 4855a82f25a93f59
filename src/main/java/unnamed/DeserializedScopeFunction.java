/*
 * A Kotlin Function1 that holds one DeserializedMemberScope.OptimizedImplementation and calls the
 * static f with it for each Name passed to invoke, returning f's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class DeserializedScopeFunction implements Function1 {
    public final DeserializedMemberScope.OptimizedImplementation scope;

    public DeserializedScopeFunction(DeserializedMemberScope.OptimizedImplementation scope) {
        this.scope = scope;
    }

    /**
     * A non-Name argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        return DeserializedMemberScope.OptimizedImplementation.f(scope, (Name) value);
    }
}
