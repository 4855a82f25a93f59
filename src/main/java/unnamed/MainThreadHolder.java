/*
 * Immutable holder for one MainThreadId given at construction and exposed through a getter.
 */
package unnamed;

import com.arkivanov.mvikotlin.core.utils.MainThreadId;

public final class MainThreadHolder {
    public final MainThreadId mainThreadId;

    public MainThreadHolder(MainThreadId mainThreadId) {
        this.mainThreadId = mainThreadId;
    }

    public final MainThreadId getMainThreadId() {
        return this.mainThreadId;
    }
}
