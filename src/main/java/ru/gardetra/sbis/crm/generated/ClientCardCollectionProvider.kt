/*
 * Loads client-card list pages from native code: instance() returns a provider, and CppProxy
 * forwards each get call's filter and page anchor to the native object at nativeRef. The proxy
 * frees that object through an explicit destroy or, failing that, in finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class ClientCardCollectionProvider : SingletonCollectionProvider<ClientCardListItem, ClientCardListFilter, ClientCardListAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): ClientCardCollectionProvider

    }

    class CppProxy(private var nativeRef: Long) : ClientCardCollectionProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes repeated destroy or finalize calls free the native object only on
            // the first call.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ClientCardListFilter, p: Pagination<ClientCardListAnchor>): Collection<ClientCardListItem> {
            // A call after destroy is stopped here only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef,f,p)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long,f: ClientCardListFilter,p: Pagination<ClientCardListAnchor>): Collection<ClientCardListItem>
    }
}
