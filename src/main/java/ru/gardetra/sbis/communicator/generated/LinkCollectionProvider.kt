/*
 * Declares a provider that returns a collection of link view models for a LinkFilter, paged with
 * LinkAnchor positions, and it obtains its implementation from native code. The proxy forwards get
 * to a native function with its handle, after asserting that it has not been destroyed.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Класс для получения списка ссылок. Будет возвращать список ссылок согласно фильтру.
 */
@Keep
abstract class LinkCollectionProvider : CollectionProvider<LinkViewModel, LinkFilter, LinkAnchor> {

    companion object {

        /**
         * JvmStatic exposes instance as a static method of LinkCollectionProvider, and the
         * provider object it returns comes from native code.
         */
        @JvmStatic
        external fun instance(): LinkCollectionProvider
    }

    class CppProxy(private val nativeRef: Long) : LinkCollectionProvider() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_get(nativeRef: Long, f: LinkFilter, p: Pagination<LinkAnchor>): Collection<LinkViewModel>
        override fun get(f: LinkFilter, p: Pagination<LinkAnchor>): Collection<LinkViewModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Only the first call frees the handle, because getAndSet reports whether an earlier call
         * has already run.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
    }
}
