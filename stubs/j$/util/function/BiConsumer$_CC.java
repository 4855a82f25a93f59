// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiConsumer;

/** The default method of BiConsumer, as a static method (it doesn't call back into the overriding one). */
public final class BiConsumer$_CC {
    private BiConsumer$_CC() {
    }

    public static <T, U> BiConsumer<T, U> $default$andThen(BiConsumer<T, U> self, BiConsumer<? super T, ? super U> after) {
        Objects.requireNonNull(after);
        return (t, u) -> {
            self.accept(t, u);
            after.accept(t, u);
        };
    }
}
