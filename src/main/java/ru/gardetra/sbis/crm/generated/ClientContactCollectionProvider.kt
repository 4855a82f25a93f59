/*
 * Exposes client contacts through a native-backed singleton provider. The companion's instance()
 * gets its implementation from native code. CppProxy wraps a native handle and forwards get calls
 * to it. The proxy keeps a nonzero native reference and an atomic destroyed flag. destroy frees
 * the native object once, finalize calls destroy, and get refuses to run after destruction.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Provides the collection of client contacts.
 */
@Keep
public abstract class ClientContactCollectionProvider : SingletonCollectionProvider<ClientContactItem, ClientContactFilter, ClientContactAnchor> {

    class CppProxy(nativeRef: Long): ClientContactCollectionProvider()
    {
        private val nativeRef: Long = nativeRef
        /**
         * Set by destroy through getAndSet, so nativeDestroy runs at most once even when destroy
         * and finalize race.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init
        {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero reference.
            nativeRef.takeIf { !it.equals(0L) } ?: throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy()
        {
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize()
        {
            destroy()
        }

        override fun get(f: ClientContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem>
        {
            check(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: ClientContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem>
    }
    companion object
    {
        /**
         * Getter for the singleton implementation of the collection provider.
         */
        @JvmStatic external fun instance(): ClientContactCollectionProvider
    }
}
