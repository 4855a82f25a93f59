/*
 * Serves operator lists from native code: instance() returns a provider, and CppProxy forwards
 * each get call, with its filter and pagination, to native_get using the native handle it holds.
 * The handle is freed at most once, by destroy() or at finalization.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class OperatorCollectionProvider : SingletonCollectionProvider<OperatorViewModel, OperatorCollectionFilter, OperatorAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): OperatorCollectionProvider
    }

    class CppProxy(private var nativeRef: Long) : OperatorCollectionProvider()
    {
        private val destroyed = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef: Long)

        init {
            // A zero handle is rejected so that no proxy ever points at nothing.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first call free the handle, so destroy() followed by
            // finalize() does not free it twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: OperatorCollectionFilter, p: Pagination<OperatorAnchor>): Collection<OperatorViewModel> {
            // This check runs only when assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(nativeRef: Long, f: OperatorCollectionFilter, p: Pagination<OperatorAnchor>): Collection<OperatorViewModel>
    }
}
