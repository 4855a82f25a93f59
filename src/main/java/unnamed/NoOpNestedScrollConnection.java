/*
 * Singleton NestedScrollConnection whose every callback forwards, with itself as receiver, to the
 * matching NestedScrollDelegates method. The name suffixes are Kotlin's mangling for functions
 * that take inline value classes such as Offset and Velocity, which arrive here as packed long
 * values.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.coroutines.Continuation;

public final class NoOpNestedScrollConnection implements NestedScrollConnection {
    /**
     * The class holds no per-instance state, so this one shared object serves every caller.
     */
    public static final NoOpNestedScrollConnection INSTANCE = new NoOpNestedScrollConnection();

    @Override
    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        return NestedScrollDelegates.onPostFling(this, consumed, available, continuation);
    }

    @Override
    public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        return NestedScrollDelegates.onPostScroll(this, consumed, available, source);
    }

    @Override
    public Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        return NestedScrollDelegates.onPreFling(this, available, continuation);
    }

    @Override
    public long onPreScroll_OzD1aCk(long available, int source) {
        return NestedScrollDelegates.onPreScroll(this, available, source);
    }
}
