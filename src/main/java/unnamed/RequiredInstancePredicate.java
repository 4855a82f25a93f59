/*
 * Predicate that accepts only component requirements whose requiresAPassedInstance returns true,
 * and keeps no state of its own.
 */
package unnamed;

import dagger.internal.codegen.binding.ComponentRequirement;

import java.util.function.Predicate;

public final class RequiredInstancePredicate implements Predicate<ComponentRequirement> {

    @Override
    public final boolean test(ComponentRequirement componentRequirement) {
        return componentRequirement.requiresAPassedInstance();
    }
}
