/*
 * Declares file operations for a mobile file browser on top of a CollectionProvider that lists
 * FileInfo items filtered by Filter and paged by Anchor. CppProxy implements each operation by
 * asserting that it has not been destroyed and forwarding its native handle to a matching external
 * function, and it returns whatever that function produces. Kotlin keeps no selection or listing
 * state here, so every read goes back to native code. A handle must be valid until destroy, which
 * releases it at most once.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class MobileFileController : CollectionProvider<FileInfo, Filter, Anchor>
{
    /**
     * Returns Unit, so the computed size is not delivered by this call itself.
     */
    abstract fun calculateDirSize(path:String)
    abstract fun changeSelected(path:String)
    abstract fun delete(path:String)
    /**
     * Each call builds a fresh HashSet of path strings in native code.
     */
    abstract fun getSelectedFiles(): java.util.HashSet<String>
    /**
     * The total comes back as a String, like FileInfo.size, so any formatting is done before it
     * reaches Kotlin.
     */
    abstract fun getSelectedTotalSize(): String
    class CppProxy(
            private var nativeRef:kotlin.Long
    ) : MobileFileController()
    {
        /**
         * Shares the at-most-once release rule of the collection proxy: getAndSet in destroy keeps
         * nativeDestroy from running twice.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init
        {
            if (nativeRef.equals(0))
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun calculateDirSize(path:String)
        {
            assert(!this.destroyed.get())
            native_calculateDirSize(this.nativeRef, path)
        }

        override fun changeSelected(path:String)
        {
            assert(!this.destroyed.get())
            native_changeSelected(this.nativeRef, path)
        }

        override fun delete(path:String)
        {
            assert(!this.destroyed.get())
            native_delete(this.nativeRef, path)
        }

        /**
         * Only the first call, whether made directly or through finalize, releases the native
         * handle, and later calls do nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun getSelectedFiles():java.util.HashSet<String>
        {
            assert(!this.destroyed.get())
            return native_getSelectedFiles(this.nativeRef)
        }

        override fun getSelectedTotalSize():String
        {
            assert(!this.destroyed.get())
            return native_getSelectedTotalSize(this.nativeRef)
        }

        /**
         * This is the entry point for listing. The returned collection is then driven through its
         * own next, prev, refresh and setObserver calls.
         */
        override fun get(f:Filter, p:Pagination<Anchor>):Collection<FileInfo>
        {
            assert(!this.destroyed.get())
            return native_get(this.nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: kotlin.Long)
        private external fun native_calculateDirSize(_nativeRef:kotlin.Long, path:String)
        private external fun native_changeSelected(_nativeRef:kotlin.Long, path:String)
        private external fun native_delete(_nativeRef:kotlin.Long, path:String)
        private external fun native_getSelectedFiles(_nativeRef:kotlin.Long):java.util.HashSet<String>
        private external fun native_getSelectedTotalSize(_nativeRef:kotlin.Long):String
        private external fun native_get(_nativeRef:kotlin.Long, f:Filter, p:Pagination<Anchor>):Collection<FileInfo>
    }
}
