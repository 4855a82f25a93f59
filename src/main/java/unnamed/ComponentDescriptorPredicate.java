/*
 * Adapts ComponentDescriptor.d to a Predicate, so each descriptor passed to test gets that static
 * check's boolean result unchanged.
 */
package unnamed;

import dagger.internal.codegen.binding.ComponentDescriptor;

import java.util.function.Predicate;

public final class ComponentDescriptorPredicate implements Predicate<ComponentDescriptor> {

    @Override
    public final boolean test(final ComponentDescriptor componentDescriptor) {
        return ComponentDescriptor.d(componentDescriptor);
    }
}
