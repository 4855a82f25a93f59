/*
 * Shared INSTANCE of NullOwnerBase constructed with a null argument.
 */
package unnamed;

public final class EmptyHolder extends NullOwnerBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    public EmptyHolder() {
        super(null);
    }
}
