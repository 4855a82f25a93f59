/*
 * Exposes a folder list provider whose work is done in native code: get takes a FolderFilter and a
 * FolderListAnchor pagination and returns a collection of folder view models. CppProxy holds the
 * native handle, forwards get to native_get, and releases the handle at most once. The shared
 * instance is obtained from native code.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class FolderCollectionProvider : SingletonCollectionProvider<ClientFolderViewModel, FolderFilter, FolderListAnchor> {

    class CppProxy(private var nativeRef: Long) : FolderCollectionProvider() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(this.nativeRef).equals(0)) { throw RuntimeException("nativeRef is zero") }
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet lets only the first call, whether from destroy or finalize, reach
            // nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: FolderFilter, p: Pagination<FolderListAnchor>): Collection<ClientFolderViewModel> {
            // Once destroyed, get throws IllegalStateException instead of passing a released
            // handle to native code.
            check(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: FolderFilter, p: Pagination<FolderListAnchor>): Collection<ClientFolderViewModel>
    }

    companion object {
        @JvmStatic
        external fun instance(): FolderCollectionProvider
    }
}
