/*
 * Exposes a single shared provider of the contacts bound to a client. It returns pages of
 * ClientContactItem chosen by a BoundContactFilter and positioned by a ClientContactAnchor.
 * instance() is implemented in native code. CppProxy wraps a native handle, and get forwards the
 * filter and pagination to it. destroy frees the handle once, whether it is called directly or
 * from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/** Интерфейс коллекции привязанных контактов. */
@Keep
abstract class BoundContactCollectionProvider : SingletonCollectionProvider<ClientContactItem, BoundContactFilter, ClientContactAnchor> {

    companion object {
        /**
         * JvmStatic makes instance a static method of the class itself, not of a Companion object.
         */
        @JvmStatic
        external fun instance(): BoundContactCollectionProvider
    }

    class CppProxy(private val nativeRef: Long) : BoundContactCollectionProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Сравнение Long с Int через equals всегда ложно
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // Only the first call flips the flag from false, so nativeDestroy runs at most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }

        }

        fun finalize() {
            destroy()
        }

        /**
         * The Pagination carries the anchor type, so each page request tells native code where to
         * continue.
         */
        override fun get(f: BoundContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem> {
            assert(!destroyed.get())
            return this.native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: BoundContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem>
    }
}
