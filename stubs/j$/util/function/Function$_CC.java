// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.util.function;

import java.util.Objects;
import java.util.function.Function;

/** The default methods of Function, as static methods (they don't call back into the overriding ones). */
public final class Function$_CC {
    private Function$_CC() {
    }

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> self, Function<? super V, ? extends T> before) {
        Objects.requireNonNull(before);
        return v -> self.apply(before.apply(v));
    }

    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> self, Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return t -> after.apply(self.apply(t));
    }
}
