/*
 * Wraps a Binding in a j$ Optional; Optional.of throws NullPointerException when the binding is
 * null.
 */
package unnamed;

import dagger.spi.model.Binding;

import j$.util.Optional;

public abstract class OptionalBindings {
    public static Optional wrapInOptional(Binding binding) {
        return Optional.of(binding);
    }
}
