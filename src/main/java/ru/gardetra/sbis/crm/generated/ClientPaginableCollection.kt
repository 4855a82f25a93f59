/*
 * Exposes a natively implemented, paged collection of client list view models to Kotlin. The
 * static native instance() hands out a ClientPaginableCollection, and CppProxy wraps a native
 * handle, forwarding each get with a filter and a pagination anchor to native_get. destroy
 * releases the handle once, and finalize calls it as a fallback, so get must only run before
 * destroy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class ClientPaginableCollection: SingletonCollectionProvider<ClientListViewModel,ClientCollectionFilter, ClientCollectionAnchor> {
    
    companion object {
        @JvmStatic
        external fun instance() : ClientPaginableCollection
        
    }
    
    @Keep
    internal class CppProxy: ClientPaginableCollection {
        
        private val nativeRef: Long
        /**
         * Set to true by the first destroy call; get checks it to catch use after release.
         */
        private val destroyed = AtomicBoolean(false)
        
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if(nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        
        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even when destroy and finalize both
            // run or race.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        
        protected fun finalize() { destroy() }
        
        private external fun nativeDestroy(nativeRef: Long)
        
        override fun `get`(f: ClientCollectionFilter, p: Pagination<ClientCollectionAnchor>) : Collection<ClientListViewModel> {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            return native_get(this.nativeRef, f, p)
        }
        
        private external fun native_get(_nativeRef: Long, f: ClientCollectionFilter, p: Pagination<ClientCollectionAnchor>) : Collection<ClientListViewModel>
    }
}
