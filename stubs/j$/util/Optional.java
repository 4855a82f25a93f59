// Stand-in for the desugared Java library runtime (j$, which D8/L8 write into an app), which no registry here serves.
package j$.util;

/** An optional value, under the desugared library's name. */
public final class Optional<T> {
    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(java.util.Objects.requireNonNull(value));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Optional && java.util.Objects.equals(value, ((Optional<?>) obj).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Optional[" + value + "]";
    }
}
