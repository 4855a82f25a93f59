/*
 * Gives Kotlin access to a native provider that returns a collection of consultation list elements
 * for a filter and pagination. The companion's external instance() supplies the object. CppProxy
 * holds a native handle, forwards get to a native call and releases the handle once, through
 * destroy or finalize.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ConsultationCollectionProvider(): ru.gardetra.sbis.service.generated.SingletonCollectionProvider<ConsultationListElementModel, ConsultationListFilter, ConsultationListAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): ConsultationCollectionProvider;
    }

    class CppProxy(private var nativeRef: Long): ConsultationCollectionProvider() {
        /**
         * This flag is set on the first destroy, so the native release runs only once, even if
         * destroy and finalize overlap.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val wasDestroyed = this.destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ConsultationListFilter, p: ru.gardetra.sbis.service.generated.Pagination<ConsultationListAnchor>)
                : ru.gardetra.sbis.service.generated.Collection<ConsultationListElementModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_get(this.nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(nativeRef: Long, f: ConsultationListFilter,
                                        p: ru.gardetra.sbis.service.generated.Pagination<ConsultationListAnchor>): ru.gardetra.sbis.service.generated.Collection<ConsultationListElementModel>

    }
}
