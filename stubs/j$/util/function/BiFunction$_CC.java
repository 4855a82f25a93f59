// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

/** The default method of BiFunction, as a static method (it doesn't call back into the overriding one). */
public final class BiFunction$_CC {
    private BiFunction$_CC() {
    }

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> self, Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (t, u) -> after.apply(self.apply(t, u));
    }
}
