/*
 * Serves pages of sign view models through native code, with a filter and anchor-based pagination.
 * The static instance() hands out the shared provider, while CppProxy wraps a native handle and
 * passes it into each get call. The handle is freed once, either by an explicit destroy() or from
 * finalize(), and get must not be called after that.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Singleton collection of sign view models, paged by SignAnchor.
 */
@Keep
abstract class SignCollectionProvider : SingletonCollectionProvider<SignViewModel, SignFilter, SignAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): SignCollectionProvider
    }

    class CppProxy(private var nativeRef: Long) : SignCollectionProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every proxy holds a nonzero one.
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first of repeated or concurrent calls, including the one
            // from finalize(), see false and free the handle.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: SignFilter, p: Pagination<SignAnchor>): Collection<SignViewModel> {
            // The assertion checks that the handle has not yet been released by destroy().
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long, f: SignFilter, p: Pagination<SignAnchor>): Collection<SignViewModel>
    }
}
