/*
 * Kotlin side of a JNI bridge to a native link-preview service. instance() returns an object
 * created in native code. CppProxy forwards getLinkPreview to native_getLinkPreview together with
 * its native handle. destroy, called directly or from finalize, releases that handle through
 * nativeDestroy.
 */
package ru.gardetra.sbis.linkdecorator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the class and its members through code shrinking, so the names that JNI binds to remain.
 */
@Keep
abstract class LinkDecoratorService {
    abstract fun getLinkPreview(
            url: String
    ): LinkPreview?

    /**
     * Wraps a native handle and owns it until destroy() releases it.
     */
    class CppProxy(private var nativeRef: Long) : LinkDecoratorService() {
        // The atomic getAndSet makes release happen once, even when destroy and finalize run on
        // different threads.
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        // Runs when the garbage collector finalizes the proxy, so a handle that was never
        // destroyed explicitly is still released.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            // Only the first caller sees false from getAndSet and frees the handle. Later calls do
            // nothing.
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(
                nativeRef: Long
        )

        override fun getLinkPreview(
                url: String
        ): LinkPreview? {
            destroyed.get()
            return native_getLinkPreview(nativeRef, url)
        }

        private external fun native_getLinkPreview(
                nativeRef: Long,
                url: String
        ): LinkPreview?
    }

    companion object {
        /**
         * JvmStatic makes this a static method on the outer class, which is where the native
         * implementation is bound.
         */
        @JvmStatic
        external fun instance(): LinkDecoratorService
    }
}
