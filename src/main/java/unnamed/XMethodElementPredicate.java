/*
 * Predicate over XMethodElement values that returns the result of
 * dagger.internal.codegen.writing.u.c for each element, holding no state.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

import java.util.function.Predicate;

public final class XMethodElementPredicate implements Predicate<XMethodElement> {

    @Override
    public final boolean test(XMethodElement xMethodElement) {
        return dagger.internal.codegen.writing.u.c(xMethodElement);
    }
}
