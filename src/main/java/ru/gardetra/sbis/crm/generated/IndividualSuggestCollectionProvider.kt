/*
 * Exposes a singleton provider of individual-suggest collections whose work runs in native code:
 * instance() returns the native implementation, and CppProxy wraps its handle, forwarding get with
 * the filter and pagination to native_get. The proxy owns the handle until destroy releases it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class IndividualSuggestCollectionProvider : SingletonCollectionProvider<IndividualSuggestModel, IndividualSuggestFilter, IndividualSuggestAnchor> {

    @Keep
    companion object {
        @JvmStatic
        external fun instance() : IndividualSuggestCollectionProvider
    }

    @Keep
    class CppProxy(private val nativeRef : Long) : IndividualSuggestCollectionProvider() {
        /**
         * Set once by destroy and read by get, so no call reaches a released handle.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Boxed Long compared with an Int literal
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets the native release run at most once, even if destroy and finalize
            // both call it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Releases the handle on garbage collection if destroy was not called earlier.
         */
        fun finalize() {
            destroy()
        }

        override fun get(f : IndividualSuggestFilter, p : Pagination<IndividualSuggestAnchor>) : Collection<IndividualSuggestModel> {
            // Throws IllegalStateException once destroy has run.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef : Long)

        private external fun native_get(_nativeRef : Long, f : IndividualSuggestFilter, p : Pagination<IndividualSuggestAnchor>) : Collection<IndividualSuggestModel>

    }

}
