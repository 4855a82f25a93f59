/*
 * Wraps a singleton collection provider that is implemented in native code. The companion's
 * instance() returns the native object, and CppProxy keeps its handle and sends each get call,
 * with its filter and pagination, to native code through that handle. destroy releases the handle,
 * and finalize calls destroy. After that, get fails its check.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/** Провайдер коллекции, который сам управляет коллекцией. Видит [DiskFilesFilter] и отдает filtered data. */
@Keep
abstract class DiskFilesCollectionProvider : SingletonCollectionProvider<DiskViewModel, DiskFilesFilter, AnchorVariant> {

    class CppProxy(private var nativeRef: Long) : DiskFilesCollectionProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet switches the flag and reads its old value in one atomic step. Only the
            // first call to destroy, including one from finalize, frees the handle, so a second
            // call does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

    private external fun nativeDestroy(nativeRef: Long)

        override fun get(f: DiskFilesFilter, p: Pagination<AnchorVariant>): Collection<DiskViewModel> {
            // check throws IllegalStateException once the object is destroyed, so a freed handle
            // never reaches native_get.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: DiskFilesFilter, p: Pagination<AnchorVariant>): Collection<DiskViewModel>
    }

    companion object {

    @JvmStatic external fun instance(): DiskFilesCollectionProvider
    }
}
