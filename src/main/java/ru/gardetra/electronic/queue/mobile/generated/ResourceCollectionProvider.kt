/*
 * Provides resource collections for a given filter and page through native code, with the static
 * instance() implemented natively. CppProxy wraps a native handle. Construction rejects a zero
 * handle, and destroy releases the handle at most once. get forwards the filter and pagination to
 * native_get only while the proxy is not destroyed.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class ResourceCollectionProvider : CollectionProvider<Resource, ResourceFilter, ResourceAnchor>   {
    companion object {
        @JvmStatic
        external fun instance() : ResourceCollectionProvider 
    }

    class CppProxy constructor(
        private val nativeRef: Long
    ) : ResourceCollectionProvider() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet means the native release runs once, even if destroy is called explicitly
            // and finalize calls it again later.
            if (!destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ResourceFilter, p: Pagination<ResourceAnchor>) : Collection<Resource> {
            // Once destroy has run, the handle is gone, so check throws IllegalStateException
            // instead of passing a dead handle to native code.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(nativeRef: Long, f: ResourceFilter, p: Pagination<ResourceAnchor>) : Collection<Resource>
    }
}
